/*
 * Declares what the category list layout exposes to code: a MotionLayout search container with its
 * SearchView, a LinearLayout of filters, and the included category list as its own binding. Two
 * layout variables, an ExpandableCategoryAdapter and a selected-category string, are held in
 * protected fields, written through the abstract setters the subclass implements and read through
 * the getters.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.ui.category.adapter.ExpandableCategoryAdapter;

/**
 * Root categories as tabs over the expandable list of the selected one, with a search field.
 */
public abstract class CategoryListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutCategoryListBinding categoryList;

  @NonNull
  public final LinearLayout llCategoryFilters;

  @NonNull
  public final MotionLayout mlSearchContainer;

  @NonNull
  public final SearchView svCategories;

  /**
   * Null until set; the subclass hands it to the included list's recycler on the next binding
   * pass.
   */
  @Bindable
  protected ExpandableCategoryAdapter mAdapter;

  @Bindable
  protected String mSelectedCategory;

  protected CategoryListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutCategoryListBinding categoryList, LinearLayout llCategoryFilters, MotionLayout mlSearchContainer, SearchView svCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryList = categoryList;
    this.llCategoryFilters = llCategoryFilters;
    this.mlSearchContainer = mlSearchContainer;
    this.svCategories = svCategories;
  }

  public abstract void setAdapter(@Nullable ExpandableCategoryAdapter adapter);

  @Nullable
  public ExpandableCategoryAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract so the subclass can flag a rebind when it stores the value.
   */
  public abstract void setSelectedCategory(@Nullable String selectedCategory);

  @Nullable
  public String getSelectedCategory() {
    return mSelectedCategory;
  }
}
