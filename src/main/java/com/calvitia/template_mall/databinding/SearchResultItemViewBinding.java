/*
 * Base binding for one search result row. It exposes the image, the ConstraintLayout container,
 * the separator view and the title as public final fields assigned once in the constructor. The
 * static inflate builds the row layout with the default DataBindingComponent, so the caller gets
 * typed view references without lookups.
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

/**
 * A row of the search results.
 */
public abstract class SearchResultItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout llSearchItem;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  protected SearchResultItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, ConstraintLayout llSearchItem, View separator, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.llSearchItem = llSearchItem;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a root with attachToRoot false lets the row take its layout parameters from the
    // parent without being added to it.
    return ViewDataBinding.<SearchResultItemViewBinding>inflateInternal(inflater, R.layout.search_result_item_view, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
