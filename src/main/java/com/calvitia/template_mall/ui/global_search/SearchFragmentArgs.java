/*
 * Holds this screen's one required navigation argument, the JSON string of property ids, in a
 * private map. fromBundle and toBundle convert it from and to a Bundle, and equals, hashCode and
 * toString depend only on that value. The nested Builder creates a fresh instance or copies an
 * existing one, and rejects null at runtime in every entry point.
 */
package com.calvitia.template_mall.ui.global_search;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * The list of property Ids we're directing to global search
 */
public class SearchFragmentArgs implements NavArgs {
  /**
   * Raw map whose only key is "propertyIdsListJson"; the getters cast the stored value back to
   * String.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which either fills in the key or throws before returning.
   */
  private SearchFragmentArgs() {
  }

  private SearchFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder that produced this map do not
    // change the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SearchFragmentArgs __result = new SearchFragmentArgs();
    // Sets this class's class loader on the bundle before any value is read from it, so any
    // parceled entries unmarshal with the app's classes.
    bundle.setClassLoader(SearchFragmentArgs.class.getClassLoader());
    // For example, a bundle mapping "propertyIdsListJson" to "[3,5]" yields args whose getter
    // returns "[3,5]". A missing key or a null value throws instead.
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

  @NonNull
  public String getPropertyIdsListJson() {
    return (String) arguments.get("propertyIdsListJson");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key back only when present, so fromBundle(toBundle()) round-trips the same
    // string.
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
    SearchFragmentArgs that = (SearchFragmentArgs) object;
    // Two instances are equal only when both hold the key or both lack it, and their strings are
    // equal or both null.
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
    // With a null value this yields 31; otherwise it is 31 plus the string's own hash code.
    result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SearchFragmentArgs{"
        + "propertyIdsListJson=" + getPropertyIdsListJson()
        + "}";
  }

  /**
   * Mutable builder for creating the arguments before navigating, either from a JSON string or
   * from an existing instance.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SearchFragmentArgs original) {
      // Copies the entries, so edits to the builder leave the original args untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String propertyIdsListJson) {
      // @NonNull is only an annotation, so null is checked here explicitly at runtime.
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @NonNull
    public SearchFragmentArgs build() {
      // Each call produces a new instance holding a copy of the builder's current map.
      SearchFragmentArgs result = new SearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPropertyIdsListJson(@NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      // Returns the builder so calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPropertyIdsListJson() {
      return (String) arguments.get("propertyIdsListJson");
    }
  }
}
