/*
 * Gives typed access to the five views of the fragment_notify_feed layout, among them a
 * RecyclerView and the ConstraintLayout held in feedEmptyView. The inflate and bind overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. Those twins call ViewDataBinding with R.layout.fragment_notify_feed. The constructor
 * stores each view once in a public final field.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.R;

public abstract class FragmentNotifyFeedBinding extends ViewDataBinding {
  /**
   * Typed as ConstraintLayout, so it is a container whose children are reached through it rather
   * than through fields here.
   */
  @NonNull
  public final ConstraintLayout feedEmptyView;

  @NonNull
  public final View feedSeparator;

  @NonNull
  public final TextView feedTitle;

  @NonNull
  public final TextView noConnectionSign;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view parameters follow the alphabetical field order, which FragmentNotifyFeedBindingImpl
   * must match when it reads its bindings array.
   */
  protected FragmentNotifyFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout feedEmptyView, View feedSeparator, TextView feedTitle,
      TextView noConnectionSign, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedEmptyView = feedEmptyView;
    this.feedSeparator = feedSeparator;
    this.feedTitle = feedTitle;
    this.noConnectionSign = noConnectionSign;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotifyFeedBinding>inflateInternal(inflater, R.layout.fragment_notify_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotifyFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and the caller must attach it.
    return ViewDataBinding.<FragmentNotifyFeedBinding>inflateInternal(inflater, R.layout.fragment_notify_feed, null, false, component);
  }

  public static FragmentNotifyFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotifyFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result, so the view must come from R.layout.fragment_notify_feed.
    return (FragmentNotifyFeedBinding)bind(component, view, R.layout.fragment_notify_feed);
  }
}
