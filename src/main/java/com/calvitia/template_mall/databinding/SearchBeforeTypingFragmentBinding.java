/*
 * Base binding type for a layout that exposes no views or variables; it only passes the component,
 * root view and observed-field count to ViewDataBinding.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Shown before a query is typed.
 */
public abstract class SearchBeforeTypingFragmentBinding extends ViewDataBinding {
  protected SearchBeforeTypingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
