/*
 * Exposes the favourite-mall screen's search field, progress bar, mall list and next button as
 * final fields, and holds the list adapter as its single bindable value. The subclass sets the
 * views once in the protected constructor. It also implements setAdapter, which records the
 * adapter and schedules it onto chooseMallRecycler; getAdapter returns the last recorded value.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteMallsAdapter;

/**
 * Checkbox list of malls to keep as favourites.
 */
public abstract class FavoriteMallsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button chooseMallNext;

  @NonNull
  public final RecyclerView chooseMallRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  /**
   * Null until setAdapter runs; the binding refers to it by the adapter id.
   */
  @Bindable
  protected FavoriteMallsAdapter mAdapter;

  protected FavoriteMallsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button chooseMallNext, RecyclerView chooseMallRecycler, ProgressBar progressBar, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMallNext = chooseMallNext;
    this.chooseMallRecycler = chooseMallRecycler;
    this.progressBar = progressBar;
    this.searchView = searchView;
  }

  public abstract void setAdapter(@Nullable FavoriteMallsAdapter adapter);

  @Nullable
  public FavoriteMallsAdapter getAdapter() {
    return mAdapter;
  }
}
