/*
 * Builds the navigation routes that leave the search screen, each as a NavDirections object that
 * pairs an action id with an argument Bundle. Static factory methods create the route objects,
 * taking any required string arguments up front. Optional arguments are added afterwards through
 * chaining setters that store values in a per-instance HashMap. When the route is navigated,
 * getArguments copies that map into a Bundle, filling defaults such as null, -1, false or an empty
 * string for keys that were never set. Three factories forward to MainNavDirections for app-wide
 * routes instead of building a local class.
 */
package com.calvitia.template_mall.ui.global_search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

/**
 * Holds only static factories, and the private constructor keeps it from being instantiated.
 */
public class SearchFragmentDirections {
  private SearchFragmentDirections() {
  }

  /**
   * poiJson is required here because the store route has no default for it; propertyId stays unset
   * until setPropertyId is called.
   */
  @NonNull
  public static ActionSearchFragmentToStorePropertyFragment actionSearchFragmentToStorePropertyFragment(
      @NonNull String poiJson) {
    return new ActionSearchFragmentToStorePropertyFragment(poiJson);
  }

  /**
   * Takes no arguments, so the returned route starts with an empty map and relies on getArguments
   * defaults for anything not set through its setters.
   */
  @NonNull
  public static ActionSearchFragmentToMapFragment actionSearchFragmentToMapFragment() {
    return new ActionSearchFragmentToMapFragment();
  }

  @NonNull
  public static ActionSearchFragmentToExploreFragment actionSearchFragmentToExploreFragment() {
    return new ActionSearchFragmentToExploreFragment();
  }

  /**
   * Both JSON strings are required; passing null to either throws IllegalArgumentException from
   * the route constructor before any navigation starts.
   */
  @NonNull
  public static ActionSearchFragmentToCategoryStoreListFragment actionSearchFragmentToCategoryStoreListFragment(
      @NonNull String categoryJson, @NonNull String propertyIdsListJson) {
    return new ActionSearchFragmentToCategoryStoreListFragment(categoryJson, propertyIdsListJson);
  }

  @NonNull
  public static ActionSearchFragmentToFeedFragment actionSearchFragmentToFeedFragment() {
    return new ActionSearchFragmentToFeedFragment();
  }

  /**
   * These three global routes are not built here: they return whatever MainNavDirections produces,
   * so their action ids and arguments are defined there.
   */
  @NonNull
  public static MainNavDirections.ActionMap actionGlobalMapFragment() {
    return MainNavDirections.actionMap();
  }

  /**
   * The declared return type is plain NavDirections, unlike its two neighbours, so callers get no
   * typed setters from this one.
   */
  @NonNull
  public static NavDirections actionGlobalInsideHomeFragment() {
    return MainNavDirections.actionInsideHome();
  }

  @NonNull
  public static MainNavDirections.ActionPropertyList actionGlobalPropertyListFragment() {
    return MainNavDirections.actionPropertyList();
  }

  /**
   * Route to the feed screen whose two string arguments are both optional and accept null.
   */
  public static class ActionSearchFragmentToFeedFragment implements NavDirections {
    /**
     * Keeps only the arguments a caller explicitly set; whether a setter ran is told by key
     * presence, not by the value, because null is a legal stored value. Values are cast back to
     * their types on every read.
     */
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToFeedFragment() {
    }

    /**
     * Accepts null and still records the key, so setFeedUid(null) differs from never calling it in
     * equals, though not in the Bundle.
     */
    @NonNull
    public ActionSearchFragmentToFeedFragment setFeedUid(@Nullable String feedUid) {
      arguments.put("feedUid", feedUid);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToFeedFragment setPropertyIdsListJson(
        @Nullable String propertyIdsListJson) {
      arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Every key is always written, so the receiving screen can read feedUid and
      // propertyIdsListJson without checking for presence; unset keys go in as null.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("feedUid")) {
        String feedUid = (String) arguments.get("feedUid");
        __outArguments.putString("feedUid", feedUid);
      } else {
        __outArguments.putString("feedUid", null);
      }
      if (arguments.containsKey("propertyIdsListJson")) {
        String propertyIdsListJson = (String) arguments.get("propertyIdsListJson");
        __outArguments.putString("propertyIdsListJson", propertyIdsListJson);
      } else {
        __outArguments.putString("propertyIdsListJson", null);
      }
      return __outArguments;
    }

    /**
     * The id the navigation graph uses to pick this route's destination; equals and hashCode also
     * fold it in.
     */
    @Override
    public int getActionId() {
      return R.id.action_search_fragment_to_feed_fragment;
    }

    /**
     * HashMap.get returns null for a missing key, so an unset feedUid reads as null here, just as
     * it does in the Bundle.
     */
    @Nullable
    public String getFeedUid() {
      return (String) arguments.get("feedUid");
    }

    @Nullable
    public String getPropertyIdsListJson() {
      return (String) arguments.get("propertyIdsListJson");
    }

    /**
     * For each argument, key presence is compared before the value, then the action id. Two routes
     * that both read null can therefore still be unequal when only one had the setter called.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToFeedFragment that = (ActionSearchFragmentToFeedFragment) object;
      if (arguments.containsKey("feedUid") != that.arguments.containsKey("feedUid")) {
        return false;
      }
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

    /**
     * Folds the arguments and then the action id with a 31 multiplier, and a null string
     * contributes 0. With feedUid unset, propertyIdsListJson hashing to 5 and action id A, the
     * steps are 31, then 31*31+5 = 966, then 31*966+A = 29946+A. Key presence is ignored here,
     * which stays consistent with equals because equal routes always have matching values.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFeedUid() != null ? getFeedUid().hashCode() : 0);
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToFeedFragment(actionId=" + getActionId() + "){"
          + "feedUid=" + getFeedUid()
          + ", propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Route to the category store list; both arguments are non-null strings that the constructor
   * stores, so the map always holds both keys.
   */
  public static class ActionSearchFragmentToCategoryStoreListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToCategoryStoreListFragment(@NonNull String categoryJson,
        @NonNull String propertyIdsListJson) {
      // The checks run in argument order, so a null categoryJson fails first even when
      // propertyIdsListJson is also null.
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      arguments.put("categoryJson", categoryJson);
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    /**
     * Replacing a required argument keeps the same null check, so both keys keep mapping to
     * non-null strings.
     */
    @NonNull
    public ActionSearchFragmentToCategoryStoreListFragment setCategoryJson(
        @NonNull String categoryJson) {
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      arguments.put("categoryJson", categoryJson);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToCategoryStoreListFragment setPropertyIdsListJson(
        @NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // This method has no else branches, unlike the optional routes, because the constructor
      // guarantees that both keys exist.
      if (arguments.containsKey("categoryJson")) {
        String categoryJson = (String) arguments.get("categoryJson");
        __outArguments.putString("categoryJson", categoryJson);
      }
      if (arguments.containsKey("propertyIdsListJson")) {
        String propertyIdsListJson = (String) arguments.get("propertyIdsListJson");
        __outArguments.putString("propertyIdsListJson", propertyIdsListJson);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_fragment_to_category_store_list_fragment;
    }

    /**
     * Never returns null, because every path that writes this key rejects null first.
     */
    @NonNull
    public String getCategoryJson() {
      return (String) arguments.get("categoryJson");
    }

    @NonNull
    public String getPropertyIdsListJson() {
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
      ActionSearchFragmentToCategoryStoreListFragment that = (ActionSearchFragmentToCategoryStoreListFragment) object;
      if (arguments.containsKey("categoryJson") != that.arguments.containsKey("categoryJson")) {
        return false;
      }
      if (getCategoryJson() != null ? !getCategoryJson().equals(that.getCategoryJson()) : that.getCategoryJson() != null) {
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
      int result = 1;
      result = 31 * result + (getCategoryJson() != null ? getCategoryJson().hashCode() : 0);
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToCategoryStoreListFragment(actionId=" + getActionId() + "){"
          + "categoryJson=" + getCategoryJson()
          + ", propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Route to the explore screen with an optional nullable categoryJson and an optional int
   * propertyId.
   */
  public static class ActionSearchFragmentToExploreFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToExploreFragment() {
    }

    @NonNull
    public ActionSearchFragmentToExploreFragment setCategoryJson(@Nullable String categoryJson) {
      arguments.put("categoryJson", categoryJson);
      return this;
    }

    /**
     * The int is boxed to an Integer in the map; getArguments and getPropertyId unbox it again.
     */
    @NonNull
    public ActionSearchFragmentToExploreFragment setPropertyId(int propertyId) {
      arguments.put("propertyId", propertyId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("categoryJson")) {
        String categoryJson = (String) arguments.get("categoryJson");
        __outArguments.putString("categoryJson", categoryJson);
      } else {
        __outArguments.putString("categoryJson", null);
      }
      if (arguments.containsKey("propertyId")) {
        int propertyId = (Integer) arguments.get("propertyId");
        __outArguments.putInt("propertyId", propertyId);
      } else {
        // A propertyId that was never set reaches the destination as -1.
        __outArguments.putInt("propertyId", -1);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_fragment_to_explore_fragment;
    }

    @Nullable
    public String getCategoryJson() {
      return (String) arguments.get("categoryJson");
    }

    /**
     * Call only after setPropertyId: without it the map has no entry, and unboxing the missing
     * value throws NullPointerException. equals, hashCode and toString read through this getter,
     * so the same precondition applies to them.
     */
    public int getPropertyId() {
      return (Integer) arguments.get("propertyId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToExploreFragment that = (ActionSearchFragmentToExploreFragment) object;
      if (arguments.containsKey("categoryJson") != that.arguments.containsKey("categoryJson")) {
        return false;
      }
      if (getCategoryJson() != null ? !getCategoryJson().equals(that.getCategoryJson()) : that.getCategoryJson() != null) {
        return false;
      }
      if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
        return false;
      }
      if (getPropertyId() != that.getPropertyId()) {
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
      result = 31 * result + (getCategoryJson() != null ? getCategoryJson().hashCode() : 0);
      result = 31 * result + getPropertyId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSearchFragmentToExploreFragment(actionId=" + getActionId() + "){"
          + "categoryJson=" + getCategoryJson()
          + ", propertyId=" + getPropertyId()
          + "}";
    }
  }

  /**
   * Route to the map screen with six optional arguments and none taken by the factory. In
   * getArguments, booleans default to false, ints to -1 and searchEntityNameKey to an empty
   * string.
   */
  public static class ActionSearchFragmentToMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSearchFragmentToMapFragment() {
    }

    @NonNull
    public ActionSearchFragmentToMapFragment setIsTag(boolean isTag) {
      arguments.put("isTag", isTag);
      return this;
    }

    /**
     * This is the only setter on this route that rejects null, since searchEntityNameKey is its
     * only object-typed argument and is declared non-null.
     */
    @NonNull
    public ActionSearchFragmentToMapFragment setSearchEntityNameKey(
        @NonNull String searchEntityNameKey) {
      if (searchEntityNameKey == null) {
        throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
      }
      arguments.put("searchEntityNameKey", searchEntityNameKey);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToMapFragment setTagId(int tagId) {
      arguments.put("tagId", tagId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToMapFragment setIsAddItinerary(boolean isAddItinerary) {
      arguments.put("isAddItinerary", isAddItinerary);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToMapFragment setMapDataType(int mapDataType) {
      arguments.put("mapDataType", mapDataType);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToMapFragment setUniqueEntityId(int uniqueEntityId) {
      arguments.put("uniqueEntityId", uniqueEntityId);
      return this;
    }

    /**
     * Each key goes through the same present-or-default branch, so the Bundle always carries all
     * six keys whichever setters ran.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isTag")) {
        boolean isTag = (Boolean) arguments.get("isTag");
        __outArguments.putBoolean("isTag", isTag);
      } else {
        __outArguments.putBoolean("isTag", false);
      }
      if (arguments.containsKey("searchEntityNameKey")) {
        String searchEntityNameKey = (String) arguments.get("searchEntityNameKey");
        __outArguments.putString("searchEntityNameKey", searchEntityNameKey);
      } else {
        __outArguments.putString("searchEntityNameKey", "");
      }
      if (arguments.containsKey("tagId")) {
        int tagId = (Integer) arguments.get("tagId");
        __outArguments.putInt("tagId", tagId);
      } else {
        __outArguments.putInt("tagId", -1);
      }
      if (arguments.containsKey("isAddItinerary")) {
        boolean isAddItinerary = (Boolean) arguments.get("isAddItinerary");
        __outArguments.putBoolean("isAddItinerary", isAddItinerary);
      } else {
        __outArguments.putBoolean("isAddItinerary", false);
      }
      if (arguments.containsKey("mapDataType")) {
        int mapDataType = (Integer) arguments.get("mapDataType");
        __outArguments.putInt("mapDataType", mapDataType);
      } else {
        __outArguments.putInt("mapDataType", -1);
      }
      if (arguments.containsKey("uniqueEntityId")) {
        int uniqueEntityId = (Integer) arguments.get("uniqueEntityId");
        __outArguments.putInt("uniqueEntityId", uniqueEntityId);
      } else {
        __outArguments.putInt("uniqueEntityId", -1);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_fragment_to_map_fragment;
    }

    /**
     * Like the other primitive getters of this route, this unboxes the stored value directly, so
     * its setter must run first. Defaults apply only in getArguments, not here.
     */
    public boolean getIsTag() {
      return (Boolean) arguments.get("isTag");
    }

    @NonNull
    public String getSearchEntityNameKey() {
      return (String) arguments.get("searchEntityNameKey");
    }

    public int getTagId() {
      return (Integer) arguments.get("tagId");
    }

    public boolean getIsAddItinerary() {
      return (Boolean) arguments.get("isAddItinerary");
    }

    public int getMapDataType() {
      return (Integer) arguments.get("mapDataType");
    }

    public int getUniqueEntityId() {
      return (Integer) arguments.get("uniqueEntityId");
    }

    /**
     * Checks each argument's presence and then its value in declaration order, then the action id;
     * the first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSearchFragmentToMapFragment that = (ActionSearchFragmentToMapFragment) object;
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

    /**
     * Booleans fold in as 1 or 0 and ints go in directly, in the same order equals uses, with the
     * action id last. For example, a true isTag makes the first step 31*1+1 = 32.
     */
    @Override
    public int hashCode() {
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
      return "ActionSearchFragmentToMapFragment(actionId=" + getActionId() + "){"
          + "isTag=" + getIsTag()
          + ", searchEntityNameKey=" + getSearchEntityNameKey()
          + ", tagId=" + getTagId()
          + ", isAddItinerary=" + getIsAddItinerary()
          + ", mapDataType=" + getMapDataType()
          + ", uniqueEntityId=" + getUniqueEntityId()
          + "}";
    }
  }

  /**
   * Route to the store property screen; poiJson is required through the factory and propertyId is
   * optional.
   */
  public static class ActionSearchFragmentToStorePropertyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so the poiJson key is present from construction on.
     */
    private ActionSearchFragmentToStorePropertyFragment(@NonNull String poiJson) {
      if (poiJson == null) {
        throw new IllegalArgumentException("Argument \"poiJson\" is marked as non-null but was passed a null value.");
      }
      arguments.put("poiJson", poiJson);
    }

    @NonNull
    public ActionSearchFragmentToStorePropertyFragment setPropertyId(int propertyId) {
      arguments.put("propertyId", propertyId);
      return this;
    }

    @NonNull
    public ActionSearchFragmentToStorePropertyFragment setPoiJson(@NonNull String poiJson) {
      if (poiJson == null) {
        throw new IllegalArgumentException("Argument \"poiJson\" is marked as non-null but was passed a null value.");
      }
      arguments.put("poiJson", poiJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("propertyId")) {
        int propertyId = (Integer) arguments.get("propertyId");
        __outArguments.putInt("propertyId", propertyId);
      } else {
        __outArguments.putInt("propertyId", -1);
      }
      // The constructor guarantees poiJson is present, so it has no default branch, while
      // propertyId falls back to -1.
      if (arguments.containsKey("poiJson")) {
        String poiJson = (String) arguments.get("poiJson");
        __outArguments.putString("poiJson", poiJson);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_search_fragment_to_store_property_fragment;
    }

    /**
     * Needs setPropertyId first; otherwise the missing entry is unboxed and throws
     * NullPointerException. equals, hashCode and toString call this getter, so they share the
     * precondition.
     */
    public int getPropertyId() {
      return (Integer) arguments.get("propertyId");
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
      ActionSearchFragmentToStorePropertyFragment that = (ActionSearchFragmentToStorePropertyFragment) object;
      if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
        return false;
      }
      if (getPropertyId() != that.getPropertyId()) {
        return false;
      }
      if (arguments.containsKey("poiJson") != that.arguments.containsKey("poiJson")) {
        return false;
      }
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
      result = 31 * result + getPropertyId();
      result = 31 * result + (getPoiJson() != null ? getPoiJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds the text from the getters, so it has the same precondition on propertyId.
     */
    @Override
    public String toString() {
      return "ActionSearchFragmentToStorePropertyFragment(actionId=" + getActionId() + "){"
          + "propertyId=" + getPropertyId()
          + ", poiJson=" + getPoiJson()
          + "}";
    }
  }
}
