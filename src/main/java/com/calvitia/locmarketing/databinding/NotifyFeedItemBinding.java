/*
 * Abstract binding for one feed card: it keeps eleven public final views, set once in the
 * constructor from the subclass's lookup, and offers static inflate and bind entry points. Those
 * entry points go through DataBindingUtil's default component to inflateInternal or bind with
 * R.layout.notify_feed_item, and return the concrete subclass for that layout. No bindable state
 * is held, so this class has no setters or dirty flags.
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

/**
 * Binding for R.layout.notify_feed_item, one feed card. The layout has no variables; FeedAdapter
 * fills the views.
 */
public abstract class NotifyFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final Button itemFeedAction;

  /**
   * Held as a MotionLayout, so callers can drive the card's transitions through it without a cast.
   */
  @NonNull
  public final MotionLayout itemFeedAnimation;

  @NonNull
  public final TextView itemFeedFlip;

  @NonNull
  public final ImageButton itemFeedFlipButton;

  @NonNull
  public final ImageView itemFeedImage;

  @NonNull
  public final ImageView itemFeedLogo;

  /**
   * Typed as a plain View, so only View methods, such as sizing and visibility, are available on
   * it without a cast.
   */
  @NonNull
  public final View itemFeedLogoHeight;

  @NonNull
  public final TextView itemFeedMessage;

  @NonNull
  public final TextView itemFeedPropertyName;

  @NonNull
  public final ImageButton itemFeedShare;

  @NonNull
  public final TextView itemFeedStore;

  /**
   * A subclass must pass the views in exactly this order: there are four TextViews, two
   * ImageButtons and two ImageViews, so a swapped pair would still compile and bind the wrong
   * view.
   */
  protected NotifyFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button itemFeedAction, MotionLayout itemFeedAnimation, TextView itemFeedFlip,
      ImageButton itemFeedFlipButton, ImageView itemFeedImage, ImageView itemFeedLogo,
      View itemFeedLogoHeight, TextView itemFeedMessage, TextView itemFeedPropertyName,
      ImageButton itemFeedShare, TextView itemFeedStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFeedAction = itemFeedAction;
    this.itemFeedAnimation = itemFeedAnimation;
    this.itemFeedFlip = itemFeedFlip;
    this.itemFeedFlipButton = itemFeedFlipButton;
    this.itemFeedImage = itemFeedImage;
    this.itemFeedLogo = itemFeedLogo;
    this.itemFeedLogoHeight = itemFeedLogoHeight;
    this.itemFeedMessage = itemFeedMessage;
    this.itemFeedPropertyName = itemFeedPropertyName;
    this.itemFeedShare = itemFeedShare;
    this.itemFeedStore = itemFeedStore;
  }

  /**
   * root and attachToRoot act as in LayoutInflater.inflate: root gives layout params, and
   * attachToRoot decides whether the card is added to it.
   */
  @NonNull
  public static NotifyFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library inflate this card and return the concrete binding for
    // it.
    return ViewDataBinding.<NotifyFeedItemBinding>inflateInternal(inflater, R.layout.notify_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotifyFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotifyFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the card has no parent layout params until the caller adds it
    // somewhere.
    return ViewDataBinding.<NotifyFeedItemBinding>inflateInternal(inflater, R.layout.notify_feed_item, null, false, component);
  }

  public static NotifyFeedItemBinding bind(@NonNull View view) {
    // Wraps a card view inflated some other way, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotifyFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view and casts the result, which holds for views of this layout.
    return (NotifyFeedItemBinding)bind(component, view, R.layout.notify_feed_item);
  }
}
