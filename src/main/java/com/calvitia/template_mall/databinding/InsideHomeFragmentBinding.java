/*
 * Exposes typed references to the views of the inside_home_fragment layout. It also holds two
 * bindable variables: a view model and a user-actions listener. The setters are abstract. The
 * subclass stores the value in the protected field, flags it dirty, notifies observers and
 * requests a rebind. The getters only return the stored field. The static inflate and bind
 * overloads follow one pattern: overloads without a component use DataBindingUtil's default
 * component, and every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.inside_home_fragment. The protected constructor takes 27 views in a fixed order, and
 * the subclass must pass its mapped array entries in exactly that order.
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
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.insidehome.InsideHomeViewModel;
import com.calvitia.template_mall.ui.insidehome.interfaces.InsideHomeUserActions;

public abstract class InsideHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnViewAllCategories;

  @NonNull
  public final RecyclerView categoryItemRecyclerView;

  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView coverImageErrorView;

  @NonNull
  public final ConstraintLayout feedEmptyView;

  @NonNull
  public final FrameLayout homeBottomSheetContainer;

  @NonNull
  public final TextView homeCategoriesTitle;

  @NonNull
  public final ConstraintLayout homeConstraint;

  @NonNull
  public final View homeFeedBackground;

  @NonNull
  public final TextView homeFeedTitle;

  @NonNull
  public final Button homeFeedViewAll;

  @NonNull
  public final MotionLayout homeHeaderContainer;

  @NonNull
  public final ConstraintLayout homeHeaderContent;

  @NonNull
  public final View homePropertyBar;

  @NonNull
  public final ImageView homePropertyImage;

  @NonNull
  public final ConstraintLayout homePropertyLogoName;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final TextView homeSearchHint;

  @NonNull
  public final TextView labelTodaysHour;

  @NonNull
  public final Guideline marginBottom;

  @NonNull
  public final Guideline marginLeft;

  @NonNull
  public final Guideline marginRight;

  @NonNull
  public final ImageView propertyLogo;

  @NonNull
  public final TextView propertyName;

  @NonNull
  public final RecyclerView rvGridFeeds;

  @NonNull
  public final TextView todaysHour;

  @Bindable
  protected InsideHomeViewModel mViewmodel;

  @Bindable
  protected InsideHomeUserActions mListener;

  protected InsideHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnViewAllCategories, RecyclerView categoryItemRecyclerView, Guideline center,
      TextView cityName, TextView coverImageErrorView, ConstraintLayout feedEmptyView,
      FrameLayout homeBottomSheetContainer, TextView homeCategoriesTitle,
      ConstraintLayout homeConstraint, View homeFeedBackground, TextView homeFeedTitle,
      Button homeFeedViewAll, MotionLayout homeHeaderContainer,
      ConstraintLayout homeHeaderContent, View homePropertyBar, ImageView homePropertyImage,
      ConstraintLayout homePropertyLogoName, ImageView homeSearch, TextView homeSearchHint,
      TextView labelTodaysHour, Guideline marginBottom, Guideline marginLeft,
      Guideline marginRight, ImageView propertyLogo, TextView propertyName,
      RecyclerView rvGridFeeds, TextView todaysHour) {
    // The base class is set up before any view field is assigned. Every field is final and set
    // exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewAllCategories = btnViewAllCategories;
    this.categoryItemRecyclerView = categoryItemRecyclerView;
    this.center = center;
    this.cityName = cityName;
    this.coverImageErrorView = coverImageErrorView;
    this.feedEmptyView = feedEmptyView;
    this.homeBottomSheetContainer = homeBottomSheetContainer;
    this.homeCategoriesTitle = homeCategoriesTitle;
    this.homeConstraint = homeConstraint;
    this.homeFeedBackground = homeFeedBackground;
    this.homeFeedTitle = homeFeedTitle;
    this.homeFeedViewAll = homeFeedViewAll;
    this.homeHeaderContainer = homeHeaderContainer;
    this.homeHeaderContent = homeHeaderContent;
    this.homePropertyBar = homePropertyBar;
    this.homePropertyImage = homePropertyImage;
    this.homePropertyLogoName = homePropertyLogoName;
    this.homeSearch = homeSearch;
    this.homeSearchHint = homeSearchHint;
    this.labelTodaysHour = labelTodaysHour;
    this.marginBottom = marginBottom;
    this.marginLeft = marginLeft;
    this.marginRight = marginRight;
    this.propertyLogo = propertyLogo;
    this.propertyName = propertyName;
    this.rvGridFeeds = rvGridFeeds;
    this.todaysHour = todaysHour;
  }

  /**
   * The subclass schedules a rebind that reloads the property logo from the model's building logo.
   * A null model leaves that logo value null.
   */
  public abstract void setViewmodel(@Nullable InsideHomeViewModel viewmodel);

  @Nullable
  public InsideHomeViewModel getViewmodel() {
    // Returns the last value passed to setViewmodel, or null before any call.
    return mViewmodel;
  }

  /**
   * Accepts null. Clicks on the bottom sheet container are then ignored, because the click handler
   * checks for null.
   */
  public abstract void setListener(@Nullable InsideHomeUserActions listener);

  @Nullable
  public InsideHomeUserActions getListener() {
    // Returns the last value passed to setListener, or null before any call.
    return mListener;
  }

  @NonNull
  public static InsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the four-argument overload is the single place where inflation
    // happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or only uses its
    // layout params.
    return ViewDataBinding.<InsideHomeFragmentBinding>inflateInternal(inflater, R.layout.inside_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root. Add it to a container yourself, for example when it is returned
    // from a fragment's view-creation callback.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static InsideHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root without container layout params.
    return ViewDataBinding.<InsideHomeFragmentBinding>inflateInternal(inflater, R.layout.inside_home_fragment, null, false, component);
  }

  public static InsideHomeFragmentBinding bind(@NonNull View view) {
    // Use this when the view already exists and only the binding is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static InsideHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of inside_home_fragment, because the library
    // chooses the binding class by that layout id.
    return (InsideHomeFragmentBinding)bind(component, view, R.layout.inside_home_fragment);
  }
}
