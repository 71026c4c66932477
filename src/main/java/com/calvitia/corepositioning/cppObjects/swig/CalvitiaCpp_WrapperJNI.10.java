package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Native bridge methods for vectors, value types, Wi-Fi and BLE data, zones,
 * and the delete and constructor entry points for many wrapped native types.
 * The native implementations live outside this file.
 */
public class CalvitiaCpp_WrapperJNI {

  /**
   * Every method here binds by name to a native symbol built from the package, the class and the
   * method name. Renaming a method, the class or its package leaves that method unbound, and its
   * first call throws UnsatisfiedLinkError. The same error comes from any call made before the
   * native library is loaded. Most methods take a long together with a proxy object. The long is
   * the native address, and the proxy is passed alongside it so the proxy stays reachable while
   * the call runs.
   */
  public final static native long TrajectoryVector_doGet(long jarg1, TrajectoryVector jarg1_, int jarg2);
  public final static native long TrajectoryVector_doRemove(long jarg1, TrajectoryVector jarg1_, int jarg2);
  public final static native void TrajectoryVector_doRemoveRange(long jarg1, TrajectoryVector jarg1_, int jarg2, int jarg3);
  /**
   * For vectors of objects, the returned long is the address of the element that was in the slot
   * before the write. In doRemove, it is the address of the removed element.
   */
  public final static native long TrajectoryVector_doSet(long jarg1, TrajectoryVector jarg1_, int jarg2, long jarg3, Trajectory jarg3_);
  public final static native int TrajectoryVector_doSize(long jarg1, TrajectoryVector jarg1_);
  public final static native boolean TrajectoryVector_isEmpty(long jarg1, TrajectoryVector jarg1_);
  public final static native void TrajectoryVector_reserve(long jarg1, TrajectoryVector jarg1_, long jarg2);
  public final static native void Trajectory_add(long jarg1, Trajectory jarg1_, long jarg2, IPosition jarg2_);
  /**
   * The boolean result reports the outcome of reading the string. Callers should check it before
   * relying on the trajectory's contents.
   */
  public final static native boolean Trajectory_deserialize(long jarg1, Trajectory jarg1_, String jarg2);
  public final static native long Trajectory_getTrajectory(long jarg1, Trajectory jarg1_);
  /**
   * The transition type values are read from the native side at run time. Java code should compare
   * against what these getters return rather than against fixed numbers, which could drift from
   * the native definitions.
   */
  public final static native int TransitionType_ACCESSIBLE_RAMP_TYPE_get();
  public final static native int TransitionType_BUS_STOP_TYPE_get();
  public final static native int TransitionType_CONVEYOR_BELT_TYPE_get();
  public final static native int TransitionType_ELEVATOR_TYPE_get();
  public final static native int TransitionType_ENTRANCE_EXIT_TYPE_get();
  public final static native int TransitionType_ESCALATOR_TYPE_get();
  public final static native int TransitionType_GATE_TYPE_get();
  public final static native int TransitionType_INACCESSIBLE_GENERAL_TYPE_get();
  public final static native int TransitionType_SHUTTLE_TYPE_get();
  public final static native int TransitionType_STAIRS_TYPE_get();
  public final static native int TransitionType_STEPS_TYPE_get();
  public final static native int TransitionType_SUBWAY_STATION_TYPE_get();
  public final static native int TransitionType_TRAIN_STATION_TYPE_get();
  public final static native int TransitionType_UNKNOWN_TRANSITION_get();
  public final static native long UnsignedCharVector_capacity(long jarg1, UnsignedCharVector jarg1_);
  public final static native void UnsignedCharVector_clear(long jarg1, UnsignedCharVector jarg1_);
  /**
   * Elements of the unsigned char vector travel as short because Java has no unsigned byte. For
   * example, 200 passes through here as 200, whereas as a byte it would read as -56. Callers are
   * expected to keep values between 0 and 255.
   */
  public final static native void UnsignedCharVector_doAdd__SWIG_0(long jarg1, UnsignedCharVector jarg1_, short jarg2);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes keep two overloads of one native operation apart. The
   * __SWIG_0 form appends. This __SWIG_1 form inserts at an index, where 0 places the value first
   * and the current size places it last.
   */
  public final static native void UnsignedCharVector_doAdd__SWIG_1(long jarg1, UnsignedCharVector jarg1_, int jarg2, short jarg3);
  /**
   * Indexes for get, set and remove are expected to lie between 0 and the size minus one.
   */
  public final static native short UnsignedCharVector_doGet(long jarg1, UnsignedCharVector jarg1_, int jarg2);
  public final static native short UnsignedCharVector_doRemove(long jarg1, UnsignedCharVector jarg1_, int jarg2);
  /**
   * Range removal takes a start index and an end index. Both are expected to lie between 0 and the
   * size, with the start not past the end.
   */
  public final static native void UnsignedCharVector_doRemoveRange(long jarg1, UnsignedCharVector jarg1_, int jarg2, int jarg3);
  /**
   * This returns the value that was at the index before the write, not the value just stored.
   */
  public final static native short UnsignedCharVector_doSet(long jarg1, UnsignedCharVector jarg1_, int jarg2, short jarg3);
  /**
   * Size and indexes are int, while capacity and reserve use long. A reserve or capacity value
   * above Integer.MAX_VALUE therefore has no matching index.
   */
  public final static native int UnsignedCharVector_doSize(long jarg1, UnsignedCharVector jarg1_);
  public final static native boolean UnsignedCharVector_isEmpty(long jarg1, UnsignedCharVector jarg1_);
  public final static native void UnsignedCharVector_reserve(long jarg1, UnsignedCharVector jarg1_, long jarg2);
  public final static native long ValTimeVector_capacity(long jarg1, ValTimeVector jarg1_);
  public final static native void ValTimeVector_clear(long jarg1, ValTimeVector jarg1_);
  public final static native void ValTimeVector_doAdd__SWIG_0(long jarg1, ValTimeVector jarg1_, long jarg2, ValTime jarg2_);
  public final static native void ValTimeVector_doAdd__SWIG_1(long jarg1, ValTimeVector jarg1_, int jarg2, long jarg3, ValTime jarg3_);
  public final static native long ValTimeVector_doGet(long jarg1, ValTimeVector jarg1_, int jarg2);
  public final static native long ValTimeVector_doRemove(long jarg1, ValTimeVector jarg1_, int jarg2);
  public final static native void ValTimeVector_doRemoveRange(long jarg1, ValTimeVector jarg1_, int jarg2, int jarg3);
  public final static native long ValTimeVector_doSet(long jarg1, ValTimeVector jarg1_, int jarg2, long jarg3, ValTime jarg3_);
  public final static native int ValTimeVector_doSize(long jarg1, ValTimeVector jarg1_);
  public final static native boolean ValTimeVector_isEmpty(long jarg1, ValTimeVector jarg1_);
  public final static native void ValTimeVector_reserve(long jarg1, ValTimeVector jarg1_, long jarg2);
  /**
   * This converts a ValTime address into the address of its ITimestamp part. With C++ multiple
   * inheritance the two addresses can differ. Code that hands a ValTime to something expecting an
   * ITimestamp has to use this conversion rather than reuse the raw address.
   */
  public final static native long ValTime_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native double ValTime_getTimestamp(long jarg1, ValTime jarg1_);
  public final static native float ValTime_getValue(long jarg1, ValTime jarg1_);
  public final static native void ValTime_setTimestamp(long jarg1, ValTime jarg1_, double jarg2);
  public final static native void ValTime_setValue(long jarg1, ValTime jarg1_, float jarg2);
  public final static native long WaypointVector_capacity(long jarg1, WaypointVector jarg1_);
  public final static native void WaypointVector_clear(long jarg1, WaypointVector jarg1_);
  public final static native void WaypointVector_doAdd__SWIG_0(long jarg1, WaypointVector jarg1_, long jarg2, Waypoint jarg2_);
  public final static native void WaypointVector_doAdd__SWIG_1(long jarg1, WaypointVector jarg1_, int jarg2, long jarg3, Waypoint jarg3_);
  public final static native long WaypointVector_doGet(long jarg1, WaypointVector jarg1_, int jarg2);
  public final static native long WaypointVector_doRemove(long jarg1, WaypointVector jarg1_, int jarg2);
  public final static native void WaypointVector_doRemoveRange(long jarg1, WaypointVector jarg1_, int jarg2, int jarg3);
  public final static native long WaypointVector_doSet(long jarg1, WaypointVector jarg1_, int jarg2, long jarg3, Waypoint jarg3_);
  public final static native int WaypointVector_doSize(long jarg1, WaypointVector jarg1_);
  public final static native boolean WaypointVector_isEmpty(long jarg1, WaypointVector jarg1_);
  public final static native void WaypointVector_reserve(long jarg1, WaypointVector jarg1_, long jarg2);
  /**
   * The two addLocation overloads differ only in the trailing string. Both return an address
   * rather than a proxy, so the caller wraps the result.
   */
  public final static native long Waypoint_Builder_addLocation__SWIG_0(long jarg1, Waypoint.Builder jarg1_, long jarg2, IMercatorZone jarg2_, String jarg3);
  public final static native long Waypoint_Builder_addLocation__SWIG_1(long jarg1, Waypoint.Builder jarg1_, long jarg2, IMercatorZone jarg2_);
  public final static native long Waypoint_Builder_build(long jarg1, Waypoint.Builder jarg1_);
  public final static native long Waypoint_VectorBuilder_add(long jarg1, Waypoint.VectorBuilder jarg1_, long jarg2, Waypoint jarg2_);
  public final static native long Waypoint_VectorBuilder_build(long jarg1, Waypoint.VectorBuilder jarg1_);
  public final static native long Waypoint_clone(long jarg1, Waypoint jarg1_);
  public final static native int Waypoint_getBuildingId(long jarg1, Waypoint jarg1_);
  public final static native long Waypoint_getLocations(long jarg1, Waypoint jarg1_);
  public final static native String Waypoint_getName(long jarg1, Waypoint jarg1_);
  public final static native int Waypoint_getPropertyId(long jarg1, Waypoint jarg1_);
  public final static native long WifiConnectivityStateVector_capacity(long jarg1, WifiConnectivityStateVector jarg1_);
  public final static native void WifiConnectivityStateVector_clear(long jarg1, WifiConnectivityStateVector jarg1_);
  public final static native void WifiConnectivityStateVector_doAdd__SWIG_0(long jarg1, WifiConnectivityStateVector jarg1_, long jarg2, WifiConnectivityState jarg2_);
  public final static native void WifiConnectivityStateVector_doAdd__SWIG_1(long jarg1, WifiConnectivityStateVector jarg1_, int jarg2, long jarg3, WifiConnectivityState jarg3_);
  public final static native long WifiConnectivityStateVector_doGet(long jarg1, WifiConnectivityStateVector jarg1_, int jarg2);
  public final static native long WifiConnectivityStateVector_doRemove(long jarg1, WifiConnectivityStateVector jarg1_, int jarg2);
  public final static native void WifiConnectivityStateVector_doRemoveRange(long jarg1, WifiConnectivityStateVector jarg1_, int jarg2, int jarg3);
  public final static native long WifiConnectivityStateVector_doSet(long jarg1, WifiConnectivityStateVector jarg1_, int jarg2, long jarg3, WifiConnectivityState jarg3_);
  public final static native int WifiConnectivityStateVector_doSize(long jarg1, WifiConnectivityStateVector jarg1_);
  public final static native boolean WifiConnectivityStateVector_isEmpty(long jarg1, WifiConnectivityStateVector jarg1_);
  public final static native void WifiConnectivityStateVector_reserve(long jarg1, WifiConnectivityStateVector jarg1_, long jarg2);
  public final static native String WifiConnectivityState_getBssid(long jarg1, WifiConnectivityState jarg1_);
  public final static native int WifiConnectivityState_getFrequency(long jarg1, WifiConnectivityState jarg1_);
  public final static native int WifiConnectivityState_getRss(long jarg1, WifiConnectivityState jarg1_);
  public final static native String WifiConnectivityState_getSsid(long jarg1, WifiConnectivityState jarg1_);
  public final static native double WifiConnectivityState_getTimestamp(long jarg1, WifiConnectivityState jarg1_);
  public final static native boolean WifiConnectivityState_isConnected(long jarg1, WifiConnectivityState jarg1_);
  public final static native void WifiConnectivityState_setBssid(long jarg1, WifiConnectivityState jarg1_, String jarg2);
  public final static native void WifiConnectivityState_setConnected(long jarg1, WifiConnectivityState jarg1_, boolean jarg2);
  public final static native void WifiConnectivityState_setFrequency(long jarg1, WifiConnectivityState jarg1_, int jarg2);
  public final static native void WifiConnectivityState_setRss(long jarg1, WifiConnectivityState jarg1_, int jarg2);
  public final static native void WifiConnectivityState_setSsid(long jarg1, WifiConnectivityState jarg1_, String jarg2);
  public final static native void WifiConnectivityState_setTimestamp(long jarg1, WifiConnectivityState jarg1_, double jarg2);
  public final static native long WifiDataVector_capacity(long jarg1, WifiDataVector jarg1_);
  public final static native void WifiDataVector_clear(long jarg1, WifiDataVector jarg1_);
  public final static native void WifiDataVector_doAdd__SWIG_0(long jarg1, WifiDataVector jarg1_, long jarg2, WifiData jarg2_);
  public final static native void WifiDataVector_doAdd__SWIG_1(long jarg1, WifiDataVector jarg1_, int jarg2, long jarg3, WifiData jarg3_);
  public final static native long WifiDataVector_doGet(long jarg1, WifiDataVector jarg1_, int jarg2);
  public final static native long WifiDataVector_doRemove(long jarg1, WifiDataVector jarg1_, int jarg2);
  public final static native void WifiDataVector_doRemoveRange(long jarg1, WifiDataVector jarg1_, int jarg2, int jarg3);
  public final static native long WifiDataVector_doSet(long jarg1, WifiDataVector jarg1_, int jarg2, long jarg3, WifiData jarg3_);
  public final static native int WifiDataVector_doSize(long jarg1, WifiDataVector jarg1_);
  public final static native boolean WifiDataVector_isEmpty(long jarg1, WifiDataVector jarg1_);
  public final static native void WifiDataVector_reserve(long jarg1, WifiDataVector jarg1_, long jarg2);
  /**
   * This returns the address of the base-class part of a WifiData. It is used when a WifiData is
   * handled through its base-class proxy. The returned address need not equal the one passed in.
   */
  public final static native long WifiData_SWIGUpcast(long jarg1);
  public final static native int WifiData_getCenterFreq0(long jarg1, WifiData jarg1_);
  public final static native int WifiData_getCenterFreq1(long jarg1, WifiData jarg1_);
  public final static native int WifiData_getChannelWidth(long jarg1, WifiData jarg1_);
  public final static native int WifiData_getFrequency(long jarg1, WifiData jarg1_);
  public final static native boolean WifiData_is24GHz(long jarg1, WifiData jarg1_);
  public final static native boolean WifiData_is5GHz(long jarg1, WifiData jarg1_);
  public final static native void WifiData_setCenterFreq0(long jarg1, WifiData jarg1_, int jarg2);
  public final static native void WifiData_setCenterFreq1(long jarg1, WifiData jarg1_, int jarg2);
  public final static native void WifiData_setChannelWidth(long jarg1, WifiData jarg1_, int jarg2);
  public final static native void WifiData_setFrequency(long jarg1, WifiData jarg1_, int jarg2);
  /**
   * This converts a Zone address into the address of its IZone part. As with ValTime, the result
   * can differ from the Zone's own address.
   */
  public final static native long Zone_IZone_GetInterfaceCPtr(long jarg1);
  /**
   * The proxy parameter here is typed IZone, not Zone. The address passed must therefore be the
   * IZone address, obtained through the conversion above, and not the Zone's own.
   */
  public final static native long Zone_clone(long jarg1, IZone jarg1_);
  public final static native int Zone_getBuildingId(long jarg1, Zone jarg1_);
  public final static native int Zone_getFloorId(long jarg1, Zone jarg1_);
  public final static native int Zone_getPropertyId(long jarg1, Zone jarg1_);
  public final static native boolean Zone_hasBuildingId(long jarg1, Zone jarg1_);
  public final static native boolean Zone_hasFloorId(long jarg1, Zone jarg1_);
  public final static native boolean Zone_hasPropertyId(long jarg1, Zone jarg1_);
  /**
   * Each delete_ call releases the native object at the given address. An address must be passed
   * to a delete_ call at most once. After that it must not reach any other method in this class,
   * including through a proxy that still holds it.
   */
  public final static native void delete_AnalyticsBundleContent(long jarg1);
  public final static native void delete_BleAdHocProp(long jarg1);
  public final static native void delete_BleData(long jarg1);
  public final static native void delete_BuildingDataUtils(long jarg1);
  public final static native void delete_BuildingDataUtilsUI(long jarg1);
  public final static native void delete_BuildingEntities(long jarg1);
  public final static native void delete_BuildingEntrance(long jarg1);
  public final static native void delete_BuildingEntranceMap(long jarg1);
  public final static native void delete_BuildingEntranceMapIterator(long jarg1);
  public final static native void delete_BuildingEntrances(long jarg1);
  public final static native void delete_BuildingInfoMap(long jarg1);
  public final static native void delete_BuildingInfoMapIterator(long jarg1);
  public final static native void delete_BuildingPoints(long jarg1);
  public final static native void delete_BuildingPolygons(long jarg1);
  public final static native void delete_BuildingPolylines(long jarg1);
  public final static native void delete_ByteArray(long jarg1);
  public final static native void delete_CalibrationHex(long jarg1);
  public final static native void delete_CalibrationManager(long jarg1);
  public final static native void delete_Colour(long jarg1);
  public final static native void delete_CppBuildingData(long jarg1);
  public final static native void delete_CppBuildingInfo(long jarg1);
  public final static native void delete_CppEntity(long jarg1);
  public final static native void delete_CppFloorInfo(long jarg1);
  public final static native void delete_CppMapPoint(long jarg1);
  public final static native void delete_CppMapPolygon(long jarg1);
  public final static native void delete_CppMapPolyline(long jarg1);
  public final static native void delete_CppPropertyData(long jarg1);
  public final static native void delete_CppPropertyInfo(long jarg1);
  public final static native void delete_DeveloperOptionParams(long jarg1);
  public final static native void delete_DistanceTime(long jarg1);
  public final static native void delete_DistanceTimeMap(long jarg1);
  public final static native void delete_DistanceTimeMapIterator(long jarg1);
  public final static native void delete_EntityMap(long jarg1);
  public final static native void delete_EntityMapIterator(long jarg1);
  public final static native void delete_EntityWaypoint(long jarg1);
  public final static native void delete_EntityWaypoint_Builder(long jarg1);
  public final static native void delete_EntityZone(long jarg1);
  public final static native void delete_Event(long jarg1);
  public final static native void delete_FloorChangeConfirmationResponse(long jarg1);
  public final static native void delete_FloorDetectionEntitiesResponse(long jarg1);
  public final static native void delete_FloorHeatMap(long jarg1);
  public final static native void delete_FloorHeatMapMap(long jarg1);
  public final static native void delete_FloorHeatMapMapIterator(long jarg1);
  public final static native void delete_FloorInfoMap(long jarg1);
  public final static native void delete_FloorInfoMapIterator(long jarg1);
  public final static native void delete_FloorPoints(long jarg1);
  public final static native void delete_FloorPointsMap(long jarg1);
  public final static native void delete_FloorPointsMapIterator(long jarg1);
  public final static native void delete_FloorPolygons(long jarg1);
  public final static native void delete_FloorPolygonsMap(long jarg1);
  public final static native void delete_FloorPolygonsMapIterator(long jarg1);
  public final static native void delete_FloorPolylines(long jarg1);
  public final static native void delete_FloorPolylinesMap(long jarg1);
  public final static native void delete_FloorPolylinesMapIterator(long jarg1);
  public final static native void delete_HeatMapItem(long jarg1);
  public final static native void delete_IAccuracySwigImpl(long jarg1);
  public final static native void delete_IAccuracyTimeSwigImpl(long jarg1);
  public final static native void delete_IEntityTypePairSwigImpl(long jarg1);
  public final static native void delete_IMercatorPolygonSwigImpl(long jarg1);
  public final static native void delete_IMercatorSwigImpl(long jarg1);
  public final static native void delete_IMercatorTimeSwigImpl(long jarg1);
  public final static native void delete_IMercatorZoneEditableSwigImpl(long jarg1);
  public final static native void delete_IMercatorZoneSwigImpl(long jarg1);
  public final static native void delete_IPointSwigImpl(long jarg1);
  public final static native void delete_IPositionEditableSwigImpl(long jarg1);
  public final static native void delete_IPositionSwigImpl(long jarg1);
  public final static native void delete_ITimestampSwigImpl(long jarg1);
  public final static native void delete_IZoneEditableSwigImpl(long jarg1);
  public final static native void delete_IZoneSwigImpl(long jarg1);
  public final static native void delete_IntHashSet(long jarg1);
  public final static native void delete_IntHashSetIterator(long jarg1);
  public final static native void delete_IntStringMap(long jarg1);
  public final static native void delete_IntStringMapIterator(long jarg1);
  public final static native void delete_IntVal(long jarg1);
  public final static native void delete_LatLng(long jarg1);
  public final static native void delete_LicenceManager(long jarg1);
  public final static native void delete_MapDataManager(long jarg1);
  public final static native void delete_MapPackageManager(long jarg1);
  public final static native void delete_CalvitiaPositioningCpp(long jarg1);
  public final static native void delete_MarketingDataCallback(long jarg1);
  public final static native void delete_Mercator(long jarg1);
  public final static native void delete_MercatorTime(long jarg1);
  public final static native void delete_MercatorTime_Builder(long jarg1);
  public final static native void delete_MercatorZone(long jarg1);
  public final static native void delete_MercatorZone_Builder(long jarg1);
  public final static native void delete_MobileAnalyticsManager(long jarg1);
  public final static native void delete_NativeAnalyticsCallback(long jarg1);
  public final static native void delete_NativeAnalyticsSessionCallback(long jarg1);
  public final static native void delete_NativeAssistedPositioningCallback(long jarg1);
  public final static native void delete_NativeBearingCallback(long jarg1);
  public final static native void delete_NativeBleAdHocCallback(long jarg1);
  public final static native void delete_NativeBuildingDataCallback(long jarg1);
  public final static native void delete_NativeCalibrationCallback(long jarg1);
  public final static native void delete_NativeCppInternalStateCallback(long jarg1);
  public final static native void delete_NativeDatabaseCallback(long jarg1);
  public final static native void delete_NativeFloorDetectionEntitiesResponseCallback(long jarg1);
  public final static native void delete_NativeGeofenceCallback(long jarg1);
  public final static native void delete_NativeInertialSensorCallback(long jarg1);
  public final static native void delete_NativeLicenceRetrievalCallback(long jarg1);
  public final static native void delete_NativeLicenceStatusCallback(long jarg1);
  public final static native void delete_NativeCalvitiaInitializationCallback(long jarg1);
  public final static native void delete_NativeMarketingEventCallback(long jarg1);
  public final static native void delete_NativeMobileAnalyticsCallback(long jarg1);
  public final static native void delete_NativeNearbyLocationChangeCallback(long jarg1);
  public final static native void delete_NativeNetworkCallback(long jarg1);
  public final static native void delete_NativePositioningCallback(long jarg1);
  public final static native void delete_NativePropertyDataCallback(long jarg1);
  public final static native void delete_NativeRouteRequestCallback(long jarg1);
  public final static native void delete_NativeRouteStatusCallback(long jarg1);
  public final static native void delete_NativeSignImageProcessingCallback(long jarg1);
  public final static native void delete_NativeTestingModuleCallback(long jarg1);
  public final static native void delete_NativeWirelessCallback(long jarg1);
  public final static native void delete_Node(long jarg1);
  public final static native void delete_ObjectDataMap(long jarg1);
  public final static native void delete_ObjectDataMapIterator(long jarg1);
  public final static native void delete_OnContentDownloadListener(long jarg1);
  public final static native void delete_ParsedBuildingDataItem(long jarg1);
  public final static native void delete_ParsedBuildingDataResponse(long jarg1);
  public final static native void delete_ParsedContentResponse(long jarg1);
  public final static native void delete_ParsedPropertyDataItem(long jarg1);
  public final static native void delete_ParsedPropertyDataResponse(long jarg1);
  public final static native void delete_PointMap(long jarg1);
  public final static native void delete_PointMapIterator(long jarg1);
  public final static native void delete_PolygonHighlight(long jarg1);
  public final static native void delete_PolygonMap(long jarg1);
  public final static native void delete_PolygonMapIterator(long jarg1);
  public final static native void delete_PolylineMap(long jarg1);
  public final static native void delete_PolylineMapIterator(long jarg1);
  public final static native void delete_Position(long jarg1);
  public final static native void delete_PositionVectorMap(long jarg1);
  public final static native void delete_PositionVectorMapIterator(long jarg1);
  public final static native void delete_Position_Builder(long jarg1);
  public final static native void delete_PropertyEntities(long jarg1);
  public final static native void delete_PropertyInfoMap(long jarg1);
  public final static native void delete_PropertyInfoMapIterator(long jarg1);
  public final static native void delete_PropertyPoints(long jarg1);
  public final static native void delete_PropertyPolygons(long jarg1);
  public final static native void delete_PropertyPolylines(long jarg1);
  public final static native void delete_Route(long jarg1);
  public final static native void delete_RouteNode(long jarg1);
  public final static native void delete_RouteOptions(long jarg1);
  public final static native void delete_RouteRequest(long jarg1);
  public final static native void delete_RouteRequest_Builder(long jarg1);
  public final static native void delete_RouteResponse(long jarg1);
  public final static native void delete_RouteSegment(long jarg1);
  public final static native void delete_RouteUserStatus(long jarg1);
  public final static native void delete_RoutingManager(long jarg1);
  public final static native void delete_RssData(long jarg1);
  public final static native void delete_SelectedBuildingEntitiesResponse(long jarg1);
  public final static native void delete_StringHashSet(long jarg1);
  public final static native void delete_StringHashSetIterator(long jarg1);
  public final static native void delete_StringMap(long jarg1);
  public final static native void delete_StringMapIterator(long jarg1);
  public final static native void delete_StringVal(long jarg1);
  public final static native void delete_Timestamp(long jarg1);
  public final static native void delete_Trajectory(long jarg1);
  public final static native void delete_ValTime(long jarg1);
  public final static native void delete_Waypoint(long jarg1);
  public final static native void delete_Waypoint_Builder(long jarg1);
  public final static native void delete_Waypoint_VectorBuilder(long jarg1);
  public final static native void delete_WifiConnectivityState(long jarg1);
  public final static native void delete_WifiData(long jarg1);
  public final static native void delete_Zone(long jarg1);
  /**
   * The three Accuracy constructors take three, two or one float. The shorter forms leave the
   * trailing values to the native constructor.
   */
  public final static native long new_Accuracy__SWIG_0(float jarg1, float jarg2, float jarg3);
  public final static native long new_Accuracy__SWIG_1(float jarg1, float jarg2);
  public final static native long new_Accuracy__SWIG_2(float jarg1);
  public final static native long new_AnalyticsBundleContent();
  public final static native long new_BleAdHocProp();
  public final static native long new_BleDataVector__SWIG_0();
  /**
   * Besides the empty form, a BleDataVector can be built from another BleDataVector, or from an
   * int together with a BleData.
   */
  public final static native long new_BleDataVector__SWIG_1(long jarg1, BleDataVector jarg1_);
  public final static native long new_BleDataVector__SWIG_2(int jarg1, long jarg2, BleData jarg2_);
  public final static native long new_BleData__SWIG_0();
  public final static native long new_BleData__SWIG_1(String jarg1, String jarg2, float jarg3, String jarg4, int jarg5, int jarg6);
  public final static native long new_BleData__SWIG_2(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5, String jarg6, int jarg7, int jarg8);
  public final static native long new_BleData__SWIG_3(long jarg1, BleData jarg1_);
}
