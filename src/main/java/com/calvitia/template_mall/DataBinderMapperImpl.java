/*
 * Turns an Android layout resource id plus the tag on that layout's root view into a new binding
 * object, for the fifty-three layouts listed here, and answers two reverse lookups: tag string to
 * layout id, and variable id to variable name. A layout id first goes through a static
 * SparseIntArray that gives a dense internal id from 1 to 53. getDataBinder then requires a tag on
 * the view and sends the id to one of two switch methods, split in buckets of fifty, which check
 * the exact tag text and construct the matching binding or throw. The three lookup tables are
 * static, filled once by static initialisers and only read afterwards. collectDependencies
 * supplies further mappers for layouts and variables not found here.
 */
package com.calvitia.template_mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvitia.template_mall.databinding.ActivityCalvitiaAppTemplateMainBindingImpl;
import com.calvitia.template_mall.databinding.CategoryHomeItemBindingImpl;
import com.calvitia.template_mall.databinding.CategoryListFragmentBindingImpl;
import com.calvitia.template_mall.databinding.CategoryListItemBindingImpl;
import com.calvitia.template_mall.databinding.CategorySmallItemBindingImpl;
import com.calvitia.template_mall.databinding.CategoryStoreItemBindingImpl;
import com.calvitia.template_mall.databinding.CategoryStoreListFragmentBindingImpl;
import com.calvitia.template_mall.databinding.ChildCategoryListItemBindingImpl;
import com.calvitia.template_mall.databinding.ChooseMallItemBindingImpl;
import com.calvitia.template_mall.databinding.ChooseStoreItemBindingImpl;
import com.calvitia.template_mall.databinding.CreateAccountErrorDialogFragmentBindingImpl;
import com.calvitia.template_mall.databinding.CreateAccountFragmentBindingImpl;
import com.calvitia.template_mall.databinding.CustomToolbarBindingImpl;
import com.calvitia.template_mall.databinding.DisclaimerDialogFragmentBindingImpl;
import com.calvitia.template_mall.databinding.EmptyParentCategoryListItemBindingImpl;
import com.calvitia.template_mall.databinding.ExploreFragmentBindingImpl;
import com.calvitia.template_mall.databinding.ExploreItemBindingImpl;
import com.calvitia.template_mall.databinding.FavoriteMallsFragmentBindingImpl;
import com.calvitia.template_mall.databinding.FavoriteStoresFragmentBindingImpl;
import com.calvitia.template_mall.databinding.ForceUpdateFragmentBindingImpl;
import com.calvitia.template_mall.databinding.ForgotPasswordFragmentBindingImpl;
import com.calvitia.template_mall.databinding.GlobalSearchCategoryItemBindingImpl;
import com.calvitia.template_mall.databinding.GlobalSearchChildFragmentBindingImpl;
import com.calvitia.template_mall.databinding.GlobalSearchIndoorStoreItemBindingImpl;
import com.calvitia.template_mall.databinding.GlobalSearchIndoorTagItemBindingImpl;
import com.calvitia.template_mall.databinding.GlobalSearchParentFragmentBindingImpl;
import com.calvitia.template_mall.databinding.GlobalSearchPropertyItemBindingImpl;
import com.calvitia.template_mall.databinding.GlobalSearchStoreItemBindingImpl;
import com.calvitia.template_mall.databinding.GridFeedItemBindingImpl;
import com.calvitia.template_mall.databinding.InsideHomeFragmentBindingImpl;
import com.calvitia.template_mall.databinding.InterestItemBindingImpl;
import com.calvitia.template_mall.databinding.LayoutCategoryListBindingImpl;
import com.calvitia.template_mall.databinding.LayoutMallListBindingImpl;
import com.calvitia.template_mall.databinding.LayoutStoreListBindingImpl;
import com.calvitia.template_mall.databinding.LoginFragmentBindingImpl;
import com.calvitia.template_mall.databinding.OutsideHomeFragmentBindingImpl;
import com.calvitia.template_mall.databinding.ProfileFragmentBindingImpl;
import com.calvitia.template_mall.databinding.PropertyListFragmentBindingImpl;
import com.calvitia.template_mall.databinding.PropertyListHorizontalItemBindingImpl;
import com.calvitia.template_mall.databinding.PropertyListVerticalItemBindingImpl;
import com.calvitia.template_mall.databinding.SearchBeforeTypingFragmentBindingImpl;
import com.calvitia.template_mall.databinding.SearchFragmentBindingImpl;
import com.calvitia.template_mall.databinding.SearchResultItemHeaderViewBindingImpl;
import com.calvitia.template_mall.databinding.SearchResultItemViewBindingImpl;
import com.calvitia.template_mall.databinding.SearchResultSampleItemHeaderViewBindingImpl;
import com.calvitia.template_mall.databinding.SettingsFragmentBindingImpl;
import com.calvitia.template_mall.databinding.SideMenuFragmentBindingImpl;
import com.calvitia.template_mall.databinding.SplashScreenFragmentBindingImpl;
import com.calvitia.template_mall.databinding.StorePropertyListFragmentBindingImpl;
import com.calvitia.template_mall.databinding.SureToSkipFragmentBindingImpl;
import com.calvitia.template_mall.databinding.TimeTableFragmentBindingImpl;
import com.calvitia.template_mall.databinding.VersionUpdateDialogFragmentBindingImpl;
import com.calvitia.template_mall.databinding.WebviewDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for this module's own layouts and variables and returns null or 0 for
 * anything else. The only exceptions are thrown for a known layout whose root view has a missing
 * or mismatched tag. No instance state is kept, so one instance can serve any number of calls and
 * every call builds its result from the static tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 53 without gaps, one per layout, so a 0 from the SparseIntArray
   * lookup can only mean the resource id is not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYMAPSTEDAPPTEMPLATEMAIN = 1;

  private static final int LAYOUT_CATEGORYHOMEITEM = 2;

  private static final int LAYOUT_CATEGORYLISTFRAGMENT = 3;

  private static final int LAYOUT_CATEGORYLISTITEM = 4;

  private static final int LAYOUT_CATEGORYSMALLITEM = 5;

  private static final int LAYOUT_CATEGORYSTOREITEM = 6;

  private static final int LAYOUT_CATEGORYSTORELISTFRAGMENT = 7;

  private static final int LAYOUT_CHILDCATEGORYLISTITEM = 8;

  private static final int LAYOUT_CHOOSEMALLITEM = 9;

  private static final int LAYOUT_CHOOSESTOREITEM = 10;

  private static final int LAYOUT_CREATEACCOUNTERRORDIALOGFRAGMENT = 11;

  private static final int LAYOUT_CREATEACCOUNTFRAGMENT = 12;

  private static final int LAYOUT_CUSTOMTOOLBAR = 13;

  private static final int LAYOUT_DISCLAIMERDIALOGFRAGMENT = 14;

  private static final int LAYOUT_EMPTYPARENTCATEGORYLISTITEM = 15;

  private static final int LAYOUT_EXPLOREFRAGMENT = 16;

  private static final int LAYOUT_EXPLOREITEM = 17;

  private static final int LAYOUT_FAVORITEMALLSFRAGMENT = 18;

  private static final int LAYOUT_FAVORITESTORESFRAGMENT = 19;

  private static final int LAYOUT_FORCEUPDATEFRAGMENT = 20;

  private static final int LAYOUT_FORGOTPASSWORDFRAGMENT = 21;

  private static final int LAYOUT_GLOBALSEARCHCATEGORYITEM = 22;

  private static final int LAYOUT_GLOBALSEARCHCHILDFRAGMENT = 23;

  private static final int LAYOUT_GLOBALSEARCHINDOORSTOREITEM = 24;

  private static final int LAYOUT_GLOBALSEARCHINDOORTAGITEM = 25;

  private static final int LAYOUT_GLOBALSEARCHPARENTFRAGMENT = 26;

  private static final int LAYOUT_GLOBALSEARCHPROPERTYITEM = 27;

  private static final int LAYOUT_GLOBALSEARCHSTOREITEM = 28;

  private static final int LAYOUT_GRIDFEEDITEM = 29;

  private static final int LAYOUT_INSIDEHOMEFRAGMENT = 30;

  private static final int LAYOUT_INTERESTITEM = 31;

  private static final int LAYOUT_LAYOUTCATEGORYLIST = 32;

  private static final int LAYOUT_LAYOUTMALLLIST = 33;

  private static final int LAYOUT_LAYOUTSTORELIST = 34;

  private static final int LAYOUT_LOGINFRAGMENT = 35;

  private static final int LAYOUT_OUTSIDEHOMEFRAGMENT = 36;

  private static final int LAYOUT_PROFILEFRAGMENT = 37;

  private static final int LAYOUT_PROPERTYLISTFRAGMENT = 38;

  private static final int LAYOUT_PROPERTYLISTHORIZONTALITEM = 39;

  private static final int LAYOUT_PROPERTYLISTVERTICALITEM = 40;

  private static final int LAYOUT_SEARCHBEFORETYPINGFRAGMENT = 41;

  private static final int LAYOUT_SEARCHFRAGMENT = 42;

  private static final int LAYOUT_SEARCHRESULTITEMHEADERVIEW = 43;

  private static final int LAYOUT_SEARCHRESULTITEMVIEW = 44;

  private static final int LAYOUT_SEARCHRESULTSAMPLEITEMHEADERVIEW = 45;

  private static final int LAYOUT_SETTINGSFRAGMENT = 46;

  private static final int LAYOUT_SIDEMENUFRAGMENT = 47;

  private static final int LAYOUT_SPLASHSCREENFRAGMENT = 48;

  private static final int LAYOUT_STOREPROPERTYLISTFRAGMENT = 49;

  /**
   * Id 50 is the last id served by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_SURETOSKIPFRAGMENT = 50;

  /**
   * Id 51 is the first id served by internalGetViewDataBinding1, because (51 - 1) / 50 is 1. Any
   * id up to 100 also lands in that second method, so a layout appended here needs its case added
   * there.
   */
  private static final int LAYOUT_TIMETABLEFRAGMENT = 51;

  private static final int LAYOUT_VERSIONUPDATEDIALOGFRAGMENT = 52;

  /**
   * The highest id also sets the table sizes below. Ids must stay unique, or two layouts would
   * share one switch case and one of them could never be built.
   */
  private static final int LAYOUT_WEBVIEWDIALOG = 53;

  /**
   * Keys are this module's R.layout resource ids and values are the internal ids above.
   * SparseIntArray.get returns 0 for an absent key, which both getDataBinder overloads read as a
   * layout that is not handled here. The capacity of 53 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each layout needs three matching pieces: a row here, a tag row in InnerLayoutIdLookup and a
    // case in one of the switch methods. Without the row here getDataBinder returns null, without
    // the case the switch returns null, and without the tag row getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.activity_calvitia_app_template_main, LAYOUT_ACTIVITYMAPSTEDAPPTEMPLATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.category_home_item, LAYOUT_CATEGORYHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.category_list_fragment, LAYOUT_CATEGORYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.category_small_item, LAYOUT_CATEGORYSMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.category_store_item, LAYOUT_CATEGORYSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.category_store_list_fragment, LAYOUT_CATEGORYSTORELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.child_category_list_item, LAYOUT_CHILDCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.choose_mall_item, LAYOUT_CHOOSEMALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.choose_store_item, LAYOUT_CHOOSESTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.create_account_error_dialog_fragment, LAYOUT_CREATEACCOUNTERRORDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.create_account_fragment, LAYOUT_CREATEACCOUNTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.disclaimer_dialog_fragment, LAYOUT_DISCLAIMERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.empty_parent_category_list_item, LAYOUT_EMPTYPARENTCATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.explore_fragment, LAYOUT_EXPLOREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.explore_item, LAYOUT_EXPLOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.favorite_malls_fragment, LAYOUT_FAVORITEMALLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.favorite_stores_fragment, LAYOUT_FAVORITESTORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.force_update_fragment, LAYOUT_FORCEUPDATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.forgot_password_fragment, LAYOUT_FORGOTPASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.global_search_category_item, LAYOUT_GLOBALSEARCHCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.global_search_child_fragment, LAYOUT_GLOBALSEARCHCHILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.global_search_indoor_store_item, LAYOUT_GLOBALSEARCHINDOORSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.global_search_indoor_tag_item, LAYOUT_GLOBALSEARCHINDOORTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.global_search_parent_fragment, LAYOUT_GLOBALSEARCHPARENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.global_search_property_item, LAYOUT_GLOBALSEARCHPROPERTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.global_search_store_item, LAYOUT_GLOBALSEARCHSTOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.grid_feed_item, LAYOUT_GRIDFEEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.inside_home_fragment, LAYOUT_INSIDEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.interest_item, LAYOUT_INTERESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.layout_category_list, LAYOUT_LAYOUTCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.layout_mall_list, LAYOUT_LAYOUTMALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.layout_store_list, LAYOUT_LAYOUTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.outside_home_fragment, LAYOUT_OUTSIDEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.profile_fragment, LAYOUT_PROFILEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.property_list_fragment, LAYOUT_PROPERTYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.property_list_horizontal_item, LAYOUT_PROPERTYLISTHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.property_list_vertical_item, LAYOUT_PROPERTYLISTVERTICALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.search_before_typing_fragment, LAYOUT_SEARCHBEFORETYPINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.search_fragment, LAYOUT_SEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.search_result_item_header_view, LAYOUT_SEARCHRESULTITEMHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.search_result_item_view, LAYOUT_SEARCHRESULTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.search_result_sample_item_header_view, LAYOUT_SEARCHRESULTSAMPLEITEMHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.side_menu_fragment, LAYOUT_SIDEMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.splash_screen_fragment, LAYOUT_SPLASHSCREENFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.store_property_list_fragment, LAYOUT_STOREPROPERTYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.sure_to_skip_fragment, LAYOUT_SURETOSKIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.time_table_fragment, LAYOUT_TIMETABLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.version_update_dialog_fragment, LAYOUT_VERSIONUPDATEDIALOGFRAGMENT);
    // Last of the 53 rows. The block runs once during class initialisation, so the table is full
    // before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calvitia.template_mall.R.layout.webview_dialog, LAYOUT_WEBVIEWDIALOG);
  }

  /**
   * Builds bindings for internal ids 1 to 50. Each case accepts exactly one tag, made of layout/,
   * the layout name and _0; it constructs the binding over the given view on a match and throws
   * IllegalArgumentException otherwise. An id without a case falls through to null. Example: id 4
   * with tag layout/category_list_item_0 yields a new CategoryListItemBindingImpl, while the same
   * id with tag layout/category_list_item_1 throws.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case body is a block that ends in either a return or a throw, so control never falls
      // through into the next case.
      case  LAYOUT_ACTIVITYMAPSTEDAPPTEMPLATEMAIN: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, just fails the comparison instead of raising ClassCastException. A null tag
        // never reaches here because getDataBinder rejects it first.
        if ("layout/activity_calvitia_app_template_main_0".equals(tag)) {
          // component and view are handed straight to the constructor and this mapper keeps no
          // reference to them, so every call produces a separate binding object.
          return new ActivityCalvitiaAppTemplateMainBindingImpl(component, view);
        }
        // The message names the expected layout and appends the received tag by string
        // concatenation, which works for any tag object, so a mismatch shows what was actually
        // found on the view.
        throw new IllegalArgumentException("The tag for activity_calvitia_app_template_main is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYHOMEITEM: {
        if ("layout/category_home_item_0".equals(tag)) {
          return new CategoryHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTFRAGMENT: {
        if ("layout/category_list_fragment_0".equals(tag)) {
          return new CategoryListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTITEM: {
        if ("layout/category_list_item_0".equals(tag)) {
          return new CategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSMALLITEM: {
        if ("layout/category_small_item_0".equals(tag)) {
          return new CategorySmallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_small_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSTOREITEM: {
        if ("layout/category_store_item_0".equals(tag)) {
          return new CategoryStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYSTORELISTFRAGMENT: {
        if ("layout/category_store_list_fragment_0".equals(tag)) {
          return new CategoryStoreListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_store_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHILDCATEGORYLISTITEM: {
        if ("layout/child_category_list_item_0".equals(tag)) {
          return new ChildCategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for child_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSEMALLITEM: {
        if ("layout/choose_mall_item_0".equals(tag)) {
          return new ChooseMallItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_mall_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CHOOSESTOREITEM: {
        if ("layout/choose_store_item_0".equals(tag)) {
          return new ChooseStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEACCOUNTERRORDIALOGFRAGMENT: {
        if ("layout/create_account_error_dialog_fragment_0".equals(tag)) {
          return new CreateAccountErrorDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_account_error_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CREATEACCOUNTFRAGMENT: {
        if ("layout/create_account_fragment_0".equals(tag)) {
          return new CreateAccountFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for create_account_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLBAR: {
        if ("layout/custom_toolbar_0".equals(tag)) {
          return new CustomToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCLAIMERDIALOGFRAGMENT: {
        if ("layout/disclaimer_dialog_fragment_0".equals(tag)) {
          return new DisclaimerDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for disclaimer_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYPARENTCATEGORYLISTITEM: {
        if ("layout/empty_parent_category_list_item_0".equals(tag)) {
          return new EmptyParentCategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_parent_category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREFRAGMENT: {
        if ("layout/explore_fragment_0".equals(tag)) {
          return new ExploreFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_EXPLOREITEM: {
        if ("layout/explore_item_0".equals(tag)) {
          return new ExploreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for explore_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITEMALLSFRAGMENT: {
        if ("layout/favorite_malls_fragment_0".equals(tag)) {
          return new FavoriteMallsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_malls_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FAVORITESTORESFRAGMENT: {
        if ("layout/favorite_stores_fragment_0".equals(tag)) {
          return new FavoriteStoresFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_stores_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORCEUPDATEFRAGMENT: {
        if ("layout/force_update_fragment_0".equals(tag)) {
          return new ForceUpdateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for force_update_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORDFRAGMENT: {
        if ("layout/forgot_password_fragment_0".equals(tag)) {
          return new ForgotPasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSEARCHCATEGORYITEM: {
        if ("layout/global_search_category_item_0".equals(tag)) {
          return new GlobalSearchCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_search_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSEARCHCHILDFRAGMENT: {
        if ("layout/global_search_child_fragment_0".equals(tag)) {
          return new GlobalSearchChildFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_search_child_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSEARCHINDOORSTOREITEM: {
        if ("layout/global_search_indoor_store_item_0".equals(tag)) {
          return new GlobalSearchIndoorStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_search_indoor_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSEARCHINDOORTAGITEM: {
        if ("layout/global_search_indoor_tag_item_0".equals(tag)) {
          return new GlobalSearchIndoorTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_search_indoor_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSEARCHPARENTFRAGMENT: {
        if ("layout/global_search_parent_fragment_0".equals(tag)) {
          return new GlobalSearchParentFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_search_parent_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSEARCHPROPERTYITEM: {
        if ("layout/global_search_property_item_0".equals(tag)) {
          return new GlobalSearchPropertyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_search_property_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GLOBALSEARCHSTOREITEM: {
        if ("layout/global_search_store_item_0".equals(tag)) {
          return new GlobalSearchStoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for global_search_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRIDFEEDITEM: {
        if ("layout/grid_feed_item_0".equals(tag)) {
          return new GridFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grid_feed_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INSIDEHOMEFRAGMENT: {
        if ("layout/inside_home_fragment_0".equals(tag)) {
          return new InsideHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for inside_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INTERESTITEM: {
        if ("layout/interest_item_0".equals(tag)) {
          return new InterestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYLIST: {
        if ("layout/layout_category_list_0".equals(tag)) {
          return new LayoutCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLLIST: {
        if ("layout/layout_mall_list_0".equals(tag)) {
          return new LayoutMallListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTORELIST: {
        if ("layout/layout_store_list_0".equals(tag)) {
          return new LayoutStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OUTSIDEHOMEFRAGMENT: {
        if ("layout/outside_home_fragment_0".equals(tag)) {
          return new OutsideHomeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for outside_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEFRAGMENT: {
        if ("layout/profile_fragment_0".equals(tag)) {
          return new ProfileFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYLISTFRAGMENT: {
        if ("layout/property_list_fragment_0".equals(tag)) {
          return new PropertyListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYLISTHORIZONTALITEM: {
        if ("layout/property_list_horizontal_item_0".equals(tag)) {
          return new PropertyListHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_list_horizontal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYLISTVERTICALITEM: {
        if ("layout/property_list_vertical_item_0".equals(tag)) {
          return new PropertyListVerticalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_list_vertical_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBEFORETYPINGFRAGMENT: {
        if ("layout/search_before_typing_fragment_0".equals(tag)) {
          return new SearchBeforeTypingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_before_typing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHFRAGMENT: {
        if ("layout/search_fragment_0".equals(tag)) {
          return new SearchFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTITEMHEADERVIEW: {
        if ("layout/search_result_item_header_view_0".equals(tag)) {
          return new SearchResultItemHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_item_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTITEMVIEW: {
        if ("layout/search_result_item_view_0".equals(tag)) {
          return new SearchResultItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRESULTSAMPLEITEMHEADERVIEW: {
        if ("layout/search_result_sample_item_header_view_0".equals(tag)) {
          return new SearchResultSampleItemHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_result_sample_item_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGSFRAGMENT: {
        if ("layout/settings_fragment_0".equals(tag)) {
          return new SettingsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SIDEMENUFRAGMENT: {
        if ("layout/side_menu_fragment_0".equals(tag)) {
          return new SideMenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for side_menu_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHSCREENFRAGMENT: {
        if ("layout/splash_screen_fragment_0".equals(tag)) {
          return new SplashScreenFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREPROPERTYLISTFRAGMENT: {
        if ("layout/store_property_list_fragment_0".equals(tag)) {
          return new StorePropertyListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_property_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SURETOSKIPFRAGMENT: {
        if ("layout/sure_to_skip_fragment_0".equals(tag)) {
          return new SureToSkipFragmentBindingImpl(component, view);
        }
        // Last case of the first method, internal id 50, the upper end of bucket 0.
        throw new IllegalArgumentException("The tag for sure_to_skip_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this method. getDataBinder avoids that by sending ids
    // from 51 upward to the second method.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for internal ids 51 to 53,
   * which lie beyond the first method's fifty cases.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51 arrives here because getDataBinder computed (51 - 1) / 50 = 1.
      case  LAYOUT_TIMETABLEFRAGMENT: {
        if ("layout/time_table_fragment_0".equals(tag)) {
          return new TimeTableFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_table_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSIONUPDATEDIALOGFRAGMENT: {
        if ("layout/version_update_dialog_fragment_0".equals(tag)) {
          return new VersionUpdateDialogFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for version_update_dialog_fragment is invalid. Received: " + tag);
      }
      // Highest internal id, 53, routed here by (53 - 1) / 50 = 1.
      case  LAYOUT_WEBVIEWDIALOG: {
        if ("layout/webview_dialog_0".equals(tag)) {
          return new WebviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_dialog is invalid. Received: " + tag);
      }
    }
    // Ids 54 to 100 would also be routed here by the bucket formula and, having no case, would end
    // in this null.
    return null;
  }

  /**
   * Creates the binding for a single root view. It resolves layoutId to an internal id, requires a
   * tag on the view, then delegates to the switch method for that id's bucket of fifty. It returns
   * null for layouts that are not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A foreign or unknown resource id yields 0 here, so the method returns null without touching
    // the view.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // layouts never need a tag for this method.
      Object tag = view.getTag();
      // A known layout whose root view has no tag cannot match any accepted string. It fails with
      // RuntimeException before either switch method runs.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the bucket: ids 1 to 50 give 0 and ids 51 to 100 give 1.
      // Subtracting 1 first keeps id 50 in bucket 0; without it, 50 / 50 would be 1, and
      // sure_to_skip_fragment would reach the second method and come back null.
      switch ((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Bucket 1 holds ids 51 to 53.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown layout, or for a bucket number with no case, which cannot occur while
    // the highest id is 53.
    return null;
  }

  /**
   * Overload for a layout with several root views. A null or empty array gives null, and for a
   * known layout the first view must carry a tag or a RuntimeException is thrown. Every path that
   * does not throw ends in the null at the bottom, so this overload returns no binding for any of
   * these layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same rule as the single-view overload: 0 means the layout is not in the table, and the tag
    // check is skipped.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first element's tag is inspected; the other views in the array are not read.
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag string back to the module's R.layout id through InnerLayoutIdLookup. A
   * null or unrecognised tag gives 0, the same not-found value the SparseIntArray uses, so callers
   * test a single sentinel. Example: layout/login_fragment_0 returns R.layout.login_fragment, and
   * layout/login_fragment_1 returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the map is touched means a null tag does not cause the nested lookup class
    // to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access here runs InnerLayoutIdLookup's static initialiser, so the 53-entry map is
    // built on the first non-null lookup rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is checked for null before unboxing; unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name registered for a binding variable id. SparseArray.get gives null for
   * an absent key, so an id outside 0 to 49 yields null. Examples: 24 gives viewModel, 16 gives
   * viewmodel, and 50 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initialises InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts and variable ids this one does not cover: the
   * data-binding library's base adapters mapper and three mappers from other modules of the
   * program. Each call creates a new list and new mapper instances, none of them shared with
   * earlier calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calvitia.locmarketing.DataBinderMapperImpl());
    result.add(new com.calvitia.ui.DataBinderMapperImpl());
    result.add(new com.calvitia.ui_components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names exactly as spelled. Case and underscore variants are
   * separate keys with separate ids, so a lookup never treats two spellings as the same name.
   */
  private static class InnerBrLookup {
    /**
     * Fifty names are put, for ids 0 through 49 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(51);

    static {
      // Id 0, _all, is the data-binding library's id for a change notification that covers every
      // property, not for one declared variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "popupNotify");
      sKeys.put(2, "data");
      sKeys.put(3, "distance");
      sKeys.put(4, "listener");
      sKeys.put(5, "confirmText");
      sKeys.put(6, "searchadapter");
      sKeys.put(7, "isLastRoute");
      sKeys.put(8, "steps_details_adapter");
      sKeys.put(9, "search_entity");
      sKeys.put(10, "selected");
      // viewmodel1 is its own entry, separate from viewmodel at 16 and viewModel at 24.
      sKeys.put(11, "viewmodel1");
      sKeys.put(12, "isFirstRoute");
      sKeys.put(13, "searchEntity");
      // stepsDetailsAdapter here and steps_details_adapter at 8 are distinct keys with distinct
      // ids, not aliases.
      sKeys.put(14, "stepsDetailsAdapter");
      sKeys.put(15, "adapter");
      sKeys.put(16, "viewmodel");
      sKeys.put(17, "message");
      sKeys.put(18, "floorname");
      sKeys.put(19, "buildingInfo");
      sKeys.put(20, "steps_header_adapter");
      sKeys.put(21, "navgraph");
      sKeys.put(22, "selectedRoute");
      sKeys.put(23, "instruction");
      sKeys.put(24, "viewModel");
      sKeys.put(25, "distanceTime");
      // stepsHeaderAdapter here and steps_header_adapter at 20 are distinct keys in the same way.
      sKeys.put(26, "stepsHeaderAdapter");
      sKeys.put(27, "searchResult");
      sKeys.put(28, "explore_adapter");
      sKeys.put(29, "bio");
      sKeys.put(30, "poi");
      sKeys.put(31, "keepEditData");
      sKeys.put(32, "exploreAdapter");
      sKeys.put(33, "propertiesAdapter");
      sKeys.put(34, "surname");
      sKeys.put(35, "property");
      // floorName here and floorname at 18 differ only in case and still map to different ids.
      sKeys.put(36, "floorName");
      sKeys.put(37, "tag");
      sKeys.put(38, "profileImageUrl");
      sKeys.put(39, "email");
      sKeys.put(40, "mall");
      sKeys.put(41, "photo");
      sKeys.put(42, "buildingName");
      sKeys.put(43, "baseUrl");
      sKeys.put(44, "phoneNumber");
      sKeys.put(45, "name");
      sKeys.put(46, "selectedCategory");
      sKeys.put(47, "category");
      sKeys.put(48, "downloadStatus");
      // Highest id in the table; any larger id has no name here.
      sKeys.put(49, "status");
    }
  }

  /**
   * Maps the full tag string found on a root view to the module's R.layout id, the reverse
   * direction of the tag test in the switch methods. It is read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are case-sensitive full tags that include the layout/ prefix and the _0 suffix, so a
     * tag missing either part is not found and getLayoutId returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each tag here must match, character for character, the string tested in the corresponding
      // switch case. Otherwise getLayoutId would resolve a tag that getDataBinder then rejects, or
      // the reverse.
      sKeys.put("layout/activity_calvitia_app_template_main_0", com.calvitia.template_mall.R.layout.activity_calvitia_app_template_main);
      sKeys.put("layout/category_home_item_0", com.calvitia.template_mall.R.layout.category_home_item);
      sKeys.put("layout/category_list_fragment_0", com.calvitia.template_mall.R.layout.category_list_fragment);
      sKeys.put("layout/category_list_item_0", com.calvitia.template_mall.R.layout.category_list_item);
      sKeys.put("layout/category_small_item_0", com.calvitia.template_mall.R.layout.category_small_item);
      sKeys.put("layout/category_store_item_0", com.calvitia.template_mall.R.layout.category_store_item);
      sKeys.put("layout/category_store_list_fragment_0", com.calvitia.template_mall.R.layout.category_store_list_fragment);
      sKeys.put("layout/child_category_list_item_0", com.calvitia.template_mall.R.layout.child_category_list_item);
      sKeys.put("layout/choose_mall_item_0", com.calvitia.template_mall.R.layout.choose_mall_item);
      sKeys.put("layout/choose_store_item_0", com.calvitia.template_mall.R.layout.choose_store_item);
      sKeys.put("layout/create_account_error_dialog_fragment_0", com.calvitia.template_mall.R.layout.create_account_error_dialog_fragment);
      sKeys.put("layout/create_account_fragment_0", com.calvitia.template_mall.R.layout.create_account_fragment);
      sKeys.put("layout/custom_toolbar_0", com.calvitia.template_mall.R.layout.custom_toolbar);
      sKeys.put("layout/disclaimer_dialog_fragment_0", com.calvitia.template_mall.R.layout.disclaimer_dialog_fragment);
      sKeys.put("layout/empty_parent_category_list_item_0", com.calvitia.template_mall.R.layout.empty_parent_category_list_item);
      sKeys.put("layout/explore_fragment_0", com.calvitia.template_mall.R.layout.explore_fragment);
      sKeys.put("layout/explore_item_0", com.calvitia.template_mall.R.layout.explore_item);
      sKeys.put("layout/favorite_malls_fragment_0", com.calvitia.template_mall.R.layout.favorite_malls_fragment);
      sKeys.put("layout/favorite_stores_fragment_0", com.calvitia.template_mall.R.layout.favorite_stores_fragment);
      sKeys.put("layout/force_update_fragment_0", com.calvitia.template_mall.R.layout.force_update_fragment);
      sKeys.put("layout/forgot_password_fragment_0", com.calvitia.template_mall.R.layout.forgot_password_fragment);
      sKeys.put("layout/global_search_category_item_0", com.calvitia.template_mall.R.layout.global_search_category_item);
      sKeys.put("layout/global_search_child_fragment_0", com.calvitia.template_mall.R.layout.global_search_child_fragment);
      sKeys.put("layout/global_search_indoor_store_item_0", com.calvitia.template_mall.R.layout.global_search_indoor_store_item);
      sKeys.put("layout/global_search_indoor_tag_item_0", com.calvitia.template_mall.R.layout.global_search_indoor_tag_item);
      sKeys.put("layout/global_search_parent_fragment_0", com.calvitia.template_mall.R.layout.global_search_parent_fragment);
      sKeys.put("layout/global_search_property_item_0", com.calvitia.template_mall.R.layout.global_search_property_item);
      sKeys.put("layout/global_search_store_item_0", com.calvitia.template_mall.R.layout.global_search_store_item);
      sKeys.put("layout/grid_feed_item_0", com.calvitia.template_mall.R.layout.grid_feed_item);
      sKeys.put("layout/inside_home_fragment_0", com.calvitia.template_mall.R.layout.inside_home_fragment);
      sKeys.put("layout/interest_item_0", com.calvitia.template_mall.R.layout.interest_item);
      sKeys.put("layout/layout_category_list_0", com.calvitia.template_mall.R.layout.layout_category_list);
      sKeys.put("layout/layout_mall_list_0", com.calvitia.template_mall.R.layout.layout_mall_list);
      sKeys.put("layout/layout_store_list_0", com.calvitia.template_mall.R.layout.layout_store_list);
      sKeys.put("layout/login_fragment_0", com.calvitia.template_mall.R.layout.login_fragment);
      sKeys.put("layout/outside_home_fragment_0", com.calvitia.template_mall.R.layout.outside_home_fragment);
      sKeys.put("layout/profile_fragment_0", com.calvitia.template_mall.R.layout.profile_fragment);
      sKeys.put("layout/property_list_fragment_0", com.calvitia.template_mall.R.layout.property_list_fragment);
      sKeys.put("layout/property_list_horizontal_item_0", com.calvitia.template_mall.R.layout.property_list_horizontal_item);
      sKeys.put("layout/property_list_vertical_item_0", com.calvitia.template_mall.R.layout.property_list_vertical_item);
      sKeys.put("layout/search_before_typing_fragment_0", com.calvitia.template_mall.R.layout.search_before_typing_fragment);
      sKeys.put("layout/search_fragment_0", com.calvitia.template_mall.R.layout.search_fragment);
      sKeys.put("layout/search_result_item_header_view_0", com.calvitia.template_mall.R.layout.search_result_item_header_view);
      sKeys.put("layout/search_result_item_view_0", com.calvitia.template_mall.R.layout.search_result_item_view);
      sKeys.put("layout/search_result_sample_item_header_view_0", com.calvitia.template_mall.R.layout.search_result_sample_item_header_view);
      sKeys.put("layout/settings_fragment_0", com.calvitia.template_mall.R.layout.settings_fragment);
      sKeys.put("layout/side_menu_fragment_0", com.calvitia.template_mall.R.layout.side_menu_fragment);
      sKeys.put("layout/splash_screen_fragment_0", com.calvitia.template_mall.R.layout.splash_screen_fragment);
      sKeys.put("layout/store_property_list_fragment_0", com.calvitia.template_mall.R.layout.store_property_list_fragment);
      // Tag for internal id 50, the last layout in bucket 0; the three rows after it cover bucket
      // 1.
      sKeys.put("layout/sure_to_skip_fragment_0", com.calvitia.template_mall.R.layout.sure_to_skip_fragment);
      sKeys.put("layout/time_table_fragment_0", com.calvitia.template_mall.R.layout.time_table_fragment);
      sKeys.put("layout/version_update_dialog_fragment_0", com.calvitia.template_mall.R.layout.version_update_dialog_fragment);
      // Last of the 53 entries, matching the last row of INTERNAL_LAYOUT_ID_LOOKUP and the last
      // case of internalGetViewDataBinding1.
      sKeys.put("layout/webview_dialog_0", com.calvitia.template_mall.R.layout.webview_dialog);
    }
  }
}
