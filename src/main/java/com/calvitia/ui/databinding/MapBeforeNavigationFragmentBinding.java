/*
 * Exposes the views of the pre-navigation route summary: distance, time, separator and from-to
 * texts, navigate and view-steps buttons, a guideline and a slide indicator. It also exposes two
 * bindable inputs, a RouteWrapper and a MapViewModel. The implementing subclass supplies the views
 * and implements both setters. The route drives the distance and time texts, and the view model's
 * canNavigate drives the navigate button's enabled state and alpha.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.coreObjects.RouteWrapper;
import com.calvitia.ui.map.MapViewModel;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public abstract class MapBeforeNavigationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFromTo;

  @NonNull
  public final Button btnNavigate;

  @NonNull
  public final TextView tvTimeMinutes;

  @NonNull
  public final Button btnViewSteps;

  @NonNull
  public final TextView tvSeparator;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final View slideIndicator;

  /**
   * Route whose requestEstimate supplies the distance in meters and the time in minutes for
   * tvDistance and tvTimeMinutes.
   */
  @Bindable
  protected RouteWrapper selectedRoute;

  /**
   * Consulted only for canNavigate, which enables the navigate button and sets its alpha to 1 or
   * 0.5.
   */
  @Bindable
  protected MapViewModel viewModel;

  protected MapBeforeNavigationFragmentBinding(Object _bindingComponent, View _root,
      TextView tvDistance, TextView tvFromTo, Button btnNavigate,
      TextView tvTimeMinutes, Button btnViewSteps, TextView tvSeparator,
      Guideline guidelineBottom, View slideIndicator) {
    super(_bindingComponent, _root, 0);
    this.tvDistance = tvDistance;
    this.tvFromTo = tvFromTo;
    this.btnNavigate = btnNavigate;
    this.tvTimeMinutes = tvTimeMinutes;
    this.btnViewSteps = btnViewSteps;
    this.tvSeparator = tvSeparator;
    this.guidelineBottom = guidelineBottom;
    this.slideIndicator = slideIndicator;
  }

  /**
   * Stores the route and requests a rebind. A null route leaves 0 to be sent to the distance and
   * time binders.
   */
  public abstract void setSelectedRoute(@Nullable RouteWrapper selectedRoute);

  /**
   * Stores the view model and requests a rebind. Null counts as unable to navigate.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);
}
//CHECKSTYLE:ON
//@formatter:on
