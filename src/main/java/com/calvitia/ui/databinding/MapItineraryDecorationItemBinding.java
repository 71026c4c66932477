/*
 * Holds the three image views of an itinerary decoration item, top, middle and bottom, as public
 * final fields set once by the constructor. It declares no bindable variables, and the 0 passed to
 * the superclass means no observable fields are tracked.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MapItineraryDecorationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decoratorBottom;

  @NonNull
  public final ImageView decoratorMiddle;

  @NonNull
  public final ImageView decoratorTop;

  protected MapItineraryDecorationItemBinding(Object _bindingComponent, View _root,
      ImageView decoratorBottom, ImageView decoratorMiddle,
      ImageView decoratorTop) {
    super(_bindingComponent, _root, 0);
    this.decoratorBottom = decoratorBottom;
    this.decoratorMiddle = decoratorMiddle;
    this.decoratorTop = decoratorTop;
  }
}
