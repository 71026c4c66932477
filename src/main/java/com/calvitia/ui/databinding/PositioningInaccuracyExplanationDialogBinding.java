/*
 * Gives callers the dialog's two explanation containers, the sensor list text and the dismiss
 * button as final public fields, set once by the subclass through the protected constructor.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Explains why positioning may be inaccurate: the missing sensors, and the floor-change delay without a barometer.
 */
public abstract class PositioningInaccuracyExplanationDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout changingFloorDelayContainer;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final LinearLayout positioningDelayContainer;

  @NonNull
  public final TextView positioningDelaySensorLists;

  /**
   * Parameter order must match the subclass call, which passes slots 1 to 4 in this order.
   * Swapping the two LinearLayout parameters still compiles but mixes up the containers.
   */
  protected PositioningInaccuracyExplanationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout changingFloorDelayContainer, Button dismissButton, LinearLayout positioningDelayContainer, TextView positioningDelaySensorLists) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changingFloorDelayContainer = changingFloorDelayContainer;
    this.dismissButton = dismissButton;
    this.positioningDelayContainer = positioningDelayContainer;
    this.positioningDelaySensorLists = positioningDelaySensorLists;
  }
}
