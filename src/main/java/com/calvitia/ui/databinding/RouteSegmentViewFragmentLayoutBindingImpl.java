/*
 * Concrete binding for the route preview layout. A static table maps each view id to a slot, and
 * mapBindings fills a seven-slot array from the inflated root. The private constructor then casts
 * each slot into the matching field of the abstract binding. The layout declares no variables and
 * no observed fields, so the binding state is one dirty flag: invalidateAll sets it and asks for a
 * rebind, and executeBindings only clears it.
 */
package com.calvitia.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.R;

public class RouteSegmentViewFragmentLayoutBindingImpl extends RouteSegmentViewFragmentLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has no included layouts, so there is no include table to pass to mapBindings.
    sIncludes = null;
    // Slot 0 is the root; each view id maps to its slot in the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_text, 1);
    sViewsWithIds.put(R.id.next_button, 2);
    sViewsWithIds.put(R.id.pager, 3);
    sViewsWithIds.put(R.id.previous_button, 4);
    sViewsWithIds.put(R.id.segments_container, 5);
    sViewsWithIds.put(R.id.segments_recycler_view, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RouteSegmentViewFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at index 0 and the six views with ids at 1 to 6, matching the table
    // above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RouteSegmentViewFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since nothing in this layout is observed for changes.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageButton) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag the root carried. setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag in the mapping below, standing for a full rebind.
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
    // This layout declares no variables.
    boolean variableSet = true;
    // Reports every variable as accepted, whatever its id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change is ever reported and no rebind follows from one.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from data, so a pass only clears the pending flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
