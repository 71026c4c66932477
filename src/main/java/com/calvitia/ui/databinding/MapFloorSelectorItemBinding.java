/*
 * Declares one floor selector row: a text view plus the floor name and selected flag it displays.
 * The Impl subclass fills both fields through setVariable and colors the text from the selected
 * flag.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MapFloorSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView floorText;

  @Bindable
  protected String mFloorName;

  @Bindable
  protected Boolean mSelected;

  protected MapFloorSelectorItemBinding(Object _bindingComponent, View _root,
      TextView floorText) {
    super(_bindingComponent, _root, 0);
    this.floorText = floorText;
  }
}
