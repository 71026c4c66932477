package com.calvitia.corepositioning.cppObjects.swig;

/**
 * JNI wrapper class declaring native entry points for the Mercator, Mercator vector, Mercator zone,
 * mobile analytics and native callback types.
 */
public class CalvitiaCpp_WrapperJNI {
  /**
   * Every method here is bound to a native symbol by this class's package, class name, method name
   * and parameter types. Renaming, moving or retyping any of them breaks linking, with an
   * UnsatisfiedLinkError on first call.
   */
  public final static native double MercatorTime_getTimestamp(long jarg1, MercatorTime jarg1_);
  public final static native float MercatorTime_getVarX(long jarg1, MercatorTime jarg1_);
  public final static native float MercatorTime_getVarY(long jarg1, MercatorTime jarg1_);
  public final static native double MercatorTime_getX(long jarg1, MercatorTime jarg1_);
  public final static native double MercatorTime_getY(long jarg1, MercatorTime jarg1_);
  public final static native double MercatorTime_getZ(long jarg1, MercatorTime jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell apart C++ overloads of one method. Here the two differ
   * by taking one float or two, and suffix and argument list must stay in step with the native
   * side.
   */
  public final static native void MercatorTime_setAccuracy__SWIG_0(long jarg1, MercatorTime jarg1_, float jarg2);
  public final static native void MercatorTime_setAccuracy__SWIG_1(long jarg1, MercatorTime jarg1_, float jarg2, float jarg3);
  public final static native void MercatorTime_setCovXY(long jarg1, MercatorTime jarg1_, float jarg2);
  public final static native void MercatorTime_setTimestamp(long jarg1, MercatorTime jarg1_, double jarg2);
  public final static native void MercatorTime_setVarX(long jarg1, MercatorTime jarg1_, float jarg2);
  public final static native void MercatorTime_setVarY(long jarg1, MercatorTime jarg1_, float jarg2);
  public final static native void MercatorTime_setX(long jarg1, MercatorTime jarg1_, double jarg2);
  public final static native void MercatorTime_setY(long jarg1, MercatorTime jarg1_, double jarg2);
  public final static native void MercatorTime_setZ(long jarg1, MercatorTime jarg1_, double jarg2);
  /**
   * Capacity and reserve use long because the native side counts with an unsigned size type.
   * Element counts and indexes cross as int, so doSize bounds every index passed to doGet, doSet,
   * doRemove and doRemoveRange.
   */
  public final static native long MercatorVectorVector_capacity(long jarg1, MercatorVectorVector jarg1_);
  public final static native void MercatorVectorVector_clear(long jarg1, MercatorVectorVector jarg1_);
  /**
   * doAdd__SWIG_0 appends an element given by address, while doAdd__SWIG_1 takes an int index
   * before the element's address. The element is passed as a pointer, not a value, so it must be a
   * live native object at call time.
   */
  public final static native void MercatorVectorVector_doAdd__SWIG_0(long jarg1, MercatorVectorVector jarg1_, long jarg2, MercatorVector jarg2_);
  public final static native void MercatorVectorVector_doAdd__SWIG_1(long jarg1, MercatorVectorVector jarg1_, int jarg2, long jarg3, MercatorVector jarg3_);
  /**
   * Element results come back as a bare address in a long, and the Java side must wrap it in a
   * proxy before use.
   */
  public final static native long MercatorVectorVector_doGet(long jarg1, MercatorVectorVector jarg1_, int jarg2);
  public final static native long MercatorVectorVector_doRemove(long jarg1, MercatorVectorVector jarg1_, int jarg2);
  public final static native void MercatorVectorVector_doRemoveRange(long jarg1, MercatorVectorVector jarg1_, int jarg2, int jarg3);
  public final static native long MercatorVectorVector_doSet(long jarg1, MercatorVectorVector jarg1_, int jarg2, long jarg3, MercatorVector jarg3_);
  public final static native int MercatorVectorVector_doSize(long jarg1, MercatorVectorVector jarg1_);
  public final static native boolean MercatorVectorVector_isEmpty(long jarg1, MercatorVectorVector jarg1_);
  /**
   * reserve changes capacity only; it leaves the element count that doSize reports unchanged.
   */
  public final static native void MercatorVectorVector_reserve(long jarg1, MercatorVectorVector jarg1_, long jarg2);
  /**
   * MercatorVector follows the same contract as MercatorVectorVector, with Mercator elements
   * instead of MercatorVector elements.
   */
  public final static native long MercatorVector_capacity(long jarg1, MercatorVector jarg1_);
  public final static native void MercatorVector_clear(long jarg1, MercatorVector jarg1_);
  public final static native void MercatorVector_doAdd__SWIG_0(long jarg1, MercatorVector jarg1_, long jarg2, Mercator jarg2_);
  public final static native void MercatorVector_doAdd__SWIG_1(long jarg1, MercatorVector jarg1_, int jarg2, long jarg3, Mercator jarg3_);
  public final static native long MercatorVector_doGet(long jarg1, MercatorVector jarg1_, int jarg2);
  public final static native long MercatorVector_doRemove(long jarg1, MercatorVector jarg1_, int jarg2);
  public final static native void MercatorVector_doRemoveRange(long jarg1, MercatorVector jarg1_, int jarg2, int jarg3);
  public final static native long MercatorVector_doSet(long jarg1, MercatorVector jarg1_, int jarg2, long jarg3, Mercator jarg3_);
  public final static native int MercatorVector_doSize(long jarg1, MercatorVector jarg1_);
  public final static native boolean MercatorVector_isEmpty(long jarg1, MercatorVector jarg1_);
  public final static native void MercatorVector_reserve(long jarg1, MercatorVector jarg1_, long jarg2);
  /**
   * MercatorZoneVector follows the same contract, with MercatorZone elements.
   */
  public final static native long MercatorZoneVector_capacity(long jarg1, MercatorZoneVector jarg1_);
  public final static native void MercatorZoneVector_clear(long jarg1, MercatorZoneVector jarg1_);
  public final static native void MercatorZoneVector_doAdd__SWIG_0(long jarg1, MercatorZoneVector jarg1_, long jarg2, MercatorZone jarg2_);
  public final static native void MercatorZoneVector_doAdd__SWIG_1(long jarg1, MercatorZoneVector jarg1_, int jarg2, long jarg3, MercatorZone jarg3_);
  public final static native long MercatorZoneVector_doGet(long jarg1, MercatorZoneVector jarg1_, int jarg2);
  public final static native long MercatorZoneVector_doRemove(long jarg1, MercatorZoneVector jarg1_, int jarg2);
  public final static native void MercatorZoneVector_doRemoveRange(long jarg1, MercatorZoneVector jarg1_, int jarg2, int jarg3);
  public final static native long MercatorZoneVector_doSet(long jarg1, MercatorZoneVector jarg1_, int jarg2, long jarg3, MercatorZone jarg3_);
  public final static native int MercatorZoneVector_doSize(long jarg1, MercatorZoneVector jarg1_);
  public final static native boolean MercatorZoneVector_isEmpty(long jarg1, MercatorZoneVector jarg1_);
  public final static native void MercatorZoneVector_reserve(long jarg1, MercatorZoneVector jarg1_, long jarg2);
  /**
   * build and every Builder setter return a native address as a long; for the setters this is the
   * builder itself, which is what lets calls be chained.
   */
  public final static native long MercatorZone_Builder_build(long jarg1, MercatorZone.Builder jarg1_);
  public final static native long MercatorZone_Builder_setBuildingId(long jarg1, MercatorZone.Builder jarg1_, int jarg2);
  public final static native long MercatorZone_Builder_setFloorId(long jarg1, MercatorZone.Builder jarg1_, int jarg2);
  /**
   * setMercator takes an IPoint and setZone takes an IZone, so the long passed must be the address
   * of that interface. The right value comes from the matching GetInterfaceCPtr, not from the
   * concrete object's own address.
   */
  public final static native long MercatorZone_Builder_setMercator(long jarg1, MercatorZone.Builder jarg1_, long jarg2, IPoint jarg2_);
  public final static native long MercatorZone_Builder_setPropertyId(long jarg1, MercatorZone.Builder jarg1_, int jarg2);
  public final static native long MercatorZone_Builder_setX(long jarg1, MercatorZone.Builder jarg1_, double jarg2);
  public final static native long MercatorZone_Builder_setY(long jarg1, MercatorZone.Builder jarg1_, double jarg2);
  public final static native long MercatorZone_Builder_setZ(long jarg1, MercatorZone.Builder jarg1_, double jarg2);
  public final static native long MercatorZone_Builder_setZone(long jarg1, MercatorZone.Builder jarg1_, long jarg2, IZone jarg2_);
  /**
   * These convert a MercatorZone address to the address of one of its interface bases. With
   * multiple inheritance, a base part can sit at a different address than the whole object. The
   * cast therefore has to be done natively, and reusing the original long for an interface
   * parameter would point at the wrong part of the object.
   */
  public final static native long MercatorZone_IMercatorZone_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorZone_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorZone_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorZone_IZone_GetInterfaceCPtr(long jarg1);
  /**
   * clone is declared on the interface, so jarg1 must be an IMercatorZone address, not a concrete
   * MercatorZone one. The result is the address of a separate copy, not of the source object.
   */
  public final static native long MercatorZone_clone(long jarg1, IMercatorZone jarg1_);
  public final static native int MercatorZone_getBuildingId(long jarg1, MercatorZone jarg1_);
  public final static native int MercatorZone_getFloorId(long jarg1, MercatorZone jarg1_);
  public final static native int MercatorZone_getPropertyId(long jarg1, MercatorZone jarg1_);
  public final static native double MercatorZone_getX(long jarg1, MercatorZone jarg1_);
  public final static native double MercatorZone_getY(long jarg1, MercatorZone jarg1_);
  public final static native double MercatorZone_getZ(long jarg1, MercatorZone jarg1_);
  public final static native void MercatorZone_setBuildingId(long jarg1, MercatorZone jarg1_, int jarg2);
  public final static native void MercatorZone_setFloorId(long jarg1, MercatorZone jarg1_, int jarg2);
  public final static native void MercatorZone_setPropertyId(long jarg1, MercatorZone jarg1_, int jarg2);
  public final static native void MercatorZone_setX(long jarg1, MercatorZone jarg1_, double jarg2);
  public final static native void MercatorZone_setY(long jarg1, MercatorZone jarg1_, double jarg2);
  public final static native void MercatorZone_setZ(long jarg1, MercatorZone jarg1_, double jarg2);
  /**
   * Mercator exposes the IMercator and IPoint interfaces, and these convert its address to theirs
   * in the same way as the MercatorZone conversions.
   */
  public final static native long Mercator_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long Mercator_IPoint_GetInterfaceCPtr(long jarg1);
  /**
   * As with MercatorZone_clone, the address passed must be the IMercator interface address.
   */
  public final static native long Mercator_clone(long jarg1, IMercator jarg1_);
  public final static native double Mercator_getX(long jarg1, Mercator jarg1_);
  public final static native double Mercator_getY(long jarg1, Mercator jarg1_);
  public final static native double Mercator_getZ(long jarg1, Mercator jarg1_);
  public final static native void Mercator_setX(long jarg1, Mercator jarg1_, double jarg2);
  public final static native void Mercator_setY(long jarg1, Mercator jarg1_, double jarg2);
  public final static native void Mercator_setZ(long jarg1, Mercator jarg1_, double jarg2);
  /**
   * Only the Waypoint crosses by address; the trailing int is a plain value.
   */
  public final static native void MobileAnalyticsManager_addMapAnalyticsEvent(long jarg1, MobileAnalyticsManager jarg1_, long jarg2, Waypoint jarg2_, int jarg3);
  public final static native void MobileAnalyticsManager_addMarketingAnalyticsEvent(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3, float jarg4, int jarg5);
  /**
   * The two addSearchEvent overloads differ only by a third String argument.
   */
  public final static native void MobileAnalyticsManager_addSearchEvent__SWIG_0(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void MobileAnalyticsManager_addSearchEvent__SWIG_1(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3);
  public final static native boolean MobileAnalyticsManager_isBeingDestroyed(long jarg1, MobileAnalyticsManager jarg1_);
  public final static native void MobileAnalyticsManager_setAppVersion(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3);
  /**
   * The manager receives the callback by address. Whether the Java callback object stays alive
   * while native code still holds it is governed by the flags passed to that callback's
   * director_connect and change_ownership, not by this call.
   */
  public final static native void MobileAnalyticsManager_setCallback(long jarg1, MobileAnalyticsManager jarg1_, long jarg2, NativeMobileAnalyticsCallback jarg2_);
  public final static native void MobileAnalyticsManager_setDeviceId(long jarg1, MobileAnalyticsManager jarg1_, String jarg2);
  /**
   * The two updateCurrentScreen overloads differ only by an optional AnalyticsBundleContent passed
   * by address.
   */
  public final static native void MobileAnalyticsManager_updateCurrentScreen__SWIG_0(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, long jarg3, AnalyticsBundleContent jarg3_);
  public final static native void MobileAnalyticsManager_updateCurrentScreen__SWIG_1(long jarg1, MobileAnalyticsManager jarg1_, String jarg2);
  /**
   * change_ownership takes the Java object itself, not a proxy pair. With jarg3 true, the Java
   * side owns the pair and native code keeps only a weak reference, so the Java object can be
   * collected. With false, native code holds a strong global reference that keeps the Java object
   * alive until ownership changes again.
   */
  public final static native void NativeAnalyticsCallback_change_ownership(NativeAnalyticsCallback jarg1, long jarg2, boolean jarg3);
  /**
   * director_connect links the native object at jarg2 to this Java object, so native virtual calls
   * reach the Java overrides. jarg3 records whether the Java proxy owns the native memory. jarg4
   * chooses a weak rather than strong global reference to the Java object, which decides whether
   * native code alone can keep it alive.
   */
  public final static native void NativeAnalyticsCallback_director_connect(NativeAnalyticsCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeAnalyticsCallback_sendAnalyticsPackage(long jarg1, NativeAnalyticsCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  /**
   * The configuration crosses as a raw byte array, not a String, while the result comes back as a
   * String.
   */
  public final static native String NativeAnalyticsCallback_setConfiguration(long jarg1, NativeAnalyticsCallback jarg1_, byte[] jarg2);
  /**
   * Every Native...Callback type below repeats the same change_ownership and director_connect
   * pair, with the same meaning of the boolean flags.
   */
  public final static native void NativeAnalyticsSessionCallback_change_ownership(NativeAnalyticsSessionCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeAnalyticsSessionCallback_director_connect(NativeAnalyticsSessionCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeAnalyticsSessionCallback_sendAnalyticsSessionPackage(long jarg1, NativeAnalyticsSessionCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  public final static native void NativeAssistedPositioningCallback_change_ownership(NativeAssistedPositioningCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeAssistedPositioningCallback_director_connect(NativeAssistedPositioningCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeAssistedPositioningCallback_floorChangeConfirmationResponse(long jarg1, NativeAssistedPositioningCallback jarg1_, long jarg2, FloorChangeConfirmationResponse jarg2_);
  public final static native void NativeAssistedPositioningCallback_nearbyFloorDetectionEntitiesResponse(long jarg1, NativeAssistedPositioningCallback jarg1_, long jarg2, FloorDetectionEntitiesResponse jarg2_);
  public final static native void NativeAssistedPositioningCallback_onAssistedFloorSelectionEvent(long jarg1, NativeAssistedPositioningCallback jarg1_, int jarg2);
  public final static native void NativeAssistedPositioningCallback_onSelectedFloorDetectionEntity(long jarg1, NativeAssistedPositioningCallback jarg1_, long jarg2, SelectedBuildingEntitiesResponse jarg2_);
  public final static native void NativeAssistedPositioningCallback_requestEnableBle(long jarg1, NativeAssistedPositioningCallback jarg1_, boolean jarg2, boolean jarg3);
  public final static native void NativeAssistedPositioningCallback_requestFloorChangeConfirmation(long jarg1, NativeAssistedPositioningCallback jarg1_, int jarg2);
  public final static native void NativeAssistedPositioningCallback_requestNearbyFloorDetectionEntities(long jarg1, NativeAssistedPositioningCallback jarg1_);
  public final static native void NativeAssistedPositioningCallback_requestWiFiConnectivity(long jarg1, NativeAssistedPositioningCallback jarg1_, boolean jarg2, boolean jarg3);
  public final static native void NativeAssistedPositioningCallback_setAllowAssistedFloorSelection(long jarg1, NativeAssistedPositioningCallback jarg1_, boolean jarg2);
  public final static native void NativeAssistedPositioningCallback_setFloorDetectionAssistance(long jarg1, NativeAssistedPositioningCallback jarg1_, boolean jarg2);
  public final static native void NativeBearingCallback_change_ownership(NativeBearingCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeBearingCallback_director_connect(NativeBearingCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeBearingCallback_onUserBearingChange(long jarg1, NativeBearingCallback jarg1_, float jarg2);
  public final static native void NativeBleAdHocCallback_change_ownership(NativeBleAdHocCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeBleAdHocCallback_director_connect(NativeBleAdHocCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * The BleAdHocProp crosses by address and the payload as a raw byte array, so the byte contents
   * are copied across the boundary rather than shared with a native object.
   */
  public final static native void NativeBleAdHocCallback_onBleAdHocDataReady(long jarg1, NativeBleAdHocCallback jarg1_, long jarg2, BleAdHocProp jarg2_, byte[] jarg3);
  public final static native void NativeBleAdHocCallback_startAdvertisingBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_, byte[] jarg2);
  public final static native void NativeBleAdHocCallback_startListeningBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_);
  public final static native void NativeBleAdHocCallback_stopAdvertisingBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_);
  public final static native void NativeBleAdHocCallback_stopListeningBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_);
  public final static native void NativeBuildingDataCallback_change_ownership(NativeBuildingDataCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeBuildingDataCallback_director_connect(NativeBuildingDataCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeBuildingDataCallback_onBuildingDataFailure(long jarg1, NativeBuildingDataCallback jarg1_, int jarg2, String jarg3);
  public final static native void NativeBuildingDataCallback_onBuildingDataReady(long jarg1, NativeBuildingDataCallback jarg1_, long jarg2, CppBuildingData jarg2_);
  public final static native void NativeCalibrationCallback_change_ownership(NativeCalibrationCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeCalibrationCallback_director_connect(NativeCalibrationCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeCalibrationCallback_onCalibrationRouteComplete(long jarg1, NativeCalibrationCallback jarg1_);
  public final static native void NativeCalibrationCallback_onPositionAnimationEvent(long jarg1, NativeCalibrationCallback jarg1_, long jarg2, Position jarg2_, boolean jarg3);
  public final static native void NativeCalibrationCallback_onUpdatedCalibrationHeatMap(long jarg1, NativeCalibrationCallback jarg1_, int jarg2);
  public final static native void NativeCalibrationCallback_onUpdatedCalibrationRegions(long jarg1, NativeCalibrationCallback jarg1_, int jarg2);
  public final static native void NativeCalibrationCallback_sendPackage(long jarg1, NativeCalibrationCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  public final static native void NativeCppInternalStateCallback_change_ownership(NativeCppInternalStateCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeCppInternalStateCallback_director_connect(NativeCppInternalStateCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeCppInternalStateCallback_sendCppInternalStatePackage(long jarg1, NativeCppInternalStateCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  public final static native void NativeDatabaseCallback_change_ownership(NativeDatabaseCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeDatabaseCallback_director_connect(NativeDatabaseCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * getBuildingData and getPropertyData return an int, while getPropertyInfo and getPropertyInfos
   * return nothing. In all four, the ObjectDataMap is passed by address, so native code works on
   * the same map the Java proxy wraps.
   */
  public final static native int NativeDatabaseCallback_getBuildingData(long jarg1, NativeDatabaseCallback jarg1_, int jarg2, int jarg3, long jarg4, ObjectDataMap jarg4_);
  public final static native int NativeDatabaseCallback_getPropertyData(long jarg1, NativeDatabaseCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  public final static native void NativeDatabaseCallback_getPropertyInfo(long jarg1, NativeDatabaseCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  public final static native void NativeDatabaseCallback_getPropertyInfos(long jarg1, NativeDatabaseCallback jarg1_, long jarg2, ObjectDataMap jarg2_);
  public final static native void NativeFloorDetectionEntitiesResponseCallback_change_ownership(NativeFloorDetectionEntitiesResponseCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeFloorDetectionEntitiesResponseCallback_director_connect(NativeFloorDetectionEntitiesResponseCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeFloorDetectionEntitiesResponseCallback_onFloorDetectionEntitiesResponse(long jarg1, NativeFloorDetectionEntitiesResponseCallback jarg1_, long jarg2, FloorDetectionEntitiesResponse jarg2_);
  public final static native void NativeGeofenceCallback_change_ownership(NativeGeofenceCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeGeofenceCallback_director_connect(NativeGeofenceCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeGeofenceCallback_geofenceEntered(long jarg1, NativeGeofenceCallback jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native void NativeGeofenceCallback_geofenceExited(long jarg1, NativeGeofenceCallback jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * The sample values cross as a FloatVector passed by address, between an int and double in front
   * and a trailing int. The vector must stay alive for the duration of the call.
   */
  public final static native void NativeInertialSensorCallback_addSensorData(long jarg1, NativeInertialSensorCallback jarg1_, int jarg2, double jarg3, long jarg4, FloatVector jarg4_, int jarg5);
  public final static native void NativeInertialSensorCallback_change_ownership(NativeInertialSensorCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeInertialSensorCallback_director_connect(NativeInertialSensorCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeInertialSensorCallback_startListening(long jarg1, NativeInertialSensorCallback jarg1_);
  public final static native void NativeInertialSensorCallback_stopListening(long jarg1, NativeInertialSensorCallback jarg1_);
  public final static native void NativeLicenceRetrievalCallback_change_ownership(NativeLicenceRetrievalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeLicenceRetrievalCallback_director_connect(NativeLicenceRetrievalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native String NativeLicenceRetrievalCallback_getLicenceFromFile(long jarg1, NativeLicenceRetrievalCallback jarg1_);
  public final static native boolean NativeLicenceRetrievalCallback_getLicenceFromServer(long jarg1, NativeLicenceRetrievalCallback jarg1_, String jarg2);
  public final static native void NativeLicenceStatusCallback_change_ownership(NativeLicenceStatusCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeLicenceStatusCallback_director_connect(NativeLicenceStatusCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeLicenceStatusCallback_onLicenceStatusChanged(long jarg1, NativeLicenceStatusCallback jarg1_, int jarg2);
  public final static native void NativeCalvitiaInitializationCallback_change_ownership(NativeCalvitiaInitializationCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeCalvitiaInitializationCallback_director_connect(NativeCalvitiaInitializationCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeCalvitiaInitializationCallback_onFailure(long jarg1, NativeCalvitiaInitializationCallback jarg1_, int jarg2, String jarg3);
  public final static native void NativeCalvitiaInitializationCallback_onSuccess(long jarg1, NativeCalvitiaInitializationCallback jarg1_);
  public final static native void NativeMarketingEventCallback_change_ownership(NativeMarketingEventCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeMarketingEventCallback_director_connect(NativeMarketingEventCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * The MarketingDataCallback is passed by address, so it must be a live native object when native
   * code uses it.
   */
  public final static native void NativeMarketingEventCallback_onMarketingContentRequest(long jarg1, NativeMarketingEventCallback jarg1_, int jarg2, long jarg3, MarketingDataCallback jarg3_);
  public final static native void NativeMarketingEventCallback_onMarketingEvent(long jarg1, NativeMarketingEventCallback jarg1_, int jarg2, String jarg3, String jarg4);
  public final static native void NativeMobileAnalyticsCallback_change_ownership(NativeMobileAnalyticsCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeMobileAnalyticsCallback_director_connect(NativeMobileAnalyticsCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeMobileAnalyticsCallback_sendMobileAnalyticsPackage(long jarg1, NativeMobileAnalyticsCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  /**
   * Adds and removes take an IntHashSet by address, so native code reads the same set the Java
   * proxy wraps.
   */
  public final static native void NativeNearbyLocationChangeCallback_addNearbyProperties(long jarg1, NativeNearbyLocationChangeCallback jarg1_, long jarg2, IntHashSet jarg2_);
  public final static native void NativeNearbyLocationChangeCallback_change_ownership(NativeNearbyLocationChangeCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeNearbyLocationChangeCallback_director_connect(NativeNearbyLocationChangeCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeNearbyLocationChangeCallback_removeNearbyProperties(long jarg1, NativeNearbyLocationChangeCallback jarg1_, long jarg2, IntHashSet jarg2_);
  public final static native void NativeNetworkCallback_change_ownership(NativeNetworkCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeNetworkCallback_director_connect(NativeNetworkCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean NativeNetworkCallback_downloadBuildingCalibrationData(long jarg1, NativeNetworkCallback jarg1_, int jarg2);
}
