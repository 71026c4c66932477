/*
 * Holds typed references to the sign-up screen's views (three text fields, a switch, four buttons
 * and a text view), so callers reach them as fields instead of looking them up by id. Subclasses
 * resolve the views and pass them in through the protected constructor, and each field is final
 * and set once there.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sign-up form with the social sign-in buttons.
 */
public abstract class CreateAccountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button bLogin;

  @NonNull
  public final Button btnCreateAccount;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final Switch switchUpdates;

  @NonNull
  public final TextView tvSkip;

  protected CreateAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button bLogin, Button btnCreateAccount, Button btnFacebook, Button btnGoogle, EditText etConfirmPassword, EditText etEmail, EditText etPassword, Switch switchUpdates, TextView tvSkip) {
    // The local field count tells the base binding how many observable fields it tracks; the
    // subclass passes 0, so none are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.bLogin = bLogin;
    this.btnCreateAccount = btnCreateAccount;
    this.btnFacebook = btnFacebook;
    this.btnGoogle = btnGoogle;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.switchUpdates = switchUpdates;
    this.tvSkip = tvSkip;
  }
}
