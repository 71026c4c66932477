/*
 * Typed holder for six map-screen navigation arguments, converted to and from a Bundle under the
 * androidx Navigation NavArgs contract. fromBundle puts false, "" or -1 for an absent key.
 * toBundle writes all six back with the same defaults, so a round trip yields a full set. The
 * Builder fills its own map, empty or copied from an instance, and build copies that map into a
 * new instance. equals compares key presence as well as values, while hashCode uses only the
 * getter values.
 */
package com.calvitia.ui.map;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MapFragmentArgs implements NavArgs {
  /**
   * Values live in an untyped map keyed by argument name, and the getters cast and unbox them.
   * fromBundle always fills every key; for an instance from the Builder a missing int or boolean
   * reads as the same default fromBundle applies.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by fromBundle, which then fills every key itself.
   */
  @SuppressWarnings("unchecked")
  private MapFragmentArgs() {
  }

  /**
   * putAll copies the entries, so a Builder changed after build does not affect an instance
   * already built.
   */
  private MapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapFragmentArgs __result = new MapFragmentArgs();
    // Set before any read, so values unparcelled from the bundle resolve with this class's loader.
    bundle.setClassLoader(MapFragmentArgs.class.getClassLoader());
    // containsKey separates an absent key, which gets the default, from a present one, whose value
    // is kept even when it equals the default.
    if (bundle.containsKey("isTag")) {
      boolean isTag = bundle.getBoolean("isTag");
      __result.arguments.put("isTag", isTag);
    } else {
      __result.arguments.put("isTag", false);
    }
    if (bundle.containsKey("searchEntityNameKey")) {
      String searchEntityNameKey = bundle.getString("searchEntityNameKey");
      // A key that is present but holds null is rejected; only an absent key becomes the empty
      // string.
      if (searchEntityNameKey == null) {
        throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("searchEntityNameKey", searchEntityNameKey);
    } else {
      __result.arguments.put("searchEntityNameKey", "");
    }
    if (bundle.containsKey("tagId")) {
      // getInt returns 0 for a missing key, so the containsKey check is what makes -1 the default
      // here.
      int tagId = bundle.getInt("tagId");
      __result.arguments.put("tagId", tagId);
    } else {
      __result.arguments.put("tagId", -1);
    }
    if (bundle.containsKey("isAddItinerary")) {
      boolean isAddItinerary = bundle.getBoolean("isAddItinerary");
      __result.arguments.put("isAddItinerary", isAddItinerary);
    } else {
      __result.arguments.put("isAddItinerary", false);
    }
    if (bundle.containsKey("mapDataType")) {
      int mapDataType = bundle.getInt("mapDataType");
      __result.arguments.put("mapDataType", mapDataType);
    } else {
      __result.arguments.put("mapDataType", -1);
    }
    if (bundle.containsKey("uniqueEntityId")) {
      int uniqueEntityId = bundle.getInt("uniqueEntityId");
      __result.arguments.put("uniqueEntityId", uniqueEntityId);
    } else {
      __result.arguments.put("uniqueEntityId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsTag() {
    return arguments.containsKey("isTag") ? (boolean) arguments.get("isTag") : false;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSearchEntityNameKey() {
    // Unlike the other getters, this one has no fallback. For a Builder-made instance whose name
    // key was never set, it returns null.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written, and missing ones get their defaults, so fromBundle on the result finds
    // all six keys present.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MapFragmentArgs that = (MapFragmentArgs) object;
    // Key presence is part of equality. An instance built without setTagId and one built with
    // setTagId(-1) both return -1 from getTagId(), yet they are not equal.
    if (arguments.containsKey("isTag") != that.arguments.containsKey("isTag")) {
      return false;
    }
    if (getIsTag() != that.getIsTag()) {
      return false;
    }
    if (arguments.containsKey("searchEntityNameKey") != that.arguments.containsKey("searchEntityNameKey")) {
      return false;
    }
    // Null-safe comparison, because getSearchEntityNameKey can return null for Builder-made
    // instances.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the getter values by multiplying by 31, wrapping on int overflow. With all defaults
    // the running result goes 1, 31, 961, 29790, 923490, 28628189, 887473858. Key presence is left
    // out, so unequal instances that differ only in presence share a hash.
    int result = 1;
    result = 31 * result + (getIsTag() ? 1 : 0);
    result = 31 * result + (getSearchEntityNameKey() != null ? getSearchEntityNameKey().hashCode() : 0);
    result = 31 * result + getTagId();
    result = 31 * result + (getIsAddItinerary() ? 1 : 0);
    result = 31 * result + getMapDataType();
    result = 31 * result + getUniqueEntityId();
    return result;
  }

  @Override
  public String toString() {
    // Uses the getters, so absent keys print as their defaults and an unset name key prints as
    // null.
    return "MapFragmentArgs{"
        + "isTag=" + getIsTag()
        + ", searchEntityNameKey=" + getSearchEntityNameKey()
        + ", tagId=" + getTagId()
        + ", isAddItinerary=" + getIsAddItinerary()
        + ", mapDataType=" + getMapDataType()
        + ", uniqueEntityId=" + getUniqueEntityId()
        + "}";
  }

  /**
   * Collects values in its own map until build. Setters overwrite earlier values and return this
   * for chaining.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(MapFragmentArgs original) {
      // Copies the original's entries, so edits through the builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public MapFragmentArgs build() {
      // The constructor copies the map, so the builder can still be changed and reused after
      // build.
      MapFragmentArgs result = new MapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsTag(boolean isTag) {
      this.arguments.put("isTag", isTag);
      return this;
    }

    @NonNull
    public Builder setSearchEntityNameKey(@NonNull String searchEntityNameKey) {
      // Checked at run time as well, since the annotation alone does not stop a caller from
      // passing null.
      if (searchEntityNameKey == null) {
        throw new IllegalArgumentException("Argument \"searchEntityNameKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchEntityNameKey", searchEntityNameKey);
      return this;
    }

    @NonNull
    public Builder setTagId(int tagId) {
      this.arguments.put("tagId", tagId);
      return this;
    }

    @NonNull
    public Builder setIsAddItinerary(boolean isAddItinerary) {
      this.arguments.put("isAddItinerary", isAddItinerary);
      return this;
    }

    @NonNull
    public Builder setMapDataType(int mapDataType) {
      this.arguments.put("mapDataType", mapDataType);
      return this;
    }

    @NonNull
    public Builder setUniqueEntityId(int uniqueEntityId) {
      this.arguments.put("uniqueEntityId", uniqueEntityId);
      return this;
    }

    /**
     * Builder getters read the pending map with the same defaults as a built instance.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsTag() {
      return arguments.containsKey("isTag") ? (boolean) arguments.get("isTag") : false;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchEntityNameKey() {
      // Returns null until setSearchEntityNameKey is called or the value is copied from an
      // original.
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
  }
}
