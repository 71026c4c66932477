/*
 * Declares the binding for the header view: one public TextView field, plus static entry points
 * that inflate the search_result_sample_item_header_view layout or bind an existing view of it.
 * The overloads without a component pass the default component on to the deprecated ones. Every
 * inflate path ends in inflateInternal with this layout id, and bind passes the same id.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;

public abstract class SearchResultSampleItemHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected SearchResultSampleItemHeaderViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once here and never reassigned, so callers can keep the reference for the life of the
    // binding.
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchResultSampleItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultSampleItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchResultSampleItemHeaderViewBinding>inflateInternal(inflater, R.layout.search_result_sample_item_header_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultSampleItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultSampleItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<SearchResultSampleItemHeaderViewBinding>inflateInternal(inflater, R.layout.search_result_sample_item_header_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static SearchResultSampleItemHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultSampleItemHeaderViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchResultSampleItemHeaderViewBinding)bind(component, view, R.layout.search_result_sample_item_header_view);
  }
}
