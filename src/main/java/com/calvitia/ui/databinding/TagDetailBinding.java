/*
 * Declares the view references and the two bindable variables of a tag-detail layout: a
 * TagDetailUserAction listener and a TagsViewModel. A subclass finds the views in the inflated
 * hierarchy and passes them to the constructor. It then implements the two setters, which store
 * the variables and schedule a rebind. Each view field is final and assigned once, so a binding
 * instance stays tied to the view tree it was built from.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.map.tags.TagsViewModel;
import com.calvitia.ui.map.tags.interfaces.TagDetailUserAction;

public abstract class TagDetailBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button cancelDeleteButton;

  @NonNull
  public final Button confirmDeleteButton;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginEnd;

  @NonNull
  public final Guideline marginStart;

  @NonNull
  public final Guideline marginTop;

  @NonNull
  public final Button positionButton;

  @NonNull
  public final Button addToItineraryButton;

  @NonNull
  public final RelativeLayout confirmOverlay;

  @NonNull
  public final ImageButton deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final ImageButton editIconButton;

  @NonNull
  public final Button navigateButton;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextView propertyNameText;

  @NonNull
  public final View separator;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  // variables
  @Bindable
  protected TagDetailUserAction mListener;

  /**
   * Both variables are protected so a subclass can read them directly. Callers change them through
   * the setters, since only the setters schedule a rebind.
   */
  @Bindable
  protected TagsViewModel mViewmodel;

  /**
   * The views arrive already found, so the subclass decides which layout view fills each
   * parameter. The 0 passed to the superclass means this binding observes no fields of its own.
   */
  protected TagDetailBinding(Object _bindingComponent, View _root,
      Button cancelDeleteButton, Button confirmDeleteButton, Guideline marginBottom,
      Guideline marginEnd, Guideline marginStart, Guideline marginTop, Button positionButton,
      Button addToItineraryButton, RelativeLayout confirmOverlay, ImageButton deleteButton,
      Button editButton, ImageButton editIconButton, Button navigateButton, TextView detailText,
      ImageView positionIcon, TextView propertyNameText, View separator, View separatorTwo,
      ImageView timeIcon, TextView positionText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelDeleteButton = cancelDeleteButton;
    this.confirmDeleteButton = confirmDeleteButton;
    this.marginBottom = marginBottom;
    this.marginEnd = marginEnd;
    this.marginStart = marginStart;
    this.marginTop = marginTop;
    this.positionButton = positionButton;
    this.addToItineraryButton = addToItineraryButton;
    this.confirmOverlay = confirmOverlay;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.editIconButton = editIconButton;
    this.navigateButton = navigateButton;
    this.detailText = detailText;
    this.positionIcon = positionIcon;
    this.propertyNameText = propertyNameText;
    this.separator = separator;
    this.separatorTwo = separatorTwo;
    this.timeIcon = timeIcon;
    this.positionText = positionText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  /**
   * setListener and setViewmodel are the typed entry points; setVariable in a subclass routes the
   * listener and viewmodel ids to them.
   */
  public abstract void setListener(@Nullable TagDetailUserAction userAction);

  public abstract void setViewmodel(@Nullable TagsViewModel viewmodel);
}
