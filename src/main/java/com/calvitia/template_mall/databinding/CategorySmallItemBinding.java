/*
 * Declares the views of a root category tile: its ConstraintLayout root, an image and a name
 * TextView, as public final fields the subclass fills. The layout has no variables, so callers set
 * the tile's content on these views directly.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * A root category tile.
 */
public abstract class CategorySmallItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentCategory;

  @NonNull
  public final ImageView ivParentCategory;

  @NonNull
  public final TextView tvParentCategory;

  protected CategorySmallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParentCategory, ImageView ivParentCategory, TextView tvParentCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentCategory = clParentCategory;
    this.ivParentCategory = ivParentCategory;
    this.tvParentCategory = tvParentCategory;
  }
}
