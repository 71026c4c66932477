/*
 * Supplies navigation directions for the destinations the favorites screen can reach. There are
 * two actions specific to this screen and three global actions that delegate to MainNavDirections.
 * The outside-home action carries an optional String "propertyIds" in a map, and getArguments
 * turns that map into a Bundle. Equality and hashing cover the argument and the action id, so two
 * directions with the same target and value compare equal.
 */
package com.calvitia.template_mall.ui.favorites;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

public class FavoriteStoresFragmentDirections {
    /**
     * The private constructor means the class is used only through its static factories.
     */
    private FavoriteStoresFragmentDirections() {
    }

    @NonNull
    public static ActionFavoriteStoresFragmentToOutsideHomeFragment actionFavoriteStoresFragmentToOutsideHomeFragment() {
        return new ActionFavoriteStoresFragmentToOutsideHomeFragment();
    }

    @NonNull
    public static NavDirections actionFavoriteStoresFragmentToInsideHomeFragment() {
        // The inside-home action takes no arguments, so a plain ActionOnlyNavDirections carrying
        // the action id is enough.
        return new ActionOnlyNavDirections(R.id.action_favorite_stores_fragment_to_inside_home_fragment);
    }

    @NonNull
    public static MainNavDirections.ActionMap actionGlobalMapFragment() {
        // The global actions are shared across the navigation graph and are built by
        // MainNavDirections.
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

    public static class ActionFavoriteStoresFragmentToOutsideHomeFragment implements NavDirections {
        @SuppressWarnings("NonAtomicOperationOnVolatile")
        @SuppressLint("UnknownNullness")
        private final java.util.HashMap arguments = new java.util.HashMap();

        private ActionFavoriteStoresFragmentToOutsideHomeFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @SuppressLint("UnknownNullness")
        public ActionFavoriteStoresFragmentToOutsideHomeFragment setPropertyIds(@Nullable
                                                                                String propertyIds) {
            // A null value is stored as well, which makes the key present.
            this.arguments.put("propertyIds", propertyIds);
            return this;
        }

        @SuppressLint("UnknownNullness")
        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("propertyIds")) {
                String propertyIds = (String) arguments.get("propertyIds");
                __result.putString("propertyIds", propertyIds);
            } else {
                // Even when unset, the key is written with null, so the receiving destination
                // always finds "propertyIds" in its arguments.
                __result.putString("propertyIds", null);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_favorite_stores_fragment_to_outside_home_fragment;
        }

        @Nullable
        @SuppressLint("UnknownNullness")
        @SuppressWarnings("unchecked")
        public String getPropertyIds() {
            return (String) arguments.get("propertyIds");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionFavoriteStoresFragmentToOutsideHomeFragment that = (ActionFavoriteStoresFragmentToOutsideHomeFragment) object;
            if (arguments.containsKey("propertyIds") != that.arguments.containsKey("propertyIds")) {
                return false;
            }
            // A null-safe comparison: two nulls are equal, while null versus a string is not.
            if (getPropertyIds() != null ? !getPropertyIds().equals(that.getPropertyIds()) : that.getPropertyIds() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            int result = 1;
            // A null propertyIds contributes 0, so an unset action hashes to 31 * 31 + the action
            // id.
            result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        @SuppressWarnings("unchecked")
        public String toString() {
            return "ActionFavoriteStoresFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
                    + "propertyIds=" + getPropertyIds()
                    + "}";
        }
    }
}
