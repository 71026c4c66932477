/*
 * Binds a store's property list screen, which includes the layout_mall_list layout. mapBindings
 * fills twelve slots: ten views by id, the root at 0 and the included binding at 11. The included
 * binding is registered as contained, and lifecycle, invalidation and pending checks are forwarded
 * to it. Setting the adapter marks bit 0x1 and a full refresh marks 0x2. On either bit,
 * executeBindings puts the adapter on the included binding's RecyclerView and then runs that
 * binding's own pending work.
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

public class StorePropertyListFragmentBindingImpl extends StorePropertyListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Twelve is the slot count. The include's parent is slot 0, the root, and the included layout
    // is stored at slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"layout_mall_list"},
        new int[] {11},
        new int[] {R.layout.layout_mall_list});
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.margin_left, 1);
    sViewsWithIds.put(R.id.margin_right, 2);
    sViewsWithIds.put(R.id.tv_store, 3);
    sViewsWithIds.put(R.id.property_list_radius_title, 4);
    sViewsWithIds.put(R.id.property_list_radius_btn, 5);
    sViewsWithIds.put(R.id.property_list_radius_group, 6);
    sViewsWithIds.put(R.id.property_list_radius_label, 7);
    sViewsWithIds.put(R.id.property_list_radius, 8);
    sViewsWithIds.put(R.id.property_list_separator, 9);
    sViewsWithIds.put(R.id.no_connection_sign, 10);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StorePropertyListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private StorePropertyListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order. For example, the included binding from slot
    // 11 comes first, followed by the Guidelines from slots 1 and 2.
    super(bindingComponent, root, 0
        , (LayoutMallListBinding) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links mallList to this binding so that rebinds it requests are routed here.
    setContainedBinding(this.mallList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Also resets the included binding, so a full refresh redraws it too.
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
    // A pending change in the included binding counts as pending here, even when no local flag is
    // set.
    if (mallList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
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
      // Or-ing keeps a pending full refresh: flags 0x2 become 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding uses the same lifecycle owner as this one.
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
    if ((dirtyFlags & 0x3L) != 0) {
      // Runs on either bit. A null adapter is passed through, which detaches any previous adapter
      // from the RecyclerView.
      this.mallList.propertyListRecycler.setAdapter(adapter);
    }
    // Called on every pass, after the adapter is set, so the included binding's pending bindings
    // run in the same pass.
    executeBindingsOn(mallList);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
