/*
 * Declares a mall row for a vertical list. Six views are exposed as public final fields: logo,
 * action and arrow icons, a parent layout, a progress bar and a status text. One bindable list
 * item is stored in a protected field. The views are set once by the subclass constructor. The
 * item changes only through the abstract setter, so the subclass decides what a new item
 * refreshes, and getData reads the field back.
 */
package com.calvitia.template_mall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvitia.template_mall.data.models.property.PropertyListItem;

/**
 * A mall row of the vertical list: logo, name and download state.
 */
public abstract class PropertyListVerticalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView propertyListItemAction;

  @NonNull
  public final ImageView propertyListItemArrow;

  @NonNull
  public final ImageView propertyListItemLogo;

  /**
   * The row's inner ConstraintLayout, kept as a field so other code can reach it and attach
   * handlers.
   */
  @NonNull
  public final ConstraintLayout propertyListItemParent;

  @NonNull
  public final ProgressBar propertyListItemProgressBar;

  @NonNull
  public final TextView propertyListItemStatus;

  /**
   * This is written through setData and returned by getData as the same reference.
   */
  @Bindable
  protected PropertyListItem mData;

  /**
   * Parameters follow name order, so the subclass must pass each mapped view to the matching
   * parameter.
   */
  protected PropertyListVerticalItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView propertyListItemAction, ImageView propertyListItemArrow, ImageView propertyListItemLogo, ConstraintLayout propertyListItemParent, ProgressBar propertyListItemProgressBar, TextView propertyListItemStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.propertyListItemAction = propertyListItemAction;
    this.propertyListItemArrow = propertyListItemArrow;
    this.propertyListItemLogo = propertyListItemLogo;
    this.propertyListItemParent = propertyListItemParent;
    this.propertyListItemProgressBar = propertyListItemProgressBar;
    this.propertyListItemStatus = propertyListItemStatus;
  }

  /**
   * Implementations must store the value in mData, since getData only reads that field.
   */
  public abstract void setData(@Nullable PropertyListItem data);

  @Nullable
  public PropertyListItem getData() {
    return mData;
  }
}
