/*
 * Base binding for a search result group header that exposes its title TextView. The static
 * inflate builds that layout through ViewDataBinding.inflateInternal with the default
 * DataBindingComponent and returns the matching binding.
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

/**
 * A group header of the search results.
 */
public abstract class SearchResultItemHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected SearchResultItemHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchResultItemHeaderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when false, root only supplies layout parameters
    // and the view is not added to it.
    return ViewDataBinding.<SearchResultItemHeaderViewBinding>inflateInternal(inflater, R.layout.search_result_item_header_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
