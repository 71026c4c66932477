/*
 * Resolves this module's single data-binding layout. getDataBinder first checks that the layout id
 * is the disclaimer dialog, then that the root view's tag is that layout's expected tag, and only
 * then builds the binding. Any other layout id gives null. collectDependencies adds the base
 * adapters mapper, so lookups also reach that library's mapping.
 */
package com.calvitia.ui_components;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui_components.databinding.UiDisclaimerDialogFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps this module's one data-binding layout, ui_disclaimer_dialog_fragment, to its binding class
 * (what the data-binding compiler generates per module; written by hand here).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.ui_disclaimer_dialog_fragment) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to a layout variant, so this fails loudly rather than
      // returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/ui_disclaimer_dialog_fragment_0".equals(tag)) {
        return new UiDisclaimerDialogFragmentBindingImpl(component, view);
      }
      // The layout id matched but the tag did not, for example a tag of another variant; the tag
      // received is put in the message.
      throw new IllegalArgumentException("The tag for ui_disclaimer_dialog_fragment is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this module is bound from several root views, so the array form always gives
    // null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: the one known tag gives the layout id, and any other string, or
    // null, gives 0.
    return "layout/ui_disclaimer_dialog_fragment_0".equals(tag) ? R.layout.ui_disclaimer_dialog_fragment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0, the _all key, is registered. Any other id gives null from the SparseArray.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
