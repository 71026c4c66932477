/*
 * Holds the two required navigation arguments of the store list screen, categoryJson and
 * propertyIdsListJson, as strings in a map keyed by their names. fromBundle reads them from a
 * Bundle and toBundle writes them back. The Builder creates or copies a set of values, and build
 * hands a copy of its map to a new instance. Every entry point that takes values rejects null or
 * missing ones with IllegalArgumentException, so instances made through fromBundle or the
 * two-string Builder constructor always contain both keys.
 */
package com.calvitia.template_mall.ui.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoryStoreListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String value; the getters cast the stored values back to String.
   */
  private final HashMap arguments = new HashMap();

  private CategoryStoreListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CategoryStoreListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not affect this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoryStoreListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryStoreListFragmentArgs __result = new CategoryStoreListFragmentArgs();
    // The class loader is set before reading, so the Bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(CategoryStoreListFragmentArgs.class.getClassLoader());
    // A missing key and a key holding null are both rejected, each with its own message.
    if (bundle.containsKey("categoryJson")) {
      String categoryJson;
      categoryJson = bundle.getString("categoryJson");
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryJson", categoryJson);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryJson\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("propertyIdsListJson")) {
      String propertyIdsListJson;
      propertyIdsListJson = bundle.getString("propertyIdsListJson");
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("propertyIdsListJson", propertyIdsListJson);
    } else {
      throw new IllegalArgumentException("Required argument \"propertyIdsListJson\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryJson() {
    // Returns null only if the key is absent, which fromBundle and the two-string Builder
    // constructor never allow.
    return (String) arguments.get("categoryJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPropertyIdsListJson() {
    return (String) arguments.get("propertyIdsListJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so a round trip through toBundle and fromBundle
    // keeps both values.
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CategoryStoreListFragmentArgs that = (CategoryStoreListFragmentArgs) object;
    // The presence of each key is compared first, then its value with a null-safe equals. Two
    // instances match only when each string is equal on both sides or absent on both.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With both strings present, the result is 31 * (31 * 1 + h1) + h2, that is 961 + 31 * h1 +
    // h2, where h1 and h2 are the hash codes of the two strings.
    result = 31 * result + (getCategoryJson() != null ? getCategoryJson().hashCode() : 0);
    result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryStoreListFragmentArgs{"
        + "categoryJson=" + getCategoryJson()
        + ", propertyIdsListJson=" + getPropertyIdsListJson()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CategoryStoreListFragmentArgs original) {
      // Starts from a copy of an existing instance's map, so single values can be changed with the
      // setters before build.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String categoryJson, @NonNull String propertyIdsListJson) {
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryJson", categoryJson);
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @NonNull
    public CategoryStoreListFragmentArgs build() {
      // build can be called more than once; each call yields an instance holding a copy of the
      // current map.
      CategoryStoreListFragmentArgs result = new CategoryStoreListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategoryJson(@NonNull String categoryJson) {
      // The setters reject null the same way the constructor does, and they return this so calls
      // can be chained.
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryJson", categoryJson);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPropertyIdsListJson(@NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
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
  }
}
