/*
 * Exposes the inflated outside-home screen as typed view references, plus two bindable variables:
 * a view model and a horizontal list adapter. Every static inflate and bind overload goes through
 * ViewDataBinding with R.layout.outside_home_fragment. The concrete subclass the library returns
 * fills the view fields through the protected constructor. The getters here only read the
 * protected backing fields, while the abstract setters leave storage and any rebind to that
 * subclass. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.calvitia.template_mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.outsidehome.OutsideHomeViewModel;
import com.calvitia.template_mall.ui.properties.adapters.PropertyHorizontalListAdapter;

/**
 * Holds no logic beyond field storage: every view field is final and assigned once in the
 * constructor, so the references stay fixed for the life of this binding instance.
 */
public abstract class OutsideHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryItemRecyclerView;

  @NonNull
  public final Guideline center;

  @NonNull
  public final ConstraintLayout emptyCategories;

  @NonNull
  public final ConstraintLayout feedEmptyView;

  @NonNull
  public final FrameLayout homeBottomSheetContainer;

  @NonNull
  public final View homeCategoriesSeparator;

  @NonNull
  public final TextView homeCategoriesTitle;

  @NonNull
  public final Button homeCategoriesViewAll;

  @NonNull
  public final TextView homeFeedTitle;

  @NonNull
  public final Button homeFeedViewAll;

  @NonNull
  public final View homeMallsSeparator;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final View homeSearchBackground;

  @NonNull
  public final TextView homeSearchHint;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final RecyclerView outsideHomeMallsList;

  @NonNull
  public final TextView outsideHomeMallsTitle;

  @NonNull
  public final Button outsideHomeMallsViewAll;

  @NonNull
  public final RecyclerView rvGridFeeds;

  /**
   * Backing field for the viewmodel variable, read by getViewmodel; it stays null until a setter
   * stores a value.
   */
  @Bindable
  protected OutsideHomeViewModel mViewmodel;

  /**
   * Backing field for the propertiesAdapter variable; getPropertiesAdapter returns whatever was
   * last stored, including null.
   */
  @Bindable
  protected PropertyHorizontalListAdapter mPropertiesAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * follow the field declaration order, and several share a type (three RecyclerViews, four
   * Guidelines, three Buttons), so a swapped argument would compile but wire the wrong view.
   */
  protected OutsideHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView categoryItemRecyclerView, Guideline center, ConstraintLayout emptyCategories,
      ConstraintLayout feedEmptyView, FrameLayout homeBottomSheetContainer,
      View homeCategoriesSeparator, TextView homeCategoriesTitle, Button homeCategoriesViewAll,
      TextView homeFeedTitle, Button homeFeedViewAll, View homeMallsSeparator, ImageView homeSearch,
      View homeSearchBackground, TextView homeSearchHint, Guideline marginBottom,
      Guideline marginLeft, Guideline marginRight, RecyclerView outsideHomeMallsList,
      TextView outsideHomeMallsTitle, Button outsideHomeMallsViewAll, RecyclerView rvGridFeeds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryItemRecyclerView = categoryItemRecyclerView;
    this.center = center;
    this.emptyCategories = emptyCategories;
    this.feedEmptyView = feedEmptyView;
    this.homeBottomSheetContainer = homeBottomSheetContainer;
    this.homeCategoriesSeparator = homeCategoriesSeparator;
    this.homeCategoriesTitle = homeCategoriesTitle;
    this.homeCategoriesViewAll = homeCategoriesViewAll;
    this.homeFeedTitle = homeFeedTitle;
    this.homeFeedViewAll = homeFeedViewAll;
    this.homeMallsSeparator = homeMallsSeparator;
    this.homeSearch = homeSearch;
    this.homeSearchBackground = homeSearchBackground;
    this.homeSearchHint = homeSearchHint;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.outsideHomeMallsList = outsideHomeMallsList;
    this.outsideHomeMallsTitle = outsideHomeMallsTitle;
    this.outsideHomeMallsViewAll = outsideHomeMallsViewAll;
    this.rvGridFeeds = rvGridFeeds;
  }

  /**
   * Abstract so the subclass decides whether storing a view model also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable OutsideHomeViewModel viewmodel);

  @Nullable
  public OutsideHomeViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setPropertiesAdapter(@Nullable PropertyHorizontalListAdapter propertiesAdapter);

  @Nullable
  public PropertyHorizontalListAdapter getPropertiesAdapter() {
    return mPropertiesAdapter;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only supplies layout parameters
   * and the inflated view is not added to it.
   */
  @NonNull
  public static OutsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates outside_home_fragment and returns its binding; the explicit type argument avoids a
    // cast at the call site.
    return ViewDataBinding.<OutsideHomeFragmentBinding>inflateInternal(inflater, R.layout.outside_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OutsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached and has no container-derived
    // layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OutsideHomeFragmentBinding>inflateInternal(inflater, R.layout.outside_home_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view is expected to be the root of
   * outside_home_fragment.
   */
  public static OutsideHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OutsideHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; this relies on the layout
    // ID producing this binding type.
    return (OutsideHomeFragmentBinding)bind(component, view, R.layout.outside_home_fragment);
  }
}
