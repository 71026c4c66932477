/*
 * Declares what a category's store list layout exposes: a title TextView, a MotionLayout search
 * container with an android.widget SearchView, a progress bar, a no-connection sign, an empty-list
 * TextView, and the included store list as its own binding. The single variable, a
 * StoreListAdapter, sits in mAdapter; the subclass implements setAdapter and, on its binding pass,
 * gives that adapter to the include's RecyclerView.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.ui.category.adapter.StoreListAdapter;

/**
 * A category's stores with a name filter.
 */
public abstract class CategoryStoreListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MotionLayout mlSearchContainer;

  @NonNull
  public final TextView noConnectionSign;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutStoreListBinding storeList;

  @NonNull
  public final SearchView svCategory;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Null until setAdapter stores one; getAdapter returns it as it stands.
   */
  @Bindable
  protected StoreListAdapter mAdapter;

  protected CategoryStoreListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, MotionLayout mlSearchContainer, TextView noConnectionSign, ProgressBar progressBar, LayoutStoreListBinding storeList, SearchView svCategory, TextView tvCategory, TextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mlSearchContainer = mlSearchContainer;
    this.noConnectionSign = noConnectionSign;
    this.progressBar = progressBar;
    this.storeList = storeList;
    this.svCategory = svCategory;
    this.tvCategory = tvCategory;
    this.tvEmptyView = tvEmptyView;
  }

  /**
   * Abstract so the subclass can flag a rebind when storing the adapter.
   */
  public abstract void setAdapter(@Nullable StoreListAdapter adapter);

  @Nullable
  public StoreListAdapter getAdapter() {
    return mAdapter;
  }
}
