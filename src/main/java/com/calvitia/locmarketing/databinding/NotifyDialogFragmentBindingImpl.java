/*
 * Concrete binding that fills the notify dialog's three text views and two button labels from a
 * PopupNotify. setPopupNotify, or setVariable with BR.popupNotify, sets bit 0 of mDirtyFlags and
 * requests a rebind; invalidateAll sets bit 1. executeBindings later takes the flags, and if
 * either bit is set it reads every text from the current PopupNotify and writes all of them to the
 * views. The flag word is only read or written under synchronized(this).
 */
package com.calvitia.locmarketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.BR;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.model.PopupNotify;

public class NotifyDialogFragmentBindingImpl extends NotifyDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 to 5 (root, title, headline, body and the two buttons) are found by their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 6);
    sViewsWithIds.put(R.id.iv_image, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public NotifyDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots: the six tagged views in 0 to 5 plus the two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private NotifyDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 7 holds ivImage and slot 6 ivLogo, the reverse of the superclass parameter order.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        );
    // Clears the lookup tags on every view this class writes, now that each is held in a field.
    this.btNegative.setTag(null);
    this.btPositive.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone marks a full refresh; the 0x3 mask in executeBindings includes it, so every
        // view is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.popupNotify is accepted; any other id returns false and changes nothing, so callers
    // can tell the variable was not taken.
    if (BR.popupNotify == variableId) {
      // A non-null value of another type throws ClassCastException here.
      setPopupNotify((PopupNotify) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPopupNotify(@Nullable PopupNotify PopupNotify) {
    this.mPopupNotify = PopupNotify;
    synchronized(this) {
      // OR keeps a pending invalidateAll bit instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Observers of the @Bindable property hear first, then executeBindings is scheduled; the views
    // change only in that later pass.
    notifyPropertyChanged(BR.popupNotify);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and reset under the lock, so a set made during this pass marks the flags again
      // and is applied next time.
      mDirtyFlags = 0;
    }
    java.lang.String popupNotifyTitle = null;
    java.lang.String popupNotifyHeadline = null;
    java.lang.String popupNotifyBody = null;
    java.lang.String popupNotifyNegativeText = null;
    java.lang.String popupNotifyPositiveButtonDataText = null;
    PopupNotify popupNotify = mPopupNotify;

    // Example: after setPopupNotify the flags are 0x1, after invalidateAll 0x2; both pass the 0x3
    // mask, while 0 skips every write.
    if ((dirtyFlags & 0x3L) != 0) {
        // A null PopupNotify leaves all five strings null, so every text view and button label is
        // cleared.
        if (popupNotify != null) {
          popupNotifyTitle = popupNotify.getTitle();
          popupNotifyHeadline = popupNotify.getHeadline();
          popupNotifyBody = popupNotify.getBody();
          popupNotifyNegativeText = popupNotify.getNegativeText();
          // Without positive button data the label stays null, which blanks that button's text.
          if (popupNotify.getPositiveButtonData() != null) {
            popupNotifyPositiveButtonDataText = popupNotify.getPositiveButtonData().getText();
          }
        }
      // TextViewBindingAdapter.setText leaves a view alone when the new text matches its current
      // text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, popupNotifyTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, popupNotifyHeadline);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, popupNotifyBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNegative, popupNotifyNegativeText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btPositive, popupNotifyPositiveButtonDataText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): popupNotify
      flag 1 (0x2L): null
    flag mapping end*/
}
