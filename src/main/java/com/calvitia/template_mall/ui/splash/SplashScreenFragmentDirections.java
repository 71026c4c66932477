/*
 * Navigation directions available from the splash screen. There are four splash-specific actions,
 * to outside home, inside home, welcome and login, plus the global actions that forward to
 * MainNavDirections. Three of the splash actions carry no arguments and wrap their action id in
 * ActionOnlyNavDirections. The outside-home action carries an optional propertyIds string, kept in
 * a map until getArguments copies it into the Bundle that the navigation component reads.
 */
package com.calvitia.template_mall.ui.splash;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

public class SplashScreenFragmentDirections {
  private SplashScreenFragmentDirections() {
  }

  /**
   * Returns a fresh builder; callers may chain setPropertyIds before navigating, or leave it
   * unset.
   */
  @NonNull
  public static ActionSplashScreenFragmentToOutsideHomeFragment actionSplashScreenFragmentToOutsideHomeFragment(
  ) {
    return new ActionSplashScreenFragmentToOutsideHomeFragment();
  }

  @NonNull
  public static NavDirections actionSplashScreenFragmentToInsideHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_splash_screen_fragment_to_inside_home_fragment);
  }

  @NonNull
  public static NavDirections actionSplashScreenFragmentToWelcomeCalvitiaFragment() {
    return new ActionOnlyNavDirections(R.id.action_splash_screen_fragment_to_welcome_calvitia_fragment);
  }

  @NonNull
  public static NavDirections actionSplashScreenFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_splash_screen_fragment_to_login_fragment);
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

  /**
   * NavDirections for the outside-home action. It records whether propertyIds was ever set, and
   * that record affects equality but not the bundle or the hash.
   */
  public static class ActionSplashScreenFragmentToOutsideHomeFragment implements NavDirections {
    /**
     * Raw map holding only the arguments passed to the setters, so the presence of a key tells set
     * apart from never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionSplashScreenFragmentToOutsideHomeFragment() {
    }

    @NonNull
    public ActionSplashScreenFragmentToOutsideHomeFragment setPropertyIds(
        @Nullable String propertyIds) {
      this.arguments.put("propertyIds", propertyIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Writes the key even when it was never set, using null, so the destination always finds
      // propertyIds in its bundle.
      if (arguments.containsKey("propertyIds")) {
        String propertyIds = (String) arguments.get("propertyIds");
        __outResult.putString("propertyIds", propertyIds);
      } else {
        __outResult.putString("propertyIds", null);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_splash_screen_fragment_to_outside_home_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPropertyIds() {
      // Returns null both when the value was never set and when it was set to null explicitly.
      return (String) arguments.get("propertyIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSplashScreenFragmentToOutsideHomeFragment that =
          (ActionSplashScreenFragmentToOutsideHomeFragment) object;
      // An action given setPropertyIds(null) is therefore not equal to one never given it,
      // although both getters return null.
      if (arguments.containsKey("propertyIds") != that.arguments.containsKey("propertyIds")) {
        return false;
      }
      // Null-safe string comparison: two nulls match, and null against a non-null value does not.
      if (getPropertyIds() != null ? !getPropertyIds().equals(that.getPropertyIds()) : that.getPropertyIds() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses only the value and the action id, so the unset and set-to-null cases hash alike: both
      // give 31 * (31 * 1 + 0) + actionId, which is allowed for unequal objects.
      int result = 1;
      result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The output shows the action id and propertyIds, with null printed for an unset value.
      return "ActionSplashScreenFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
          + "propertyIds=" + getPropertyIds()
          + "}";
    }
  }
}
