/*
 * Base binding type for the search screen's layout. It holds the search field, the results list
 * and the no-connection text as public final fields, set once by the subclass constructor, so
 * callers reach them without findViewById.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Global search: query field and grouped results.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView noConnectionSign;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SearchView searchView;

  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noConnectionSign, RecyclerView recylerview, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noConnectionSign = noConnectionSign;
    this.recylerview = recylerview;
    this.searchView = searchView;
  }
}
