/*
 * Holds the optional propertyId navigation argument for the property list screen, stored in a map
 * under the key "propertyId". A missing value reads as -1 in fromBundle, getPropertyId and
 * toBundle. The Builder puts together the same map without going through a bundle.
 */
package com.calvitia.template_mall.ui.properties;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PropertyListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PropertyListFragmentArgs() {
  }

  private PropertyListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PropertyListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PropertyListFragmentArgs __result = new PropertyListFragmentArgs();
    bundle.setClassLoader(PropertyListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("propertyId")) {
      int propertyId;
      propertyId = bundle.getInt("propertyId");
      __result.arguments.put("propertyId", propertyId);
    }
    else {
      // An absent key is stored as -1, so callers can test for ids greater than -1.
      __result.arguments.put("propertyId", -1);
    }
    return __result;
  }

  public int getPropertyId() {
    return arguments.containsKey("propertyId") ? (int) arguments.get("propertyId") : -1;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("propertyId")) {
      int propertyId = (int) arguments.get("propertyId");
      __result.putInt("propertyId", propertyId);
    }
    else {
      __result.putInt("propertyId", -1);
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
    PropertyListFragmentArgs that = (PropertyListFragmentArgs) object;
    // Equality also compares whether the key is present. Builder().build() has no key while
    // fromBundle of an empty bundle stores -1, so the two are not equal even though both report
    // -1.
    if (arguments.containsKey("propertyId") != that.arguments.containsKey("propertyId")) {
      return false;
    }
    return getPropertyId() == that.getPropertyId();
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the resolved id is hashed, so a missing key and an explicit -1 give the same hash.
    result = 31 * result + getPropertyId();
    return result;
  }

  @Override
  public String toString() {
    return "PropertyListFragmentArgs{"
        + "propertyId=" + getPropertyId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Copies the map of an existing instance, so the builder starts from its current id.
     */
    public Builder(PropertyListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PropertyListFragmentArgs build() {
      PropertyListFragmentArgs result = new PropertyListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public PropertyListFragmentArgs.Builder setPropertyId(int propertyId) {
      this.arguments.put("propertyId", propertyId);
      return this;
    }

    public int getPropertyId() {
      return arguments.containsKey("propertyId") ? (int) arguments.get("propertyId") : -1;
    }
  }
}
