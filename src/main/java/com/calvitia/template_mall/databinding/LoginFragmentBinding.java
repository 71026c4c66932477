/*
 * Holds the sign-in screen's views as public final fields: two text inputs for email and password,
 * four buttons and two text views. The layout has no bound variables, so other code reads the
 * typed input and attaches click handlers through these fields directly. The subclass fills them
 * once from its mapped view array.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Email and password sign-in with the social sign-in buttons.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button bSignUp;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvSkip;

  /**
   * Parameters come in name order rather than layout order, so the subclass must pass each slot to
   * the matching parameter.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bSignUp, Button btnFacebook, Button btnGoogle, Button btnSignIn, EditText etEmail, EditText etPassword, TextView tvForgotPwd, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSignUp = bSignUp;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.btnSignIn = btnSignIn;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.tvForgotPwd = tvForgotPwd;
    this.tvSkip = tvSkip;
  }
}
