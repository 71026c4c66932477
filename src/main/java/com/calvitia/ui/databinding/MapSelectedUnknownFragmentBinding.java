package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sheet for a selected point that is no known entity: go there, or tag it.
 */
public abstract class MapSelectedUnknownFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button goNavigationButton;

  @NonNull
  public final Button tagButton;

  protected MapSelectedUnknownFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button goNavigationButton, Button tagButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goNavigationButton = goNavigationButton;
    this.tagButton = tagButton;
  }
}
