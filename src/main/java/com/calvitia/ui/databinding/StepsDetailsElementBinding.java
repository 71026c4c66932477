/*
 * Abstract data-binding holder for one entry of a step list. It exposes the entry's layouts, start
 * and end icons, divider line and text views as public final fields. It also keeps three bindable
 * variables for a subclass to read when it binds: a distance-and-time value, an instruction type
 * and a map view model. The constructor stores the views passed in and tells ViewDataBinding there
 * are no observed local fields.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.InstructionType;
import com.calvitia.ui.map.MapViewModel;

/**
 * One step of the step list: its icon, instruction text and end marker, with the step's distance
 * and time bound from a DistanceTime.
 */
public abstract class StepsDetailsElementBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout stepLayout;

  @NonNull
  public final TextView comma;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSubText;

  @NonNull
  public final TextView stepDistance;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView stepTime;

  /**
   * The three bindable values start as null, and so stay null until set.
   */
  @Bindable
  protected DistanceTime mDistanceTime;

  @Bindable
  protected InstructionType mInstruction;

  @Bindable
  protected MapViewModel mViewModel;

  protected StepsDetailsElementBinding(Object _bindingComponent, View _root,
      LinearLayout stepLayout, TextView comma, ImageView startIcon, ImageView endIcon, View line,
      LinearLayout llSubText, TextView stepDistance, TextView timeText, TextView stepTime) {
    // Zero local fields: none of the three variables is observed for changes through this base
    // class.
    super(_bindingComponent, _root, 0);
    this.stepLayout = stepLayout;
    this.comma = comma;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.line = line;
    this.llSubText = llSubText;
    this.stepDistance = stepDistance;
    this.timeText = timeText;
    this.stepTime = stepTime;
  }

  /**
   * The only one of the three variables given an abstract setter here. Null is allowed.
   */
  public abstract void setDistanceTime(@Nullable DistanceTime distanceTime);
}
