/*
 * Gives typed access to the five views of the location_navigate_option_item layout, and holds one
 * bindable value, a MultiLocationModel in mData. setData is abstract:
 * LocationNavigateOptionItemBindingImpl stores the model and schedules a rebind that writes its
 * floor and building names into two TextViews. getData returns whatever was stored last. The
 * inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * deprecated twins, which call ViewDataBinding with R.layout.location_navigate_option_item.
 */
package com.calvitia.locmarketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.model.MultiLocationModel;

public abstract class LocationNavigateOptionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLocationNavigationOptionItemAction;

  @NonNull
  public final ConstraintLayout clLocationNavigationOptionItem;

  @NonNull
  public final TextView locationNavigationOptionItemFloor;

  @NonNull
  public final TextView locationNavigationOptionItemNearBy;

  @NonNull
  public final TextView tvLocationNavigationOptionItemBuildingName;

  /**
   * Protected so the subclass can write it in setData; it stays null until setData is first
   * called.
   */
  @Bindable
  protected MultiLocationModel mData;

  /**
   * The view parameters follow alphabetical field order and are matched index by index when the
   * subclass reads its bindings array.
   */
  protected LocationNavigateOptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLocationNavigationOptionItemAction,
      ConstraintLayout clLocationNavigationOptionItem, TextView locationNavigationOptionItemFloor,
      TextView locationNavigationOptionItemNearBy,
      TextView tvLocationNavigationOptionItemBuildingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLocationNavigationOptionItemAction = btnLocationNavigationOptionItemAction;
    this.clLocationNavigationOptionItem = clLocationNavigationOptionItem;
    this.locationNavigationOptionItemFloor = locationNavigationOptionItemFloor;
    this.locationNavigationOptionItemNearBy = locationNavigationOptionItemNearBy;
    this.tvLocationNavigationOptionItemBuildingName = tvLocationNavigationOptionItemBuildingName;
  }

  /**
   * Subclass contract: store the model and schedule a rebind. Null is accepted, and on the next
   * pass null is written to both bound texts.
   */
  public abstract void setData(@Nullable MultiLocationModel data);

  /**
   * Returns the last value given to setData, or null before any call.
   */
  @Nullable
  public MultiLocationModel getData() {
    return mData;
  }

  @NonNull
  public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationNavigateOptionItemBinding>inflateInternal(inflater, R.layout.location_navigate_option_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LocationNavigateOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the row is created detached and the caller must add it.
    return ViewDataBinding.<LocationNavigateOptionItemBinding>inflateInternal(inflater, R.layout.location_navigate_option_item, null, false, component);
  }

  public static LocationNavigateOptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationNavigateOptionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from R.layout.location_navigate_option_item,
    // since the general result is cast to this type.
    return (LocationNavigateOptionItemBinding)bind(component, view, R.layout.location_navigate_option_item);
  }
}
