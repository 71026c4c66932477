package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Static JNI entry points for the native positioning library. Each new_ method allocates one
 * native object and returns its address as a long. Whoever receives that address owns the object,
 * because nothing in this class frees it. Every method is bound by JNI to a native symbol derived
 * from the package, class and method name, so renaming or moving any of them breaks the link at
 * first call with UnsatisfiedLinkError.
 */
public class CalvitiaCpp_WrapperJNI {
  public final static native long new_BuildingEntities();
  public final static native long new_BuildingEntrance();
  /**
   * The __SWIG_n suffix tells overloads apart. The number selects one native constructor, so a
   * call must use the suffix whose parameter list it means, not just one with matching Java types.
   */
  public final static native long new_BuildingEntranceMap__SWIG_0();
  /**
   * Object arguments arrive as a pair: the long is the native address and the following proxy is
   * passed only to keep that Java object reachable until the call returns. Dropping the proxy
   * could let the collector release the source object while native code is still reading it.
   */
  public final static native long new_BuildingEntranceMap__SWIG_1(long jarg1, BuildingEntranceMap jarg1_);
  public final static native long new_BuildingEntrances();
  public final static native long new_BuildingInfoMap__SWIG_0();
  public final static native long new_BuildingInfoMap__SWIG_1(long jarg1, BuildingInfoMap jarg1_);
  public final static native long new_BuildingPoints();
  public final static native long new_BuildingPolylines();
  public final static native long new_ByteArray__SWIG_0();
  public final static native long new_ByteArray__SWIG_1(long jarg1, ByteArray jarg1_);
  /**
   * The Java byte[] is handed over directly and is read by native code during the call.
   */
  public final static native long new_ByteArray__SWIG_2(byte[] jarg1);
  public final static native long new_ByteArray__SWIG_3(long jarg1, CharVector jarg1_);
  /**
   * Builds a ByteArray from an UnsignedCharVector. Elements on that path are carried as shorts,
   * unlike the byte[] overload, where values above 127 arrive as negative Java bytes.
   */
  public final static native long new_ByteArray__SWIG_4(long jarg1, UnsignedCharVector jarg1_);
  public final static native long new_CalibrationHexVector__SWIG_0();
  public final static native long new_CalibrationHexVector__SWIG_1(long jarg1, CalibrationHexVector jarg1_);
  /**
   * The vector fill form is a count followed by the element to repeat. The count is a Java int, so
   * it can never exceed Integer.MAX_VALUE.
   */
  public final static native long new_CalibrationHexVector__SWIG_2(int jarg1, long jarg2, CalibrationHex jarg2_);
  public final static native long new_CalibrationHex__SWIG_0(int jarg1, int jarg2, int jarg3, int jarg4, int jarg5, int jarg6);
  public final static native long new_CalibrationHex__SWIG_1(int jarg1, int jarg2);
  public final static native long new_CalibrationHex__SWIG_2();
  /**
   * Requires the address of an existing CalvitiaPositioningCpp. The proxy argument keeps that
   * object alive for the duration of the call.
   */
  public final static native long new_CalibrationManager(long jarg1, CalvitiaPositioningCpp jarg1_);
  public final static native long new_CharVector__SWIG_0();
  public final static native long new_CharVector__SWIG_1(long jarg1, CharVector jarg1_);
  public final static native long new_CharVector__SWIG_2(int jarg1, char jarg2);
  public final static native long new_Colour__SWIG_0(short jarg1, short jarg2, short jarg3, short jarg4);
  /**
   * Builds a Colour from an existing Colour plus a double, as opposed to the four-short form
   * above.
   */
  public final static native long new_Colour__SWIG_1(long jarg1, Colour jarg1_, double jarg2);
  public final static native long new_Colour__SWIG_2(long jarg1, Colour jarg1_);
  public final static native long new_CppBuildingData();
  public final static native long new_CppBuildingInfo();
  public final static native long new_CppEntity__SWIG_0();
  public final static native long new_CppEntity__SWIG_1(long jarg1, CppEntity jarg1_);
  public final static native long new_CppFloorInfo();
  public final static native long new_CppMapPoint();
  public final static native long new_CppMapPolyline();
  public final static native long new_CppPropertyData();
  public final static native long new_DeveloperOptionParams();
  public final static native long new_DistanceTimeMap__SWIG_0();
  public final static native long new_DistanceTimeMap__SWIG_1(long jarg1, DistanceTimeMap jarg1_);
  public final static native long new_DistanceTime__SWIG_0();
  public final static native long new_DistanceTime__SWIG_1(long jarg1, DistanceTime jarg1_);
  public final static native long new_DistanceTime__SWIG_2(double jarg1, double jarg2);
  public final static native long new_DoubleVector__SWIG_0();
  public final static native long new_DoubleVector__SWIG_1(long jarg1, DoubleVector jarg1_);
  public final static native long new_DoubleVector__SWIG_2(int jarg1, double jarg2);
  public final static native long new_EntityMap__SWIG_0();
  public final static native long new_EntityMap__SWIG_1(long jarg1, EntityMap jarg1_);
  public final static native long new_EntityWaypoint();
  public final static native long new_EntityWaypoint_Builder();
  public final static native long new_EntityZoneVector__SWIG_0();
  public final static native long new_EntityZoneVector__SWIG_1(long jarg1, EntityZoneVector jarg1_);
  public final static native long new_EntityZoneVector__SWIG_2(int jarg1, long jarg2, EntityZone jarg2_);
  public final static native long new_EntityZone__SWIG_0();
  public final static native long new_EntityZone__SWIG_1(long jarg1, EntityZone jarg1_);
  public final static native long new_EntityZone__SWIG_2(int jarg1, int jarg2, int jarg3);
  public final static native long new_EntityZone__SWIG_3(long jarg1, CppEntity jarg1_);
  public final static native long new_Event();
  public final static native long new_FloatVector__SWIG_0();
  public final static native long new_FloatVector__SWIG_1(long jarg1, FloatVector jarg1_);
  public final static native long new_FloatVector__SWIG_2(int jarg1, float jarg2);
  public final static native long new_FloorChangeConfirmationResponse__SWIG_0(boolean jarg1, int jarg2);
  public final static native long new_FloorChangeConfirmationResponse__SWIG_1();
  public final static native long new_FloorDetectionEntitiesResponse();
  /**
   * FloorHeatMap has no default constructor here. Three ints are always required.
   */
  public final static native long new_FloorHeatMap(int jarg1, int jarg2, int jarg3);
  public final static native long new_FloorHeatMapMap__SWIG_0();
  public final static native long new_FloorHeatMapMap__SWIG_1(long jarg1, FloorHeatMapMap jarg1_);
  public final static native long new_FloorInfoMap__SWIG_0();
  public final static native long new_FloorInfoMap__SWIG_1(long jarg1, FloorInfoMap jarg1_);
  public final static native long new_FloorPoints();
  public final static native long new_FloorPointsMap__SWIG_0();
  public final static native long new_FloorPointsMap__SWIG_1(long jarg1, FloorPointsMap jarg1_);
  public final static native long new_FloorPolygonsMap__SWIG_0();
  public final static native long new_FloorPolygonsMap__SWIG_1(long jarg1, FloorPolygonsMap jarg1_);
  public final static native long new_FloorPolylines();
  public final static native long new_FloorPolylinesMap__SWIG_0();
  public final static native long new_FloorPolylinesMap__SWIG_1(long jarg1, FloorPolylinesMap jarg1_);
  public final static native long new_HeatMapItemVector__SWIG_0();
  public final static native long new_HeatMapItemVector__SWIG_1(long jarg1, HeatMapItemVector jarg1_);
  public final static native long new_HeatMapItemVector__SWIG_2(int jarg1, long jarg2, HeatMapItem jarg2_);
  public final static native long new_IntHashSet__SWIG_0();
  public final static native long new_IntHashSet__SWIG_1(long jarg1, IntHashSet jarg1_);
  public final static native long new_IntStringMap__SWIG_0();
  public final static native long new_IntStringMap__SWIG_1(long jarg1, IntStringMap jarg1_);
  /**
   * Single-value holders take the value directly. IntVal takes an int and StringVal takes a Java
   * String.
   */
  public final static native long new_IntVal(int jarg1);
  public final static native long new_IntVectorVector__SWIG_0();
  public final static native long new_IntVectorVector__SWIG_1(long jarg1, IntVectorVector jarg1_);
  public final static native long new_IntVectorVector__SWIG_2(int jarg1, long jarg2, IntVector jarg2_);
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1, IntVector jarg1_);
  public final static native long new_IntVector__SWIG_2(int jarg1, int jarg2);
  public final static native long new_LatLng__SWIG_0();
  public final static native long new_LatLng__SWIG_1(double jarg1, double jarg2);
  public final static native long new_LicenceManager();
  public final static native long new_MapPackageManager();
  public final static native long new_CalvitiaPositioningCpp();
  public final static native long new_MercatorTimeVector__SWIG_0();
  public final static native long new_MercatorTimeVector__SWIG_1(long jarg1, MercatorTimeVector jarg1_);
  public final static native long new_MercatorTimeVector__SWIG_2(int jarg1, long jarg2, MercatorTime jarg2_);
  public final static native long new_MercatorTime_Builder();
  public final static native long new_MercatorTime__SWIG_0();
  public final static native long new_MercatorTime__SWIG_1(long jarg1, MercatorTime jarg1_);
  public final static native long new_MercatorTime__SWIG_2(double jarg1, double jarg2);
  /**
   * The MercatorTime overloads accept either raw coordinates (doubles) or an IPoint proxy.
   * __SWIG_3 and __SWIG_4, and __SWIG_5 and __SWIG_6, are the same shapes in those two forms.
   */
  public final static native long new_MercatorTime__SWIG_3(long jarg1, IPoint jarg1_, float jarg2);
  public final static native long new_MercatorTime__SWIG_4(double jarg1, double jarg2, float jarg3);
  public final static native long new_MercatorTime__SWIG_5(long jarg1, IPoint jarg1_, float jarg2, double jarg3);
  public final static native long new_MercatorTime__SWIG_6(double jarg1, double jarg2, float jarg3, double jarg4);
  /**
   * Both arguments are interface-typed proxies. Only their native addresses cross the boundary, so
   * each must already wrap a live native object.
   */
  public final static native long new_MercatorTime__SWIG_7(long jarg1, IPoint jarg1_, long jarg2, IAccuracyTime jarg2_);
  public final static native long new_MercatorVectorVector__SWIG_0();
  public final static native long new_MercatorVectorVector__SWIG_1(long jarg1, MercatorVectorVector jarg1_);
  public final static native long new_MercatorVectorVector__SWIG_2(int jarg1, long jarg2, MercatorVector jarg2_);
  public final static native long new_MercatorVector__SWIG_0();
  public final static native long new_MercatorVector__SWIG_1(long jarg1, MercatorVector jarg1_);
  public final static native long new_MercatorVector__SWIG_2(int jarg1, long jarg2, Mercator jarg2_);
  public final static native long new_MercatorZoneVector__SWIG_0();
  public final static native long new_MercatorZoneVector__SWIG_1(long jarg1, MercatorZoneVector jarg1_);
  public final static native long new_MercatorZoneVector__SWIG_2(int jarg1, long jarg2, MercatorZone jarg2_);
  public final static native long new_MercatorZone_Builder();
  public final static native long new_MercatorZone__SWIG_0();
  public final static native long new_MercatorZone__SWIG_1(long jarg1, MercatorZone jarg1_);
  /**
   * __SWIG_2 and __SWIG_3 share the three leading ints and differ only by a third trailing double.
   * The suffix decides which native constructor runs.
   */
  public final static native long new_MercatorZone__SWIG_2(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5);
  public final static native long new_MercatorZone__SWIG_3(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, double jarg6);
  public final static native long new_MercatorZone__SWIG_4(int jarg1, int jarg2, int jarg3, long jarg4, IPoint jarg4_);
  /**
   * Takes an IZone plus an IPoint. __SWIG_6 and __SWIG_7 take the same IZone with plain doubles in
   * place of the point.
   */
  public final static native long new_MercatorZone__SWIG_5(long jarg1, IZone jarg1_, long jarg2, IPoint jarg2_);
  public final static native long new_MercatorZone__SWIG_6(long jarg1, IZone jarg1_, double jarg2, double jarg3);
  public final static native long new_MercatorZone__SWIG_7(long jarg1, IZone jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native long new_MercatorZone__SWIG_8(long jarg1, IMercatorZone jarg1_);
  public final static native long new_Mercator__SWIG_0();
  public final static native long new_Mercator__SWIG_1(long jarg1, Mercator jarg1_);
  public final static native long new_Mercator__SWIG_2(double jarg1, double jarg2);
  public final static native long new_Mercator__SWIG_3(double jarg1, double jarg2, double jarg3);
  public final static native long new_MobileAnalyticsManager();
  /**
   * The Native*Callback constructors take no arguments. Each returns a fresh native address, owned
   * like every other object from this class.
   */
  public final static native long new_NativeAnalyticsCallback();
  public final static native long new_NativeAnalyticsSessionCallback();
  public final static native long new_NativeAssistedPositioningCallback();
  public final static native long new_NativeBearingCallback();
  public final static native long new_NativeBleAdHocCallback();
  public final static native long new_NativeBuildingDataCallback();
  public final static native long new_NativeCalibrationCallback();
  public final static native long new_NativeCppInternalStateCallback();
  public final static native long new_NativeDatabaseCallback();
  public final static native long new_NativeFloorDetectionEntitiesResponseCallback();
  public final static native long new_NativeGeofenceCallback();
  public final static native long new_NativeInertialSensorCallback();
  public final static native long new_NativeLicenceRetrievalCallback();
  public final static native long new_NativeLicenceStatusCallback();
  public final static native long new_NativeCalvitiaInitializationCallback();
  public final static native long new_NativeMarketingEventCallback();
  public final static native long new_NativeMobileAnalyticsCallback();
  public final static native long new_NativeNearbyLocationChangeCallback();
  public final static native long new_NativeNetworkCallback();
  public final static native long new_NativePositioningCallback();
  public final static native long new_NativePropertyDataCallback();
  public final static native long new_NativeRouteRequestCallback();
  public final static native long new_NativeRouteStatusCallback();
  public final static native long new_NativeSignImageProcessingCallback();
  public final static native long new_NativeTestingModuleCallback();
  public final static native long new_NativeWirelessCallback();
  public final static native long new_Node__SWIG_0();
  public final static native long new_Node__SWIG_1(long jarg1, Node jarg1_);
  public final static native long new_ObjectDataMap__SWIG_0();
  public final static native long new_ObjectDataMap__SWIG_1(long jarg1, ObjectDataMap jarg1_);
  public final static native long new_ParsedBuildingDataItem();
  public final static native long new_ParsedBuildingDataItemVector__SWIG_0();
  public final static native long new_ParsedBuildingDataItemVector__SWIG_1(long jarg1, ParsedBuildingDataItemVector jarg1_);
  public final static native long new_ParsedBuildingDataItemVector__SWIG_2(int jarg1, long jarg2, ParsedBuildingDataItem jarg2_);
  public final static native long new_ParsedBuildingDataResponse();
  public final static native long new_ParsedContentResponse();
  public final static native long new_ParsedPropertyDataItem();
  public final static native long new_ParsedPropertyDataItemVector__SWIG_0();
  public final static native long new_ParsedPropertyDataItemVector__SWIG_1(long jarg1, ParsedPropertyDataItemVector jarg1_);
  public final static native long new_ParsedPropertyDataItemVector__SWIG_2(int jarg1, long jarg2, ParsedPropertyDataItem jarg2_);
  public final static native long new_ParsedPropertyDataResponse();
  public final static native long new_PointMap__SWIG_0();
  public final static native long new_PointMap__SWIG_1(long jarg1, PointMap jarg1_);
  public final static native long new_PolygonHighlight__SWIG_0();
  public final static native long new_PolygonHighlight__SWIG_1(long jarg1, PolygonHighlight jarg1_);
  public final static native long new_PolygonMap__SWIG_0();
  public final static native long new_PolygonMap__SWIG_1(long jarg1, PolygonMap jarg1_);
  public final static native long new_PolylineMap__SWIG_0();
  public final static native long new_PolylineMap__SWIG_1(long jarg1, PolylineMap jarg1_);
  public final static native long new_PositionVectorMap__SWIG_0();
  public final static native long new_PositionVectorMap__SWIG_1(long jarg1, PositionVectorMap jarg1_);
  public final static native long new_PositionVector__SWIG_0();
  public final static native long new_PositionVector__SWIG_1(long jarg1, PositionVector jarg1_);
  public final static native long new_PositionVector__SWIG_2(int jarg1, long jarg2, Position jarg2_);
  public final static native long new_Position_Builder();
  public final static native long new_Position__SWIG_0();
  /**
   * The widest Position overload takes ten positional numbers, mixing int, double and float.
   * Swapping two doubles still compiles, so argument order must match the native constructor
   * exactly.
   */
  public final static native long new_Position__SWIG_1(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, double jarg6, float jarg7, float jarg8, float jarg9, double jarg10);
  /**
   * The suffixes sort as text, so 10, 11 and 12 appear before 2. The suffix numbers do not follow
   * parameter count or file order.
   */
  public final static native long new_Position__SWIG_10(long jarg1, IZone jarg1_, long jarg2, IMercatorTime jarg2_);
  public final static native long new_Position__SWIG_11(int jarg1, int jarg2, int jarg3, long jarg4, IMercatorTime jarg4_);
  public final static native long new_Position__SWIG_12(long jarg1, Position jarg1_);
  /**
   * This differs from __SWIG_3 only by one fewer double before the float. A call that drops or
   * adds one coordinate still type-checks against the other overload's shape, so pick the suffix
   * deliberately.
   */
  public final static native long new_Position__SWIG_2(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, float jarg6, double jarg7);
  public final static native long new_Position__SWIG_3(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, double jarg6, float jarg7, double jarg8);
  public final static native long new_Position__SWIG_4(long jarg1, IZone jarg1_, double jarg2, double jarg3, float jarg4, double jarg5);
  public final static native long new_Position__SWIG_5(long jarg1, IZone jarg1_, double jarg2, double jarg3, double jarg4, float jarg5, double jarg6);
  public final static native long new_Position__SWIG_6(long jarg1, IZone jarg1_, long jarg2, IPoint jarg2_, float jarg3, double jarg4);
  public final static native long new_Position__SWIG_7(long jarg1, IZone jarg1_, long jarg2, IPoint jarg2_, long jarg3, IAccuracyTime jarg3_);
  /**
   * Pairs an IMercatorZone with an IAccuracyTime. __SWIG_9 takes the same zone with a float and a
   * double in place of the accuracy-time object.
   */
  public final static native long new_Position__SWIG_8(long jarg1, IMercatorZone jarg1_, long jarg2, IAccuracyTime jarg2_);
  public final static native long new_Position__SWIG_9(long jarg1, IMercatorZone jarg1_, float jarg2, double jarg3);
  public final static native long new_PropertyEntities();
  public final static native long new_PropertyInfoMap__SWIG_0();
  public final static native long new_PropertyInfoMap__SWIG_1(long jarg1, PropertyInfoMap jarg1_);
  public final static native long new_PropertyPoints();
  public final static native long new_PropertyPolygons();
  public final static native long new_PropertyPolylines();
  public final static native long new_RouteNodeVector__SWIG_0();
  public final static native long new_RouteNodeVector__SWIG_1(long jarg1, RouteNodeVector jarg1_);
  public final static native long new_RouteNodeVector__SWIG_2(int jarg1, long jarg2, RouteNode jarg2_);
  public final static native long new_RouteNode__SWIG_0();
  public final static native long new_RouteNode__SWIG_1(long jarg1, RouteNode jarg1_);
  public final static native long new_RouteOptions__SWIG_0();
  public final static native long new_RouteOptions__SWIG_1(long jarg1, RouteOptions jarg1_);
  public final static native long new_RouteOptions__SWIG_2(boolean jarg1, boolean jarg2);
  /**
   * The RouteOptions flags are positional booleans. __SWIG_3 takes five and __SWIG_4 takes six,
   * and nothing in the signature names them, so order matters.
   */
  public final static native long new_RouteOptions__SWIG_3(boolean jarg1, boolean jarg2, boolean jarg3, boolean jarg4, boolean jarg5);
  public final static native long new_RouteOptions__SWIG_4(boolean jarg1, boolean jarg2, boolean jarg3, boolean jarg4, boolean jarg5, boolean jarg6);
  public final static native long new_RouteRequest_Builder();
  public final static native long new_RouteRequest__SWIG_0();
  public final static native long new_RouteRequest__SWIG_1(long jarg1, RouteRequest jarg1_);
  public final static native long new_RouteResponse();
  public final static native long new_RouteSegmentVector__SWIG_0();
  public final static native long new_RouteSegmentVector__SWIG_1(long jarg1, RouteSegmentVector jarg1_);
  public final static native long new_RouteSegmentVector__SWIG_2(int jarg1, long jarg2, RouteSegment jarg2_);
  public final static native long new_RouteSegment__SWIG_0();
  public final static native long new_RouteSegment__SWIG_1(long jarg1, RouteSegment jarg1_);
  public final static native long new_RouteUserStatus__SWIG_0();
  public final static native long new_RouteUserStatus__SWIG_1(long jarg1, RouteUserStatus jarg1_);
  public final static native long new_RouteUserStatus__SWIG_2(boolean jarg1, boolean jarg2);
  /**
   * Mixes three booleans, a RouteNode pair and an int. The RouteNode proxy is held only to keep it
   * reachable during the call.
   */
  public final static native long new_RouteUserStatus__SWIG_3(boolean jarg1, boolean jarg2, boolean jarg3, long jarg4, RouteNode jarg4_, int jarg5);
  public final static native long new_RouteVector__SWIG_0();
  public final static native long new_RouteVector__SWIG_1(long jarg1, RouteVector jarg1_);
  public final static native long new_RouteVector__SWIG_2(int jarg1, long jarg2, Route jarg2_);
  public final static native long new_Route__SWIG_0();
  public final static native long new_Route__SWIG_1(long jarg1, Route jarg1_);
  public final static native long new_RoutingManager();
  public final static native long new_RssDataVector__SWIG_0();
  public final static native long new_RssDataVector__SWIG_1(long jarg1, RssDataVector jarg1_);
  public final static native long new_RssDataVector__SWIG_2(int jarg1, long jarg2, RssData jarg2_);
  public final static native long new_RssData__SWIG_0();
  public final static native long new_RssData__SWIG_1(long jarg1, RssData jarg1_);
  /**
   * Two String arguments sit next to each other. Passing them in the wrong order compiles without
   * complaint.
   */
  public final static native long new_RssData__SWIG_2(int jarg1, String jarg2, String jarg3, float jarg4, float jarg5, int jarg6);
  public final static native long new_RssData__SWIG_3(int jarg1, String jarg2, String jarg3, float jarg4);
  public final static native long new_SelectedBuildingEntitiesResponse();
  public final static native long new_StringHashSet__SWIG_0();
  public final static native long new_StringHashSet__SWIG_1(long jarg1, StringHashSet jarg1_);
  public final static native long new_StringMap__SWIG_0();
  public final static native long new_StringMap__SWIG_1(long jarg1, StringMap jarg1_);
  public final static native long new_StringVal(String jarg1);
  public final static native long new_StringVector__SWIG_0();
  public final static native long new_StringVector__SWIG_1(long jarg1, StringVector jarg1_);
  public final static native long new_StringVector__SWIG_2(int jarg1, String jarg2);
  public final static native long new_Timestamp__SWIG_0();
  public final static native long new_Timestamp__SWIG_1(long jarg1, Timestamp jarg1_);
  /**
   * The only non-default Timestamp constructor takes one double.
   */
  public final static native long new_Timestamp__SWIG_2(double jarg1);
  public final static native long new_TrajectoryVector__SWIG_0();
  public final static native long new_TrajectoryVector__SWIG_1(long jarg1, TrajectoryVector jarg1_);
  public final static native long new_TrajectoryVector__SWIG_2(int jarg1, long jarg2, Trajectory jarg2_);
  public final static native long new_Trajectory__SWIG_0();
  public final static native long new_Trajectory__SWIG_1(long jarg1, Trajectory jarg1_);
  /**
   * Builds a Trajectory from an existing PositionVector. The proxy argument keeps the vector
   * reachable while native code reads it.
   */
  public final static native long new_Trajectory__SWIG_2(long jarg1, PositionVector jarg1_);
  public final static native long new_UnsignedCharVector__SWIG_0();
  public final static native long new_UnsignedCharVector__SWIG_1(long jarg1, UnsignedCharVector jarg1_);
  /**
   * Java has no unsigned byte, so each element travels as a short. A value such as 200 is passed
   * as short 200, not as byte -56.
   */
  public final static native long new_UnsignedCharVector__SWIG_2(int jarg1, short jarg2);
  public final static native long new_ValTimeVector__SWIG_0();
  public final static native long new_ValTimeVector__SWIG_1(long jarg1, ValTimeVector jarg1_);
  public final static native long new_ValTimeVector__SWIG_2(int jarg1, long jarg2, ValTime jarg2_);
  public final static native long new_ValTime__SWIG_0();
  public final static native long new_ValTime__SWIG_1(float jarg1, double jarg2);
  public final static native long new_WaypointVector__SWIG_0();
  public final static native long new_WaypointVector__SWIG_1(long jarg1, WaypointVector jarg1_);
  public final static native long new_WaypointVector__SWIG_2(int jarg1, long jarg2, Waypoint jarg2_);
  public final static native long new_Waypoint_Builder();
  public final static native long new_Waypoint_VectorBuilder();
  public final static native long new_WifiConnectivityStateVector__SWIG_0();
  public final static native long new_WifiConnectivityStateVector__SWIG_1(long jarg1, WifiConnectivityStateVector jarg1_);
  public final static native long new_WifiConnectivityStateVector__SWIG_2(int jarg1, long jarg2, WifiConnectivityState jarg2_);
  public final static native long new_WifiConnectivityState__SWIG_0();
  public final static native long new_WifiConnectivityState__SWIG_1(boolean jarg1, String jarg2);
  public final static native long new_WifiConnectivityState__SWIG_2(boolean jarg1, String jarg2, double jarg3);
  public final static native long new_WifiConnectivityState__SWIG_3(boolean jarg1, String jarg2, double jarg3, int jarg4);
  /**
   * Takes an existing WifiConnectivityState plus a double. The other WifiConnectivityState
   * overloads take only primitive fields.
   */
  public final static native long new_WifiConnectivityState__SWIG_4(long jarg1, WifiConnectivityState jarg1_, double jarg2);
  public final static native long new_WifiDataVector__SWIG_0();
  public final static native long new_WifiDataVector__SWIG_1(long jarg1, WifiDataVector jarg1_);
  public final static native long new_WifiDataVector__SWIG_2(int jarg1, long jarg2, WifiData jarg2_);
  public final static native long new_WifiData__SWIG_0();
  public final static native long new_WifiData__SWIG_1(long jarg1, WifiData jarg1_);
  /**
   * The WifiData overloads all begin with String, String, float and differ only in how many
   * trailing ints and floats follow. __SWIG_3 and __SWIG_4 differ by a single float, so the
   * suffix, not the argument count alone, must match the intended constructor.
   */
  public final static native long new_WifiData__SWIG_2(String jarg1, String jarg2, float jarg3);
  public final static native long new_WifiData__SWIG_3(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5);
  public final static native long new_WifiData__SWIG_4(String jarg1, String jarg2, float jarg3, int jarg4);
  public final static native long new_WifiData__SWIG_5(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5, int jarg6);
  public final static native long new_WifiData__SWIG_6(String jarg1, String jarg2, float jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
  /**
   * The longest WifiData form takes nine positional arguments. Any reordering of the five trailing
   * ints still compiles.
   */
  public final static native long new_WifiData__SWIG_7(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9);
  public final static native long new_Zone__SWIG_0();
  public final static native long new_Zone__SWIG_1(long jarg1, Zone jarg1_);
  public final static native long new_Zone__SWIG_2(int jarg1, int jarg2, int jarg3);

  /**
   * Private, so only this class can start native module setup. Like every method here, it fails
   * with UnsatisfiedLinkError if the native library has not been loaded into the process first.
   */
  private final static native void swig_module_init();
}
