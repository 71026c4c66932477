/*
 * Static factories for navigation from the privacy policy screen: one action-only route back to
 * the welcome screen and three global actions passed through from MainNavDirections.
 */
package com.calvitia.template_mall.ui.welcome;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.MainNavDirections;

public class WelcomePrivacyPolicyFragmentDirections {
  private WelcomePrivacyPolicyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomePrivacyPolicyFragmentToWelcomeCalvitiaFragment() {
    // ActionOnlyNavDirections carries just this action id, with empty arguments.
    return new ActionOnlyNavDirections(R.id.action_welcome_privacy_policy_fragment_to_welcome_calvitia_fragment);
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
