/*
 * Holds a store row's views (logo; name, building and floor text; view and choose buttons) in
 * final fields assigned once by the protected constructor. The row has no bindable values, so any
 * content is written through these fields.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A store of the mall: logo, name, building and floor.
 */
public abstract class ExploreItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final Button btnView;

  @NonNull
  public final TextView exploreItemBuilding;

  @NonNull
  public final TextView exploreItemFloor;

  @NonNull
  public final ImageView exploreItemLogo;

  @NonNull
  public final TextView exploreItemTitle;

  protected ExploreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnChoose, Button btnView, TextView exploreItemBuilding, TextView exploreItemFloor, ImageView exploreItemLogo, TextView exploreItemTitle) {
    // The subclass passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.btnView = btnView;
    this.exploreItemBuilding = exploreItemBuilding;
    this.exploreItemFloor = exploreItemFloor;
    this.exploreItemLogo = exploreItemLogo;
    this.exploreItemTitle = exploreItemTitle;
  }
}
