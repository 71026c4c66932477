/*
 * Holds the disclaimer dialog's text view and accept button as final fields, set once by the
 * protected constructor from views the subclass has resolved.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A disclaimer and its accept button.
 */
public abstract class DisclaimerDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView tvDisclaimerText;

  protected DisclaimerDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAccept, TextView tvDisclaimerText) {
    // The subclass passes 0 observable fields to the base binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.tvDisclaimerText = tvDisclaimerText;
  }
}
