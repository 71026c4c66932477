package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the route pager: where the route starts and where it goes.
 */
public abstract class RouteElementBinding extends ViewDataBinding {
  @NonNull
  public final TextView fromDestinationText;

  @NonNull
  public final TextView toDestinationText;

  protected RouteElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fromDestinationText, TextView toDestinationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromDestinationText = fromDestinationText;
    this.toDestinationText = toDestinationText;
  }
}
