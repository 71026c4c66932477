/*
 * Builds the store list binding from its inflated root and applies the adapter to the included
 * list's RecyclerView. mapBindings fills an eight-slot array: root in 0, six id'd views in 1 to 6
 * and the layout_store_list include in 7. mDirtyFlags holds 0x1 for a new adapter and 0x2 for a
 * full rebind; executeBindings reads and clears them under the lock, sets the adapter if either
 * bit is set, then runs the include's own pass.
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
import com.calvitia.template_mall.ui.category.adapter.StoreListAdapter;

public class CategoryStoreListFragmentBindingImpl extends CategoryStoreListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits inside slot 0 and takes slot 7, after the six id'd views, so eight slots in
    // all.
    sIncludes.setIncludes(0, new String[] {"layout_store_list"},
        new int[] {7},
        new int[] {R.layout.layout_store_list});
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_category, 1);
    sViewsWithIds.put(R.id.ml_search_container, 2);
    sViewsWithIds.put(R.id.sv_category, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.no_connection_sign, 5);
    sViewsWithIds.put(R.id.tv_empty_view, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CategoryStoreListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CategoryStoreListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ProgressBar) bindings[4]
        , (LayoutStoreListBinding) bindings[7]
        , (android.widget.SearchView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the include's container, so the include's rebind requests go through this
    // one.
    setContainedBinding(this.storeList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than ORed, since the full-rebind bit already covers the adapter bit.
      mDirtyFlags = 0x2L;
    }
    storeList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (storeList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the adapter id is accepted; any other id stores nothing and returns false.
    if (BR.adapter == variableId) {
      setAdapter((StoreListAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable StoreListAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same lifecycle owner, so anything it observes follows the same
    // lifecycle.
    storeList.setLifecycleOwner(lifecycleOwner);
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
    StoreListAdapter adapter = mAdapter;
    // Mask 0x3 covers both bits: a new adapter (0x1) or invalidateAll (0x2) each set it again;
    // with neither, the recycler keeps its current adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      this.storeList.storeListRecycler.setAdapter(adapter);
    }
    executeBindingsOn(storeList);
  }

  /**
   * Starts as all ones, but the constructor's invalidateAll replaces it with 0x2 before any pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
