package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Static native entry points behind the proxy classes in this package. Every method is resolved
 * against a loaded native library on first call, so that library must be loaded before any of them
 * runs, or the call throws UnsatisfiedLinkError. Each instance method takes the raw native address
 * as a long, followed by the Java proxy that owns it. The proxy is passed so it stays reachable
 * until the native call returns; otherwise the garbage collector could finalize it and free the
 * memory mid-call.
 */
public class CalvitiaCpp_WrapperJNI {

  /**
   * The int returned here crosses the boundary as a plain Java int, so the full signed 32-bit
   * range is kept.
   */
  public final static native int BleData_getMajor(long jarg1, BleData jarg1_);
  public final static native int BleData_getMinor(long jarg1, BleData jarg1_);
  public final static native String BleData_getProximityUUID(long jarg1, BleData jarg1_);
  public final static native void BleData_setMajor(long jarg1, BleData jarg1_, int jarg2);
  public final static native void BleData_setMinor(long jarg1, BleData jarg1_, int jarg2);
  public final static native void BleData_setProximityUUID(long jarg1, BleData jarg1_, String jarg2);
  /**
   * Turns a smart-pointer address for this type into one for its base type. The result is a
   * different address, so the original long must not be reused as the base pointer.
   */
  public final static native long BuildingDataUtilsUI_SWIGSmartPtrUpcast(long jarg1);
  /**
   * A long return value is a native address, not a Java object. The caller has to wrap it in a
   * proxy before use.
   */
  public final static native long BuildingDataUtilsUI_getBuildingEntities(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingInfo(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingPoints(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingPolygons(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingPolylines(long jarg1, BuildingDataUtilsUI jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes split one overloaded native method into distinct Java
   * names. This one takes two ints and the next takes one, and callers pick by argument count.
   */
  public final static native long BuildingDataUtilsUI_getPoint__SWIG_0(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2, int jarg3);
  public final static native long BuildingDataUtilsUI_getPoint__SWIG_1(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2);
  public final static native long BuildingDataUtilsUI_getPolyline__SWIG_0(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2, int jarg3);
  public final static native long BuildingDataUtilsUI_getPolyline__SWIG_1(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2);
  public final static native long BuildingDataUtils_getBuildingBoundary(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getBuildingEntities(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getBuildingInfo(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getBuildingPolygons(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getEntity(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  /**
   * An object argument is passed twice, as its address (jarg2) and as its proxy (jarg2_), for the
   * same reachability reason as jarg1_.
   */
  public final static native long BuildingDataUtils_getEntityFromMercator(long jarg1, BuildingDataUtils jarg1_, long jarg2, IMercatorZone jarg2_);
  public final static native long BuildingDataUtils_getFloorIds(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getFloorPolygons(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  public final static native long BuildingDataUtils_getNearbyLandmarkEntityIds(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  public final static native long BuildingDataUtils_getNode(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  public final static native long BuildingDataUtils_getPolygon__SWIG_0(long jarg1, BuildingDataUtils jarg1_, int jarg2, int jarg3);
  public final static native long BuildingDataUtils_getPolygon__SWIG_1(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  /**
   * The native side reads the point through its address. A proxy whose native memory is already
   * released must not be passed here.
   */
  public final static native boolean BuildingDataUtils_isPointInValidPolygonLocation(long jarg1, BuildingDataUtils jarg1_, int jarg2, long jarg3, IMercator jarg3_);
  public final static native int BuildingEntities_getBuildingId(long jarg1, BuildingEntities jarg1_);
  public final static native long BuildingEntities_getEntity(long jarg1, BuildingEntities jarg1_, int jarg2);
  public final static native long BuildingEntities_getEntityMap(long jarg1, BuildingEntities jarg1_);
  public final static native int BuildingEntities_getPropertyId(long jarg1, BuildingEntities jarg1_);
  /**
   * The iterator is stateful on the native side. Call hasNext before getKey or getValue, advance
   * with next, and use reset to walk the map again from the start.
   */
  public final static native int BuildingEntranceMapIterator_getKey(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native long BuildingEntranceMapIterator_getValue(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native boolean BuildingEntranceMapIterator_hasNext(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native void BuildingEntranceMapIterator_next(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native void BuildingEntranceMapIterator_reset(long jarg1, BuildingEntranceMapIterator jarg1_);
  /**
   * Test with containsKey before get. A long address is returned for any int key passed, and only
   * the native side decides what a missing key yields.
   */
  public final static native boolean BuildingEntranceMap_containsKey(long jarg1, BuildingEntranceMap jarg1_, int jarg2);
  public final static native boolean BuildingEntranceMap_empty(long jarg1, BuildingEntranceMap jarg1_);
  public final static native long BuildingEntranceMap_get(long jarg1, BuildingEntranceMap jarg1_, int jarg2);
  public final static native long BuildingEntranceMap_getIterator(long jarg1, BuildingEntranceMap jarg1_);
  /**
   * Size comes back as a long, not an int, because the native count is unsigned and can exceed
   * Integer.MAX_VALUE without wrapping negative.
   */
  public final static native long BuildingEntranceMap_size(long jarg1, BuildingEntranceMap jarg1_);
  /**
   * Each GetInterfaceCPtr returns the address viewed as the named interface. With several
   * interfaces on one object these addresses can differ from jarg1, so each view must use its own
   * result.
   */
  public final static native long BuildingEntrance_IMercatorZone_GetInterfaceCPtr(long jarg1);
  public final static native long BuildingEntrance_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long BuildingEntrance_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long BuildingEntrance_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int BuildingEntrance_getBuildingId(long jarg1, BuildingEntrance jarg1_);
  public final static native int BuildingEntrance_getEntityId(long jarg1, BuildingEntrance jarg1_);
  public final static native int BuildingEntrance_getEntranceExitType(long jarg1, BuildingEntrance jarg1_);
  public final static native int BuildingEntrance_getEntranceId(long jarg1, BuildingEntrance jarg1_);
  public final static native int BuildingEntrance_getFloorId(long jarg1, BuildingEntrance jarg1_);
  public final static native String BuildingEntrance_getName(long jarg1, BuildingEntrance jarg1_);
  public final static native int BuildingEntrance_getPolygonId(long jarg1, BuildingEntrance jarg1_);
  public final static native int BuildingEntrance_getPropertyId(long jarg1, BuildingEntrance jarg1_);
  public final static native double BuildingEntrance_getX(long jarg1, BuildingEntrance jarg1_);
  public final static native double BuildingEntrance_getY(long jarg1, BuildingEntrance jarg1_);
  public final static native double BuildingEntrance_getZ(long jarg1, BuildingEntrance jarg1_);
  public final static native void BuildingEntrance_setBuildingId(long jarg1, BuildingEntrance jarg1_, int jarg2);
  public final static native void BuildingEntrance_setFloorId(long jarg1, BuildingEntrance jarg1_, int jarg2);
  public final static native void BuildingEntrance_setPropertyId(long jarg1, BuildingEntrance jarg1_, int jarg2);
  public final static native void BuildingEntrance_setX(long jarg1, BuildingEntrance jarg1_, double jarg2);
  public final static native void BuildingEntrance_setY(long jarg1, BuildingEntrance jarg1_, double jarg2);
  public final static native void BuildingEntrance_setZ(long jarg1, BuildingEntrance jarg1_, double jarg2);
  public final static native int BuildingEntrances_getBuildingId(long jarg1, BuildingEntrances jarg1_);
  public final static native long BuildingEntrances_getEntranceMap(long jarg1, BuildingEntrances jarg1_);
  public final static native int BuildingEntrances_getPropertyId(long jarg1, BuildingEntrances jarg1_);
  public final static native int BuildingInfoMapIterator_getKey(long jarg1, BuildingInfoMapIterator jarg1_);
  public final static native long BuildingInfoMapIterator_getValue(long jarg1, BuildingInfoMapIterator jarg1_);
  public final static native boolean BuildingInfoMapIterator_hasNext(long jarg1, BuildingInfoMapIterator jarg1_);
  public final static native void BuildingInfoMapIterator_next(long jarg1, BuildingInfoMapIterator jarg1_);
  public final static native void BuildingInfoMapIterator_reset(long jarg1, BuildingInfoMapIterator jarg1_);
  public final static native boolean BuildingInfoMap_containsKey(long jarg1, BuildingInfoMap jarg1_, int jarg2);
  public final static native boolean BuildingInfoMap_empty(long jarg1, BuildingInfoMap jarg1_);
  public final static native long BuildingInfoMap_get(long jarg1, BuildingInfoMap jarg1_, int jarg2);
  public final static native long BuildingInfoMap_getIterator(long jarg1, BuildingInfoMap jarg1_);
  public final static native long BuildingInfoMap_size(long jarg1, BuildingInfoMap jarg1_);
  public final static native int BuildingPoints_getBuildingId(long jarg1, BuildingPoints jarg1_);
  public final static native long BuildingPoints_getFloorPoints(long jarg1, BuildingPoints jarg1_);
  public final static native int BuildingPoints_getPropertyId(long jarg1, BuildingPoints jarg1_);
  public final static native double BuildingPoints_getXOffset(long jarg1, BuildingPoints jarg1_);
  public final static native double BuildingPoints_getYOffset(long jarg1, BuildingPoints jarg1_);
  public final static native long BuildingPolygons_getBuildingBoundary(long jarg1, BuildingPolygons jarg1_);
  public final static native int BuildingPolygons_getBuildingId(long jarg1, BuildingPolygons jarg1_);
  public final static native long BuildingPolygons_getFloorPolygonsMap(long jarg1, BuildingPolygons jarg1_);
  public final static native long BuildingPolygons_getPolygon__SWIG_0(long jarg1, BuildingPolygons jarg1_, int jarg2);
  public final static native long BuildingPolygons_getPolygon__SWIG_1(long jarg1, BuildingPolygons jarg1_, int jarg2, int jarg3);
  public final static native int BuildingPolygons_getPropertyId(long jarg1, BuildingPolygons jarg1_);
  public final static native double BuildingPolygons_getXOffset(long jarg1, BuildingPolygons jarg1_);
  public final static native double BuildingPolygons_getYOffset(long jarg1, BuildingPolygons jarg1_);
  public final static native int BuildingPolylines_getBuildingId(long jarg1, BuildingPolylines jarg1_);
  public final static native long BuildingPolylines_getFloorLines(long jarg1, BuildingPolylines jarg1_);
  public final static native int BuildingPolylines_getPropertyId(long jarg1, BuildingPolylines jarg1_);
  public final static native double BuildingPolylines_getXOffset(long jarg1, BuildingPolylines jarg1_);
  public final static native double BuildingPolylines_getYOffset(long jarg1, BuildingPolylines jarg1_);
  /**
   * The array contents come back as an address, and the count comes from getLength. Both calls are
   * needed to read the bytes, because no Java array is returned.
   */
  public final static native long ByteArray_getCharArray(long jarg1, ByteArray jarg1_);
  public final static native int ByteArray_getLength(long jarg1, ByteArray jarg1_);
  /**
   * Capacity and reserve use long for the same unsigned-size reason as size. doSize returns an
   * int, because the Java list view indexes with ints.
   */
  public final static native long CalibrationHexVector_capacity(long jarg1, CalibrationHexVector jarg1_);
  public final static native void CalibrationHexVector_clear(long jarg1, CalibrationHexVector jarg1_);
  /**
   * The first overload appends at the end. The second inserts at the given int index and shifts
   * later elements up by one, so inserting at index 0 of a 3-element vector leaves 4 elements with
   * the old first at index 1.
   */
  public final static native void CalibrationHexVector_doAdd__SWIG_0(long jarg1, CalibrationHexVector jarg1_, long jarg2, CalibrationHex jarg2_);
  public final static native void CalibrationHexVector_doAdd__SWIG_1(long jarg1, CalibrationHexVector jarg1_, int jarg2, long jarg3, CalibrationHex jarg3_);
  public final static native long CalibrationHexVector_doGet(long jarg1, CalibrationHexVector jarg1_, int jarg2);
  /**
   * Removes the element at the index and returns its address. Later elements move down by one.
   */
  public final static native long CalibrationHexVector_doRemove(long jarg1, CalibrationHexVector jarg1_, int jarg2);
  /**
   * Removes a half-open range from jarg2 up to but not including jarg3. A call with (1, 3) on five
   * elements removes two and leaves three.
   */
  public final static native void CalibrationHexVector_doRemoveRange(long jarg1, CalibrationHexVector jarg1_, int jarg2, int jarg3);
  /**
   * Replaces the element at the index and returns the address of the element that was there
   * before.
   */
  public final static native long CalibrationHexVector_doSet(long jarg1, CalibrationHexVector jarg1_, int jarg2, long jarg3, CalibrationHex jarg3_);
  public final static native int CalibrationHexVector_doSize(long jarg1, CalibrationHexVector jarg1_);
  public final static native boolean CalibrationHexVector_isEmpty(long jarg1, CalibrationHexVector jarg1_);
  public final static native void CalibrationHexVector_reserve(long jarg1, CalibrationHexVector jarg1_, long jarg2);
  public final static native int CalibrationHex_getFloorId(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getNumBle(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getNumWifi(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getXIdx(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getYIdx(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getZIdx(long jarg1, CalibrationHex jarg1_);
  /**
   * Takes two int arguments. Their meaning is set on the native side.
   */
  public final static native void CalibrationHex_incrementHex(long jarg1, CalibrationHex jarg1_, int jarg2, int jarg3);
  public final static native void CalibrationHex_setFloorId(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setNumBle(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setNumWifi(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setXIdx(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setYIdx(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setZIdx(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationManager_addDescription(long jarg1, CalibrationManager jarg1_, String jarg2);
  public final static native void CalibrationManager_clearCalibrationMode(long jarg1, CalibrationManager jarg1_);
  /**
   * Both endpoints are passed as address and proxy pairs. Each proxy must stay alive until the
   * route has been returned.
   */
  public final static native long CalibrationManager_getCalibrationRoute(long jarg1, CalibrationManager jarg1_, long jarg2, MercatorZone jarg2_, long jarg3, MercatorZone jarg3_);
  public final static native long CalibrationManager_getFloorCalibrationHeatMap(long jarg1, CalibrationManager jarg1_, int jarg2);
  public final static native float CalibrationManager_getVelocity(long jarg1, CalibrationManager jarg1_);
  public final static native void CalibrationManager_init(long jarg1, CalibrationManager jarg1_, long jarg2, Zone jarg2_);
  public final static native void CalibrationManager_processData(long jarg1, CalibrationManager jarg1_);
  public final static native void CalibrationManager_setApproxPath(long jarg1, CalibrationManager jarg1_, long jarg2, MercatorZoneVector jarg2_);
  public final static native void CalibrationManager_setGroundTruth(long jarg1, CalibrationManager jarg1_, String jarg2);
  /**
   * The three start overloads take three, two and one trailing arguments. Each reports its outcome
   * as a boolean.
   */
  public final static native boolean CalibrationManager_start__SWIG_0(long jarg1, CalibrationManager jarg1_, int jarg2, long jarg3, Zone jarg3_, int jarg4);
  public final static native boolean CalibrationManager_start__SWIG_1(long jarg1, CalibrationManager jarg1_, int jarg2, long jarg3, Zone jarg3_);
  public final static native boolean CalibrationManager_start__SWIG_2(long jarg1, CalibrationManager jarg1_, int jarg2);
  public final static native void CalibrationManager_stopRecording(long jarg1, CalibrationManager jarg1_);
  public final static native void CalibrationManager_updateWalkingSpeed(long jarg1, CalibrationManager jarg1_, float jarg2);
  public final static native long CharVector_capacity(long jarg1, CharVector jarg1_);
  public final static native void CharVector_clear(long jarg1, CharVector jarg1_);
  /**
   * A Java char is an unsigned 16-bit value. What the native side stores for each char it receives
   * is decided there, not in this class.
   */
  public final static native void CharVector_doAdd__SWIG_0(long jarg1, CharVector jarg1_, char jarg2);
  public final static native void CharVector_doAdd__SWIG_1(long jarg1, CharVector jarg1_, int jarg2, char jarg3);
  public final static native char CharVector_doGet(long jarg1, CharVector jarg1_, int jarg2);
  public final static native char CharVector_doRemove(long jarg1, CharVector jarg1_, int jarg2);
  public final static native void CharVector_doRemoveRange(long jarg1, CharVector jarg1_, int jarg2, int jarg3);
  public final static native char CharVector_doSet(long jarg1, CharVector jarg1_, int jarg2, char jarg3);
  public final static native int CharVector_doSize(long jarg1, CharVector jarg1_);
  public final static native boolean CharVector_isEmpty(long jarg1, CharVector jarg1_);
  public final static native void CharVector_reserve(long jarg1, CharVector jarg1_, long jarg2);
  /**
   * Each colour channel travels as a Java short, so a channel value such as 200 arrives as 200 and
   * does not wrap to a negative byte.
   */
  public final static native short Colour_a_get(long jarg1, Colour jarg1_);
  public final static native void Colour_a_set(long jarg1, Colour jarg1_, short jarg2);
  public final static native short Colour_b_get(long jarg1, Colour jarg1_);
  public final static native void Colour_b_set(long jarg1, Colour jarg1_, short jarg2);
  public final static native short Colour_g_get(long jarg1, Colour jarg1_);
  public final static native void Colour_g_set(long jarg1, Colour jarg1_, short jarg2);
  public final static native short Colour_r_get(long jarg1, Colour jarg1_);
  public final static native void Colour_r_set(long jarg1, Colour jarg1_, short jarg2);
  /**
   * Each constant is read from the native side at call time, not fixed in Java. Java code never
   * depends on hard-coded numbers that could drift from the native values.
   */
  public final static native int Common_BY_PATH_get();
  public final static native int Common_BY_REGION_get();
  public final static native int Common_CalibrationStatus_Calibrated_get();
  public final static native int Common_CalibrationStatus_NotCalibrated_get();
  public final static native int Common_CalibrationStatus_PartiallyCalibrated_get();
  public final static native int Common_DATA_CAPTURE_get();
  public final static native int Common_DayOfWeek_Friday_get();
  public final static native int Common_DayOfWeek_Monday_get();
  public final static native int Common_DayOfWeek_Saturday_get();
  public final static native int Common_DayOfWeek_Sunday_get();
  public final static native int Common_DayOfWeek_Thursday_get();
  public final static native int Common_DayOfWeek_Tuesday_get();
  public final static native int Common_DayOfWeek_Wednesday_get();
  public final static native int Common_Device_TYPE_ANDROID_get();
  public final static native int Common_Device_TYPE_IOS_get();
  public final static native int Common_Device_TYPE_UNKNOWN_get();
  public final static native int Common_ErrorType_NO_ERROR_get();
  public final static native int Common_Gender_FEMALE_get();
  public final static native int Common_Gender_MALE_get();
  public final static native int Common_Gender_UNKNOWN_GENDER_get();
  public final static native int Common_GeometryType_POINT_get();
  public final static native int Common_GeometryType_POLYGON_get();
  public final static native int Common_GeometryType_POLYLINE_get();
  public final static native int Common_GeometryType_UNKNOWN_GEOMETRY_TYPE_get();
  /**
   * The not-found marker is also read from the native side. Compare ids against this value rather
   * than against a literal.
   */
  public final static native int Common_Id_NOT_FOUND_get();
  public final static native int Common_IndoorOutdoorState_IS_INDOOR_get();
  public final static native int Common_IndoorOutdoorState_IS_OUTDOOR_get();
  public final static native int Common_IndoorOutdoorState_IS_UNKNOWN_get();
  public final static native int Common_MapAnalyticsActionType_AddToItinerary_get();
  public final static native int Common_MapAnalyticsActionType_Dismissed_get();
  public final static native int Common_MapAnalyticsActionType_Edit_get();
  public final static native int Common_MapAnalyticsActionType_Navigate_get();
  public final static native int Common_MapAnalyticsActionType_PlaceTag_get();
  public final static native int Common_MapAnalyticsActionType_UNKNOWN_ACTION_TYPE_get();
  public final static native int Common_MapDataType_BUILDING_get();
  public final static native int Common_MapDataType_PROPERTY_get();
  public final static native int Common_MapDataType_UNKNOWN_DATA_TYPE_get();
  public final static native int Common_MarketingInteractionType_DISMISSED_get();
  public final static native int Common_MarketingInteractionType_LIKE_get();
  public final static native int Common_MarketingInteractionType_NOT_DISPLAYED_get();
  public final static native int Common_MarketingInteractionType_REQUEST_ROUTE_get();
  public final static native int Common_MarketingInteractionType_SHARE_get();
  public final static native int Common_MarketingInteractionType_UNKNOWN_INTERACTION_get();
  public final static native int Common_MarketingInteractionType_VIEW_FEED_get();
  public final static native int Common_MarketingInteractionType_VIEW_MAP_get();
  public final static native int Common_MarketingInteractionType_VIEW_WEBSITE_get();
  public final static native int Common_MeasurementType_TYPE_GPS_CELLULAR_get();
  public final static native int Common_NO_CALIBRATION_get();
  public final static native int Common_PropertyType_MultiBuilding_get();
  public final static native int Common_PropertyType_SingleBuilding_get();
  public final static native int Common_PropertyType_Unknown_get();
  public final static native int Common_RssType_BLE_get();
  public final static native int Common_RssType_RSS_UNKNOWN_get();
  public final static native int Common_RssType_WIFI_get();
  public final static native int Common_SensorType_ACCELEROMETER_get();
  public final static native int Common_SensorType_BAROMETER_get();
  public final static native int Common_SensorType_GRAVITY_get();
  public final static native int Common_SensorType_GYROSCOPE_get();
  public final static native int Common_SensorType_MAGNETOMETER_get();
  public final static native int Common_TEST_ROUTE_get();
  /**
   * These enum values come from the native side in the same way as the Common constants.
   */
  public final static native int ContentType_CONTENT_EVENT_get();
  public final static native int ContentType_CONTENT_GEOFENCE_get();
  public final static native int ContentType_CONTENT_TRIGGER_get();
  public final static native int ContentType_UNKNOWN_CONTENT_get();
  /**
   * Same base-type conversion as the other SWIGSmartPtrUpcast. Use the returned address, not
   * jarg1, when treating the object as its base.
   */
  public final static native long CppBuildingData_SWIGSmartPtrUpcast(long jarg1);
  public final static native long CppBuildingData_getBuildingEntities(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingEntrances(long jarg1, CppBuildingData jarg1_);
  public final static native int CppBuildingData_getBuildingId(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingInfo(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingPoints(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingPolygons(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingPolylines(long jarg1, CppBuildingData jarg1_);
  public final static native int CppBuildingData_getPropertyId(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingInfo_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int CppBuildingInfo_getBuildingDataMaxVersion(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getBuildingFadeZoomEndTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getBuildingFadeZoomMidTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getBuildingFadeZoomStartTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getBuildingId(long jarg1, CppBuildingInfo jarg1_);
  public final static native long CppBuildingInfo_getCentroid(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getDefaultFloorId(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getFloorId(long jarg1, CppBuildingInfo jarg1_);
  public final static native long CppBuildingInfo_getFloorIds(long jarg1, CppBuildingInfo jarg1_);
  public final static native long CppBuildingInfo_getFloorInfoMap(long jarg1, CppBuildingInfo jarg1_);
  public final static native String CppBuildingInfo_getName(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getPoiFadeZoomEndTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getPoiFadeZoomStartTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getPositioningMode(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getPropertyId(long jarg1, CppBuildingInfo jarg1_);
  public final static native long CppEntity_IEntityTypePair_GetInterfaceCPtr(long jarg1);
  public final static native long CppEntity_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int CppEntity_getBuildingId(long jarg1, CppEntity jarg1_);
  public final static native String CppEntity_getCartoCssClassName(long jarg1, CppEntity jarg1_);
  public final static native float CppEntity_getCartoCssHeight(long jarg1, CppEntity jarg1_);

}
