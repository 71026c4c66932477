/*
 * Declares the variables of a row for an in-mall store search result: the result whose name is
 * displayed and the listener informed on a click. The setters are left to the concrete subclass,
 * which marks each change dirty and requests a rebind. Getters return the stored field, which may
 * be newer than what the views show.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnIndoorStoreClickListener;
import com.calvitia.ui.models.beans.map.SearchResult;

/**
 * A store of the current mall among the search results.
 */
public abstract class GlobalSearchIndoorStoreItemBinding extends ViewDataBinding {
  @Bindable
  protected SearchResult mSearchResult;

  @Bindable
  protected IOnIndoorStoreClickListener mListener;

  protected GlobalSearchIndoorStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSearchResult(@Nullable SearchResult searchResult);

  @Nullable
  public SearchResult getSearchResult() {
    return mSearchResult;
  }

  public abstract void setListener(@Nullable IOnIndoorStoreClickListener listener);

  @Nullable
  public IOnIndoorStoreClickListener getListener() {
    return mListener;
  }
}
