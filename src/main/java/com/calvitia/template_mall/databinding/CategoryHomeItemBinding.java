/*
 * Base type for a layout with no public views and no variables; its subclass maps and keeps the
 * root and one TextView privately.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A category tile of the home screen.
 */
public abstract class CategoryHomeItemBinding extends ViewDataBinding {
  protected CategoryHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
