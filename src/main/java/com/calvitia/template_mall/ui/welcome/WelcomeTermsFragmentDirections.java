/*
 * Static factories for navigation from the terms screen: one action-only route back to the welcome
 * screen, plus three global actions returned as MainNavDirections builds them.
 */
package com.calvitia.template_mall.ui.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.MainNavDirections;

public class WelcomeTermsFragmentDirections {
  private WelcomeTermsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomeTermsFragmentToWelcomeCalvitiaFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcome_terms_fragment_to_welcome_calvitia_fragment);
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
