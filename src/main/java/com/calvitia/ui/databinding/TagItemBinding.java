/*
 * Declares the views and the two bindable variables, a Tag and a TagsViewModel, of one tag row. A
 * subclass supplies the found views and implements the setters, which store each variable and
 * schedule a rebind.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.map.tags.TagsViewModel;

public abstract class TagItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  protected Tag mData;

  @Bindable
  protected TagsViewModel mViewmodel;

  /**
   * The 0 passed up means the row observes no fields, so it redraws only through its setters or
   * invalidateAll.
   */
  protected TagItemBinding(Object _bindingComponent, View _root, ImageView icon,
      ImageView selectIcon, View separator, TextView locationText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.selectIcon = selectIcon;
    this.separator = separator;
    this.locationText = locationText;
    this.titleText = titleText;
  }

  public abstract void setData(@Nullable Tag data);

  public abstract void setViewmodel(@Nullable TagsViewModel viewmodel);
}
