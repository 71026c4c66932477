/*
 * Provides the feedback screen's navigation directions, each delegating to the matching global
 * action in MainNavDirections for the map, inside-home or property-list destination.
 */
package com.calvitia.template_mall.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;

public class FeedbackFragmentDirections {
  /**
   * The class holds only static methods and cannot be instantiated.
   */
  private FeedbackFragmentDirections() {
  }

  @NonNull
  public static MainNavDirections.ActionMap actionGlobalMapFragment() {
    return MainNavDirections.actionMap();
  }

  @NonNull
  public static NavDirections actionGlobalInsideHomeFragment() {
    return MainNavDirections.actionInsideHome();
  }

  @NonNull
  public static MainNavDirections.ActionPropertyList actionGlobalPropertyListFragment() {
    return MainNavDirections.actionPropertyList();
  }
}
