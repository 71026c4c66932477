/*
 * Gives typed access to the views of the create_account_error_dialog_fragment layout: an okay
 * button, four guidelines and an error message text. It declares no variables. Its inflate and
 * bind overloads pass the layout id to the ViewDataBinding helpers, which build the concrete
 * binding. That binding passes the views it finds to the protected constructor, which keeps them
 * in the public final fields.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;

public abstract class CreateAccountErrorDialogFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final Button btnOkay;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final TextView tvErrorMessage;

  /**
   * The arguments arrive in this order: the button, then the bottom, end, start and top
   * guidelines, then the message text. Each is stored in the field of the same name.
   */
  protected CreateAccountErrorDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnOkay, Guideline marginBottom, Guideline marginEnd,
      Guideline marginStart, Guideline marginTop, TextView tvErrorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.marginBottom = marginBottom;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.marginTop = marginTop;
    this.tvErrorMessage = tvErrorMessage;
  }

  @NonNull
  public static CreateAccountErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateAccountErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<CreateAccountErrorDialogFragmentBinding>inflateInternal(inflater, R.layout.create_account_error_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CreateAccountErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CreateAccountErrorDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateAccountErrorDialogFragmentBinding>inflateInternal(inflater, R.layout.create_account_error_dialog_fragment, null, false, component);
  }

  public static CreateAccountErrorDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CreateAccountErrorDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the matching binding class for view, which must be that layout's root,
    // and the cast relies on that.
    return (CreateAccountErrorDialogFragmentBinding)bind(component, view, R.layout.create_account_error_dialog_fragment);
  }
}
