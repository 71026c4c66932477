/*
 * Exposes the email field and the two buttons of the password-reset layout as non-null references
 * filled in by the concrete subclass; no variables are bound, so the binding holds views only.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Asks for the email to send a password reset to.
 */
public abstract class ForgotPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button bGoBack;

  @NonNull
  public final Button bResetPassword;

  @NonNull
  public final EditText etEmail;

  protected ForgotPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bGoBack, Button bResetPassword, EditText etEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bGoBack = bGoBack;
    this.bResetPassword = bResetPassword;
    this.etEmail = etEmail;
  }
}
