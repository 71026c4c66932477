/*
 * Holds typed references to the splash screen layout's views and creates the binding by inflating
 * or binding the splash_screen_fragment layout. Every inflate and bind overload ends in a
 * ViewDataBinding call with that layout id, so the object returned is the concrete subclass that
 * wires the exit button. The layout declares no variables, so this class exposes views only and
 * has no setters.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;

public abstract class SplashScreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final ConstraintLayout errorContainer;

  @NonNull
  public final TextView calvitiaCopyrightMessage;

  @NonNull
  public final ImageView splashIcon;

  @NonNull
  public final ProgressBar splashLoading;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Each view is stored once and never reassigned, so references taken from this binding stay
   * valid for its whole life.
   */
  protected SplashScreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExit, ConstraintLayout errorContainer,
      TextView calvitiaCopyrightMessage, ImageView splashIcon, ProgressBar splashLoading,
      TextView tvErrorMessage, TextView tvMessage, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.errorContainer = errorContainer;
    this.calvitiaCopyrightMessage = calvitiaCopyrightMessage;
    this.splashIcon = splashIcon;
    this.splashLoading = splashLoading;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMessage = tvMessage;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil. With attachToRoot false, the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashScreenFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, for callers that add the root view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashScreenFragmentBinding>inflateInternal(inflater, R.layout.splash_screen_fragment, null, false, component);
  }

  public static SplashScreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashScreenFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from splash_screen_fragment.
    return (SplashScreenFragmentBinding)bind(component, view, R.layout.splash_screen_fragment);
  }
}
