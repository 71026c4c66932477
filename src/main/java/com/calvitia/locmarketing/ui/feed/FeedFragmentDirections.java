/*
 * Describes one navigation action from the feed screen to the outside-home screen as a
 * NavDirections object for the Navigation component. The action carries an optional string
 * argument "propertyIds", which is kept in a map and copied into a Bundle on request. equals,
 * hashCode and toString cover that argument together with the action id.
 */
package com.calvitia.locmarketing.ui.feed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;

import java.util.HashMap;

public class FeedFragmentDirections {

  @NonNull
  public static ActionFeedFragmentToOutsideHomeFragment actionFeedFragmentToOutsideHomeFragment(
      ) {
    return new ActionFeedFragmentToOutsideHomeFragment();
  }

  public static class ActionFeedFragmentToOutsideHomeFragment implements NavDirections {
    /**
     * Raw map of argument name to value; a key that is present but holds null counts as distinct
     * from a missing key in equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionFeedFragmentToOutsideHomeFragment() {
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // The key is written even when it was never set, so a receiver always finds "propertyIds",
      // holding null in that case.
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
      return R.id.action_feed_fragment_to_outside_home_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionFeedFragmentToOutsideHomeFragment that = (ActionFeedFragmentToOutsideHomeFragment) object;
      // Key presence is compared first, then the values with null treated as equal only to null,
      // then the action ids.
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
      // Uses the same argument value and action id as equals, so equal objects always produce the
      // same hash.
      result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFeedFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
          + "propertyIds=" + getPropertyIds()
          + "}";
    }
  }
}
