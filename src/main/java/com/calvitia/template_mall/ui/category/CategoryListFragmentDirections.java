/*
 * Builds the navigation actions that leave the category list screen. There is one to the category
 * store list with two required JSON strings and one to the explore screen with an optional
 * category JSON and property id. Three global actions are passed on to MainNavDirections. Each
 * action class keeps its arguments in a HashMap keyed by name and converts them into a Bundle in
 * getArguments, which navigation reads together with getActionId. Setters return the same instance
 * so calls can be chained.
 */
package com.calvitia.template_mall.ui.category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.calvitia.template_mall.MainNavDirections;
import com.calvitia.template_mall.R;

import java.util.HashMap;

public class CategoryListFragmentDirections {
  private CategoryListFragmentDirections() {
  }

  @NonNull
  public static ActionCategoryListFragmentToCategoryStoreListFragment actionCategoryListFragmentToCategoryStoreListFragment(
      @NonNull String categoryJson, @NonNull String propertyIdsListJson) {
    return new ActionCategoryListFragmentToCategoryStoreListFragment(categoryJson, propertyIdsListJson);
  }

  @NonNull
  public static ActionCategoryListFragmentToExploreFragment actionCategoryListFragmentToExploreFragment(
      ) {
    return new ActionCategoryListFragmentToExploreFragment();
  }

  @NonNull
  public static MainNavDirections.ActionMap actionGlobalMapFragment() {
    return MainNavDirections.actionMap();
  }

  @NonNull
  public static NavDirections actionGlobalInsideHomeFragment() {
    return MainNavDirections.actionInsideHome();
  }

  @NonNull
  public static MainNavDirections.ActionPropertyList actionGlobalPropertyListFragment() {
    return MainNavDirections.actionPropertyList();
  }

  public static class ActionCategoryListFragmentToCategoryStoreListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCategoryListFragmentToCategoryStoreListFragment(@NonNull String categoryJson,
        @NonNull String propertyIdsListJson) {
      // Each check runs before its put, so a null categoryJson throws before propertyIdsListJson
      // is looked at.
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryJson", categoryJson);
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoryListFragmentToCategoryStoreListFragment setCategoryJson(
        @NonNull String categoryJson) {
      if (categoryJson == null) {
        throw new IllegalArgumentException("Argument \"categoryJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryJson", categoryJson);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoryListFragmentToCategoryStoreListFragment setPropertyIdsListJson(
        @NonNull String propertyIdsListJson) {
      if (propertyIdsListJson == null) {
        throw new IllegalArgumentException("Argument \"propertyIdsListJson\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("propertyIdsListJson", propertyIdsListJson);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The constructor always stores both keys, so the bundle built here always holds both
      // strings.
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
      return R.id.action_category_list_fragment_to_category_store_list_fragment;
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
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCategoryListFragmentToCategoryStoreListFragment that = (ActionCategoryListFragmentToCategoryStoreListFragment) object;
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
      // getActionId returns one constant for this class, so this check cannot separate two
      // instances of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the two strings and the action id with factor 31; a null string contributes 0.
      result = 31 * result + (getCategoryJson() != null ? getCategoryJson().hashCode() : 0);
      result = 31 * result + (getPropertyIdsListJson() != null ? getPropertyIdsListJson().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoryListFragmentToCategoryStoreListFragment(actionId=" + getActionId() + "){"
          + "categoryJson=" + getCategoryJson()
          + ", propertyIdsListJson=" + getPropertyIdsListJson()
          + "}";
    }
  }

  /**
   * Both arguments are optional, and the constructor stores neither.
   */
  public static class ActionCategoryListFragmentToExploreFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionCategoryListFragmentToExploreFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoryListFragmentToExploreFragment setCategoryJson(
        @Nullable String categoryJson) {
      // Null is accepted and stored, so the key becomes present with a null value.
      this.arguments.put("categoryJson", categoryJson);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionCategoryListFragmentToExploreFragment setPropertyId(int propertyId) {
      this.arguments.put("propertyId", propertyId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Absent arguments are written as defaults, a null categoryJson and a propertyId of -1, so
      // the receiving screen always finds both keys.
      if (arguments.containsKey("categoryJson")) {
        String categoryJson = (String) arguments.get("categoryJson");
        __result.putString("categoryJson", categoryJson);
      } else {
        __result.putString("categoryJson", null);
      }
      if (arguments.containsKey("propertyId")) {
        int propertyId = (Integer) arguments.get("propertyId");
        __result.putInt("propertyId", propertyId);
      } else {
        __result.putInt("propertyId", -1);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_category_list_fragment_to_explore_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCategoryJson() {
      return (String) arguments.get("categoryJson");
    }

    @SuppressWarnings("unchecked")
    public int getPropertyId() {
      // Returns only a value set through setPropertyId; the -1 default exists only in
      // getArguments.
      return (Integer) arguments.get("propertyId");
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
      ActionCategoryListFragmentToExploreFragment that = (ActionCategoryListFragmentToExploreFragment) object;
      if (arguments.containsKey("categoryJson") != that.arguments.containsKey("categoryJson")) {
        return false;
      }
      if (getCategoryJson() != null ? !getCategoryJson().equals(that.getCategoryJson()) : that.getCategoryJson() != null) {
        return false;
      }
      // Presence is compared before value, so an instance with a property id set differs from one
      // without, even when the other fields match.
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
      // The property id is added directly. A null category with id 5 gives (31 * 1 + 0) * 31 + 5 =
      // 966 before the action id is mixed in.
      result = 31 * result + getPropertyId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCategoryListFragmentToExploreFragment(actionId=" + getActionId() + "){"
          + "categoryJson=" + getCategoryJson()
          + ", propertyId=" + getPropertyId()
          + "}";
    }
  }
}
