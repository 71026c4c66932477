/*
 * Static factories for the global navigation actions this screen can take, to the map, inside home
 * and property list; each one forwards to the matching MainNavDirections factory, so all screens
 * share one definition.
 */
package com.calvitia.template_mall.ui.settings;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;

public class TermsOfUserPolicyFragmentDirections {
  /**
   * Private so the class only serves as a holder of static factories.
   */
  private TermsOfUserPolicyFragmentDirections() {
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
