/*
 * Fixed table of named int ids in which each value from 0 to 49 is used exactly once, so no two
 * names share a value.
 */
package com.calvitia.ui;

public class BR {
  /**
   * _all takes 0, and the named entries use 1 through 49.
   */
  public static final int _all = 0;
  public static final int adapter = 18;
  public static final int baseUrl = 24;
  public static final int bio = 7;
  public static final int buildingInfo = 44;
  public static final int buildingName = 23;
  public static final int category = 29;
  public static final int confirmText = 32;
  public static final int data = 2;
  public static final int distance = 4;
  public static final int distanceTime = 48;
  public static final int downloadStatus = 30;
  public static final int email = 17;
  public static final int exploreAdapter = 10;
  /**
   * Names that differ only by an underscore or by case, such as explore_adapter and
   * exploreAdapter, are separate ids, so choosing the wrong spelling targets a different value.
   */
  public static final int explore_adapter = 5;
  public static final int floorName = 14;
  /**
   * floorname (43) and floorName (14) likewise do not share an id.
   */
  public static final int floorname = 43;
  public static final int instruction = 47;
  public static final int isFirstRoute = 39;
  public static final int isLastRoute = 34;
  public static final int keepEditData = 9;
  public static final int listener = 6;
  public static final int mall = 20;
  public static final int message = 42;
  public static final int name = 26;
  public static final int navgraph = 22;
  public static final int phoneNumber = 25;
  public static final int photo = 21;
  public static final int poi = 8;
  public static final int popupNotify = 1;
  public static final int profileImageUrl = 16;
  public static final int propertiesAdapter = 11;
  public static final int property = 13;
  public static final int searchEntity = 40;
  public static final int searchResult = 3;
  public static final int search_entity = 36;
  public static final int searchadapter = 33;
  public static final int selected = 37;
  public static final int selectedCategory = 27;
  public static final int selectedRoute = 46;
  public static final int status = 31;
  public static final int stepsDetailsAdapter = 41;
  public static final int stepsHeaderAdapter = 49;
  /**
   * steps_details_adapter and stepsDetailsAdapter are also separate ids, as are the two header
   * adapter entries.
   */
  public static final int steps_details_adapter = 35;
  public static final int steps_header_adapter = 45;
  public static final int surname = 12;
  public static final int tag = 15;
  public static final int viewModel = 28;
  /**
   * viewmodel, viewModel and viewmodel1 are three distinct ids: 19, 28 and 38.
   */
  public static final int viewmodel = 19;
  public static final int viewmodel1 = 38;
}
