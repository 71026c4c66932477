package com.calvitia.corepositioning.cppObjects.swig;

/*
 * JNI bridge class declaring the native entry points of the positioning library.
 */
public class CalvitiaCpp_WrapperJNI {
  /**
   * Every native method here follows one convention: a long holding the address of a live native
   * object, followed by the Java proxy that owns it. The proxy argument keeps the wrapper
   * reachable during the call, so the garbage collector cannot reclaim it and free the native
   * object while native code still uses the address. Nothing on the Java side checks the long, so
   * a stale or freed address fails inside native code rather than with a Java exception. The JVM
   * binds each method to a native symbol built from the package, class and method name. Renaming
   * or moving any of them breaks that binding, and the first call then throws
   * UnsatisfiedLinkError. The same error occurs for any call made before the native library has
   * been loaded.
   */
  public final static native void IntHashSet_unionWith(long jCPtr, IntHashSet jself, long jCPtr2, IntHashSet jother);
  /**
   * The iterator is a native object of its own, reached through its own address, and is separate
   * from the map it was obtained from.
   */
  public final static native int IntStringMapIterator_getKey(long jCPtr, IntStringMapIterator jself);
  /**
   * The value comes back as a native address rather than a Java String, so the caller must wrap it
   * before reading it.
   */
  public final static native long IntStringMapIterator_getValue(long jCPtr, IntStringMapIterator jself);
  public final static native boolean IntStringMapIterator_hasNext(long jCPtr, IntStringMapIterator jself);
  public final static native void IntStringMapIterator_next(long jCPtr, IntStringMapIterator jself);
  public final static native void IntStringMapIterator_reset(long jCPtr, IntStringMapIterator jself);
  public final static native boolean IntStringMap_containsKey(long jCPtr, IntStringMap jself, int jarg2);
  public final static native boolean IntStringMap_empty(long jCPtr, IntStringMap jself);
  /**
   * Like the iterator, this returns the address of a native string object, not a Java String.
   */
  public final static native long IntStringMap_get(long jCPtr, IntStringMap jself, int jarg2);
  public final static native long IntStringMap_getIterator(long jCPtr, IntStringMap jself);
  /**
   * The size is returned as long because Java has no unsigned integer type to match a native
   * unsigned size.
   */
  public final static native long IntStringMap_size(long jCPtr, IntStringMap jself);
  public final static native int IntVal_getVal(long jCPtr, IntVal jself);
  public final static native void IntVal_setVal(long jCPtr, IntVal jself, int jarg2);
  /**
   * Capacity and reserve use long while doSize returns int. A size above Integer.MAX_VALUE could
   * be reserved but not reported correctly through doSize.
   */
  public final static native long IntVectorVector_capacity(long jCPtr, IntVectorVector jself);
  public final static native void IntVectorVector_clear(long jCPtr, IntVectorVector jself);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes separate overloads of a single native member. Here _0
   * appends an element and _1 inserts one at the given int index. Each suffix must stay paired
   * with the argument list it has now.
   */
  public final static native void IntVectorVector_doAdd__SWIG_0(long jCPtr, IntVectorVector jself, long jCPtr2, IntVector jarg2_);
  public final static native void IntVectorVector_doAdd__SWIG_1(long jCPtr, IntVectorVector jself, int jarg2, long jCPtr3, IntVector jarg3_);
  /**
   * Elements of this vector are native IntVector objects, so the getter returns an address rather
   * than a value.
   */
  public final static native long IntVectorVector_doGet(long jCPtr, IntVectorVector jself, int jarg2);
  public final static native long IntVectorVector_doRemove(long jCPtr, IntVectorVector jself, int jarg2);
  /**
   * The range is given as two int indices in one call, instead of removing the elements one at a
   * time from the Java side.
   */
  public final static native void IntVectorVector_doRemoveRange(long jCPtr, IntVectorVector jself, int jarg2, int jarg3);
  public final static native long IntVectorVector_doSet(long jCPtr, IntVectorVector jself, int jarg2, long jCPtr3, IntVector jarg3_);
  public final static native int IntVectorVector_doSize(long jCPtr, IntVectorVector jself);
  public final static native boolean IntVectorVector_isEmpty(long jCPtr, IntVectorVector jself);
  public final static native void IntVectorVector_reserve(long jCPtr, IntVectorVector jself, long jarg2);
  public final static native long IntVector_capacity(long jCPtr, IntVector jself);
  public final static native void IntVector_clear(long jCPtr, IntVector jself);
  /**
   * IntVector holds plain ints, so unlike the nested vector it passes and returns elements by
   * value with no address.
   */
  public final static native void IntVector_doAdd__SWIG_0(long jCPtr, IntVector jself, int jarg2);
  public final static native void IntVector_doAdd__SWIG_1(long jCPtr, IntVector jself, int jarg2, int jarg3);
  public final static native int IntVector_doGet(long jCPtr, IntVector jself, int jarg2);
  public final static native int IntVector_doRemove(long jCPtr, IntVector jself, int jarg2);
  public final static native void IntVector_doRemoveRange(long jCPtr, IntVector jself, int jarg2, int jarg3);
  public final static native int IntVector_doSet(long jCPtr, IntVector jself, int jarg2, int jarg3);
  public final static native int IntVector_doSize(long jCPtr, IntVector jself);
  public final static native boolean IntVector_isEmpty(long jCPtr, IntVector jself);
  public final static native void IntVector_reserve(long jCPtr, IntVector jself, long jarg2);
  public final static native double LatLng_getLatitude(long jCPtr, LatLng jself);
  public final static native double LatLng_getLongitude(long jCPtr, LatLng jself);
  public final static native void LatLng_setLatitude(long jCPtr, LatLng jself, double jarg2);
  public final static native void LatLng_setLongitude(long jCPtr, LatLng jself, double jarg2);
  public final static native String LicenceManager_getLicenceId(long jCPtr, LicenceManager jself);
  public final static native long MapDataManager_getAllPropertyIds(long jCPtr, MapDataManager jself);
  /**
   * The asynchronous variants take the callback in the same address-plus-proxy form as self. That
   * keeps the Java callback object reachable for the duration of the call.
   */
  public final static native void MapDataManager_getBuildingDataUiAsync(long jCPtr, MapDataManager jself, int jarg2, long jCPtr3, NativeBuildingDataCallback jarg3);
  public final static native int MapDataManager_getBuildingIdByFloorId(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getBuildingInfo(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getBuildingInfoMap(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getCachedBuildingDataUi(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getCachedPropertyData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getCachedPropertyIds(long jCPtr, MapDataManager jself);
  public final static native long MapDataManager_getCachedPropertyInfo(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getCachedPropertyInfos(long jCPtr, MapDataManager jself);
  public final static native long MapDataManager_getFloorInfo(long jCPtr, MapDataManager jself, int jarg2);
  /**
   * This is the only entry point shown that takes no self address, because it is called on the
   * type itself rather than on an instance.
   */
  public final static native long MapDataManager_getInstance();
  public final static native long MapDataManager_getOrDownloadBuildingDataUi(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getOrDownloadPropertyData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_getOrDownloadPropertyDataAsync(long jCPtr, MapDataManager jself, int jarg2, long jCPtr3, NativePropertyDataCallback jarg3);
  public final static native int MapDataManager_getPropertyIdByBuildingId(long jCPtr, MapDataManager jself, int jarg2);
  public final static native int MapDataManager_getPropertyIdByFloorId(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getPropertyInfo(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getPropertyInfos(long jCPtr, MapDataManager jself);
  public final static native long MapDataManager_getZoneByFloorId(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_unloadBuildingData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_unloadPropertyData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_updateCacheBuildingData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_updateCachePropertyData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native int MapPackageManager_getPackageStatus(long jCPtr, MapPackageManager jself, int jarg2);
  public final static native void MapPackageManager_mergePackage(long jCPtr, MapPackageManager jself, String jarg2, int jarg3);
  public final static native void MapPackageManager_setBaseMapLayer(long jCPtr, MapPackageManager jself, String jarg2);
  public final static native void MapPackageManager_updatePackageStatus(long jCPtr, MapPackageManager jself, int jarg2, int jarg3);
  public final static native void CalvitiaPositioningCpp_addBleData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, BleDataVector jarg2_);
  /**
   * The two overloads differ only by the trailing int.
   */
  public final static native void CalvitiaPositioningCpp_addGpsCellularData__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, LatLng jarg2_, float jarg3);
  public final static native void CalvitiaPositioningCpp_addGpsCellularData__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, LatLng jarg2_, float jarg3, int jarg4);
  /**
   * The sample time is passed as double. A millisecond count of 1.7×10^12 is still exact in a
   * double, which represents integers exactly up to 2^53 ≈ 9.0×10^15. A float of that size would
   * step in units of 2^17 = 131072.
   */
  public final static native void CalvitiaPositioningCpp_addSensorData(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, double jarg3, long jCPtr4, FloatVector jarg4_, int jarg5);
  public final static native void CalvitiaPositioningCpp_addWifiData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, WifiDataVector jarg2_);
  /**
   * The deserialize calls take a ByteArray proxy, which is a native buffer. By contrast,
   * onBleAdHocDataReady and startAdvertisingBleAdHoc take a plain Java byte[].
   */
  public final static native long CalvitiaPositioningCpp_deserializeBuildingData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  public final static native long CalvitiaPositioningCpp_deserializeContentData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  public final static native long CalvitiaPositioningCpp_deserializePropertyData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  public final static native long CalvitiaPositioningCpp_deserializePropertyInfos(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  public final static native long CalvitiaPositioningCpp_findPropertyAndBuilding(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, IPoint jarg2_);
  public final static native void CalvitiaPositioningCpp_floorChangeConfirmationResponse(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, FloorChangeConfirmationResponse jarg2_);
  public final static native String CalvitiaPositioningCpp_generateUUID(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native long CalvitiaPositioningCpp_getCalibrationManager(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native float CalvitiaPositioningCpp_getDistFromPointToPolygon(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, IPoint jarg2_, long jCPtr4, MercatorVector jarg3_);
  /**
   * getDistance is overloaded by argument type: _0 takes two IMercator values and _1 takes two
   * LatLng values. Both return float.
   */
  public final static native float CalvitiaPositioningCpp_getDistance__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, IMercator jarg2_, long jCPtr3, IMercator jarg3_);
  public final static native float CalvitiaPositioningCpp_getDistance__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, LatLng jarg2_, long jCPtr3, LatLng jarg3_);
  public final static native long CalvitiaPositioningCpp_getLicenceManager(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native long CalvitiaPositioningCpp_getMapDataManager(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native long CalvitiaPositioningCpp_getMobileAnalyticsManager(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native int CalvitiaPositioningCpp_getPositioningMode(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native long CalvitiaPositioningCpp_getRoutingManager(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native int CalvitiaPositioningCpp_getSdkMode(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native double CalvitiaPositioningCpp_getTimestampMs(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_initialize(long jCPtr, CalvitiaPositioningCpp jself);
  /**
   * The _0 overload takes no callback. The _1 overload takes a NativeCalibrationCallback in the
   * address-plus-proxy form.
   */
  public final static native boolean CalvitiaPositioningCpp_initializeCalibration__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native boolean CalvitiaPositioningCpp_initializeCalibration__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeCalibrationCallback jarg2);
  public final static native void CalvitiaPositioningCpp_initializeDataCapture(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, long jCPtr3, ByteArray jarg3_, boolean jarg4);
  public final static native void CalvitiaPositioningCpp_initializeKiosk(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, Position jarg2_, boolean jarg3);
  /**
   * The _1 overload omits the trailing float that _0 takes.
   */
  public final static native void CalvitiaPositioningCpp_initializeSandbox__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, MercatorZoneVector jarg2_, float jarg3);
  public final static native void CalvitiaPositioningCpp_initializeSandbox__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, MercatorZoneVector jarg2_);
  public final static native boolean CalvitiaPositioningCpp_isBeingDestroyed(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native boolean CalvitiaPositioningCpp_isPointInPolygon(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, IPoint jarg2_, long jCPtr4, MercatorVector jarg3_);
  public final static native void CalvitiaPositioningCpp_onAssistedFloorSelectionEvent(long jCPtr, CalvitiaPositioningCpp jself, int jarg2);
  public final static native void CalvitiaPositioningCpp_onBackground(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_onBleAdHocDataReady(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, BleAdHocProp jarg2_, byte[] jarg3);
  public final static native void CalvitiaPositioningCpp_onForeground(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_onSelectedCurrentLocation(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, MercatorZone jarg2_);
  public final static native void CalvitiaPositioningCpp_onSelectedFloorDetectionEntity(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, SelectedBuildingEntitiesResponse jarg2_);
  public final static native void CalvitiaPositioningCpp_onSignImageProcessingRequest(long jCPtr, CalvitiaPositioningCpp jself, boolean jarg2);
  public final static native void CalvitiaPositioningCpp_onSignImageProcessingResponse(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, int jarg3, float jarg4, boolean jarg5);
  public final static native void CalvitiaPositioningCpp_onWifiConnectivityUpdate(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, WifiConnectivityState jarg2_);
  public final static native void CalvitiaPositioningCpp_requestNearbyFloorDetectionEntities(long jCPtr, CalvitiaPositioningCpp jself);
  /**
   * Every set...Callback method passes the callback as an address plus its Java object. The Java
   * object must stay reachable for as long as native code may call back into it.
   */
  public final static native void CalvitiaPositioningCpp_setAnalyticsCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeAnalyticsCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setAnalyticsSessionCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeAnalyticsSessionCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setAssistedPositioningCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeAssistedPositioningCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setBearingCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeBearingCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setBleAdHocCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeBleAdHocCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setCalibrationCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeCalibrationCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setCppInternalStateCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeCppInternalStateCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setDatabaseCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeDatabaseCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setDeviceType(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, String jarg3, int jarg4);
  public final static native void CalvitiaPositioningCpp_setGeofenceCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeGeofenceCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setHardwareInfo(long jCPtr, CalvitiaPositioningCpp jself, String jarg2, String jarg3);
  public final static native void CalvitiaPositioningCpp_setInertialSensorCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeInertialSensorCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setInitializationCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeCalvitiaInitializationCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setLicenceRetrievalCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeLicenceRetrievalCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setLicenceStatusCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeLicenceStatusCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setLoginEmail(long jCPtr, CalvitiaPositioningCpp jself, String jarg2);
  public final static native void CalvitiaPositioningCpp_setMarketingEventCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeMarketingEventCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setMobileAnalyticsCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeMobileAnalyticsCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setMobileAppVersion(long jCPtr, CalvitiaPositioningCpp jself, String jarg2, String jarg3);
  public final static native void CalvitiaPositioningCpp_setNearbyLocationChangeCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeNearbyLocationChangeCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setNetworkCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeNetworkCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setParams(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, DeveloperOptionParams jarg2_);
  public final static native void CalvitiaPositioningCpp_setPositioningCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativePositioningCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setPrivateFileDirectory(long jCPtr, CalvitiaPositioningCpp jself, String jarg2);
  public final static native void CalvitiaPositioningCpp_setSensorAvailability(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, boolean jarg3);
  public final static native void CalvitiaPositioningCpp_setSignImageProcessingCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeSignImageProcessingCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setTestModuleCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeTestingModuleCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setWirelessCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeWirelessCallback jarg2);
  public final static native void CalvitiaPositioningCpp_startAdvertisingBleAdHoc(long jCPtr, CalvitiaPositioningCpp jself, byte[] jarg2);
  public final static native void CalvitiaPositioningCpp_startListeningBleAdHoc(long jCPtr, CalvitiaPositioningCpp jself);
  /**
   * The _0 overload takes no arguments, while _1 takes a StringVector.
   */
  public final static native void CalvitiaPositioningCpp_startListeningBle__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_startListeningBle__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, StringVector jarg2_);
  public final static native void CalvitiaPositioningCpp_startListeningGpsCellular(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_startListeningSensors(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_startListeningWifi(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_stopAdvertisingBleAdHoc(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_stopListeningBle(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_stopListeningBleAdHoc(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_stopListeningGpsCellular(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_stopListeningSensors(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_stopListeningWifi(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void MarketingDataCallback_onMarketingDataReady(long jCPtr, MarketingDataCallback jself, int jarg2, boolean jarg3, String jarg4);
  public final static native long MercatorTimeVector_capacity(long jCPtr, MercatorTimeVector jself);
  public final static native void MercatorTimeVector_clear(long jCPtr, MercatorTimeVector jself);
  public final static native void MercatorTimeVector_doAdd__SWIG_0(long jCPtr, MercatorTimeVector jself, long jCPtr2, MercatorTime jarg2_);
  public final static native void MercatorTimeVector_doAdd__SWIG_1(long jCPtr, MercatorTimeVector jself, int jarg2, long jCPtr3, MercatorTime jarg3_);
  public final static native long MercatorTimeVector_doGet(long jCPtr, MercatorTimeVector jself, int jarg2);
  public final static native long MercatorTimeVector_doRemove(long jCPtr, MercatorTimeVector jself, int jarg2);
  public final static native void MercatorTimeVector_doRemoveRange(long jCPtr, MercatorTimeVector jself, int jarg2, int jarg3);
  public final static native long MercatorTimeVector_doSet(long jCPtr, MercatorTimeVector jself, int jarg2, long jCPtr3, MercatorTime jarg3_);
  public final static native int MercatorTimeVector_doSize(long jCPtr, MercatorTimeVector jself);
  public final static native boolean MercatorTimeVector_isEmpty(long jCPtr, MercatorTimeVector jself);
  public final static native void MercatorTimeVector_reserve(long jCPtr, MercatorTimeVector jself, long jarg2);
  /**
   * build returns the address of the new MercatorTime, separate from the builder's own address.
   */
  public final static native long MercatorTime_Builder_build(long jCPtr, MercatorTime.Builder jself);
  /**
   * Each builder setter returns a native address instead of void. Accuracy and timestamp can each
   * be set from an interface object (_0) or from a plain number (_1).
   */
  public final static native long MercatorTime_Builder_setAccuracy__SWIG_0(long jCPtr, MercatorTime.Builder jself, long jCPtr2, IAccuracy jarg2_);
  public final static native long MercatorTime_Builder_setAccuracy__SWIG_1(long jCPtr, MercatorTime.Builder jself, float jarg2);
  public final static native long MercatorTime_Builder_setCovXY(long jCPtr, MercatorTime.Builder jself, float jarg2);
  public final static native long MercatorTime_Builder_setMercator(long jCPtr, MercatorTime.Builder jself, long jCPtr2, IPoint jarg2_);
  public final static native long MercatorTime_Builder_setTimestamp__SWIG_0(long jCPtr, MercatorTime.Builder jself, long jCPtr2, ITimestamp jarg2_);
  public final static native long MercatorTime_Builder_setTimestamp__SWIG_1(long jCPtr, MercatorTime.Builder jself, double jarg2);
  public final static native long MercatorTime_Builder_setVarX(long jCPtr, MercatorTime.Builder jself, float jarg2);
  public final static native long MercatorTime_Builder_setVarY(long jCPtr, MercatorTime.Builder jself, float jarg2);
  /**
   * X, Y and Z cross as double, while the variance, covariance and accuracy values cross as float.
   * At a coordinate near 2×10^7, a float could only step in units of 2. A double keeps sub-unit
   * precision there.
   */
  public final static native long MercatorTime_Builder_setX(long jCPtr, MercatorTime.Builder jself, double jarg2);
  public final static native long MercatorTime_Builder_setY(long jCPtr, MercatorTime.Builder jself, double jarg2);
  public final static native long MercatorTime_Builder_setZ(long jCPtr, MercatorTime.Builder jself, double jarg2);
  /**
   * These take a MercatorTime address and return the same object's address as seen through the
   * named interface. Under C++ multiple inheritance, a base-class pointer can differ from the
   * derived-class pointer. Passing the MercatorTime address where an interface address is expected
   * would therefore read the wrong part of the object.
   */
  public final static native long MercatorTime_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_ITimestamp_GetInterfaceCPtr(long jarg1);
  /**
   * _0 takes no argument, while _1 takes a float.
   */
  public final static native float MercatorTime_getAccuracy__SWIG_0(long jCPtr, MercatorTime jself);
  public final static native float MercatorTime_getAccuracy__SWIG_1(long jCPtr, MercatorTime jself, float jarg2);
  public final static native float MercatorTime_getCovXY(long jCPtr, MercatorTime jself);

}
