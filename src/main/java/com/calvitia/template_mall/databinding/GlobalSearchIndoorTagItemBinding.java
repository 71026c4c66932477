/*
 * Declares a tag row's variables, the tag whose title is shown and the click listener; the
 * concrete subclass implements the setters, which flag the change and request a rebind.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnTagClickListener;
import com.calvitia.ui.data.local.db.entities.Tag;

/**
 * A tag among the search results.
 */
public abstract class GlobalSearchIndoorTagItemBinding extends ViewDataBinding {
  @Bindable
  protected Tag mTag;

  @Bindable
  protected IOnTagClickListener mListener;

  protected GlobalSearchIndoorTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTag(@Nullable Tag tag);

  /**
   * Returns the bound Tag model, not a view tag.
   */
  @Nullable
  public Tag getTag() {
    return mTag;
  }

  public abstract void setListener(@Nullable IOnTagClickListener listener);

  @Nullable
  public IOnTagClickListener getListener() {
    return mListener;
  }
}
