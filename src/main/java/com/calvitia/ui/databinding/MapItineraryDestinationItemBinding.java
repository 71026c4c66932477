/*
 * Base for a destination row of the itinerary. It holds the icon, the name text and the remove
 * button, plus two bindable variables, the route stop mData and the view model mViewmodel, which
 * the subclass reads when binding the name and handling clicks.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.models.beans.map.NewPlanMyRoute;

public abstract class MapItineraryDestinationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView destinationName;

  @NonNull
  public final ImageButton removeButton;

  @Bindable
  protected NewPlanMyRoute mData;

  @Bindable
  protected MapViewModel mViewmodel;

  protected MapItineraryDestinationItemBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView destinationName, ImageButton removeButton) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.destinationName = destinationName;
    this.removeButton = removeButton;
  }

  /**
   * Only the view model has a setter here; mData is set through setVariable.
   */
  public abstract void setViewmodel(@Nullable MapViewModel viewmodel);
}
