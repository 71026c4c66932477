/*
 * Binds the mall list screen. It maps fourteen id'd views plus an included mall list layout, and
 * feeds one bound variable, the list adapter, into the included layout's RecyclerView. setAdapter
 * sets bit 0x1 and requests a rebind; invalidateAll sets 0x2 and also invalidates the included
 * binding. executeBindings pushes the adapter when either bit is set, then runs the included
 * binding's pass. The lifecycle owner is forwarded the same way, so this binding drives the inner
 * one.
 */
package com.calvitia.template_mall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.calvitia.template_mall.BR;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.properties.adapters.PropertyListVerticalAdapter;

public class PropertyListFragmentBindingImpl extends PropertyListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are sixteen slots: the root at 0, fourteen id'd views at 1 to 14, and the included
    // layout at 15.
    sIncludes = new ViewDataBinding.IncludedLayouts(16);
    // The include sits inside the view at slot 0, and its binding is stored at slot 15, which the
    // constructor casts to LayoutMallListBinding.
    sIncludes.setIncludes(0, new String[] {"layout_mall_list"},
        new int[] {15},
        new int[] {R.layout.layout_mall_list});
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_left, 1);
    sViewsWithIds.put(R.id.margin_right, 2);
    sViewsWithIds.put(R.id.malls_title, 3);
    sViewsWithIds.put(R.id.property_list_location, 4);
    sViewsWithIds.put(R.id.property_list_city_country, 5);
    sViewsWithIds.put(R.id.ml_search_container, 6);
    sViewsWithIds.put(R.id.sv_malls, 7);
    sViewsWithIds.put(R.id.property_list_radius_btn, 8);
    sViewsWithIds.put(R.id.property_list_radius_group, 9);
    sViewsWithIds.put(R.id.property_list_radius_label, 10);
    sViewsWithIds.put(R.id.property_list_radius, 11);
    sViewsWithIds.put(R.id.property_list_separator, 12);
    sViewsWithIds.put(R.id.progress, 13);
    sViewsWithIds.put(R.id.no_connection_sign, 14);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PropertyListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 16 must match the IncludedLayouts size and the highest slot, 15, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private PropertyListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is cast from its slot as listed in sViewsWithIds, for example the SearchView
    // from slot 7 and the SeekBar from slot 11.
    super(bindingComponent, root, 0
        , (LayoutMallListBinding) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[6]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ProgressBar) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.SeekBar) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[12]
        , (androidx.appcompat.widget.SearchView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This registers the included binding as a child, so its rebind requests are routed through
    // this binding.
    setContainedBinding(this.mallList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; assigning it replaces any pending adapter bit.
      mDirtyFlags = 0x2L;
    }
    // The included binding is invalidated too, so a full refresh also reaches its views.
    mallList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here, because executeBindings runs
    // it.
    if (mallList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the adapter id is accepted; any other id returns false.
    if (BR.adapter == variableId) {
      setAdapter((PropertyListVerticalAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable PropertyListVerticalAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the flags,
      // so an adapter set during a pass is applied on the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The owner is forwarded so the included layout observes with the same lifecycle.
    mallList.setLifecycleOwner(lifecycleOwner);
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
    PropertyListVerticalAdapter adapter = mAdapter;
    // 0x3 covers the adapter bit and the full-refresh bit. A null passed to setAdapter also
    // reaches the RecyclerView and detaches the previous adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      this.mallList.propertyListRecycler.setAdapter(adapter);
    }
    // The included binding's pass runs as part of this one, after the adapter has been set.
    executeBindingsOn(mallList);
  }

  /**
   * Every bit stays set until the constructor's invalidateAll replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
