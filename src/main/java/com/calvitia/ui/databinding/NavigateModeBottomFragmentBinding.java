/*
 * Holds the bottom bar's four views as final public fields so callers reach them directly; the
 * subclass finds them and passes them in through the protected constructor.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom bar of turn-by-turn mode: route, remaining distance and time, and the exit button.
 */
public abstract class NavigateModeBottomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  protected NavigateModeBottomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, TextView detailText, TextView hintText, TextView subtitleText) {
    // Each field is final and set once here, so it names the same view for the binding's whole
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.detailText = detailText;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
  }
}
