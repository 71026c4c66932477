/*
 * Gives typed access to the views of the choose_store_item layout: an image background, a like
 * icon, an image, the item container and a title text. The layout declares no variables, so the
 * class only holds view references. Its inflate and bind overloads resolve them through the
 * ViewDataBinding helpers for that layout id, and the subclass those helpers build passes the
 * views to the protected constructor.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;

public abstract class ChooseStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final View chooseItemImageBackground;

  @NonNull
  public final ImageView chooseItemLike;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view argument goes into the field of the same name, and _localFieldCount is forwarded to
   * the parent for observable tracking.
   */
  protected ChooseStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View chooseItemImageBackground, ImageView chooseItemLike, ImageView imageView,
      ConstraintLayout itemContainer, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseItemImageBackground = chooseItemImageBackground;
    this.chooseItemLike = chooseItemLike;
    this.imageView = imageView;
    this.itemContainer = itemContainer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ChooseStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChooseStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still provides layout parameters for the inflated view.
    return ViewDataBinding.<ChooseStoreItemBinding>inflateInternal(inflater, R.layout.choose_store_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChooseStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ChooseStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChooseStoreItemBinding>inflateInternal(inflater, R.layout.choose_store_item, null, false, component);
  }

  public static ChooseStoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ChooseStoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The choose_store_item layout id picks the binding class, so view must be the root of that
    // layout.
    return (ChooseStoreItemBinding)bind(component, view, R.layout.choose_store_item);
  }
}
