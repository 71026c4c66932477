/*
 * Gives typed access to the update button and message text of the forced-update layout; the
 * concrete subclass supplies the views, and no bound variables are declared.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The app version is no longer served: update or leave.
 */
public abstract class ForceUpdateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView tvMessage;

  protected ForceUpdateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUpdate, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.tvMessage = tvMessage;
  }
}
