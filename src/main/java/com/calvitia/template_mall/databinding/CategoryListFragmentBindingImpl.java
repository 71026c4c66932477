/*
 * Builds the category list binding from its inflated root and applies the adapter variable to the
 * included list's RecyclerView. mapBindings fills a five-slot array: root in 0, the search
 * container, search view and filter row in 1 to 3 by id, and the layout_category_list include in
 * 4. Setters record which variable changed in mDirtyFlags, 0x1 for the adapter, 0x2 for the
 * selected category and 0x4 for a full rebind, and executeBindings reads and clears those bits,
 * sets the adapter when needed and then runs the include's own pass.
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
import com.calvitia.template_mall.ui.category.adapter.ExpandableCategoryAdapter;
import java.lang.String;

public class CategoryListFragmentBindingImpl extends CategoryListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // The include sits inside slot 0 and takes slot 4, after the three id'd views.
    sIncludes.setIncludes(0, new String[] {"layout_category_list"},
        new int[] {4},
        new int[] {R.layout.layout_category_list});
    // slot 0 is the root; each view id maps to its slot in the bindings array
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ml_search_container, 1);
    sViewsWithIds.put(R.id.sv_categories, 2);
    sViewsWithIds.put(R.id.ll_category_filters, 3);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CategoryListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CategoryListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LayoutCategoryListBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
        , (androidx.appcompat.widget.SearchView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes this binding the container of the include, so the include's rebind requests go through
    // this one and its pass runs inside executeBindings.
    setContainedBinding(this.categoryList);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    categoryList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending here too.
    if (categoryList.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the adapter and selectedCategory ids are accepted; any other id stores nothing and
    // returns false.
    if (BR.adapter == variableId) {
      setAdapter((ExpandableCategoryAdapter) variable);
    }
    else if (BR.selectedCategory == variableId) {
      setSelectedCategory((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ExpandableCategoryAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  public void setSelectedCategory(@Nullable String SelectedCategory) {
    this.mSelectedCategory = SelectedCategory;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.selectedCategory);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    categoryList.setLifecycleOwner(lifecycleOwner);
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
    ExpandableCategoryAdapter adapter = mAdapter;
    String selectedCategory = mSelectedCategory;
    // Mask 0x5 is the adapter bit plus the full-rebind bit. Example: after setSelectedCategory
    // alone the flags are 0x2, and 0x2 & 0x5 is 0, so the recycler keeps its adapter; after
    // invalidateAll they are 0x4 and the adapter is set again.
    if ((dirtyFlags & 0x5L) != 0) {
      this.categoryList.categoryListRecycler.setAdapter(adapter);
    }
    executeBindingsOn(categoryList);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
