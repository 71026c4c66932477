/*
 * Builds navigation requests, each pairing a fixed action id from R.id with a Bundle of arguments.
 * The nested classes have private constructors, so callers get new objects only through the static
 * factories and then chain setters. ActionMap and ActionPropertyList keep the values that were set
 * in a private HashMap. They turn these into a Bundle only when getArguments is called, and fill
 * each unset key with a default so the receiving side always finds every key. equals, hashCode and
 * toString go through the same getters.
 */
package com.calvitia.template_mall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MainNavDirections {
  @NonNull
  public static NavDirections actionInsideHome() {
    // Carries only the action id; no arguments are attached.
    return new ActionOnlyNavDirections(R.id.action_global_inside_home_fragment);
  }

  @NonNull
  public static ActionMap actionMap() {
    return new ActionMap();
  }

  @NonNull
  public static ActionPropertyList actionPropertyList() {
    return new ActionPropertyList();
  }

  /**
   * Knows six argument keys but has setters only for mapDataType and uniqueEntityId. The map is
   * private, so the other four are never stored, and getArguments always writes their defaults:
   * false, "", -1 and false.
   */
  public static class ActionMap implements NavDirections {
    /**
     * Raw map from argument name to boxed value; an int passed to a setter is autoboxed to Integer
     * on put and unboxed by the (int) casts on read.
     */
    private final HashMap arguments = new HashMap();

    private ActionMap() {
    }

    @NonNull
    public ActionMap setMapDataType(int mapDataType) {
      this.arguments.put("mapDataType", mapDataType);
      return this;
    }

    @NonNull
    public ActionMap setUniqueEntityId(int uniqueEntityId) {
      this.arguments.put("uniqueEntityId", uniqueEntityId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle, so changes to a returned Bundle do not reach this object.
      // After only setMapDataType(3), the result holds isTag=false, searchEntityNameKey="",
      // tagId=-1, isAddItinerary=false, mapDataType=3 and uniqueEntityId=-1.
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
      return R.id.action_global_map_fragment;
    }

    /**
     * Getters read the map directly. The primitive getters fall back to the defaults getArguments
     * applies when a key was never set.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsTag() {
      return arguments.containsKey("isTag") ? (boolean) arguments.get("isTag") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchEntityNameKey() {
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
      ActionMap that = (ActionMap) object;
      // Key presence is compared before the value. So after setMapDataType(-1) an object is
      // unequal to a fresh one, even though both give the same Bundle and the same hash.
      if (arguments.containsKey("isTag") != that.arguments.containsKey("isTag")) {
        return false;
      }
      if (getIsTag() != that.getIsTag()) {
        return false;
      }
      if (arguments.containsKey("searchEntityNameKey") != that.arguments.containsKey("searchEntityNameKey")) {
        return false;
      }
      // Null-safe comparison: two absent values count as equal, and equals is only called on a
      // non-null value.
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
      // Folds each getter value with multiplier 31, starting at 1; booleans count as 1 or 0 and a
      // null string as 0. Key presence is left out, and equal objects still get equal hashes
      // because equals also requires equal values.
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
      return "ActionGlobalMapFragment(actionId=" + getActionId() + "){"
          + "isTag=" + getIsTag()
          + ", searchEntityNameKey=" + getSearchEntityNameKey()
          + ", tagId=" + getTagId()
          + ", isAddItinerary=" + getIsAddItinerary()
          + ", mapDataType=" + getMapDataType()
          + ", uniqueEntityId=" + getUniqueEntityId()
          + "}";
    }
  }

  public static class ActionPropertyList implements NavDirections {
    /**
     * Same pattern as ActionMap, with the single key propertyId defaulting to -1.
     */
    private final HashMap arguments = new HashMap();

    private ActionPropertyList() {
    }

    @NonNull
    public ActionPropertyList setPropertyId(int propertyId) {
      this.arguments.put("propertyId", propertyId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset propertyId is sent as -1, so the receiver gets -1 rather than a missing key.
      if (arguments.containsKey("propertyId")) {
        int propertyId = (int) arguments.get("propertyId");
        __result.putInt("propertyId", propertyId);
      } else {
        __result.putInt("propertyId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_property_list_fragment;
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
      return arguments.containsKey("propertyId") ? (int) arguments.get("propertyId") : -1;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPropertyList that = (ActionPropertyList) object;
      // As in ActionMap, setPropertyId(-1) makes an object unequal to one where it was never set,
      // though both give the same Bundle.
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
      // Example: with propertyId 5 the result is 31*1+5 = 36, then 31*36 plus the action id; int
      // overflow simply wraps.
      result = 31 * result + getPropertyId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalPropertyListFragment(actionId=" + getActionId() + "){"
          + "propertyId=" + getPropertyId()
          + "}";
    }
  }
}
