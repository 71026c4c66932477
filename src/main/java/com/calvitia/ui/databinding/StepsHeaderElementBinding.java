/*
 * Declares the views and bindable inputs for the steps header row: a connecting-dots image and
 * text views for the origin, floor, minutes, a period separator and the destination. The
 * implementation maps the layout onto these fields, and the two abstract setters supply the time
 * value and the selected route.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.positioning.coreObjects.RouteWrapper;

public abstract class StepsHeaderElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivConnectingDots;

  @NonNull
  public final TextView tvFromDestination;

  @NonNull
  public final TextView tvSegmentFloor;

  @NonNull
  public final TextView tvTimeMinutes;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvDestination;

  /**
   * Supplies the minutes shown in tvTimeMinutes.
   */
  @Bindable
  protected DistanceTime distanceTime;

  /**
   * Supplies the destination name shown in tvDestination.
   */
  @Bindable
  protected RouteWrapper selectedRoute;

  protected StepsHeaderElementBinding(Object _bindingComponent, View _root,
      ImageView ivConnectingDots, TextView tvFromDestination, TextView tvSegmentFloor,
      TextView tvTimeMinutes, TextView tvPeriod, TextView tvDestination) {
    // The 0 means this binding watches no observable fields.
    super(_bindingComponent, _root, 0);
    this.ivConnectingDots = ivConnectingDots;
    this.tvFromDestination = tvFromDestination;
    this.tvSegmentFloor = tvSegmentFloor;
    this.tvTimeMinutes = tvTimeMinutes;
    this.tvPeriod = tvPeriod;
    this.tvDestination = tvDestination;
  }

  public abstract void setDistanceTime(@Nullable DistanceTime distanceTime);

  public abstract void setSelectedRoute(@Nullable RouteWrapper selectedRoute);
}
