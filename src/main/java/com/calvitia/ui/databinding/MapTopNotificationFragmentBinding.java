package com.calvitia.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The wayfinding-mode notice shown above the map; its text is fixed in the layout.
 */
public abstract class MapTopNotificationFragmentBinding extends ViewDataBinding {
  protected MapTopNotificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
