/*
 * Maps Android layout resource ids and root-view tags to a binding class for each of 37 layouts,
 * and maps binding-variable ids to their names. A layout id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the R.layout value into a local constant from 1 to 37.
 * getDataBinder then switches on that constant, checks the root view's tag and constructs the
 * matching BindingImpl. getLayoutId runs the reverse path, from tag string to R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Each table is static and
 * filled once, after which it is only read. Layouts and ids not listed here give null or 0,
 * leaving them to the mapper from collectDependencies.
 */
package com.calvitia.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.databinding.DialogWifiThrottleInstructionBindingImpl;
import com.calvitia.ui.databinding.ExploreMapLocationOptionFragmentBindingImpl;
import com.calvitia.ui.databinding.ExploreMapNavigateOptionItemBindingImpl;
import com.calvitia.ui.databinding.LayoutMapThemesPopupBindingImpl;
import com.calvitia.ui.databinding.MapBeforeNavigationFragmentBindingImpl;
import com.calvitia.ui.databinding.MapBottomNotificationFragmentBindingImpl;
import com.calvitia.ui.databinding.MapBuildingInfoFragmentBindingImpl;
import com.calvitia.ui.databinding.MapCompassInstructionDialogBindingImpl;
import com.calvitia.ui.databinding.MapFloorSelectorItemBindingImpl;
import com.calvitia.ui.databinding.MapFragmentBindingImpl;
import com.calvitia.ui.databinding.MapItineraryDecorationItemBindingImpl;
import com.calvitia.ui.databinding.MapItineraryDestinationItemBindingImpl;
import com.calvitia.ui.databinding.MapItineraryFragmentBindingImpl;
import com.calvitia.ui.databinding.MapPositioningUnavailableDialogBindingImpl;
import com.calvitia.ui.databinding.MapPropertyInfoFragmentBindingImpl;
import com.calvitia.ui.databinding.MapRouteOptionsFragmentBindingImpl;
import com.calvitia.ui.databinding.MapSearchItemBindingImpl;
import com.calvitia.ui.databinding.MapSelectedEntityFragmentBindingImpl;
import com.calvitia.ui.databinding.MapSelectedUnknownFragmentBindingImpl;
import com.calvitia.ui.databinding.MapTopNotificationFragmentBindingImpl;
import com.calvitia.ui.databinding.MapWayfindingFragmentBindingImpl;
import com.calvitia.ui.databinding.CalvitiaMapActivityBindingImpl;
import com.calvitia.ui.databinding.CalvitiaNotifyDialogFragmentBindingImpl;
import com.calvitia.ui.databinding.NavigateModeBottomFragmentBindingImpl;
import com.calvitia.ui.databinding.NavigationModeTopFragmentBindingImpl;
import com.calvitia.ui.databinding.PositioningInaccuracyExplanationDialogBindingImpl;
import com.calvitia.ui.databinding.RouteElementBindingImpl;
import com.calvitia.ui.databinding.RouteSegmentItemNewBindingImpl;
import com.calvitia.ui.databinding.RouteSegmentViewFragmentLayoutBindingImpl;
import com.calvitia.ui.databinding.StepsDetailsElementBindingImpl;
import com.calvitia.ui.databinding.StepsFragmentBindingImpl;
import com.calvitia.ui.databinding.StepsHeaderElementBindingImpl;
import com.calvitia.ui.databinding.TagContainerBindingImpl;
import com.calvitia.ui.databinding.TagCreationBindingImpl;
import com.calvitia.ui.databinding.TagDetailBindingImpl;
import com.calvitia.ui.databinding.TagItemBindingImpl;
import com.calvitia.ui.databinding.TagsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper, so the data binding runtime calls these
 * overrides when it binds one of the layouts listed here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These constants run from 1 to 37 without gaps and start at 1, never 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as an unknown
   * layout. A new layout needs the next free number, a put in the static block, a case in the
   * switch and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DIALOGWIFITHROTTLEINSTRUCTION = 1;

  private static final int LAYOUT_EXPLOREMAPLOCATIONOPTIONFRAGMENT = 2;

  private static final int LAYOUT_EXPLOREMAPNAVIGATEOPTIONITEM = 3;

  private static final int LAYOUT_LAYOUTMAPTHEMESPOPUP = 4;

  private static final int LAYOUT_MAPBEFORENAVIGATIONFRAGMENT = 5;

  private static final int LAYOUT_MAPBOTTOMNOTIFICATIONFRAGMENT = 6;

  private static final int LAYOUT_MAPBUILDINGINFOFRAGMENT = 7;

  private static final int LAYOUT_MAPCOMPASSINSTRUCTIONDIALOG = 8;

  private static final int LAYOUT_MAPFLOORSELECTORITEM = 9;

  private static final int LAYOUT_MAPFRAGMENT = 10;

  private static final int LAYOUT_MAPITINERARYDECORATIONITEM = 11;

  private static final int LAYOUT_MAPITINERARYDESTINATIONITEM = 12;

  private static final int LAYOUT_MAPITINERARYFRAGMENT = 13;

  private static final int LAYOUT_MAPPOSITIONINGUNAVAILABLEDIALOG = 14;

  private static final int LAYOUT_MAPPROPERTYINFOFRAGMENT = 15;

  private static final int LAYOUT_MAPROUTEOPTIONSFRAGMENT = 16;

  private static final int LAYOUT_MAPSEARCHITEM = 17;

  private static final int LAYOUT_MAPSELECTEDENTITYFRAGMENT = 18;

  private static final int LAYOUT_MAPSELECTEDUNKNOWNFRAGMENT = 19;

  private static final int LAYOUT_MAPTOPNOTIFICATIONFRAGMENT = 20;

  private static final int LAYOUT_MAPWAYFINDINGFRAGMENT = 21;

  /**
   * Values 22 and 23 are paired in the static block with layouts whose resource names differ from
   * these constant names. Only the pairing matters, and it must agree between the static block and
   * the switch cases.
   */
  private static final int LAYOUT_MAPSTEDMAPACTIVITY = 22;

  private static final int LAYOUT_MAPSTEDNOTIFYDIALOGFRAGMENT = 23;

  private static final int LAYOUT_NAVIGATEMODEBOTTOMFRAGMENT = 24;

  private static final int LAYOUT_NAVIGATIONMODETOPFRAGMENT = 25;

  private static final int LAYOUT_POSITIONINGINACCURACYEXPLANATIONDIALOG = 26;

  private static final int LAYOUT_ROUTEELEMENT = 27;

  private static final int LAYOUT_ROUTESEGMENTITEMNEW = 28;

  private static final int LAYOUT_ROUTESEGMENTVIEWFRAGMENTLAYOUT = 29;

  private static final int LAYOUT_STEPSDETAILSELEMENT = 30;

  private static final int LAYOUT_STEPSFRAGMENT = 31;

  private static final int LAYOUT_STEPSHEADERELEMENT = 32;

  private static final int LAYOUT_TAGCONTAINER = 33;

  private static final int LAYOUT_TAGCREATION = 34;

  private static final int LAYOUT_TAGDETAIL = 35;

  private static final int LAYOUT_TAGITEM = 36;

  /**
   * 37 is both the highest value and the number of layouts, and the lookup below is sized to it.
   */
  private static final int LAYOUT_TAGSLIST = 37;

  /**
   * Translates R.layout resource ids, which are ints assigned at build time, into the local
   * constants above so the switch in getDataBinder has compile-time constant case labels. A layout
   * id not put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Each put ties one R.layout id to its local constant. A layout missing from this block makes
    // getDataBinder return null for it even though its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wifi_throttle_instruction, LAYOUT_DIALOGWIFITHROTTLEINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_map_location_option_fragment, LAYOUT_EXPLOREMAPLOCATIONOPTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.explore_map_navigate_option_item, LAYOUT_EXPLOREMAPNAVIGATEOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_map_themes_popup, LAYOUT_LAYOUTMAPTHEMESPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_before_navigation_fragment, LAYOUT_MAPBEFORENAVIGATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_bottom_notification_fragment, LAYOUT_MAPBOTTOMNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_building_info_fragment, LAYOUT_MAPBUILDINGINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_compass_instruction_dialog, LAYOUT_MAPCOMPASSINSTRUCTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_floor_selector_item, LAYOUT_MAPFLOORSELECTORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_fragment, LAYOUT_MAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_itinerary_decoration_item, LAYOUT_MAPITINERARYDECORATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_itinerary_destination_item, LAYOUT_MAPITINERARYDESTINATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_itinerary_fragment, LAYOUT_MAPITINERARYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_positioning_unavailable_dialog, LAYOUT_MAPPOSITIONINGUNAVAILABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_property_info_fragment, LAYOUT_MAPPROPERTYINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_route_options_fragment, LAYOUT_MAPROUTEOPTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_search_item, LAYOUT_MAPSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_selected_entity_fragment, LAYOUT_MAPSELECTEDENTITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_selected_unknown_fragment, LAYOUT_MAPSELECTEDUNKNOWNFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_top_notification_fragment, LAYOUT_MAPTOPNOTIFICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_wayfinding_fragment, LAYOUT_MAPWAYFINDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calvitia_map_activity, LAYOUT_MAPSTEDMAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calvitia_notify_dialog_fragment, LAYOUT_MAPSTEDNOTIFYDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigate_mode_bottom_fragment, LAYOUT_NAVIGATEMODEBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_mode_top_fragment, LAYOUT_NAVIGATIONMODETOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.positioning_inaccuracy_explanation_dialog, LAYOUT_POSITIONINGINACCURACYEXPLANATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_element, LAYOUT_ROUTEELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_segment_item_new, LAYOUT_ROUTESEGMENTITEMNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_segment_view_fragment_layout, LAYOUT_ROUTESEGMENTVIEWFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.steps_details_element, LAYOUT_STEPSDETAILSELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.steps_fragment, LAYOUT_STEPSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.steps_header_element, LAYOUT_STEPSHEADERELEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_container, LAYOUT_TAGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_creation, LAYOUT_TAGCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_detail, LAYOUT_TAGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_item, LAYOUT_TAGITEM);
    // Nothing else writes to INTERNAL_LAYOUT_ID_LOOKUP, so after this block it is only read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tags_list, LAYOUT_TAGSLIST);
  }

  /**
   * Builds the binding for a single-root layout: it looks up the local constant, requires a tag on
   * the root view, then lets the switch pick the class, accepting the view only when its tag
   * equals that layout's expected string. For example, layoutId R.layout.map_fragment reads back
   * 10 and matches case LAYOUT_MAPFRAGMENT. A root tagged "layout/map_fragment_0" then yields a
   * new MapFragmentBindingImpl built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 here means layoutId is not one of these layouts, since SparseIntArray returns 0 for a
    // missing key and every stored value is at least 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check comes before the switch. An untagged root for a known layout throws
      // RuntimeException, while a tagged root with the wrong value reaches its case and throws
      // IllegalArgumentException. An untagged root for an unknown layout never gets here and
      // returns null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each value the lookup can produce, 1 through 37, has a case here, and each case ends in a
      // return or a throw, so no known layout reaches the final return null.
      switch(localizedLayoutId) {
        // The comparison is an exact equals against the literal. A tag of another type, or a
        // string with a different suffix or layout name, fails and falls to the throw.
        case  LAYOUT_DIALOGWIFITHROTTLEINSTRUCTION: {
          if ("layout/dialog_wifi_throttle_instruction_0".equals(tag)) {
            return new DialogWifiThrottleInstructionBindingImpl(component, view);
          }
          // The message carries both the layout name and the received tag, which shows which
          // layout the tagged view was actually inflated from.
          throw new IllegalArgumentException("The tag for dialog_wifi_throttle_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREMAPLOCATIONOPTIONFRAGMENT: {
          if ("layout/explore_map_location_option_fragment_0".equals(tag)) {
            return new ExploreMapLocationOptionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_map_location_option_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_EXPLOREMAPNAVIGATEOPTIONITEM: {
          if ("layout/explore_map_navigate_option_item_0".equals(tag)) {
            return new ExploreMapNavigateOptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for explore_map_navigate_option_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMAPTHEMESPOPUP: {
          if ("layout/layout_map_themes_popup_0".equals(tag)) {
            return new LayoutMapThemesPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_map_themes_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPBEFORENAVIGATIONFRAGMENT: {
          if ("layout/map_before_navigation_fragment_0".equals(tag)) {
            return new MapBeforeNavigationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_before_navigation_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPBOTTOMNOTIFICATIONFRAGMENT: {
          if ("layout/map_bottom_notification_fragment_0".equals(tag)) {
            return new MapBottomNotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_bottom_notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPBUILDINGINFOFRAGMENT: {
          if ("layout/map_building_info_fragment_0".equals(tag)) {
            return new MapBuildingInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_building_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPCOMPASSINSTRUCTIONDIALOG: {
          if ("layout/map_compass_instruction_dialog_0".equals(tag)) {
            return new MapCompassInstructionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_compass_instruction_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFLOORSELECTORITEM: {
          if ("layout/map_floor_selector_item_0".equals(tag)) {
            return new MapFloorSelectorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_floor_selector_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPFRAGMENT: {
          if ("layout/map_fragment_0".equals(tag)) {
            return new MapFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITINERARYDECORATIONITEM: {
          if ("layout/map_itinerary_decoration_item_0".equals(tag)) {
            return new MapItineraryDecorationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_itinerary_decoration_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITINERARYDESTINATIONITEM: {
          if ("layout/map_itinerary_destination_item_0".equals(tag)) {
            return new MapItineraryDestinationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_itinerary_destination_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPITINERARYFRAGMENT: {
          if ("layout/map_itinerary_fragment_0".equals(tag)) {
            return new MapItineraryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_itinerary_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPOSITIONINGUNAVAILABLEDIALOG: {
          if ("layout/map_positioning_unavailable_dialog_0".equals(tag)) {
            return new MapPositioningUnavailableDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_positioning_unavailable_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPPROPERTYINFOFRAGMENT: {
          if ("layout/map_property_info_fragment_0".equals(tag)) {
            return new MapPropertyInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_property_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPROUTEOPTIONSFRAGMENT: {
          if ("layout/map_route_options_fragment_0".equals(tag)) {
            return new MapRouteOptionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_route_options_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSEARCHITEM: {
          if ("layout/map_search_item_0".equals(tag)) {
            return new MapSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSELECTEDENTITYFRAGMENT: {
          if ("layout/map_selected_entity_fragment_0".equals(tag)) {
            return new MapSelectedEntityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_selected_entity_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSELECTEDUNKNOWNFRAGMENT: {
          if ("layout/map_selected_unknown_fragment_0".equals(tag)) {
            return new MapSelectedUnknownFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_selected_unknown_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPTOPNOTIFICATIONFRAGMENT: {
          if ("layout/map_top_notification_fragment_0".equals(tag)) {
            return new MapTopNotificationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_top_notification_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPWAYFINDINGFRAGMENT: {
          if ("layout/map_wayfinding_fragment_0".equals(tag)) {
            return new MapWayfindingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_wayfinding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSTEDMAPACTIVITY: {
          if ("layout/calvitia_map_activity_0".equals(tag)) {
            return new CalvitiaMapActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calvitia_map_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPSTEDNOTIFYDIALOGFRAGMENT: {
          if ("layout/calvitia_notify_dialog_fragment_0".equals(tag)) {
            return new CalvitiaNotifyDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for calvitia_notify_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATEMODEBOTTOMFRAGMENT: {
          if ("layout/navigate_mode_bottom_fragment_0".equals(tag)) {
            return new NavigateModeBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigate_mode_bottom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONMODETOPFRAGMENT: {
          if ("layout/navigation_mode_top_fragment_0".equals(tag)) {
            return new NavigationModeTopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_mode_top_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POSITIONINGINACCURACYEXPLANATIONDIALOG: {
          if ("layout/positioning_inaccuracy_explanation_dialog_0".equals(tag)) {
            return new PositioningInaccuracyExplanationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for positioning_inaccuracy_explanation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEELEMENT: {
          if ("layout/route_element_0".equals(tag)) {
            return new RouteElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_element is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTESEGMENTITEMNEW: {
          if ("layout/route_segment_item_new_0".equals(tag)) {
            return new RouteSegmentItemNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_segment_item_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTESEGMENTVIEWFRAGMENTLAYOUT: {
          if ("layout/route_segment_view_fragment_layout_0".equals(tag)) {
            return new RouteSegmentViewFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_segment_view_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSDETAILSELEMENT: {
          if ("layout/steps_details_element_0".equals(tag)) {
            return new StepsDetailsElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steps_details_element is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSFRAGMENT: {
          if ("layout/steps_fragment_0".equals(tag)) {
            return new StepsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steps_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STEPSHEADERELEMENT: {
          if ("layout/steps_header_element_0".equals(tag)) {
            return new StepsHeaderElementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for steps_header_element is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGCONTAINER: {
          if ("layout/tag_container_0".equals(tag)) {
            return new TagContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_container is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGCREATION: {
          if ("layout/tag_creation_0".equals(tag)) {
            return new TagCreationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_creation is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGDETAIL: {
          if ("layout/tag_detail_0".equals(tag)) {
            return new TagDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGITEM: {
          if ("layout/tag_item_0".equals(tag)) {
            return new TagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGSLIST: {
          if ("layout/tags_list_0".equals(tag)) {
            return new TagsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tags_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Null tells the data binding runtime that this mapper
    // has no binding for layoutId, so the dependency from collectDependencies can be tried.
    return null;
  }

  /**
   * Handles a layout given as several root views. It returns null for a null or empty array, and
   * for a known layout it checks only the first view's tag, throwing if that tag is missing. Every
   * path that does not throw returns null, so among these layouts only the single-view overload
   * above produces a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking first keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
    // array or NullPointerException on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 skips the tag check and goes straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. A null tag, or one not in
   * InnerLayoutIdLookup, gives 0. For example, "layout/tag_item_0" gives R.layout.tag_item, while
   * "layout/tag_item_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before the int is returned, since auto-unboxing the null of a
    // missing entry would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Ids outside 0 through 25 return
   * null, because SparseArray.get yields null for a missing key. For example, 15 gives "viewmodel"
   * and 23 gives "viewModel", which are separate entries.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: a single mapper from the data binding library's
   * baseAdapters package, which the runtime can consult for layouts and ids this class answers
   * with null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call. The fully qualified name is needed because it shares
    // the simple name DataBinderMapperImpl with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the id-to-name table in a nested class means it is filled when convertBrIdToString
   * first reads sKeys, not when the outer class loads.
   */
  private static final class InnerBrLookup {
    /**
     * Holds ids 0 through 25, one name each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(27);

    static {
      // Id 0 maps to "_all". Names that differ only in case or underscores, such as
      // "search_entity" at 8 and "searchEntity" at 12, are separate ids with separate entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "distance");
      sKeys.put(2, "data");
      sKeys.put(3, "listener");
      sKeys.put(4, "confirmText");
      sKeys.put(5, "searchadapter");
      sKeys.put(6, "isLastRoute");
      sKeys.put(7, "steps_details_adapter");
      sKeys.put(8, "search_entity");
      sKeys.put(9, "selected");
      sKeys.put(10, "viewmodel1");
      sKeys.put(11, "isFirstRoute");
      sKeys.put(12, "searchEntity");
      sKeys.put(13, "stepsDetailsAdapter");
      sKeys.put(14, "adapter");
      sKeys.put(15, "viewmodel");
      sKeys.put(16, "message");
      sKeys.put(17, "floorname");
      sKeys.put(18, "buildingInfo");
      sKeys.put(19, "steps_header_adapter");
      sKeys.put(20, "navgraph");
      sKeys.put(21, "selectedRoute");
      sKeys.put(22, "instruction");
      sKeys.put(23, "viewModel");
      sKeys.put(24, "distanceTime");
      // Ids are the keys passed to put, not positions in the list, so the order of these lines
      // does not change any lookup; a new variable takes an id not already used here.
      sKeys.put(25, "stepsHeaderAdapter");
    }
  }

  /**
   * Filled lazily like InnerBrLookup, on the first getLayoutId call. Each key is a root tag string
   * exactly as getDataBinder compares it, and each value is the same R.layout id the outer lookup
   * uses, so a tag found here leads back through getDataBinder to the same case.
   */
  private static final class InnerLayoutIdLookup {
    /**
     * One entry per layout, matching the 37 puts into INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must stay identical to the string in the matching switch case. If they differed,
      // getLayoutId would resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/dialog_wifi_throttle_instruction_0", R.layout.dialog_wifi_throttle_instruction);
      sKeys.put("layout/explore_map_location_option_fragment_0", R.layout.explore_map_location_option_fragment);
      sKeys.put("layout/explore_map_navigate_option_item_0", R.layout.explore_map_navigate_option_item);
      sKeys.put("layout/layout_map_themes_popup_0", R.layout.layout_map_themes_popup);
      sKeys.put("layout/map_before_navigation_fragment_0", R.layout.map_before_navigation_fragment);
      sKeys.put("layout/map_bottom_notification_fragment_0", R.layout.map_bottom_notification_fragment);
      sKeys.put("layout/map_building_info_fragment_0", R.layout.map_building_info_fragment);
      sKeys.put("layout/map_compass_instruction_dialog_0", R.layout.map_compass_instruction_dialog);
      sKeys.put("layout/map_floor_selector_item_0", R.layout.map_floor_selector_item);
      sKeys.put("layout/map_fragment_0", R.layout.map_fragment);
      sKeys.put("layout/map_itinerary_decoration_item_0", R.layout.map_itinerary_decoration_item);
      sKeys.put("layout/map_itinerary_destination_item_0", R.layout.map_itinerary_destination_item);
      sKeys.put("layout/map_itinerary_fragment_0", R.layout.map_itinerary_fragment);
      sKeys.put("layout/map_positioning_unavailable_dialog_0", R.layout.map_positioning_unavailable_dialog);
      sKeys.put("layout/map_property_info_fragment_0", R.layout.map_property_info_fragment);
      sKeys.put("layout/map_route_options_fragment_0", R.layout.map_route_options_fragment);
      sKeys.put("layout/map_search_item_0", R.layout.map_search_item);
      sKeys.put("layout/map_selected_entity_fragment_0", R.layout.map_selected_entity_fragment);
      sKeys.put("layout/map_selected_unknown_fragment_0", R.layout.map_selected_unknown_fragment);
      sKeys.put("layout/map_top_notification_fragment_0", R.layout.map_top_notification_fragment);
      sKeys.put("layout/map_wayfinding_fragment_0", R.layout.map_wayfinding_fragment);
      sKeys.put("layout/calvitia_map_activity_0", R.layout.calvitia_map_activity);
      sKeys.put("layout/calvitia_notify_dialog_fragment_0", R.layout.calvitia_notify_dialog_fragment);
      sKeys.put("layout/navigate_mode_bottom_fragment_0", R.layout.navigate_mode_bottom_fragment);
      sKeys.put("layout/navigation_mode_top_fragment_0", R.layout.navigation_mode_top_fragment);
      sKeys.put("layout/positioning_inaccuracy_explanation_dialog_0", R.layout.positioning_inaccuracy_explanation_dialog);
      sKeys.put("layout/route_element_0", R.layout.route_element);
      sKeys.put("layout/route_segment_item_new_0", R.layout.route_segment_item_new);
      sKeys.put("layout/route_segment_view_fragment_layout_0", R.layout.route_segment_view_fragment_layout);
      sKeys.put("layout/steps_details_element_0", R.layout.steps_details_element);
      sKeys.put("layout/steps_fragment_0", R.layout.steps_fragment);
      sKeys.put("layout/steps_header_element_0", R.layout.steps_header_element);
      sKeys.put("layout/tag_container_0", R.layout.tag_container);
      sKeys.put("layout/tag_creation_0", R.layout.tag_creation);
      sKeys.put("layout/tag_detail_0", R.layout.tag_detail);
      sKeys.put("layout/tag_item_0", R.layout.tag_item);
      // After this block the map is only read, by getLayoutId.
      sKeys.put("layout/tags_list_0", R.layout.tags_list);
    }
  }
}
