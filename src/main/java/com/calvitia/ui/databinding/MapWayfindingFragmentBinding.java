package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Bar shown while the user pans the map to set a start position: confirm or skip.
 */
public abstract class MapWayfindingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button addToItineraryButton;

  @NonNull
  public final Button cancelButton;

  protected MapWayfindingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addToItineraryButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToItineraryButton = addToItineraryButton;
    this.cancelButton = cancelButton;
  }
}
