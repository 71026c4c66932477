/*
 * Declares the typed views of a building info panel and the BuildingInfo it shows. The Impl
 * subclass passes the views into the constructor and implements setBuildingInfo. That setter
 * stores the value in mBuildingInfo and triggers a rebind, which writes the object's image id and
 * long name into buildingImage and nameText.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.positioning.coreObjects.BuildingInfo;

public abstract class MapBuildingInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final ImageView buildingImage;

  @NonNull
  public final Guideline endMarginGuideline;

  @NonNull
  public final Guideline startMarginGuideline;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  /**
   * Only the subclass reads this field during a rebind. Change it through setBuildingInfo so that
   * the dirty bit is raised.
   */
  @Bindable
  protected BuildingInfo mBuildingInfo;

  protected MapBuildingInfoFragmentBinding(Object _bindingComponent, View _root,
      Button closeButton, ImageView buildingImage, Guideline endMarginGuideline,
      Guideline startMarginGuideline, TextView descriptionText, TextView nameText) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.buildingImage = buildingImage;
    this.endMarginGuideline = endMarginGuideline;
    this.startMarginGuideline = startMarginGuideline;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
  }

  public abstract void setBuildingInfo(@Nullable BuildingInfo buildingInfo);
}
