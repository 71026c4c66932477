/*
 * Holds no view fields or variables; it is only the typed base that the concrete result-page
 * binding extends, passing the root and field count to ViewDataBinding.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A page of search results.
 */
public abstract class GlobalSearchChildFragmentBinding extends ViewDataBinding {
  protected GlobalSearchChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
