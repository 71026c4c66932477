/*
 * Builds the navigation actions that leave the explore screen: three local actions, each a
 * NavDirections with a fixed action id and its own argument map, and three global actions taken
 * from MainNavDirections. Callers get an action from a static factory, may chain its setters, and
 * the navigation library then reads getActionId and getArguments. The OutsideHome and Map actions
 * write a default for any key whose setter was never called. The CategoryList action needs no
 * default because its constructor always sets its one key. equals, hashCode and toString are built
 * from the getters plus the action id.
 */
package com.calvitia.template_mall.ui.explore;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

public class ExploreFragmentDirections {
    /**
     * Private, so the class serves only as a holder for its static factories.
     */
    private ExploreFragmentDirections() {
    }

    @NonNull
    public static ActionExploreFragmentToOutsideHomeFragment actionExploreFragmentToOutsideHomeFragment(
    ) {
        return new ActionExploreFragmentToOutsideHomeFragment();
    }

    @NonNull
    public static ActionExploreFragmentToMapFragment actionExploreFragmentToMapFragment(
    ) {
        return new ActionExploreFragmentToMapFragment();
    }

    @NonNull
    public static ActionExploreFragmentToCategoryListFragment actionExploreFragmentToCategoryListFragment(
            @NonNull String propertyIdsListJson) {
        // The one required argument goes to the constructor, which throws IllegalArgumentException
        // on null.
        return new ActionExploreFragmentToCategoryListFragment(propertyIdsListJson);
    }

    @NonNull
    public static MainNavDirections.ActionMap actionGlobalMapFragment() {
        // Delegates to MainNavDirections without adding any argument of its own.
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

    public static class ActionExploreFragmentToOutsideHomeFragment implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @SuppressLint("ResourceType")
        private ActionExploreFragmentToOutsideHomeFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToOutsideHomeFragment setPropertyIds(
                @Nullable String propertyIds) {
            this.arguments.put("propertyIds", propertyIds);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset propertyIds is still written, as null, so the destination always finds the
            // key.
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
            return R.id.action_explore_fragment_to_outside_home_fragment;
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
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
            ActionExploreFragmentToOutsideHomeFragment that = (ActionExploreFragmentToOutsideHomeFragment) object;
            // Presence is compared before value, so an action after setPropertyIds(null) is not
            // equal to one whose setter was never called, though both getters return null.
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
            // Key presence is not hashed, so the two actions above hash alike: 31 * 1 + 0 = 31,
            // then 31 * 31 plus the action id.
            result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionExploreFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
                    + "propertyIds=" + getPropertyIds()
                    + "}";
        }
    }

    public static class ActionExploreFragmentToMapFragment implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @SuppressLint("ResourceType")
        private ActionExploreFragmentToMapFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToMapFragment setIsTag(boolean isTag) {
            this.arguments.put("isTag", isTag);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToMapFragment setSearchEntityNameKey(
                @NonNull String searchEntityNameKey) {
            // The NonNull annotation is not checked at runtime, so the setter checks for null
            // itself and throws IllegalArgumentException.
            if (searchEntityNameKey == null) {
                throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchEntityNameKey", searchEntityNameKey);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToMapFragment setTagId(int tagId) {
            this.arguments.put("tagId", tagId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToMapFragment setIsAddItinerary(boolean isAddItinerary) {
            this.arguments.put("isAddItinerary", isAddItinerary);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToMapFragment setMapDataType(int mapDataType) {
            this.arguments.put("mapDataType", mapDataType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToMapFragment setUniqueEntityId(int uniqueEntityId) {
            this.arguments.put("uniqueEntityId", uniqueEntityId);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Unset keys get false for both booleans, an empty string for searchEntityNameKey and
            // -1 for the three ints; e.g. after only setTagId(5) the bundle holds isTag false,
            // tagId 5, isAddItinerary false and mapDataType and uniqueEntityId -1.
            if (arguments.containsKey("isTag")) {
                // The cast unboxes the stored Boolean; setIsTag takes a primitive, so a stored
                // value here is never null.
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
            return R.id.action_explore_fragment_to_map_fragment;
        }

        /**
         * Reads the stored value; when isTag was never set this returns false, the same default
         * applied in getArguments.
         */
        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        public boolean getIsTag() {
            Object isTag = arguments.get("isTag");
            return isTag != null && (boolean) isTag;
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        @NonNull
        public String getSearchEntityNameKey() {
            // Returns null when the setter was never called, whereas getArguments writes an empty
            // string for that case; equals, hashCode and toString see the null.
            return (String) arguments.get("searchEntityNameKey");
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        public int getTagId() {
            Object tagId = arguments.get("tagId");
            // Same -1 default as getArguments applies when tagId was never set.
            return tagId != null ? (int) tagId : -1;
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        public boolean getIsAddItinerary() {
            Object isAddItinerary = arguments.get("isAddItinerary");
            return isAddItinerary != null && (boolean) isAddItinerary;
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        public int getMapDataType() {
            Object mapDataType = arguments.get("mapDataType");
            return mapDataType != null ? (int) mapDataType : -1;
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        public int getUniqueEntityId() {
            Object uniqueEntityId = arguments.get("uniqueEntityId");
            return uniqueEntityId != null ? (int) uniqueEntityId : -1;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionExploreFragmentToMapFragment that = (ActionExploreFragmentToMapFragment) object;
            // Each argument is compared first by key presence and then by value; the getters fill
            // in defaults, so setTagId(-1) and never setting tagId differ only in presence, and
            // that alone makes them unequal.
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
            int result = 1;
            // Booleans add 1 or 0 and ints add their own value, multiplying by 31 at each step;
            // the int arithmetic wraps silently on overflow, and key presence is not hashed.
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
            return "ActionExploreFragmentToMapFragment(actionId=" + getActionId() + "){"
                    + "isTag=" + getIsTag()
                    + ", searchEntityNameKey=" + getSearchEntityNameKey()
                    + ", tagId=" + getTagId()
                    + ", isAddItinerary=" + getIsAddItinerary()
                    + ", mapDataType=" + getMapDataType()
                    + ", uniqueEntityId=" + getUniqueEntityId()
                    + "}";
        }
    }

    public static class ActionExploreFragmentToCategoryListFragment implements NavDirections {
        @SuppressWarnings("MismatchedQueryAndUpdateOfCollection")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        @SuppressLint("ResourceType")
        private ActionExploreFragmentToCategoryListFragment(@NonNull String propertyIdsListJson) {
            // Checked at runtime, as in the setter, because the annotation alone does not stop a
            // null from arriving.
            if (propertyIdsListJson == null) {
                throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("propertyIdsListJson", propertyIdsListJson);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionExploreFragmentToCategoryListFragment setPropertyIdsListJson(
                @NonNull String propertyIdsListJson) {
            if (propertyIdsListJson == null) {
                throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("propertyIdsListJson", propertyIdsListJson);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // No else branch is needed: the constructor guarantees the key, so the bundle always
            // contains it.
            if (arguments.containsKey("propertyIdsListJson")) {
                String propertyIdsListJson = (String) arguments.get("propertyIdsListJson");
                __result.putString("propertyIdsListJson", propertyIdsListJson);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_explore_fragment_to_category_list_fragment;
        }

        @SuppressWarnings({
                "unchecked",
                "GetterOnBuilder"
        })
        @NonNull
        public String getPropertyIdsListJson() {
            // Never null, because both writers of this key reject null.
            return (String) arguments.get("propertyIdsListJson");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionExploreFragmentToCategoryListFragment that = (ActionExploreFragmentToCategoryListFragment) object;
            // Presence always matches between two instances of this class, so equality rests on
            // the string value and the action id.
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
            int result = 1;
            // Hash is 31 * (31 + string hash) + action id, with int overflow wrapping.
            result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionExploreFragmentToCategoryListFragment(actionId=" + getActionId() + "){"
                    + "propertyIdsListJson=" + getPropertyIdsListJson()
                    + "}";
        }
    }
}
