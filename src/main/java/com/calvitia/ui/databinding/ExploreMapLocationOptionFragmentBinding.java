/*
 * Exposes the views of a location-option screen: a navigate button, a logo image, four guidelines,
 * a list, three text views and a bindable SearchEntity. The implementing subclass fills these
 * final fields in its constructor. It also implements setSearchEntity, which stores the entity and
 * schedules the rebind that pushes the entity's name and logo id into tvName and logoImage. Only
 * those two views react to the entity. The list, button and other texts are left for the screen's
 * code to drive.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.coreObjects.SearchEntity;

//@formatter:off
//CHECKSTYLE:OFF Generated code
public abstract class ExploreMapLocationOptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNavigateClosestLocation;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView rvExploreLocationOptionList;

  @NonNull
  public final TextView tvExploreLocationOptionMsg;

  @NonNull
  public final TextView tvExploreLocationOptionNumLocations;

  @NonNull
  public final TextView tvName;

  /**
   * Read only during a rebind, so a value assigned here directly, bypassing the setter, sets no
   * dirty bit and refreshes nothing until some other change triggers a pass.
   */
  @Bindable
  protected SearchEntity searchEntity;

  protected ExploreMapLocationOptionFragmentBinding(Object _bindingComponent, View _root,
      Button btnNavigateClosestLocation, ImageView logoImage,
      Guideline guidelineBottom, Guideline guidelineEnd, Guideline guidelineStart,
      Guideline guidelineTop, RecyclerView rvExploreLocationOptionList,
      TextView tvExploreLocationOptionMsg, TextView tvExploreLocationOptionNumLocations,
      TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.btnNavigateClosestLocation = btnNavigateClosestLocation;
    this.logoImage = logoImage;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.rvExploreLocationOptionList = rvExploreLocationOptionList;
    this.tvExploreLocationOptionMsg = tvExploreLocationOptionMsg;
    this.tvExploreLocationOptionNumLocations = tvExploreLocationOptionNumLocations;
    this.tvName = tvName;
  }

  /**
   * Implementations record the entity and request a rebind. The views change later in
   * executeBindings, not during this call. Null is allowed and clears the name text.
   */
  public abstract void setSearchEntity(@Nullable SearchEntity searchEntity);
}
//CHECKSTYLE:ON
//@formatter:on
