/*
 * Declares the views of a store row: a logo image, the store name, a count of its stores and a
 * view button, as public final fields the subclass fills. There are no variables, so callers set
 * the row's content through these views.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A store of a category, with the number of its branches.
 */
public abstract class CategoryStoreItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnView;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final TextView tvNumberOfStores;

  @NonNull
  public final TextView tvStoreName;

  protected CategoryStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnView, ImageView ivStoreLogo, TextView tvNumberOfStores, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.ivStoreLogo = ivStoreLogo;
    this.tvNumberOfStores = tvNumberOfStores;
    this.tvStoreName = tvStoreName;
  }
}
