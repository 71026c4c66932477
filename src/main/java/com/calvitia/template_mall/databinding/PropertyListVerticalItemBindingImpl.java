/*
 * Binds one row of a vertical property list by copying the short name and logo URL from the bound
 * PropertyListItem's property info into a text view and an image view. Callers set the item
 * through setData or setVariable. Each marks a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the object lock and then updates the views. Bit 0x1 means
 * the item changed and bit 0x2 means a full refresh; either one reapplies both values.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.models.property.PropertyListItem;

public class PropertyListVerticalItemBindingImpl extends PropertyListVerticalItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.property_list_item_logo, 1);
    sViewsWithIds.put(R.id.property_list_item_status, 3);
    sViewsWithIds.put(R.id.property_list_item_progress_bar, 4);
    sViewsWithIds.put(R.id.property_list_item_action, 5);
    sViewsWithIds.put(R.id.property_list_item_arrow, 6);
  }
  @NonNull
  private final android.widget.TextView mboundView2;

  public PropertyListVerticalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, five views mapped by id, and slot 2, which has no id entry and
    // is filled from its TextView's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private PropertyListVerticalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observed fields; none is tracked, in line with onFieldChange returning
    // false. The view arguments follow the base constructor's order, not slot order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.propertyListItemParent.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-refresh bit 0x2, so the first
    // executeBindings fills both views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.data == variableId) {
      setData((PropertyListItem) variable);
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
      // Or-ing keeps a pending full refresh: flags 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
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
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item or a null property info passes null to both setText and loadImageUrl.
      com.calvitia.positioning.coreObjects.PropertyInfo info = data != null ? data.getPropertyInfo() : null;
      this.mboundView2.setText(info != null ? info.getShortName() : null);
      com.calvitia.template_mall.ui.base.CustomBindingAdapters.loadImageUrl(this.propertyListItemLogo, info != null ? info.getLogoImageUrl() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
