/*
 * Builds the NavDirections the login screen navigates with. Actions without arguments wrap a
 * resource id in ActionOnlyNavDirections, and the global actions delegate to MainNavDirections.
 * The two actions that take arguments are small builders: they keep explicitly set values in a map
 * and turn them into a Bundle, with defaults, when navigated. The outer class has a private
 * constructor and is reached only through its static methods.
 */
package com.calvitia.template_mall.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToCreateAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_login_fragment_to_create_account_fragment);
  }

  /**
   * Returns the concrete builder rather than NavDirections, so callers can chain setPropertyIds
   * before navigating.
   */
  @NonNull
  public static ActionLoginFragmentToOutsideHomeFragment actionLoginFragmentToOutsideHomeFragment(
      ) {
    return new ActionLoginFragmentToOutsideHomeFragment();
  }

  @NonNull
  public static NavDirections actionLoginFragmentToInsideHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_login_fragment_to_inside_home_fragment);
  }

  @NonNull
  public static ActionLoginFragmentToFavoriteMallsFragment actionLoginFragmentToFavoriteMallsFragment(
      ) {
    return new ActionLoginFragmentToFavoriteMallsFragment();
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_login_fragment_to_forgot_password_fragment);
  }

  /**
   * The global actions belong to the main graph; these methods just forward to MainNavDirections.
   */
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

  public static class ActionLoginFragmentToOutsideHomeFragment implements NavDirections {
    /**
     * Holds only arguments that were explicitly set; it is a raw HashMap, so values are cast back
     * when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToOutsideHomeFragment() {
    }

    @NonNull
    public ActionLoginFragmentToOutsideHomeFragment setPropertyIds(@Nullable String propertyIds) {
      this.arguments.put("propertyIds", propertyIds);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // An unset propertyIds still goes into the Bundle as null, so the destination always finds
      // the key.
      Bundle __result = new Bundle();
      if (arguments.containsKey("propertyIds")) {
        String propertyIds = (String) arguments.get("propertyIds");
        __result.putString("propertyIds", propertyIds);
      } else {
        __result.putString("propertyIds", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_login_fragment_to_outside_home_fragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPropertyIds() {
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
      ActionLoginFragmentToOutsideHomeFragment that = (ActionLoginFragmentToOutsideHomeFragment) object;
      // An instance with propertyIds set to null differs from one never set, even though both give
      // the same Bundle and hash code.
      if (arguments.containsKey("propertyIds") != that.arguments.containsKey("propertyIds")) {
        return false;
      }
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
      int result = 1;
      // Hashes the value, then the action id, with the usual multiplier 31. Example: with no
      // propertyIds, result is 31*1+0=31, then 31*31+actionId, which is 961+actionId.
      result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
          + "propertyIds=" + getPropertyIds()
          + "}";
    }
  }

  public static class ActionLoginFragmentToFavoriteMallsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToFavoriteMallsFragment() {
    }

    @NonNull
    public ActionLoginFragmentToFavoriteMallsFragment setFromCreateAccount(boolean fromCreateAccount) {
      this.arguments.put("fromCreateAccount", fromCreateAccount);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromCreateAccount")) {
        // This unboxing cast is reached only when the key exists, and the setter always stores a
        // boxed boolean, so it never sees null.
        boolean fromCreateAccount = (boolean) arguments.get("fromCreateAccount");
        __result.putBoolean("fromCreateAccount", fromCreateAccount);
      } else {
        // An unset flag defaults to false in the Bundle.
        __result.putBoolean("fromCreateAccount", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_login_fragment_to_favorite_malls_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCreateAccount() {
      // Boolean.TRUE.equals treats a missing key as false without unboxing null.
      return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToFavoriteMallsFragment that = (ActionLoginFragmentToFavoriteMallsFragment) object;
      if (arguments.containsKey("fromCreateAccount") != that.arguments.containsKey("fromCreateAccount")) {
        return false;
      }
      if (getFromCreateAccount() != that.getFromCreateAccount()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // true adds 1 and false adds 0. Example: with true, result is 31+1=32, then 32*31+actionId,
      // which is 992+actionId.
      result = 31 * result + (getFromCreateAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToFavoriteMallsFragment(actionId=" + getActionId() + "){"
          + "fromCreateAccount=" + getFromCreateAccount()
          + "}";
    }
  }
}
