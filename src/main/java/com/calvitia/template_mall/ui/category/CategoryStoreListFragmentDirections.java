/*
 * Builds navigation directions for leaving the category list screen. Two nested action classes
 * keep their arguments in a HashMap and turn them into a Bundle. Three static methods forward
 * global actions to MainNavDirections. A caller gets a direction from a static factory, may chain
 * setters, and hands it to the navigation library, which reads getActionId and getArguments.
 * Equality and hashing look at which arguments were set, their values, and the action id.
 */
package com.calvitia.template_mall.ui.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

public class CategoryStoreListFragmentDirections {
  /**
   * Private, so the class is only a holder for the static factory methods below.
   */
  private CategoryStoreListFragmentDirections() {
  }

  /**
   * poiJson is the one required argument for the store action; the constructor rejects null with
   * IllegalArgumentException, and propertyId can be added later through setPropertyId.
   */
  @NonNull
  public static ActionCategorySearchEntityListFragmentToStorePropertyListFragment actionCategorySearchEntityListFragmentToStorePropertyListFragment(
      @NonNull String poiJson) {
    return new ActionCategorySearchEntityListFragmentToStorePropertyListFragment(poiJson);
  }

  /**
   * The map action takes no required arguments; all six of its arguments are optional setters with
   * defaults filled in by getArguments.
   */
  @NonNull
  public static ActionCategorySearchEntityListFragmentToMapFragment actionCategorySearchEntityListFragmentToMapFragment(
      ) {
    return new ActionCategorySearchEntityListFragmentToMapFragment();
  }

  /**
   * Delegates to MainNavDirections, so this global action comes back as the same typed object that
   * other screens get.
   */
  @NonNull
  public static MainNavDirections.ActionMap actionGlobalMapFragment() {
    return MainNavDirections.actionMap();
  }

  /**
   * Unlike the two neighbouring global actions, this one is exposed only as the NavDirections
   * interface, so callers can't reach any typed setters through it.
   */
  @NonNull
  public static NavDirections actionGlobalInsideHomeFragment() {
    return MainNavDirections.actionInsideHome();
  }

  @NonNull
  public static MainNavDirections.ActionPropertyList actionGlobalPropertyListFragment() {
    return MainNavDirections.actionPropertyList();
  }

  public static class ActionCategorySearchEntityListFragmentToStorePropertyListFragment implements NavDirections {
    /**
     * Raw map keyed by argument name that holds only values set explicitly, which lets equals tell
     * an unset argument apart from one set to its default value.
     */
    private final HashMap arguments = new HashMap();

    private ActionCategorySearchEntityListFragmentToStorePropertyListFragment(@NonNull String poiJson) {
      // The @NonNull annotation isn't enforced for Java callers, so the null check happens at run
      // time here and again in setPoiJson.
      if (poiJson == null) {
        throw new IllegalArgumentException("Argument \"poiJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiJson", poiJson);
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToStorePropertyListFragment setPropertyId(
        int propertyId) {
      // Stored as a boxed Integer; returning this lets calls be chained, as in
      // factory(json).setPropertyId(5).
      this.arguments.put("propertyId", propertyId);
      return this;
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToStorePropertyListFragment setPoiJson(
        @NonNull String poiJson) {
      if (poiJson == null) {
        throw new IllegalArgumentException("Argument \"poiJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poiJson", poiJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle on each call, so callers can't change the stored arguments through
      // it. An unset propertyId is written as -1, so the receiver always finds the key. poiJson is
      // always present because the constructor stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("propertyId")) {
        int propertyId = (Integer) arguments.get("propertyId");
        __result.putInt("propertyId", propertyId);
      } else {
        __result.putInt("propertyId", -1);
      }
      if (arguments.containsKey("poiJson")) {
        String poiJson = (String) arguments.get("poiJson");
        __result.putString("poiJson", poiJson);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation-graph action; the navigation library uses it to find the
      // destination.
      return R.id.action_categorySearchEntityListFragment_to_storePropertyListFragment;
    }

    public int getPropertyId() {
      return (int) arguments.get("propertyId");
    }

    @NonNull
    public String getPoiJson() {
      return (String) arguments.get("poiJson");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategorySearchEntityListFragmentToStorePropertyListFragment that = (ActionCategorySearchEntityListFragmentToStorePropertyListFragment) object;
      // Presence is compared before value. So an object with setPropertyId(-1) and one with no
      // propertyId set are unequal, even though both produce a Bundle with propertyId -1.
      if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
        return false;
      }
      if (arguments.containsKey("propertyId") && getPropertyId() != that.getPropertyId()) {
        return false;
      }
      if (arguments.containsKey("poiJson") != that.arguments.containsKey("poiJson")) {
        return false;
      }
      // Compares the strings with equals, which treats two null values as equal.
      if (getPoiJson() != null ? !getPoiJson().equals(that.getPoiJson()) : that.getPoiJson() != null) {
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
      // Folds the fields in the same order equals checks them, with int arithmetic that wraps on
      // overflow. For propertyId 5, poiJson hash h and action id a: 31*1+5=36, then
      // 36*31+h=1116+h, then (1116+h)*31+a. An unset propertyId adds 0.
      result = 31 * result + (arguments.containsKey("propertyId") ? getPropertyId() : 0);
      result = 31 * result + (getPoiJson() != null ? getPoiJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // propertyId is read with arguments.get instead of the int getter, so an unset value prints
      // as null and no unboxing is done.
      return "ActionCategorySearchEntityListFragmentToStorePropertyListFragment(actionId=" + getActionId() + "){"
          + "propertyId=" + arguments.get("propertyId")
          + ", poiJson=" + getPoiJson()
          + "}";
    }
  }

  /**
   * Direction to the map screen. Every argument is optional, and any argument not set is filled
   * with a default when the Bundle is built.
   */
  public static class ActionCategorySearchEntityListFragmentToMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCategorySearchEntityListFragmentToMapFragment() {
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToMapFragment setIsTag(boolean isTag) {
      // Each setter overwrites any earlier value for its key and returns this for chaining.
      this.arguments.put("isTag", isTag);
      return this;
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToMapFragment setSearchEntityNameKey(
        @NonNull String searchEntityNameKey) {
      // Same run-time null check as the store action, because the annotation alone doesn't stop a
      // null from Java code.
      if (searchEntityNameKey == null) {
        throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchEntityNameKey", searchEntityNameKey);
      return this;
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToMapFragment setTagId(int tagId) {
      this.arguments.put("tagId", tagId);
      return this;
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToMapFragment setIsAddItinerary(
        boolean isAddItinerary) {
      this.arguments.put("isAddItinerary", isAddItinerary);
      return this;
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToMapFragment setMapDataType(int mapDataType) {
      this.arguments.put("mapDataType", mapDataType);
      return this;
    }

    @NonNull
    public ActionCategorySearchEntityListFragmentToMapFragment setUniqueEntityId(int uniqueEntityId) {
      this.arguments.put("uniqueEntityId", uniqueEntityId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Every one of the six keys is always written. An unset one gets false, an empty string or
      // -1 according to its type, so the receiving screen never sees a missing key.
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
        int tagId = (Integer) arguments.get("tagId");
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
        int mapDataType = (Integer) arguments.get("mapDataType");
        __result.putInt("mapDataType", mapDataType);
      } else {
        __result.putInt("mapDataType", -1);
      }
      if (arguments.containsKey("uniqueEntityId")) {
        int uniqueEntityId = (Integer) arguments.get("uniqueEntityId");
        __result.putInt("uniqueEntityId", uniqueEntityId);
      } else {
        __result.putInt("uniqueEntityId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_categorySearchEntityListFragment_to_map_fragment;
    }

    public boolean getIsTag() {
      return (boolean) arguments.get("isTag");
    }

    @NonNull
    public String getSearchEntityNameKey() {
      return (String) arguments.get("searchEntityNameKey");
    }

    public int getTagId() {
      return (int) arguments.get("tagId");
    }

    public boolean getIsAddItinerary() {
      return (boolean) arguments.get("isAddItinerary");
    }

    public int getMapDataType() {
      return (int) arguments.get("mapDataType");
    }

    public int getUniqueEntityId() {
      return (int) arguments.get("uniqueEntityId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategorySearchEntityListFragmentToMapFragment that = (ActionCategorySearchEntityListFragmentToMapFragment) object;
      // Same pattern for each argument in turn: first whether both objects set it, then whether
      // the values match. An unset flag and a flag set to false therefore differ.
      if (arguments.containsKey("isTag") != that.arguments.containsKey("isTag")) {
        return false;
      }
      if (arguments.containsKey("isTag") && getIsTag() != that.getIsTag()) {
        return false;
      }
      if (arguments.containsKey("searchEntityNameKey") != that.arguments.containsKey("searchEntityNameKey")) {
        return false;
      }
      // Compared with equals rather than checked for presence first. The presence check just above
      // already makes an unset key on one side return false.
      if (getSearchEntityNameKey() != null ? !getSearchEntityNameKey().equals(that.getSearchEntityNameKey()) : that.getSearchEntityNameKey() != null) {
        return false;
      }
      if (arguments.containsKey("tagId") != that.arguments.containsKey("tagId")) {
        return false;
      }
      if (arguments.containsKey("tagId") && getTagId() != that.getTagId()) {
        return false;
      }
      if (arguments.containsKey("isAddItinerary") != that.arguments.containsKey("isAddItinerary")) {
        return false;
      }
      if (arguments.containsKey("isAddItinerary") && getIsAddItinerary() != that.getIsAddItinerary()) {
        return false;
      }
      if (arguments.containsKey("mapDataType") != that.arguments.containsKey("mapDataType")) {
        return false;
      }
      if (arguments.containsKey("mapDataType") && getMapDataType() != that.getMapDataType()) {
        return false;
      }
      if (arguments.containsKey("uniqueEntityId") != that.arguments.containsKey("uniqueEntityId")) {
        return false;
      }
      if (arguments.containsKey("uniqueEntityId") && getUniqueEntityId() != that.getUniqueEntityId()) {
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
      // Booleans count as 1 or 0. A flag left unset and one set to false both add 0, so those
      // objects share a hash while equals still separates them.
      result = 31 * result + (arguments.containsKey("isTag") && getIsTag() ? 1 : 0);
      result = 31 * result + (getSearchEntityNameKey() != null ? getSearchEntityNameKey().hashCode() : 0);
      result = 31 * result + (arguments.containsKey("tagId") ? getTagId() : 0);
      result = 31 * result + (arguments.containsKey("isAddItinerary") && getIsAddItinerary() ? 1 : 0);
      result = 31 * result + (arguments.containsKey("mapDataType") ? getMapDataType() : 0);
      result = 31 * result + (arguments.containsKey("uniqueEntityId") ? getUniqueEntityId() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the raw map for the non-String fields, so unset values print as null.
      return "ActionCategorySearchEntityListFragmentToMapFragment(actionId=" + getActionId() + "){"
          + "isTag=" + arguments.get("isTag")
          + ", searchEntityNameKey=" + getSearchEntityNameKey()
          + ", tagId=" + arguments.get("tagId")
          + ", isAddItinerary=" + arguments.get("isAddItinerary")
          + ", mapDataType=" + arguments.get("mapDataType")
          + ", uniqueEntityId=" + arguments.get("uniqueEntityId")
          + "}";
    }
  }
}
