package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Every method here is a static JNI entry point, bound to the native library by its full name
 * (package, class and method, with each underscore in a name written as "_1" on the native side).
 * Renaming the package, the class or any method breaks that binding unless the native side
 * registers its functions explicitly, and the call then fails with UnsatisfiedLinkError. The same
 * applies if the native library has not been loaded before the first call. The duplicate-code
 * warning is silenced because the vector and map bindings repeat the same set of methods for each
 * element type.
 */
@SuppressWarnings("Duplicates")
public class CalvitiaCpp_WrapperJNI {
  /**
   * In each instance method, cPtr is the native address of the object that target wraps, and
   * target must be the matching wrapper. Passing target keeps that wrapper reachable for the whole
   * call, so it cannot be collected and free its native object while native code still uses cPtr.
   */
  public final static native boolean NativeNetworkCallback_downloadBuildingData(long cPtr, NativeNetworkCallback target, int buildingId);
  public final static native boolean NativeNetworkCallback_updateBuildingCalibrationRegions(long cPtr, NativeNetworkCallback target, int buildingId);
  public final static native boolean NativeNetworkCallback_downloadBuildingCalibrationHexs(long cPtr, NativeNetworkCallback target, int buildingId);
  public final static native boolean NativeNetworkCallback_downloadPropertyList(long cPtr, NativeNetworkCallback target);
  public final static native boolean NativeNetworkCallback_downloadPropertyData(long cPtr, NativeNetworkCallback target, int propertyId);
  /**
   * Object arguments travel in pairs: the native address first, then its wrapper, for the same
   * reason as cPtr and target. Both must refer to the same object.
   */
  public final static native void NativeNetworkCallback_downloadMarketingContent(long cPtr, NativeNetworkCallback target, int marketingContentTypeIndex, int mapDataType, int id, long listenerCPtr, OnContentDownloadListener listener);
  /**
   * Links a Java subclass of the callback to its native counterpart, so that native virtual calls
   * are routed to the Java overrides. mem_own tells whether the wrapper owns the native object.
   * weak_global chooses a weak rather than a strong JNI reference from native code back to obj.
   */
  public final static native void NativePositioningCallback_director_connect(NativePositioningCallback obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Hands ownership of the native object to the wrapper or takes it away, depending on
   * take_or_release. Whichever side owns it is the one that frees it, so it must be freed exactly
   * once.
   */
  public final static native void NativePositioningCallback_change_ownership(NativePositioningCallback obj, long cptr, boolean take_or_release);
  public final static native void NativePositioningCallback_onPositionChange(long cPtr, NativePositioningCallback target, long positionCPtr, Position position);
  public final static native void NativePositioningCallback_onPositionAnimationEvent(long cPtr, NativePositioningCallback target, long positionCPtr, Position position, boolean completed);
  public final static native void NativePositioningCallback_setPositionVisibility(long cPtr, NativePositioningCallback target, boolean visible);
  public final static native void NativePropertyDataCallback_director_connect(NativePropertyDataCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativePropertyDataCallback_change_ownership(NativePropertyDataCallback obj, long cptr, boolean take_or_release);
  public final static native void NativePropertyDataCallback_onPropertyDataReady(long cPtr, NativePropertyDataCallback target, long cppPropertyDataCPtr, CppPropertyData cppPropertyData);
  public final static native void NativePropertyDataCallback_onPropertyDataFailure(long cPtr, NativePropertyDataCallback target, int error, String errorMessage);
  public final static native void NativeRouteRequestCallback_director_connect(NativeRouteRequestCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeRouteRequestCallback_change_ownership(NativeRouteRequestCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeRouteRequestCallback_onRouteResponse(long cPtr, NativeRouteRequestCallback target, long routeResponseCPtr, RouteResponse routeResponse);
  public final static native void NativeRouteStatusCallback_director_connect(NativeRouteStatusCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeRouteStatusCallback_change_ownership(NativeRouteStatusCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeRouteStatusCallback_onRouteInstruction(long cPtr, NativeRouteStatusCallback target, long routeUserStatusCPtr, RouteUserStatus routeUserStatus);
  public final static native void NativeRouteStatusCallback_onRouteRecalculation(long cPtr, NativeRouteStatusCallback target, long routeResponseCPtr, RouteResponse routeResponse);
  public final static native void NativeRouteStatusCallback_onRoutingStatus(long cPtr, NativeRouteStatusCallback target, boolean isRouting, long routeResponseCPtr, RouteResponse emptyRouteResponse);
  public final static native void NativeRouteStatusCallback_onDestinationReached(long cPtr, NativeRouteStatusCallback target, int destinationBuildingId);
  public final static native void NativeSignImageProcessingCallback_director_connect(NativeSignImageProcessingCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeSignImageProcessingCallback_change_ownership(NativeSignImageProcessingCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeSignImageProcessingCallback_onSignImageProcessingRequest(long cPtr, NativeSignImageProcessingCallback target, boolean start);
  public final static native void NativeSignImageProcessingCallback_onSignImageProcessingResponse(long cPtr, NativeSignImageProcessingCallback target, int x, int y, double confidence, boolean startNextIteration);
  public final static native void NativeTestingModuleCallback_director_connect(NativeTestingModuleCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeTestingModuleCallback_change_ownership(NativeTestingModuleCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeTestingModuleCallback_onMercatorTimeUpdate(long cPtr, NativeTestingModuleCallback target, long mercatorTimeCPtr, MercatorTime mercatorTime, int updateType);
  public final static native void NativeTestingModuleCallback_onMultiPositionUpdate(long cPtr, NativeTestingModuleCallback target, long positionVectorMapCPtr, PositionVectorMap positionVectorMap, int updateType);
  public final static native void NativeTestingModuleCallback_onPolygonHighlight(long cPtr, NativeTestingModuleCallback target, long polygonHighlightCPtr, PolygonHighlight polygonHighlight, int colorIndex);
  public final static native void NativeTestingModuleCallback_onToastMessage(long cPtr, NativeTestingModuleCallback target, String message);
  public final static native void NativeTestingModuleCallback_update(long cPtr, NativeTestingModuleCallback target, String title, String text);
  public final static native void NativeWirelessCallback_director_connect(NativeWirelessCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeWirelessCallback_change_ownership(NativeWirelessCallback obj, long cptr, boolean take_or_release);
  public final static native boolean NativeWirelessCallback_isBleListening(long cPtr, NativeWirelessCallback target);
  public final static native long NativeWirelessCallback_getLatestGpsLocation(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_addBleData(long cPtr, NativeWirelessCallback target, long bleDataVectorCPtr, BleDataVector bleDataVector);
  /**
   * Overloads on the native side get the suffixes __SWIG_0, __SWIG_1 and so on, because each needs
   * its own symbol. The suffix picks the parameter list, so the Java overload must call the
   * matching one.
   */
  public final static native void NativeWirelessCallback_addGpsCellularData__SWIG_0(long cPtr, NativeWirelessCallback target, long latLngCPtr, LatLng latLng, float gpsAccuracy, int timestamp);
  /**
   * Same call as the overload above, without the timestamp argument.
   */
  public final static native void NativeWirelessCallback_addGpsCellularData__SWIG_1(long cPtr, NativeWirelessCallback target, long latLngCPtr, LatLng latLng, float gpsAccuracy);
  public final static native void NativeWirelessCallback_addWifiData(long cPtr, NativeWirelessCallback target, long wifiDataVectorCPtr, WifiDataVector wifiDataVector);
  public final static native void NativeWirelessCallback_startListeningBle__SWIG_0(long cPtr, NativeWirelessCallback target);
  /**
   * Same as the overload above, but also passes the building minors as a native string vector.
   */
  public final static native void NativeWirelessCallback_startListeningBle__SWIG_1(long cPtr, NativeWirelessCallback target, long bleBuildingMinorsCPtr, StringVector bleBuildingMinors);
  public final static native void NativeWirelessCallback_stopListeningBle(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_startListeningWifi(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_stopListeningWifi(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_resetWifiThrottleStatus(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_startListeningWifiConnectivity(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_stopListeningWifiConnectivity(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_startListeningGpsCellular(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_stopListeningGpsCellular(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_onWifiConnectivityUpdate(long cPtr, NativeWirelessCallback target, long wifiConnectivityStateCPtr, WifiConnectivityState wifiConnectivityState);
  /**
   * Gives the address of the named base-interface part of a Node. Under multiple inheritance in
   * C++, that address can differ from the Node's own address. A Node pointer must therefore go
   * through this conversion before being used as an IPoint, IZone, IMercator or IMercatorZone,
   * rather than being reused as it is.
   */
  public final static native long Node_IPoint_GetInterfaceCPtr(long jcptr);
  public final static native long Node_IZone_GetInterfaceCPtr(long jcptr);
  public final static native long Node_IMercator_GetInterfaceCPtr(long jcptr);
  public final static native long Node_IMercatorZone_GetInterfaceCPtr(long jcptr);
  public final static native int Node_getBuildingId(long cPtr, Node target);
  public final static native int Node_getFloorId(long cPtr, Node target);
  public final static native double Node_getX(long cPtr, Node target);
  public final static native double Node_getY(long cPtr, Node target);
  public final static native double Node_getZ(long cPtr, Node target);
  public final static native int Node_getNodeId(long cPtr, Node target);
  public final static native int Node_getEntityId(long cPtr, Node target);
  public final static native int Node_getPropertyId(long cPtr, Node target);
  public final static native int Node_getPenalty(long cPtr, Node target);
  public final static native int Node_getMapDataType(long cPtr, Node target);
  /**
   * The result is the address of a native container, not a Java collection. A wrapper has to be
   * built around it before use.
   */
  public final static native long Node_getLinkedNodeIds(long cPtr, Node target);
  public final static native long Node_getLinkedTransitionIds(long cPtr, Node target);
  public final static native boolean Node_isEntrance(long cPtr, Node target);
  public final static native boolean Node_isPrimaryEntrance(long cPtr, Node target);
  public final static native boolean Node_isRestrictedEntrance(long cPtr, Node target);
  public final static native boolean Node_isEmergencyEntrance(long cPtr, Node target);
  public final static native boolean Node_isSecondaryEntrance(long cPtr, Node target);
  public final static native void Node_setX(long cPtr, Node target, double x);
  public final static native void Node_setY(long cPtr, Node target, double y);
  public final static native void Node_setZ(long cPtr, Node target, double z);
  /**
   * byteArrayCPtr and byteArray are a native address and its wrapper, passed together as in the
   * other methods.
   */
  public final static native void OnContentDownloadListener_onContentDownload(long cPtr, OnContentDownloadListener target, boolean isSucceeded, int marketingContentType, int mapDataType, int id, long byteArrayCPtr, ByteArray byteArray);
  /**
   * The builder methods return native addresses instead of wrappers. The caller wraps the result.
   */
  public final static native long Position_Builder_build(long cPtr, Position.Builder target);
  public final static native long Position_Builder_setZone(long cPtr, Position.Builder target, long iZoneCPtr, IZone iZone);
  public final static native long Position_Builder_setMercator(long cPtr, Position.Builder target, long iPointCPtr, IPoint iPoint);
  public final static native long Position_Builder_setX(long cPtr, Position.Builder target, double x);
  public final static native long Position_Builder_setY(long cPtr, Position.Builder target, double y);
  public final static native long Position_Builder_setZ(long cPtr, Position.Builder target, double z);
  public final static native long Position_Builder_setPropertyId(long cPtr, Position.Builder target, int propertyId);
  public final static native long Position_Builder_setBuildingId(long cPtr, Position.Builder target, int buildingId);
  public final static native long Position_Builder_setFloorId(long cPtr, Position.Builder target, int floorId);
  public final static native long Position_Builder_setCovXY(long cPtr, Position.Builder target, float covXY);
  public final static native long Position_Builder_setVarX(long cPtr, Position.Builder target, float varX);
  public final static native long Position_Builder_setVarY(long cPtr, Position.Builder target, float varY);
  public final static native long Position_Builder_setTimestamp(long cPtr, Position.Builder target, double timestamp);
  /**
   * This parameter takes the ITimestamp interface address from its GetInterfaceCPtr conversion,
   * not the object's own address.
   */
  public final static native long Position_Builder_setAccuracyTime(long cPtr, Position.Builder target, long iTimestamp_GetInterfaceCPtr, ITimestamp iTimestamp);
  /**
   * Takes an IAccuracy interface address. The overload below takes a plain value in meters
   * instead.
   */
  public final static native long Position_Builder_setAccuracy__SWIG_0(long cPtr, Position.Builder target, long iAccuracy_GetInterfaceCPtr, IAccuracy iAccuracy);
  public final static native long Position_Builder_setAccuracy__SWIG_1(long cPtr, Position.Builder target, float accuracyMeters);
  /**
   * Converts to the IAccuracyTime interface address, in the same way as the Node conversions
   * above.
   */
  public final static native long Position_IAccuracyTime_GetInterfaceCPtr(long jcptr);
  /**
   * The size is reported as an int, so Java sees at most Integer.MAX_VALUE elements. capacity and
   * reserve use long.
   */
  public final static native int ParsedBuildingDataItemVector_doSize(long cPtr, ParsedBuildingDataItemVector target);
  public final static native boolean ParsedBuildingDataItemVector_isEmpty(long cPtr, ParsedBuildingDataItemVector target);
  public final static native void ParsedBuildingDataItemVector_clear(long cPtr, ParsedBuildingDataItemVector target);
  /**
   * Returns the native address of the element at index. Indexes run from 0 to size minus 1.
   */
  public final static native long ParsedBuildingDataItemVector_doGet(long cPtr, ParsedBuildingDataItemVector target, int index);
  /**
   * Replaces the element at index and returns the native address of the element that was there
   * before.
   */
  public final static native long ParsedBuildingDataItemVector_doSet(long cPtr, ParsedBuildingDataItemVector target, int index, long itemCPtr, ParsedBuildingDataItem item);
  /**
   * Appends the item at the end. The overload below inserts it at index and shifts the later
   * elements back by one.
   */
  public final static native void ParsedBuildingDataItemVector_doAdd__SWIG_0(long cPtr, ParsedBuildingDataItemVector target, long itemCPtr, ParsedBuildingDataItem item);
  public final static native void ParsedBuildingDataItemVector_doAdd__SWIG_1(long cPtr, ParsedBuildingDataItemVector target, int index, long itemCPtr, ParsedBuildingDataItem item);
  /**
   * Removes the element at index and returns the native address of the removed element.
   */
  public final static native long ParsedBuildingDataItemVector_doRemove(long cPtr, ParsedBuildingDataItemVector target, int index);
  /**
   * fromIndex is included and toIndex is not. For example, 2 and 5 remove the elements at 2, 3 and
   * 4. Equal indexes remove nothing.
   */
  public final static native void ParsedBuildingDataItemVector_doRemoveRange(long cPtr, ParsedBuildingDataItemVector target, int fromIndex, int toIndex);
  /**
   * capacity can exceed the size. reserve only sets aside room and adds no elements.
   */
  public final static native long ParsedBuildingDataItemVector_capacity(long cPtr, ParsedBuildingDataItemVector target);
  public final static native void ParsedBuildingDataItemVector_reserve(long cPtr, ParsedBuildingDataItemVector target, long n);
  public final static native int ParsedBuildingDataItem_getBuildingId(long cPtr, ParsedBuildingDataItem target);
  public final static native long ParsedBuildingDataItem_getCompressedData(long cPtr, ParsedBuildingDataItem target);
  public final static native int ParsedBuildingDataItem_getDataType(long cPtr, ParsedBuildingDataItem target);
  public final static native int ParsedBuildingDataItem_getDataVersion(long cPtr, ParsedBuildingDataItem target);
  public final static native int ParsedBuildingDataResponse_getBuildingId(long cPtr, ParsedBuildingDataResponse target);
  public final static native long ParsedBuildingDataResponse_getDataItems(long cPtr, ParsedBuildingDataResponse target);
  public final static native int ParsedBuildingDataResponse_getVersion(long cPtr, ParsedBuildingDataResponse target);
  public final static native int ParsedContentResponse_getMapDataType(long cPtr, ParsedContentResponse target);
  public final static native long ParsedContentResponse_getCompressedData(long cPtr, ParsedContentResponse target);
  public final static native int ParsedContentResponse_getVersion(long cPtr, ParsedContentResponse target);
  public final static native int ParsedContentResponse_getContentType(long cPtr, ParsedContentResponse target);
  public final static native String ParsedContentResponse_getLicenceId(long cPtr, ParsedContentResponse target);
  public final static native int ParsedContentResponse_getMapDataId(long cPtr, ParsedContentResponse target);
  public final static native int ParsedPropertyDataItemVector_doSize(long cPtr, ParsedPropertyDataItemVector target);
  public final static native boolean ParsedPropertyDataItemVector_isEmpty(long cPtr, ParsedPropertyDataItemVector target);
  public final static native void ParsedPropertyDataItemVector_clear(long cPtr, ParsedPropertyDataItemVector target);
  public final static native long ParsedPropertyDataItemVector_doGet(long cPtr, ParsedPropertyDataItemVector target, int index);
  public final static native long ParsedPropertyDataItemVector_doSet(long cPtr, ParsedPropertyDataItemVector target, int index, long itemCPtr, ParsedPropertyDataItem item);
  public final static native void ParsedPropertyDataItemVector_doAdd__SWIG_0(long cPtr, ParsedPropertyDataItemVector target, long itemCPtr, ParsedPropertyDataItem item);
  public final static native void ParsedPropertyDataItemVector_doAdd__SWIG_1(long cPtr, ParsedPropertyDataItemVector target, int index, long itemCPtr, ParsedPropertyDataItem item);
  public final static native long ParsedPropertyDataItemVector_doRemove(long cPtr, ParsedPropertyDataItemVector target, int index);
  public final static native void ParsedPropertyDataItemVector_doRemoveRange(long cPtr, ParsedPropertyDataItemVector target, int fromIndex, int toIndex);
  public final static native long ParsedPropertyDataItemVector_capacity(long cPtr, ParsedPropertyDataItemVector target);
  public final static native void ParsedPropertyDataItemVector_reserve(long cPtr, ParsedPropertyDataItemVector target, long n);
  public final static native long ParsedPropertyDataItem_getCompressedData(long cPtr, ParsedPropertyDataItem target);
  public final static native int ParsedPropertyDataItem_getDataType(long cPtr, ParsedPropertyDataItem target);
  public final static native int ParsedPropertyDataItem_getDataVersion(long cPtr, ParsedPropertyDataItem target);
  public final static native int ParsedPropertyDataItem_getPropertyId(long cPtr, ParsedPropertyDataItem target);
  public final static native long ParsedPropertyDataResponse_getDataItems(long cPtr, ParsedPropertyDataResponse target);
  public final static native int ParsedPropertyDataResponse_getPropertyId(long cPtr, ParsedPropertyDataResponse target);
  public final static native int ParsedPropertyDataResponse_getVersion(long cPtr, ParsedPropertyDataResponse target);
  /**
   * The map bindings only read by int key: empty, containsKey, get, size and an iterator. Use
   * containsKey before get when a key may be missing.
   */
  public final static native boolean PointMap_empty(long cPtr, PointMap target);
  /**
   * The iterator is a native object that holds its own position. getKey and getValue read the
   * entry at that position, and next moves forward.
   */
  public final static native long PointMapIterator_getValue(long cPtr, PointMapIterator target);
  public final static native boolean PointMap_containsKey(long cPtr, PointMap target, int key);
  public final static native long PointMap_get(long cPtr, PointMap target, int key);
  public final static native int PointMapIterator_getKey(long cPtr, PointMapIterator target);
  public final static native boolean PointMapIterator_hasNext(long cPtr, PointMapIterator target);
  public final static native void PointMapIterator_next(long cPtr, PointMapIterator target);
  /**
   * Moves the iterator back to the first entry, so the same iterator can walk the map again.
   */
  public final static native void PointMapIterator_reset(long cPtr, PointMapIterator target);
  /**
   * Returns the address of a new native iterator over this map. The map must stay alive and
   * unchanged while that iterator is in use.
   */
  public final static native long PointMap_getIterator(long cPtr, PointMap target);
  /**
   * The size is returned as a long, even though keys are int.
   */
  public final static native long PointMap_size(long cPtr, PointMap target);
  public final static native long PolygonHighlight_getPrimaryPolygon(long cPtr, PolygonHighlight target);
  public final static native long PolygonHighlight_getSecondaryPolygons(long cPtr, PolygonHighlight target);
  public final static native long PolygonHighlight_getTertiaryPolygons(long cPtr, PolygonHighlight target);
  public final static native void PolygonHighlight_setPrimaryPolygon(long cPtr, PolygonHighlight target, long mercatorVectorCPtr, MercatorVector mercatorVector);
  public final static native boolean ObjectDataMap_empty(long cPtr, ObjectDataMap target);
  public final static native void ObjectDataMap_clear(long cPtr, ObjectDataMap target);
  public final static native long ObjectDataMapIterator_getValue(long cPtr, ObjectDataMapIterator target);
  public final static native boolean ObjectDataMap_containsKey(long cPtr, ObjectDataMap target, int key);
  public final static native long ObjectDataMap_get(long cPtr, ObjectDataMap target, int key);
  /**
   * Stores the byte array under key, through its native address and wrapper. ObjectDataMap is the
   * only map here that can be written to, using set, remove and clear.
   */
  public final static native void ObjectDataMap_set(long cPtr, ObjectDataMap target, int key, long byteArrayCPtr, ByteArray byteArray);
  /**
   * Removes the entry under key. The boolean result is returned by the native side.
   */
  public final static native boolean ObjectDataMap_remove(long cPtr, ObjectDataMap target, int key);
  public final static native int ObjectDataMapIterator_getKey(long cPtr, ObjectDataMapIterator target);
  public final static native boolean ObjectDataMapIterator_hasNext(long cPtr, ObjectDataMapIterator target);
  public final static native void ObjectDataMapIterator_next(long cPtr, ObjectDataMapIterator target);
  public final static native void ObjectDataMapIterator_reset(long cPtr, ObjectDataMapIterator target);
  public final static native long ObjectDataMap_getIterator(long cPtr, ObjectDataMap target);
  public final static native long ObjectDataMap_size(long cPtr, ObjectDataMap target);
  public final static native boolean PolygonMap_empty(long cPtr, PolygonMap target);
  public final static native long PolygonMapIterator_getValue(long cPtr, PolygonMapIterator target);
  public final static native boolean PolygonMap_containsKey(long cPtr, PolygonMap target, int key);
  public final static native long PolygonMap_get(long cPtr, PolygonMap target, int key);
  public final static native int PolygonMapIterator_getKey(long cPtr, PolygonMapIterator target);
  public final static native boolean PolygonMapIterator_hasNext(long cPtr, PolygonMapIterator target);
  public final static native void PolygonMapIterator_next(long cPtr, PolygonMapIterator target);
  public final static native void PolygonMapIterator_reset(long cPtr, PolygonMapIterator target);
  public final static native long PolygonMap_getIterator(long cPtr, PolygonMap target);
  public final static native long PolygonMap_size(long cPtr, PolygonMap target);
  public final static native boolean PolylineMap_empty(long cPtr, PolylineMap target);
  public final static native long PolylineMapIterator_getValue(long cPtr, PolylineMapIterator target);
  public final static native boolean PolylineMap_containsKey(long cPtr, PolylineMap target, int key);
  public final static native long PolylineMap_get(long cPtr, PolylineMap target, int key);
  public final static native int PolylineMapIterator_getKey(long cPtr, PolylineMapIterator target);
  public final static native boolean PolylineMapIterator_hasNext(long cPtr, PolylineMapIterator target);
  public final static native void PolylineMapIterator_next(long cPtr, PolylineMapIterator target);
  public final static native void PolylineMapIterator_reset(long cPtr, PolylineMapIterator target);
  public final static native long PolylineMap_getIterator(long cPtr, PolylineMap target);
  public final static native long PolylineMap_size(long cPtr, PolylineMap target);
  public final static native boolean PositionVectorMap_empty(long cPtr, PositionVectorMap target);
  public final static native long PositionVectorMapIterator_getValue(long cPtr, PositionVectorMapIterator target);
  public final static native boolean PositionVectorMap_containsKey(long cPtr, PositionVectorMap target, int key);
  public final static native long PositionVectorMap_get(long cPtr, PositionVectorMap target, int key);
  public final static native int PositionVectorMapIterator_getKey(long cPtr, PositionVectorMapIterator target);
  public final static native boolean PositionVectorMapIterator_hasNext(long cPtr, PositionVectorMapIterator target);
  public final static native void PositionVectorMapIterator_next(long cPtr, PositionVectorMapIterator target);
  public final static native void PositionVectorMapIterator_reset(long cPtr, PositionVectorMapIterator target);
  public final static native long PositionVectorMap_getIterator(long cPtr, PositionVectorMap target);
  public final static native long PositionVectorMap_size(long cPtr, PositionVectorMap target);
  public final static native int PositionVector_doSize(long cPtr, PositionVector target);
  public final static native boolean PositionVector_isEmpty(long cPtr, PositionVector target);
  public final static native void PositionVector_clear(long cPtr, PositionVector target);
  public final static native long PositionVector_doGet(long cPtr, PositionVector target, int index);
  public final static native long PositionVector_doSet(long cPtr, PositionVector target, int index, long positionCPtr, Position position);
  public final static native void PositionVector_doAdd__SWIG_0(long cPtr, PositionVector target, long positionCPtr, Position position);
  public final static native void PositionVector_doAdd__SWIG_1(long cPtr, PositionVector target, int index, long positionCPtr, Position position);
  public final static native long PositionVector_doRemove(long cPtr, PositionVector target, int index);
  public final static native void PositionVector_doRemoveRange(long cPtr, PositionVector target, int fromIndex, int toIndex);
  public final static native long PositionVector_capacity(long cPtr, PositionVector target);
  public final static native void PositionVector_reserve(long cPtr, PositionVector target, long n);
}
