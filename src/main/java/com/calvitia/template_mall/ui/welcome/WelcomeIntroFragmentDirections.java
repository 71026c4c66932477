/*
 * Navigation actions leaving the welcome intro: two local actions with only an id, one to the
 * outside home screen that can carry a propertyIds string, and three global actions passed on from
 * MainNavDirections. The outside-home action stores its argument in a map and turns it into a
 * Bundle on demand. Its equality and hashing use that argument and the action id, so equal actions
 * compare and hash alike.
 */
package com.calvitia.template_mall.ui.welcome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.MainNavDirections;

import java.util.HashMap;

public class WelcomeIntroFragmentDirections {
  private WelcomeIntroFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionWelcomeIntroFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcome_intro_fragment_to_login_fragment);
  }

  @NonNull
  public static NavDirections actionWelcomeIntroFragmentToInsideHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_welcome_intro_fragment_to_inside_home_fragment);
  }

  @NonNull
  public static ActionWelcomeIntroFragmentToOutsideHomeFragment actionWelcomeIntroFragmentToOutsideHomeFragment() {
    return new ActionWelcomeIntroFragmentToOutsideHomeFragment();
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

  public static class ActionWelcomeIntroFragmentToOutsideHomeFragment implements NavDirections {
    /**
     * Holds only arguments that were set; whether the key is present matters to equals even when
     * the stored value is null.
     */
    private final HashMap arguments = new HashMap();

    private ActionWelcomeIntroFragmentToOutsideHomeFragment() {
    }

    @NonNull
    public ActionWelcomeIntroFragmentToOutsideHomeFragment setPropertyIds(
        @Nullable String propertyIds) {
      // Null is stored as a real entry, so setting null differs in equals from never setting it;
      // returning this allows chained calls.
      this.arguments.put("propertyIds", propertyIds);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The Bundle always contains propertyIds: the set value, or null when it was never set.
      if (arguments.containsKey("propertyIds")) {
        String propertyIds = (String) arguments.get("propertyIds");
        __outArguments.putString("propertyIds", propertyIds);
      } else {
        __outArguments.putString("propertyIds", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_welcome_intro_fragment_to_outside_home_fragment;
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
      ActionWelcomeIntroFragmentToOutsideHomeFragment that = (ActionWelcomeIntroFragmentToOutsideHomeFragment) object;
      // An action where propertyIds was set, even to null, is not equal to one where it was never
      // set.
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
      // Example: with propertyIds null, result becomes 31 * 1 + 0 = 31, then 31 * 31 + actionId =
      // 961 + actionId.
      int result = 1;
      result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionWelcomeIntroFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
          + "propertyIds=" + getPropertyIds()
          + "}";
    }
  }
}
