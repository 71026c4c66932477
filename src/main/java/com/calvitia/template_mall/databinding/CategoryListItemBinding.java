/*
 * Declares the views of a parent category row: its ConstraintLayout root, a filter icon, the
 * category name, an expand container and an arrow image. The fields are public final and filled by
 * the subclass; the layout has no variables, so code sets the row's content through these views
 * directly.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * A parent category row that expands to its children.
 */
public abstract class CategoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCategoryListItem;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlExpandCategoryContainer;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Stores the views as given; the subclass passes them in this parameter order, which is not
   * their slot order.
   */
  protected CategoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clCategoryListItem, ImageView filterIcon, ImageView ivArrow, RelativeLayout rlExpandCategoryContainer, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCategoryListItem = clCategoryListItem;
    this.filterIcon = filterIcon;
    this.ivArrow = ivArrow;
    this.rlExpandCategoryContainer = rlExpandCategoryContainer;
    this.tvCategoryName = tvCategoryName;
  }
}
