/*
 * Base binding for the itinerary panel. It holds the panel's views as public final fields set once
 * by the constructor: two lists, the add-stop, directions, route-options and swap buttons,
 * guidelines, a separator and a slide indicator. It also declares two bindable variables, the list
 * adapter and the view model. The subclass supplies the views and implements both setters, using
 * them to install the adapter and forward clicks.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.map.adapters.ItineraryAdapter;

public abstract class MapItineraryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideCenterLeft;

  @NonNull
  public final Guideline guideCenterRight;

  @NonNull
  public final Button addStopButton;

  @NonNull
  public final RecyclerView itineraryList;

  @NonNull
  public final RecyclerView destinationsDecoration;

  @NonNull
  public final Button directionsButton;

  @NonNull
  public final Button routeOptionsButton;

  @NonNull
  public final View itinerarySeparator;

  @NonNull
  public final ImageButton swapButton;

  @NonNull
  public final Guideline marginBottomGuideline;

  @NonNull
  public final View slideIndicator;

  /**
   * Adapter installed on itineraryList by the subclass; it may be null.
   */
  @Bindable
  protected ItineraryAdapter mAdapter;

  @Bindable
  protected MapViewModel mViewmodel;

  protected MapItineraryFragmentBinding(Object _bindingComponent, View _root,
      Guideline guideCenterLeft, Guideline guideCenterRight, Button addStopButton,
      RecyclerView itineraryList, RecyclerView destinationsDecoration, Button directionsButton,
      Button routeOptionsButton, View itinerarySeparator, ImageButton swapButton,
      Guideline marginBottomGuideline, View slideIndicator) {
    // Passing 0 tells the superclass that no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.guideCenterLeft = guideCenterLeft;
    this.guideCenterRight = guideCenterRight;
    this.addStopButton = addStopButton;
    this.itineraryList = itineraryList;
    this.destinationsDecoration = destinationsDecoration;
    this.directionsButton = directionsButton;
    this.routeOptionsButton = routeOptionsButton;
    this.itinerarySeparator = itinerarySeparator;
    this.swapButton = swapButton;
    this.marginBottomGuideline = marginBottomGuideline;
    this.slideIndicator = slideIndicator;
  }

  /**
   * Both setters accept null, so either variable may be reset.
   */
  public abstract void setAdapter(@Nullable ItineraryAdapter adapter);

  public abstract void setViewmodel(@Nullable MapViewModel viewmodel);
}
