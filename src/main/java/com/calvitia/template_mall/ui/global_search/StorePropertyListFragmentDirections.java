/*
 * Supplies the navigation actions available from the store property list screen. The action to the
 * map fragment collects up to six optional arguments in a map through chainable setters. Its
 * getArguments writes every key into the Bundle, using false, an empty string or -1 for any
 * argument that was not set. The three global actions just return the matching MainNavDirections
 * objects. Equality and hashing of the action cover each argument's value, whether it was set, and
 * the action id.
 */
package com.calvitia.template_mall.ui.global_search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

public class StorePropertyListFragmentDirections {
    /**
     * Private, so the class is used only through its static factories.
     */
    private StorePropertyListFragmentDirections() {
    }

    @NonNull
    public static ActionStorePropertyListFragmentToMapFragment actionStorePropertyListFragmentToMapFragment() {
        return new ActionStorePropertyListFragmentToMapFragment();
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

    public static class ActionStorePropertyListFragmentToMapFragment implements NavDirections {
        /**
         * Only the setters add keys, and nothing removes them, so a key stays set once it has been
         * set.
         */
        private final HashMap arguments = new HashMap();

        private ActionStorePropertyListFragmentToMapFragment() {
        }

        @NonNull
        public ActionStorePropertyListFragmentToMapFragment setIsTag(boolean isTag) {
            this.arguments.put("isTag", isTag);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionStorePropertyListFragmentToMapFragment setSearchEntityNameKey(@NonNull String searchEntityNameKey) {
            // Rejects null at set time, because the @NonNull annotation alone does not stop a null
            // at runtime.
            if (searchEntityNameKey == null) {
                throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchEntityNameKey", searchEntityNameKey);
            return this;
        }

        @NonNull
        public ActionStorePropertyListFragmentToMapFragment setTagId(int tagId) {
            this.arguments.put("tagId", tagId);
            return this;
        }

        @NonNull
        public ActionStorePropertyListFragmentToMapFragment setIsAddItinerary(boolean isAddItinerary) {
            this.arguments.put("isAddItinerary", isAddItinerary);
            return this;
        }

        @NonNull
        public ActionStorePropertyListFragmentToMapFragment setMapDataType(int mapDataType) {
            this.arguments.put("mapDataType", mapDataType);
            return this;
        }

        @NonNull
        public ActionStorePropertyListFragmentToMapFragment setUniqueEntityId(int uniqueEntityId) {
            this.arguments.put("uniqueEntityId", uniqueEntityId);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // All six keys are written whether set or not, so the destination always finds a
            // value: booleans default to false, ints to -1 and the name key to an empty string.
            Bundle __result = new Bundle();
            if (arguments.containsKey("isTag")) {
                boolean isTag = (boolean) arguments.get("isTag");
                __result.putBoolean("isTag", isTag);
            } else {
                __result.putBoolean("isTag", false);
            }
            if (arguments.containsKey("searchEntityNameKey")) {
                String searchEntityNameKey = (String) arguments.get("searchEntityNameKey");
                __result.putString("searchEntityNameKey", searchEntityNameKey);
            } else {
                __result.putString("searchEntityNameKey", "");
            }
            if (arguments.containsKey("tagId")) {
                int tagId = (int) arguments.get("tagId");
                __result.putInt("tagId", tagId);
            } else {
                __result.putInt("tagId", -1);
            }
            if (arguments.containsKey("isAddItinerary")) {
                boolean isAddItinerary = (boolean) arguments.get("isAddItinerary");
                __result.putBoolean("isAddItinerary", isAddItinerary);
            } else {
                __result.putBoolean("isAddItinerary", false);
            }
            if (arguments.containsKey("mapDataType")) {
                int mapDataType = (int) arguments.get("mapDataType");
                __result.putInt("mapDataType", mapDataType);
            } else {
                __result.putInt("mapDataType", -1);
            }
            if (arguments.containsKey("uniqueEntityId")) {
                int uniqueEntityId = (int) arguments.get("uniqueEntityId");
                __result.putInt("uniqueEntityId", uniqueEntityId);
            } else {
                __result.putInt("uniqueEntityId", -1);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // The navigation graph action this object stands for; NavController.navigate resolves
            // it from the current destination.
            return R.id.action_store_property_list_fragment_to_map_fragment;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsTag() {
            return arguments.containsKey("isTag") ? (boolean) arguments.get("isTag") : false;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getSearchEntityNameKey() {
            // Unlike getArguments, this returns null when the key was never set, which equals,
            // hashCode and toString all allow for.
            return (String) arguments.get("searchEntityNameKey");
        }

        @SuppressWarnings("unchecked")
        public int getTagId() {
            return arguments.containsKey("tagId") ? (int) arguments.get("tagId") : -1;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsAddItinerary() {
            return arguments.containsKey("isAddItinerary") ? (boolean) arguments.get("isAddItinerary") : false;
        }

        @SuppressWarnings("unchecked")
        public int getMapDataType() {
            return arguments.containsKey("mapDataType") ? (int) arguments.get("mapDataType") : -1;
        }

        @SuppressWarnings("unchecked")
        public int getUniqueEntityId() {
            return arguments.containsKey("uniqueEntityId") ? (int) arguments.get("uniqueEntityId") : -1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionStorePropertyListFragmentToMapFragment that = (ActionStorePropertyListFragmentToMapFragment) object;
            // Each argument is compared for presence, then value. An action with isTag set to
            // false differs from one where isTag was never set, although both bundles hold false.
            if (arguments.containsKey("isTag") != that.arguments.containsKey("isTag")) {
                return false;
            }
            if (getIsTag() != that.getIsTag()) {
                return false;
            }
            if (arguments.containsKey("searchEntityNameKey") != that.arguments.containsKey("searchEntityNameKey")) {
                return false;
            }
            if (getSearchEntityNameKey() != null ? !getSearchEntityNameKey().equals(that.getSearchEntityNameKey()) : that.getSearchEntityNameKey() != null) {
                return false;
            }
            if (arguments.containsKey("tagId") != that.arguments.containsKey("tagId")) {
                return false;
            }
            if (getTagId() != that.getTagId()) {
                return false;
            }
            if (arguments.containsKey("isAddItinerary") != that.arguments.containsKey("isAddItinerary")) {
                return false;
            }
            if (getIsAddItinerary() != that.getIsAddItinerary()) {
                return false;
            }
            if (arguments.containsKey("mapDataType") != that.arguments.containsKey("mapDataType")) {
                return false;
            }
            if (getMapDataType() != that.getMapDataType()) {
                return false;
            }
            if (arguments.containsKey("uniqueEntityId") != that.arguments.containsKey("uniqueEntityId")) {
                return false;
            }
            if (getUniqueEntityId() != that.getUniqueEntityId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Only values are combined, and int arithmetic wraps on overflow. With nothing set,
            // the first two steps give 31 and then 961, and tagId -1 makes 31 * 961 - 1 = 29790.
            int result = 1;
            result = 31 * result + (getIsTag() ? 1 : 0);
            result = 31 * result + (getSearchEntityNameKey() != null ? getSearchEntityNameKey().hashCode() : 0);
            result = 31 * result + getTagId();
            result = 31 * result + (getIsAddItinerary() ? 1 : 0);
            result = 31 * result + getMapDataType();
            result = 31 * result + getUniqueEntityId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionStorePropertyListFragmentToMapFragment(actionId=" + getActionId() + "){"
                    + "isTag=" + getIsTag()
                    + ", searchEntityNameKey=" + getSearchEntityNameKey()
                    + ", tagId=" + getTagId()
                    + ", isAddItinerary=" + getIsAddItinerary()
                    + ", mapDataType=" + getMapDataType()
                    + ", uniqueEntityId=" + getUniqueEntityId()
                    + "}";
        }
    }
}
