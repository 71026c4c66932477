/*
 * Declares the typed handle to the notice layout: the button, the last message and button text
 * given to the setters, and the two abstract setters. An implementation overrides these to store
 * the value and schedule a pass that writes it to the views.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A notice with one button: the message and the button's text are bound variables.
 */
public abstract class CalvitiaNotifyDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mConfirmText;

  protected CalvitiaNotifyDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setConfirmText(@Nullable String confirmText);
}
