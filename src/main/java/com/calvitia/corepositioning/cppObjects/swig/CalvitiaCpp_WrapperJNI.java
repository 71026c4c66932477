package com.calvitia.corepositioning.cppObjects.swig;

/**
 * JNI entry points for the native CalvitiaCpp library. Each native method takes the raw C++ pointer
 * as a long. When a proxy is involved, that proxy is passed as well. The static methods below are
 * called from native code to forward C++ virtual calls into the Java callback objects.
 */
public class CalvitiaCpp_WrapperJNI {
  /**
   * jarg1 is the native address of the Accuracy object, and jarg1_ is its Java proxy. Passing the
   * proxy alongside keeps it reachable for the length of the call, so it cannot be collected while
   * native code still uses the pointer.
   */
  public final static native float Accuracy_getVarX(long jarg1, Accuracy jarg1_);

  public final static native float Accuracy_getVarY(long jarg1, Accuracy jarg1_);

  public final static native float Accuracy_getCovXY(long jarg1, Accuracy jarg1_);

  /**
   * The __SWIG_0 and __SWIG_1 suffixes mark C++ overloads of one name. The _1 form takes one extra
   * float argument. Callers pick an overload by its suffix, not by the Java argument list.
   */
  public final static native float Accuracy_getAccuracy__SWIG_0(long jarg1, Accuracy jarg1_);

  public final static native float Accuracy_getAccuracy__SWIG_1(long jarg1, Accuracy jarg1_, float jarg2);

  public final static native void Accuracy_setVarX(long jarg1, Accuracy jarg1_, float jarg2);

  public final static native void Accuracy_setVarY(long jarg1, Accuracy jarg1_, float jarg2);

  public final static native void Accuracy_setCovXY(long jarg1, Accuracy jarg1_, float jarg2);

  public final static native void Accuracy_setAccuracy__SWIG_0(long jarg1, Accuracy jarg1_, float jarg2);

  public final static native void Accuracy_setAccuracy__SWIG_1(long jarg1, Accuracy jarg1_, float jarg2, float jarg3);

  /**
   * Takes a BleData pointer and returns the same object's pointer as its C++ base type. A BleData
   * address must go through this before being used where the base type is expected.
   */
  public final static native long BleData_SWIGUpcast(long jarg1);

  public final static native String BleAdHocProp_getBssid(long jarg1, BleAdHocProp jarg1_);

  public final static native void BleAdHocProp_setBssid(long jarg1, BleAdHocProp jarg1_, String jarg2);

  public final static native int BleAdHocProp_getRxPower(long jarg1, BleAdHocProp jarg1_);

  public final static native void BleAdHocProp_setRxPower(long jarg1, BleAdHocProp jarg1_, int jarg2);

  public final static native int BleAdHocProp_getTxPower(long jarg1, BleAdHocProp jarg1_);

  public final static native void BleAdHocProp_setTxPower(long jarg1, BleAdHocProp jarg1_, int jarg2);

  /**
   * The timestamp is in milliseconds, held as a double, so fractions of a millisecond survive the
   * round trip.
   */
  public final static native double BleAdHocProp_getTimestamp_ms(long jarg1, BleAdHocProp jarg1_);

  public final static native void BleAdHocProp_setTimestamp_ms(long jarg1, BleAdHocProp jarg1_, double jarg2);

  public final static native void AnalyticsBundleContent_addPropertyId(long jarg1, AnalyticsBundleContent jarg1_, int jarg2);

  public final static native void AnalyticsBundleContent_addEntityNameID(long jarg1, AnalyticsBundleContent jarg1_, int jarg2);

  public final static native void AnalyticsBundleContent_addFeedUID(long jarg1, AnalyticsBundleContent jarg1_, String jarg2);

  public final static native void AnalyticsBundleContent_addCategoryUID(long jarg1, AnalyticsBundleContent jarg1_, String jarg2);

  /**
   * List primitives for a native vector of BleData. Indices are ints and sizes come back as ints.
   * doSet and doRemove return the pointer of the element they replace or remove.
   */
  public final static native long BleDataVector_doGet(long jarg1, BleDataVector jarg1_, int jarg2);

  public final static native long BleDataVector_doSet(long jarg1, BleDataVector jarg1_, int jarg2, long jarg3, BleData jarg3_);

  public final static native void BleDataVector_doAdd__SWIG_0(long jarg1, BleDataVector jarg1_, long jarg2, BleData jarg2_);

  public final static native void BleDataVector_doAdd__SWIG_1(long jarg1, BleDataVector jarg1_, int jarg2, long jarg3, BleData jarg3_);

  public final static native long BleDataVector_doRemove(long jarg1, BleDataVector jarg1_, int jarg2);

  /**
   * Removes the range given by the two int bounds in a single native call.
   */
  public final static native void BleDataVector_doRemoveRange(long jarg1, BleDataVector jarg1_, int jarg2, int jarg3);

  public final static native int BleDataVector_doSize(long jarg1, BleDataVector jarg1_);

  public final static native boolean BleDataVector_isEmpty(long jarg1, BleDataVector jarg1_);

  public final static native void BleDataVector_clear(long jarg1, BleDataVector jarg1_);

  /**
   * capacity and reserve use long rather than int, so a size that does not fit in an int is not
   * truncated here.
   */
  public final static native long BleDataVector_capacity(long jarg1, BleDataVector jarg1_);

  public final static native void BleDataVector_reserve(long jarg1, BleDataVector jarg1_, long jarg2);

  /**
   * Converts an Accuracy pointer into its IAccuracy interface pointer. Pass the result, not the
   * raw Accuracy address, wherever the interface is expected.
   */
  public final static native long Accuracy_IAccuracy_GetInterfaceCPtr(long jarg1);

  /**
   * Called from native code. The boolean true hands ownership of the native map to the new
   * ObjectDataMap proxy. The Java side then decides when that memory is released. No zero check is
   * made, so the callback always receives a proxy and never null.
   */
  public static void SwigDirector_NativeAnalyticsSessionCallback_sendAnalyticsSessionPackage(NativeAnalyticsSessionCallback sessionCallback, int packageType, long data) {
    sessionCallback.sendAnalyticsSessionPackage(packageType, new ObjectDataMap(data, true));
  }

  static {
    // The library must load before any native method in this class runs. Every native call depends
    // on it, including the module init below.
    try {
    	System.loadLibrary("CalvitiaCpp");
    } catch (UnsatisfiedLinkError e) {
      System.err.println("Native code library failed to load. \n" + e);
      // A failed load ends the whole process with status 1 instead of letting class initialisation
      // fail. Code that touches this class therefore never observes a partly initialised state.
      System.exit(1);
    }
    // This call is native, so it has to follow loadLibrary. Moving it above the try block would
    // make every first use of the class fail.
    swig_module_init();
  }

  public static void SwigDirector_NativeAnalyticsCallback_sendAnalyticsPackage(NativeAnalyticsCallback analyticsCallback, int pkg_type, long pkg) {
    analyticsCallback.sendAnalyticsPackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  public static String SwigDirector_NativeAnalyticsCallback_setConfiguration(NativeAnalyticsCallback analyticsCallback, byte[] configuration) {
    return analyticsCallback.setConfiguration(configuration);
  }

  public static void SwigDirector_NativeMobileAnalyticsCallback_sendMobileAnalyticsPackage(NativeMobileAnalyticsCallback analyticsCallback, int pkg_type, long pkg) {
    analyticsCallback.sendMobileAnalyticsPackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_requestWiFiConnectivity(NativeAssistedPositioningCallback APCallback, boolean enabled, boolean automatic) {
    APCallback.requestWiFiConnectivity(enabled, automatic);
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_requestEnableBle(NativeAssistedPositioningCallback APCallback, boolean enabled, boolean automatic) {
    APCallback.requestEnableBle(enabled, automatic);
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_requestFloorChangeConfirmation(NativeAssistedPositioningCallback APCallback, int floorId) {
    APCallback.requestFloorChangeConfirmation(floorId);
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_floorChangeConfirmationResponse(NativeAssistedPositioningCallback APCallback, long response) {
    // The response proxy takes ownership (true) of the native object it wraps, as do the other
    // response wrappers in this class.
    APCallback.floorChangeConfirmationResponse(new FloorChangeConfirmationResponse(response, true));
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_setAllowAssistedFloorSelection(NativeAssistedPositioningCallback APCallback, boolean allow) {
    APCallback.setAllowAssistedFloorSelection(allow);
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_onAssistedFloorSelectionEvent(NativeAssistedPositioningCallback APCallback, int event) {
    APCallback.onAssistedFloorSelectionEvent(event);
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_setFloorDetectionAssistance(NativeAssistedPositioningCallback APCallback, boolean enabled) {
    APCallback.setFloorDetectionAssistance(enabled);
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_requestNearbyFloorDetectionEntities(NativeAssistedPositioningCallback APCallback) {
    APCallback.requestNearbyFloorDetectionEntities();
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_nearbyFloorDetectionEntitiesResponse(NativeAssistedPositioningCallback APCallback, long response) {
    APCallback.nearbyFloorDetectionEntitiesResponse(new FloorDetectionEntitiesResponse(response, true));
  }

  public static void SwigDirector_NativeAssistedPositioningCallback_onSelectedFloorDetectionEntity(NativeAssistedPositioningCallback APCallback, long selectedEntities) {
    APCallback.onSelectedFloorDetectionEntity(new SelectedBuildingEntitiesResponse(selectedEntities, true));
  }

  public static void SwigDirector_NativeBearingCallback_onUserBearingChange(NativeBearingCallback bearingCallback, float userBearingNed) {
    bearingCallback.onUserBearingChange(userBearingNed);
  }

  public static void SwigDirector_NativeBleAdHocCallback_startAdvertisingBleAdHoc(NativeBleAdHocCallback bleAdHocCallback, byte[] bleAdHocData) {
    bleAdHocCallback.startAdvertisingBleAdHoc(bleAdHocData);
  }

  public static void SwigDirector_NativeBleAdHocCallback_stopAdvertisingBleAdHoc(NativeBleAdHocCallback bleAdHocCallback) {
    bleAdHocCallback.stopAdvertisingBleAdHoc();
  }

  public static void SwigDirector_NativeBleAdHocCallback_startListeningBleAdHoc(NativeBleAdHocCallback bleAdHocCallback) {
    bleAdHocCallback.startListeningBleAdHoc();
  }

  public static void SwigDirector_NativeBleAdHocCallback_stopListeningBleAdHoc(NativeBleAdHocCallback bleAdHocCallback) {
    bleAdHocCallback.stopListeningBleAdHoc();
  }

  public static void SwigDirector_NativeBleAdHocCallback_onBleAdHocDataReady(NativeBleAdHocCallback bleAdHocCallback, long bleAdHocProperties, byte[] bleAdHocData) {
    // The properties object is wrapped and owned on the Java side. The advertisement bytes arrive
    // as a separate Java byte array, copied into the JVM by JNI.
    bleAdHocCallback.onBleAdHocDataReady(new BleAdHocProp(bleAdHocProperties, true), bleAdHocData);
  }

  public static void SwigDirector_NativeBuildingDataCallback_onBuildingDataReady(NativeBuildingDataCallback buildingCallback, long buildingData) {
    // Here ownership stays native (false). The proxy does not free the building data, which
    // remains valid only while the native side keeps it alive.
    buildingCallback.onBuildingDataReady(new CppBuildingData(buildingData, false));
  }

  public static void SwigDirector_NativeBuildingDataCallback_onBuildingDataFailure(NativeBuildingDataCallback buildingCallback, int errorType, String errorText) {
    buildingCallback.onBuildingDataFailure(errorType, errorText);
  }

  public static void SwigDirector_NativeCalibrationCallback_sendPackage(NativeCalibrationCallback calibrationCallback, int pkg_type, long pkg) {
    calibrationCallback.sendPackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  public static void SwigDirector_NativeCalibrationCallback_onUpdatedCalibrationRegions(NativeCalibrationCallback calibrationCallback, int buildingUid) {
    calibrationCallback.onUpdatedCalibrationRegions(buildingUid);
  }

  public static void SwigDirector_NativeCalibrationCallback_onUpdatedCalibrationHeatMap(NativeCalibrationCallback calibrationCallback, int floorId) {
    calibrationCallback.onUpdatedCalibrationHeatMap(floorId);
  }

  public static void SwigDirector_NativeCalibrationCallback_onPositionAnimationEvent(NativeCalibrationCallback calibrationCallback, long position, boolean record) {
    // A zero pointer reaches the callback as null instead of as a proxy around address zero.
    // Handlers must therefore accept a null position.
    calibrationCallback.onPositionAnimationEvent((position == 0) ? null : new Position(position, true), record);
  }

  public static void SwigDirector_NativeCalibrationCallback_onCalibrationRouteComplete(NativeCalibrationCallback calibrationCallback) {
    calibrationCallback.onCalibrationRouteComplete();
  }

  public static void SwigDirector_NativeCppInternalStateCallback_sendCppInternalStatePackage(NativeCppInternalStateCallback internalCallback, int pkg_type, long pkg) {
    internalCallback.sendCppInternalStatePackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  public static void SwigDirector_NativeDatabaseCallback_getPropertyInfos(NativeDatabaseCallback databaseCallback, long properties) {
    // Ownership stays native (false) and a zero pointer becomes null. The map is effectively an
    // out-parameter for the handler to fill during this call.
    databaseCallback.getPropertyInfos((properties == 0) ? null : new ObjectDataMap(properties, false));
  }

  public static void SwigDirector_NativeDatabaseCallback_getPropertyInfo(NativeDatabaseCallback databaseCallback, int propertyId, long propertyInfo) {
    databaseCallback.getPropertyInfo(propertyId, (propertyInfo == 0) ? null : new ObjectDataMap(propertyInfo, false));
  }

  public static int SwigDirector_NativeDatabaseCallback_getPropertyData(NativeDatabaseCallback databaseCallback, int propertyId, long propertyData) {
    return databaseCallback.getPropertyData(propertyId, (propertyData == 0) ? null : new ObjectDataMap(propertyData, false));
  }

  public static int SwigDirector_NativeDatabaseCallback_getBuildingData(NativeDatabaseCallback databaseCallback, int criteria, int dataType, long buildingData) {
    // The int arriving from native code is mapped to the Java enum before dispatch. The int result
    // is returned to the native caller unchanged.
    return databaseCallback.getBuildingData(criteria, Common.UiPosDataType.swigToEnum(dataType), (buildingData == 0) ? null : new ObjectDataMap(buildingData, false));
  }

  public static void SwigDirector_NativeFloorDetectionEntitiesResponseCallback_onFloorDetectionEntitiesResponse(NativeFloorDetectionEntitiesResponseCallback nearbyEntitiesCB, long response) {
    nearbyEntitiesCB.onFloorDetectionEntitiesResponse(new FloorDetectionEntitiesResponse(response, true));
  }

  public static void SwigDirector_NativeInertialSensorCallback_startListening(NativeInertialSensorCallback sensorCallback) {
    sensorCallback.startListening();
  }

  public static void SwigDirector_NativeInertialSensorCallback_stopListening(NativeInertialSensorCallback sensorCallback) {
    sensorCallback.stopListening();
  }

  public static void SwigDirector_NativeInertialSensorCallback_addSensorData(NativeInertialSensorCallback sensorCallback, int sensorType, double timestampMs, long unnamed, int accuracy) {
    // The sample values arrive as a FloatVector that the Java side owns (true). A zero pointer is
    // passed through as null.
    sensorCallback.addSensorData(Common.SensorType.swigToEnum(sensorType), timestampMs, (unnamed == 0) ? null : new FloatVector(unnamed, true), accuracy);
  }

  public static void SwigDirector_NativeLicenceStatusCallback_onLicenceStatusChanged(NativeLicenceStatusCallback statusCallback, int status) {
    statusCallback.onLicenceStatusChanged(LicenceStatus.swigToEnum(status));
  }

  public static String SwigDirector_NativeLicenceRetrievalCallback_getLicenceFromFile(NativeLicenceRetrievalCallback existingRetrievalCallback) {
    return existingRetrievalCallback.getLicenceFromFile();
  }

  public static boolean SwigDirector_NativeLicenceRetrievalCallback_getLicenceFromServer(NativeLicenceRetrievalCallback spare1, String licence) {
    return spare1.getLicenceFromServer(licence);
  }

  public static void SwigDirector_NativeCalvitiaInitializationCallback_onSuccess(NativeCalvitiaInitializationCallback initializationCallback) {
    initializationCallback.onSuccess();
  }

  public static void SwigDirector_NativeCalvitiaInitializationCallback_onFailure(NativeCalvitiaInitializationCallback initializationCallback, int error, String errorMsg) {
    initializationCallback.onFailure(Common.ErrorType.swigToEnum(error), errorMsg);
  }

  public static void SwigDirector_NativeMarketingEventCallback_onMarketingContentRequest(NativeMarketingEventCallback marketingCallback, int marketingContentRequest, long unnamed) {
    // The callback handle stays owned by native code (false). Java must not rely on it outliving
    // the native object it points to.
    marketingCallback.onMarketingContentRequest(marketingContentRequest, (unnamed == 0) ? null : new MarketingDataCallback(unnamed, false));
  }

  public static void SwigDirector_NativeMarketingEventCallback_onMarketingEvent(NativeMarketingEventCallback marketingCallback, int marketingEventType, String uid1, String uid2) {
    marketingCallback.onMarketingEvent(marketingEventType, uid1, uid2);
  }

  public static void SwigDirector_NativeNearbyLocationChangeCallback_addNearbyProperties(NativeNearbyLocationChangeCallback nearbyLocationCB, long properties) {
    // A fresh owning IntHashSet proxy is created on every call. Add and remove notifications never
    // share a Java object.
    nearbyLocationCB.addNearbyProperties(new IntHashSet(properties, true));
  }

  public static void SwigDirector_NativeNearbyLocationChangeCallback_removeNearbyProperties(NativeNearbyLocationChangeCallback nearbyLocationCB, long properties) {
    nearbyLocationCB.removeNearbyProperties(new IntHashSet(properties, true));
  }

  public static boolean SwigDirector_NativeNetworkCallback_downloadPropertyList(NativeNetworkCallback networkCallback) {
    return networkCallback.downloadPropertyList();
  }

  public static boolean SwigDirector_NativeNetworkCallback_downloadPropertyData(NativeNetworkCallback networkCallback, int propertyId) {
    return networkCallback.downloadPropertyData(propertyId);
  }

  public static boolean SwigDirector_NativeNetworkCallback_downloadBuildingData(NativeNetworkCallback networkCallback, int property_uid) {
    return networkCallback.downloadBuildingData(property_uid);
  }

  public static boolean SwigDirector_NativeNetworkCallback_downloadBuildingCalibrationData(NativeNetworkCallback networkCallback, int building_uid) {
    return networkCallback.downloadBuildingCalibrationData(building_uid);
  }

  public static boolean SwigDirector_NativeNetworkCallback_updateBuildingCalibrationRegions(NativeNetworkCallback networkCallback, int building_uid) {
    return networkCallback.updateBuildingCalibrationRegions(building_uid);
  }

  public static void SwigDirector_NativeNetworkCallback_downloadMarketingContent(NativeNetworkCallback networkCallback, int queryType, int contentType, int contentId, long marketingDataCB) {
    // Two ints are converted to separate enum types before the call. The download listener stays
    // native-owned (false) and is null when the pointer is zero.
    networkCallback.downloadMarketingContent(ContentType.swigToEnum(queryType), Common.MapDataType.swigToEnum(contentType), contentId, (marketingDataCB == 0) ? null : new OnContentDownloadListener(marketingDataCB, false));
  }

  public static boolean SwigDirector_NativeNetworkCallback_downloadBuildingCalibrationHexs(NativeNetworkCallback networkCallback, int building_uid) {
    return networkCallback.downloadBuildingCalibrationHexs(building_uid);
  }

  public static void SwigDirector_NativePositioningCallback_onPositionChange(NativePositioningCallback positioningCallback, long position) {
    positioningCallback.onPositionChange((position == 0) ? null : new Position(position, true));
  }

  public static void SwigDirector_NativePositioningCallback_onPositionAnimationEvent(NativePositioningCallback positioningCallback, long position, boolean record) {
    positioningCallback.onPositionAnimationEvent((position == 0) ? null : new Position(position, true), record);
  }

  public static void SwigDirector_NativePositioningCallback_setPositionVisibility(NativePositioningCallback positioningCallback, boolean visible) {
    positioningCallback.setPositionVisibility(visible);
  }

  public static void SwigDirector_NativeGeofenceCallback_geofenceEntered(NativeGeofenceCallback geofenceCallback, int uid, int type, String name) {
    geofenceCallback.geofenceEntered(uid, type, name);
  }

  public static void SwigDirector_NativeGeofenceCallback_geofenceExited(NativeGeofenceCallback geofenceCallback, int uid, int type, String name) {
    geofenceCallback.geofenceExited(uid, type, name);
  }

  public static void SwigDirector_NativePropertyDataCallback_onPropertyDataReady(NativePropertyDataCallback propertyCB, long propertyData) {
    propertyCB.onPropertyDataReady((propertyData == 0) ? null : new CppPropertyData(propertyData, true));
  }

  public static void SwigDirector_NativePropertyDataCallback_onPropertyDataFailure(NativePropertyDataCallback propertyCB, int errorType, String errorText) {
    propertyCB.onPropertyDataFailure(errorType, errorText);
  }

  public static void SwigDirector_NativeRouteRequestCallback_onRouteResponse(NativeRouteRequestCallback callback, long response) {
    callback.onRouteResponse(new RouteResponse(response, true));
  }

  public static void SwigDirector_NativeRouteStatusCallback_onRoutingStatus(NativeRouteStatusCallback statusCallback, boolean isRouting, long response) {
    statusCallback.onRoutingStatus(isRouting, new RouteResponse(response, true));
  }

  public static void SwigDirector_NativeRouteStatusCallback_onRouteInstruction(NativeRouteStatusCallback statusCallback, long response) {
    statusCallback.onRouteInstruction(new RouteUserStatus(response, true));
  }

  public static void SwigDirector_NativeRouteStatusCallback_onRouteRecalculation(NativeRouteStatusCallback statusCallback, long response) {
    statusCallback.onRouteRecalculation(new RouteResponse(response, true));
  }

  public static void SwigDirector_NativeRouteStatusCallback_onDestinationReached(NativeRouteStatusCallback statusCallback, int responseId) {
    statusCallback.onDestinationReached(responseId);
  }

  public static void SwigDirector_NativeSignImageProcessingCallback_onSignImageProcessingRequest(NativeSignImageProcessingCallback processingCallback, boolean bNavigation) {
    processingCallback.onSignImageProcessingRequest(bNavigation);
  }

  public static void SwigDirector_NativeSignImageProcessingCallback_onSignImageProcessingResponse(NativeSignImageProcessingCallback processingCallback, int w, int h, double pixelWidth, boolean bClipToFrame) {
    processingCallback.onSignImageProcessingResponse(w, h, pixelWidth, bClipToFrame);
  }

  public static void SwigDirector_NativeWirelessCallback_startListeningGpsCellular(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningGpsCellular();
  }

  public static void SwigDirector_NativeWirelessCallback_startListeningWifi(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningWifi();
  }

  public static void SwigDirector_NativeWirelessCallback_startListeningWifiConnectivity(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningWifiConnectivity();
  }

  public static void SwigDirector_NativeWirelessCallback_startListeningBle__SWIG_0(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningBle();
  }

  public static void SwigDirector_NativeWirelessCallback_startListeningBle__SWIG_1(NativeWirelessCallback wirelessCallback, long exclusions) {
    // The overload with exclusions receives an owned StringVector. The _0 overload calls
    // startListeningBle with no arguments.
    wirelessCallback.startListeningBle(new StringVector(exclusions, true));
  }

  public static void SwigDirector_NativeWirelessCallback_stopListeningGpsCellular(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.stopListeningGpsCellular();
  }

  public static void SwigDirector_NativeWirelessCallback_stopListeningWifi(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.stopListeningWifi();
  }

  public static void SwigDirector_NativeWirelessCallback_stopListeningWifiConnectivity(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.stopListeningWifiConnectivity();
  }

  public static void SwigDirector_NativeWirelessCallback_stopListeningBle(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.stopListeningBle();
  }

  public static void SwigDirector_NativeWirelessCallback_addGpsCellularData__SWIG_0(NativeWirelessCallback wirelessCallback, long latlng, float accuracy, int outdoor) {
    // The _0 and _1 overloads differ only by the outdoor int. Both map a zero LatLng pointer to
    // null.
    wirelessCallback.addGpsCellularData((latlng == 0) ? null : new LatLng(latlng, true), accuracy, outdoor);
  }

  public static void SwigDirector_NativeWirelessCallback_addGpsCellularData__SWIG_1(NativeWirelessCallback wirelessCallback, long latlng, float accuracy) {
    wirelessCallback.addGpsCellularData((latlng == 0) ? null : new LatLng(latlng, true), accuracy);
  }

  public static void SwigDirector_NativeWirelessCallback_addWifiData(NativeWirelessCallback wirelessCallback, long wifidata) {
    wirelessCallback.addWifiData(new WifiDataVector(wifidata, true));
  }

  public static void SwigDirector_NativeWirelessCallback_addBleData(NativeWirelessCallback wirelessCallback, long bledata) {
    wirelessCallback.addBleData(new BleDataVector(bledata, true));
  }

  public static void SwigDirector_NativeWirelessCallback_onWifiConnectivityUpdate(NativeWirelessCallback wirelessCallback, long connectivity) {
    wirelessCallback.onWifiConnectivityUpdate(new WifiConnectivityState(connectivity, true));
  }

  public static long SwigDirector_NativeWirelessCallback_getLatestGpsLocation(NativeWirelessCallback wirelessCallback) {
    // Only the raw pointer of the returned LatLng goes back to native code. No ownership passes
    // with it, so the Java object's lifetime governs whether that address stays usable.
    return LatLng.getCPtr(wirelessCallback.getLatestGpsLocation());
  }

  public static boolean SwigDirector_NativeWirelessCallback_isBleListening(NativeWirelessCallback wirelessCallback) {
    return wirelessCallback.isBleListening();
  }

  public static void SwigDirector_NativeWirelessCallback_resetWifiThrottleStatus(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.resetWifiThrottleStatus();
  }

  public static void SwigDirector_NativeTestingModuleCallback_onPolygonHighlight(NativeTestingModuleCallback moduleCallback, long polygonType, int command) {
    // The highlight proxy does not own its native object (false). The command int is converted to
    // a DeveloperCommon.Tags value.
    moduleCallback.onPolygonHighlight(new PolygonHighlight(polygonType, false), DeveloperCommon.Tags.swigToEnum(command));
  }

  public static void SwigDirector_NativeTestingModuleCallback_onToastMessage(NativeTestingModuleCallback moduleCallback, String message) {
    moduleCallback.onToastMessage(message);
  }

  public static void SwigDirector_NativeTestingModuleCallback_onMercatorTimeUpdate(NativeTestingModuleCallback moduleCallback, long mercatorTime, int command) {
    // A zero pointer gives a null MercatorTime. Any other value gives an owning proxy.
    moduleCallback.onMercatorTimeUpdate((mercatorTime == 0) ? null : new MercatorTime(mercatorTime, true), DeveloperCommon.Tags.swigToEnum(command));
  }

  public static void SwigDirector_NativeTestingModuleCallback_onMultiPositionUpdate(NativeTestingModuleCallback moduleCallback, long updates, int command) {
    moduleCallback.onMultiPositionUpdate(new PositionVectorMap(updates, true), DeveloperCommon.Tags.swigToEnum(command));
  }

  public static void SwigDirector_NativeTestingModuleCallback_update(NativeTestingModuleCallback moduleCallback, String name, String data) {
    moduleCallback.update(name, data);
  }
}
