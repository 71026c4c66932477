/*
 * Builds the navigation requests the create-account screen can hand to a NavController. Static
 * factories return one of three things: a plain action id, a builder-style object carrying one
 * optional argument, or a global action taken from MainNavDirections. The two argument-carrying
 * types keep values in a private map keyed by argument name. They turn those values into a Bundle
 * only when getArguments is called, filling in a default for any argument never set. Their equals
 * and hashCode let two requests for the same action and arguments compare as equal.
 */
package com.calvitia.template_mall.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.MainNavDirections;

import java.util.HashMap;

/**
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class CreateAccountFragmentDirections {
  private CreateAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCreateAccountFragmentToLoginFragment() {
    // This action needs no arguments, so the stock ActionOnlyNavDirections wrapper is enough and
    // the action id alone identifies the move back to login.
    return new ActionOnlyNavDirections(R.id.action_create_account_fragment_to_login_fragment);
  }

  @NonNull
  public static ActionCreateAccountFragmentToOutsideHomeFragment actionCreateAccountFragmentToOutsideHomeFragment(
      ) {
    // Returns a fresh object with no arguments set; callers chain setPropertyIds before navigating
    // if they want to pass ids.
    return new ActionCreateAccountFragmentToOutsideHomeFragment();
  }

  @NonNull
  public static NavDirections actionCreateAccountFragmentToInsideHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_create_account_fragment_to_inside_home_fragment);
  }

  @NonNull
  public static ActionCreateAccountFragmentToFavoriteMallsFragment actionCreateAccountFragmentToFavoriteMallsFragment(
      ) {
    return new ActionCreateAccountFragmentToFavoriteMallsFragment();
  }

  /**
   * Global actions are forwarded to MainNavDirections, so this screen sends the same request as
   * any other screen that uses those factories.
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

  /**
   * Its constructor is private, so instances come only from the factory method above.
   */
  public static class ActionCreateAccountFragmentToOutsideHomeFragment implements NavDirections {
    /**
     * Raw map from argument name to value. A key is present only after its setter has run, which
     * is how an explicit null is told apart from a value never set.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateAccountFragmentToOutsideHomeFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCreateAccountFragmentToOutsideHomeFragment setPropertyIds(
        @Nullable String propertyIds) {
      // Null is stored as a real entry, so containsKey becomes true even though the value is null.
      this.arguments.put("propertyIds", propertyIds);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      // Both branches put the key, so the destination always finds propertyIds in the Bundle,
      // holding null when it was unset or set to null.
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
      return R.id.action_create_account_fragment_to_outside_home_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPropertyIds() {
      // Returns null both when the argument was never set and when it was set to null.
      return (String) arguments.get("propertyIds");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object)
           return true;
      if (object == null || getClass() != object.getClass())
           return false;
      ActionCreateAccountFragmentToOutsideHomeFragment that = (ActionCreateAccountFragmentToOutsideHomeFragment) object;
      // Presence is compared first, so an object after setPropertyIds(null) is not equal to an
      // untouched one even though both give the same Bundle; their hashCodes still match.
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
      // Example: with propertyIds unset, result becomes 31*1+0 = 31, then 31*31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateAccountFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
          + "propertyIds=" + getPropertyIds()
          + "}";
    }
  }

  public static class ActionCreateAccountFragmentToFavoriteMallsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCreateAccountFragmentToFavoriteMallsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCreateAccountFragmentToFavoriteMallsFragment setFromCreateAccount(
        boolean fromCreateAccount) {
      // The boolean is autoboxed to Boolean, so the stored value is never null and the unboxing
      // cast in getArguments cannot hit null.
      this.arguments.put("fromCreateAccount", fromCreateAccount);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outResult = new Bundle();
      if (arguments.containsKey("fromCreateAccount")) {
        boolean fromCreateAccount = (boolean) arguments.get("fromCreateAccount");
        __outResult.putBoolean("fromCreateAccount", fromCreateAccount);
      } else {
        // Unset means false, matching getFromCreateAccount, so the destination always receives the
        // key.
        __outResult.putBoolean("fromCreateAccount", false);
      }
      return __outResult;
    }

    @Override
    public int getActionId() {
      return R.id.action_create_account_fragment_to_favorite_malls_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCreateAccount() {
      // Boolean.TRUE.equals yields false for a missing entry instead of failing on unboxing null.
      return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object)
           return true;
      if (object == null || getClass() != object.getClass())
           return false;
      ActionCreateAccountFragmentToFavoriteMallsFragment that = (ActionCreateAccountFragmentToFavoriteMallsFragment) object;
      // As in the other class, an explicit false is unequal to never set, even though getters and
      // Bundles agree.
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
      // Example: with fromCreateAccount true, result is 31*1+1 = 32, then 31*32 + actionId = 992 +
      // actionId.
      result = 31 * result + (getFromCreateAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateAccountFragmentToFavoriteMallsFragment(actionId=" + getActionId() + "){"
          + "fromCreateAccount=" + getFromCreateAccount()
          + "}";
    }
  }
}
