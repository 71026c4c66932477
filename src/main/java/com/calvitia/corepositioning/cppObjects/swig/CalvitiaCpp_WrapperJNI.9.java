package com.calvitia.corepositioning.cppObjects.swig;

/**
 * JNI binding class. Declares native accessors and operations for positioning,
 * routing, RSS data, SDK permissions, string containers and trajectory vectors.
 */
public class CalvitiaCpp_WrapperJNI {
    /**
     * Each GetInterfaceCPtr call takes a concrete Position address and returns the address of one
     * of its interface bases. Under C++ multiple inheritance those addresses can differ from the
     * input, so pass a Position address through the matching call before using it where an
     * IAccuracy, IPoint, IZone or other interface is expected.
     */
    public final static native long Position_IAccuracy_GetInterfaceCPtr(long jarg1);
    public final static native long Position_IMercatorTime_GetInterfaceCPtr(long jarg1);
    public final static native long Position_IMercatorZone_GetInterfaceCPtr(long jarg1);
    public final static native long Position_IMercator_GetInterfaceCPtr(long jarg1);
    public final static native long Position_IPoint_GetInterfaceCPtr(long jarg1);
    public final static native long Position_IPosition_GetInterfaceCPtr(long jarg1);
    public final static native long Position_ITimestamp_GetInterfaceCPtr(long jarg1);
    public final static native long Position_IZone_GetInterfaceCPtr(long jarg1);
    /**
     * Every instance accessor takes the native object address as a long, followed by the Java
     * proxy that holds it. Passing the proxy keeps that Java object reachable for the whole native
     * call, so its cleanup cannot free the native memory mid-call. Always pass the proxy the
     * address was taken from.
     */
    public final static native float Position_getAccuracy__SWIG_0(long jarg1, Position jarg2);
    /**
     * __SWIG_0 and __SWIG_1 are two native overloads of one method, kept apart by the suffix. This
     * one takes an extra float, so the two are not interchangeable.
     */
    public final static native float Position_getAccuracy__SWIG_1(long jarg1, Position jarg2, float jarg3);
    public final static native int Position_getBuildingId(long jarg1, Position jarg2);
    public final static native float Position_getCovXY(long jarg1, Position jarg2);
    public final static native int Position_getFloorId(long jarg1, Position jarg2);
    public final static native int Position_getPropertyId(long jarg1, Position jarg2);
    public final static native double Position_getTimestamp(long jarg1, Position jarg2);
    public final static native float Position_getVarX(long jarg1, Position jarg2);
    public final static native float Position_getVarY(long jarg1, Position jarg2);
    public final static native double Position_getX(long jarg1, Position jarg2);
    public final static native double Position_getY(long jarg1, Position jarg2);
    public final static native double Position_getZ(long jarg1, Position jarg2);
    public final static native void Position_setAccuracy__SWIG_0(long jarg1, Position jarg2, float jarg3);
    public final static native void Position_setAccuracy__SWIG_1(long jarg1, Position jarg2, float jarg3, float jarg4);
    public final static native void Position_setBuildingId(long jarg1, Position jarg2, int jarg3);
    public final static native void Position_setCovXY(long jarg1, Position jarg2, float jarg3);
    public final static native void Position_setFloorId(long jarg1, Position jarg2, int jarg3);
    public final static native void Position_setPropertyId(long jarg1, Position jarg2, int jarg3);
    public final static native void Position_setTimestamp(long jarg1, Position jarg2, double jarg3);
    public final static native void Position_setVarX(long jarg1, Position jarg2, float jarg3);
    public final static native void Position_setVarY(long jarg1, Position jarg2, float jarg3);
    public final static native void Position_setX(long jarg1, Position jarg2, double jarg3);
    public final static native void Position_setY(long jarg1, Position jarg2, double jarg3);
    public final static native void Position_setZ(long jarg1, Position jarg2, double jarg3);
    /**
     * Enum values are read from the native library at call time rather than fixed in Java, so the
     * Java side always matches the native enum. Like every method here, this throws
     * UnsatisfiedLinkError if called before the native library is loaded.
     */
    public final static native int PositioningMode_MODE_CALIBRATION_get();
    public final static native int PositioningMode_MODE_INFO_get();
    public final static native int PositioningMode_MODE_POSITIONING_get();
    public final static native int PositioningMode_MODE_WAYFINDING_get();
    /**
     * A long result is a raw native address, not a Java object, and it must be wrapped in a proxy
     * before use. A null native pointer comes back as 0.
     */
    public final static native long PropertyEntities_getEntity(long jarg1, PropertyEntities jarg2, int jarg3);
    public final static native long PropertyEntities_getEntityMap(long jarg1, PropertyEntities jarg2);
    public final static native int PropertyEntities_getPropertyId(long jarg1, PropertyEntities jarg2);
    public final static native int PropertyInfoMapIterator_getKey(long jarg1, PropertyInfoMapIterator jarg2);
    public final static native long PropertyInfoMapIterator_getValue(long jarg1, PropertyInfoMapIterator jarg2);
    public final static native boolean PropertyInfoMapIterator_hasNext(long jarg1, PropertyInfoMapIterator jarg2);
    public final static native void PropertyInfoMapIterator_next(long jarg1, PropertyInfoMapIterator jarg2);
    public final static native void PropertyInfoMapIterator_reset(long jarg1, PropertyInfoMapIterator jarg2);
    public final static native boolean PropertyInfoMap_containsKey(long jarg1, PropertyInfoMap jarg2, int jarg3);
    public final static native boolean PropertyInfoMap_empty(long jarg1, PropertyInfoMap jarg2);
    public final static native long PropertyInfoMap_get(long jarg1, PropertyInfoMap jarg2, int jarg3);
    public final static native long PropertyInfoMap_getIterator(long jarg1, PropertyInfoMap jarg2);
    public final static native long PropertyInfoMap_size(long jarg1, PropertyInfoMap jarg2);
    public final static native long PropertyPoints_getPointMap(long jarg1, PropertyPoints jarg2);
    public final static native int PropertyPoints_getPropertyId(long jarg1, PropertyPoints jarg2);
    public final static native double PropertyPoints_getXOffset(long jarg1, PropertyPoints jarg2);
    public final static native double PropertyPoints_getYOffset(long jarg1, PropertyPoints jarg2);
    public final static native long PropertyPolygons_getPolygonMap(long jarg1, PropertyPolygons jarg2);
    public final static native long PropertyPolygons_getPropertyBoundary(long jarg1, PropertyPolygons jarg2);
    public final static native int PropertyPolygons_getPropertyId(long jarg1, PropertyPolygons jarg2);
    public final static native double PropertyPolygons_getXOffset(long jarg1, PropertyPolygons jarg2);
    public final static native double PropertyPolygons_getYOffset(long jarg1, PropertyPolygons jarg2);
    public final static native long PropertyPolylines_getPolylineMap(long jarg1, PropertyPolylines jarg2);
    public final static native int PropertyPolylines_getPropertyId(long jarg1, PropertyPolylines jarg2);
    public final static native double PropertyPolylines_getXOffset(long jarg1, PropertyPolylines jarg2);
    public final static native double PropertyPolylines_getYOffset(long jarg1, PropertyPolylines jarg2);
    /**
     * All vector bindings share the same shape. capacity and reserve use long counts, while doSize
     * and the element calls use int indexes, so elements past Integer.MAX_VALUE cannot be reached
     * one by one.
     */
    public final static native long RouteNodeVector_capacity(long jarg1, RouteNodeVector jarg2);
    public final static native void RouteNodeVector_clear(long jarg1, RouteNodeVector jarg2);
    /**
     * doAdd__SWIG_0 takes only the element. doAdd__SWIG_1 takes an int position before the
     * element.
     */
    public final static native void RouteNodeVector_doAdd__SWIG_0(long jarg1, RouteNodeVector jarg2, long jarg3, RouteNode jarg4);
    public final static native void RouteNodeVector_doAdd__SWIG_1(long jarg1, RouteNodeVector jarg2, int jarg3, long jarg4, RouteNode jarg5);
    public final static native long RouteNodeVector_doGet(long jarg1, RouteNodeVector jarg2, int jarg3);
    public final static native long RouteNodeVector_doRemove(long jarg1, RouteNodeVector jarg2, int jarg3);
    /**
     * The range is given by two int bounds on the same vector, and they are passed in the order
     * shown.
     */
    public final static native void RouteNodeVector_doRemoveRange(long jarg1, RouteNodeVector jarg2, int jarg3, int jarg4);
    public final static native long RouteNodeVector_doSet(long jarg1, RouteNodeVector jarg2, int jarg3, long jarg4, RouteNode jarg5);
    public final static native int RouteNodeVector_doSize(long jarg1, RouteNodeVector jarg2);
    public final static native boolean RouteNodeVector_isEmpty(long jarg1, RouteNodeVector jarg2);
    public final static native void RouteNodeVector_reserve(long jarg1, RouteNodeVector jarg2, long jarg3);
    /**
     * Converts a RouteNode smart-pointer address into the address expected for its base type. Use
     * it wherever a RouteNode is passed as that base, because the two pointer types cannot be
     * reinterpreted as each other.
     */
    public final static native long RouteNode_SWIGSmartPtrUpcast(long jarg1);
    public final static native int RouteNode_getInstructionType(long jarg1, RouteNode jarg2);
    public final static native long RouteNode_getLandmarkEntityIds(long jarg1, RouteNode jarg2);
    public final static native String RouteNode_getLandmarkName(long jarg1, RouteNode jarg2);
    public final static native float RouteNode_getMapRotationAngle__SWIG_0(long jarg1, RouteNode jarg2);
    /**
     * The IPoint argument must be an interface address, such as one from
     * Position_IPoint_GetInterfaceCPtr, not a raw Position address, for the reason given at the
     * GetInterfaceCPtr calls.
     */
    public final static native float RouteNode_getMapRotationAngle__SWIG_1(long jarg1, RouteNode jarg2, long jarg3, IPoint jarg4);
    public final static native int RouteNode_getTransitionDestinationFloorId(long jarg1, RouteNode jarg2);
    public final static native int RouteNode_getTransitionType(long jarg1, RouteNode jarg2);
    public final static native boolean RouteNode_isKeyPoint(long jarg1, RouteNode jarg2);
    public final static native long RouteNode_requestEstimate(long jarg1, RouteNode jarg2);
    public final static native boolean RouteOptions_accessibility_get(long jarg1, RouteOptions jarg2);
    public final static native void RouteOptions_accessibility_set(long jarg1, RouteOptions jarg2, boolean jarg3);
    public final static native boolean RouteOptions_fromCurrentLocation_get(long jarg1, RouteOptions jarg2);
    public final static native void RouteOptions_fromCurrentLocation_set(long jarg1, RouteOptions jarg2, boolean jarg3);
    public final static native boolean RouteOptions_includeElevators_get(long jarg1, RouteOptions jarg2);
    public final static native void RouteOptions_includeElevators_set(long jarg1, RouteOptions jarg2, boolean jarg3);
    public final static native boolean RouteOptions_includeEscalators_get(long jarg1, RouteOptions jarg2);
    public final static native void RouteOptions_includeEscalators_set(long jarg1, RouteOptions jarg2, boolean jarg3);
    public final static native boolean RouteOptions_includeStairs_get(long jarg1, RouteOptions jarg2);
    public final static native void RouteOptions_includeStairs_set(long jarg1, RouteOptions jarg2, boolean jarg3);
    public final static native boolean RouteOptions_optimizeRoute_get(long jarg1, RouteOptions jarg2);
    public final static native void RouteOptions_optimizeRoute_set(long jarg1, RouteOptions jarg2, boolean jarg3);
    public final static native boolean RouteOptions_revisitBuildings_get(long jarg1, RouteOptions jarg2);
    public final static native void RouteOptions_revisitBuildings_set(long jarg1, RouteOptions jarg2, boolean jarg3);
    /**
     * Builder setters return a native address instead of void, and build returns the address of
     * the finished request. Each argument is passed as an address together with its proxy.
     */
    public final static native long RouteRequest_Builder_addDestinationWaypoint(long jarg1, RouteRequest.Builder jarg2, long jarg3, Waypoint jarg4);
    public final static native long RouteRequest_Builder_build(long jarg1, RouteRequest.Builder jarg2);
    public final static native long RouteRequest_Builder_setRouteOptions(long jarg1, RouteRequest.Builder jarg2, long jarg3, RouteOptions jarg4);
    public final static native long RouteRequest_Builder_setStartWaypoint(long jarg1, RouteRequest.Builder jarg2, long jarg3, Waypoint jarg4);
    public final static native long RouteRequest_getDestinationWaypoints(long jarg1, RouteRequest jarg2);
    public final static native long RouteRequest_getRouteOptions(long jarg1, RouteRequest jarg2);
    public final static native boolean RouteRequest_routeInThisBuilding(long jarg1, RouteRequest jarg2, int jarg3);
    /**
     * Only NO_ERROR of the error-type enum is bound. Compare getErrorType results against this
     * native value, not against a Java literal.
     */
    public final static native int RouteResponse_ErrorType_NO_ERROR_get();
    public final static native long RouteResponse_getCurRoute(long jarg1, RouteResponse jarg2);
    public final static native String RouteResponse_getError(long jarg1, RouteResponse jarg2);
    public final static native int RouteResponse_getErrorType(long jarg1, RouteResponse jarg2);
    public final static native long RouteResponse_getRoutes(long jarg1, RouteResponse jarg2);
    public final static native boolean RouteResponse_isSuccessful(long jarg1, RouteResponse jarg2);
    public final static native long RouteSegmentVector_capacity(long jarg1, RouteSegmentVector jarg2);
    public final static native void RouteSegmentVector_clear(long jarg1, RouteSegmentVector jarg2);
    public final static native void RouteSegmentVector_doAdd__SWIG_0(long jarg1, RouteSegmentVector jarg2, long jarg3, RouteSegment jarg4);
    public final static native void RouteSegmentVector_doAdd__SWIG_1(long jarg1, RouteSegmentVector jarg2, int jarg3, long jarg4, RouteSegment jarg5);
    public final static native long RouteSegmentVector_doGet(long jarg1, RouteSegmentVector jarg2, int jarg3);
    public final static native long RouteSegmentVector_doRemove(long jarg1, RouteSegmentVector jarg2, int jarg3);
    public final static native void RouteSegmentVector_doRemoveRange(long jarg1, RouteSegmentVector jarg2, int jarg3, int jarg4);
    public final static native long RouteSegmentVector_doSet(long jarg1, RouteSegmentVector jarg2, int jarg3, long jarg4, RouteSegment jarg5);
    public final static native int RouteSegmentVector_doSize(long jarg1, RouteSegmentVector jarg2);
    public final static native boolean RouteSegmentVector_isEmpty(long jarg1, RouteSegmentVector jarg2);
    public final static native void RouteSegmentVector_reserve(long jarg1, RouteSegmentVector jarg2, long jarg3);
    public final static native int RouteSegment_getBuildingId(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getDistanceTimeByKeyPointNodeId(long jarg1, RouteSegment jarg2, int jarg3);
    public final static native int RouteSegment_getFloorId(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getKeyPointDistanceTimes(long jarg1, RouteSegment jarg2);
    public final static native int RouteSegment_getPropertyId(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getRouteNodes(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getSegmentDistanceTime(long jarg1, RouteSegment jarg2);
    public final static native int RouteSegment_getSegmentEndTransitionType(long jarg1, RouteSegment jarg2);
    public final static native int RouteSegment_getSegmentType(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getSmoothedRoute(long jarg1, RouteSegment jarg2);
    public final static native boolean RouteUserStatus_destinationReached_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_destinationReached_set(long jarg1, RouteUserStatus jarg2, boolean jarg3);
    public final static native boolean RouteUserStatus_newNextKeyPoint_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_newNextKeyPoint_set(long jarg1, RouteUserStatus jarg2, boolean jarg3);
    public final static native long RouteUserStatus_nextKeyPoint_get(long jarg1, RouteUserStatus jarg2);
    /**
     * Setting nextKeyPoint passes both the RouteNode address and its proxy, the same as any setter
     * that takes an object rather than a primitive.
     */
    public final static native void RouteUserStatus_nextKeyPoint_set(long jarg1, RouteUserStatus jarg2, long jarg3, RouteNode jarg4);
    public final static native boolean RouteUserStatus_onRoute_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_onRoute_set(long jarg1, RouteUserStatus jarg2, boolean jarg3);
    public final static native int RouteUserStatus_smoothRouteProgressIndex_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_smoothRouteProgressIndex_set(long jarg1, RouteUserStatus jarg2, int jarg3);
    public final static native long RouteVector_capacity(long jarg1, RouteVector jarg2);
    public final static native void RouteVector_clear(long jarg1, RouteVector jarg2);
    public final static native void RouteVector_doAdd__SWIG_0(long jarg1, RouteVector jarg2, long jarg3, Route jarg4);
    public final static native void RouteVector_doAdd__SWIG_1(long jarg1, RouteVector jarg2, int jarg3, long jarg4, Route jarg5);
    public final static native long RouteVector_doGet(long jarg1, RouteVector jarg2, int jarg3);
    public final static native long RouteVector_doRemove(long jarg1, RouteVector jarg2, int jarg3);
    public final static native void RouteVector_doRemoveRange(long jarg1, RouteVector jarg2, int jarg3, int jarg4);
    public final static native long RouteVector_doSet(long jarg1, RouteVector jarg2, int jarg3, long jarg4, Route jarg5);
    public final static native int RouteVector_doSize(long jarg1, RouteVector jarg2);
    public final static native boolean RouteVector_isEmpty(long jarg1, RouteVector jarg2);
    public final static native void RouteVector_reserve(long jarg1, RouteVector jarg2, long jarg3);
    public final static native long Route_getDestinationRouteNode(long jarg1, Route jarg2);
    public final static native long Route_getSegments(long jarg1, Route jarg2);
    public final static native long Route_getStartRouteNode(long jarg1, Route jarg2);
    public final static native boolean Route_isIntermediateRoute(long jarg1, Route jarg2);
    public final static native boolean Route_isStartAtUserLocation(long jarg1, Route jarg2);
    public final static native boolean Route_isSuccessful(long jarg1, Route jarg2);
    public final static native long Route_requestEstimate(long jarg1, Route jarg2);
    /**
     * Three overloads: one takes a single zone, one takes two zones, and one takes a waypoint.
     * Each is followed by its RouteOptions, and each returns a native address.
     */
    public final static native long RoutingManager_requestEstimate__SWIG_0(long jarg1, RoutingManager jarg2, long jarg3, IMercatorZone jarg4, long jarg5, RouteOptions jarg6);
    public final static native long RoutingManager_requestEstimate__SWIG_1(long jarg1, RoutingManager jarg2, long jarg3, IMercatorZone jarg4, long jarg5, IMercatorZone jarg6, long jarg7, RouteOptions jarg8);
    public final static native long RoutingManager_requestEstimate__SWIG_2(long jarg1, RoutingManager jarg2, long jarg3, Waypoint jarg4, long jarg5, RouteOptions jarg6);
    /**
     * This returns void, so the route result is delivered only through the callback object passed
     * last. That callback is passed as an address and its proxy, like any other object argument.
     */
    public final static native void RoutingManager_requestRoute(long jarg1, RoutingManager jarg2, long jarg3, RouteRequest jarg4, long jarg5, NativeRouteRequestCallback jarg6);
    /**
     * Navigation status is likewise reported through the callback. stopNavigationMode takes only
     * the manager, not the callback.
     */
    public final static native void RoutingManager_startNavigationMode(long jarg1, RoutingManager jarg2, long jarg3, NativeRouteStatusCallback jarg4);
    public final static native void RoutingManager_stopNavigationMode(long jarg1, RoutingManager jarg2);
    public final static native long RssDataVector_capacity(long jarg1, RssDataVector jarg2);
    public final static native void RssDataVector_clear(long jarg1, RssDataVector jarg2);
    public final static native void RssDataVector_doAdd__SWIG_0(long jarg1, RssDataVector jarg2, long jarg3, RssData jarg4);
    public final static native void RssDataVector_doAdd__SWIG_1(long jarg1, RssDataVector jarg2, int jarg3, long jarg4, RssData jarg5);
    public final static native long RssDataVector_doGet(long jarg1, RssDataVector jarg2, int jarg3);
    public final static native long RssDataVector_doRemove(long jarg1, RssDataVector jarg2, int jarg3);
    public final static native void RssDataVector_doRemoveRange(long jarg1, RssDataVector jarg2, int jarg3, int jarg4);
    public final static native long RssDataVector_doSet(long jarg1, RssDataVector jarg2, int jarg3, long jarg4, RssData jarg5);
    public final static native int RssDataVector_doSize(long jarg1, RssDataVector jarg2);
    public final static native boolean RssDataVector_isEmpty(long jarg1, RssDataVector jarg2);
    public final static native void RssDataVector_reserve(long jarg1, RssDataVector jarg2, long jarg3);
    /**
     * Strings cross the boundary as Java String values; both parameters and results are converted
     * by the native layer.
     */
    public final static native String RssData_getBssid(long jarg1, RssData jarg2);
    public final static native int RssData_getNumPts(long jarg1, RssData jarg2);
    public final static native float RssData_getRssMean(long jarg1, RssData jarg2);
    public final static native int RssData_getRssType(long jarg1, RssData jarg2);
    public final static native float RssData_getRssVariance(long jarg1, RssData jarg2);
    public final static native String RssData_getSsid(long jarg1, RssData jarg2);
    public final static native void RssData_setBssid(long jarg1, RssData jarg2, String jarg3);
    public final static native void RssData_setNumPts(long jarg1, RssData jarg2, int jarg3);
    public final static native void RssData_setRssMean(long jarg1, RssData jarg2, float jarg3);
    public final static native void RssData_setRssType(long jarg1, RssData jarg2, int jarg3);
    public final static native void RssData_setRssVariance(long jarg1, RssData jarg2, float jarg3);
    public final static native void RssData_setSsid(long jarg1, RssData jarg2, String jarg3);
    /**
     * SDKPermissions and the mode getters take no address, so they read state held by the native
     * library as a whole rather than by one object.
     */
    public final static native int SDKPermissions_getUiMenuType();
    public final static native boolean SDKPermissions_isCalibration();
    public final static native boolean SDKPermissions_isDeveloper();
    public final static native boolean SDKPermissions_isGeofence();
    public final static native boolean SDKPermissions_isMap();
    public final static native boolean SDKPermissions_isMapCustomization();
    public final static native boolean SDKPermissions_isPositioning();
    public final static native boolean SDKPermissions_isPromotions();
    public final static native boolean SDKPermissions_isRouting();
    public final static native int SdkMode_SDK_CALIBRATION_get();
    public final static native int SdkMode_SDK_DATA_CAPTURE_get();
    public final static native int SdkMode_SDK_KIOSK_get();
    public final static native int SdkMode_SDK_NAVIGATION_get();
    public final static native int SdkMode_SDK_SANDBOX_get();
    public final static native int SelectedBuildingEntitiesResponse_getBuildingId(long jarg1, SelectedBuildingEntitiesResponse jarg2);
    public final static native int SelectedBuildingEntitiesResponse_getEntityId(long jarg1, SelectedBuildingEntitiesResponse jarg2);
    public final static native int SelectedBuildingEntitiesResponse_getFloorId(long jarg1, SelectedBuildingEntitiesResponse jarg2);
    public final static native void SelectedBuildingEntitiesResponse_setBuildingId(long jarg1, SelectedBuildingEntitiesResponse jarg2, int jarg3);
    public final static native void SelectedBuildingEntitiesResponse_setEntityId(long jarg1, SelectedBuildingEntitiesResponse jarg2, int jarg3);
    public final static native void SelectedBuildingEntitiesResponse_setFloorId(long jarg1, SelectedBuildingEntitiesResponse jarg2, int jarg3);
    public final static native boolean StringHashSetIterator_hasNext(long jarg1, StringHashSetIterator jarg2);
    public final static native String StringHashSetIterator_next(long jarg1, StringHashSetIterator jarg2);
    public final static native void StringHashSet_clear(long jarg1, StringHashSet jarg2);
    public final static native boolean StringHashSet_containsKey(long jarg1, StringHashSet jarg2, String jarg3);
    public final static native boolean StringHashSet_empty(long jarg1, StringHashSet jarg2);
    public final static native long StringHashSet_getIterator(long jarg1, StringHashSet jarg2);
    public final static native void StringHashSet_insert(long jarg1, StringHashSet jarg2, String jarg3);
    public final static native boolean StringHashSet_remove(long jarg1, StringHashSet jarg2, String jarg3);
    public final static native long StringHashSet_size(long jarg1, StringHashSet jarg2);
    /**
     * The other set is passed as an address plus its proxy, and both sets must still be live
     * native objects during the call.
     */
    public final static native void StringHashSet_unionWith(long jarg1, StringHashSet jarg2, long jarg3, StringHashSet jarg4);
    public final static native String StringMapIterator_getKey(long jarg1, StringMapIterator jarg2);
    public final static native long StringMapIterator_getValue(long jarg1, StringMapIterator jarg2);
    public final static native boolean StringMapIterator_hasNext(long jarg1, StringMapIterator jarg2);
    public final static native void StringMapIterator_next(long jarg1, StringMapIterator jarg2);
    public final static native void StringMapIterator_reset(long jarg1, StringMapIterator jarg2);
    public final static native boolean StringMap_containsKey(long jarg1, StringMap jarg2, String jarg3);
    public final static native boolean StringMap_empty(long jarg1, StringMap jarg2);
    public final static native long StringMap_get(long jarg1, StringMap jarg2, String jarg3);
    public final static native long StringMap_getIterator(long jarg1, StringMap jarg2);
    public final static native long StringMap_size(long jarg1, StringMap jarg2);
    public final static native String StringVal_get(long jarg1, StringVal jarg2);
    public final static native void StringVal_set(long jarg1, StringVal jarg2, String jarg3);
    public final static native long StringVector_capacity(long jarg1, StringVector jarg2);
    public final static native void StringVector_clear(long jarg1, StringVector jarg2);
    /**
     * The string vector passes its elements as String values rather than addresses, unlike the
     * object vectors above.
     */
    public final static native void StringVector_doAdd__SWIG_0(long jarg1, StringVector jarg2, String jarg3);
    public final static native void StringVector_doAdd__SWIG_1(long jarg1, StringVector jarg2, int jarg3, String jarg4);
    public final static native String StringVector_doGet(long jarg1, StringVector jarg2, int jarg3);
    public final static native String StringVector_doRemove(long jarg1, StringVector jarg2, int jarg3);
    public final static native void StringVector_doRemoveRange(long jarg1, StringVector jarg2, int jarg3, int jarg4);
    public final static native String StringVector_doSet(long jarg1, StringVector jarg2, int jarg3, String jarg4);
    public final static native int StringVector_doSize(long jarg1, StringVector jarg2);
    public final static native boolean StringVector_isEmpty(long jarg1, StringVector jarg2);
    public final static native void StringVector_reserve(long jarg1, StringVector jarg2, long jarg3);
    /**
     * This works like the Position interface casts: it takes a Timestamp address and returns its
     * ITimestamp address.
     */
    public final static native long Timestamp_ITimestamp_GetInterfaceCPtr(long jarg1);
    public final static native double Timestamp_getTimestamp(long jarg1, Timestamp jarg2);
    public final static native void Timestamp_setTimestamp(long jarg1, Timestamp jarg2, double jarg3);
    public final static native long TrajectoryVector_capacity(long jarg1, TrajectoryVector jarg2);
    public final static native void TrajectoryVector_clear(long jarg1, TrajectoryVector jarg2);
    public final static native void TrajectoryVector_doAdd__SWIG_0(long jarg1, TrajectoryVector jarg2, long jarg3, Trajectory jarg4);
    public final static native void TrajectoryVector_doAdd__SWIG_1(long jarg1, TrajectoryVector jarg2, int jarg3, long jarg4, Trajectory jarg5);

}
