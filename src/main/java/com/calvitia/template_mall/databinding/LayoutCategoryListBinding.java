/*
 * Holds the two views of the category list layout: a text for when there are no items and the
 * RecyclerView of entries. The subclass passes both in from its mapped view array, and they stay
 * fixed for the life of the binding.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The category list with its empty text.
 */
public abstract class LayoutCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoryListNoItems;

  @NonNull
  public final RecyclerView categoryListRecycler;

  /**
   * The text comes before the RecyclerView here, so callers must pass the arguments in that order.
   */
  protected LayoutCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView categoryListNoItems, RecyclerView categoryListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryListNoItems = categoryListNoItems;
    this.categoryListRecycler = categoryListRecycler;
  }
}
