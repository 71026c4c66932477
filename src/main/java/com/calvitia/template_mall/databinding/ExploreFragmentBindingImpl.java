/*
 * Binds the explore screen and pushes its one variable, the store-list adapter, into the
 * RecyclerView. Calling setExploreAdapter, or setVariable with BR.exploreAdapter, stores the
 * adapter, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings then takes and clears the flags under the lock and, if either bit is set,
 * assigns the stored adapter to the list.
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
import com.calvitia.template_mall.ui.explore.adapters.ExploreAdapter;

public class ExploreFragmentBindingImpl extends ExploreFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ml_search_container, 1);
    sViewsWithIds.put(R.id.sv_explore, 2);
    sViewsWithIds.put(R.id.explore_applied_filter, 3);
    sViewsWithIds.put(R.id.progress_bar, 4);
    sViewsWithIds.put(R.id.explore_no_items, 5);
    sViewsWithIds.put(R.id.explore_recycler, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ExploreFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ExploreFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, so the filter label in slot 3 comes first
    // and the MotionLayout in slot 1 is fourth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.appcompat.widget.SearchView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means everything is stale, while bit 0x1 belongs to the adapter variable; a full
      // invalidation still falls under the 0x3 mask in executeBindings.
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
    // Any other id returns false so the caller knows this layout has no such variable; a value
    // under this id that is not an ExploreAdapter fails the cast.
    if (BR.exploreAdapter == variableId) {
      setExploreAdapter((ExploreAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setExploreAdapter(@Nullable ExploreAdapter ExploreAdapter) {
    this.mExploreAdapter = ExploreAdapter;
    synchronized(this) {
      // OR keeps a pending 0x2 from invalidateAll; for example, setting the adapter right after
      // construction gives 0x2 | 0x1 = 0x3.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the new adapter now, while the view update waits for the
    // requested rebind.
    notifyPropertyChanged(BR.exploreAdapter);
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
    ExploreAdapter exploreAdapter = mExploreAdapter;
    // Both bits lead to the same assignment, so the list gets the stored adapter on the first
    // pass; if none was set, null is assigned.
    if ((dirtyFlags & 0x3L) != 0) {
      this.exploreRecycler.setAdapter(exploreAdapter);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
