/*
 * Provides typed navigation directions for leaving the outside-home screen: each static factory
 * returns a NavDirections value that pairs one action resource id with the arguments for that
 * move. Each nested Action class keeps its arguments in a private map that only its own setters
 * write to. getArguments turns that map into a fresh Bundle and adds the declared defaults for
 * optional keys. Required string arguments are checked for null in the constructor and in their
 * setters, so a bad value fails when the directions are built and never reaches navigation. The
 * three global factories hand off to MainNavDirections without adding anything.
 */
package com.calvitia.template_mall.ui.outsidehome;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

/**
 * Has only static factories, one for each outgoing action; callers chain optional setters on the
 * returned object before passing it to a NavController.
 */
public class OutsideHomeFragmentDirections {
  /**
   * Private, so no instance can be made; every member that callers use is static.
   */
  private OutsideHomeFragmentDirections() {
  }

  /**
   * Needs no arguments; fromCreateAccount stays unset until setFromCreateAccount is called, and
   * getArguments then supplies false for it.
   */
  @NonNull
  public static ActionOutsideHomeFragmentToFavoriteMallsFragment actionOutsideHomeFragmentToFavoriteMallsFragment(
      ) {
    return new ActionOutsideHomeFragmentToFavoriteMallsFragment();
  }

  @NonNull
  public static ActionOutsideHomeFragmentToFavoriteStoresFragment actionOutsideHomeFragmentToFavoriteStoresFragment(
      ) {
    return new ActionOutsideHomeFragmentToFavoriteStoresFragment();
  }

  /**
   * The move to the inside-home screen has no arguments, so a plain ActionOnlyNavDirections
   * holding only the id is enough and no builder class exists for it.
   */
  @NonNull
  public static NavDirections actionOutsideHomeFragmentToInsideHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_outside_home_fragment_to_inside_home_fragment);
  }

  /**
   * propertyIdsListJson is required; a null value throws IllegalArgumentException from the
   * constructor before any object is returned.
   */
  @NonNull
  public static ActionOutsideHomeFragmentToSearchFragment actionOutsideHomeFragmentToSearchFragment(
      @NonNull String propertyIdsListJson) {
    return new ActionOutsideHomeFragmentToSearchFragment(propertyIdsListJson);
  }

  @NonNull
  public static ActionOutsideHomeFragmentToCategoryListFragment actionOutsideHomeFragmentToCategoryListFragment(
      @NonNull String propertyIdsListJson) {
    return new ActionOutsideHomeFragmentToCategoryListFragment(propertyIdsListJson);
  }

  /**
   * Both strings are required; categoryJson is checked first, so when both are null the exception
   * message names categoryJson.
   */
  @NonNull
  public static ActionOutsideHomeFragmentToCategoryStoreListFragment actionOutsideHomeFragmentToCategoryStoreListFragment(
      @NonNull String categoryJson, @NonNull String propertyIdsListJson) {
    return new ActionOutsideHomeFragmentToCategoryStoreListFragment(categoryJson, propertyIdsListJson);
  }

  /**
   * Every argument of the feed action is optional, so the factory takes no parameters.
   */
  @NonNull
  public static ActionOutsideHomeFragmentToFeedFragment actionOutsideHomeFragmentToFeedFragment() {
    return new ActionOutsideHomeFragmentToFeedFragment();
  }

  /**
   * All six map arguments are optional and take defaults in getArguments unless a setter is
   * chained.
   */
  @NonNull
  public static ActionOutsideHomeFragmentToMapFragment actionOutsideHomeFragmentToMapFragment() {
    return new ActionOutsideHomeFragmentToMapFragment();
  }

  /**
   * Hands off to MainNavDirections and returns its result unchanged, so the destination and
   * arguments are defined there rather than here.
   */
  @NonNull
  public static MainNavDirections.ActionMap actionGlobalMapFragment() {
    return MainNavDirections.actionMap();
  }

  /**
   * Same hand-off as actionGlobalMapFragment; the NavDirections return type means no setters are
   * offered to callers.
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
   * Carries the one optional boolean for the favorite-malls move; its state lives entirely in the
   * arguments map.
   */
  public static class ActionOutsideHomeFragmentToFavoriteMallsFragment implements NavDirections {
    /**
     * Keyed by the Bundle key names; whether a key is present tells "set by caller" apart from
     * "use default", and equals depends on that difference.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from the outer factory method.
     */
    private ActionOutsideHomeFragmentToFavoriteMallsFragment() {
    }

    @NonNull
    public ActionOutsideHomeFragmentToFavoriteMallsFragment setFromCreateAccount(boolean fromCreateAccount) {
      this.arguments.put("fromCreateAccount", fromCreateAccount);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on every call, so changes made to it by the receiver never reach this
      // object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("fromCreateAccount")) {
        boolean fromCreateAccount = (boolean) arguments.get("fromCreateAccount");
        __result.putBoolean("fromCreateAccount", fromCreateAccount);
      } else {
        // Writing the default explicitly means the destination always finds the key, whether or
        // not the setter was called.
        __result.putBoolean("fromCreateAccount", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_outside_home_fragment_to_favorite_malls_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCreateAccount() {
      // Boolean.TRUE.equals returns false when the key is absent and get returns null, which
      // avoids unboxing a null.
      return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOutsideHomeFragmentToFavoriteMallsFragment that = (ActionOutsideHomeFragmentToFavoriteMallsFragment) object;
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
      // Folds the flag and the action id with multiplier 31: a true flag gives 31*1+1 = 32, then
      // 31*32 + actionId = 992 + actionId; false gives 961 + actionId. Key presence is ignored, so
      // the unequal pair described at equals still share a hash, which the hashCode contract
      // allows.
      int result = 1;
      result = 31 * result + (getFromCreateAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter's value, so an unset flag appears as false here.
      return "ActionOutsideHomeFragmentToFavoriteMallsFragment(actionId=" + getActionId() + "){"
          + "fromCreateAccount=" + getFromCreateAccount()
          + "}";
    }
  }

  /**
   * Same shape and rules as the favorite-malls action, with only the action id different.
   */
  public static class ActionOutsideHomeFragmentToFavoriteStoresFragment implements NavDirections {
    /**
     * Holds only the fromCreateAccount key once setFromCreateAccount has been called; otherwise
     * empty.
     */
    private final HashMap arguments = new HashMap();

    private ActionOutsideHomeFragmentToFavoriteStoresFragment() {
    }

    @NonNull
    public ActionOutsideHomeFragmentToFavoriteStoresFragment setFromCreateAccount(boolean fromCreateAccount) {
      this.arguments.put("fromCreateAccount", fromCreateAccount);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Unset means false in the Bundle, so the destination can always read the key.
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
    public int getActionId() {
      return R.id.action_outside_home_fragment_to_favorite_stores_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getFromCreateAccount() {
      return Boolean.TRUE.equals(arguments.get("fromCreateAccount"));
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      // Same three-step comparison as the malls action: key presence, value, then action id.
      ActionOutsideHomeFragmentToFavoriteStoresFragment that = (ActionOutsideHomeFragmentToFavoriteStoresFragment) object;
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
      result = 31 * result + (getFromCreateAccount() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOutsideHomeFragmentToFavoriteStoresFragment(actionId=" + getActionId() + "){"
          + "fromCreateAccount=" + getFromCreateAccount()
          + "}";
    }
  }

  /**
   * The required string is stored at construction, so the propertyIdsListJson key is present for
   * the whole life of the object.
   */
  public static class ActionOutsideHomeFragmentToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOutsideHomeFragmentToSearchFragment(@NonNull String propertyIdsListJson) {
      // The @NonNull annotation is not enforced at run time, so this explicit check is what
      // rejects null; it runs before the put, so no half-built object escapes.
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOutsideHomeFragmentToSearchFragment setPropertyIdsListJson(
        @NonNull String propertyIdsListJson) {
      // Same null rule as the constructor; the new value replaces the old one, and the object is
      // returned for chaining.
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // There is no else branch because the constructor always stored the key; the Bundle
      // therefore always carries it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("propertyIdsListJson")) {
        String propertyIdsListJson = (String) arguments.get("propertyIdsListJson");
        __result.putString("propertyIdsListJson", propertyIdsListJson);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_outside_home_fragment_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPropertyIdsListJson() {
      // Casts the stored Object back to String; only the constructor and setter write this key,
      // and both store a String.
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
      ActionOutsideHomeFragmentToSearchFragment that = (ActionOutsideHomeFragmentToSearchFragment) object;
      if (arguments.containsKey("propertyIdsListJson") != that.arguments.containsKey("propertyIdsListJson")) {
        return false;
      }
      // Null-safe comparison; with the checks above, both values are non-null strings, so this is
      // String.equals in practice.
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
      // Uses String.hashCode of the JSON text, so two instances with equal strings and the same
      // action id hash equally, consistent with equals.
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOutsideHomeFragmentToSearchFragment(actionId=" + getActionId() + "){"
          + "propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Same structure and null rules as the search action; only the action id differs.
   */
  public static class ActionOutsideHomeFragmentToCategoryListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOutsideHomeFragmentToCategoryListFragment(@NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      // Key is always present from here on, so getArguments needs no default branch.
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOutsideHomeFragmentToCategoryListFragment setPropertyIdsListJson(
        @NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction; the check mirrors the optional-argument pattern used
      // elsewhere.
      if (arguments.containsKey("propertyIdsListJson")) {
        String propertyIdsListJson = (String) arguments.get("propertyIdsListJson");
        __result.putString("propertyIdsListJson", propertyIdsListJson);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_outside_home_fragment_to_category_list_fragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionOutsideHomeFragmentToCategoryListFragment that = (ActionOutsideHomeFragmentToCategoryListFragment) object;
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
      return "ActionOutsideHomeFragmentToCategoryListFragment(actionId=" + getActionId() + "){"
          + "propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Carries two required strings; both keys are set in the constructor and only replaced by the
   * setters, never removed.
   */
  public static class ActionOutsideHomeFragmentToCategoryStoreListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOutsideHomeFragmentToCategoryStoreListFragment(@NonNull String categoryJson,
        @NonNull String propertyIdsListJson) {
      // Checking and storing one argument at a time is harmless: a throw on the second check
      // discards the whole object.
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryJson", categoryJson);
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    /**
     * Replaces categoryJson after the same null check as the constructor; propertyIdsListJson is
     * untouched.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOutsideHomeFragmentToCategoryStoreListFragment setCategoryJson(
        @NonNull String categoryJson) {
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryJson", categoryJson);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionOutsideHomeFragmentToCategoryStoreListFragment setPropertyIdsListJson(
        @NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Both keys were stored at construction, so the resulting Bundle always holds both strings.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryJson")) {
        String categoryJson = (String) arguments.get("categoryJson");
        __result.putString("categoryJson", categoryJson);
      }
      if (arguments.containsKey("propertyIdsListJson")) {
        String propertyIdsListJson = (String) arguments.get("propertyIdsListJson");
        __result.putString("propertyIdsListJson", propertyIdsListJson);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_outside_home_fragment_to_category_store_list_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryJson() {
      return (String) arguments.get("categoryJson");
    }

    @SuppressWarnings("unchecked")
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
      ActionOutsideHomeFragmentToCategoryStoreListFragment that = (ActionOutsideHomeFragmentToCategoryStoreListFragment) object;
      // Compares categoryJson, then propertyIdsListJson, then the action id, returning false at
      // the first mismatch.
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
      // Three fold steps: 31*(31*(31 + h(categoryJson)) + h(propertyIdsListJson)) + actionId, in
      // int arithmetic that wraps silently on overflow.
      result = 31 * result + (getCategoryJson() != null ? getCategoryJson().hashCode() : 0);
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOutsideHomeFragmentToCategoryStoreListFragment(actionId=" + getActionId() + "){"
          + "categoryJson=" + getCategoryJson()
          + ", propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Both arguments are optional nullable strings, and a caller may pass null to either setter.
   */
  public static class ActionOutsideHomeFragmentToFeedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOutsideHomeFragmentToFeedFragment() {
    }

    @NonNull
    public ActionOutsideHomeFragmentToFeedFragment setFeedUid(@Nullable String feedUid) {
      // No null check: put with a null value still adds the key, so containsKey becomes true even
      // though the stored value is null.
      this.arguments.put("feedUid", feedUid);
      return this;
    }

    @NonNull
    public ActionOutsideHomeFragmentToFeedFragment setPropertyIdsListJson(
        @Nullable String propertyIdsListJson) {
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each key is written whether set or not, with null as the fallback, so the destination sees
      // both keys and cannot tell "unset" from "set to null".
      Bundle __result = new Bundle();
      if (arguments.containsKey("feedUid")) {
        String feedUid = (String) arguments.get("feedUid");
        __result.putString("feedUid", feedUid);
      } else {
        // Matches what getFeedUid returns when unset, since a missing key and a stored null both
        // read back as null.
        __result.putString("feedUid", null);
      }
      if (arguments.containsKey("propertyIdsListJson")) {
        String propertyIdsListJson = (String) arguments.get("propertyIdsListJson");
        __result.putString("propertyIdsListJson", propertyIdsListJson);
      } else {
        __result.putString("propertyIdsListJson", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_outside_home_fragment_to_feed_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getFeedUid() {
      // Returns null both when unset and when explicitly set to null.
      return (String) arguments.get("feedUid");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ActionOutsideHomeFragmentToFeedFragment that = (ActionOutsideHomeFragmentToFeedFragment) object;
      // Compares key presence first, so setFeedUid(null) on one instance and no call on the other
      // makes them unequal, although both getters return null.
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
      // A null value adds 0, so "unset" and "set to null" hash alike, which equals then separates
      // by key presence.
      result = 31 * result + (getFeedUid() != null ? getFeedUid().hashCode() : 0);
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOutsideHomeFragmentToFeedFragment(actionId=" + getActionId() + "){"
          + "feedUid=" + getFeedUid()
          + ", propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Carries six optional arguments for the map move: two booleans defaulting to false, three ints
   * defaulting to -1, and one string that has its own default in getArguments.
   */
  public static class ActionOutsideHomeFragmentToMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionOutsideHomeFragmentToMapFragment() {
    }

    @NonNull
    public ActionOutsideHomeFragmentToMapFragment setIsTag(boolean isTag) {
      // Stores an autoboxed Boolean; getArguments and getIsTag unbox it with a cast.
      this.arguments.put("isTag", isTag);
      return this;
    }

    @NonNull
    public ActionOutsideHomeFragmentToMapFragment setSearchEntityNameKey(
        @NonNull String searchEntityNameKey) {
      // The only setter in this class that rejects null, throwing before the map is touched.
      if (searchEntityNameKey == null) {
        throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchEntityNameKey", searchEntityNameKey);
      return this;
    }

    @NonNull
    public ActionOutsideHomeFragmentToMapFragment setTagId(int tagId) {
      // Autoboxes to Integer; the (int) casts in getArguments and getTagId unbox it back.
      this.arguments.put("tagId", tagId);
      return this;
    }

    @NonNull
    public ActionOutsideHomeFragmentToMapFragment setIsAddItinerary(boolean isAddItinerary) {
      this.arguments.put("isAddItinerary", isAddItinerary);
      return this;
    }

    @NonNull
    public ActionOutsideHomeFragmentToMapFragment setMapDataType(int mapDataType) {
      this.arguments.put("mapDataType", mapDataType);
      return this;
    }

    @NonNull
    public ActionOutsideHomeFragmentToMapFragment setUniqueEntityId(int uniqueEntityId) {
      this.arguments.put("uniqueEntityId", uniqueEntityId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes all six keys on every call, using the caller's value when set and the default
      // otherwise; for example, with only setTagId(5) the Bundle holds isTag=false, tagId=5,
      // isAddItinerary=false, mapDataType=-1, uniqueEntityId=-1 and the default string for
      // searchEntityNameKey.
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
        // The cast unboxes the stored Integer; the key is only written by setTagId, so the value
        // is never null here.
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
      return R.id.action_outside_home_fragment_to_map_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsTag() {
      // Like the other primitive getters below, this reads what a setter put in and falls back to
      // the default getArguments applies when the key was never set.
      return arguments.containsKey("isTag") ? (boolean) arguments.get("isTag") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchEntityNameKey() {
      return (String) arguments.get("searchEntityNameKey");
    }

    @SuppressWarnings("unchecked")
    public int getTagId() {
      // A missing key gives -1, the same default getArguments writes, so reading the getter and
      // reading the Bundle agree.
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
      ActionOutsideHomeFragmentToMapFragment that = (ActionOutsideHomeFragmentToMapFragment) object;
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
      // Seven fold steps with multiplier 31 over the getter values; starting from 1, isTag true
      // gives 31*1+1 = 32 before the string step. Large ints overflow and wrap, which is
      // acceptable for a hash.
      int result = 1;
      // Key presence is not part of the hash, so instances that equals separates only by presence
      // still collide, which the contract permits.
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
      // Calls every getter, so an unset argument shows its getArguments default.
      return "ActionOutsideHomeFragmentToMapFragment(actionId=" + getActionId() + "){"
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
