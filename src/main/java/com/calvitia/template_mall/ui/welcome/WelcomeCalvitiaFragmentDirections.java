/*
 * Static factories for the navigation actions that start at the welcome screen. Three local
 * actions carry only an action id and no arguments. Three global actions return whatever
 * MainNavDirections builds, so callers can reach them through this class.
 */
package com.calvitia.template_mall.ui.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.MainNavDirections;

public class WelcomeCalvitiaFragmentDirections {
  /**
   * Private constructor: the class only holds static factories and is never instantiated.
   */
  private WelcomeCalvitiaFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomeCalvitiaFragmentToWelcomeTermsFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcome_calvitia_fragment_to_welcome_terms_fragment);
  }

  @NonNull
  public static NavDirections actionWelcomeCalvitiaFragmentToWelcomePrivacyPolicyFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcome_calvitia_fragment_to_welcome_privacy_policy_fragment);
  }

  @NonNull
  public static NavDirections actionWelcomeCalvitiaFragmentToWelcomeIntroFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcome_calvitia_fragment_to_welcome_intro_fragment);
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
