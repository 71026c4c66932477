/*
 * Declares the settings screen binding. It holds public final references to the screen's
 * guidelines, radio groups and buttons, switches, text items and divider views, all set once by
 * the constructor, plus the listener variable that receives user actions. The concrete binding
 * supplies setListener and decides which views forward events to that listener; getListener only
 * reads the stored field. The static inflate and bind overloads all resolve to the
 * settings_fragment layout, and the ones without a component pass the default component.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.settings.interfaces.ISettingsFragmentActionListener;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  /**
   * Bindable layout variable for the action listener; it stays null until setListener stores one.
   */
  @Bindable
  protected ISettingsFragmentActionListener mListener;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final RadioButton rb12h;

  @NonNull
  public final RadioButton rb24h;

  @NonNull
  public final RadioButton rbFeet;

  @NonNull
  public final RadioButton rbMeter;

  /**
   * Radio group for distance units; the concrete binding forwards its checked changes to the
   * listener's setIsMetricSystem.
   */
  @NonNull
  public final RadioGroup rgDistanceUnits;

  /**
   * Its checked changes go to the listener's setIsTwelveHourFormat in the concrete binding.
   */
  @NonNull
  public final RadioGroup rgTimeFormat;

  /**
   * Each of the four route option switches forwards clicks to the listener: accessibility goes to
   * setAccessibilityOption, and stairs, elevators and escalators all go to setRouteOptions.
   */
  @NonNull
  public final Switch routeOptionsAccessibility;

  @NonNull
  public final Switch routeOptionsElevators;

  @NonNull
  public final Switch routeOptionsEscalators;

  @NonNull
  public final Switch routeOptionsStairs;

  @NonNull
  public final TextView routeOptionsSubtitle;

  /**
   * Attributions, privacy policy, send feedback and terms act as tappable items, and each click
   * reaches its own listener method.
   */
  @NonNull
  public final TextView tvAttributions;

  @NonNull
  public final TextView tvDistanceUnits;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSendFeedback;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvTermOfUserPolicy;

  @NonNull
  public final TextView tvTimeFormat;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Parameters arrive in the same order as the fields, and the concrete constructor casts each one
   * from its slot in the bindings array; _localFieldCount is the number of observed fields, which
   * that caller passes as 0.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline marginLeft, Guideline marginRight, RadioButton rb12h, RadioButton rb24h,
      RadioButton rbFeet, RadioButton rbMeter, RadioGroup rgDistanceUnits, RadioGroup rgTimeFormat,
      Switch routeOptionsAccessibility, Switch routeOptionsElevators, Switch routeOptionsEscalators,
      Switch routeOptionsStairs, TextView routeOptionsSubtitle, TextView tvAttributions,
      TextView tvDistanceUnits, TextView tvPrivacyPolicy, TextView tvSendFeedback,
      TextView tvSettings, TextView tvTermOfUserPolicy, TextView tvTimeFormat, View view2,
      View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.rb12h = rb12h;
    this.rb24h = rb24h;
    this.rbFeet = rbFeet;
    this.rbMeter = rbMeter;
    this.rgDistanceUnits = rgDistanceUnits;
    this.rgTimeFormat = rgTimeFormat;
    this.routeOptionsAccessibility = routeOptionsAccessibility;
    this.routeOptionsElevators = routeOptionsElevators;
    this.routeOptionsEscalators = routeOptionsEscalators;
    this.routeOptionsStairs = routeOptionsStairs;
    this.routeOptionsSubtitle = routeOptionsSubtitle;
    this.tvAttributions = tvAttributions;
    this.tvDistanceUnits = tvDistanceUnits;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSendFeedback = tvSendFeedback;
    this.tvSettings = tvSettings;
    this.tvTermOfUserPolicy = tvTermOfUserPolicy;
    this.tvTimeFormat = tvTimeFormat;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * The concrete version stores the listener, marks it dirty and requests a rebind, so the radio
   * group listeners pick up the new target.
   */
  public abstract void setListener(@Nullable ISettingsFragmentActionListener listener);

  @Nullable
  public ISettingsFragmentActionListener getListener() {
    // May return null before any listener has been set.
    return mListener;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from settings_fragment.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
