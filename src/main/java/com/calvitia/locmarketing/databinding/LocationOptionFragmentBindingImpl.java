/*
 * Concrete binding for this fragment layout: the constructor walks the inflated tree once,
 * collects the root and nine views with ids into a ten-slot array, and passes them to the
 * superclass as typed fields. The layout binds no variables, so the dirty-flag cycle is minimal.
 * invalidateAll sets one flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether any flag is still set.
 */
package com.calvitia.locmarketing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;

public class LocationOptionFragmentBindingImpl extends LocationOptionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root ConstraintLayout; the ids fill slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_top, 1);
    sViewsWithIds.put(R.id.margin_bottom, 2);
    sViewsWithIds.put(R.id.margin_start, 3);
    sViewsWithIds.put(R.id.margin_end, 4);
    sViewsWithIds.put(R.id.iv_location_option_logo, 5);
    sViewsWithIds.put(R.id.tv_location_property_name, 6);
    sViewsWithIds.put(R.id.tv_location_option_msg, 7);
    sViewsWithIds.put(R.id.rv_location_option_list, 8);
    sViewsWithIds.put(R.id.btn_navigate_closest_location, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LocationOptionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 is the slot count: the root in 0 plus the nine ids, so every index in sViewsWithIds must
    // stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LocationOptionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Views go in the superclass's parameter order, not slot order: the button from slot 9 comes
    // first, and the four guidelines arrive as slots 2, 4, 3, 1. The 0 means no observed local
    // fields.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Resets the root's tag to null once the view has been found.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on that
    // view returns it.
    setRootTag(root);
    // Ensures a first binding pass: mDirtyFlags starts as all ones and becomes 0x1 here.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Accepts any id and ignores the value, returning true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes and clears the flags under the lock; with nothing to bind, this only makes
    // hasPendingBindings return false until the next invalidateAll.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
