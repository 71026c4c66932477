/*
 * Builds the navigation actions available from the favorite malls screen: one to favorite stores
 * that carries the fromCreateAccount flag, plus global actions delegated to MainNavDirections. The
 * favorite-stores action keeps the flag in a map until the navigator asks for its action id and
 * argument Bundle.
 */
package com.calvitia.template_mall.ui.favorites;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.MainNavDirections;

import java.util.HashMap;

public class FavoriteMallsFragmentDirections {
  private FavoriteMallsFragmentDirections() {
  }

  /**
   * The action starts with the flag unset, so getArguments writes false unless
   * setFromCreateAccount is called.
   */
  @NonNull
  @SuppressWarnings("unused")
  public static ActionFavoriteMallsFragmentToFavoriteStoresFragment actionFavoriteMallsFragmentToFavoriteStoresFragment(
      ) {
    return new ActionFavoriteMallsFragmentToFavoriteStoresFragment();
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MainNavDirections.ActionMap actionGlobalMapFragment() {
    // Global actions are forwarded to MainNavDirections so this screen can reach them through its
    // own directions class.
    return MainNavDirections.actionMap();
  }

  @NonNull
  @SuppressWarnings("unused")
  public static NavDirections actionGlobalInsideHomeFragment() {
    return MainNavDirections.actionInsideHome();
  }

  @NonNull
  @SuppressWarnings("unused")
  public static MainNavDirections.ActionPropertyList actionGlobalPropertyListFragment(
      ) {
    return MainNavDirections.actionPropertyList();
  }

  @SuppressWarnings("unused")
  public static class ActionFavoriteMallsFragmentToFavoriteStoresFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFavoriteMallsFragmentToFavoriteStoresFragment() {
    }

    @NonNull
    @SuppressWarnings("unused")
    public ActionFavoriteMallsFragmentToFavoriteStoresFragment setFromCreateAccount(
        boolean fromCreateAccount) {
      this.arguments.put("fromCreateAccount", fromCreateAccount);
      return this;
    }

    @Override
    @SuppressWarnings("unused")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromCreateAccount")) {
        boolean fromCreateAccount = (boolean) arguments.get("fromCreateAccount");
        __result.putBoolean("fromCreateAccount", fromCreateAccount);
      } else {
        __result.putBoolean("fromCreateAccount", false);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unused")
    public int getActionId() {
      return R.id.action_favorite_malls_fragment_to_favorite_stores_fragment;
    }

    @SuppressWarnings("unused")
    public boolean getFromCreateAccount() {
      return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
    }

    /**
     * Two actions are equal only when they agree on key presence, flag value and action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFavoriteMallsFragmentToFavoriteStoresFragment that = (ActionFavoriteMallsFragmentToFavoriteStoresFragment) object;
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
      // Example with the flag set: 31 * 1 + 1 = 32, then 31 * 32 = 992, plus the action id.
      int result = 1;
      result = 31 * result + (getFromCreateAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFavoriteMallsFragmentToFavoriteStoresFragment(actionId=" + getActionId() + "){"
          + "fromCreateAccount=" + getFromCreateAccount()
          + "}";
    }
  }
}
