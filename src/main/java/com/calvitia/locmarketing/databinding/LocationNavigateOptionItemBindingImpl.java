/*
 * Implements the location_navigate_option_item binding and turns its MultiLocationModel into text.
 * Two dirty bits live in mDirtyFlags: 0x1 marks a new model from setData, and 0x2 marks a full
 * invalidate. setData and setVariable set bits and request a rebind. executeBindings later takes
 * and clears the bits under the lock and, if either is set, writes the model's floor and building
 * names. For example, the constructor leaves 0x2, setData(m) makes it 0x3, and the next pass sets
 * both texts from m and leaves 0.
 */
package com.calvitia.locmarketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.ResultCodes;
import com.calvitia.locmarketing.model.MultiLocationModel;

public class LocationNavigateOptionItemBindingImpl extends LocationNavigateOptionItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only slots 3 and 4 are found by id. Slots 0 to 2 are the views whose tags the constructor
    // clears, and slot 0 is also clLocationNavigationOptionItem.
    sViewsWithIds.put(R.id.location_navigation_option_item_near_by, 3);
    sViewsWithIds.put(R.id.btn_location_navigation_option_item_action, 4);
  }

  public LocationNavigateOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LocationNavigateOptionItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.clLocationNavigationOptionItem.setTag(null);
    this.locationNavigationOptionItemFloor.setTag(null);
    this.tvLocationNavigationOptionItemBuildingName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value, so after construction only 0x2 is pending.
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
    // Only ResultCodes.second is accepted; any other id stores nothing and returns false. A
    // non-null variable that is not a MultiLocationModel fails the cast with ClassCastException.
    if (ResultCodes.second == variableId) {
      setData((MultiLocationModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable MultiLocationModel Data) {
    this.mData = Data;
    synchronized(this) {
      // ORs rather than assigns, so a pending 0x2 from invalidateAll survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ResultCodes.second);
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
    java.lang.String dataFloorName = null;
    java.lang.String dataBuildingName = null;
    // mData is read once into a local, so both strings below come from the same model object.
    com.calvitia.locmarketing.model.MultiLocationModel data = mData;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null model leaves both strings null, and null is then written to both TextViews.
        if (data != null) {
          // read data.floorName
          dataFloorName = data.getFloorName();
          // read data.buildingName
          dataBuildingName = data.getBuildingName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationNavigationOptionItemFloor, dataFloorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationNavigationOptionItemBuildingName, dataBuildingName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
