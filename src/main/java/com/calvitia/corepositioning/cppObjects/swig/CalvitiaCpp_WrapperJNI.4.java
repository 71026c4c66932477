package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Static native entry points into the positioning library. Each instance-style method takes the
 * native object's address as a long, plus the Java proxy that holds it. The proxy argument keeps
 * that proxy reachable for the length of the call, so it cannot be collected and free the native
 * object mid-call. The native library must be loaded before the first call here, or the JVM throws
 * UnsatisfiedLinkError. Renaming a method, changing a parameter type or moving this class stops
 * the native binding from resolving.
 */
public class CalvitiaCpp_WrapperJNI {
  /**
   * Each _get/_set pair reads or writes one field of the native DeveloperOptionParams struct. A
   * set is seen by every holder of that same native address.
   */
  public final static native void DeveloperOptionParams_showWifiRssRegions_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);

  public final static native boolean DeveloperOptionParams_useRoutingAprioriProbs_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_useRoutingAprioriProbs_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);

  /**
   * The scanning type crosses as an int, so only values the native enum defines should be written
   * back through the matching setter.
   */
  public final static native int DeveloperOptionParams_wifiScanningType_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_wifiScanningType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);

  public final static native int DeveloperOptionParams_wifi_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native float DeveloperOptionParams_wifi_relProbTh_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_wifi_relProbTh_set(long jarg1, DeveloperOptionParams jarg1_, float jarg2);

  public final static native void DeveloperOptionParams_wifi_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);

  public final static native int DeveloperOptionParams_wifi_v9_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native float DeveloperOptionParams_wifi_v9_relProbTh_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_wifi_v9_relProbTh_set(long jarg1, DeveloperOptionParams jarg1_, float jarg2);

  public final static native void DeveloperOptionParams_wifi_v9_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);

  /**
   * Map iterators are cursors over the native map. Check hasNext before reading getKey or
   * getValue, then call next to move on. reset starts a new pass from the first entry, so a second
   * loop must call it first.
   */
  public final static native int DistanceTimeMapIterator_getKey(long jarg1, DistanceTimeMapIterator jarg1_);

  /**
   * Returns a native address, not a DistanceTime value. The caller has to wrap it in a proxy
   * before use.
   */
  public final static native long DistanceTimeMapIterator_getValue(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native boolean DistanceTimeMapIterator_hasNext(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native void DistanceTimeMapIterator_next(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native void DistanceTimeMapIterator_reset(long jarg1, DistanceTimeMapIterator jarg1_);

  /**
   * get only returns an address, so a missing key cannot show up as a Java null here. Check
   * containsKey first.
   */
  public final static native boolean DistanceTimeMap_containsKey(long jarg1, DistanceTimeMap jarg1_, int jarg2);

  public final static native boolean DistanceTimeMap_empty(long jarg1, DistanceTimeMap jarg1_);

  public final static native long DistanceTimeMap_get(long jarg1, DistanceTimeMap jarg1_, int jarg2);

  public final static native long DistanceTimeMap_getIterator(long jarg1, DistanceTimeMap jarg1_);

  public final static native long DistanceTimeMap_size(long jarg1, DistanceTimeMap jarg1_);

  public final static native double DistanceTime_distanceMeters_get(long jarg1, DistanceTime jarg1_);

  public final static native void DistanceTime_distanceMeters_set(long jarg1, DistanceTime jarg1_, double jarg2);

  public final static native double DistanceTime_timeMinutes_get(long jarg1, DistanceTime jarg1_);

  public final static native void DistanceTime_timeMinutes_set(long jarg1, DistanceTime jarg1_, double jarg2);

  public final static native long DoubleVector_capacity(long jarg1, DoubleVector jarg1_);

  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);

  public final static native void DoubleVector_doAdd__SWIG_0(long jarg1, DoubleVector jarg1_, double jarg2);

  /**
   * Inserts at the given index and shifts the element there and all later ones up by one. The
   * overload without an index appends at the end.
   */
  public final static native void DoubleVector_doAdd__SWIG_1(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);

  public final static native double DoubleVector_doGet(long jarg1, DoubleVector jarg1_, int jarg2);

  /**
   * Returns the removed element, and later elements shift down by one.
   */
  public final static native double DoubleVector_doRemove(long jarg1, DoubleVector jarg1_, int jarg2);

  /**
   * Removes the elements from the first index up to, but not including, the second, as in
   * AbstractList.removeRange. On [a, b, c, d], arguments 1 and 3 leave [a, d]. Equal indexes
   * remove nothing.
   */
  public final static native void DoubleVector_doRemoveRange(long jarg1, DoubleVector jarg1_, int jarg2, int jarg3);

  /**
   * Replaces the element at the index and returns the value it held before, as List.set does.
   * Setting index 0 of [2.5] to 4.0 returns 2.5.
   */
  public final static native double DoubleVector_doSet(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);

  /**
   * The element count is narrowed to int to serve java.util.List indexes. The maps' size and the
   * vectors' capacity and reserve keep long, because the native size type is unsigned and wider
   * than int.
   */
  public final static native int DoubleVector_doSize(long jarg1, DoubleVector jarg1_);

  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);

  public final static native void DoubleVector_reserve(long jarg1, DoubleVector jarg1_, long jarg2);

  public final static native int EntityMapIterator_getKey(long jarg1, EntityMapIterator jarg1_);

  public final static native long EntityMapIterator_getValue(long jarg1, EntityMapIterator jarg1_);

  public final static native boolean EntityMapIterator_hasNext(long jarg1, EntityMapIterator jarg1_);

  public final static native void EntityMapIterator_next(long jarg1, EntityMapIterator jarg1_);

  public final static native void EntityMapIterator_reset(long jarg1, EntityMapIterator jarg1_);

  public final static native boolean EntityMap_containsKey(long jarg1, EntityMap jarg1_, int jarg2);

  public final static native boolean EntityMap_empty(long jarg1, EntityMap jarg1_);

  public final static native long EntityMap_get(long jarg1, EntityMap jarg1_, int jarg2);

  public final static native long EntityMap_getIterator(long jarg1, EntityMap jarg1_);

  public final static native long EntityMap_size(long jarg1, EntityMap jarg1_);

  /**
   * The six add overloads take an EntityZone, three ints, or a CppEntity, each with or without a
   * trailing String. The numeric suffix only tells the native overloads apart. Each returns a
   * native address that the proxy side has to wrap.
   */
  public final static native long EntityWaypoint_Builder_add__SWIG_0(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, EntityZone jarg2_, String jarg3);

  public final static native long EntityWaypoint_Builder_add__SWIG_1(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, EntityZone jarg2_);

  public final static native long EntityWaypoint_Builder_add__SWIG_2(long jarg1, EntityWaypoint.Builder jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);

  public final static native long EntityWaypoint_Builder_add__SWIG_3(long jarg1, EntityWaypoint.Builder jarg1_, int jarg2, int jarg3, int jarg4);

  public final static native long EntityWaypoint_Builder_add__SWIG_4(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, CppEntity jarg2_, String jarg3);

  public final static native long EntityWaypoint_Builder_add__SWIG_5(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, CppEntity jarg2_);

  /**
   * Produces the waypoint from everything added so far and returns its native address.
   */
  public final static native long EntityWaypoint_Builder_build(long jarg1, EntityWaypoint.Builder jarg1_);

  /**
   * Converts a smart-pointer address for an EntityWaypoint into one for its base type. With smart
   * pointers, the derived address cannot stand in for the base, so upcasts must go through this
   * call.
   */
  public final static native long EntityWaypoint_SWIGSmartPtrUpcast(long jarg1);

  public final static native int EntityWaypoint_getBuildingId(long jarg1, EntityWaypoint jarg1_);

  public final static native long EntityWaypoint_getEntityZones(long jarg1, EntityWaypoint jarg1_);

  public final static native long EntityWaypoint_getLocations(long jarg1, EntityWaypoint jarg1_);

  public final static native String EntityWaypoint_getName(long jarg1, EntityWaypoint jarg1_);

  public final static native int EntityWaypoint_getPropertyId(long jarg1, EntityWaypoint jarg1_);

  public final static native long EntityZoneVector_capacity(long jarg1, EntityZoneVector jarg1_);

  public final static native void EntityZoneVector_clear(long jarg1, EntityZoneVector jarg1_);

  public final static native void EntityZoneVector_doAdd__SWIG_0(long jarg1, EntityZoneVector jarg1_, long jarg2, EntityZone jarg2_);

  public final static native void EntityZoneVector_doAdd__SWIG_1(long jarg1, EntityZoneVector jarg1_, int jarg2, long jarg3, EntityZone jarg3_);

  public final static native long EntityZoneVector_doGet(long jarg1, EntityZoneVector jarg1_, int jarg2);

  public final static native long EntityZoneVector_doRemove(long jarg1, EntityZoneVector jarg1_, int jarg2);

  public final static native void EntityZoneVector_doRemoveRange(long jarg1, EntityZoneVector jarg1_, int jarg2, int jarg3);

  public final static native long EntityZoneVector_doSet(long jarg1, EntityZoneVector jarg1_, int jarg2, long jarg3, EntityZone jarg3_);

  public final static native int EntityZoneVector_doSize(long jarg1, EntityZoneVector jarg1_);

  public final static native boolean EntityZoneVector_isEmpty(long jarg1, EntityZoneVector jarg1_);

  public final static native void EntityZoneVector_reserve(long jarg1, EntityZoneVector jarg1_, long jarg2);

  /**
   * Returns the address of this object's IZone part. It may differ from the EntityZone address, so
   * pass this value, not the raw pointer, where an IZone is expected.
   */
  public final static native long EntityZone_IZone_GetInterfaceCPtr(long jarg1);

  public final static native int EntityZone_getBuildingId(long jarg1, EntityZone jarg1_);

  public final static native long EntityZone_getEntity(long jarg1, EntityZone jarg1_);

  public final static native int EntityZone_getEntityId(long jarg1, EntityZone jarg1_);

  public final static native int EntityZone_getFloorId(long jarg1, EntityZone jarg1_);

  public final static native long EntityZone_getLocation(long jarg1, EntityZone jarg1_);

  public final static native long EntityZone_getNearbyLandmarkEntityIds(long jarg1, EntityZone jarg1_);

  public final static native int EntityZone_getPropertyId(long jarg1, EntityZone jarg1_);

  /**
   * Enum constants are fetched from the native side at run time rather than fixed in Java. Compare
   * against these values and do not hard-code the ints, because a native reordering changes them.
   */
  public final static native int EntranceExitType_EMERGENCY_EXIT_get();

  public final static native int EntranceExitType_PRIMARY_ENTRANCE_get();

  public final static native int EntranceExitType_RESTRICTED_ENTRANCE_get();

  public final static native int EntranceExitType_SECONDARY_ENTRANCE_get();

  public final static native int EntranceExitType_UNKNOWN_ENTRANCE_TYPE_get();

  public final static native int Event_EVENT_GO_TO_FEED_get();

  public final static native int Event_EVENT_POP_UP_get();

  public final static native int Event_EVENT_PUSH_NOTIFICATION_get();

  public final static native int Event_EVENT_TOAST_get();

  public final static native int Event_EVENT_WEBSITE_get();

  public final static native int Event_UNKNOWN_EVENT_TYPE_get();

  /**
   * Returns the event type as an int, to be matched against the Event_*_get constants above.
   */
  public final static native int Event_getEventType(long jarg1, Event jarg1_);

  public final static native String Event_getEventUid(long jarg1, Event jarg1_);

  /**
   * Returns the address of a native container of feed ids, not a Java collection.
   */
  public final static native long Event_getFeedUiDs(long jarg1, Event jarg1_);

  public final static native long FloatVector_capacity(long jarg1, FloatVector jarg1_);

  public final static native void FloatVector_clear(long jarg1, FloatVector jarg1_);

  public final static native void FloatVector_doAdd__SWIG_0(long jarg1, FloatVector jarg1_, float jarg2);

  public final static native void FloatVector_doAdd__SWIG_1(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);

  public final static native float FloatVector_doGet(long jarg1, FloatVector jarg1_, int jarg2);

  public final static native float FloatVector_doRemove(long jarg1, FloatVector jarg1_, int jarg2);

  public final static native void FloatVector_doRemoveRange(long jarg1, FloatVector jarg1_, int jarg2, int jarg3);

  public final static native float FloatVector_doSet(long jarg1, FloatVector jarg1_, int jarg2, float jarg3);

  public final static native int FloatVector_doSize(long jarg1, FloatVector jarg1_);

  public final static native boolean FloatVector_isEmpty(long jarg1, FloatVector jarg1_);

  public final static native void FloatVector_reserve(long jarg1, FloatVector jarg1_, long jarg2);

  /**
   * Each field of the floor-change response has its own getter and setter. confirm and prevFloorId
   * are written separately, so a reader can see one updated before the other.
   */
  public final static native boolean FloorChangeConfirmationResponse_confirm_get(long jarg1, FloorChangeConfirmationResponse jarg1_);

  public final static native void FloorChangeConfirmationResponse_confirm_set(long jarg1, FloorChangeConfirmationResponse jarg1_, boolean jarg2);

  public final static native int FloorChangeConfirmationResponse_prevFloorId_get(long jarg1, FloorChangeConfirmationResponse jarg1_);

  public final static native void FloorChangeConfirmationResponse_prevFloorId_set(long jarg1, FloorChangeConfirmationResponse jarg1_, int jarg2);

  public final static native int FloorHeatMapMapIterator_getKey(long jarg1, FloorHeatMapMapIterator jarg1_);

  public final static native long FloorHeatMapMapIterator_getValue(long jarg1, FloorHeatMapMapIterator jarg1_);

  public final static native boolean FloorHeatMapMapIterator_hasNext(long jarg1, FloorHeatMapMapIterator jarg1_);

  public final static native void FloorHeatMapMapIterator_next(long jarg1, FloorHeatMapMapIterator jarg1_);

  public final static native void FloorHeatMapMapIterator_reset(long jarg1, FloorHeatMapMapIterator jarg1_);

  public final static native boolean FloorHeatMapMap_containsKey(long jarg1, FloorHeatMapMap jarg1_, int jarg2);

  public final static native boolean FloorHeatMapMap_empty(long jarg1, FloorHeatMapMap jarg1_);

  public final static native long FloorHeatMapMap_get(long jarg1, FloorHeatMapMap jarg1_, int jarg2);

  public final static native long FloorHeatMapMap_getIterator(long jarg1, FloorHeatMapMap jarg1_);

  public final static native long FloorHeatMapMap_size(long jarg1, FloorHeatMapMap jarg1_);

  /**
   * Adds a HeatMapItem given by native address. The item's proxy is passed so it stays alive
   * during the call.
   */
  public final static native void FloorHeatMap_addHeatMapItem(long jarg1, FloorHeatMap jarg1_, long jarg2, HeatMapItem jarg2_);

  public final static native int FloorHeatMap_getBuildingId(long jarg1, FloorHeatMap jarg1_);

  public final static native int FloorHeatMap_getFloorId(long jarg1, FloorHeatMap jarg1_);

  public final static native long FloorHeatMap_getHeatMapItems(long jarg1, FloorHeatMap jarg1_);

  public final static native int FloorHeatMap_getPropertyId(long jarg1, FloorHeatMap jarg1_);

  public final static native int FloorInfoMapIterator_getKey(long jarg1, FloorInfoMapIterator jarg1_);

  public final static native long FloorInfoMapIterator_getValue(long jarg1, FloorInfoMapIterator jarg1_);

  public final static native boolean FloorInfoMapIterator_hasNext(long jarg1, FloorInfoMapIterator jarg1_);

  public final static native void FloorInfoMapIterator_next(long jarg1, FloorInfoMapIterator jarg1_);

  public final static native void FloorInfoMapIterator_reset(long jarg1, FloorInfoMapIterator jarg1_);

  public final static native boolean FloorInfoMap_containsKey(long jarg1, FloorInfoMap jarg1_, int jarg2);

  public final static native boolean FloorInfoMap_empty(long jarg1, FloorInfoMap jarg1_);

  public final static native long FloorInfoMap_get(long jarg1, FloorInfoMap jarg1_, int jarg2);

  public final static native long FloorInfoMap_getIterator(long jarg1, FloorInfoMap jarg1_);

  public final static native long FloorInfoMap_size(long jarg1, FloorInfoMap jarg1_);

  public final static native int FloorPointsMapIterator_getKey(long jarg1, FloorPointsMapIterator jarg1_);

  public final static native long FloorPointsMapIterator_getValue(long jarg1, FloorPointsMapIterator jarg1_);

  public final static native boolean FloorPointsMapIterator_hasNext(long jarg1, FloorPointsMapIterator jarg1_);

  public final static native void FloorPointsMapIterator_next(long jarg1, FloorPointsMapIterator jarg1_);

  public final static native void FloorPointsMapIterator_reset(long jarg1, FloorPointsMapIterator jarg1_);

  public final static native boolean FloorPointsMap_containsKey(long jarg1, FloorPointsMap jarg1_, int jarg2);

  public final static native boolean FloorPointsMap_empty(long jarg1, FloorPointsMap jarg1_);

  public final static native long FloorPointsMap_get(long jarg1, FloorPointsMap jarg1_, int jarg2);

  public final static native long FloorPointsMap_getIterator(long jarg1, FloorPointsMap jarg1_);

  public final static native long FloorPointsMap_size(long jarg1, FloorPointsMap jarg1_);

  public final static native long FloorPoints_IZone_GetInterfaceCPtr(long jarg1);

  public final static native int FloorPoints_getBuildingId(long jarg1, FloorPoints jarg1_);

  public final static native int FloorPoints_getFloorId(long jarg1, FloorPoints jarg1_);

  public final static native long FloorPoints_getPoints(long jarg1, FloorPoints jarg1_);

  public final static native int FloorPoints_getPropertyId(long jarg1, FloorPoints jarg1_);

  public final static native double FloorPoints_getXOffset(long jarg1, FloorPoints jarg1_);

  public final static native double FloorPoints_getYOffset(long jarg1, FloorPoints jarg1_);

  public final static native int FloorPolygonsMapIterator_getKey(long jarg1, FloorPolygonsMapIterator jarg1_);

  public final static native long FloorPolygonsMapIterator_getValue(long jarg1, FloorPolygonsMapIterator jarg1_);

  public final static native boolean FloorPolygonsMapIterator_hasNext(long jarg1, FloorPolygonsMapIterator jarg1_);

  public final static native void FloorPolygonsMapIterator_next(long jarg1, FloorPolygonsMapIterator jarg1_);

  public final static native void FloorPolygonsMapIterator_reset(long jarg1, FloorPolygonsMapIterator jarg1_);

  public final static native boolean FloorPolygonsMap_containsKey(long jarg1, FloorPolygonsMap jarg1_, int jarg2);

  public final static native boolean FloorPolygonsMap_empty(long jarg1, FloorPolygonsMap jarg1_);

  public final static native long FloorPolygonsMap_get(long jarg1, FloorPolygonsMap jarg1_, int jarg2);

  public final static native long FloorPolygonsMap_getIterator(long jarg1, FloorPolygonsMap jarg1_);

  public final static native long FloorPolygonsMap_size(long jarg1, FloorPolygonsMap jarg1_);

  public final static native long FloorPolygons_IZone_GetInterfaceCPtr(long jarg1);

  public final static native long FloorPolygons_getBoundaryMap(long jarg1, FloorPolygons jarg1_);

  public final static native int FloorPolygons_getBuildingId(long jarg1, FloorPolygons jarg1_);

  public final static native int FloorPolygons_getFloorId(long jarg1, FloorPolygons jarg1_);

  public final static native long FloorPolygons_getPolygonMap(long jarg1, FloorPolygons jarg1_);

  public final static native int FloorPolygons_getPropertyId(long jarg1, FloorPolygons jarg1_);

  public final static native double FloorPolygons_getXOffset(long jarg1, FloorPolygons jarg1_);

  public final static native double FloorPolygons_getYOffset(long jarg1, FloorPolygons jarg1_);

  public final static native int FloorPolylinesMapIterator_getKey(long jarg1, FloorPolylinesMapIterator jarg1_);

  public final static native long FloorPolylinesMapIterator_getValue(long jarg1, FloorPolylinesMapIterator jarg1_);

  public final static native boolean FloorPolylinesMapIterator_hasNext(long jarg1, FloorPolylinesMapIterator jarg1_);

  public final static native void FloorPolylinesMapIterator_next(long jarg1, FloorPolylinesMapIterator jarg1_);

  public final static native void FloorPolylinesMapIterator_reset(long jarg1, FloorPolylinesMapIterator jarg1_);

  public final static native boolean FloorPolylinesMap_containsKey(long jarg1, FloorPolylinesMap jarg1_, int jarg2);

  public final static native boolean FloorPolylinesMap_empty(long jarg1, FloorPolylinesMap jarg1_);

  public final static native long FloorPolylinesMap_get(long jarg1, FloorPolylinesMap jarg1_, int jarg2);

  public final static native long FloorPolylinesMap_getIterator(long jarg1, FloorPolylinesMap jarg1_);

  public final static native long FloorPolylinesMap_size(long jarg1, FloorPolylinesMap jarg1_);

  public final static native long FloorPolylines_IZone_GetInterfaceCPtr(long jarg1);

  public final static native int FloorPolylines_getBuildingId(long jarg1, FloorPolylines jarg1_);

  public final static native int FloorPolylines_getFloorId(long jarg1, FloorPolylines jarg1_);

  public final static native long FloorPolylines_getPolylines(long jarg1, FloorPolylines jarg1_);

  public final static native int FloorPolylines_getPropertyId(long jarg1, FloorPolylines jarg1_);

  public final static native double FloorPolylines_getXOffset(long jarg1, FloorPolylines jarg1_);

  public final static native double FloorPolylines_getYOffset(long jarg1, FloorPolylines jarg1_);

  public final static native long HeatMapItemVector_capacity(long jarg1, HeatMapItemVector jarg1_);

  public final static native void HeatMapItemVector_clear(long jarg1, HeatMapItemVector jarg1_);

  public final static native void HeatMapItemVector_doAdd__SWIG_0(long jarg1, HeatMapItemVector jarg1_, long jarg2, HeatMapItem jarg2_);

  public final static native void HeatMapItemVector_doAdd__SWIG_1(long jarg1, HeatMapItemVector jarg1_, int jarg2, long jarg3, HeatMapItem jarg3_);

  public final static native long HeatMapItemVector_doGet(long jarg1, HeatMapItemVector jarg1_, int jarg2);

  public final static native long HeatMapItemVector_doRemove(long jarg1, HeatMapItemVector jarg1_, int jarg2);

  public final static native void HeatMapItemVector_doRemoveRange(long jarg1, HeatMapItemVector jarg1_, int jarg2, int jarg3);

  public final static native long HeatMapItemVector_doSet(long jarg1, HeatMapItemVector jarg1_, int jarg2, long jarg3, HeatMapItem jarg3_);

  public final static native int HeatMapItemVector_doSize(long jarg1, HeatMapItemVector jarg1_);

  public final static native boolean HeatMapItemVector_isEmpty(long jarg1, HeatMapItemVector jarg1_);

  public final static native void HeatMapItemVector_reserve(long jarg1, HeatMapItemVector jarg1_, long jarg2);

  /**
   * Converts a smart-pointer address for a HeatMapItem into one for its base type, as the waypoint
   * upcast does.
   */
  public final static native long HeatMapItem_SWIGSmartPtrUpcast(long jarg1);

  public final static native float HeatMapItem_getArea(long jarg1, HeatMapItem jarg1_);

  public final static native long HeatMapItem_getBoundary(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getBuildingId(long jarg1, HeatMapItem jarg1_);

  public final static native long HeatMapItem_getCentroid(long jarg1, HeatMapItem jarg1_);

  /**
   * The colour comes back as the address of a native object, not a packed int.
   */
  public final static native long HeatMapItem_getColour(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getEntityId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getFloorId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getParentBoundaryPolygonId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getPolygonId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getPropertyId(long jarg1, HeatMapItem jarg1_);

  public final static native long IAccuracySwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);

  /**
   * Overload pair: _0 takes no argument and _1 takes one float. The setter pair below likewise
   * differs by one extra float.
   */
  public final static native float IAccuracySwigImpl_getAccuracy__SWIG_0(long jarg1, IAccuracy jarg1_);

  public final static native float IAccuracySwigImpl_getAccuracy__SWIG_1(long jarg1, IAccuracy jarg1_, float jarg2);

  public final static native float IAccuracySwigImpl_getCovXY(long jarg1, IAccuracy jarg1_);

  public final static native float IAccuracySwigImpl_getVarX(long jarg1, IAccuracy jarg1_);

  public final static native float IAccuracySwigImpl_getVarY(long jarg1, IAccuracy jarg1_);

  public final static native void IAccuracySwigImpl_setAccuracy__SWIG_0(long jarg1, IAccuracy jarg1_, float jarg2);

  public final static native void IAccuracySwigImpl_setAccuracy__SWIG_1(long jarg1, IAccuracy jarg1_, float jarg2, float jarg3);

  public final static native void IAccuracySwigImpl_setCovXY(long jarg1, IAccuracy jarg1_, float jarg2);

  public final static native void IAccuracySwigImpl_setVarX(long jarg1, IAccuracy jarg1_, float jarg2);

  public final static native void IAccuracySwigImpl_setVarY(long jarg1, IAccuracy jarg1_, float jarg2);

  /**
   * One native object is exposed as three interfaces, with one pointer getter for each. Under
   * multiple inheritance each interface part can sit at a different address than the object
   * itself. Use the matching getter's result wherever that interface is expected, and never reuse
   * another one's long.
   */
  public final static native long IAccuracyTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);

  public final static native long IAccuracyTimeSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);

  public final static native long IAccuracyTimeSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);

  public final static native float IAccuracyTimeSwigImpl_getAccuracy__SWIG_0(long jarg1, IAccuracyTime jarg1_);

  public final static native float IAccuracyTimeSwigImpl_getAccuracy__SWIG_1(long jarg1, IAccuracyTime jarg1_, float jarg2);

  public final static native float IAccuracyTimeSwigImpl_getCovXY(long jarg1, IAccuracyTime jarg1_);

  /**
   * Timestamps come back as double while the accuracy values are float. A float near 1,700,000,000
   * can only step by 128, because 2^30 / 2^23 = 128, so a large timestamp would lose everything
   * below that. Keep this return type double.
   */
  public final static native double IAccuracyTimeSwigImpl_getTimestamp(long jarg1, IAccuracyTime jarg1_);

  public final static native float IAccuracyTimeSwigImpl_getVarX(long jarg1, IAccuracyTime jarg1_);
}
