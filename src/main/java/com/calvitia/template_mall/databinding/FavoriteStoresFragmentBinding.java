/*
 * Holds typed references to the four views of the favourite-stores layout and the adapter variable
 * that the layout binds to its list. A concrete subclass supplies the views through the
 * constructor and implements setAdapter, so that a new adapter reaches the RecyclerView on the
 * next binding pass.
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
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteStoresAdapter;

/**
 * Checkbox list of stores to keep as favourites.
 */
public abstract class FavoriteStoresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextDone;

  @NonNull
  public final RecyclerView chooseStoreRecycler;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SearchView searchView;

  /**
   * Last adapter given to setAdapter; getAdapter returns it at once, so it may be ahead of what
   * the RecyclerView shows until pending bindings run.
   */
  @Bindable
  protected FavoriteStoresAdapter mAdapter;

  protected FavoriteStoresFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNextDone, RecyclerView chooseStoreRecycler, ProgressBar progressBar, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextDone = btnNextDone;
    this.chooseStoreRecycler = chooseStoreRecycler;
    this.progressBar = progressBar;
    this.searchView = searchView;
  }

  public abstract void setAdapter(@Nullable FavoriteStoresAdapter adapter);

  @Nullable
  public FavoriteStoresAdapter getAdapter() {
    return mAdapter;
  }
}
