/*
 * Binds one mall card: the item's short name goes to a TextView at slot 2, its logo URL to the
 * picture view, and the click listener to the root. Bit 0x1 marks the item, 0x2 the listener and
 * 0x4 a full refresh. executeBindings refreshes only the views whose bits are set. The download
 * icon, both progress bars and the status text are mapped but never bound here, so other code must
 * update them.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;

public class PropertyListHorizontalItemBindingImpl extends PropertyListHorizontalItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    // Slot 2 has no id entry; it is the name TextView, which is held privately as mboundView2
    // because only the bindings write it.
    sViewsWithIds.put(R.id.item_horizontal_image, 1);
    sViewsWithIds.put(R.id.item_horizontal_download, 3);
    sViewsWithIds.put(R.id.item_horizontal_progressbar, 4);
    sViewsWithIds.put(R.id.item_horizontal_download_progress_bar, 5);
    sViewsWithIds.put(R.id.item_horizontal_progress_status, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public PropertyListHorizontalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 7 covers the root, the id'd views at 1 and 3 to 6, and the name view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PropertyListHorizontalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's name order, so the download icon comes from slot 3 and the
    // picture from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 replaces any pending item or listener bit with the full-refresh bit.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        // Any set bit means a pass is still queued.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than data and listener return false; a value of the wrong type for a known id
    // fails the cast.
    if (BR.data == variableId) {
      setData((PropertyListItem) variable);
    }
    else if (BR.listener == variableId) {
      setListener((OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable PropertyListItem Data) {
    this.mData = Data;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses, so an item set during a pass
      // is applied on the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // The bit is set under that same lock before the rebind request, so the new listener is
      // applied on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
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
      mDirtyFlags = 0;
    }
    PropertyListItem data = mData;
    OnClickListener listener = mListener;
    // 0x5 means the item changed or a full refresh is due. For example, flags of 0x2 after only
    // setListener give 0x2 & 0x5 = 0, and this block is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null item or a null PropertyInfo gives null for both the name and the logo URL.
      com.calvitia.positioning.coreObjects.PropertyInfo info = data != null ? data.getPropertyInfo() : null;
      this.mboundView2.setText(info != null ? info.getShortName() : null);
      // The image is loaded through the app's binding adapter and may receive a null URL.
      com.calvitia.template_mall.ui.base.CustomBindingAdapters.loadImageUrl(this.itemHorizontalImage, info != null ? info.getLogoImageUrl() : null);
    }
    // 0x6 means the listener changed or a full refresh is due; a null listener removes the root's
    // click handler.
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setOnClickListener(listener);
    }
  }

  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x4.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
