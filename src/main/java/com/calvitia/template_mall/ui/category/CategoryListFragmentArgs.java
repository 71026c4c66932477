/*
 * Carries the category list screen's one required argument, the property id list as a JSON string,
 * in a raw HashMap keyed by argument name. fromBundle checks and reads it from a Bundle, toBundle
 * writes it back, and Builder creates new instances from a string or from an existing instance.
 * equals, hashCode and toString use only this one value.
 */
package com.calvitia.template_mall.ui.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CategoryListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CategoryListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CategoryListFragmentArgs(HashMap argumentsMap) {
    // The map is copied, so changing a Builder after build does not alter the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CategoryListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CategoryListFragmentArgs __result = new CategoryListFragmentArgs();
    bundle.setClassLoader(CategoryListFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException; an empty string is
    // accepted.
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
  public String getPropertyIdsListJson() {
    return (String) arguments.get("propertyIdsListJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes nothing if the key is absent, which only a map without the key could cause.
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
    CategoryListFragmentArgs that = (CategoryListFragmentArgs) object;
    if (arguments.containsKey("propertyIdsListJson") != that.arguments.containsKey("propertyIdsListJson")) {
      return false;
    }
    // Comparison is by string content, so "[1,2]" and "[1, 2]" are unequal even though they parse
    // to the same ids.
    if (getPropertyIdsListJson() != null ? !getPropertyIdsListJson().equals(that.getPropertyIdsListJson()) : that.getPropertyIdsListJson() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null value gives 31 * 1 + 0 = 31; otherwise the string's hash is added to 31.
    result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CategoryListFragmentArgs{"
        + "propertyIdsListJson=" + getPropertyIdsListJson()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CategoryListFragmentArgs original) {
      // Copies the original's map, so the builder's changes do not reach the original.
      arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @NonNull
    public CategoryListFragmentArgs build() {
      CategoryListFragmentArgs result = new CategoryListFragmentArgs(arguments);
      return result;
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
    public String getPropertyIdsListJson() {
      return (String) arguments.get("propertyIdsListJson");
    }
  }
}
