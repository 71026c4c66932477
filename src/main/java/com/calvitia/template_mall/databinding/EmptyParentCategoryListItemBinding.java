/*
 * Keeps the row's filter icon and category name views in final fields, set once by the protected
 * constructor from views the subclass resolves by id.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A parent category without children.
 */
public abstract class EmptyParentCategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView tvCategoryName;

  protected EmptyParentCategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView filterIcon, TextView tvCategoryName) {
    // The subclass passes 0, so the base binding watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterIcon = filterIcon;
    this.tvCategoryName = tvCategoryName;
  }
}
