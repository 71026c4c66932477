/*
 * Each setter stores its string, sets one dirty bit and schedules a rebind. executeBindings then
 * writes only the views whose bit, or the invalidate-all bit, is set. The constructor locates the
 * root, the message text and the button by their tags and starts with every view marked for
 * writing.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.BR;

public class CalvitiaNotifyDialogFragmentBindingImpl extends CalvitiaNotifyDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both views are bound, so both are found by their tags: 1 the message, 2 the button.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;

  public CalvitiaNotifyDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 3 slots: the root, the message text view and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CalvitiaNotifyDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[2]
        );
    // Clears the tags that located these views; setRootTag then ties the root to this binding.
    this.confirmButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the all bit is set, and both masks in executeBindings include it, so both views are
      // written.
      mDirtyFlags = 0x4L;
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
    // The value is cast to String, so a non-String for either id throws ClassCastException. An
    // unknown id stores nothing and returns false.
    if (BR.message == variableId) {
      setMessage((String) variable);
    }
    else if (BR.confirmText == variableId) {
      setConfirmText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable String Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of the message property are told first. The rebind then schedules the pass that
    // writes the text to its view.
    notifyPropertyChanged(BR.message);
    super.requestRebind();
  }

  @Override
  public void setConfirmText(@Nullable String ConfirmText) {
    this.mConfirmText = ConfirmText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.confirmText);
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
      // Copied and cleared under one lock, so a setter called while views are being written sets a
      // fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // Worked case: after setMessage alone, dirtyFlags is 0x1. Then 0x1 & 0x5 = 0x1 updates the
    // text, and 0x1 & 0x6 = 0 leaves the button alone.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mMessage);
    }
    // 0x6 is confirmText (0x2) or the all bit (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, mConfirmText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): message
      flag 1 (0x2L): confirmText
      flag 2 (0x4L): null
  flag mapping end*/
}
