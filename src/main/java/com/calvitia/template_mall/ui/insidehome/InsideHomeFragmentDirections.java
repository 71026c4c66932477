/*
 * Builds the navigation requests that leave the inside-home screen: each static factory returns an
 * action object implementing NavDirections, whose getActionId names a navigation resource action
 * and whose getArguments packs the stored values into a Bundle. Each action class keeps its
 * arguments in a private HashMap filled by chained setters, so a caller writes
 * factory(...).setX(...).setY(...) and passes the result to a NavController. Required arguments go
 * through the factory and are checked against null at once. Optional ones get defaults only when
 * the Bundle is built, not when read back through the getters. The three global actions delegate
 * to MainNavDirections.
 */
package com.calvitia.template_mall.ui.insidehome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.MainNavDirections;

import java.util.HashMap;

/**
 * Holds only static factories and the nested action types; nothing here keeps state between calls.
 */
public class InsideHomeFragmentDirections {
  /**
   * Private so the holder is never instantiated; use the static factories.
   */
  private InsideHomeFragmentDirections() {
  }

  /**
   * Takes no arguments because propertyIds is optional; set it afterwards with setPropertyIds if
   * needed.
   */
  @NonNull
  public static ActionInsideHomeFragmentToOutsideHomeFragment actionInsideHomeFragmentToOutsideHomeFragment(
      ) {
    return new ActionInsideHomeFragmentToOutsideHomeFragment();
  }

  @NonNull
  public static ActionInsideHomeFragmentToExploreFragment actionInsideHomeFragmentToExploreFragment(
      ) {
    return new ActionInsideHomeFragmentToExploreFragment();
  }

  @NonNull
  public static ActionInsideHomeFragmentToFeedFragment actionInsideHomeFragmentToFeedFragment() {
    return new ActionInsideHomeFragmentToFeedFragment();
  }

  @NonNull
  public static ActionInsideHomeFragmentToSearchFragment actionInsideHomeFragmentToSearchFragment(
      @NonNull String propertyIdsListJson) {
    return new ActionInsideHomeFragmentToSearchFragment(propertyIdsListJson);
  }

  /**
   * Same contract as the search factory: a null propertyIdsListJson fails in the constructor with
   * IllegalArgumentException.
   */
  @NonNull
  public static ActionInsideHomeFragmentToCategoryListFragment actionInsideHomeFragmentToCategoryListFragment(
      @NonNull String propertyIdsListJson) {
    return new ActionInsideHomeFragmentToCategoryListFragment(propertyIdsListJson);
  }

  @NonNull
  public static ActionInsideHomeFragmentToMapFragment actionInsideHomeFragmentToMapFragment() {
    return new ActionInsideHomeFragmentToMapFragment();
  }

  /**
   * Global actions are not tied to this screen; these methods only forward to MainNavDirections so
   * callers here can reach them from one place.
   */
  @NonNull
  public static MainNavDirections.ActionMap actionGlobalMapFragment() {
    return MainNavDirections.actionMap();
  }

  /**
   * Declared as plain NavDirections, so callers get no typed setters through this method, whatever
   * MainNavDirections.actionInsideHome returns.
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
   * Action to the outside-home screen with one optional String argument.
   */
  public static class ActionInsideHomeFragmentToOutsideHomeFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; only keys a setter has touched are present, and
     * that presence is read by getArguments and equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionInsideHomeFragmentToOutsideHomeFragment() {
    }

    @NonNull
    public ActionInsideHomeFragmentToOutsideHomeFragment setPropertyIds(@Nullable String propertyIds) {
      // Stores null as well, so after setPropertyIds(null) the key counts as present even though
      // the value is null.
      this.arguments.put("propertyIds", propertyIds);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // An unset key still yields an explicit null entry, so the destination always finds the
      // propertyIds key in the Bundle.
      if (arguments.containsKey("propertyIds")) {
        __outArguments.putString("propertyIds", (String) arguments.get("propertyIds"));
      } else {
        __outArguments.putString("propertyIds", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action; equals and hashCode include it, so two actions with
      // the same arguments but different ids never compare equal.
      return R.id.action_inside_home_fragment_to_outside_home_fragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPropertyIds() {
      // Returns null both when the value was never set and when it was set to null; only equals
      // tells the two apart.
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
      ActionInsideHomeFragmentToOutsideHomeFragment that = (ActionInsideHomeFragmentToOutsideHomeFragment) object;
      // Compares presence before value: an action with propertyIds set to null is not equal to one
      // where it was never set, even though both getters return null.
      if (arguments.containsKey("propertyIds") != that.arguments.containsKey("propertyIds")) {
        return false;
      }
      // Null-safe value comparison: equal when both are null, or when both are non-null and
      // String.equals agrees.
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
      // Presence is not hashed, so the two null cases that equals separates share a hash, which
      // the equals/hashCode contract allows; with propertyIds unset this line gives 31*1+0 = 31
      // and the next gives 961 plus the action id.
      result = 31 * result + (getPropertyIds() != null ? getPropertyIds().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints values through the getters, so an unset value and an explicit null both appear as
      // propertyIds=null.
      return "ActionInsideHomeFragmentToOutsideHomeFragment(actionId=" + getActionId() + "){"
          + "propertyIds=" + getPropertyIds()
          + "}";
    }
  }

  /**
   * Action to the explore screen with an optional JSON String and an optional int.
   */
  public static class ActionInsideHomeFragmentToExploreFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsideHomeFragmentToExploreFragment() {
    }

    @NonNull
    public ActionInsideHomeFragmentToExploreFragment setCategoryJson(@Nullable String categoryJson) {
      this.arguments.put("categoryJson", categoryJson);
      return this;
    }

    @NonNull
    public ActionInsideHomeFragmentToExploreFragment setPropertyId(int propertyId) {
      // The int is autoboxed to Integer before it goes into the raw map.
      this.arguments.put("propertyId", propertyId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("categoryJson")) {
        __outArguments.putString("categoryJson", (String) arguments.get("categoryJson"));
      } else {
        __outArguments.putString("categoryJson", null);
      }
      if (arguments.containsKey("propertyId")) {
        // Unboxes the stored Integer; if the key is absent the else branch writes -1 instead.
        __outArguments.putInt("propertyId", (Integer) arguments.get("propertyId"));
      } else {
        // The destination reads -1 when no propertyId was given; this default exists only in the
        // Bundle, not in getPropertyId.
        __outArguments.putInt("propertyId", -1);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_inside_home_fragment_to_explore_fragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getCategoryJson() {
      return (String) arguments.get("categoryJson");
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
      // Callers must call setPropertyId first: with no entry, get returns null and unboxing it to
      // int throws NullPointerException.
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
      ActionInsideHomeFragmentToExploreFragment that = (ActionInsideHomeFragmentToExploreFragment) object;
      if (arguments.containsKey("categoryJson") != that.arguments.containsKey("categoryJson")) {
        return false;
      }
      if (getCategoryJson() != null ? !getCategoryJson().equals(that.getCategoryJson()) : that.getCategoryJson() != null) {
        return false;
      }
      if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
        return false;
      }
      // Reaches getPropertyId on both objects, so equals carries the same precondition as that
      // getter whenever the presence check above has passed.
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
      // Adds the raw int; for example, with categoryJson unset and propertyId 5, the first two
      // steps give 31*1+0 = 31, then 31*31+5 = 966.
      result = 31 * result + getPropertyId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Calls getPropertyId, so printing also needs propertyId to have been set.
      return "ActionInsideHomeFragmentToExploreFragment(actionId=" + getActionId() + "){"
          + "categoryJson=" + getCategoryJson()
          + ", propertyId=" + getPropertyId()
          + "}";
    }
  }

  /**
   * Action to the feed screen with two optional String arguments, each defaulting to null in the
   * Bundle.
   */
  public static class ActionInsideHomeFragmentToFeedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsideHomeFragmentToFeedFragment() {
    }

    @NonNull
    public ActionInsideHomeFragmentToFeedFragment setFeedUid(@Nullable String feedUid) {
      this.arguments.put("feedUid", feedUid);
      return this;
    }

    @NonNull
    public ActionInsideHomeFragmentToFeedFragment setPropertyIdsListJson(
        @Nullable String propertyIdsListJson) {
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each key is handled on its own, so setting one argument leaves the other at its null
      // default.
      if (arguments.containsKey("feedUid")) {
        __outArguments.putString("feedUid", (String) arguments.get("feedUid"));
      } else {
        __outArguments.putString("feedUid", null);
      }
      if (arguments.containsKey("propertyIdsListJson")) {
        __outArguments.putString("propertyIdsListJson", (String) arguments.get("propertyIdsListJson"));
      } else {
        __outArguments.putString("propertyIdsListJson", null);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_inside_home_fragment_to_feed_fragment;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getFeedUid() {
      return (String) arguments.get("feedUid");
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionInsideHomeFragmentToFeedFragment that = (ActionInsideHomeFragmentToFeedFragment) object;
      // feedUid presence and value are checked first, then the same two checks run for
      // propertyIdsListJson.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Each null String contributes 0; with both unset, result is 31 then 961 before the action
      // id is mixed in.
      result = 31 * result + (getFeedUid() != null ? getFeedUid().hashCode() : 0);
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsideHomeFragmentToFeedFragment(actionId=" + getActionId() + "){"
          + "feedUid=" + getFeedUid()
          + ", propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Action to the search screen whose one argument is required and must be non-null.
   */
  public static class ActionInsideHomeFragmentToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from actionInsideHomeFragmentToSearchFragment, which always
     * supplies the required value.
     */
    private ActionInsideHomeFragmentToSearchFragment(@NonNull String propertyIdsListJson) {
      // Checked here and in the setter so the map never holds a null for this key.
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @NonNull
    public ActionInsideHomeFragmentToSearchFragment setPropertyIdsListJson(
        @NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the value the constructor stored; a null is rejected above before the map is
      // touched.
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // No else branch is needed, because the constructor always stores this key; the condition is
      // therefore always true.
      if (arguments.containsKey("propertyIdsListJson")) {
        __outArguments.putString("propertyIdsListJson", (String) arguments.get("propertyIdsListJson"));
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_inside_home_fragment_to_search_fragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPropertyIdsListJson() {
      // Never null, since both writers reject null and the constructor always writes the key.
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
      ActionInsideHomeFragmentToSearchFragment that = (ActionInsideHomeFragmentToSearchFragment) object;
      // Always true in practice, because every instance holds this key; the value check below
      // decides.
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
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsideHomeFragmentToSearchFragment(actionId=" + getActionId() + "){"
          + "propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Action to the category list screen, with the same required-argument rules as the search
   * action.
   */
  public static class ActionInsideHomeFragmentToCategoryListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsideHomeFragmentToCategoryListFragment(@NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      // Stores the value the factory passed in, so getArguments always finds the key.
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @NonNull
    public ActionInsideHomeFragmentToCategoryListFragment setPropertyIdsListJson(
        @NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Always true: the constructor guarantees the key is present, so no fallback value is
      // written.
      if (arguments.containsKey("propertyIdsListJson")) {
        __outArguments.putString("propertyIdsListJson", (String) arguments.get("propertyIdsListJson"));
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_inside_home_fragment_to_category_list_fragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getPropertyIdsListJson() {
      // Non-null for the same reason as in the search action: both the constructor and the setter
      // reject null.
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
      ActionInsideHomeFragmentToCategoryListFragment that = (ActionInsideHomeFragmentToCategoryListFragment) object;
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
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionInsideHomeFragmentToCategoryListFragment(actionId=" + getActionId() + "){"
          + "propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Action to the map screen with six optional arguments; none is required, so the factory takes
   * nothing.
   */
  public static class ActionInsideHomeFragmentToMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionInsideHomeFragmentToMapFragment() {
    }

    @NonNull
    public ActionInsideHomeFragmentToMapFragment setIsTag(boolean isTag) {
      // Autoboxed to Boolean; getArguments and getIsTag unbox it again.
      this.arguments.put("isTag", isTag);
      return this;
    }

    @NonNull
    public ActionInsideHomeFragmentToMapFragment setSearchEntityNameKey(
        @NonNull String searchEntityNameKey) {
      // This argument is optional, yet once given it may not be null; the check throws
      // IllegalArgumentException instead of storing null.
      if (searchEntityNameKey == null) {
        throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchEntityNameKey", searchEntityNameKey);
      return this;
    }

    @NonNull
    public ActionInsideHomeFragmentToMapFragment setTagId(int tagId) {
      this.arguments.put("tagId", tagId);
      return this;
    }

    @NonNull
    public ActionInsideHomeFragmentToMapFragment setIsAddItinerary(boolean isAddItinerary) {
      this.arguments.put("isAddItinerary", isAddItinerary);
      return this;
    }

    @NonNull
    public ActionInsideHomeFragmentToMapFragment setMapDataType(int mapDataType) {
      this.arguments.put("mapDataType", mapDataType);
      return this;
    }

    @NonNull
    public ActionInsideHomeFragmentToMapFragment setUniqueEntityId(int uniqueEntityId) {
      this.arguments.put("uniqueEntityId", uniqueEntityId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      // Each of the six keys falls back on its own: booleans to false, ints to -1, and the String
      // to the literal default in the else branch below.
      if (arguments.containsKey("isTag")) {
        __outArguments.putBoolean("isTag", (Boolean) arguments.get("isTag"));
      } else {
        __outArguments.putBoolean("isTag", false);
      }
      if (arguments.containsKey("searchEntityNameKey")) {
        __outArguments.putString("searchEntityNameKey", (String) arguments.get("searchEntityNameKey"));
      } else {
        // The destination always receives a non-null String for this key, even when the setter was
        // never called.
        __outArguments.putString("searchEntityNameKey", "");
      }
      if (arguments.containsKey("tagId")) {
        __outArguments.putInt("tagId", (Integer) arguments.get("tagId"));
      } else {
        __outArguments.putInt("tagId", -1);
      }
      if (arguments.containsKey("isAddItinerary")) {
        __outArguments.putBoolean("isAddItinerary", (Boolean) arguments.get("isAddItinerary"));
      } else {
        __outArguments.putBoolean("isAddItinerary", false);
      }
      if (arguments.containsKey("mapDataType")) {
        __outArguments.putInt("mapDataType", (Integer) arguments.get("mapDataType"));
      } else {
        __outArguments.putInt("mapDataType", -1);
      }
      if (arguments.containsKey("uniqueEntityId")) {
        __outArguments.putInt("uniqueEntityId", (Integer) arguments.get("uniqueEntityId"));
      } else {
        __outArguments.putInt("uniqueEntityId", -1);
      }
      return __outArguments;
    }

    @Override
    public int getActionId() {
      return R.id.action_inside_home_fragment_to_map_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTag() {
      // Requires setIsTag to have been called; otherwise unboxing the missing value throws
      // NullPointerException, and the false default in getArguments does not apply here.
      return (Boolean) arguments.get("isTag");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSearchEntityNameKey() {
      // Returns null until setSearchEntityNameKey has been called, because the Bundle default is
      // never copied into the map.
      return (String) arguments.get("searchEntityNameKey");
    }

    @SuppressWarnings("unchecked")
    public int getTagId() {
      // Same rule as the other int getters: setTagId must come first, or unboxing a missing entry
      // throws.
      return (Integer) arguments.get("tagId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAddItinerary() {
      return (Boolean) arguments.get("isAddItinerary");
    }

    @SuppressWarnings("unchecked")
    public int getMapDataType() {
      return (Integer) arguments.get("mapDataType");
    }

    @SuppressWarnings("unchecked")
    public int getUniqueEntityId() {
      return (Integer) arguments.get("uniqueEntityId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionInsideHomeFragmentToMapFragment that = (ActionInsideHomeFragmentToMapFragment) object;
      // Every argument is compared by presence and then by value, in declaration order, followed
      // by the action id.
      if (arguments.containsKey("isTag") != that.arguments.containsKey("isTag")) {
        return false;
      }
      // Calls getIsTag on both objects, so comparing two map actions needs every primitive
      // argument to have been set on both.
      if (getIsTag() != that.getIsTag()) {
        return false;
      }
      if (arguments.containsKey("searchEntityNameKey") != that.arguments.containsKey("searchEntityNameKey")) {
        return false;
      }
      // The String is compared null-safely, so two actions that never set it compare equal here.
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
      // Booleans hash as 1 for true and 0 for false; for example, isTag true gives 31*1+1 = 32
      // after this line.
      result = 31 * result + (getIsTag() ? 1 : 0);
      result = 31 * result + (getSearchEntityNameKey() != null ? getSearchEntityNameKey().hashCode() : 0);
      // Ints are added raw, so an unset tagId is not hashed as -1; the getter throws before that.
      result = 31 * result + getTagId();
      result = 31 * result + (getIsAddItinerary() ? 1 : 0);
      result = 31 * result + getMapDataType();
      result = 31 * result + getUniqueEntityId();
      // The action id is mixed in last, matching the last check in equals.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads every argument through its getter, so toString needs the same setters called as
      // hashCode does.
      return "ActionInsideHomeFragmentToMapFragment(actionId=" + getActionId() + "){"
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
