/*
 * Declares the variables of a mall row in the search results: the property item whose short name
 * is shown and the click listener. The concrete subclass implements the setters to flag the change
 * and request a rebind. Getters return the stored field at once, before the views are refreshed.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnPropertyClickListener;

/**
 * A mall among the search results.
 */
public abstract class GlobalSearchPropertyItemBinding extends ViewDataBinding {
  @Bindable
  protected PropertyListItem mProperty;

  @Bindable
  protected IOnPropertyClickListener mListener;

  protected GlobalSearchPropertyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProperty(@Nullable PropertyListItem property);

  @Nullable
  public PropertyListItem getProperty() {
    return mProperty;
  }

  public abstract void setListener(@Nullable IOnPropertyClickListener listener);

  @Nullable
  public IOnPropertyClickListener getListener() {
    return mListener;
  }
}
