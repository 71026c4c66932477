/*
 * Builds the navigation actions that leave the map fragment: one local action to the feed fragment
 * with two optional string arguments, and three global actions that delegate to MainNavDirections.
 * ActionMapFragmentToFeedFragment stores its arguments in a map as the setters are called and
 * turns them into a Bundle when navigation asks for them, together with its action id. equals,
 * hashCode and toString all work from those argument values and the action id.
 */
package com.calvitia.ui.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

public class MapFragmentDirections {
  /**
   * Private, since the class only offers static factories.
   */
  private MapFragmentDirections() {
  }

  @NonNull
  public static ActionMapFragmentToFeedFragment actionMapFragmentToFeedFragment() {
    return new ActionMapFragmentToFeedFragment();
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

  public static class ActionMapFragmentToFeedFragment implements NavDirections {
    /**
     * Raw map from argument name to value; only the two setters write to it, so every value is a
     * String or null.
     */
    private final HashMap arguments = new HashMap();

    private ActionMapFragmentToFeedFragment() {
    }

    @NonNull
    public MapFragmentDirections.ActionMapFragmentToFeedFragment setFeedUid(@Nullable String feedUid) {
      this.arguments.put("feedUid", feedUid);
      return this;
    }

    @NonNull
    public MapFragmentDirections.ActionMapFragmentToFeedFragment setPropertyIdsListJson(@Nullable String propertyIdsListJson) {
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys are always present in the Bundle; an unset argument and one set to null give the
      // same null string entry.
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("feedUid")) {
        String feedUid = (String) this.arguments.get("feedUid");
        __result.putString("feedUid", feedUid);
      } else {
        __result.putString("feedUid", null);
      }
      if (this.arguments.containsKey("propertyIdsListJson")) {
        String propertyIdsListJson = (String) this.arguments.get("propertyIdsListJson");
        __result.putString("propertyIdsListJson", propertyIdsListJson);
      } else {
        __result.putString("propertyIdsListJson", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_map_fragment_to_feed_fragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getFeedUid() {
      return (String) this.arguments.get("feedUid");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPropertyIdsListJson() {
      return (String) this.arguments.get("propertyIdsListJson");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMapFragmentToFeedFragment that = (ActionMapFragmentToFeedFragment) object;
      // Presence is compared before values, so an action with feedUid set to null differs from one
      // where it was never set, although their Bundles are equal.
      if (arguments.containsKey("feedUid") != that.arguments.containsKey("feedUid")) {
        return false;
      }
      // Null-safe comparison: two nulls are equal, one null against a value is not.
      if (getFeedUid() != null ? !getFeedUid().equals(that.getFeedUid()) : that.getFeedUid() != null) {
        return false;
      }
      if (arguments.containsKey("propertyIdsListJson") != that.arguments.containsKey("propertyIdsListJson")) {
        return false;
      }
      if (getPropertyIdsListJson() != null ? !getPropertyIdsListJson().equals(that.getPropertyIdsListJson()) : that.getPropertyIdsListJson() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the 31-multiplier scheme over the same values as equals, counting null as 0; with
      // both arguments null the result is 31*31*31 + actionId = 29791 + actionId.
      int result = 1;
      result = 31 * result + (getFeedUid() != null ? getFeedUid().hashCode() : 0);
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for unset arguments, as the getters return.
      return "ActionMapFragmentToFeedFragment(actionId=" + getActionId() + "){"
          + "feedUid=" + getFeedUid()
          + ", propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }
}
