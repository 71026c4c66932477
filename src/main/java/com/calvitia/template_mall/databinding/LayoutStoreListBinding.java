/*
 * Holds the RecyclerView of the store list layout as a public final field. The subclass supplies
 * it from its mapped view array, and other code attaches an adapter to it directly.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The store list.
 */
public abstract class LayoutStoreListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView storeListRecycler;

  protected LayoutStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView storeListRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeListRecycler = storeListRecycler;
  }
}
