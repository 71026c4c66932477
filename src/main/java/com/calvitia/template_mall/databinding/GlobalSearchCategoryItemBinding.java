/*
 * Declares the two variables a search-result category row binds: the category whose name is shown
 * and the listener told of clicks. Setters are left to the concrete subclass, which flags the
 * change and schedules a rebind. The getters return the stored fields directly, so they show the
 * newest value even before the views are updated.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.template_mall.ui.global_search.interfaces.IOnCategoryClickListener;

/**
 * A category among the search results.
 */
public abstract class GlobalSearchCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected Category mCategory;

  @Bindable
  protected IOnCategoryClickListener mListener;

  protected GlobalSearchCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable Category category);

  @Nullable
  public Category getCategory() {
    return mCategory;
  }

  public abstract void setListener(@Nullable IOnCategoryClickListener listener);

  @Nullable
  public IOnCategoryClickListener getListener() {
    return mListener;
  }
}
