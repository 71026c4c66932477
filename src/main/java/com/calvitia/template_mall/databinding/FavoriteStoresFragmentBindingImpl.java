/*
 * Builds the favourite-stores binding from an inflated layout: the constructor maps the layout's
 * views into a five-slot array, hands slots 1–4 to the base fields and schedules a first bind.
 * Setting the adapter marks a dirty bit and requests a rebind. executeBindings later reads and
 * clears the bits under the object lock and passes the adapter to the RecyclerView. Bit 0x1 stands
 * for the adapter and 0x2 for a full refresh.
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
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteStoresAdapter;

public class FavoriteStoresFragmentBindingImpl extends FavoriteStoresFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_view, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.choose_store_recycler, 3);
    sViewsWithIds.put(R.id.btn_next_done, 4);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FavoriteStoresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 plus the four ids mapped above; a view whose type differs from the
    // cast in the private constructor throws ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FavoriteStoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.ProgressBar) bindings[2]
        , (androidx.appcompat.widget.SearchView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root so it can be found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the field's all-ones initial value is replaced here, leaving
      // only the full-refresh bit.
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
    if (BR.adapter == variableId) {
      setAdapter((FavoriteStoresAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable FavoriteStoresAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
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
    FavoriteStoresAdapter adapter = mAdapter;
    // 0x3 covers both the adapter bit and the full-refresh bit, so the first pass also applies a
    // null adapter if none was set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.chooseStoreRecycler.setAdapter(adapter);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
