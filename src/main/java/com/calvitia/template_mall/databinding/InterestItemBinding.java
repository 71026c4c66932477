/*
 * Holds typed references to the interest_item layout's check box, image and name text. It also
 * offers static factories to inflate that layout or attach to an existing view. Overloads without
 * a component pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.interest_item. The concrete subclass finds
 * the three views and passes them through the protected constructor.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;

public abstract class InterestItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInterestSelected;

  @NonNull
  public final ImageView ivInterestImage;

  @NonNull
  public final TextView tvInterestName;

  protected InterestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInterestSelected, ImageView ivInterestImage, TextView tvInterestName) {
    // The base is built first, then each final view field is set once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInterestSelected = cbInterestSelected;
    this.ivInterestImage = ivInterestImage;
    this.tvInterestName = tvInterestName;
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps the four-argument overload as the single inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root joins the parent. With false the parent only supplies layout
    // params.
    return ViewDataBinding.<InterestItemBinding>inflateInternal(inflater, R.layout.interest_item, root, attachToRoot, component);
  }

  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must add to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the root no container layout params.
    return ViewDataBinding.<InterestItemBinding>inflateInternal(inflater, R.layout.interest_item, null, false, component);
  }

  public static InterestItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InterestItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of interest_item, or the library returns a different binding and
    // this cast fails.
    return (InterestItemBinding)bind(component, view, R.layout.interest_item);
  }
}
