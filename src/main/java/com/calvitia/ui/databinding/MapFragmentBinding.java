/*
 * Declares the typed views of the main map screen and the three objects bound to it: a
 * MapViewModel, a MapSearchAdapter and an IMapUserActions handler. A concrete subclass must pass
 * all thirty-one views to the constructor in its parameter order and implement the three abstract
 * setters that fill the protected fields. The views cover a top bar with a search field and result
 * list, the map container with its control buttons, bottom sheet, info and overlay containers, a
 * floor list, and loading, error and empty states.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.ui.map.MapViewModel;
import com.calvitia.ui.map.adapters.MapSearchAdapter;
import com.calvitia.ui.map.interfaces.IMapUserActions;

public abstract class MapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final ImageButton locationButton;

  @NonNull
  public final ImageButton compassButton;

  @NonNull
  public final LinearLayout searchBarLayout;

  @NonNull
  public final RecyclerView searchResults;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout bottomSheetContainer;

  @NonNull
  public final FrameLayout infoContainer;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final ImageButton zoomInButton;

  @NonNull
  public final ImageButton zoomOutButton;

  @NonNull
  public final ImageButton recenterButton;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * This is the AppCompat SearchView, not the platform widget, so its API comes from
   * androidx.appcompat.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout sheetLayout;

  @NonNull
  public final ImageView markerImage;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView floorList;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView emptyText;

  @Bindable
  protected MapViewModel mViewModel;

  @Bindable
  protected MapSearchAdapter mSearchAdapter;

  @Bindable
  protected IMapUserActions mUserActions;

  /**
   * Each argument is stored unchanged, so the caller must keep the exact order. Many parameters
   * share a type, for example eight ImageButtons, five FrameLayouts and four TextViews, so
   * swapping two of them still compiles but binds the wrong view.
   */
  protected MapFragmentBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ImageView logoImage, ImageButton backButton,
      ImageButton menuButton, ImageButton locationButton, ImageButton compassButton,
      LinearLayout searchBarLayout, RecyclerView searchResults, TextView titleText,
      FrameLayout bottomSheetContainer, FrameLayout infoContainer, FrameLayout overlayContainer,
      ImageButton zoomInButton, ImageButton zoomOutButton, ImageButton recenterButton,
      LinearLayout controlsLayout, FrameLayout mapContainer, CoordinatorLayout coordinatorLayout,
      ConstraintLayout contentLayout, SearchView searchView, MotionLayout motionLayout,
      TextView statusText, ConstraintLayout sheetLayout, ImageView markerImage,
      LinearLayout footerLayout, RecyclerView floorList, ImageButton closeButton,
      FrameLayout loadingContainer, ProgressBar progressBar, TextView errorText,
      TextView emptyText) {
    // With a local field count of 0, the base binding keeps no slots for observed fields.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.logoImage = logoImage;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.locationButton = locationButton;
    this.compassButton = compassButton;
    this.searchBarLayout = searchBarLayout;
    this.searchResults = searchResults;
    this.titleText = titleText;
    this.bottomSheetContainer = bottomSheetContainer;
    this.infoContainer = infoContainer;
    this.overlayContainer = overlayContainer;
    this.zoomInButton = zoomInButton;
    this.zoomOutButton = zoomOutButton;
    this.recenterButton = recenterButton;
    this.controlsLayout = controlsLayout;
    this.mapContainer = mapContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.contentLayout = contentLayout;
    this.searchView = searchView;
    this.motionLayout = motionLayout;
    this.statusText = statusText;
    this.sheetLayout = sheetLayout;
    this.markerImage = markerImage;
    this.footerLayout = footerLayout;
    this.floorList = floorList;
    this.closeButton = closeButton;
    this.loadingContainer = loadingContainer;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.emptyText = emptyText;
  }

  /**
   * Each of the three setters takes a nullable value. What a null does, and whether it triggers a
   * rebind, is decided by the implementing subclass.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  public abstract void setSearchAdapter(@Nullable MapSearchAdapter searchAdapter);

  public abstract void setUserActions(@Nullable IMapUserActions userActions);
}
