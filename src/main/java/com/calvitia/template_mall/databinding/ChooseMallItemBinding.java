/*
 * Exposes the views of the choose_mall_item layout (an image background, a like icon, the item
 * container and a thumbnail) plus one bindable variable, the FavoriteMallsAdapter.FavoriteMallItem
 * shown by the row. The inflate and bind overloads pass that layout id to the ViewDataBinding
 * helpers. The subclass they build supplies the views to the protected constructor and implements
 * setMall, which stores the item in mMall and schedules a rebind of the views from it. getMall
 * reads back whatever was stored last.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.favorites.adapter.FavoriteMallsAdapter;

public abstract class ChooseMallItemBinding extends ViewDataBinding {
  @NonNull
  public final View chooseItemImageBackground;

  @NonNull
  public final ImageView chooseItemLike;

  @NonNull
  public final ConstraintLayout favoriteItemContainer;

  @NonNull
  public final ImageView ivThumbnail;

  /**
   * Holds the item last passed to setMall and is null until one is set. The next binding pass
   * reads the view values from it.
   */
  @Bindable
  protected FavoriteMallsAdapter.FavoriteMallItem mMall;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks. The view arguments
   * go into the fields of the same name.
   */
  protected ChooseMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chooseItemImageBackground, ImageView chooseItemLike,
      ConstraintLayout favoriteItemContainer, ImageView ivThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseItemImageBackground = chooseItemImageBackground;
    this.chooseItemLike = chooseItemLike;
    this.favoriteItemContainer = favoriteItemContainer;
    this.ivThumbnail = ivThumbnail;
  }

  /**
   * Implementations store the item in mMall and request a rebind so the views follow it. Null is
   * accepted.
   */
  public abstract void setMall(@Nullable FavoriteMallsAdapter.FavoriteMallItem mall);

  @Nullable
  public FavoriteMallsAdapter.FavoriteMallItem getMall() {
    return mMall;
  }

  @NonNull
  public static ChooseMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChooseMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated row.
    return ViewDataBinding.<ChooseMallItemBinding>inflateInternal(inflater, R.layout.choose_mall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChooseMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseMallItemBinding>inflateInternal(inflater, R.layout.choose_mall_item, null, false, component);
  }

  public static ChooseMallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChooseMallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id makes the library build the choose_mall_item binding for this view, so view
    // must be that layout's root.
    return (ChooseMallItemBinding)bind(component, view, R.layout.choose_mall_item);
  }
}
