/*
 * Holds typed references to every view in the grid_feed_item layout that has an id. It also offers
 * static factories that either inflate that layout or attach to a view that is already inflated.
 * Each inflate overload without a component argument passes DataBindingUtil's default component
 * and ends in ViewDataBinding.inflateInternal with R.layout.grid_feed_item. The bind overloads end
 * in the library's bind lookup for the same layout id. A concrete subclass finds the view
 * instances and passes them through the protected constructor, so these fields are set once and
 * never change.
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

public abstract class GridFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFeedContainer;

  @NonNull
  public final ImageView homeFeedImageOne;

  @NonNull
  public final TextView homeFeedSubtitleOne;

  @NonNull
  public final TextView homeFeedTitleOne;

  protected GridFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFeedContainer, ImageView homeFeedImageOne, TextView homeFeedSubtitleOne,
      TextView homeFeedTitleOne) {
    // The local field count sizes the base class's table of observed fields, so the base is built
    // before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clFeedContainer = clFeedContainer;
    this.homeFeedImageOne = homeFeedImageOne;
    this.homeFeedSubtitleOne = homeFeedSubtitleOne;
    this.homeFeedTitleOne = homeFeedTitleOne;
  }

  @NonNull
  public static GridFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component keeps a single inflation path for the whole class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GridFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params and the returned root stays
    // detached. With true, it is added to the parent.
    return ViewDataBinding.<GridFeedItemBinding>inflateInternal(inflater, R.layout.grid_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers that will attach the root themselves later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static GridFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no layout params from any container, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<GridFeedItemBinding>inflateInternal(inflater, R.layout.grid_feed_item, null, false, component);
  }

  public static GridFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GridFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from R.layout.grid_feed_item, so the view must be the root
    // of that layout for this cast to hold.
    return (GridFeedItemBinding)bind(component, view, R.layout.grid_feed_item);
  }
}
