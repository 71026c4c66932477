/*
 * Provides the navigation actions available from the property list screen. The action to the
 * inside home screen is defined locally for this destination. The global actions are passed
 * through to MainNavDirections.
 */
package com.calvitia.template_mall.ui.properties;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

public class PropertyListFragmentDirections {
  private PropertyListFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPropertyListFragmentToInsideHomeFragment() {
    // The action carries no arguments, so ActionOnlyNavDirections gives it an empty argument set.
    return new ActionOnlyNavDirections(R.id.action_property_list_fragment_to_inside_home_fragment);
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
