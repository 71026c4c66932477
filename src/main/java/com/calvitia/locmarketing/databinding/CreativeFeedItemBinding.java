/*
 * Gives typed access to the twelve views of the creative_feed_item layout, and builds bindings
 * either by inflating that layout or by wrapping a view that already exists. Each inflate and bind
 * overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding with
 * R.layout.creative_feed_item, so every entry point resolves to that one layout. The views arrive
 * once through the constructor and are kept in public final fields, so callers read them without
 * findViewById or casts.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;

public abstract class CreativeFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final Button itemFeedAction;

  /**
   * Typed as MotionLayout rather than a plain ViewGroup, so callers can drive its transitions
   * without a cast.
   */
  @NonNull
  public final MotionLayout itemFeedAnimation;

  @NonNull
  public final TextView itemFeedFlip;

  @NonNull
  public final View itemFeedFlipBackground;

  @NonNull
  public final ImageButton itemFeedFlipButton;

  @NonNull
  public final TextView itemFeedHeadline;

  @NonNull
  public final ImageView itemFeedImage;

  @NonNull
  public final ImageView itemFeedLogo;

  @NonNull
  public final View itemFeedLogoHeight;

  @NonNull
  public final TextView itemFeedMessage;

  @NonNull
  public final TextView itemFeedStatus;

  @NonNull
  public final TextView itemFeedStore;

  /**
   * The view parameters follow the alphabetical order of the field names.
   * CreativeFeedItemBindingImpl passes its bindings array entries in exactly this order, so
   * renaming or adding a view means changing both sides.
   */
  protected CreativeFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemFeedAction, MotionLayout itemFeedAnimation, TextView itemFeedFlip,
      View itemFeedFlipBackground, ImageButton itemFeedFlipButton, TextView itemFeedHeadline,
      ImageView itemFeedImage, ImageView itemFeedLogo, View itemFeedLogoHeight,
      TextView itemFeedMessage, TextView itemFeedStatus, TextView itemFeedStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFeedAction = itemFeedAction;
    this.itemFeedAnimation = itemFeedAnimation;
    this.itemFeedFlip = itemFeedFlip;
    this.itemFeedFlipBackground = itemFeedFlipBackground;
    this.itemFeedFlipButton = itemFeedFlipButton;
    this.itemFeedHeadline = itemFeedHeadline;
    this.itemFeedImage = itemFeedImage;
    this.itemFeedLogo = itemFeedLogo;
    this.itemFeedLogoHeight = itemFeedLogoHeight;
    this.itemFeedMessage = itemFeedMessage;
    this.itemFeedStatus = itemFeedStatus;
    this.itemFeedStore = itemFeedStore;
  }

  @NonNull
  public static CreativeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; with true it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreativeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreativeFeedItemBinding>inflateInternal(inflater, R.layout.creative_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static CreativeFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreativeFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and is attached nowhere.
    return ViewDataBinding.<CreativeFeedItemBinding>inflateInternal(inflater, R.layout.creative_feed_item, null, false, component);
  }

  public static CreativeFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreativeFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The general result of ViewDataBinding.bind is cast to this type, so the view must have been
    // inflated from R.layout.creative_feed_item.
    return (CreativeFeedItemBinding)bind(component, view, R.layout.creative_feed_item);
  }
}
