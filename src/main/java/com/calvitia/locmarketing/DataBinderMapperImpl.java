/*
 * Maps this module's six layout resources to their generated binding classes for the androidx data
 * binding framework. getDataBinder turns a layout id into a local code from 1 to 6. It then checks
 * that the root view's tag is exactly "layout/<name>_0" before it builds the matching binding.
 * getLayoutId does the reverse lookup, from tag string to layout resource id. convertBrIdToString
 * names only BR ids 0 to 2. collectDependencies adds the androidx base adapters mapper.
 */
package com.calvitia.locmarketing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.locmarketing.databinding.CreativeFeedItemBindingImpl;
import com.calvitia.locmarketing.databinding.FragmentNotifyFeedBindingImpl;
import com.calvitia.locmarketing.databinding.LocationNavigateOptionItemBindingImpl;
import com.calvitia.locmarketing.databinding.LocationOptionFragmentBindingImpl;
import com.calvitia.locmarketing.databinding.NotifyDialogFragmentBindingImpl;
import com.calvitia.locmarketing.databinding.NotifyFeedItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. The check "> 0"
   * in getDataBinder treats 0 as "not one of these layouts".
   */
  private static final int LAYOUT_CREATIVEFEEDITEM = 1;

  private static final int LAYOUT_FRAGMENTNOTIFYFEED = 2;

  private static final int LAYOUT_LOCATIONNAVIGATEOPTIONITEM = 3;

  private static final int LAYOUT_LOCATIONOPTIONFRAGMENT = 4;

  private static final int LAYOUT_NOTIFYDIALOGFRAGMENT = 5;

  private static final int LAYOUT_NOTIFYFEEDITEM = 6;

  /**
   * Capacity 6, one entry per layout. A new layout needs an entry here, a case in getDataBinder
   * and a tag in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.creative_feed_item, LAYOUT_CREATIVEFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notify_feed, LAYOUT_FRAGMENTNOTIFYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_navigate_option_item, LAYOUT_LOCATIONNAVIGATEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_option_fragment, LAYOUT_LOCATIONOPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_dialog_fragment, LAYOUT_NOTIFYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_feed_item, LAYOUT_NOTIFYFEEDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.notify_feed_item gives 6 and goes to the last case. Any layout id not
    // in the table gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag with suffix "_0". Any other tag throws an
      // IllegalArgumentException that shows the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_CREATIVEFEEDITEM: {
          if ("layout/creative_feed_item_0".equals(tag)) {
            return new CreativeFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for creative_feed_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFYFEED: {
          if ("layout/fragment_notify_feed_0".equals(tag)) {
            return new FragmentNotifyFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONNAVIGATEOPTIONITEM: {
          if ("layout/location_navigate_option_item_0".equals(tag)) {
            return new LocationNavigateOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_navigate_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONOPTIONFRAGMENT: {
          if ("layout/location_option_fragment_0".equals(tag)) {
            return new LocationOptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_option_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYDIALOGFRAGMENT: {
          if ("layout/notify_dialog_fragment_0".equals(tag)) {
            return new NotifyDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYFEEDITEM: {
          if ("layout/notify_feed_item_0".equals(tag)) {
            return new NotifyFeedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_feed_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag. Every path of this
    // overload returns null.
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
    // Both a null tag and a tag missing from the HashMap give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 1 and 2 are present. SparseArray.get returns null for any other id, such as
    // BR.adapter (18).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returns a list with one element: the base adapters mapper from the androidx data binding
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 4, but only three names are stored.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "popupNotify");
      sKeys.put(2, "data");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against. Keep both in step
     * when a layout is renamed.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/creative_feed_item_0", R.layout.creative_feed_item);
      sKeys.put("layout/fragment_notify_feed_0", R.layout.fragment_notify_feed);
      sKeys.put("layout/location_navigate_option_item_0", R.layout.location_navigate_option_item);
      sKeys.put("layout/location_option_fragment_0", R.layout.location_option_fragment);
      sKeys.put("layout/notify_dialog_fragment_0", R.layout.notify_dialog_fragment);
      sKeys.put("layout/notify_feed_item_0", R.layout.notify_feed_item);
    }
  }
}
