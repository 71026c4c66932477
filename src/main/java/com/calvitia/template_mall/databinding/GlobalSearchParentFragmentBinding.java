/*
 * Carries no view fields or variables and serves only as the typed base of the concrete
 * search-field binding, forwarding its arguments to ViewDataBinding.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The search field above the result pages.
 */
public abstract class GlobalSearchParentFragmentBinding extends ViewDataBinding {
  protected GlobalSearchParentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
