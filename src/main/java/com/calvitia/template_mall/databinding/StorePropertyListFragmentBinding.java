/*
 * Holds typed references to the store property list layout's views, the binding of an included
 * mall list layout, and an adapter variable. It creates instances from the
 * store_property_list_fragment layout. The constructor stores each view once and registers the
 * included binding as contained, so the included layout's rebind requests go through this binding.
 * setAdapter is implemented by a subclass, and getAdapter returns whatever mAdapter holds. Every
 * inflate and bind overload ends in a ViewDataBinding call with the same layout id.
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.properties.adapters.PropertyListVerticalAdapter;

public abstract class StorePropertyListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LayoutMallListBinding mallList;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final TextView noConnectionSign;

  @NonNull
  public final SeekBar propertyListRadius;

  @NonNull
  public final TextView propertyListRadiusBtn;

  @NonNull
  public final ConstraintLayout propertyListRadiusGroup;

  @NonNull
  public final TextView propertyListRadiusLabel;

  @NonNull
  public final TextView propertyListRadiusTitle;

  @NonNull
  public final View propertyListSeparator;

  @NonNull
  public final TextView tvStore;

  @Bindable
  protected PropertyListVerticalAdapter mAdapter;

  protected StorePropertyListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutMallListBinding mallList, Guideline marginLeft,
      Guideline marginRight, TextView noConnectionSign, SeekBar propertyListRadius,
      TextView propertyListRadiusBtn, ConstraintLayout propertyListRadiusGroup,
      TextView propertyListRadiusLabel, TextView propertyListRadiusTitle,
      View propertyListSeparator, TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mallList = mallList;
    // Called after the assignment so it registers the stored included binding with this one.
    setContainedBinding(this.mallList);
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.noConnectionSign = noConnectionSign;
    this.propertyListRadius = propertyListRadius;
    this.propertyListRadiusBtn = propertyListRadiusBtn;
    this.propertyListRadiusGroup = propertyListRadiusGroup;
    this.propertyListRadiusLabel = propertyListRadiusLabel;
    this.propertyListRadiusTitle = propertyListRadiusTitle;
    this.propertyListSeparator = propertyListSeparator;
    this.tvStore = tvStore;
  }

  public abstract void setAdapter(@Nullable PropertyListVerticalAdapter adapter);

  @Nullable
  public PropertyListVerticalAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static StorePropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil. With attachToRoot false, the parent only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StorePropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StorePropertyListFragmentBinding>inflateInternal(inflater, R.layout.store_property_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StorePropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StorePropertyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StorePropertyListFragmentBinding>inflateInternal(inflater, R.layout.store_property_list_fragment, null, false, component);
  }

  public static StorePropertyListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePropertyListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of a store_property_list_fragment inflation.
    return (StorePropertyListFragmentBinding)bind(component, view, R.layout.store_property_list_fragment);
  }
}
