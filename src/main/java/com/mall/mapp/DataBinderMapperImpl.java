/*
 * Resolves layout IDs and binding variable IDs for this app module within data binding's chain of
 * mappers. This module registers no layouts of its own: both layout lookup tables start empty, so
 * the binder and layout lookups return null or 0 and the framework falls back to the five
 * dependency mappers from collectDependencies. Only the variable-name table is filled, lazily,
 * inside a nested holder class.
 */
package com.mall.mapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout ID to a local index; it is empty, so get returns its default 0 for every
   * ID.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // With the table empty this branch is never entered; a positive local index would require the
    // root view to carry the generated layout tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guards the merge-layout case before views[0] is read, so a null or empty array returns null
    // instead of throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for IDs with no entry, so unknown IDs give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The framework asks each of these library mappers in turn for layouts this module does not
    // know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvitia.locmarketing.DataBinderMapperImpl());
    result.add(new com.calvitia.template_mall.DataBinderMapperImpl());
    result.add(new com.calvitia.ui.DataBinderMapperImpl());
    result.add(new com.calvitia.ui_components.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holder class: the table is filled only when first used, by the static block below; it covers
     * IDs 0 through 49, and capacity 51 leaves room for all of them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "popupNotify");
      sKeys.put(2, "data");
      sKeys.put(3, "searchResult");
      sKeys.put(4, "distance");
      sKeys.put(5, "explore_adapter");
      sKeys.put(6, "listener");
      sKeys.put(7, "bio");
      sKeys.put(8, "poi");
      sKeys.put(9, "keepEditData");
      sKeys.put(10, "exploreAdapter");
      sKeys.put(11, "propertiesAdapter");
      sKeys.put(12, "surname");
      sKeys.put(13, "property");
      sKeys.put(14, "floorName");
      sKeys.put(15, "tag");
      sKeys.put(16, "profileImageUrl");
      sKeys.put(17, "email");
      sKeys.put(18, "adapter");
      sKeys.put(19, "viewmodel");
      sKeys.put(20, "mall");
      sKeys.put(21, "photo");
      sKeys.put(22, "navgraph");
      sKeys.put(23, "buildingName");
      sKeys.put(24, "baseUrl");
      sKeys.put(25, "phoneNumber");
      sKeys.put(26, "name");
      sKeys.put(27, "selectedCategory");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "category");
      sKeys.put(30, "downloadStatus");
      sKeys.put(31, "status");
      sKeys.put(32, "confirmText");
      sKeys.put(33, "searchadapter");
      sKeys.put(34, "isLastRoute");
      sKeys.put(35, "steps_details_adapter");
      sKeys.put(36, "search_entity");
      sKeys.put(37, "selected");
      sKeys.put(38, "viewmodel1");
      sKeys.put(39, "isFirstRoute");
      sKeys.put(40, "searchEntity");
      sKeys.put(41, "stepsDetailsAdapter");
      sKeys.put(42, "message");
      sKeys.put(43, "floorname");
      sKeys.put(44, "buildingInfo");
      sKeys.put(45, "steps_header_adapter");
      sKeys.put(46, "selectedRoute");
      sKeys.put(47, "instruction");
      sKeys.put(48, "distanceTime");
      sKeys.put(49, "stepsHeaderAdapter");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
