/*
 * Connects the Java code in this package to the native CalvitiaCpp library in both directions.
 * Proxy classes call the static native methods with raw addresses to construct, read, change and
 * delete C++ objects. Native code calls the static SwigDirector_ methods to reach Java callback
 * objects, and those methods wrap incoming addresses in new proxy objects, some owning and some
 * borrowing. The static initializer loads the library and then runs swig_module_init, and it runs
 * once, the first time any member of the class is used. A Java callback object is attached with
 * its director_connect call and registered with a CalvitiaPositioningCpp set...Callback method,
 * and from then on native events arrive through the matching trampolines. JNI binds each native
 * method and each upcall by its exact name and signature, so renaming or retyping a member breaks
 * the link to the library.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * JNI entry points for the native CalvitiaCpp library. Each native method takes the raw C++ pointer
 * as a long. When a proxy is involved, that proxy is passed as well. The static methods below are
 * called from native code to forward C++ virtual calls into the Java callback objects.
 */
public class CalvitiaCpp_WrapperJNI {
  /**
   * Reads one float from the native Accuracy object at address jarg1. The address is handed to
   * native code unchecked, with no zero test on this side. The caller must therefore use it only
   * while the object at that address still exists.
   */
  public final static native float Accuracy_getVarX(long jarg1, Accuracy jarg1_);

  /**
   * Companion of getVarX that reads the Y variance slot from the same native object. It returns a
   * float straight from C++, with no caching in Java, so two calls can differ if native code
   * changed the object in between.
   */
  public final static native float Accuracy_getVarY(long jarg1, Accuracy jarg1_);

  /**
   * Reads the covariance slot of the same object. getVarX, getVarY and getCovXY read back three
   * values, and new_Accuracy__SWIG_0 accepts three floats when it builds the object.
   */
  public final static native float Accuracy_getCovXY(long jarg1, Accuracy jarg1_);

  /**
   * The __SWIG_0 and __SWIG_1 suffixes give each C++ overload of getAccuracy its own JNI symbol.
   * __SWIG_0 takes only the object, and __SWIG_1 adds one float. The Java proxy picks one by its
   * own parameter list, so a new overload needs a new suffix and must not reuse an existing one.
   */
  public final static native float Accuracy_getAccuracy__SWIG_0(long jarg1, Accuracy jarg1_);

  /**
   * Same read as __SWIG_0 with an extra float argument. Native code alone decides how that float
   * changes the result, and nothing on this side checks its range, NaN or sign.
   */
  public final static native float Accuracy_getAccuracy__SWIG_1(long jarg1, Accuracy jarg1_, float jarg2);

  /**
   * Writes through to the native object at jarg1, and no Java-side copy of the value is kept. Any
   * other proxy wrapping the same address observes the change.
   */
  public final static native void Accuracy_setVarX(long jarg1, Accuracy jarg1_, float jarg2);

  public final static native void Accuracy_setVarY(long jarg1, Accuracy jarg1_, float jarg2);

  public final static native void Accuracy_setCovXY(long jarg1, Accuracy jarg1_, float jarg2);

  /**
   * One-argument form of setAccuracy. The two-float form, __SWIG_1, is a separate symbol, so each
   * proxy overload must call the matching suffix.
   */
  public final static native void Accuracy_setAccuracy__SWIG_0(long jarg1, Accuracy jarg1_, float jarg2);

  /**
   * Two-float form of setAccuracy. Java passes the floats in argument order, and native code
   * decides how they are applied to the variance and covariance slots.
   */
  public final static native void Accuracy_setAccuracy__SWIG_1(long jarg1, Accuracy jarg1_, float jarg2, float jarg3);

  /**
   * Converts the address of a BleData object into the address of its C++ base class. The
   * base-class proxy needs that pointer, and under multiple inheritance it can differ from the
   * derived address. The derived address therefore must not simply be reused as a base pointer.
   */
  public final static native long BleData_SWIGUpcast(long jarg1);

  /**
   * Each call creates a new java.lang.String from the native value. Changing what the caller holds
   * cannot affect the native field, and only setBssid writes it back.
   */
  public final static native String BleAdHocProp_getBssid(long jarg1, BleAdHocProp jarg1_);

  /**
   * Copies the Java string into the native object. The Java String is not retained, so later
   * changes to Java variables have no effect on the stored value.
   */
  public final static native void BleAdHocProp_setBssid(long jarg1, BleAdHocProp jarg1_, String jarg2);

  /**
   * Received power as a Java int. The value crosses JNI unchanged, so any unit or scale is
   * whatever native code stores.
   */
  public final static native int BleAdHocProp_getRxPower(long jarg1, BleAdHocProp jarg1_);

  public final static native void BleAdHocProp_setRxPower(long jarg1, BleAdHocProp jarg1_, int jarg2);

  /**
   * Transmit power, read the same way as getRxPower. It is a separate native field with its own
   * setter below.
   */
  public final static native int BleAdHocProp_getTxPower(long jarg1, BleAdHocProp jarg1_);

  public final static native void BleAdHocProp_setTxPower(long jarg1, BleAdHocProp jarg1_, int jarg2);

  /**
   * Timestamp carried in a double, as its _ms name suggests. A double represents every whole
   * number up to 2^53 exactly, which is about 285,000 years of milliseconds, so epoch-millisecond
   * values pass through without rounding.
   */
  public final static native double BleAdHocProp_getTimestamp_ms(long jarg1, BleAdHocProp jarg1_);

  public final static native void BleAdHocProp_setTimestamp_ms(long jarg1, BleAdHocProp jarg1_, double jarg2);

  /**
   * Adds an id to the native bundle at jarg1. A bundle built with these add calls is later handed
   * whole to MobileAnalyticsManager_updateCurrentScreen__SWIG_0, which takes an
   * AnalyticsBundleContent address. All the adds must therefore happen before that call.
   */
  public final static native void AnalyticsBundleContent_addPropertyId(long jarg1, AnalyticsBundleContent jarg1_, int jarg2);

  public final static native void AnalyticsBundleContent_addEntityNameID(long jarg1, AnalyticsBundleContent jarg1_, int jarg2);

  /**
   * String form of the bundle adders. The Java String is copied in, so reusing or dropping it
   * afterwards does not touch the bundle.
   */
  public final static native void AnalyticsBundleContent_addFeedUID(long jarg1, AnalyticsBundleContent jarg1_, String jarg2);

  public final static native void AnalyticsBundleContent_addCategoryUID(long jarg1, AnalyticsBundleContent jarg1_, String jarg2);

  /**
   * BleDataVector and the other ...Vector types below expose a native sequence through one set of
   * calls: doGet, doSet, doAdd, doRemove, doRemoveRange, doSize, isEmpty, clear, capacity and
   * reserve. Indexes are Java ints. doGet returns the address of the element at that index, which
   * the caller wraps in a proxy.
   */
  public final static native long BleDataVector_doGet(long jarg1, BleDataVector jarg1_, int jarg2);

  /**
   * Replaces the element at index jarg2 with the BleData at jarg3. It returns a BleData address
   * rather than void, which gives the caller the value that a List.set-style method reports back.
   */
  public final static native long BleDataVector_doSet(long jarg1, BleDataVector jarg1_, int jarg2, long jarg3, BleData jarg3_);

  /**
   * Appends one element to the end of the vector. The BleData proxy is passed along with its
   * address so that it stays reachable for the length of the native call.
   */
  public final static native void BleDataVector_doAdd__SWIG_0(long jarg1, BleDataVector jarg1_, long jarg2, BleData jarg2_);

  /**
   * Insert form of doAdd, placing the element at index jarg2 instead of at the end. The __SWIG_0
   * and __SWIG_1 suffixes keep the append and insert forms as distinct symbols.
   */
  public final static native void BleDataVector_doAdd__SWIG_1(long jarg1, BleDataVector jarg1_, int jarg2, long jarg3, BleData jarg3_);

  /**
   * Removes the element at index jarg2 and returns an element address, so the caller can still
   * wrap and hand back what was removed.
   */
  public final static native long BleDataVector_doRemove(long jarg1, BleDataVector jarg1_, int jarg2);

  /**
   * Removes a run of elements between two int indexes in one native call. This avoids one JNI
   * crossing per element when clearing a sublist.
   */
  public final static native void BleDataVector_doRemoveRange(long jarg1, BleDataVector jarg1_, int jarg2, int jarg3);

  /**
   * Element count as a Java int. capacity and reserve use long instead, because the native size
   * type can exceed the 2^31-1 range of int while list sizes in Java cannot.
   */
  public final static native int BleDataVector_doSize(long jarg1, BleDataVector jarg1_);

  public final static native boolean BleDataVector_isEmpty(long jarg1, BleDataVector jarg1_);

  public final static native void BleDataVector_clear(long jarg1, BleDataVector jarg1_);

  /**
   * Allocated slots, returned as a long. It can be larger than doSize, for example 8 slots holding
   * 5 elements, and reserve changes it without changing doSize.
   */
  public final static native long BleDataVector_capacity(long jarg1, BleDataVector jarg1_);

  /**
   * Asks the vector to grow its allocation to at least jarg2 slots ahead of a series of doAdd
   * calls. The count is a long, matching what capacity returns.
   */
  public final static native void BleDataVector_reserve(long jarg1, BleDataVector jarg1_, long jarg2);

  /**
   * Returns the address of the IAccuracy base inside the Accuracy object at jarg1. A class with
   * several C++ bases holds each base at its own offset, so the interface pointer can differ
   * numerically from the object pointer. Every native method whose parameter type is an interface
   * needs this converted value, not the raw object address.
   */
  public final static native long Accuracy_IAccuracy_GetInterfaceCPtr(long jarg1);

  /**
   * Wraps the package address in an ObjectDataMap built with true, which in the SWIG proxy
   * convention makes the Java wrapper the owner that frees it. There is no zero test here, so a
   * zero address still produces a wrapper.
   */
  public static void SwigDirector_NativeAnalyticsSessionCallback_sendAnalyticsSessionPackage(NativeAnalyticsSessionCallback sessionCallback, int packageType, long data) {
    sessionCallback.sendAnalyticsSessionPackage(packageType, new ObjectDataMap(data, true));
  }

  static {
    // Runs once when the class is first used, before any native method can be reached. The load
    // must succeed first, because swig_module_init and every other native member need the
    // library's symbols. A static block placed mid-class runs at class initialization like any
    // other, and no field initializer here depends on it.
    try {
    	// System.loadLibrary maps the bare name to the platform's file name and searches the
    	// library path. For example, it looks for libCalvitiaCpp.so on Linux and Android and for
    	// CalvitiaCpp.dll on Windows.
    	System.loadLibrary("CalvitiaCpp");
    } catch (UnsatisfiedLinkError e) {
      // The error is caught rather than rethrown, so it is reported only through System.err and is
      // not visible to callers as an exception.
      System.err.println("Native code library failed to load. \n" + e);
      // Ends the whole process with status 1. Code that touches this class without the native
      // library present cannot recover, because the virtual machine shuts down instead of failing
      // class initialization.
      System.exit(1);
    }
    // Native module setup that runs after the load and once per class initialization. Because it
    // is itself a native method, moving it above loadLibrary would throw UnsatisfiedLinkError
    // before the library exists.
    swig_module_init();
  }

  /**
   * Trampoline for analytics packages. Like the session variant, it wraps the address in an owning
   * ObjectDataMap without a zero test, and it passes the int package type through unconverted.
   */
  public static void SwigDirector_NativeAnalyticsCallback_sendAnalyticsPackage(NativeAnalyticsCallback analyticsCallback, int pkg_type, long pkg) {
    analyticsCallback.sendAnalyticsPackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  /**
   * Returns the Java callback's String to native code as the result of the virtual call. The
   * configuration arrives as a Java byte array, so the callback reads Java memory, not the native
   * buffer.
   */
  public static String SwigDirector_NativeAnalyticsCallback_setConfiguration(NativeAnalyticsCallback analyticsCallback, byte[] configuration) {
    return analyticsCallback.setConfiguration(configuration);
  }

  /**
   * Mobile analytics package trampoline. It uses the same owning-wrapper rule as the other
   * analytics callbacks, so each call produces a fresh ObjectDataMap that owns its native map.
   */
  public static void SwigDirector_NativeMobileAnalyticsCallback_sendMobileAnalyticsPackage(NativeMobileAnalyticsCallback analyticsCallback, int pkg_type, long pkg) {
    analyticsCallback.sendMobileAnalyticsPackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  /**
   * Passes the two booleans to Java unchanged, in the same order. Native code waits for this call
   * to return before continuing the virtual call, so long work in the callback delays the native
   * caller.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_requestWiFiConnectivity(NativeAssistedPositioningCallback APCallback, boolean enabled, boolean automatic) {
    APCallback.requestWiFiConnectivity(enabled, automatic);
  }

  /**
   * BLE counterpart of requestWiFiConnectivity, with the same pair of booleans passed through in
   * order.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_requestEnableBle(NativeAssistedPositioningCallback APCallback, boolean enabled, boolean automatic) {
    APCallback.requestEnableBle(enabled, automatic);
  }

  /**
   * Forwards a floor id as a raw int. A reply can travel back to native code through
   * CalvitiaPositioningCpp_floorChangeConfirmationResponse, which accepts a
   * FloorChangeConfirmationResponse.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_requestFloorChangeConfirmation(NativeAssistedPositioningCallback APCallback, int floorId) {
    APCallback.requestFloorChangeConfirmation(floorId);
  }

  /**
   * Wraps the response address in an owning FloorChangeConfirmationResponse (true), so the Java
   * object decides when it is freed. There is no zero test, so a zero address still yields a
   * wrapper.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_floorChangeConfirmationResponse(NativeAssistedPositioningCallback APCallback, long response) {
    APCallback.floorChangeConfirmationResponse(new FloorChangeConfirmationResponse(response, true));
  }

  /**
   * Boolean flag passed straight through. The callback gets no object to keep, only the value.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_setAllowAssistedFloorSelection(NativeAssistedPositioningCallback APCallback, boolean allow) {
    APCallback.setAllowAssistedFloorSelection(allow);
  }

  /**
   * Forwards an int event code without converting it to an enum, so the callback must interpret
   * the raw number itself.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_onAssistedFloorSelectionEvent(NativeAssistedPositioningCallback APCallback, int event) {
    APCallback.onAssistedFloorSelectionEvent(event);
  }

  /**
   * Boolean passed through unchanged. The callback's return is void, so nothing flows back to
   * native code from here.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_setFloorDetectionAssistance(NativeAssistedPositioningCallback APCallback, boolean enabled) {
    APCallback.setFloorDetectionAssistance(enabled);
  }

  /**
   * Request with no payload. The Java side can answer through
   * CalvitiaPositioningCpp_requestNearbyFloorDetectionEntities and related calls, and the results
   * come back through the nearbyFloorDetectionEntitiesResponse trampoline below.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_requestNearbyFloorDetectionEntities(NativeAssistedPositioningCallback APCallback) {
    APCallback.requestNearbyFloorDetectionEntities();
  }

  /**
   * Wraps the response in an owning FloorDetectionEntitiesResponse. Each call builds a separate
   * Java wrapper even when native code passes an address seen before.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_nearbyFloorDetectionEntitiesResponse(NativeAssistedPositioningCallback APCallback, long response) {
    APCallback.nearbyFloorDetectionEntitiesResponse(new FloorDetectionEntitiesResponse(response, true));
  }

  /**
   * Owning wrapper around the selected entities. The same type is accepted in the other direction
   * by CalvitiaPositioningCpp_onSelectedFloorDetectionEntity, so a Java caller can report a
   * selection using a SelectedBuildingEntitiesResponse.
   */
  public static void SwigDirector_NativeAssistedPositioningCallback_onSelectedFloorDetectionEntity(NativeAssistedPositioningCallback APCallback, long selectedEntities) {
    APCallback.onSelectedFloorDetectionEntity(new SelectedBuildingEntitiesResponse(selectedEntities, true));
  }

  /**
   * Passes the bearing as a float. The parameter is named userBearingNed, and no conversion or
   * normalisation happens on this side.
   */
  public static void SwigDirector_NativeBearingCallback_onUserBearingChange(NativeBearingCallback bearingCallback, float userBearingNed) {
    bearingCallback.onUserBearingChange(userBearingNed);
  }

  /**
   * The advertising payload arrives as a Java byte array. The callback reads the Java array, and
   * changes to it do not reach the native buffer that produced it.
   */
  public static void SwigDirector_NativeBleAdHocCallback_startAdvertisingBleAdHoc(NativeBleAdHocCallback bleAdHocCallback, byte[] bleAdHocData) {
    bleAdHocCallback.startAdvertisingBleAdHoc(bleAdHocData);
  }

  /**
   * No-argument stop request for the advertising started by startAdvertisingBleAdHoc. The
   * trampoline adds no state, so repeated stops simply reach the callback repeatedly.
   */
  public static void SwigDirector_NativeBleAdHocCallback_stopAdvertisingBleAdHoc(NativeBleAdHocCallback bleAdHocCallback) {
    bleAdHocCallback.stopAdvertisingBleAdHoc();
  }

  /**
   * Asks the Java side to begin listening. Data found while listening can be handed back through
   * CalvitiaPositioningCpp_onBleAdHocDataReady.
   */
  public static void SwigDirector_NativeBleAdHocCallback_startListeningBleAdHoc(NativeBleAdHocCallback bleAdHocCallback) {
    bleAdHocCallback.startListeningBleAdHoc();
  }

  public static void SwigDirector_NativeBleAdHocCallback_stopListeningBleAdHoc(NativeBleAdHocCallback bleAdHocCallback) {
    bleAdHocCallback.stopListeningBleAdHoc();
  }

  /**
   * Wraps the properties in an owning BleAdHocProp and passes the raw bytes beside it. This is the
   * same pair that CalvitiaPositioningCpp_onBleAdHocDataReady accepts when Java reports data to
   * the engine.
   */
  public static void SwigDirector_NativeBleAdHocCallback_onBleAdHocDataReady(NativeBleAdHocCallback bleAdHocCallback, long bleAdHocProperties, byte[] bleAdHocData) {
    bleAdHocCallback.onBleAdHocDataReady(new BleAdHocProp(bleAdHocProperties, true), bleAdHocData);
  }

  /**
   * Unlike most data callbacks, this one wraps with false, so the CppBuildingData proxy borrows
   * the native object rather than owning it. A Java callback that keeps the wrapper past this call
   * depends on native code keeping the object alive.
   */
  public static void SwigDirector_NativeBuildingDataCallback_onBuildingDataReady(NativeBuildingDataCallback buildingCallback, long buildingData) {
    buildingCallback.onBuildingDataReady(new CppBuildingData(buildingData, false));
  }

  /**
   * Failure path paired with onBuildingDataReady. The error type stays a raw int, unlike
   * initialization failures, which go through Common.ErrorType.swigToEnum.
   */
  public static void SwigDirector_NativeBuildingDataCallback_onBuildingDataFailure(NativeBuildingDataCallback buildingCallback, int errorType, String errorText) {
    buildingCallback.onBuildingDataFailure(errorType, errorText);
  }

  /**
   * Calibration package delivery. It wraps an owning ObjectDataMap with no zero test, as the
   * analytics callbacks do.
   */
  public static void SwigDirector_NativeCalibrationCallback_sendPackage(NativeCalibrationCallback calibrationCallback, int pkg_type, long pkg) {
    calibrationCallback.sendPackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  /**
   * Forwards a building uid. The callback can then fetch fresh data, for example through
   * CalibrationManager methods, because no region data travels with this call.
   */
  public static void SwigDirector_NativeCalibrationCallback_onUpdatedCalibrationRegions(NativeCalibrationCallback calibrationCallback, int buildingUid) {
    calibrationCallback.onUpdatedCalibrationRegions(buildingUid);
  }

  /**
   * Forwards only a floor id. The heat map itself can be read with
   * CalibrationManager_getFloorCalibrationHeatMap for that floor.
   */
  public static void SwigDirector_NativeCalibrationCallback_onUpdatedCalibrationHeatMap(NativeCalibrationCallback calibrationCallback, int floorId) {
    calibrationCallback.onUpdatedCalibrationHeatMap(floorId);
  }

  /**
   * A zero position address becomes null, and any other value is wrapped in an owning Position.
   * The callback must therefore handle null positions.
   */
  public static void SwigDirector_NativeCalibrationCallback_onPositionAnimationEvent(NativeCalibrationCallback calibrationCallback, long position, boolean record) {
    calibrationCallback.onPositionAnimationEvent((position == 0) ? null : new Position(position, true), record);
  }

  /**
   * Signals completion with no data. It is the last of the calibration callbacks for a route as
   * far as this file shows, but the order of the native calls is set in native code.
   */
  public static void SwigDirector_NativeCalibrationCallback_onCalibrationRouteComplete(NativeCalibrationCallback calibrationCallback) {
    calibrationCallback.onCalibrationRouteComplete();
  }

  /**
   * Internal state packages use the same owning ObjectDataMap wrapper as analytics.
   */
  public static void SwigDirector_NativeCppInternalStateCallback_sendCppInternalStatePackage(NativeCppInternalStateCallback internalCallback, int pkg_type, long pkg) {
    internalCallback.sendCppInternalStatePackage(pkg_type, new ObjectDataMap(pkg, true));
  }

  /**
   * The map is wrapped with false and zero becomes null, so the Java callback works on the
   * caller's own native map in place. Entries it writes stay with the native caller after return.
   */
  public static void SwigDirector_NativeDatabaseCallback_getPropertyInfos(NativeDatabaseCallback databaseCallback, long properties) {
    databaseCallback.getPropertyInfos((properties == 0) ? null : new ObjectDataMap(properties, false));
  }

  /**
   * Same borrowed, in-place map as getPropertyInfos, keyed by the given property id. The Java code
   * fills the map instead of returning a value.
   */
  public static void SwigDirector_NativeDatabaseCallback_getPropertyInfo(NativeDatabaseCallback databaseCallback, int propertyId, long propertyInfo) {
    databaseCallback.getPropertyInfo(propertyId, (propertyInfo == 0) ? null : new ObjectDataMap(propertyInfo, false));
  }

  /**
   * Returns the callback's int to native code unchanged. The borrowed map is filled in place, so
   * the int is a separate result alongside the data.
   */
  public static int SwigDirector_NativeDatabaseCallback_getPropertyData(NativeDatabaseCallback databaseCallback, int propertyId, long propertyData) {
    return databaseCallback.getPropertyData(propertyId, (propertyData == 0) ? null : new ObjectDataMap(propertyData, false));
  }

  /**
   * Converts dataType with Common.UiPosDataType.swigToEnum before the call. The callback therefore
   * sees an enum, while the map is still the borrowed native one with zero mapped to null.
   */
  public static int SwigDirector_NativeDatabaseCallback_getBuildingData(NativeDatabaseCallback databaseCallback, int criteria, int dataType, long buildingData) {
    return databaseCallback.getBuildingData(criteria, Common.UiPosDataType.swigToEnum(dataType), (buildingData == 0) ? null : new ObjectDataMap(buildingData, false));
  }

  /**
   * Wraps the response in an owning FloorDetectionEntitiesResponse with no zero test. This is the
   * dedicated callback form of the response also delivered through the assisted-positioning
   * callback.
   */
  public static void SwigDirector_NativeFloorDetectionEntitiesResponseCallback_onFloorDetectionEntitiesResponse(NativeFloorDetectionEntitiesResponseCallback nearbyEntitiesCB, long response) {
    nearbyEntitiesCB.onFloorDetectionEntitiesResponse(new FloorDetectionEntitiesResponse(response, true));
  }

  /**
   * No-argument request to start sensor delivery. Readings then travel into the engine through
   * CalvitiaPositioningCpp_addSensorData.
   */
  public static void SwigDirector_NativeInertialSensorCallback_startListening(NativeInertialSensorCallback sensorCallback) {
    sensorCallback.startListening();
  }

  public static void SwigDirector_NativeInertialSensorCallback_stopListening(NativeInertialSensorCallback sensorCallback) {
    sensorCallback.stopListening();
  }

  /**
   * Converts the sensor type with Common.SensorType.swigToEnum and maps a zero vector address to
   * null. A non-zero address is wrapped in an owning FloatVector, and the timestamp and accuracy
   * pass through unchanged.
   */
  public static void SwigDirector_NativeInertialSensorCallback_addSensorData(NativeInertialSensorCallback sensorCallback, int sensorType, double timestampMs, long unnamed, int accuracy) {
    sensorCallback.addSensorData(Common.SensorType.swigToEnum(sensorType), timestampMs, (unnamed == 0) ? null : new FloatVector(unnamed, true), accuracy);
  }

  /**
   * Converts the status int with LicenceStatus.swigToEnum, so the callback always receives an enum
   * constant and never a raw number.
   */
  public static void SwigDirector_NativeLicenceStatusCallback_onLicenceStatusChanged(NativeLicenceStatusCallback statusCallback, int status) {
    statusCallback.onLicenceStatusChanged(LicenceStatus.swigToEnum(status));
  }

  /**
   * The Java String returned here becomes the result of the native virtual call. What native code
   * does with a null return is decided on that side.
   */
  public static String SwigDirector_NativeLicenceRetrievalCallback_getLicenceFromFile(NativeLicenceRetrievalCallback existingRetrievalCallback) {
    return existingRetrievalCallback.getLicenceFromFile();
  }

  /**
   * Passes the licence String to the retrieval callback named spare1 and returns its boolean to
   * native code unchanged.
   */
  public static boolean SwigDirector_NativeLicenceRetrievalCallback_getLicenceFromServer(NativeLicenceRetrievalCallback spare1, String licence) {
    return spare1.getLicenceFromServer(licence);
  }

  /**
   * Success notification with no data. Its pair onFailure delivers an ErrorType and a message
   * instead.
   */
  public static void SwigDirector_NativeCalvitiaInitializationCallback_onSuccess(NativeCalvitiaInitializationCallback initializationCallback) {
    initializationCallback.onSuccess();
  }

  /**
   * Converts the error int with Common.ErrorType.swigToEnum. Only the NO_ERROR constant of that
   * enum has a getter in this class.
   */
  public static void SwigDirector_NativeCalvitiaInitializationCallback_onFailure(NativeCalvitiaInitializationCallback initializationCallback, int error, String errorMsg) {
    initializationCallback.onFailure(Common.ErrorType.swigToEnum(error), errorMsg);
  }

  /**
   * Zero becomes null, and otherwise the MarketingDataCallback is borrowed (false). The Java side
   * answers through MarketingDataCallback_onMarketingDataReady with that same wrapper, which it
   * must not keep beyond the native object's lifetime.
   */
  public static void SwigDirector_NativeMarketingEventCallback_onMarketingContentRequest(NativeMarketingEventCallback marketingCallback, int marketingContentRequest, long unnamed) {
    marketingCallback.onMarketingContentRequest(marketingContentRequest, (unnamed == 0) ? null : new MarketingDataCallback(unnamed, false));
  }

  /**
   * Forwards an int event type and two strings untouched. The strings are new Java objects made
   * from the native values.
   */
  public static void SwigDirector_NativeMarketingEventCallback_onMarketingEvent(NativeMarketingEventCallback marketingCallback, int marketingEventType, String uid1, String uid2) {
    marketingCallback.onMarketingEvent(marketingEventType, uid1, uid2);
  }

  /**
   * Wraps the set of property ids in an owning IntHashSet. The callback can iterate it with
   * IntHashSet_getIterator and the IntHashSetIterator calls.
   */
  public static void SwigDirector_NativeNearbyLocationChangeCallback_addNearbyProperties(NativeNearbyLocationChangeCallback nearbyLocationCB, long properties) {
    nearbyLocationCB.addNearbyProperties(new IntHashSet(properties, true));
  }

  /**
   * Mirror of addNearbyProperties, delivering the ids that left the nearby set as an owning
   * IntHashSet.
   */
  public static void SwigDirector_NativeNearbyLocationChangeCallback_removeNearbyProperties(NativeNearbyLocationChangeCallback nearbyLocationCB, long properties) {
    nearbyLocationCB.removeNearbyProperties(new IntHashSet(properties, true));
  }

  /**
   * The callback's boolean becomes the return value of the native virtual call. Native code learns
   * through it whether the download was accepted.
   */
  public static boolean SwigDirector_NativeNetworkCallback_downloadPropertyList(NativeNetworkCallback networkCallback) {
    return networkCallback.downloadPropertyList();
  }

  /**
   * Same boolean return as downloadPropertyList, for one property id.
   */
  public static boolean SwigDirector_NativeNetworkCallback_downloadPropertyData(NativeNetworkCallback networkCallback, int propertyId) {
    return networkCallback.downloadPropertyData(propertyId);
  }

  /**
   * Boolean result for a building download request. The parameter is named property_uid here,
   * although the native base method names its argument buildingId.
   */
  public static boolean SwigDirector_NativeNetworkCallback_downloadBuildingData(NativeNetworkCallback networkCallback, int property_uid) {
    return networkCallback.downloadBuildingData(property_uid);
  }

  public static boolean SwigDirector_NativeNetworkCallback_downloadBuildingCalibrationData(NativeNetworkCallback networkCallback, int building_uid) {
    return networkCallback.downloadBuildingCalibrationData(building_uid);
  }

  public static boolean SwigDirector_NativeNetworkCallback_updateBuildingCalibrationRegions(NativeNetworkCallback networkCallback, int building_uid) {
    return networkCallback.updateBuildingCalibrationRegions(building_uid);
  }

  /**
   * Converts queryType with ContentType.swigToEnum and contentType with
   * Common.MapDataType.swigToEnum. The listener is borrowed (false), with zero becoming null, and
   * the Java side reports the result through OnContentDownloadListener_onContentDownload using
   * that listener.
   */
  public static void SwigDirector_NativeNetworkCallback_downloadMarketingContent(NativeNetworkCallback networkCallback, int queryType, int contentType, int contentId, long marketingDataCB) {
    networkCallback.downloadMarketingContent(ContentType.swigToEnum(queryType), Common.MapDataType.swigToEnum(contentType), contentId, (marketingDataCB == 0) ? null : new OnContentDownloadListener(marketingDataCB, false));
  }

  /**
   * Boolean download request for calibration hexes, keyed by building uid like the other
   * calibration downloads.
   */
  public static boolean SwigDirector_NativeNetworkCallback_downloadBuildingCalibrationHexs(NativeNetworkCallback networkCallback, int building_uid) {
    return networkCallback.downloadBuildingCalibrationHexs(building_uid);
  }

  /**
   * A zero address becomes null, so the callback must accept a null position. A non-zero address
   * becomes an owning Position for each call.
   */
  public static void SwigDirector_NativePositioningCallback_onPositionChange(NativePositioningCallback positioningCallback, long position) {
    positioningCallback.onPositionChange((position == 0) ? null : new Position(position, true));
  }

  /**
   * Same null-or-owning Position rule as onPositionChange, plus a boolean record flag passed
   * through unchanged.
   */
  public static void SwigDirector_NativePositioningCallback_onPositionAnimationEvent(NativePositioningCallback positioningCallback, long position, boolean record) {
    positioningCallback.onPositionAnimationEvent((position == 0) ? null : new Position(position, true), record);
  }

  /**
   * Forwards a visibility boolean. Nothing is returned or wrapped.
   */
  public static void SwigDirector_NativePositioningCallback_setPositionVisibility(NativePositioningCallback positioningCallback, boolean visible) {
    positioningCallback.setPositionVisibility(visible);
  }

  /**
   * Geofence entry with uid, type and name. The type stays an int, and the name is a new Java
   * String.
   */
  public static void SwigDirector_NativeGeofenceCallback_geofenceEntered(NativeGeofenceCallback geofenceCallback, int uid, int type, String name) {
    geofenceCallback.geofenceEntered(uid, type, name);
  }

  /**
   * Exit counterpart of geofenceEntered with the same argument order, uid, type and name.
   */
  public static void SwigDirector_NativeGeofenceCallback_geofenceExited(NativeGeofenceCallback geofenceCallback, int uid, int type, String name) {
    geofenceCallback.geofenceExited(uid, type, name);
  }

  /**
   * A zero address becomes null, and anything else is wrapped in an owning CppPropertyData. This
   * differs from building data at onBuildingDataReady, which is borrowed and never null-checked.
   */
  public static void SwigDirector_NativePropertyDataCallback_onPropertyDataReady(NativePropertyDataCallback propertyCB, long propertyData) {
    propertyCB.onPropertyDataReady((propertyData == 0) ? null : new CppPropertyData(propertyData, true));
  }

  /**
   * Failure path for property data, with a raw int error type and a message string.
   */
  public static void SwigDirector_NativePropertyDataCallback_onPropertyDataFailure(NativePropertyDataCallback propertyCB, int errorType, String errorText) {
    propertyCB.onPropertyDataFailure(errorType, errorText);
  }

  /**
   * Always wraps in an owning RouteResponse, with no zero test. This is the reply to
   * RoutingManager_requestRoute, which registers the NativeRouteRequestCallback.
   */
  public static void SwigDirector_NativeRouteRequestCallback_onRouteResponse(NativeRouteRequestCallback callback, long response) {
    callback.onRouteResponse(new RouteResponse(response, true));
  }

  /**
   * Passes the routing flag with an owning RouteResponse. The wrapper is built even for a zero
   * address, so the callback gets a non-null object in every case.
   */
  public static void SwigDirector_NativeRouteStatusCallback_onRoutingStatus(NativeRouteStatusCallback statusCallback, boolean isRouting, long response) {
    statusCallback.onRoutingStatus(isRouting, new RouteResponse(response, true));
  }

  /**
   * Wraps a RouteUserStatus, owning, for each instruction. Its fields can be read with the
   * RouteUserStatus_*_get methods.
   */
  public static void SwigDirector_NativeRouteStatusCallback_onRouteInstruction(NativeRouteStatusCallback statusCallback, long response) {
    statusCallback.onRouteInstruction(new RouteUserStatus(response, true));
  }

  /**
   * Owning RouteResponse for a recalculated route, built the same way as onRouteResponse.
   */
  public static void SwigDirector_NativeRouteStatusCallback_onRouteRecalculation(NativeRouteStatusCallback statusCallback, long response) {
    statusCallback.onRouteRecalculation(new RouteResponse(response, true));
  }

  /**
   * Forwards only an int. Nothing is wrapped, so there is no ownership to track.
   */
  public static void SwigDirector_NativeRouteStatusCallback_onDestinationReached(NativeRouteStatusCallback statusCallback, int responseId) {
    statusCallback.onDestinationReached(responseId);
  }

  /**
   * Forwards a boolean request flag to Java. A response travels back through
   * CalvitiaPositioningCpp_onSignImageProcessingResponse.
   */
  public static void SwigDirector_NativeSignImageProcessingCallback_onSignImageProcessingRequest(NativeSignImageProcessingCallback processingCallback, boolean bNavigation) {
    processingCallback.onSignImageProcessingRequest(bNavigation);
  }

  /**
   * Receives the third value as a double, but CalvitiaPositioningCpp_onSignImageProcessingResponse
   * takes that slot as a float. Sending it back requires a cast, which keeps about seven
   * significant digits: 0.123456789 returns as roughly 0.12345679.
   */
  public static void SwigDirector_NativeSignImageProcessingCallback_onSignImageProcessingResponse(NativeSignImageProcessingCallback processingCallback, int w, int h, double pixelWidth, boolean bClipToFrame) {
    processingCallback.onSignImageProcessingResponse(w, h, pixelWidth, bClipToFrame);
  }

  /**
   * No-argument start request. Readings are later fed in through
   * CalvitiaPositioningCpp_addGpsCellularData.
   */
  public static void SwigDirector_NativeWirelessCallback_startListeningGpsCellular(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningGpsCellular();
  }

  public static void SwigDirector_NativeWirelessCallback_startListeningWifi(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningWifi();
  }

  public static void SwigDirector_NativeWirelessCallback_startListeningWifiConnectivity(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningWifiConnectivity();
  }

  /**
   * The __SWIG_0 form, with no exclusions. Both forms reach the same Java method name,
   * startListeningBle, with different parameter lists.
   */
  public static void SwigDirector_NativeWirelessCallback_startListeningBle__SWIG_0(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.startListeningBle();
  }

  /**
   * Wraps the exclusions in an owning StringVector with no zero test, then calls the one-argument
   * startListeningBle overload on the Java side.
   */
  public static void SwigDirector_NativeWirelessCallback_startListeningBle__SWIG_1(NativeWirelessCallback wirelessCallback, long exclusions) {
    wirelessCallback.startListeningBle(new StringVector(exclusions, true));
  }

  /**
   * Stop request matching startListeningGpsCellular, with no payload.
   */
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

  /**
   * A zero LatLng becomes null, and the extra int is passed as the third argument. In the
   * director, __SWIG_0 is the three-argument form, while in CalvitiaPositioningCpp the suffixes
   * are assigned the other way round.
   */
  public static void SwigDirector_NativeWirelessCallback_addGpsCellularData__SWIG_0(NativeWirelessCallback wirelessCallback, long latlng, float accuracy, int outdoor) {
    wirelessCallback.addGpsCellularData((latlng == 0) ? null : new LatLng(latlng, true), accuracy, outdoor);
  }

  /**
   * Two-argument form, without the trailing int, and with the same null-or-owning LatLng rule.
   */
  public static void SwigDirector_NativeWirelessCallback_addGpsCellularData__SWIG_1(NativeWirelessCallback wirelessCallback, long latlng, float accuracy) {
    wirelessCallback.addGpsCellularData((latlng == 0) ? null : new LatLng(latlng, true), accuracy);
  }

  /**
   * Always wraps the scan in an owning WifiDataVector. The elements can be read with
   * WifiDataVector_doGet and doSize.
   */
  public static void SwigDirector_NativeWirelessCallback_addWifiData(NativeWirelessCallback wirelessCallback, long wifidata) {
    wirelessCallback.addWifiData(new WifiDataVector(wifidata, true));
  }

  /**
   * Owning BleDataVector for each batch, built without a zero test.
   */
  public static void SwigDirector_NativeWirelessCallback_addBleData(NativeWirelessCallback wirelessCallback, long bledata) {
    wirelessCallback.addBleData(new BleDataVector(bledata, true));
  }

  /**
   * Wraps the state in an owning WifiConnectivityState. The engine-side entry taking the same type
   * is CalvitiaPositioningCpp_onWifiConnectivityUpdate.
   */
  public static void SwigDirector_NativeWirelessCallback_onWifiConnectivityUpdate(NativeWirelessCallback wirelessCallback, long connectivity) {
    wirelessCallback.onWifiConnectivityUpdate(new WifiConnectivityState(connectivity, true));
  }

  /**
   * Converts the Java LatLng back into its native address with LatLng.getCPtr, so native code
   * receives a pointer rather than an object. The Java proxy must stay reachable for as long as
   * native code reads that address.
   */
  public static long SwigDirector_NativeWirelessCallback_getLatestGpsLocation(NativeWirelessCallback wirelessCallback) {
    return LatLng.getCPtr(wirelessCallback.getLatestGpsLocation());
  }

  /**
   * Returns the callback's boolean as the result of the native call, with no conversion.
   */
  public static boolean SwigDirector_NativeWirelessCallback_isBleListening(NativeWirelessCallback wirelessCallback) {
    return wirelessCallback.isBleListening();
  }

  /**
   * No-argument notification. What throttle state is reset lives entirely in the Java callback.
   */
  public static void SwigDirector_NativeWirelessCallback_resetWifiThrottleStatus(NativeWirelessCallback wirelessCallback) {
    wirelessCallback.resetWifiThrottleStatus();
  }

  /**
   * Borrows the PolygonHighlight (false), with no zero test, and converts the command with
   * DeveloperCommon.Tags.swigToEnum. The parameter is named polygonType even though it carries an
   * address.
   */
  public static void SwigDirector_NativeTestingModuleCallback_onPolygonHighlight(NativeTestingModuleCallback moduleCallback, long polygonType, int command) {
    moduleCallback.onPolygonHighlight(new PolygonHighlight(polygonType, false), DeveloperCommon.Tags.swigToEnum(command));
  }

  /**
   * Forwards a message string. The callback decides how to show it.
   */
  public static void SwigDirector_NativeTestingModuleCallback_onToastMessage(NativeTestingModuleCallback moduleCallback, String message) {
    moduleCallback.onToastMessage(message);
  }

  /**
   * A zero MercatorTime address becomes null, and otherwise the MercatorTime is wrapped with
   * ownership. The command is converted with DeveloperCommon.Tags.swigToEnum.
   */
  public static void SwigDirector_NativeTestingModuleCallback_onMercatorTimeUpdate(NativeTestingModuleCallback moduleCallback, long mercatorTime, int command) {
    moduleCallback.onMercatorTimeUpdate((mercatorTime == 0) ? null : new MercatorTime(mercatorTime, true), DeveloperCommon.Tags.swigToEnum(command));
  }

  /**
   * Owning PositionVectorMap, built without a zero test. The entries can be iterated with the
   * PositionVectorMap iterator calls.
   */
  public static void SwigDirector_NativeTestingModuleCallback_onMultiPositionUpdate(NativeTestingModuleCallback moduleCallback, long updates, int command) {
    moduleCallback.onMultiPositionUpdate(new PositionVectorMap(updates, true), DeveloperCommon.Tags.swigToEnum(command));
  }

  /**
   * Two strings forwarded unchanged to the testing callback.
   */
  public static void SwigDirector_NativeTestingModuleCallback_update(NativeTestingModuleCallback moduleCallback, String name, String data) {
    moduleCallback.update(name, data);
  }


  /**
   * Reads an int identifier of the BleData. Together with getMinor and getProximityUUID, this
   * gives the three identifying values that the setters below write.
   */
  public final static native int BleData_getMajor(long jarg1, BleData jarg1_);
  public final static native int BleData_getMinor(long jarg1, BleData jarg1_);
  public final static native String BleData_getProximityUUID(long jarg1, BleData jarg1_);
  public final static native void BleData_setMajor(long jarg1, BleData jarg1_, int jarg2);
  public final static native void BleData_setMinor(long jarg1, BleData jarg1_, int jarg2);
  /**
   * Copies the Java string into the native BleData. Afterwards the Java String and the native
   * field are independent.
   */
  public final static native void BleData_setProximityUUID(long jarg1, BleData jarg1_, String jarg2);
  /**
   * Takes the address of a shared-pointer holder for BuildingDataUtilsUI and returns the address
   * of a holder typed as its base. The result is a separate holder, so it must be freed through
   * the base type's own path and must not be reused as the derived handle.
   */
  public final static native long BuildingDataUtilsUI_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns an address, not an object. The Java proxy decides whether the wrapper owns it, and a
   * zero result means there is no object.
   */
  public final static native long BuildingDataUtilsUI_getBuildingEntities(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingInfo(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingPoints(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingPolygons(long jarg1, BuildingDataUtilsUI jarg1_);
  public final static native long BuildingDataUtilsUI_getBuildingPolylines(long jarg1, BuildingDataUtilsUI jarg1_);
  /**
   * Two-int overload of getPoint. __SWIG_1 takes one int, and the proxy chooses between them by
   * how many ids the caller supplies.
   */
  public final static native long BuildingDataUtilsUI_getPoint__SWIG_0(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2, int jarg3);
  public final static native long BuildingDataUtilsUI_getPoint__SWIG_1(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2);
  /**
   * Polyline lookup by two ints. Like getPoint__SWIG_0, it returns an address that the proxy must
   * wrap.
   */
  public final static native long BuildingDataUtilsUI_getPolyline__SWIG_0(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2, int jarg3);
  public final static native long BuildingDataUtilsUI_getPolyline__SWIG_1(long jarg1, BuildingDataUtilsUI jarg1_, int jarg2);
  public final static native long BuildingDataUtils_getBuildingBoundary(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getBuildingEntities(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getBuildingInfo(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getBuildingPolygons(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getEntity(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  /**
   * The second argument must be an IMercatorZone interface address, obtained for example from
   * MercatorZone_IMercatorZone_GetInterfaceCPtr, and not the concrete object's address, which can
   * differ under multiple inheritance.
   */
  public final static native long BuildingDataUtils_getEntityFromMercator(long jarg1, BuildingDataUtils jarg1_, long jarg2, IMercatorZone jarg2_);
  public final static native long BuildingDataUtils_getFloorIds(long jarg1, BuildingDataUtils jarg1_);
  public final static native long BuildingDataUtils_getFloorPolygons(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  /**
   * Returns the address of a collection of entity ids near the given entity. The element type is
   * fixed by the proxy that wraps it.
   */
  public final static native long BuildingDataUtils_getNearbyLandmarkEntityIds(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  public final static native long BuildingDataUtils_getNode(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  public final static native long BuildingDataUtils_getPolygon__SWIG_0(long jarg1, BuildingDataUtils jarg1_, int jarg2, int jarg3);
  public final static native long BuildingDataUtils_getPolygon__SWIG_1(long jarg1, BuildingDataUtils jarg1_, int jarg2);
  /**
   * Takes an int plus an IMercator interface address and returns a boolean directly. Nothing needs
   * wrapping, but the point must be passed as an interface pointer.
   */
  public final static native boolean BuildingDataUtils_isPointInValidPolygonLocation(long jarg1, BuildingDataUtils jarg1_, int jarg2, long jarg3, IMercator jarg3_);
  public final static native int BuildingEntities_getBuildingId(long jarg1, BuildingEntities jarg1_);
  public final static native long BuildingEntities_getEntity(long jarg1, BuildingEntities jarg1_, int jarg2);
  public final static native long BuildingEntities_getEntityMap(long jarg1, BuildingEntities jarg1_);
  public final static native int BuildingEntities_getPropertyId(long jarg1, BuildingEntities jarg1_);
  /**
   * Map iterators here follow one pattern. Obtain the iterator address from ..._getIterator, test
   * hasNext, read getKey and getValue, then call next, and call reset to start over. getValue
   * returns an address that the caller wraps.
   */
  public final static native int BuildingEntranceMapIterator_getKey(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native long BuildingEntranceMapIterator_getValue(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native boolean BuildingEntranceMapIterator_hasNext(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native void BuildingEntranceMapIterator_next(long jarg1, BuildingEntranceMapIterator jarg1_);
  public final static native void BuildingEntranceMapIterator_reset(long jarg1, BuildingEntranceMapIterator jarg1_);
  /**
   * Key test by int, which avoids fetching an address from get only to find it is zero.
   */
  public final static native boolean BuildingEntranceMap_containsKey(long jarg1, BuildingEntranceMap jarg1_, int jarg2);
  public final static native boolean BuildingEntranceMap_empty(long jarg1, BuildingEntranceMap jarg1_);
  /**
   * Returns the value address for an int key. Callers that have not checked containsKey first must
   * be ready for whatever native code returns for a missing key.
   */
  public final static native long BuildingEntranceMap_get(long jarg1, BuildingEntranceMap jarg1_, int jarg2);
  public final static native long BuildingEntranceMap_getIterator(long jarg1, BuildingEntranceMap jarg1_);
  /**
   * Entry count as a long, unlike the int doSize of the vectors. Code that copies into a Java
   * collection must narrow it explicitly.
   */
  public final static native long BuildingEntranceMap_size(long jarg1, BuildingEntranceMap jarg1_);
  /**
   * The four ..._GetInterfaceCPtr methods for BuildingEntrance each return the address of a
   * different base. Those addresses can differ from one another, so each interface-typed parameter
   * needs the matching conversion.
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
  /**
   * Coordinate read as a double. getX, getY and getZ are separate calls, so reading all three
   * takes three JNI crossings.
   */
  public final static native double BuildingEntrance_getX(long jarg1, BuildingEntrance jarg1_);
  public final static native double BuildingEntrance_getY(long jarg1, BuildingEntrance jarg1_);
  public final static native double BuildingEntrance_getZ(long jarg1, BuildingEntrance jarg1_);
  /**
   * Overwrites the building id on the native entrance, with no validation on this side.
   */
  public final static native void BuildingEntrance_setBuildingId(long jarg1, BuildingEntrance jarg1_, int jarg2);
  public final static native void BuildingEntrance_setFloorId(long jarg1, BuildingEntrance jarg1_, int jarg2);
  public final static native void BuildingEntrance_setPropertyId(long jarg1, BuildingEntrance jarg1_, int jarg2);
  /**
   * The X, Y and Z setters change the native coordinates in place, and any other wrapper of the
   * same address sees the change.
   */
  public final static native void BuildingEntrance_setX(long jarg1, BuildingEntrance jarg1_, double jarg2);
  public final static native void BuildingEntrance_setY(long jarg1, BuildingEntrance jarg1_, double jarg2);
  public final static native void BuildingEntrance_setZ(long jarg1, BuildingEntrance jarg1_, double jarg2);
  public final static native int BuildingEntrances_getBuildingId(long jarg1, BuildingEntrances jarg1_);
  /**
   * Returns the address of the entrance map. It is iterated through
   * BuildingEntranceMap_getIterator and the BuildingEntranceMapIterator calls.
   */
  public final static native long BuildingEntrances_getEntranceMap(long jarg1, BuildingEntrances jarg1_);
  public final static native int BuildingEntrances_getPropertyId(long jarg1, BuildingEntrances jarg1_);
  /**
   * Same iterator pattern as BuildingEntranceMapIterator, with int keys and building info
   * addresses as values.
   */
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
  /**
   * The points, polygons and polylines containers each report a building id, a property id and a
   * pair of double offsets. The offsets are read separately with getXOffset and getYOffset.
   */
  public final static native int BuildingPoints_getBuildingId(long jarg1, BuildingPoints jarg1_);
  public final static native long BuildingPoints_getFloorPoints(long jarg1, BuildingPoints jarg1_);
  public final static native int BuildingPoints_getPropertyId(long jarg1, BuildingPoints jarg1_);
  /**
   * Offset read as a double. What it is added to or subtracted from is decided by the code that
   * consumes it.
   */
  public final static native double BuildingPoints_getXOffset(long jarg1, BuildingPoints jarg1_);
  public final static native double BuildingPoints_getYOffset(long jarg1, BuildingPoints jarg1_);
  /**
   * Returns the address of the building boundary, which is separate from the floor polygon map
   * returned by getFloorPolygonsMap.
   */
  public final static native long BuildingPolygons_getBuildingBoundary(long jarg1, BuildingPolygons jarg1_);
  public final static native int BuildingPolygons_getBuildingId(long jarg1, BuildingPolygons jarg1_);
  public final static native long BuildingPolygons_getFloorPolygonsMap(long jarg1, BuildingPolygons jarg1_);
  /**
   * One-int lookup of a polygon. __SWIG_1 takes two ints, and the proxy selects by how many ids it
   * has.
   */
  public final static native long BuildingPolygons_getPolygon__SWIG_0(long jarg1, BuildingPolygons jarg1_, int jarg2);
  public final static native long BuildingPolygons_getPolygon__SWIG_1(long jarg1, BuildingPolygons jarg1_, int jarg2, int jarg3);
  public final static native int BuildingPolygons_getPropertyId(long jarg1, BuildingPolygons jarg1_);
  public final static native double BuildingPolygons_getXOffset(long jarg1, BuildingPolygons jarg1_);
  public final static native double BuildingPolygons_getYOffset(long jarg1, BuildingPolygons jarg1_);
  public final static native int BuildingPolylines_getBuildingId(long jarg1, BuildingPolylines jarg1_);
  /**
   * Returns the address of the per-floor polyline map, which is iterated through the
   * FloorPolylinesMap calls.
   */
  public final static native long BuildingPolylines_getFloorLines(long jarg1, BuildingPolylines jarg1_);
  public final static native int BuildingPolylines_getPropertyId(long jarg1, BuildingPolylines jarg1_);
  public final static native double BuildingPolylines_getXOffset(long jarg1, BuildingPolylines jarg1_);
  public final static native double BuildingPolylines_getYOffset(long jarg1, BuildingPolylines jarg1_);
  /**
   * Returns the address of the raw byte buffer, which Java cannot read directly. getLength gives
   * its size as an int, so a buffer longer than 2^31-1 bytes cannot be described from Java.
   */
  public final static native long ByteArray_getCharArray(long jarg1, ByteArray jarg1_);
  public final static native int ByteArray_getLength(long jarg1, ByteArray jarg1_);
  /**
   * CalibrationHexVector follows the BleDataVector pattern, with CalibrationHex elements passed as
   * address-plus-proxy pairs.
   */
  public final static native long CalibrationHexVector_capacity(long jarg1, CalibrationHexVector jarg1_);
  public final static native void CalibrationHexVector_clear(long jarg1, CalibrationHexVector jarg1_);
  public final static native void CalibrationHexVector_doAdd__SWIG_0(long jarg1, CalibrationHexVector jarg1_, long jarg2, CalibrationHex jarg2_);
  public final static native void CalibrationHexVector_doAdd__SWIG_1(long jarg1, CalibrationHexVector jarg1_, int jarg2, long jarg3, CalibrationHex jarg3_);
  public final static native long CalibrationHexVector_doGet(long jarg1, CalibrationHexVector jarg1_, int jarg2);
  public final static native long CalibrationHexVector_doRemove(long jarg1, CalibrationHexVector jarg1_, int jarg2);
  public final static native void CalibrationHexVector_doRemoveRange(long jarg1, CalibrationHexVector jarg1_, int jarg2, int jarg3);
  public final static native long CalibrationHexVector_doSet(long jarg1, CalibrationHexVector jarg1_, int jarg2, long jarg3, CalibrationHex jarg3_);
  public final static native int CalibrationHexVector_doSize(long jarg1, CalibrationHexVector jarg1_);
  public final static native boolean CalibrationHexVector_isEmpty(long jarg1, CalibrationHexVector jarg1_);
  public final static native void CalibrationHexVector_reserve(long jarg1, CalibrationHexVector jarg1_, long jarg2);
  /**
   * The hex's floor id. The X, Y and Z index getters below return grid indexes as ints, not
   * coordinates.
   */
  public final static native int CalibrationHex_getFloorId(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getNumBle(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getNumWifi(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getXIdx(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getYIdx(long jarg1, CalibrationHex jarg1_);
  public final static native int CalibrationHex_getZIdx(long jarg1, CalibrationHex jarg1_);
  /**
   * Changes the hex's counters in place using two int arguments. The getNumBle and getNumWifi
   * readers can observe the effect.
   */
  public final static native void CalibrationHex_incrementHex(long jarg1, CalibrationHex jarg1_, int jarg2, int jarg3);
  public final static native void CalibrationHex_setFloorId(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setNumBle(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setNumWifi(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setXIdx(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setYIdx(long jarg1, CalibrationHex jarg1_, int jarg2);
  public final static native void CalibrationHex_setZIdx(long jarg1, CalibrationHex jarg1_, int jarg2);
  /**
   * Adds a description string to the native calibration manager. The Java String is copied.
   */
  public final static native void CalibrationManager_addDescription(long jarg1, CalibrationManager jarg1_, String jarg2);
  public final static native void CalibrationManager_clearCalibrationMode(long jarg1, CalibrationManager jarg1_);
  /**
   * Takes two MercatorZone addresses and returns the address of a route. The zones are concrete
   * MercatorZone types here, not interface pointers.
   */
  public final static native long CalibrationManager_getCalibrationRoute(long jarg1, CalibrationManager jarg1_, long jarg2, MercatorZone jarg2_, long jarg3, MercatorZone jarg3_);
  /**
   * Returns the address of the heat map for an int floor id. This pairs with the
   * onUpdatedCalibrationHeatMap callback, which supplies that floor id.
   */
  public final static native long CalibrationManager_getFloorCalibrationHeatMap(long jarg1, CalibrationManager jarg1_, int jarg2);
  public final static native float CalibrationManager_getVelocity(long jarg1, CalibrationManager jarg1_);
  /**
   * Initializes the manager with a Zone. The Zone proxy travels along so that it stays alive
   * during the call.
   */
  public final static native void CalibrationManager_init(long jarg1, CalibrationManager jarg1_, long jarg2, Zone jarg2_);
  public final static native void CalibrationManager_processData(long jarg1, CalibrationManager jarg1_);
  /**
   * Passes a whole MercatorZoneVector in one call instead of one zone at a time.
   */
  public final static native void CalibrationManager_setApproxPath(long jarg1, CalibrationManager jarg1_, long jarg2, MercatorZoneVector jarg2_);
  public final static native void CalibrationManager_setGroundTruth(long jarg1, CalibrationManager jarg1_, String jarg2);
  /**
   * The three start overloads take (int, Zone, int), (int, Zone) and (int). Each returns a
   * boolean, so the proxy's choice of overload depends only on which arguments are supplied.
   */
  public final static native boolean CalibrationManager_start__SWIG_0(long jarg1, CalibrationManager jarg1_, int jarg2, long jarg3, Zone jarg3_, int jarg4);
  public final static native boolean CalibrationManager_start__SWIG_1(long jarg1, CalibrationManager jarg1_, int jarg2, long jarg3, Zone jarg3_);
  public final static native boolean CalibrationManager_start__SWIG_2(long jarg1, CalibrationManager jarg1_, int jarg2);
  /**
   * Stops recording without tearing down the manager. delete_CalibrationManager is the separate
   * call that frees it.
   */
  public final static native void CalibrationManager_stopRecording(long jarg1, CalibrationManager jarg1_);
  /**
   * Walking speed as a float. getVelocity reads a float back from the same manager.
   */
  public final static native void CalibrationManager_updateWalkingSpeed(long jarg1, CalibrationManager jarg1_, float jarg2);
  /**
   * CharVector elements are Java char, which is 16 bits wide. The conversion to and from the
   * native element type happens in native code.
   */
  public final static native long CharVector_capacity(long jarg1, CharVector jarg1_);
  public final static native void CharVector_clear(long jarg1, CharVector jarg1_);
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
   * Colour channels travel as Java short, which holds 0 to 255 without the sign wrap of byte. A
   * channel value of 200 reads back as 200, whereas as a byte it would show as -56.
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
   * These no-argument ..._get methods return enum constants defined in native code. The Java
   * enums, whose swigToEnum is used by the callbacks above, therefore use the same numbers as the
   * library, which must already be loaded when they run.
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
  /**
   * Only the NO_ERROR constant of Common.ErrorType has a getter here. SWIG enums assign later
   * constants by counting up from a preceding one, so the remaining ErrorType values are fixed in
   * the Java enum and must stay in step with the native enum.
   */
  public final static native int Common_ErrorType_NO_ERROR_get();
  public final static native int Common_Gender_FEMALE_get();
  public final static native int Common_Gender_MALE_get();
  public final static native int Common_Gender_UNKNOWN_GENDER_get();
  public final static native int Common_GeometryType_POINT_get();
  public final static native int Common_GeometryType_POLYGON_get();
  public final static native int Common_GeometryType_POLYLINE_get();
  public final static native int Common_GeometryType_UNKNOWN_GEOMETRY_TYPE_get();
  /**
   * Constant read from native code with the other Common values. Code comparing ids against it
   * must use the fetched value rather than a literal.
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
   * ContentType constants. ContentType.swigToEnum in downloadMarketingContent relies on these
   * values matching the native enum.
   */
  public final static native int ContentType_CONTENT_EVENT_get();
  public final static native int ContentType_CONTENT_GEOFENCE_get();
  public final static native int ContentType_CONTENT_TRIGGER_get();
  public final static native int ContentType_UNKNOWN_CONTENT_get();
  /**
   * Shared-pointer upcast for CppBuildingData, as for BuildingDataUtilsUI: a new base-typed holder
   * is returned, which is different from the input address.
   */
  public final static native long CppBuildingData_SWIGSmartPtrUpcast(long jarg1);
  /**
   * Returns the address of the building entities, which is read with BuildingEntities_getEntity
   * and BuildingEntities_getEntityMap.
   */
  public final static native long CppBuildingData_getBuildingEntities(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingEntrances(long jarg1, CppBuildingData jarg1_);
  public final static native int CppBuildingData_getBuildingId(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingInfo(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingPoints(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingPolygons(long jarg1, CppBuildingData jarg1_);
  public final static native long CppBuildingData_getBuildingPolylines(long jarg1, CppBuildingData jarg1_);
  public final static native int CppBuildingData_getPropertyId(long jarg1, CppBuildingData jarg1_);
  /**
   * Interface conversion to IZone. It is needed wherever a CppBuildingInfo is passed to a
   * parameter typed IZone.
   */
  public final static native long CppBuildingInfo_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int CppBuildingInfo_getBuildingDataMaxVersion(long jarg1, CppBuildingInfo jarg1_);
  /**
   * Three float zoom thresholds, start, mid and end, read separately. No ordering between them is
   * checked here.
   */
  public final static native float CppBuildingInfo_getBuildingFadeZoomEndTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getBuildingFadeZoomMidTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getBuildingFadeZoomStartTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getBuildingId(long jarg1, CppBuildingInfo jarg1_);
  public final static native long CppBuildingInfo_getCentroid(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getDefaultFloorId(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getFloorId(long jarg1, CppBuildingInfo jarg1_);
  /**
   * Returns the address of a collection of floor ids. getFloorInfoMap returns the richer keyed
   * map.
   */
  public final static native long CppBuildingInfo_getFloorIds(long jarg1, CppBuildingInfo jarg1_);
  public final static native long CppBuildingInfo_getFloorInfoMap(long jarg1, CppBuildingInfo jarg1_);
  public final static native String CppBuildingInfo_getName(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getPoiFadeZoomEndTh(long jarg1, CppBuildingInfo jarg1_);
  public final static native float CppBuildingInfo_getPoiFadeZoomStartTh(long jarg1, CppBuildingInfo jarg1_);
  /**
   * Positioning mode as a raw int. It compares against the PositioningMode_*_get constants.
   */
  public final static native int CppBuildingInfo_getPositioningMode(long jarg1, CppBuildingInfo jarg1_);
  public final static native int CppBuildingInfo_getPropertyId(long jarg1, CppBuildingInfo jarg1_);
  /**
   * Gives the IEntityTypePair view of a CppEntity. The IEntityTypePairSwigImpl_* predicates need
   * this address, not the entity's own.
   */
  public final static native long CppEntity_IEntityTypePair_GetInterfaceCPtr(long jarg1);
  public final static native long CppEntity_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int CppEntity_getBuildingId(long jarg1, CppEntity jarg1_);
  /**
   * The CartoCss getters return strings and a float height for styling. Each string is a fresh
   * Java copy.
   */
  public final static native String CppEntity_getCartoCssClassName(long jarg1, CppEntity jarg1_);
  public final static native float CppEntity_getCartoCssHeight(long jarg1, CppEntity jarg1_);


  public final static native String CppEntity_getCartoCssLayerName(long jarg1, CppEntity jarg1_);
  public final static native String CppEntity_getCartoCssTextClassName(long jarg1, CppEntity jarg1_);
  public final static native String CppEntity_getCartoCssTextLayerName(long jarg1, CppEntity jarg1_);
  /**
   * Returns the address of the child id collection. hasChildren answers the yes-or-no question
   * without fetching it.
   */
  public final static native long CppEntity_getChildrenEntityIds(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getEntityId(long jarg1, CppEntity jarg1_);
  /**
   * The entity type and subtype are raw ints. The is... predicates below classify the entity
   * natively, so Java code need not compare the numbers itself.
   */
  public final static native int CppEntity_getEntityType(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getFloorId(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getGeometryType(long jarg1, CppEntity jarg1_);
  /**
   * Returns the address of the location object. Its concrete type is fixed by the proxy wrapper.
   */
  public final static native long CppEntity_getLocation(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getMapDataType(long jarg1, CppEntity jarg1_);
  public final static native long CppEntity_getNodeIds(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getParentEntityId(long jarg1, CppEntity jarg1_);
  /**
   * getPoint, getPolygon and getPolyline return geometry addresses. getGeometryType reports which
   * kind applies, so callers can check it before choosing one.
   */
  public final static native long CppEntity_getPoint(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPointId(long jarg1, CppEntity jarg1_);
  public final static native long CppEntity_getPolygon(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPolygonId(long jarg1, CppEntity jarg1_);
  public final static native long CppEntity_getPolyline(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPolylineId(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getPropertyId(long jarg1, CppEntity jarg1_);
  public final static native int CppEntity_getSubEntityType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_hasChildren(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_hasParent(long jarg1, CppEntity jarg1_);
  /**
   * Every is... predicate returns a boolean computed in native code. Adding a new predicate
   * requires a matching native function, because JNI resolves each by name.
   */
  public final static native boolean CppEntity_isBaggageCarousel(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isBoundaryType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isBuilding(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isBuildingBoundary(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isCartoCssFade(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isDesk(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isElevator(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isEntranceExit(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isEquipment(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isEscalator(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isFloorBoundary(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isFloorOpening(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isFurniture(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isInaccessible(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isKiosk(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isObstacleType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isObstruction(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isParking(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isPathway(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isPointOfInterestType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isPropertyBoundary(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isRamp(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isRoom(long jarg1, CppEntity jarg1_);
  /**
   * Routability test, answered natively like the other predicates. RouteOptions decide separately
   * which transitions a route may use.
   */
  public final static native boolean CppEntity_isRoutable(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isShelving(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isStage(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isStairs(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isSteps(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isStructureType(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isTransition(long jarg1, CppEntity jarg1_);
  /**
   * The name is spelled as declared, because JNI binds by exact name. The C++ export has the same
   * spelling.
   */
  public final static native boolean CppEntity_isVegetatation(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isWall(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isWashroom(long jarg1, CppEntity jarg1_);
  public final static native boolean CppEntity_isWater(long jarg1, CppEntity jarg1_);
  /**
   * Converts a CppFloorInfo address into its IZone base. The parameter is named jarg2 here, but it
   * carries the object address all the same.
   */
  public final static native long CppFloorInfo_IZone_GetInterfaceCPtr(long jarg2);
  public final static native int CppFloorInfo_getBuildingId(long jarg1, CppFloorInfo jarg1_);
  public final static native int CppFloorInfo_getFloorId(long jarg1, CppFloorInfo jarg1_);
  /**
   * The floor number is a separate int from the floor id. Display ordering and identity use
   * different fields.
   */
  public final static native int CppFloorInfo_getFloorNumber(long jarg1, CppFloorInfo jarg1_);
  public final static native int CppFloorInfo_getPropertyId(long jarg1, CppFloorInfo jarg1_);
  public final static native String CppFloorInfo_getShortName(long jarg1, CppFloorInfo jarg1_);
  /**
   * Floor height as a float, whereas points and entrances use double for Z. Values lose precision
   * when copied between them.
   */
  public final static native float CppFloorInfo_getZ(long jarg1, CppFloorInfo jarg1_);
  /**
   * CppMapPoint offers four interface views: IMercatorZone, IMercator, IPoint and IZone. Each may
   * sit at a different address.
   */
  public final static native long CppMapPoint_IMercatorZone_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPoint_IMercator_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPoint_IPoint_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPoint_IZone_GetInterfaceCPtr(long jarg2);
  public final static native int CppMapPoint_getBuildingId(long jarg1, CppMapPoint jarg1_);
  public final static native long CppMapPoint_getEntity(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getEntityId(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getFloorId(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getMapDataType(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getPointId(long jarg1, CppMapPoint jarg1_);
  public final static native int CppMapPoint_getPropertyId(long jarg1, CppMapPoint jarg1_);
  public final static native double CppMapPoint_getX(long jarg1, CppMapPoint jarg1_);
  public final static native double CppMapPoint_getY(long jarg1, CppMapPoint jarg1_);
  public final static native double CppMapPoint_getZ(long jarg1, CppMapPoint jarg1_);
  /**
   * The X, Y and Z setters change the native point in place, with no bounds checks on this side.
   */
  public final static native void CppMapPoint_setX(long jarg1, CppMapPoint jarg1_, double jarg2);
  public final static native void CppMapPoint_setY(long jarg1, CppMapPoint jarg1_, double jarg2);
  public final static native void CppMapPoint_setZ(long jarg1, CppMapPoint jarg1_, double jarg2);
  public final static native long CppMapPolygon_IMercatorPolygon_GetInterfaceCPtr(long jarg2);
  public final static native long CppMapPolygon_IZone_GetInterfaceCPtr(long jarg2);
  /**
   * Adds a whole MercatorVector as a boundary. addToBoundary adds one Mercator at a time.
   */
  public final static native void CppMapPolygon_addBoundary(long jarg1, CppMapPolygon jarg1_, long jarg2, MercatorVector jarg2_);
  public final static native void CppMapPolygon_addToBoundary(long jarg1, CppMapPolygon jarg1_, long jarg2, Mercator jarg2_);
  /**
   * Area as a float, computed natively from the polygon's boundary.
   */
  public final static native float CppMapPolygon_getArea(long jarg1, CppMapPolygon jarg1_);
  public final static native long CppMapPolygon_getBoundary(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getBuildingId(long jarg1, CppMapPolygon jarg1_);
  public final static native long CppMapPolygon_getCentroid(long jarg1, CppMapPolygon jarg1_);
  public final static native long CppMapPolygon_getEntity(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getEntityId(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getFloorId(long jarg1, CppMapPolygon jarg1_);
  public final static native float CppMapPolygon_getHeight(long jarg1, CppMapPolygon jarg1_);
  /**
   * Returns the address of the holes collection, separate from the outer boundary returned by
   * getBoundary.
   */
  public final static native long CppMapPolygon_getHoles(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getMapDataType(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getParentBoundaryPolygonId(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getPolygonId(long jarg1, CppMapPolygon jarg1_);
  public final static native int CppMapPolygon_getPropertyId(long jarg1, CppMapPolygon jarg1_);
  /**
   * Needs an IMercator interface address for the point, for example from
   * Mercator_IMercator_GetInterfaceCPtr, and returns a plain boolean.
   */
  public final static native boolean CppMapPolygon_isPointInPolygon(long jarg1, CppMapPolygon jarg1_, long jarg2, IMercator jarg2_);
  public final static native long CppMapPolyline_IZone_GetInterfaceCPtr(long jarg2);
  public final static native int CppMapPolyline_getBuildingId(long jarg1, CppMapPolyline jarg1_);
  public final static native long CppMapPolyline_getEntity(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getEntityId(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getFloorId(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getMapDataType(long jarg1, CppMapPolyline jarg1_);
  /**
   * Returns the address of the polyline's point sequence. The element type is fixed by the proxy.
   */
  public final static native long CppMapPolyline_getPoints(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getPolylineId(long jarg1, CppMapPolyline jarg1_);
  public final static native int CppMapPolyline_getPropertyId(long jarg1, CppMapPolyline jarg1_);
  public final static native long CppPropertyData_getEntity(long jarg1, CppPropertyData jarg1_, int jarg2);
  /**
   * Takes an IPoint interface address and returns the address of a collection of building ids
   * local to that point.
   */
  public final static native long CppPropertyData_getLocalBuildingIds(long jarg1, CppPropertyData jarg1_, long jarg2, IPoint jarg2_);
  public final static native long CppPropertyData_getPoint(long jarg1, CppPropertyData jarg1_, int jarg2);
  public final static native long CppPropertyData_getPolygon(long jarg1, CppPropertyData jarg1_, int jarg2);
  public final static native long CppPropertyData_getPolyline(long jarg1, CppPropertyData jarg1_, int jarg2);
  public final static native long CppPropertyData_getPropertyEntities(long jarg1, CppPropertyData jarg1_);
  public final static native int CppPropertyData_getPropertyId(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyInfo(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyPoints(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyPolygons(long jarg1, CppPropertyData jarg1_);
  public final static native long CppPropertyData_getPropertyPolylines(long jarg1, CppPropertyData jarg1_);
  public final static native int CppPropertyData_getVersion(long jarg1, CppPropertyData jarg1_);
  /**
   * The two point tests take IPoint interface addresses and return booleans directly.
   */
  public final static native boolean CppPropertyData_isPointInsideGrid(long jarg1, CppPropertyData jarg1_, long jarg2, IPoint jarg2_);
  public final static native boolean CppPropertyData_isPointInsideProperty(long jarg1, CppPropertyData jarg1_, long jarg2, IPoint jarg2_);
  /**
   * Returns the address of the building info map. It is iterated with BuildingInfoMapIterator.
   */
  public final static native long CppPropertyInfo_getBuildingInfoMap(long jarg1, CppPropertyInfo jarg1_);
  public final static native long CppPropertyInfo_getCentroid(long jarg1, CppPropertyInfo jarg1_);
  public final static native float CppPropertyInfo_getFileSize(long jarg1, CppPropertyInfo jarg1_);
  /**
   * The four bound getters return double latitude and longitude limits read separately. Callers
   * building a box must fetch all four.
   */
  public final static native double CppPropertyInfo_getMaxLatitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native double CppPropertyInfo_getMaxLongitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native double CppPropertyInfo_getMinLatitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native double CppPropertyInfo_getMinLongitude(long jarg1, CppPropertyInfo jarg1_);
  public final static native String CppPropertyInfo_getName(long jarg1, CppPropertyInfo jarg1_);
  /**
   * Returns the address of a corner point. getSouthWestMostPoint returns the opposite corner.
   */
  public final static native long CppPropertyInfo_getNorthEastMostPoint(long jarg1, CppPropertyInfo jarg1_);
  public final static native float CppPropertyInfo_getPoiFadeZoomTh(long jarg1, CppPropertyInfo jarg1_);
  public final static native int CppPropertyInfo_getPositioningMode(long jarg1, CppPropertyInfo jarg1_);
  public final static native int CppPropertyInfo_getPropertyDataMaxVersion(long jarg1, CppPropertyInfo jarg1_);
  public final static native int CppPropertyInfo_getPropertyId(long jarg1, CppPropertyInfo jarg1_);
  public final static native long CppPropertyInfo_getSouthWestMostPoint(long jarg1, CppPropertyInfo jarg1_);
  public final static native boolean CppPropertyInfo_isDisplayMultipleBuildings(long jarg1, CppPropertyInfo jarg1_);
  /**
   * CurrentStatus constants fetched at run time, like the Common values.
   */
  public final static native int CurrentStatus_STATUS_ACTIVE_get();
  public final static native int CurrentStatus_STATUS_CALIBRATION_get();
  public final static native int CurrentStatus_STATUS_INACTIVE_get();
  public final static native int CurrentStatus_STATUS_TESTING_get();
  public final static native int CurrentStatus_UNKNOWN_STATUS_get();
  /**
   * Constant values for the DeveloperOptionParams type fields below. Fields such as
   * buildingDetectorType hold one of these ints.
   */
  public final static native int DeveloperOptionParams_BUILDING_DETECT_ANDROID_get();
  public final static native int DeveloperOptionParams_BUILDING_DETECT_IOS_get();
  public final static native int DeveloperOptionParams_DEFAULT_FLOOR_DETECT_get();
  public final static native int DeveloperOptionParams_DEFAULT_RSS_CALC_get();
  public final static native int DeveloperOptionParams_DEFAULT_WIFI_SCANNING_get();
  /**
   * The name is kept exactly as the native symbol spells it, since JNI lookup is by exact name.
   */
  public final static native int DeveloperOptionParams_DEFUALT_BUILDING_DETECT_get();
  public final static native int DeveloperOptionParams_FLOOR_DETECT_FUSION_get();
  public final static native int DeveloperOptionParams_GC_get();
  public final static native int DeveloperOptionParams_PF_ALG_SERVICE_get();
  public final static native int DeveloperOptionParams_V8_get();
  public final static native int DeveloperOptionParams_V9_get();
  public final static native int DeveloperOptionParams_WNN_get();
  /**
   * Public C++ member variables appear as _get and _set pairs. A DeveloperOptionParams filled this
   * way reaches the engine through CalvitiaPositioningCpp_setParams.
   */
  public final static native int DeveloperOptionParams_algorithmServiceType_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_algorithmServiceType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  public final static native int DeveloperOptionParams_ble_get(long jarg1, DeveloperOptionParams jarg1_);
  /**
   * Float threshold field read directly from the native struct.
   */
  public final static native float DeveloperOptionParams_ble_relProbTh_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_ble_relProbTh_set(long jarg1, DeveloperOptionParams jarg1_, float jarg2);
  public final static native void DeveloperOptionParams_ble_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  public final static native int DeveloperOptionParams_buildingDetectorType_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_buildingDetectorType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  public final static native int DeveloperOptionParams_floorDetectorType_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_floorDetectorType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);
  /**
   * Boolean switches read and written one field per call. Setting many flags means many JNI
   * crossings before setParams.
   */
  public final static native boolean DeveloperOptionParams_runAnalytics_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runAnalytics_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBeaconProximity_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBeaconProximity_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBleAdHocAdvertise_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBleAdHocAdvertise_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBleAdHocListener_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBleAdHocListener_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runBle_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runBle_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runCppInternalState_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runCppInternalState_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runGeofence_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runGeofence_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runGps_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runGps_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runInertial_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runInertial_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runMagField_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runMagField_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runWifiConnectivity_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runWifiConnectivity_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_runWifi_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_runWifi_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showAccessPoint_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showAccessPoint_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBarometer_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBarometer_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleAdHocPower_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleAdHocPower_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleAdHoc_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleAdHoc_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleProximity_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleProximity_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleRssLocation_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleRssLocation_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBleRssRegions_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBleRssRegions_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBufferPosition_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBufferPosition_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showBufferProjections_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showBufferProjections_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showDeltaGyroInertials_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showDeltaGyroInertials_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showEskfInertials_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showEskfInertials_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showGeofences_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showGeofences_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showGpsBoundary_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showGpsBoundary_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showMagField_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showMagField_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showParticles_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showParticles_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showPathlossRss_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showPathlossRss_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showPredictedPath_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showPredictedPath_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showTrajectoryGraph_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showTrajectoryGraph_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showWifiRssLocation_get(long jarg1, DeveloperOptionParams jarg1_);
  public final static native void DeveloperOptionParams_showWifiRssLocation_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);
  public final static native boolean DeveloperOptionParams_showWifiRssRegions_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_showWifiRssRegions_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);

  public final static native boolean DeveloperOptionParams_useRoutingAprioriProbs_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_useRoutingAprioriProbs_set(long jarg1, DeveloperOptionParams jarg1_, boolean jarg2);

  /**
   * The scanning type is an int field. Its values correspond to the DEFAULT_WIFI_SCANNING-style
   * constants.
   */
  public final static native int DeveloperOptionParams_wifiScanningType_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_wifiScanningType_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);

  public final static native int DeveloperOptionParams_wifi_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native float DeveloperOptionParams_wifi_relProbTh_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_wifi_relProbTh_set(long jarg1, DeveloperOptionParams jarg1_, float jarg2);

  public final static native void DeveloperOptionParams_wifi_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);

  /**
   * The wifi_v9 fields are separate from the plain wifi fields. Each has its own threshold setter
   * and int setter.
   */
  public final static native int DeveloperOptionParams_wifi_v9_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native float DeveloperOptionParams_wifi_v9_relProbTh_get(long jarg1, DeveloperOptionParams jarg1_);

  public final static native void DeveloperOptionParams_wifi_v9_relProbTh_set(long jarg1, DeveloperOptionParams jarg1_, float jarg2);

  public final static native void DeveloperOptionParams_wifi_v9_set(long jarg1, DeveloperOptionParams jarg1_, int jarg2);

  /**
   * Same iterator pattern as the other maps, with int keys and DistanceTime addresses as values.
   */
  public final static native int DistanceTimeMapIterator_getKey(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native long DistanceTimeMapIterator_getValue(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native boolean DistanceTimeMapIterator_hasNext(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native void DistanceTimeMapIterator_next(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native void DistanceTimeMapIterator_reset(long jarg1, DistanceTimeMapIterator jarg1_);

  public final static native boolean DistanceTimeMap_containsKey(long jarg1, DistanceTimeMap jarg1_, int jarg2);

  public final static native boolean DistanceTimeMap_empty(long jarg1, DistanceTimeMap jarg1_);

  public final static native long DistanceTimeMap_get(long jarg1, DistanceTimeMap jarg1_, int jarg2);

  public final static native long DistanceTimeMap_getIterator(long jarg1, DistanceTimeMap jarg1_);

  public final static native long DistanceTimeMap_size(long jarg1, DistanceTimeMap jarg1_);

  /**
   * DistanceTime exposes two public double fields. new_DistanceTime__SWIG_2 sets both at
   * construction.
   */
  public final static native double DistanceTime_distanceMeters_get(long jarg1, DistanceTime jarg1_);

  public final static native void DistanceTime_distanceMeters_set(long jarg1, DistanceTime jarg1_, double jarg2);

  public final static native double DistanceTime_timeMinutes_get(long jarg1, DistanceTime jarg1_);

  public final static native void DistanceTime_timeMinutes_set(long jarg1, DistanceTime jarg1_, double jarg2);

  /**
   * DoubleVector follows the vector pattern with double elements passed by value, so doGet returns
   * a number, not an address.
   */
  public final static native long DoubleVector_capacity(long jarg1, DoubleVector jarg1_);

  public final static native void DoubleVector_clear(long jarg1, DoubleVector jarg1_);

  public final static native void DoubleVector_doAdd__SWIG_0(long jarg1, DoubleVector jarg1_, double jarg2);

  public final static native void DoubleVector_doAdd__SWIG_1(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);

  public final static native double DoubleVector_doGet(long jarg1, DoubleVector jarg1_, int jarg2);

  public final static native double DoubleVector_doRemove(long jarg1, DoubleVector jarg1_, int jarg2);

  public final static native void DoubleVector_doRemoveRange(long jarg1, DoubleVector jarg1_, int jarg2, int jarg3);

  public final static native double DoubleVector_doSet(long jarg1, DoubleVector jarg1_, int jarg2, double jarg3);

  public final static native int DoubleVector_doSize(long jarg1, DoubleVector jarg1_);

  public final static native boolean DoubleVector_isEmpty(long jarg1, DoubleVector jarg1_);

  public final static native void DoubleVector_reserve(long jarg1, DoubleVector jarg1_, long jarg2);

  /**
   * EntityMap iterator with int keys and entity addresses as values.
   */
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
   * The six add overloads of EntityWaypoint.Builder take an EntityZone with or without a name,
   * three ints with or without a name, or a CppEntity with or without a name. Each returns a
   * builder address, and build turns the accumulated adds into a waypoint.
   */
  public final static native long EntityWaypoint_Builder_add__SWIG_0(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, EntityZone jarg2_, String jarg3);

  public final static native long EntityWaypoint_Builder_add__SWIG_1(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, EntityZone jarg2_);

  public final static native long EntityWaypoint_Builder_add__SWIG_2(long jarg1, EntityWaypoint.Builder jarg1_, int jarg2, int jarg3, int jarg4, String jarg5);

  public final static native long EntityWaypoint_Builder_add__SWIG_3(long jarg1, EntityWaypoint.Builder jarg1_, int jarg2, int jarg3, int jarg4);

  public final static native long EntityWaypoint_Builder_add__SWIG_4(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, CppEntity jarg2_, String jarg3);

  public final static native long EntityWaypoint_Builder_add__SWIG_5(long jarg1, EntityWaypoint.Builder jarg1_, long jarg2, CppEntity jarg2_);

  /**
   * Returns the address of the built EntityWaypoint. delete_EntityWaypoint_Builder frees the
   * builder separately from what it built.
   */
  public final static native long EntityWaypoint_Builder_build(long jarg1, EntityWaypoint.Builder jarg1_);

  /**
   * Shared-pointer upcast for EntityWaypoint. The returned holder is new and distinct from the
   * input.
   */
  public final static native long EntityWaypoint_SWIGSmartPtrUpcast(long jarg1);

  public final static native int EntityWaypoint_getBuildingId(long jarg1, EntityWaypoint jarg1_);

  public final static native long EntityWaypoint_getEntityZones(long jarg1, EntityWaypoint jarg1_);

  public final static native long EntityWaypoint_getLocations(long jarg1, EntityWaypoint jarg1_);

  public final static native String EntityWaypoint_getName(long jarg1, EntityWaypoint jarg1_);

  public final static native int EntityWaypoint_getPropertyId(long jarg1, EntityWaypoint jarg1_);

  /**
   * EntityZoneVector follows the vector pattern with EntityZone elements as address-plus-proxy
   * pairs.
   */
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
   * IZone view of an EntityZone, needed for IZone-typed parameters such as
   * MercatorZone_Builder_setZone.
   */
  public final static native long EntityZone_IZone_GetInterfaceCPtr(long jarg1);

  public final static native int EntityZone_getBuildingId(long jarg1, EntityZone jarg1_);

  public final static native long EntityZone_getEntity(long jarg1, EntityZone jarg1_);

  public final static native int EntityZone_getEntityId(long jarg1, EntityZone jarg1_);

  public final static native int EntityZone_getFloorId(long jarg1, EntityZone jarg1_);

  public final static native long EntityZone_getLocation(long jarg1, EntityZone jarg1_);

  /**
   * Returns the address of the id collection of nearby landmarks.
   * BuildingDataUtils_getNearbyLandmarkEntityIds gives the same kind of collection by entity id.
   */
  public final static native long EntityZone_getNearbyLandmarkEntityIds(long jarg1, EntityZone jarg1_);

  public final static native int EntityZone_getPropertyId(long jarg1, EntityZone jarg1_);

  /**
   * EntranceExitType constants. BuildingEntrance_getEntranceExitType returns one of them.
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
   * The event type is an int matching the Event_*_get constants, and the uid is a string copy.
   */
  public final static native int Event_getEventType(long jarg1, Event jarg1_);

  public final static native String Event_getEventUid(long jarg1, Event jarg1_);

  /**
   * Returns the address of the collection of feed uids, which the proxy wraps.
   */
  public final static native long Event_getFeedUiDs(long jarg1, Event jarg1_);

  /**
   * FloatVector with float elements by value. It is the type that carries sensor samples in
   * addSensorData.
   */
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
   * Public fields of FloorChangeConfirmationResponse. A Java reply usually sets these and then
   * sends the object through CalvitiaPositioningCpp_floorChangeConfirmationResponse.
   */
  public final static native boolean FloorChangeConfirmationResponse_confirm_get(long jarg1, FloorChangeConfirmationResponse jarg1_);

  public final static native void FloorChangeConfirmationResponse_confirm_set(long jarg1, FloorChangeConfirmationResponse jarg1_, boolean jarg2);

  public final static native int FloorChangeConfirmationResponse_prevFloorId_get(long jarg1, FloorChangeConfirmationResponse jarg1_);

  public final static native void FloorChangeConfirmationResponse_prevFloorId_set(long jarg1, FloorChangeConfirmationResponse jarg1_, int jarg2);

  /**
   * FloorHeatMapMap iterator with int keys and FloorHeatMap addresses as values.
   */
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
   * Adds a HeatMapItem to the floor heat map. The proxy is passed so that it stays alive during
   * the call.
   */
  public final static native void FloorHeatMap_addHeatMapItem(long jarg1, FloorHeatMap jarg1_, long jarg2, HeatMapItem jarg2_);

  public final static native int FloorHeatMap_getBuildingId(long jarg1, FloorHeatMap jarg1_);

  public final static native int FloorHeatMap_getFloorId(long jarg1, FloorHeatMap jarg1_);

  public final static native long FloorHeatMap_getHeatMapItems(long jarg1, FloorHeatMap jarg1_);

  public final static native int FloorHeatMap_getPropertyId(long jarg1, FloorHeatMap jarg1_);

  /**
   * FloorInfoMap iterator with int keys and CppFloorInfo addresses as values.
   */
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

  /**
   * FloorPointsMap iterator with int keys and FloorPoints addresses as values.
   */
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

  /**
   * IZone view of FloorPoints for IZone-typed parameters.
   */
  public final static native long FloorPoints_IZone_GetInterfaceCPtr(long jarg1);

  public final static native int FloorPoints_getBuildingId(long jarg1, FloorPoints jarg1_);

  public final static native int FloorPoints_getFloorId(long jarg1, FloorPoints jarg1_);

  public final static native long FloorPoints_getPoints(long jarg1, FloorPoints jarg1_);

  public final static native int FloorPoints_getPropertyId(long jarg1, FloorPoints jarg1_);

  public final static native double FloorPoints_getXOffset(long jarg1, FloorPoints jarg1_);

  public final static native double FloorPoints_getYOffset(long jarg1, FloorPoints jarg1_);

  /**
   * FloorPolygonsMap iterator with int keys and FloorPolygons addresses as values.
   */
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

  /**
   * Returns the address of the boundary map. getPolygonMap returns the other polygons of the same
   * floor.
   */
  public final static native long FloorPolygons_getBoundaryMap(long jarg1, FloorPolygons jarg1_);

  public final static native int FloorPolygons_getBuildingId(long jarg1, FloorPolygons jarg1_);

  public final static native int FloorPolygons_getFloorId(long jarg1, FloorPolygons jarg1_);

  public final static native long FloorPolygons_getPolygonMap(long jarg1, FloorPolygons jarg1_);

  public final static native int FloorPolygons_getPropertyId(long jarg1, FloorPolygons jarg1_);

  public final static native double FloorPolygons_getXOffset(long jarg1, FloorPolygons jarg1_);

  public final static native double FloorPolygons_getYOffset(long jarg1, FloorPolygons jarg1_);

  /**
   * FloorPolylinesMap iterator with int keys and FloorPolylines addresses as values.
   */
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

  /**
   * HeatMapItemVector follows the vector pattern with HeatMapItem elements.
   */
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
   * Shared-pointer upcast for HeatMapItem, which returns a new base-typed holder.
   */
  public final static native long HeatMapItem_SWIGSmartPtrUpcast(long jarg1);

  public final static native float HeatMapItem_getArea(long jarg1, HeatMapItem jarg1_);

  public final static native long HeatMapItem_getBoundary(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getBuildingId(long jarg1, HeatMapItem jarg1_);

  public final static native long HeatMapItem_getCentroid(long jarg1, HeatMapItem jarg1_);

  /**
   * Returns the address of a Colour, whose channels are read with the Colour_*_get methods as
   * shorts.
   */
  public final static native long HeatMapItem_getColour(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getEntityId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getFloorId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getParentBoundaryPolygonId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getPolygonId(long jarg1, HeatMapItem jarg1_);

  public final static native int HeatMapItem_getPropertyId(long jarg1, HeatMapItem jarg1_);

  /**
   * The ...SwigImpl methods act on an object through its interface address. The proxy's own
   * pointer for IAccuracy must already be an interface pointer, never a concrete Accuracy address.
   */
  public final static native long IAccuracySwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);

  /**
   * Interface form of getAccuracy with the same two overload suffixes as Accuracy. Calls through
   * an interface reach whatever concrete type sits behind it.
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
   * IAccuracyTime spans three interfaces: IAccuracyTime, IAccuracy and ITimestamp. Each conversion
   * returns the address for that view.
   */
  public final static native long IAccuracyTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);

  public final static native long IAccuracyTimeSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);

  public final static native long IAccuracyTimeSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);

  public final static native float IAccuracyTimeSwigImpl_getAccuracy__SWIG_0(long jarg1, IAccuracyTime jarg1_);

  public final static native float IAccuracyTimeSwigImpl_getAccuracy__SWIG_1(long jarg1, IAccuracyTime jarg1_, float jarg2);

  public final static native float IAccuracyTimeSwigImpl_getCovXY(long jarg1, IAccuracyTime jarg1_);

  /**
   * The timestamp is read through the interface as a double. setTimestamp writes it back the same
   * way.
   */
  public final static native double IAccuracyTimeSwigImpl_getTimestamp(long jarg1, IAccuracyTime jarg1_);

  public final static native float IAccuracyTimeSwigImpl_getVarX(long jarg1, IAccuracyTime jarg1_);


  public final static native float IAccuracyTimeSwigImpl_getVarY(long jarg1, IAccuracyTime jarg1_);
  public final static native void IAccuracyTimeSwigImpl_setAccuracy__SWIG_0(long jarg1, IAccuracyTime jarg1_, float jarg2);
  public final static native void IAccuracyTimeSwigImpl_setAccuracy__SWIG_1(long jarg1, IAccuracyTime jarg1_, float jarg2, float jarg3);
  public final static native void IAccuracyTimeSwigImpl_setCovXY(long jarg1, IAccuracyTime jarg1_, float jarg2);
  public final static native void IAccuracyTimeSwigImpl_setTimestamp(long jarg1, IAccuracyTime jarg1_, double jarg2);
  public final static native void IAccuracyTimeSwigImpl_setVarX(long jarg1, IAccuracyTime jarg1_, float jarg2);
  public final static native void IAccuracyTimeSwigImpl_setVarY(long jarg1, IAccuracyTime jarg1_, float jarg2);
  /**
   * The IEntityTypePair predicates mirror the CppEntity ones but work on any object behind the
   * interface. The address comes from an ..._IEntityTypePair_GetInterfaceCPtr conversion.
   */
  public final static native long IEntityTypePairSwigImpl_IEntityTypePair_GetInterfaceCPtr(long jarg1);
  public final static native int IEntityTypePairSwigImpl_getEntityType(long jarg1, IEntityTypePair jarg1_);
  public final static native int IEntityTypePairSwigImpl_getSubEntityType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isBaggageCarousel(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isBoundaryType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isBuilding(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isBuildingBoundary(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isDesk(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isElevator(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isEntranceExit(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isEquipment(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isEscalator(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isFloorBoundary(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isFloorOpening(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isFurniture(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isInaccessible(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isKiosk(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isObstacleType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isObstruction(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isParking(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isPathway(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isPointOfInterestType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isPropertyBoundary(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isRamp(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isRoom(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isShelving(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isStage(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isStairs(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isSteps(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isStructureType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isTransition(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isVegetatation(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isWall(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isWashroom(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isWater(long jarg1, IEntityTypePair jarg1_);
  /**
   * IMercatorPolygon interface form. The boundary and centroid come back as addresses to wrap.
   */
  public final static native long IMercatorPolygonSwigImpl_IMercatorPolygon_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorPolygonSwigImpl_getBoundary(long jarg1, IMercatorPolygon jarg1_);
  public final static native long IMercatorPolygonSwigImpl_getCentroid(long jarg1, IMercatorPolygon jarg1_);
  /**
   * IMercator extends IPoint here, so two conversions exist. Use the one matching the target
   * parameter type.
   */
  public final static native long IMercatorSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native double IMercatorSwigImpl_getX(long jarg1, IMercator jarg1_);
  public final static native double IMercatorSwigImpl_getY(long jarg1, IMercator jarg1_);
  public final static native double IMercatorSwigImpl_getZ(long jarg1, IMercator jarg1_);
  public final static native void IMercatorSwigImpl_setX(long jarg1, IMercator jarg1_, double jarg2);
  public final static native void IMercatorSwigImpl_setY(long jarg1, IMercator jarg1_, double jarg2);
  public final static native void IMercatorSwigImpl_setZ(long jarg1, IMercator jarg1_, double jarg2);
  /**
   * IMercatorTime combines six views, including position, accuracy and time. The GetInterfaceCPtr
   * methods give one for each interface.
   */
  public final static native long IMercatorTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native float IMercatorTimeSwigImpl_getAccuracy__SWIG_0(long jarg1, IMercatorTime jarg1_);
  public final static native float IMercatorTimeSwigImpl_getAccuracy__SWIG_1(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native float IMercatorTimeSwigImpl_getCovXY(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getTimestamp(long jarg1, IMercatorTime jarg1_);
  public final static native float IMercatorTimeSwigImpl_getVarX(long jarg1, IMercatorTime jarg1_);
  public final static native float IMercatorTimeSwigImpl_getVarY(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getX(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getY(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getZ(long jarg1, IMercatorTime jarg1_);
  public final static native void IMercatorTimeSwigImpl_setAccuracy__SWIG_0(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setAccuracy__SWIG_1(long jarg1, IMercatorTime jarg1_, float jarg2, float jarg3);
  public final static native void IMercatorTimeSwigImpl_setCovXY(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setTimestamp(long jarg1, IMercatorTime jarg1_, double jarg2);
  public final static native void IMercatorTimeSwigImpl_setVarX(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setVarY(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setX(long jarg1, IMercatorTime jarg1_, double jarg2);
  public final static native void IMercatorTimeSwigImpl_setY(long jarg1, IMercatorTime jarg1_, double jarg2);
  public final static native void IMercatorTimeSwigImpl_setZ(long jarg1, IMercatorTime jarg1_, double jarg2);
  /**
   * The editable zone interface adds id setters to the read-only IMercatorZone getters. Writes go
   * through IZoneEditable semantics.
   */
  public final static native long IMercatorZoneEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int IMercatorZoneEditableSwigImpl_getBuildingId(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native int IMercatorZoneEditableSwigImpl_getFloorId(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native int IMercatorZoneEditableSwigImpl_getPropertyId(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native double IMercatorZoneEditableSwigImpl_getX(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native double IMercatorZoneEditableSwigImpl_getY(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native double IMercatorZoneEditableSwigImpl_getZ(long jarg1, IMercatorZoneEditable jarg1_);
  /**
   * The building, floor and property setters exist only on the editable interfaces, so a plain
   * IMercatorZone address cannot be used with them.
   */
  public final static native void IMercatorZoneEditableSwigImpl_setBuildingId(long jarg1, IMercatorZoneEditable jarg1_, int jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setFloorId(long jarg1, IMercatorZoneEditable jarg1_, int jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setPropertyId(long jarg1, IMercatorZoneEditable jarg1_, int jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setX(long jarg1, IMercatorZoneEditable jarg1_, double jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setY(long jarg1, IMercatorZoneEditable jarg1_, double jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setZ(long jarg1, IMercatorZoneEditable jarg1_, double jarg2);
  /**
   * Read-only mercator zone interface, with getters for ids and coordinates and setters only for
   * coordinates.
   */
  public final static native long IMercatorZoneSwigImpl_IMercatorZone_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int IMercatorZoneSwigImpl_getBuildingId(long jarg1, IMercatorZone jarg1_);
  public final static native int IMercatorZoneSwigImpl_getFloorId(long jarg1, IMercatorZone jarg1_);
  public final static native int IMercatorZoneSwigImpl_getPropertyId(long jarg1, IMercatorZone jarg1_);
  public final static native double IMercatorZoneSwigImpl_getX(long jarg1, IMercatorZone jarg1_);
  public final static native double IMercatorZoneSwigImpl_getY(long jarg1, IMercatorZone jarg1_);
  public final static native double IMercatorZoneSwigImpl_getZ(long jarg1, IMercatorZone jarg1_);
  public final static native void IMercatorZoneSwigImpl_setX(long jarg1, IMercatorZone jarg1_, double jarg2);
  public final static native void IMercatorZoneSwigImpl_setY(long jarg1, IMercatorZone jarg1_, double jarg2);
  public final static native void IMercatorZoneSwigImpl_setZ(long jarg1, IMercatorZone jarg1_, double jarg2);
  /**
   * The simplest coordinate interface, giving X, Y and Z as doubles.
   */
  public final static native long IPointSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native double IPointSwigImpl_getX(long jarg1, IPoint jarg1_);
  public final static native double IPointSwigImpl_getY(long jarg1, IPoint jarg1_);
  public final static native double IPointSwigImpl_getZ(long jarg1, IPoint jarg1_);
  public final static native void IPointSwigImpl_setX(long jarg1, IPoint jarg1_, double jarg2);
  public final static native void IPointSwigImpl_setY(long jarg1, IPoint jarg1_, double jarg2);
  public final static native void IPointSwigImpl_setZ(long jarg1, IPoint jarg1_, double jarg2);
  /**
   * IPositionEditable exposes ten interface views. The conversions let one position object be
   * handed to any parameter typed with one of its bases.
   */
  public final static native long IPositionEditableSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IPositionEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  /**
   * The accuracy overloads on the editable position behave like those of IAccuracy, because they
   * are the same interface reached through a wider type.
   */
  public final static native float IPositionEditableSwigImpl_getAccuracy__SWIG_0(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getAccuracy__SWIG_1(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native int IPositionEditableSwigImpl_getBuildingId(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getCovXY(long jarg1, IPositionEditable jarg1_);
  public final static native int IPositionEditableSwigImpl_getFloorId(long jarg1, IPositionEditable jarg1_);
  public final static native int IPositionEditableSwigImpl_getPropertyId(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getTimestamp(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getVarX(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getVarY(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getX(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getY(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getZ(long jarg1, IPositionEditable jarg1_);
  public final static native void IPositionEditableSwigImpl_setAccuracy__SWIG_0(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setAccuracy__SWIG_1(long jarg1, IPositionEditable jarg1_, float jarg2, float jarg3);
  public final static native void IPositionEditableSwigImpl_setBuildingId(long jarg1, IPositionEditable jarg1_, int jarg2);
  public final static native void IPositionEditableSwigImpl_setCovXY(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setFloorId(long jarg1, IPositionEditable jarg1_, int jarg2);
  public final static native void IPositionEditableSwigImpl_setPropertyId(long jarg1, IPositionEditable jarg1_, int jarg2);
  public final static native void IPositionEditableSwigImpl_setTimestamp(long jarg1, IPositionEditable jarg1_, double jarg2);
  public final static native void IPositionEditableSwigImpl_setVarX(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setVarY(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setX(long jarg1, IPositionEditable jarg1_, double jarg2);
  public final static native void IPositionEditableSwigImpl_setY(long jarg1, IPositionEditable jarg1_, double jarg2);
  public final static native void IPositionEditableSwigImpl_setZ(long jarg1, IPositionEditable jarg1_, double jarg2);
  /**
   * IPosition is read-only for ids and writable for coordinates, accuracy and time, matching its
   * setters below.
   */
  public final static native long IPositionSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IMercatorZone_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IPosition_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native float IPositionSwigImpl_getAccuracy__SWIG_0(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getAccuracy__SWIG_1(long jarg1, IPosition jarg1_, float jarg2);
  public final static native int IPositionSwigImpl_getBuildingId(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getCovXY(long jarg1, IPosition jarg1_);
  public final static native int IPositionSwigImpl_getFloorId(long jarg1, IPosition jarg1_);
  public final static native int IPositionSwigImpl_getPropertyId(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getTimestamp(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getVarX(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getVarY(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getX(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getY(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getZ(long jarg1, IPosition jarg1_);
  public final static native void IPositionSwigImpl_setAccuracy__SWIG_0(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setAccuracy__SWIG_1(long jarg1, IPosition jarg1_, float jarg2, float jarg3);
  public final static native void IPositionSwigImpl_setCovXY(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setTimestamp(long jarg1, IPosition jarg1_, double jarg2);
  public final static native void IPositionSwigImpl_setVarX(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setVarY(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setX(long jarg1, IPosition jarg1_, double jarg2);
  public final static native void IPositionSwigImpl_setY(long jarg1, IPosition jarg1_, double jarg2);
  public final static native void IPositionSwigImpl_setZ(long jarg1, IPosition jarg1_, double jarg2);
  /**
   * ITimestamp holds one double, read and written through its interface address.
   */
  public final static native long ITimestampSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native double ITimestampSwigImpl_getTimestamp(long jarg1, ITimestamp jarg1_);
  public final static native void ITimestampSwigImpl_setTimestamp(long jarg1, ITimestamp jarg1_, double jarg2);
  /**
   * IZoneEditable adds setters for the three ids to the IZone getters.
   */
  public final static native long IZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IZoneEditableSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int IZoneEditableSwigImpl_getBuildingId(long jarg1, IZoneEditable jarg1_);
  public final static native int IZoneEditableSwigImpl_getFloorId(long jarg1, IZoneEditable jarg1_);
  public final static native int IZoneEditableSwigImpl_getPropertyId(long jarg1, IZoneEditable jarg1_);
  public final static native void IZoneEditableSwigImpl_setBuildingId(long jarg1, IZoneEditable jarg1_, int jarg2);
  public final static native void IZoneEditableSwigImpl_setFloorId(long jarg1, IZoneEditable jarg1_, int jarg2);
  public final static native void IZoneEditableSwigImpl_setPropertyId(long jarg1, IZoneEditable jarg1_, int jarg2);
  /**
   * Read-only zone interface with three int ids.
   */
  public final static native long IZoneSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int IZoneSwigImpl_getBuildingId(long jarg1, IZone jarg1_);
  public final static native int IZoneSwigImpl_getFloorId(long jarg1, IZone jarg1_);
  public final static native int IZoneSwigImpl_getPropertyId(long jarg1, IZone jarg1_);
  /**
   * InstructionType constants. RouteNode_getInstructionType returns one of them.
   */
  public final static native int InstructionType_ELEVATOR_DOWN_get();
  public final static native int InstructionType_ELEVATOR_UP_get();
  public final static native int InstructionType_ENTER_BUILDING_get();
  public final static native int InstructionType_ESCALATOR_DOWN_get();
  public final static native int InstructionType_ESCALATOR_UP_get();
  public final static native int InstructionType_EXIT_BUILDING_get();
  public final static native int InstructionType_GO_DOWN_get();
  public final static native int InstructionType_GO_STRAIGHT_get();
  public final static native int InstructionType_GO_UP_get();
  public final static native int InstructionType_NO_INSTRUCTION_get();
  public final static native int InstructionType_ROUTE_CONTINUE_get();
  public final static native int InstructionType_ROUTE_DESTINATION_get();
  public final static native int InstructionType_ROUTE_START_get();
  public final static native int InstructionType_STAIRS_DOWN_get();
  public final static native int InstructionType_STAIRS_UP_get();
  public final static native int InstructionType_TURN_AROUND_get();
  public final static native int InstructionType_TURN_LEFT_get();
  public final static native int InstructionType_TURN_RIGHT_get();
  /**
   * IntHashSet iteration starts from IntHashSet_getIterator, tests hasNext, and next returns the
   * int directly rather than an address.
   */
  public final static native boolean IntHashSetIterator_hasNext(long jarg1, IntHashSetIterator jarg1_);
  public final static native int IntHashSetIterator_next(long jarg1, IntHashSetIterator jarg1_);
  public final static native void IntHashSet_clear(long jarg1, IntHashSet jarg1_);
  public final static native boolean IntHashSet_containsKey(long jarg1, IntHashSet jarg1_, int jarg2);
  public final static native boolean IntHashSet_empty(long jarg1, IntHashSet jarg1_);
  public final static native long IntHashSet_getIterator(long jarg1, IntHashSet jarg1_);
  public final static native void IntHashSet_insert(long jarg1, IntHashSet jarg1_, int jarg2);
  /**
   * Returns whether the key was present. Removing a missing key reports false instead of failing.
   */
  public final static native boolean IntHashSet_remove(long jarg1, IntHashSet jarg1_, int jarg2);
  public final static native long IntHashSet_size(long jarg1, IntHashSet jarg1_);

  /**
   * Adds the other set's members into this one. Both proxies are passed, so both sets stay alive
   * during the call.
   */
  public final static native void IntHashSet_unionWith(long jCPtr, IntHashSet jself, long jCPtr2, IntHashSet jother);
  /**
   * IntStringMap iterator with int keys and value addresses. The proxy wraps each value.
   */
  public final static native int IntStringMapIterator_getKey(long jCPtr, IntStringMapIterator jself);
  public final static native long IntStringMapIterator_getValue(long jCPtr, IntStringMapIterator jself);
  public final static native boolean IntStringMapIterator_hasNext(long jCPtr, IntStringMapIterator jself);
  public final static native void IntStringMapIterator_next(long jCPtr, IntStringMapIterator jself);
  public final static native void IntStringMapIterator_reset(long jCPtr, IntStringMapIterator jself);
  public final static native boolean IntStringMap_containsKey(long jCPtr, IntStringMap jself, int jarg2);
  public final static native boolean IntStringMap_empty(long jCPtr, IntStringMap jself);
  public final static native long IntStringMap_get(long jCPtr, IntStringMap jself, int jarg2);
  public final static native long IntStringMap_getIterator(long jCPtr, IntStringMap jself);
  public final static native long IntStringMap_size(long jCPtr, IntStringMap jself);
  /**
   * IntVal wraps a single int read with getVal and written with setVal.
   */
  public final static native int IntVal_getVal(long jCPtr, IntVal jself);
  public final static native void IntVal_setVal(long jCPtr, IntVal jself, int jarg2);
  /**
   * IntVectorVector holds IntVector elements. Adding one passes the inner vector's address and
   * proxy together.
   */
  public final static native long IntVectorVector_capacity(long jCPtr, IntVectorVector jself);
  public final static native void IntVectorVector_clear(long jCPtr, IntVectorVector jself);
  public final static native void IntVectorVector_doAdd__SWIG_0(long jCPtr, IntVectorVector jself, long jCPtr2, IntVector jarg2_);
  public final static native void IntVectorVector_doAdd__SWIG_1(long jCPtr, IntVectorVector jself, int jarg2, long jCPtr3, IntVector jarg3_);
  public final static native long IntVectorVector_doGet(long jCPtr, IntVectorVector jself, int jarg2);
  public final static native long IntVectorVector_doRemove(long jCPtr, IntVectorVector jself, int jarg2);
  public final static native void IntVectorVector_doRemoveRange(long jCPtr, IntVectorVector jself, int jarg2, int jarg3);
  public final static native long IntVectorVector_doSet(long jCPtr, IntVectorVector jself, int jarg2, long jCPtr3, IntVector jarg3_);
  public final static native int IntVectorVector_doSize(long jCPtr, IntVectorVector jself);
  public final static native boolean IntVectorVector_isEmpty(long jCPtr, IntVectorVector jself);
  public final static native void IntVectorVector_reserve(long jCPtr, IntVectorVector jself, long jarg2);
  /**
   * IntVector with int elements by value.
   */
  public final static native long IntVector_capacity(long jCPtr, IntVector jself);
  public final static native void IntVector_clear(long jCPtr, IntVector jself);
  public final static native void IntVector_doAdd__SWIG_0(long jCPtr, IntVector jself, int jarg2);
  public final static native void IntVector_doAdd__SWIG_1(long jCPtr, IntVector jself, int jarg2, int jarg3);
  public final static native int IntVector_doGet(long jCPtr, IntVector jself, int jarg2);
  public final static native int IntVector_doRemove(long jCPtr, IntVector jself, int jarg2);
  public final static native void IntVector_doRemoveRange(long jCPtr, IntVector jself, int jarg2, int jarg3);
  public final static native int IntVector_doSet(long jCPtr, IntVector jself, int jarg2, int jarg3);
  public final static native int IntVector_doSize(long jCPtr, IntVector jself);
  public final static native boolean IntVector_isEmpty(long jCPtr, IntVector jself);
  public final static native void IntVector_reserve(long jCPtr, IntVector jself, long jarg2);
  /**
   * Latitude and longitude are separate double reads. new_LatLng__SWIG_1 sets both at
   * construction.
   */
  public final static native double LatLng_getLatitude(long jCPtr, LatLng jself);
  public final static native double LatLng_getLongitude(long jCPtr, LatLng jself);
  public final static native void LatLng_setLatitude(long jCPtr, LatLng jself, double jarg2);
  public final static native void LatLng_setLongitude(long jCPtr, LatLng jself, double jarg2);
  /**
   * Returns the licence id as a fresh Java String.
   */
  public final static native String LicenceManager_getLicenceId(long jCPtr, LicenceManager jself);
  /**
   * Returns the address of the collection of all property ids. getCachedPropertyIds returns only
   * those held in the cache.
   */
  public final static native long MapDataManager_getAllPropertyIds(long jCPtr, MapDataManager jself);
  /**
   * Asynchronous form. The result arrives later through
   * SwigDirector_NativeBuildingDataCallback_onBuildingDataReady or onBuildingDataFailure on the
   * callback passed here, which must stay connected until then.
   */
  public final static native void MapDataManager_getBuildingDataUiAsync(long jCPtr, MapDataManager jself, int jarg2, long jCPtr3, NativeBuildingDataCallback jarg3);
  public final static native int MapDataManager_getBuildingIdByFloorId(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getBuildingInfo(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getBuildingInfoMap(long jCPtr, MapDataManager jself, int jarg2);
  /**
   * Cache-only lookup, returning an address without starting a download, unlike
   * getOrDownloadBuildingDataUi.
   */
  public final static native long MapDataManager_getCachedBuildingDataUi(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getCachedPropertyData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getCachedPropertyIds(long jCPtr, MapDataManager jself);
  public final static native long MapDataManager_getCachedPropertyInfo(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getCachedPropertyInfos(long jCPtr, MapDataManager jself);
  public final static native long MapDataManager_getFloorInfo(long jCPtr, MapDataManager jself, int jarg2);
  /**
   * Takes no object address, unlike every other MapDataManager entry. It returns the manager's
   * address, which the proxy wraps.
   */
  public final static native long MapDataManager_getInstance();
  /**
   * Synchronous counterpart of getBuildingDataUiAsync that returns an address directly. The caller
   * waits inside native code for as long as it takes.
   */
  public final static native long MapDataManager_getOrDownloadBuildingDataUi(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getOrDownloadPropertyData(long jCPtr, MapDataManager jself, int jarg2);
  /**
   * Asynchronous property data request. The outcome comes back through onPropertyDataReady, where
   * zero becomes null, or through onPropertyDataFailure.
   */
  public final static native void MapDataManager_getOrDownloadPropertyDataAsync(long jCPtr, MapDataManager jself, int jarg2, long jCPtr3, NativePropertyDataCallback jarg3);
  /**
   * Reverse lookup from building id to property id. getPropertyIdByFloorId does the same from a
   * floor id.
   */
  public final static native int MapDataManager_getPropertyIdByBuildingId(long jCPtr, MapDataManager jself, int jarg2);
  public final static native int MapDataManager_getPropertyIdByFloorId(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getPropertyInfo(long jCPtr, MapDataManager jself, int jarg2);
  public final static native long MapDataManager_getPropertyInfos(long jCPtr, MapDataManager jself);
  public final static native long MapDataManager_getZoneByFloorId(long jCPtr, MapDataManager jself, int jarg2);
  /**
   * The unload and updateCache calls change the native caches by id. Addresses obtained earlier
   * from those caches may then refer to changed or released data.
   */
  public final static native void MapDataManager_unloadBuildingData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_unloadPropertyData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_updateCacheBuildingData(long jCPtr, MapDataManager jself, int jarg2);
  public final static native void MapDataManager_updateCachePropertyData(long jCPtr, MapDataManager jself, int jarg2);
  /**
   * Returns a package status as an int. updatePackageStatus writes one.
   */
  public final static native int MapPackageManager_getPackageStatus(long jCPtr, MapPackageManager jself, int jarg2);
  /**
   * Merges a package given by a string and an int id into the native map data.
   */
  public final static native void MapPackageManager_mergePackage(long jCPtr, MapPackageManager jself, String jarg2, int jarg3);
  public final static native void MapPackageManager_setBaseMapLayer(long jCPtr, MapPackageManager jself, String jarg2);
  public final static native void MapPackageManager_updatePackageStatus(long jCPtr, MapPackageManager jself, int jarg2, int jarg3);
  /**
   * Feeds a BLE batch into the engine. It is the inbound counterpart to the addBleData trampoline
   * that delivers batches to Java.
   */
  public final static native void CalvitiaPositioningCpp_addBleData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, BleDataVector jarg2_);
  /**
   * Here __SWIG_0 is the (LatLng, float) form and __SWIG_1 adds an int. The director trampolines
   * number the same overloads the other way round, so suffix indexes belong to each class
   * separately.
   */
  public final static native void CalvitiaPositioningCpp_addGpsCellularData__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, LatLng jarg2_, float jarg3);
  public final static native void CalvitiaPositioningCpp_addGpsCellularData__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, LatLng jarg2_, float jarg3, int jarg4);
  /**
   * Takes the sensor type as a raw int matching the Common_SensorType_*_get values, plus a
   * timestamp, a FloatVector of samples and an int accuracy.
   */
  public final static native void CalvitiaPositioningCpp_addSensorData(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, double jarg3, long jCPtr4, FloatVector jarg4_, int jarg5);
  public final static native void CalvitiaPositioningCpp_addWifiData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, WifiDataVector jarg2_);
  /**
   * The deserialize methods take a ByteArray of serialized data and return the address of the
   * parsed result. The input can be built from a Java byte[] with new_ByteArray__SWIG_2.
   */
  public final static native long CalvitiaPositioningCpp_deserializeBuildingData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  public final static native long CalvitiaPositioningCpp_deserializeContentData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  public final static native long CalvitiaPositioningCpp_deserializePropertyData(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  public final static native long CalvitiaPositioningCpp_deserializePropertyInfos(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, ByteArray jarg2_);
  /**
   * Takes an IPoint interface address and returns the address of a result describing the matching
   * property and building.
   */
  public final static native long CalvitiaPositioningCpp_findPropertyAndBuilding(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, IPoint jarg2_);
  public final static native void CalvitiaPositioningCpp_floorChangeConfirmationResponse(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, FloorChangeConfirmationResponse jarg2_);
  public final static native String CalvitiaPositioningCpp_generateUUID(long jCPtr, CalvitiaPositioningCpp jself);
  /**
   * Returns the engine's calibration manager address. new_CalibrationManager builds a separate one
   * from an engine pointer.
   */
  public final static native long CalvitiaPositioningCpp_getCalibrationManager(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native float CalvitiaPositioningCpp_getDistFromPointToPolygon(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, IPoint jarg2_, long jCPtr4, MercatorVector jarg3_);
  /**
   * __SWIG_0 measures between two IMercator interface addresses, and __SWIG_1 between two LatLng
   * objects. Both return a float.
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
  /**
   * Starts the engine. The outcome reaches Java through the initialization trampolines onSuccess
   * and onFailure once a callback has been set with setInitializationCallback.
   */
  public final static native void CalvitiaPositioningCpp_initialize(long jCPtr, CalvitiaPositioningCpp jself);
  /**
   * Two calibration initializers, one plain and one that also takes a NativeCalibrationCallback.
   * Both return a boolean.
   */
  public final static native boolean CalvitiaPositioningCpp_initializeCalibration__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native boolean CalvitiaPositioningCpp_initializeCalibration__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeCalibrationCallback jarg2);
  /**
   * The data capture, kiosk and sandbox initializers line up with the SdkMode_*_get constants.
   * getSdkMode reads back which mode applies.
   */
  public final static native void CalvitiaPositioningCpp_initializeDataCapture(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, long jCPtr3, ByteArray jarg3_, boolean jarg4);
  public final static native void CalvitiaPositioningCpp_initializeKiosk(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, Position jarg2_, boolean jarg3);
  public final static native void CalvitiaPositioningCpp_initializeSandbox__SWIG_0(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, MercatorZoneVector jarg2_, float jarg3);
  public final static native void CalvitiaPositioningCpp_initializeSandbox__SWIG_1(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, MercatorZoneVector jarg2_);
  /**
   * Returns a boolean that lets callers test the teardown state before using an engine that
   * delete_CalvitiaPositioningCpp is freeing.
   */
  public final static native boolean CalvitiaPositioningCpp_isBeingDestroyed(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native boolean CalvitiaPositioningCpp_isPointInPolygon(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, IPoint jarg2_, long jCPtr4, MercatorVector jarg3_);
  public final static native void CalvitiaPositioningCpp_onAssistedFloorSelectionEvent(long jCPtr, CalvitiaPositioningCpp jself, int jarg2);
  /**
   * Lifecycle notifications with no arguments. onForeground is the opposite call.
   */
  public final static native void CalvitiaPositioningCpp_onBackground(long jCPtr, CalvitiaPositioningCpp jself);
  public final static native void CalvitiaPositioningCpp_onBleAdHocDataReady(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, BleAdHocProp jarg2_, byte[] jarg3);
  public final static native void CalvitiaPositioningCpp_onForeground(long jCPtr, CalvitiaPositioningCpp jself);
  /**
   * Takes a concrete MercatorZone, not an interface address, for the location the user picked.
   */
  public final static native void CalvitiaPositioningCpp_onSelectedCurrentLocation(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, MercatorZone jarg2_);
  public final static native void CalvitiaPositioningCpp_onSelectedFloorDetectionEntity(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, SelectedBuildingEntitiesResponse jarg2_);
  public final static native void CalvitiaPositioningCpp_onSignImageProcessingRequest(long jCPtr, CalvitiaPositioningCpp jself, boolean jarg2);
  /**
   * Takes the third value as a float. The trampoline that receives a response from native code
   * exposes that slot as a double.
   */
  public final static native void CalvitiaPositioningCpp_onSignImageProcessingResponse(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, int jarg3, float jarg4, boolean jarg5);
  public final static native void CalvitiaPositioningCpp_onWifiConnectivityUpdate(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, WifiConnectivityState jarg2_);
  public final static native void CalvitiaPositioningCpp_requestNearbyFloorDetectionEntities(long jCPtr, CalvitiaPositioningCpp jself);
  /**
   * The set...Callback methods hand the engine a native director. Its Java object must already be
   * attached with that type's director_connect, or native calls would have no Java target to
   * reach.
   */
  public final static native void CalvitiaPositioningCpp_setAnalyticsCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeAnalyticsCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setAnalyticsSessionCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeAnalyticsSessionCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setAssistedPositioningCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeAssistedPositioningCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setBearingCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeBearingCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setBleAdHocCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeBleAdHocCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setCalibrationCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeCalibrationCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setCppInternalStateCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeCppInternalStateCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setDatabaseCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeDatabaseCallback jarg2);
  /**
   * Takes an int, a string and another int describing the device. The first int compares with the
   * Common_Device_TYPE_*_get constants.
   */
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
  /**
   * Hands a DeveloperOptionParams to the engine. The struct's fields must be set with the _set
   * calls before this point to have any effect through it.
   */
  public final static native void CalvitiaPositioningCpp_setParams(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, DeveloperOptionParams jarg2_);
  public final static native void CalvitiaPositioningCpp_setPositioningCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativePositioningCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setPrivateFileDirectory(long jCPtr, CalvitiaPositioningCpp jself, String jarg2);
  /**
   * Marks a sensor as available or not by an int id and a boolean.
   */
  public final static native void CalvitiaPositioningCpp_setSensorAvailability(long jCPtr, CalvitiaPositioningCpp jself, int jarg2, boolean jarg3);
  public final static native void CalvitiaPositioningCpp_setSignImageProcessingCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeSignImageProcessingCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setTestModuleCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeTestingModuleCallback jarg2);
  public final static native void CalvitiaPositioningCpp_setWirelessCallback(long jCPtr, CalvitiaPositioningCpp jself, long jCPtr2, NativeWirelessCallback jarg2);
  /**
   * The start, stop, advertise and listen calls ask the engine to change its sources. The engine
   * can in turn call the matching NativeWirelessCallback, NativeInertialSensorCallback and
   * NativeBleAdHocCallback trampolines.
   */
  public final static native void CalvitiaPositioningCpp_startAdvertisingBleAdHoc(long jCPtr, CalvitiaPositioningCpp jself, byte[] jarg2);
  public final static native void CalvitiaPositioningCpp_startListeningBleAdHoc(long jCPtr, CalvitiaPositioningCpp jself);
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
  /**
   * Reply channel for the borrowed MarketingDataCallback that onMarketingContentRequest supplies,
   * carrying an int, a success flag and a string.
   */
  public final static native void MarketingDataCallback_onMarketingDataReady(long jCPtr, MarketingDataCallback jself, int jarg2, boolean jarg3, String jarg4);
  /**
   * MercatorTimeVector follows the vector pattern with MercatorTime elements.
   */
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
   * MercatorTime.Builder setters each return a builder address for chaining, and build returns the
   * finished MercatorTime address.
   */
  public final static native long MercatorTime_Builder_build(long jCPtr, MercatorTime.Builder jself);
  /**
   * Two accuracy setters: one copies from an IAccuracy interface address, the other takes one
   * float.
   */
  public final static native long MercatorTime_Builder_setAccuracy__SWIG_0(long jCPtr, MercatorTime.Builder jself, long jCPtr2, IAccuracy jarg2_);
  public final static native long MercatorTime_Builder_setAccuracy__SWIG_1(long jCPtr, MercatorTime.Builder jself, float jarg2);
  public final static native long MercatorTime_Builder_setCovXY(long jCPtr, MercatorTime.Builder jself, float jarg2);
  public final static native long MercatorTime_Builder_setMercator(long jCPtr, MercatorTime.Builder jself, long jCPtr2, IPoint jarg2_);
  public final static native long MercatorTime_Builder_setTimestamp__SWIG_0(long jCPtr, MercatorTime.Builder jself, long jCPtr2, ITimestamp jarg2_);
  public final static native long MercatorTime_Builder_setTimestamp__SWIG_1(long jCPtr, MercatorTime.Builder jself, double jarg2);
  public final static native long MercatorTime_Builder_setVarX(long jCPtr, MercatorTime.Builder jself, float jarg2);
  public final static native long MercatorTime_Builder_setVarY(long jCPtr, MercatorTime.Builder jself, float jarg2);
  public final static native long MercatorTime_Builder_setX(long jCPtr, MercatorTime.Builder jself, double jarg2);
  public final static native long MercatorTime_Builder_setY(long jCPtr, MercatorTime.Builder jself, double jarg2);
  public final static native long MercatorTime_Builder_setZ(long jCPtr, MercatorTime.Builder jself, double jarg2);
  /**
   * MercatorTime exposes six interface views. Each parameter typed with one of them needs the
   * matching conversion.
   */
  public final static native long MercatorTime_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorTime_ITimestamp_GetInterfaceCPtr(long jarg1);
  /**
   * The accuracy overload pair on the concrete type matches the interface forms. The proxy maps
   * Java overloads onto the suffixes.
   */
  public final static native float MercatorTime_getAccuracy__SWIG_0(long jCPtr, MercatorTime jself);
  public final static native float MercatorTime_getAccuracy__SWIG_1(long jCPtr, MercatorTime jself, float jarg2);
  public final static native float MercatorTime_getCovXY(long jCPtr, MercatorTime jself);

  public final static native double MercatorTime_getTimestamp(long jarg1, MercatorTime jarg1_);
  public final static native float MercatorTime_getVarX(long jarg1, MercatorTime jarg1_);
  public final static native float MercatorTime_getVarY(long jarg1, MercatorTime jarg1_);
  public final static native double MercatorTime_getX(long jarg1, MercatorTime jarg1_);
  public final static native double MercatorTime_getY(long jarg1, MercatorTime jarg1_);
  public final static native double MercatorTime_getZ(long jarg1, MercatorTime jarg1_);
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
   * MercatorVectorVector holds MercatorVector elements, which is the shape used for lists of
   * boundaries.
   */
  public final static native long MercatorVectorVector_capacity(long jarg1, MercatorVectorVector jarg1_);
  public final static native void MercatorVectorVector_clear(long jarg1, MercatorVectorVector jarg1_);
  public final static native void MercatorVectorVector_doAdd__SWIG_0(long jarg1, MercatorVectorVector jarg1_, long jarg2, MercatorVector jarg2_);
  public final static native void MercatorVectorVector_doAdd__SWIG_1(long jarg1, MercatorVectorVector jarg1_, int jarg2, long jarg3, MercatorVector jarg3_);
  public final static native long MercatorVectorVector_doGet(long jarg1, MercatorVectorVector jarg1_, int jarg2);
  public final static native long MercatorVectorVector_doRemove(long jarg1, MercatorVectorVector jarg1_, int jarg2);
  public final static native void MercatorVectorVector_doRemoveRange(long jarg1, MercatorVectorVector jarg1_, int jarg2, int jarg3);
  public final static native long MercatorVectorVector_doSet(long jarg1, MercatorVectorVector jarg1_, int jarg2, long jarg3, MercatorVector jarg3_);
  public final static native int MercatorVectorVector_doSize(long jarg1, MercatorVectorVector jarg1_);
  public final static native boolean MercatorVectorVector_isEmpty(long jarg1, MercatorVectorVector jarg1_);
  public final static native void MercatorVectorVector_reserve(long jarg1, MercatorVectorVector jarg1_, long jarg2);
  /**
   * MercatorVector holds Mercator elements and is used for polygon boundaries such as
   * CppMapPolygon_addBoundary.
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
   * MercatorZoneVector holds MercatorZone elements and is used by sandbox initialization and
   * approximate calibration paths.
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
   * MercatorZone.Builder setters return builder addresses. setMercator and setZone copy from
   * interface addresses rather than concrete objects.
   */
  public final static native long MercatorZone_Builder_build(long jarg1, MercatorZone.Builder jarg1_);
  public final static native long MercatorZone_Builder_setBuildingId(long jarg1, MercatorZone.Builder jarg1_, int jarg2);
  public final static native long MercatorZone_Builder_setFloorId(long jarg1, MercatorZone.Builder jarg1_, int jarg2);
  public final static native long MercatorZone_Builder_setMercator(long jarg1, MercatorZone.Builder jarg1_, long jarg2, IPoint jarg2_);
  public final static native long MercatorZone_Builder_setPropertyId(long jarg1, MercatorZone.Builder jarg1_, int jarg2);
  public final static native long MercatorZone_Builder_setX(long jarg1, MercatorZone.Builder jarg1_, double jarg2);
  public final static native long MercatorZone_Builder_setY(long jarg1, MercatorZone.Builder jarg1_, double jarg2);
  public final static native long MercatorZone_Builder_setZ(long jarg1, MercatorZone.Builder jarg1_, double jarg2);
  public final static native long MercatorZone_Builder_setZone(long jarg1, MercatorZone.Builder jarg1_, long jarg2, IZone jarg2_);
  public final static native long MercatorZone_IMercatorZone_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorZone_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorZone_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long MercatorZone_IZone_GetInterfaceCPtr(long jarg1);
  /**
   * Takes an IMercatorZone interface address and returns a new address. The result is a separate
   * native object that needs its own deletion.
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
  public final static native long Mercator_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long Mercator_IPoint_GetInterfaceCPtr(long jarg1);
  /**
   * Clone through an IMercator interface address, returning a fresh Mercator address.
   */
  public final static native long Mercator_clone(long jarg1, IMercator jarg1_);
  public final static native double Mercator_getX(long jarg1, Mercator jarg1_);
  public final static native double Mercator_getY(long jarg1, Mercator jarg1_);
  public final static native double Mercator_getZ(long jarg1, Mercator jarg1_);
  public final static native void Mercator_setX(long jarg1, Mercator jarg1_, double jarg2);
  public final static native void Mercator_setY(long jarg1, Mercator jarg1_, double jarg2);
  public final static native void Mercator_setZ(long jarg1, Mercator jarg1_, double jarg2);
  /**
   * Records a map analytics event for a Waypoint and an int action. The action compares with
   * Common_MapAnalyticsActionType_*_get.
   */
  public final static native void MobileAnalyticsManager_addMapAnalyticsEvent(long jarg1, MobileAnalyticsManager jarg1_, long jarg2, Waypoint jarg2_, int jarg3);
  /**
   * Two strings, a float and an int describing a marketing interaction. The int matches the
   * Common_MarketingInteractionType_*_get values.
   */
  public final static native void MobileAnalyticsManager_addMarketingAnalyticsEvent(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3, float jarg4, int jarg5);
  /**
   * The search event overloads differ by one trailing string. __SWIG_0 takes three strings and
   * __SWIG_1 takes two.
   */
  public final static native void MobileAnalyticsManager_addSearchEvent__SWIG_0(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3, String jarg4);
  public final static native void MobileAnalyticsManager_addSearchEvent__SWIG_1(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3);
  public final static native boolean MobileAnalyticsManager_isBeingDestroyed(long jarg1, MobileAnalyticsManager jarg1_);
  public final static native void MobileAnalyticsManager_setAppVersion(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, String jarg3);
  /**
   * Sets a NativeMobileAnalyticsCallback on the analytics manager. Packages then arrive through
   * the sendMobileAnalyticsPackage trampoline.
   */
  public final static native void MobileAnalyticsManager_setCallback(long jarg1, MobileAnalyticsManager jarg1_, long jarg2, NativeMobileAnalyticsCallback jarg2_);
  public final static native void MobileAnalyticsManager_setDeviceId(long jarg1, MobileAnalyticsManager jarg1_, String jarg2);
  /**
   * __SWIG_0 carries an AnalyticsBundleContent filled earlier with the add methods, and __SWIG_1
   * sends only the screen name.
   */
  public final static native void MobileAnalyticsManager_updateCurrentScreen__SWIG_0(long jarg1, MobileAnalyticsManager jarg1_, String jarg2, long jarg3, AnalyticsBundleContent jarg3_);
  public final static native void MobileAnalyticsManager_updateCurrentScreen__SWIG_1(long jarg1, MobileAnalyticsManager jarg1_, String jarg2);
  /**
   * Switches whether native code holds the Java callback object strongly or weakly; the flag is
   * named take_or_release in the NativePositioningCallback form. This keeps a Java object from
   * being collected while native code still calls it.
   */
  public final static native void NativeAnalyticsCallback_change_ownership(NativeAnalyticsCallback jarg1, long jarg2, boolean jarg3);
  /**
   * Attaches a newly created native director at the given address to this Java object. From then
   * on, C++ virtual calls arrive at the SwigDirector_ trampolines with this object. The booleans,
   * named mem_own and weak_global further down, set native ownership and the kind of reference
   * held.
   */
  public final static native void NativeAnalyticsCallback_director_connect(NativeAnalyticsCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Calls the native implementation of the callback method directly, passing both the director's
   * address and the ObjectDataMap argument as address and proxy.
   */
  public final static native void NativeAnalyticsCallback_sendAnalyticsPackage(long jarg1, NativeAnalyticsCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  /**
   * Native side of setConfiguration. It takes a Java byte array and returns a String produced by
   * the C++ implementation.
   */
  public final static native String NativeAnalyticsCallback_setConfiguration(long jarg1, NativeAnalyticsCallback jarg1_, byte[] jarg2);
  public final static native void NativeAnalyticsSessionCallback_change_ownership(NativeAnalyticsSessionCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeAnalyticsSessionCallback_director_connect(NativeAnalyticsSessionCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeAnalyticsSessionCallback_sendAnalyticsSessionPackage(long jarg1, NativeAnalyticsSessionCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  /**
   * Ownership switch for the assisted positioning director, with the same meaning as for
   * NativeAnalyticsCallback.
   */
  public final static native void NativeAssistedPositioningCallback_change_ownership(NativeAssistedPositioningCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeAssistedPositioningCallback_director_connect(NativeAssistedPositioningCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  /**
   * Native call paths for each assisted positioning method, each taking the director address plus
   * that method's arguments. Object arguments travel as address-plus-proxy pairs.
   */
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
  /**
   * Bearing callback ownership and connection. The single method is onUserBearingChange with a
   * float.
   */
  public final static native void NativeBearingCallback_change_ownership(NativeBearingCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeBearingCallback_director_connect(NativeBearingCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeBearingCallback_onUserBearingChange(long jarg1, NativeBearingCallback jarg1_, float jarg2);
  /**
   * BLE ad hoc director connection and ownership. The methods below carry byte arrays or a
   * BleAdHocProp.
   */
  public final static native void NativeBleAdHocCallback_change_ownership(NativeBleAdHocCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeBleAdHocCallback_director_connect(NativeBleAdHocCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeBleAdHocCallback_onBleAdHocDataReady(long jarg1, NativeBleAdHocCallback jarg1_, long jarg2, BleAdHocProp jarg2_, byte[] jarg3);
  public final static native void NativeBleAdHocCallback_startAdvertisingBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_, byte[] jarg2);
  public final static native void NativeBleAdHocCallback_startListeningBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_);
  public final static native void NativeBleAdHocCallback_stopAdvertisingBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_);
  public final static native void NativeBleAdHocCallback_stopListeningBleAdHoc(long jarg1, NativeBleAdHocCallback jarg1_);
  /**
   * Building data director. The ready and failure methods below are the native ends of the
   * onBuildingDataReady and onBuildingDataFailure trampolines.
   */
  public final static native void NativeBuildingDataCallback_change_ownership(NativeBuildingDataCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeBuildingDataCallback_director_connect(NativeBuildingDataCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeBuildingDataCallback_onBuildingDataFailure(long jarg1, NativeBuildingDataCallback jarg1_, int jarg2, String jarg3);
  public final static native void NativeBuildingDataCallback_onBuildingDataReady(long jarg1, NativeBuildingDataCallback jarg1_, long jarg2, CppBuildingData jarg2_);
  /**
   * Calibration director connection. Its methods include the heat map and region notifications
   * keyed by int ids.
   */
  public final static native void NativeCalibrationCallback_change_ownership(NativeCalibrationCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeCalibrationCallback_director_connect(NativeCalibrationCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeCalibrationCallback_onCalibrationRouteComplete(long jarg1, NativeCalibrationCallback jarg1_);
  public final static native void NativeCalibrationCallback_onPositionAnimationEvent(long jarg1, NativeCalibrationCallback jarg1_, long jarg2, Position jarg2_, boolean jarg3);
  public final static native void NativeCalibrationCallback_onUpdatedCalibrationHeatMap(long jarg1, NativeCalibrationCallback jarg1_, int jarg2);
  public final static native void NativeCalibrationCallback_onUpdatedCalibrationRegions(long jarg1, NativeCalibrationCallback jarg1_, int jarg2);
  public final static native void NativeCalibrationCallback_sendPackage(long jarg1, NativeCalibrationCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  /**
   * Internal state director with a single package method taking an ObjectDataMap.
   */
  public final static native void NativeCppInternalStateCallback_change_ownership(NativeCppInternalStateCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeCppInternalStateCallback_director_connect(NativeCppInternalStateCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeCppInternalStateCallback_sendCppInternalStatePackage(long jarg1, NativeCppInternalStateCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  /**
   * Database director. getBuildingData and getPropertyData return ints, while the info getters
   * return nothing and fill the map argument.
   */
  public final static native void NativeDatabaseCallback_change_ownership(NativeDatabaseCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeDatabaseCallback_director_connect(NativeDatabaseCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native int NativeDatabaseCallback_getBuildingData(long jarg1, NativeDatabaseCallback jarg1_, int jarg2, int jarg3, long jarg4, ObjectDataMap jarg4_);
  public final static native int NativeDatabaseCallback_getPropertyData(long jarg1, NativeDatabaseCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  public final static native void NativeDatabaseCallback_getPropertyInfo(long jarg1, NativeDatabaseCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  public final static native void NativeDatabaseCallback_getPropertyInfos(long jarg1, NativeDatabaseCallback jarg1_, long jarg2, ObjectDataMap jarg2_);
  /**
   * Director for the dedicated floor detection entities response callback.
   */
  public final static native void NativeFloorDetectionEntitiesResponseCallback_change_ownership(NativeFloorDetectionEntitiesResponseCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeFloorDetectionEntitiesResponseCallback_director_connect(NativeFloorDetectionEntitiesResponseCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeFloorDetectionEntitiesResponseCallback_onFloorDetectionEntitiesResponse(long jarg1, NativeFloorDetectionEntitiesResponseCallback jarg1_, long jarg2, FloorDetectionEntitiesResponse jarg2_);
  /**
   * Geofence director. Entered and exited each take uid, type and name.
   */
  public final static native void NativeGeofenceCallback_change_ownership(NativeGeofenceCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeGeofenceCallback_director_connect(NativeGeofenceCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeGeofenceCallback_geofenceEntered(long jarg1, NativeGeofenceCallback jarg1_, int jarg2, int jarg3, String jarg4);
  public final static native void NativeGeofenceCallback_geofenceExited(long jarg1, NativeGeofenceCallback jarg1_, int jarg2, int jarg3, String jarg4);
  /**
   * Native addSensorData on the inertial director, with the sensor type as a raw int here rather
   * than the enum the trampoline passes to Java.
   */
  public final static native void NativeInertialSensorCallback_addSensorData(long jarg1, NativeInertialSensorCallback jarg1_, int jarg2, double jarg3, long jarg4, FloatVector jarg4_, int jarg5);
  public final static native void NativeInertialSensorCallback_change_ownership(NativeInertialSensorCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeInertialSensorCallback_director_connect(NativeInertialSensorCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeInertialSensorCallback_startListening(long jarg1, NativeInertialSensorCallback jarg1_);
  public final static native void NativeInertialSensorCallback_stopListening(long jarg1, NativeInertialSensorCallback jarg1_);
  /**
   * Licence retrieval director. getLicenceFromFile returns a String and getLicenceFromServer
   * returns a boolean.
   */
  public final static native void NativeLicenceRetrievalCallback_change_ownership(NativeLicenceRetrievalCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeLicenceRetrievalCallback_director_connect(NativeLicenceRetrievalCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native String NativeLicenceRetrievalCallback_getLicenceFromFile(long jarg1, NativeLicenceRetrievalCallback jarg1_);
  public final static native boolean NativeLicenceRetrievalCallback_getLicenceFromServer(long jarg1, NativeLicenceRetrievalCallback jarg1_, String jarg2);
  /**
   * Licence status director. Its status int is turned into an enum only on the trampoline side.
   */
  public final static native void NativeLicenceStatusCallback_change_ownership(NativeLicenceStatusCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeLicenceStatusCallback_director_connect(NativeLicenceStatusCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeLicenceStatusCallback_onLicenceStatusChanged(long jarg1, NativeLicenceStatusCallback jarg1_, int jarg2);
  /**
   * Initialization callback director. onFailure passes the raw error int that the trampoline
   * converts with ErrorType.swigToEnum.
   */
  public final static native void NativeCalvitiaInitializationCallback_change_ownership(NativeCalvitiaInitializationCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeCalvitiaInitializationCallback_director_connect(NativeCalvitiaInitializationCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeCalvitiaInitializationCallback_onFailure(long jarg1, NativeCalvitiaInitializationCallback jarg1_, int jarg2, String jarg3);
  public final static native void NativeCalvitiaInitializationCallback_onSuccess(long jarg1, NativeCalvitiaInitializationCallback jarg1_);
  /**
   * Marketing director. onMarketingContentRequest carries the MarketingDataCallback that Java
   * replies through.
   */
  public final static native void NativeMarketingEventCallback_change_ownership(NativeMarketingEventCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeMarketingEventCallback_director_connect(NativeMarketingEventCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeMarketingEventCallback_onMarketingContentRequest(long jarg1, NativeMarketingEventCallback jarg1_, int jarg2, long jarg3, MarketingDataCallback jarg3_);
  public final static native void NativeMarketingEventCallback_onMarketingEvent(long jarg1, NativeMarketingEventCallback jarg1_, int jarg2, String jarg3, String jarg4);
  /**
   * Mobile analytics director with one package method.
   */
  public final static native void NativeMobileAnalyticsCallback_change_ownership(NativeMobileAnalyticsCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeMobileAnalyticsCallback_director_connect(NativeMobileAnalyticsCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeMobileAnalyticsCallback_sendMobileAnalyticsPackage(long jarg1, NativeMobileAnalyticsCallback jarg1_, int jarg2, long jarg3, ObjectDataMap jarg3_);
  /**
   * Nearby location director. Both methods take an IntHashSet address and proxy.
   */
  public final static native void NativeNearbyLocationChangeCallback_addNearbyProperties(long jarg1, NativeNearbyLocationChangeCallback jarg1_, long jarg2, IntHashSet jarg2_);
  public final static native void NativeNearbyLocationChangeCallback_change_ownership(NativeNearbyLocationChangeCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeNearbyLocationChangeCallback_director_connect(NativeNearbyLocationChangeCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native void NativeNearbyLocationChangeCallback_removeNearbyProperties(long jarg1, NativeNearbyLocationChangeCallback jarg1_, long jarg2, IntHashSet jarg2_);
  /**
   * Network director connection and ownership. The download methods below return the booleans the
   * trampolines forward.
   */
  public final static native void NativeNetworkCallback_change_ownership(NativeNetworkCallback jarg1, long jarg2, boolean jarg3);
  public final static native void NativeNetworkCallback_director_connect(NativeNetworkCallback jarg1, long jarg2, boolean jarg3, boolean jarg4);
  public final static native boolean NativeNetworkCallback_downloadBuildingCalibrationData(long jarg1, NativeNetworkCallback jarg1_, int jarg2);

  /**
   * Native implementations of the network methods, each called with the director's address, so no
   * Java object is needed to reach the C++ version.
   */
  public final static native boolean NativeNetworkCallback_downloadBuildingData(long cPtr, NativeNetworkCallback target, int buildingId);
  public final static native boolean NativeNetworkCallback_updateBuildingCalibrationRegions(long cPtr, NativeNetworkCallback target, int buildingId);
  public final static native boolean NativeNetworkCallback_downloadBuildingCalibrationHexs(long cPtr, NativeNetworkCallback target, int buildingId);
  public final static native boolean NativeNetworkCallback_downloadPropertyList(long cPtr, NativeNetworkCallback target);
  public final static native boolean NativeNetworkCallback_downloadPropertyData(long cPtr, NativeNetworkCallback target, int propertyId);
  /**
   * Passes ints for the content type index and map data type, plus the listener as address and
   * proxy. The trampoline converts the same ints with swigToEnum.
   */
  public final static native void NativeNetworkCallback_downloadMarketingContent(long cPtr, NativeNetworkCallback target, int marketingContentTypeIndex, int mapDataType, int id, long listenerCPtr, OnContentDownloadListener listener);
  /**
   * Parameter names here show the connect flags' roles: mem_own says whether Java owns the native
   * director, and weak_global whether native code holds only a weak reference to the Java object.
   */
  public final static native void NativePositioningCallback_director_connect(NativePositioningCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativePositioningCallback_change_ownership(NativePositioningCallback obj, long cptr, boolean take_or_release);
  /**
   * Native onPositionChange, taking a Position address and proxy. The trampoline in the other
   * direction maps a zero address to null.
   */
  public final static native void NativePositioningCallback_onPositionChange(long cPtr, NativePositioningCallback target, long positionCPtr, Position position);
  public final static native void NativePositioningCallback_onPositionAnimationEvent(long cPtr, NativePositioningCallback target, long positionCPtr, Position position, boolean completed);
  public final static native void NativePositioningCallback_setPositionVisibility(long cPtr, NativePositioningCallback target, boolean visible);
  /**
   * Property data director connection. Ready and failure mirror the trampolines above.
   */
  public final static native void NativePropertyDataCallback_director_connect(NativePropertyDataCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativePropertyDataCallback_change_ownership(NativePropertyDataCallback obj, long cptr, boolean take_or_release);
  public final static native void NativePropertyDataCallback_onPropertyDataReady(long cPtr, NativePropertyDataCallback target, long cppPropertyDataCPtr, CppPropertyData cppPropertyData);
  public final static native void NativePropertyDataCallback_onPropertyDataFailure(long cPtr, NativePropertyDataCallback target, int error, String errorMessage);
  /**
   * Route request director, which has only onRouteResponse. It is registered per request through
   * RoutingManager_requestRoute.
   */
  public final static native void NativeRouteRequestCallback_director_connect(NativeRouteRequestCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeRouteRequestCallback_change_ownership(NativeRouteRequestCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeRouteRequestCallback_onRouteResponse(long cPtr, NativeRouteRequestCallback target, long routeResponseCPtr, RouteResponse routeResponse);
  /**
   * Route status director. It is registered through RoutingManager_startNavigationMode and
   * receives status, instructions, recalculations and arrival.
   */
  public final static native void NativeRouteStatusCallback_director_connect(NativeRouteStatusCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeRouteStatusCallback_change_ownership(NativeRouteStatusCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeRouteStatusCallback_onRouteInstruction(long cPtr, NativeRouteStatusCallback target, long routeUserStatusCPtr, RouteUserStatus routeUserStatus);
  public final static native void NativeRouteStatusCallback_onRouteRecalculation(long cPtr, NativeRouteStatusCallback target, long routeResponseCPtr, RouteResponse routeResponse);
  public final static native void NativeRouteStatusCallback_onRoutingStatus(long cPtr, NativeRouteStatusCallback target, boolean isRouting, long routeResponseCPtr, RouteResponse emptyRouteResponse);
  public final static native void NativeRouteStatusCallback_onDestinationReached(long cPtr, NativeRouteStatusCallback target, int destinationBuildingId);
  /**
   * Sign image director. The request takes a boolean and the response takes two ints, a double and
   * a boolean.
   */
  public final static native void NativeSignImageProcessingCallback_director_connect(NativeSignImageProcessingCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeSignImageProcessingCallback_change_ownership(NativeSignImageProcessingCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeSignImageProcessingCallback_onSignImageProcessingRequest(long cPtr, NativeSignImageProcessingCallback target, boolean start);
  public final static native void NativeSignImageProcessingCallback_onSignImageProcessingResponse(long cPtr, NativeSignImageProcessingCallback target, int x, int y, double confidence, boolean startNextIteration);
  /**
   * Testing module director. The update methods carry an int that the trampolines convert with
   * DeveloperCommon.Tags.swigToEnum.
   */
  public final static native void NativeTestingModuleCallback_director_connect(NativeTestingModuleCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeTestingModuleCallback_change_ownership(NativeTestingModuleCallback obj, long cptr, boolean take_or_release);
  public final static native void NativeTestingModuleCallback_onMercatorTimeUpdate(long cPtr, NativeTestingModuleCallback target, long mercatorTimeCPtr, MercatorTime mercatorTime, int updateType);
  public final static native void NativeTestingModuleCallback_onMultiPositionUpdate(long cPtr, NativeTestingModuleCallback target, long positionVectorMapCPtr, PositionVectorMap positionVectorMap, int updateType);
  public final static native void NativeTestingModuleCallback_onPolygonHighlight(long cPtr, NativeTestingModuleCallback target, long polygonHighlightCPtr, PolygonHighlight polygonHighlight, int colorIndex);
  public final static native void NativeTestingModuleCallback_onToastMessage(long cPtr, NativeTestingModuleCallback target, String message);
  public final static native void NativeTestingModuleCallback_update(long cPtr, NativeTestingModuleCallback target, String title, String text);
  /**
   * Wireless director connection. Its methods cover start and stop for each source and the data
   * hand-offs that mirror the trampolines.
   */
  public final static native void NativeWirelessCallback_director_connect(NativeWirelessCallback obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void NativeWirelessCallback_change_ownership(NativeWirelessCallback obj, long cptr, boolean take_or_release);
  public final static native boolean NativeWirelessCallback_isBleListening(long cPtr, NativeWirelessCallback target);
  /**
   * Native getLatestGpsLocation, returning an address. The trampoline side produces that address
   * from a Java LatLng using getCPtr.
   */
  public final static native long NativeWirelessCallback_getLatestGpsLocation(long cPtr, NativeWirelessCallback target);
  public final static native void NativeWirelessCallback_addBleData(long cPtr, NativeWirelessCallback target, long bleDataVectorCPtr, BleDataVector bleDataVector);
  /**
   * Native __SWIG_0 form with the trailing int, matching the director numbering rather than the
   * CalvitiaPositioningCpp numbering.
   */
  public final static native void NativeWirelessCallback_addGpsCellularData__SWIG_0(long cPtr, NativeWirelessCallback target, long latLngCPtr, LatLng latLng, float gpsAccuracy, int timestamp);
  public final static native void NativeWirelessCallback_addGpsCellularData__SWIG_1(long cPtr, NativeWirelessCallback target, long latLngCPtr, LatLng latLng, float gpsAccuracy);
  public final static native void NativeWirelessCallback_addWifiData(long cPtr, NativeWirelessCallback target, long wifiDataVectorCPtr, WifiDataVector wifiDataVector);
  public final static native void NativeWirelessCallback_startListeningBle__SWIG_0(long cPtr, NativeWirelessCallback target);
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
   * Node has four interface views, IPoint, IZone, IMercator and IMercatorZone, and each may sit at
   * its own address.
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
  /**
   * The penalty is an int read from the node. Its scale is set natively.
   */
  public final static native int Node_getPenalty(long cPtr, Node target);
  public final static native int Node_getMapDataType(long cPtr, Node target);
  /**
   * Returns the addresses of the linked node id and transition id collections. Node ids and
   * transition ids are kept apart.
   */
  public final static native long Node_getLinkedNodeIds(long cPtr, Node target);
  public final static native long Node_getLinkedTransitionIds(long cPtr, Node target);
  /**
   * The entrance predicates each return a boolean. isEntrance covers the general case, and the
   * others distinguish kinds matching EntranceExitType.
   */
  public final static native boolean Node_isEntrance(long cPtr, Node target);
  public final static native boolean Node_isPrimaryEntrance(long cPtr, Node target);
  public final static native boolean Node_isRestrictedEntrance(long cPtr, Node target);
  public final static native boolean Node_isEmergencyEntrance(long cPtr, Node target);
  public final static native boolean Node_isSecondaryEntrance(long cPtr, Node target);
  public final static native void Node_setX(long cPtr, Node target, double x);
  public final static native void Node_setY(long cPtr, Node target, double y);
  public final static native void Node_setZ(long cPtr, Node target, double z);
  /**
   * Reports the download outcome to the native listener that downloadMarketingContent handed to
   * Java. It carries a success flag, three ints and a ByteArray address and proxy.
   */
  public final static native void OnContentDownloadListener_onContentDownload(long cPtr, OnContentDownloadListener target, boolean isSucceeded, int marketingContentType, int mapDataType, int id, long byteArrayCPtr, ByteArray byteArray);
  /**
   * Position.Builder follows the MercatorTime builder style: each setter returns a builder address
   * and build returns the Position address.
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
   * Despite its name, this setter takes an ITimestamp interface address. The accuracy overloads
   * below take either an IAccuracy address or one float.
   */
  public final static native long Position_Builder_setAccuracyTime(long cPtr, Position.Builder target, long iTimestamp_GetInterfaceCPtr, ITimestamp iTimestamp);
  public final static native long Position_Builder_setAccuracy__SWIG_0(long cPtr, Position.Builder target, long iAccuracy_GetInterfaceCPtr, IAccuracy iAccuracy);
  public final static native long Position_Builder_setAccuracy__SWIG_1(long cPtr, Position.Builder target, float accuracyMeters);
  public final static native long Position_IAccuracyTime_GetInterfaceCPtr(long jcptr);
  /**
   * ParsedBuildingDataItemVector follows the vector pattern with ParsedBuildingDataItem elements.
   */
  public final static native int ParsedBuildingDataItemVector_doSize(long cPtr, ParsedBuildingDataItemVector target);
  public final static native boolean ParsedBuildingDataItemVector_isEmpty(long cPtr, ParsedBuildingDataItemVector target);
  public final static native void ParsedBuildingDataItemVector_clear(long cPtr, ParsedBuildingDataItemVector target);
  public final static native long ParsedBuildingDataItemVector_doGet(long cPtr, ParsedBuildingDataItemVector target, int index);
  public final static native long ParsedBuildingDataItemVector_doSet(long cPtr, ParsedBuildingDataItemVector target, int index, long itemCPtr, ParsedBuildingDataItem item);
  public final static native void ParsedBuildingDataItemVector_doAdd__SWIG_0(long cPtr, ParsedBuildingDataItemVector target, long itemCPtr, ParsedBuildingDataItem item);
  public final static native void ParsedBuildingDataItemVector_doAdd__SWIG_1(long cPtr, ParsedBuildingDataItemVector target, int index, long itemCPtr, ParsedBuildingDataItem item);
  public final static native long ParsedBuildingDataItemVector_doRemove(long cPtr, ParsedBuildingDataItemVector target, int index);
  public final static native void ParsedBuildingDataItemVector_doRemoveRange(long cPtr, ParsedBuildingDataItemVector target, int fromIndex, int toIndex);
  public final static native long ParsedBuildingDataItemVector_capacity(long cPtr, ParsedBuildingDataItemVector target);
  public final static native void ParsedBuildingDataItemVector_reserve(long cPtr, ParsedBuildingDataItemVector target, long n);
  /**
   * Fields of one parsed building item: building id, compressed data address, data type and
   * version.
   */
  public final static native int ParsedBuildingDataItem_getBuildingId(long cPtr, ParsedBuildingDataItem target);
  public final static native long ParsedBuildingDataItem_getCompressedData(long cPtr, ParsedBuildingDataItem target);
  public final static native int ParsedBuildingDataItem_getDataType(long cPtr, ParsedBuildingDataItem target);
  public final static native int ParsedBuildingDataItem_getDataVersion(long cPtr, ParsedBuildingDataItem target);
  /**
   * Parsed building response with its id, version and the address of its item vector.
   */
  public final static native int ParsedBuildingDataResponse_getBuildingId(long cPtr, ParsedBuildingDataResponse target);
  public final static native long ParsedBuildingDataResponse_getDataItems(long cPtr, ParsedBuildingDataResponse target);
  public final static native int ParsedBuildingDataResponse_getVersion(long cPtr, ParsedBuildingDataResponse target);
  /**
   * Parsed content response. It carries a map data type, content type, version, licence id string,
   * map data id and compressed data address.
   */
  public final static native int ParsedContentResponse_getMapDataType(long cPtr, ParsedContentResponse target);
  public final static native long ParsedContentResponse_getCompressedData(long cPtr, ParsedContentResponse target);
  public final static native int ParsedContentResponse_getVersion(long cPtr, ParsedContentResponse target);
  public final static native int ParsedContentResponse_getContentType(long cPtr, ParsedContentResponse target);
  public final static native String ParsedContentResponse_getLicenceId(long cPtr, ParsedContentResponse target);
  public final static native int ParsedContentResponse_getMapDataId(long cPtr, ParsedContentResponse target);
  /**
   * ParsedPropertyDataItemVector follows the vector pattern with parsed property items.
   */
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
  /**
   * Fields of a parsed property item: compressed data address, type, version and property id.
   */
  public final static native long ParsedPropertyDataItem_getCompressedData(long cPtr, ParsedPropertyDataItem target);
  public final static native int ParsedPropertyDataItem_getDataType(long cPtr, ParsedPropertyDataItem target);
  public final static native int ParsedPropertyDataItem_getDataVersion(long cPtr, ParsedPropertyDataItem target);
  public final static native int ParsedPropertyDataItem_getPropertyId(long cPtr, ParsedPropertyDataItem target);
  /**
   * Parsed property response, holding the address of its item vector and two ints.
   */
  public final static native long ParsedPropertyDataResponse_getDataItems(long cPtr, ParsedPropertyDataResponse target);
  public final static native int ParsedPropertyDataResponse_getPropertyId(long cPtr, ParsedPropertyDataResponse target);
  public final static native int ParsedPropertyDataResponse_getVersion(long cPtr, ParsedPropertyDataResponse target);
  /**
   * PointMap with int keys and point addresses as values, iterated through PointMapIterator.
   */
  public final static native boolean PointMap_empty(long cPtr, PointMap target);
  public final static native long PointMapIterator_getValue(long cPtr, PointMapIterator target);
  public final static native boolean PointMap_containsKey(long cPtr, PointMap target, int key);
  public final static native long PointMap_get(long cPtr, PointMap target, int key);
  public final static native int PointMapIterator_getKey(long cPtr, PointMapIterator target);
  public final static native boolean PointMapIterator_hasNext(long cPtr, PointMapIterator target);
  public final static native void PointMapIterator_next(long cPtr, PointMapIterator target);
  public final static native void PointMapIterator_reset(long cPtr, PointMapIterator target);
  public final static native long PointMap_getIterator(long cPtr, PointMap target);
  public final static native long PointMap_size(long cPtr, PointMap target);
  /**
   * Returns the addresses of the primary, secondary and tertiary polygons. Only the primary one
   * has a setter here.
   */
  public final static native long PolygonHighlight_getPrimaryPolygon(long cPtr, PolygonHighlight target);
  public final static native long PolygonHighlight_getSecondaryPolygons(long cPtr, PolygonHighlight target);
  public final static native long PolygonHighlight_getTertiaryPolygons(long cPtr, PolygonHighlight target);
  public final static native void PolygonHighlight_setPrimaryPolygon(long cPtr, PolygonHighlight target, long mercatorVectorCPtr, MercatorVector mercatorVector);
  /**
   * ObjectDataMap with int keys and ByteArray values. It is the type delivered by the analytics,
   * calibration and database trampolines.
   */
  public final static native boolean ObjectDataMap_empty(long cPtr, ObjectDataMap target);
  public final static native void ObjectDataMap_clear(long cPtr, ObjectDataMap target);
  public final static native long ObjectDataMapIterator_getValue(long cPtr, ObjectDataMapIterator target);
  public final static native boolean ObjectDataMap_containsKey(long cPtr, ObjectDataMap target, int key);
  public final static native long ObjectDataMap_get(long cPtr, ObjectDataMap target, int key);
  /**
   * Stores a ByteArray under an int key by passing its address and proxy. get returns an address
   * rather than a copy in Java memory.
   */
  public final static native void ObjectDataMap_set(long cPtr, ObjectDataMap target, int key, long byteArrayCPtr, ByteArray byteArray);
  /**
   * Returns whether the key existed. A missing key gives false rather than an error.
   */
  public final static native boolean ObjectDataMap_remove(long cPtr, ObjectDataMap target, int key);
  public final static native int ObjectDataMapIterator_getKey(long cPtr, ObjectDataMapIterator target);
  public final static native boolean ObjectDataMapIterator_hasNext(long cPtr, ObjectDataMapIterator target);
  public final static native void ObjectDataMapIterator_next(long cPtr, ObjectDataMapIterator target);
  public final static native void ObjectDataMapIterator_reset(long cPtr, ObjectDataMapIterator target);
  public final static native long ObjectDataMap_getIterator(long cPtr, ObjectDataMap target);
  public final static native long ObjectDataMap_size(long cPtr, ObjectDataMap target);
  /**
   * PolygonMap with int keys and polygon addresses, iterated with PolygonMapIterator.
   */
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
  /**
   * PolylineMap with int keys and polyline addresses, iterated with PolylineMapIterator.
   */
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
  /**
   * PositionVectorMap with int keys and PositionVector addresses. It is delivered by
   * onMultiPositionUpdate.
   */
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
  /**
   * PositionVector follows the vector pattern with Position elements. It is accepted by
   * new_Trajectory__SWIG_2.
   */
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

    /**
     * Position exposes eight interface views. Pass the matching one wherever a parameter is typed
     * with an interface.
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
     * The accuracy overload pair on Position matches the IPosition interface forms.
     */
    public final static native float Position_getAccuracy__SWIG_0(long jarg1, Position jarg2);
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
    /**
     * Unlike IPosition, the concrete Position has setters for building, floor and property ids.
     */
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
     * PositioningMode constants. CalvitiaPositioningCpp_getPositioningMode returns one as an int.
     */
    public final static native int PositioningMode_MODE_CALIBRATION_get();
    public final static native int PositioningMode_MODE_INFO_get();
    public final static native int PositioningMode_MODE_POSITIONING_get();
    public final static native int PositioningMode_MODE_WAYFINDING_get();
    /**
     * Entity lookup by int on the property entities. getEntityMap returns the whole map's address.
     */
    public final static native long PropertyEntities_getEntity(long jarg1, PropertyEntities jarg2, int jarg3);
    public final static native long PropertyEntities_getEntityMap(long jarg1, PropertyEntities jarg2);
    public final static native int PropertyEntities_getPropertyId(long jarg1, PropertyEntities jarg2);
    /**
     * PropertyInfoMap iterator with int keys and property info addresses.
     */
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
    /**
     * Property-level points, polygons and polylines, each with a map address, a property id and
     * double offsets.
     */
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
     * RouteNodeVector follows the vector pattern with RouteNode elements.
     */
    public final static native long RouteNodeVector_capacity(long jarg1, RouteNodeVector jarg2);
    public final static native void RouteNodeVector_clear(long jarg1, RouteNodeVector jarg2);
    public final static native void RouteNodeVector_doAdd__SWIG_0(long jarg1, RouteNodeVector jarg2, long jarg3, RouteNode jarg4);
    public final static native void RouteNodeVector_doAdd__SWIG_1(long jarg1, RouteNodeVector jarg2, int jarg3, long jarg4, RouteNode jarg5);
    public final static native long RouteNodeVector_doGet(long jarg1, RouteNodeVector jarg2, int jarg3);
    public final static native long RouteNodeVector_doRemove(long jarg1, RouteNodeVector jarg2, int jarg3);
    public final static native void RouteNodeVector_doRemoveRange(long jarg1, RouteNodeVector jarg2, int jarg3, int jarg4);
    public final static native long RouteNodeVector_doSet(long jarg1, RouteNodeVector jarg2, int jarg3, long jarg4, RouteNode jarg5);
    public final static native int RouteNodeVector_doSize(long jarg1, RouteNodeVector jarg2);
    public final static native boolean RouteNodeVector_isEmpty(long jarg1, RouteNodeVector jarg2);
    public final static native void RouteNodeVector_reserve(long jarg1, RouteNodeVector jarg2, long jarg3);
    /**
     * Shared-pointer upcast for RouteNode, returning a new holder.
     */
    public final static native long RouteNode_SWIGSmartPtrUpcast(long jarg1);
    public final static native int RouteNode_getInstructionType(long jarg1, RouteNode jarg2);
    public final static native long RouteNode_getLandmarkEntityIds(long jarg1, RouteNode jarg2);
    public final static native String RouteNode_getLandmarkName(long jarg1, RouteNode jarg2);
    /**
     * Rotation angle overloads: __SWIG_0 takes no point, and __SWIG_1 takes an IPoint interface
     * address.
     */
    public final static native float RouteNode_getMapRotationAngle__SWIG_0(long jarg1, RouteNode jarg2);
    public final static native float RouteNode_getMapRotationAngle__SWIG_1(long jarg1, RouteNode jarg2, long jarg3, IPoint jarg4);
    public final static native int RouteNode_getTransitionDestinationFloorId(long jarg1, RouteNode jarg2);
    public final static native int RouteNode_getTransitionType(long jarg1, RouteNode jarg2);
    /**
     * A boolean read natively. RouteSegment_getDistanceTimeByKeyPointNodeId looks up by key point
     * node id.
     */
    public final static native boolean RouteNode_isKeyPoint(long jarg1, RouteNode jarg2);
    /**
     * Returns the address of an estimate object for this node, to be wrapped by the proxy.
     */
    public final static native long RouteNode_requestEstimate(long jarg1, RouteNode jarg2);
    /**
     * RouteOptions public boolean fields. The constructors with 2, 5 or 6 booleans set a leading
     * subset of them in their declared order.
     */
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
     * RouteRequest.Builder setters take Waypoint and RouteOptions addresses and return builder
     * addresses. build returns the RouteRequest passed to RoutingManager_requestRoute.
     */
    public final static native long RouteRequest_Builder_addDestinationWaypoint(long jarg1, RouteRequest.Builder jarg2, long jarg3, Waypoint jarg4);
    public final static native long RouteRequest_Builder_build(long jarg1, RouteRequest.Builder jarg2);
    public final static native long RouteRequest_Builder_setRouteOptions(long jarg1, RouteRequest.Builder jarg2, long jarg3, RouteOptions jarg4);
    public final static native long RouteRequest_Builder_setStartWaypoint(long jarg1, RouteRequest.Builder jarg2, long jarg3, Waypoint jarg4);
    public final static native long RouteRequest_getDestinationWaypoints(long jarg1, RouteRequest jarg2);
    public final static native long RouteRequest_getRouteOptions(long jarg1, RouteRequest jarg2);
    /**
     * Asks whether the request routes within a given building id and returns a boolean.
     */
    public final static native boolean RouteRequest_routeInThisBuilding(long jarg1, RouteRequest jarg2, int jarg3);
    /**
     * Only the NO_ERROR constant of the response error enum is fetched here, matching how
     * Common.ErrorType is handled.
     */
    public final static native int RouteResponse_ErrorType_NO_ERROR_get();
    /**
     * Returns the address of the current route. getRoutes returns the address of the whole
     * RouteVector.
     */
    public final static native long RouteResponse_getCurRoute(long jarg1, RouteResponse jarg2);
    public final static native String RouteResponse_getError(long jarg1, RouteResponse jarg2);
    public final static native int RouteResponse_getErrorType(long jarg1, RouteResponse jarg2);
    public final static native long RouteResponse_getRoutes(long jarg1, RouteResponse jarg2);
    /**
     * Boolean success flag. getErrorType and getError give details when it is false.
     */
    public final static native boolean RouteResponse_isSuccessful(long jarg1, RouteResponse jarg2);
    /**
     * RouteSegmentVector follows the vector pattern with RouteSegment elements.
     */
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
    /**
     * Looks up the DistanceTime for a key point node id. getKeyPointDistanceTimes returns the
     * whole DistanceTimeMap.
     */
    public final static native long RouteSegment_getDistanceTimeByKeyPointNodeId(long jarg1, RouteSegment jarg2, int jarg3);
    public final static native int RouteSegment_getFloorId(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getKeyPointDistanceTimes(long jarg1, RouteSegment jarg2);
    public final static native int RouteSegment_getPropertyId(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getRouteNodes(long jarg1, RouteSegment jarg2);
    public final static native long RouteSegment_getSegmentDistanceTime(long jarg1, RouteSegment jarg2);
    public final static native int RouteSegment_getSegmentEndTransitionType(long jarg1, RouteSegment jarg2);
    public final static native int RouteSegment_getSegmentType(long jarg1, RouteSegment jarg2);
    /**
     * Returns the address of the smoothed route geometry. RouteUserStatus_smoothRouteProgressIndex
     * holds an int index into it.
     */
    public final static native long RouteSegment_getSmoothedRoute(long jarg1, RouteSegment jarg2);
    /**
     * RouteUserStatus public fields. nextKeyPoint_set takes a RouteNode address and proxy, while
     * the others take booleans or an int.
     */
    public final static native boolean RouteUserStatus_destinationReached_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_destinationReached_set(long jarg1, RouteUserStatus jarg2, boolean jarg3);
    public final static native boolean RouteUserStatus_newNextKeyPoint_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_newNextKeyPoint_set(long jarg1, RouteUserStatus jarg2, boolean jarg3);
    public final static native long RouteUserStatus_nextKeyPoint_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_nextKeyPoint_set(long jarg1, RouteUserStatus jarg2, long jarg3, RouteNode jarg4);
    public final static native boolean RouteUserStatus_onRoute_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_onRoute_set(long jarg1, RouteUserStatus jarg2, boolean jarg3);
    public final static native int RouteUserStatus_smoothRouteProgressIndex_get(long jarg1, RouteUserStatus jarg2);
    public final static native void RouteUserStatus_smoothRouteProgressIndex_set(long jarg1, RouteUserStatus jarg2, int jarg3);
    /**
     * RouteVector follows the vector pattern with Route elements.
     */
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
    /**
     * Route booleans read natively. getStartRouteNode and getDestinationRouteNode return node
     * addresses.
     */
    public final static native boolean Route_isIntermediateRoute(long jarg1, Route jarg2);
    public final static native boolean Route_isStartAtUserLocation(long jarg1, Route jarg2);
    public final static native boolean Route_isSuccessful(long jarg1, Route jarg2);
    public final static native long Route_requestEstimate(long jarg1, Route jarg2);
    /**
     * Three estimate overloads: from a zone, between two zones, or for a Waypoint, each with
     * RouteOptions. They return an estimate address synchronously.
     */
    public final static native long RoutingManager_requestEstimate__SWIG_0(long jarg1, RoutingManager jarg2, long jarg3, IMercatorZone jarg4, long jarg5, RouteOptions jarg6);
    public final static native long RoutingManager_requestEstimate__SWIG_1(long jarg1, RoutingManager jarg2, long jarg3, IMercatorZone jarg4, long jarg5, IMercatorZone jarg6, long jarg7, RouteOptions jarg8);
    public final static native long RoutingManager_requestEstimate__SWIG_2(long jarg1, RoutingManager jarg2, long jarg3, Waypoint jarg4, long jarg5, RouteOptions jarg6);
    /**
     * Asynchronous routing. The NativeRouteRequestCallback passed here receives the reply through
     * the onRouteResponse trampoline, so it must stay connected until then.
     */
    public final static native void RoutingManager_requestRoute(long jarg1, RoutingManager jarg2, long jarg3, RouteRequest jarg4, long jarg5, NativeRouteRequestCallback jarg6);
    /**
     * Starts navigation with a NativeRouteStatusCallback. stopNavigationMode takes no callback,
     * because the one registered here is the one in use.
     */
    public final static native void RoutingManager_startNavigationMode(long jarg1, RoutingManager jarg2, long jarg3, NativeRouteStatusCallback jarg4);
    public final static native void RoutingManager_stopNavigationMode(long jarg1, RoutingManager jarg2);
    /**
     * RssDataVector follows the vector pattern with RssData elements.
     */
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
     * RssData fields: bssid, ssid, point count, mean and variance. The type is an int compared
     * with the Common_RssType_*_get constants.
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
     * The SDKPermissions queries take no arguments and are static native functions. Each returns a
     * flag or an int menu type.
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
    /**
     * SdkMode constants, compared with CalvitiaPositioningCpp_getSdkMode.
     */
    public final static native int SdkMode_SDK_CALIBRATION_get();
    public final static native int SdkMode_SDK_DATA_CAPTURE_get();
    public final static native int SdkMode_SDK_KIOSK_get();
    public final static native int SdkMode_SDK_NAVIGATION_get();
    public final static native int SdkMode_SDK_SANDBOX_get();
    /**
     * Getter and setter pairs for the three ids carried by a selected entity response.
     */
    public final static native int SelectedBuildingEntitiesResponse_getBuildingId(long jarg1, SelectedBuildingEntitiesResponse jarg2);
    public final static native int SelectedBuildingEntitiesResponse_getEntityId(long jarg1, SelectedBuildingEntitiesResponse jarg2);
    public final static native int SelectedBuildingEntitiesResponse_getFloorId(long jarg1, SelectedBuildingEntitiesResponse jarg2);
    public final static native void SelectedBuildingEntitiesResponse_setBuildingId(long jarg1, SelectedBuildingEntitiesResponse jarg2, int jarg3);
    public final static native void SelectedBuildingEntitiesResponse_setEntityId(long jarg1, SelectedBuildingEntitiesResponse jarg2, int jarg3);
    public final static native void SelectedBuildingEntitiesResponse_setFloorId(long jarg1, SelectedBuildingEntitiesResponse jarg2, int jarg3);
    /**
     * StringHashSet iteration mirrors IntHashSet, but next returns a new Java String for each
     * element.
     */
    public final static native boolean StringHashSetIterator_hasNext(long jarg1, StringHashSetIterator jarg2);
    public final static native String StringHashSetIterator_next(long jarg1, StringHashSetIterator jarg2);
    public final static native void StringHashSet_clear(long jarg1, StringHashSet jarg2);
    public final static native boolean StringHashSet_containsKey(long jarg1, StringHashSet jarg2, String jarg3);
    public final static native boolean StringHashSet_empty(long jarg1, StringHashSet jarg2);
    public final static native long StringHashSet_getIterator(long jarg1, StringHashSet jarg2);
    public final static native void StringHashSet_insert(long jarg1, StringHashSet jarg2, String jarg3);
    public final static native boolean StringHashSet_remove(long jarg1, StringHashSet jarg2, String jarg3);
    public final static native long StringHashSet_size(long jarg1, StringHashSet jarg2);
    public final static native void StringHashSet_unionWith(long jarg1, StringHashSet jarg2, long jarg3, StringHashSet jarg4);
    /**
     * StringMap iterator with string keys and value addresses.
     */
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
    /**
     * StringVal wraps one string, copied in by set and out by get.
     */
    public final static native String StringVal_get(long jarg1, StringVal jarg2);
    public final static native void StringVal_set(long jarg1, StringVal jarg2, String jarg3);
    /**
     * StringVector elements cross JNI as strings, so doGet returns a new String and doSet returns
     * the replaced one.
     */
    public final static native long StringVector_capacity(long jarg1, StringVector jarg2);
    public final static native void StringVector_clear(long jarg1, StringVector jarg2);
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
     * Timestamp holds one double, with an ITimestamp view for interface-typed parameters.
     */
    public final static native long Timestamp_ITimestamp_GetInterfaceCPtr(long jarg1);
    public final static native double Timestamp_getTimestamp(long jarg1, Timestamp jarg2);
    public final static native void Timestamp_setTimestamp(long jarg1, Timestamp jarg2, double jarg3);
    public final static native long TrajectoryVector_capacity(long jarg1, TrajectoryVector jarg2);
    public final static native void TrajectoryVector_clear(long jarg1, TrajectoryVector jarg2);
    public final static native void TrajectoryVector_doAdd__SWIG_0(long jarg1, TrajectoryVector jarg2, long jarg3, Trajectory jarg4);
    public final static native void TrajectoryVector_doAdd__SWIG_1(long jarg1, TrajectoryVector jarg2, int jarg3, long jarg4, Trajectory jarg5);


  /**
   * TrajectoryVector follows the vector pattern with Trajectory elements.
   */
  public final static native long TrajectoryVector_doGet(long jarg1, TrajectoryVector jarg1_, int jarg2);
  public final static native long TrajectoryVector_doRemove(long jarg1, TrajectoryVector jarg1_, int jarg2);
  public final static native void TrajectoryVector_doRemoveRange(long jarg1, TrajectoryVector jarg1_, int jarg2, int jarg3);
  public final static native long TrajectoryVector_doSet(long jarg1, TrajectoryVector jarg1_, int jarg2, long jarg3, Trajectory jarg3_);
  public final static native int TrajectoryVector_doSize(long jarg1, TrajectoryVector jarg1_);
  public final static native boolean TrajectoryVector_isEmpty(long jarg1, TrajectoryVector jarg1_);
  public final static native void TrajectoryVector_reserve(long jarg1, TrajectoryVector jarg1_, long jarg2);
  /**
   * Appends a position through an IPosition interface address. The concrete position must be
   * converted first.
   */
  public final static native void Trajectory_add(long jarg1, Trajectory jarg1_, long jarg2, IPosition jarg2_);
  /**
   * Fills the trajectory from a string and returns a boolean telling the caller whether parsing
   * succeeded.
   */
  public final static native boolean Trajectory_deserialize(long jarg1, Trajectory jarg1_, String jarg2);
  public final static native long Trajectory_getTrajectory(long jarg1, Trajectory jarg1_);
  /**
   * TransitionType constants. RouteNode_getTransitionType and
   * RouteSegment_getSegmentEndTransitionType return them.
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
  /**
   * UnsignedCharVector elements travel as short so that values 128 to 255 stay positive. For
   * example, 255 is passed as short 255 rather than byte -1.
   */
  public final static native long UnsignedCharVector_capacity(long jarg1, UnsignedCharVector jarg1_);
  public final static native void UnsignedCharVector_clear(long jarg1, UnsignedCharVector jarg1_);
  public final static native void UnsignedCharVector_doAdd__SWIG_0(long jarg1, UnsignedCharVector jarg1_, short jarg2);
  public final static native void UnsignedCharVector_doAdd__SWIG_1(long jarg1, UnsignedCharVector jarg1_, int jarg2, short jarg3);
  public final static native short UnsignedCharVector_doGet(long jarg1, UnsignedCharVector jarg1_, int jarg2);
  public final static native short UnsignedCharVector_doRemove(long jarg1, UnsignedCharVector jarg1_, int jarg2);
  public final static native void UnsignedCharVector_doRemoveRange(long jarg1, UnsignedCharVector jarg1_, int jarg2, int jarg3);
  public final static native short UnsignedCharVector_doSet(long jarg1, UnsignedCharVector jarg1_, int jarg2, short jarg3);
  public final static native int UnsignedCharVector_doSize(long jarg1, UnsignedCharVector jarg1_);
  public final static native boolean UnsignedCharVector_isEmpty(long jarg1, UnsignedCharVector jarg1_);
  public final static native void UnsignedCharVector_reserve(long jarg1, UnsignedCharVector jarg1_, long jarg2);
  /**
   * ValTimeVector follows the vector pattern with ValTime elements.
   */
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
   * ValTime pairs a float value with a double timestamp and has an ITimestamp view.
   */
  public final static native long ValTime_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native double ValTime_getTimestamp(long jarg1, ValTime jarg1_);
  public final static native float ValTime_getValue(long jarg1, ValTime jarg1_);
  public final static native void ValTime_setTimestamp(long jarg1, ValTime jarg1_, double jarg2);
  public final static native void ValTime_setValue(long jarg1, ValTime jarg1_, float jarg2);
  /**
   * WaypointVector follows the vector pattern with Waypoint elements.
   */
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
   * Adds a location through an IMercatorZone interface address, with or without a name string.
   */
  public final static native long Waypoint_Builder_addLocation__SWIG_0(long jarg1, Waypoint.Builder jarg1_, long jarg2, IMercatorZone jarg2_, String jarg3);
  public final static native long Waypoint_Builder_addLocation__SWIG_1(long jarg1, Waypoint.Builder jarg1_, long jarg2, IMercatorZone jarg2_);
  public final static native long Waypoint_Builder_build(long jarg1, Waypoint.Builder jarg1_);
  /**
   * VectorBuilder accumulates Waypoints through add and produces a collection address from build.
   */
  public final static native long Waypoint_VectorBuilder_add(long jarg1, Waypoint.VectorBuilder jarg1_, long jarg2, Waypoint jarg2_);
  public final static native long Waypoint_VectorBuilder_build(long jarg1, Waypoint.VectorBuilder jarg1_);
  /**
   * Returns the address of a separate copy that needs its own deletion.
   */
  public final static native long Waypoint_clone(long jarg1, Waypoint jarg1_);
  public final static native int Waypoint_getBuildingId(long jarg1, Waypoint jarg1_);
  public final static native long Waypoint_getLocations(long jarg1, Waypoint jarg1_);
  public final static native String Waypoint_getName(long jarg1, Waypoint jarg1_);
  public final static native int Waypoint_getPropertyId(long jarg1, Waypoint jarg1_);
  /**
   * WifiConnectivityStateVector follows the vector pattern.
   */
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
  /**
   * Connectivity fields: bssid, frequency, rss, ssid, timestamp and a connected flag, each with a
   * setter.
   */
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
  /**
   * WifiDataVector follows the vector pattern and is delivered to Java by the addWifiData
   * trampoline.
   */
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
   * Converts a WifiData address into its base-class address, as BleData_SWIGUpcast does for BLE
   * data.
   */
  public final static native long WifiData_SWIGUpcast(long jarg1);
  public final static native int WifiData_getCenterFreq0(long jarg1, WifiData jarg1_);
  public final static native int WifiData_getCenterFreq1(long jarg1, WifiData jarg1_);
  public final static native int WifiData_getChannelWidth(long jarg1, WifiData jarg1_);
  public final static native int WifiData_getFrequency(long jarg1, WifiData jarg1_);
  /**
   * Band checks computed natively, presumably from the stored frequency, and returned as booleans.
   */
  public final static native boolean WifiData_is24GHz(long jarg1, WifiData jarg1_);
  public final static native boolean WifiData_is5GHz(long jarg1, WifiData jarg1_);
  public final static native void WifiData_setCenterFreq0(long jarg1, WifiData jarg1_, int jarg2);
  public final static native void WifiData_setCenterFreq1(long jarg1, WifiData jarg1_, int jarg2);
  public final static native void WifiData_setChannelWidth(long jarg1, WifiData jarg1_, int jarg2);
  public final static native void WifiData_setFrequency(long jarg1, WifiData jarg1_, int jarg2);
  /**
   * Zone carries three ids. The has... predicates report whether each is set, which lets callers
   * tell an absent id from a present one.
   */
  public final static native long Zone_IZone_GetInterfaceCPtr(long jarg1);
  /**
   * Clone through an IZone interface address, returning a new Zone address.
   */
  public final static native long Zone_clone(long jarg1, IZone jarg1_);
  public final static native int Zone_getBuildingId(long jarg1, Zone jarg1_);
  public final static native int Zone_getFloorId(long jarg1, Zone jarg1_);
  public final static native int Zone_getPropertyId(long jarg1, Zone jarg1_);
  public final static native boolean Zone_hasBuildingId(long jarg1, Zone jarg1_);
  public final static native boolean Zone_hasFloorId(long jarg1, Zone jarg1_);
  public final static native boolean Zone_hasPropertyId(long jarg1, Zone jarg1_);
  /**
   * The delete_ methods free the native object at the given address. The address must not be used
   * again afterwards, and calling twice on one address repeats the free.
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
  /**
   * Frees a calibration manager. An address obtained from
   * CalvitiaPositioningCpp_getCalibrationManager belongs to the engine, while one from
   * new_CalibrationManager belongs to whoever created it.
   */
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
  /**
   * Frees the engine. isBeingDestroyed is the query other code can use during that teardown.
   */
  public final static native void delete_CalvitiaPositioningCpp(long jarg1);
  public final static native void delete_MarketingDataCallback(long jarg1);
  public final static native void delete_Mercator(long jarg1);
  public final static native void delete_MercatorTime(long jarg1);
  public final static native void delete_MercatorTime_Builder(long jarg1);
  public final static native void delete_MercatorZone(long jarg1);
  public final static native void delete_MercatorZone_Builder(long jarg1);
  public final static native void delete_MobileAnalyticsManager(long jarg1);
  /**
   * Frees a native director. Its Java object is released from the native side when the director
   * goes, which native code can no longer reach afterwards.
   */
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
   * The Accuracy constructors take three, two or one float. Each returns the new object's address
   * for the proxy to own.
   */
  public final static native long new_Accuracy__SWIG_0(float jarg1, float jarg2, float jarg3);
  public final static native long new_Accuracy__SWIG_1(float jarg1, float jarg2);
  public final static native long new_Accuracy__SWIG_2(float jarg1);
  public final static native long new_AnalyticsBundleContent();
  public final static native long new_BleAdHocProp();
  /**
   * Vector constructors come in three shapes: empty, a copy of an existing vector, and count plus
   * element, which fills that many copies.
   */
  public final static native long new_BleDataVector__SWIG_0();
  public final static native long new_BleDataVector__SWIG_1(long jarg1, BleDataVector jarg1_);
  /**
   * Fill constructor. For example, a count of 3 with one BleData produces a three-element vector
   * built from that element.
   */
  public final static native long new_BleDataVector__SWIG_2(int jarg1, long jarg2, BleData jarg2_);
  public final static native long new_BleData__SWIG_0();
  /**
   * Two value constructors of BleData differ in length, six and eight arguments. Any Java overload
   * over them is decided by arity.
   */
  public final static native long new_BleData__SWIG_1(String jarg1, String jarg2, float jarg3, String jarg4, int jarg5, int jarg6);
  public final static native long new_BleData__SWIG_2(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5, String jarg6, int jarg7, int jarg8);
  /**
   * Copy constructor taking an existing BleData address and proxy. The result is a separate native
   * object.
   */
  public final static native long new_BleData__SWIG_3(long jarg1, BleData jarg1_);

  public final static native long new_BuildingEntities();
  public final static native long new_BuildingEntrance();
  public final static native long new_BuildingEntranceMap__SWIG_0();
  public final static native long new_BuildingEntranceMap__SWIG_1(long jarg1, BuildingEntranceMap jarg1_);
  public final static native long new_BuildingEntrances();
  public final static native long new_BuildingInfoMap__SWIG_0();
  public final static native long new_BuildingInfoMap__SWIG_1(long jarg1, BuildingInfoMap jarg1_);
  public final static native long new_BuildingPoints();
  public final static native long new_BuildingPolylines();
  /**
   * ByteArray constructors: empty, a copy, from a Java byte[], from a CharVector, or from an
   * UnsignedCharVector. The byte[] form copies Java bytes into native memory.
   */
  public final static native long new_ByteArray__SWIG_0();
  public final static native long new_ByteArray__SWIG_1(long jarg1, ByteArray jarg1_);
  public final static native long new_ByteArray__SWIG_2(byte[] jarg1);
  public final static native long new_ByteArray__SWIG_3(long jarg1, CharVector jarg1_);
  public final static native long new_ByteArray__SWIG_4(long jarg1, UnsignedCharVector jarg1_);
  public final static native long new_CalibrationHexVector__SWIG_0();
  public final static native long new_CalibrationHexVector__SWIG_1(long jarg1, CalibrationHexVector jarg1_);
  public final static native long new_CalibrationHexVector__SWIG_2(int jarg1, long jarg2, CalibrationHex jarg2_);
  /**
   * CalibrationHex constructors take six ints, two ints or none.
   */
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
  /**
   * Fill constructor for CharVector taking a count and one Java char.
   */
  public final static native long new_CharVector__SWIG_2(int jarg1, char jarg2);
  /**
   * Colour constructors take four shorts, or a Colour plus a double, or a copy. The double form
   * derives a new colour from an existing one.
   */
  public final static native long new_Colour__SWIG_0(short jarg1, short jarg2, short jarg3, short jarg4);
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
  /**
   * Builds a DistanceTime from two doubles, setting distanceMeters and timeMinutes.
   */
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
  /**
   * EntityZone constructors: empty, a copy, from three ints, or from a CppEntity address.
   */
  public final static native long new_EntityZone__SWIG_2(int jarg1, int jarg2, int jarg3);
  public final static native long new_EntityZone__SWIG_3(long jarg1, CppEntity jarg1_);
  public final static native long new_Event();
  public final static native long new_FloatVector__SWIG_0();
  public final static native long new_FloatVector__SWIG_1(long jarg1, FloatVector jarg1_);
  public final static native long new_FloatVector__SWIG_2(int jarg1, float jarg2);
  /**
   * Builds a FloorChangeConfirmationResponse from a boolean and an int. These set its confirm and
   * prevFloorId fields.
   */
  public final static native long new_FloorChangeConfirmationResponse__SWIG_0(boolean jarg1, int jarg2);
  public final static native long new_FloorChangeConfirmationResponse__SWIG_1();
  public final static native long new_FloorDetectionEntitiesResponse();
  /**
   * Builds a FloorHeatMap from three ints.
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
   * IntVal constructor taking the initial int.
   */
  public final static native long new_IntVal(int jarg1);
  public final static native long new_IntVectorVector__SWIG_0();
  public final static native long new_IntVectorVector__SWIG_1(long jarg1, IntVectorVector jarg1_);
  public final static native long new_IntVectorVector__SWIG_2(int jarg1, long jarg2, IntVector jarg2_);
  public final static native long new_IntVector__SWIG_0();
  public final static native long new_IntVector__SWIG_1(long jarg1, IntVector jarg1_);
  public final static native long new_IntVector__SWIG_2(int jarg1, int jarg2);
  public final static native long new_LatLng__SWIG_0();
  /**
   * LatLng from latitude and longitude doubles. __SWIG_0 builds an empty one.
   */
  public final static native long new_LatLng__SWIG_1(double jarg1, double jarg2);
  public final static native long new_LicenceManager();
  public final static native long new_MapPackageManager();
  /**
   * Creates the engine object. Everything else on CalvitiaPositioningCpp needs the address
   * returned here until delete_CalvitiaPositioningCpp.
   */
  public final static native long new_CalvitiaPositioningCpp();
  public final static native long new_MercatorTimeVector__SWIG_0();
  public final static native long new_MercatorTimeVector__SWIG_1(long jarg1, MercatorTimeVector jarg1_);
  public final static native long new_MercatorTimeVector__SWIG_2(int jarg1, long jarg2, MercatorTime jarg2_);
  public final static native long new_MercatorTime_Builder();
  /**
   * MercatorTime has eight constructors mixing doubles, IPoint addresses, accuracy floats,
   * timestamps and an IAccuracyTime address. Point-based forms need interface addresses.
   */
  public final static native long new_MercatorTime__SWIG_0();
  public final static native long new_MercatorTime__SWIG_1(long jarg1, MercatorTime jarg1_);
  public final static native long new_MercatorTime__SWIG_2(double jarg1, double jarg2);
  public final static native long new_MercatorTime__SWIG_3(long jarg1, IPoint jarg1_, float jarg2);
  public final static native long new_MercatorTime__SWIG_4(double jarg1, double jarg2, float jarg3);
  public final static native long new_MercatorTime__SWIG_5(long jarg1, IPoint jarg1_, float jarg2, double jarg3);
  public final static native long new_MercatorTime__SWIG_6(double jarg1, double jarg2, float jarg3, double jarg4);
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
  /**
   * MercatorZone constructors take either three ids plus coordinates or a point, or an IZone plus
   * a point or coordinates, or a copy of an IMercatorZone.
   */
  public final static native long new_MercatorZone__SWIG_0();
  public final static native long new_MercatorZone__SWIG_1(long jarg1, MercatorZone jarg1_);
  public final static native long new_MercatorZone__SWIG_2(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5);
  public final static native long new_MercatorZone__SWIG_3(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, double jarg6);
  public final static native long new_MercatorZone__SWIG_4(int jarg1, int jarg2, int jarg3, long jarg4, IPoint jarg4_);
  public final static native long new_MercatorZone__SWIG_5(long jarg1, IZone jarg1_, long jarg2, IPoint jarg2_);
  public final static native long new_MercatorZone__SWIG_6(long jarg1, IZone jarg1_, double jarg2, double jarg3);
  public final static native long new_MercatorZone__SWIG_7(long jarg1, IZone jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native long new_MercatorZone__SWIG_8(long jarg1, IMercatorZone jarg1_);
  public final static native long new_Mercator__SWIG_0();
  public final static native long new_Mercator__SWIG_1(long jarg1, Mercator jarg1_);
  /**
   * Mercator from two or three doubles. The two-argument form sets only X and Y.
   */
  public final static native long new_Mercator__SWIG_2(double jarg1, double jarg2);
  public final static native long new_Mercator__SWIG_3(double jarg1, double jarg2, double jarg3);
  public final static native long new_MobileAnalyticsManager();
  /**
   * Each new_Native...Callback creates a director with no Java object attached. The type's
   * director_connect must run before the director is registered anywhere that may call it.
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
  /**
   * Node constructors: empty or a copy.
   */
  public final static native long new_Node__SWIG_0();
  public final static native long new_Node__SWIG_1(long jarg1, Node jarg1_);
  /**
   * ObjectDataMap constructors: empty or a copy. Trampolines, by contrast, wrap maps made
   * natively.
   */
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
  /**
   * PolygonHighlight constructors: empty or a copy. The primary polygon is set later with
   * setPrimaryPolygon.
   */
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
  /**
   * Creates a Position.Builder, which must be freed with delete_Position_Builder independently of
   * any Position it builds.
   */
  public final static native long new_Position_Builder();
  public final static native long new_Position__SWIG_0();
  /**
   * The declarations appear in name order, so __SWIG_10 to __SWIG_12 sit between __SWIG_1 and
   * __SWIG_2. The suffix identifies an overload, not its place in a list, and __SWIG_1 is the
   * ten-argument form.
   */
  public final static native long new_Position__SWIG_1(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, double jarg6, float jarg7, float jarg8, float jarg9, double jarg10);
  public final static native long new_Position__SWIG_10(long jarg1, IZone jarg1_, long jarg2, IMercatorTime jarg2_);
  public final static native long new_Position__SWIG_11(int jarg1, int jarg2, int jarg3, long jarg4, IMercatorTime jarg4_);
  /**
   * Copy constructor for Position. __SWIG_8 and __SWIG_10 both take two arguments and are told
   * apart only by interface types, IMercatorZone against IZone.
   */
  public final static native long new_Position__SWIG_12(long jarg1, Position jarg1_);
  public final static native long new_Position__SWIG_2(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, float jarg6, double jarg7);
  public final static native long new_Position__SWIG_3(int jarg1, int jarg2, int jarg3, double jarg4, double jarg5, double jarg6, float jarg7, double jarg8);
  public final static native long new_Position__SWIG_4(long jarg1, IZone jarg1_, double jarg2, double jarg3, float jarg4, double jarg5);
  public final static native long new_Position__SWIG_5(long jarg1, IZone jarg1_, double jarg2, double jarg3, double jarg4, float jarg5, double jarg6);
  public final static native long new_Position__SWIG_6(long jarg1, IZone jarg1_, long jarg2, IPoint jarg2_, float jarg3, double jarg4);
  public final static native long new_Position__SWIG_7(long jarg1, IZone jarg1_, long jarg2, IPoint jarg2_, long jarg3, IAccuracyTime jarg3_);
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
  /**
   * RouteOptions constructors with two, five or six booleans, plus empty and copy forms.
   */
  public final static native long new_RouteOptions__SWIG_2(boolean jarg1, boolean jarg2);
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
  /**
   * RouteUserStatus from two booleans, or from three booleans, a RouteNode and an int, which sets
   * all five fields.
   */
  public final static native long new_RouteUserStatus__SWIG_2(boolean jarg1, boolean jarg2);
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
   * RssData from an int, two strings and either three more values or one float.
   */
  public final static native long new_RssData__SWIG_2(int jarg1, String jarg2, String jarg3, float jarg4, float jarg5, int jarg6);
  public final static native long new_RssData__SWIG_3(int jarg1, String jarg2, String jarg3, float jarg4);
  public final static native long new_SelectedBuildingEntitiesResponse();
  public final static native long new_StringHashSet__SWIG_0();
  public final static native long new_StringHashSet__SWIG_1(long jarg1, StringHashSet jarg1_);
  public final static native long new_StringMap__SWIG_0();
  public final static native long new_StringMap__SWIG_1(long jarg1, StringMap jarg1_);
  /**
   * StringVal constructor copying the given Java string.
   */
  public final static native long new_StringVal(String jarg1);
  public final static native long new_StringVector__SWIG_0();
  public final static native long new_StringVector__SWIG_1(long jarg1, StringVector jarg1_);
  public final static native long new_StringVector__SWIG_2(int jarg1, String jarg2);
  public final static native long new_Timestamp__SWIG_0();
  public final static native long new_Timestamp__SWIG_1(long jarg1, Timestamp jarg1_);
  /**
   * Timestamp from a double, with empty and copy forms beside it.
   */
  public final static native long new_Timestamp__SWIG_2(double jarg1);
  public final static native long new_TrajectoryVector__SWIG_0();
  public final static native long new_TrajectoryVector__SWIG_1(long jarg1, TrajectoryVector jarg1_);
  public final static native long new_TrajectoryVector__SWIG_2(int jarg1, long jarg2, Trajectory jarg2_);
  public final static native long new_Trajectory__SWIG_0();
  public final static native long new_Trajectory__SWIG_1(long jarg1, Trajectory jarg1_);
  /**
   * Builds a Trajectory from a PositionVector of positions.
   */
  public final static native long new_Trajectory__SWIG_2(long jarg1, PositionVector jarg1_);
  public final static native long new_UnsignedCharVector__SWIG_0();
  public final static native long new_UnsignedCharVector__SWIG_1(long jarg1, UnsignedCharVector jarg1_);
  /**
   * UnsignedCharVector fill constructor. The short element value is repeated count times.
   */
  public final static native long new_UnsignedCharVector__SWIG_2(int jarg1, short jarg2);
  public final static native long new_ValTimeVector__SWIG_0();
  public final static native long new_ValTimeVector__SWIG_1(long jarg1, ValTimeVector jarg1_);
  public final static native long new_ValTimeVector__SWIG_2(int jarg1, long jarg2, ValTime jarg2_);
  public final static native long new_ValTime__SWIG_0();
  /**
   * ValTime from a float value and a double timestamp.
   */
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
  /**
   * WifiConnectivityState constructors add arguments one at a time: a boolean and a string, then a
   * double, then an int. __SWIG_4 copies another state with a new double.
   */
  public final static native long new_WifiConnectivityState__SWIG_1(boolean jarg1, String jarg2);
  public final static native long new_WifiConnectivityState__SWIG_2(boolean jarg1, String jarg2, double jarg3);
  public final static native long new_WifiConnectivityState__SWIG_3(boolean jarg1, String jarg2, double jarg3, int jarg4);
  public final static native long new_WifiConnectivityState__SWIG_4(long jarg1, WifiConnectivityState jarg1_, double jarg2);
  public final static native long new_WifiDataVector__SWIG_0();
  public final static native long new_WifiDataVector__SWIG_1(long jarg1, WifiDataVector jarg1_);
  public final static native long new_WifiDataVector__SWIG_2(int jarg1, long jarg2, WifiData jarg2_);
  public final static native long new_WifiData__SWIG_0();
  public final static native long new_WifiData__SWIG_1(long jarg1, WifiData jarg1_);
  /**
   * The WifiData constructors take 3, 5, 4, 6, 7 and 9 arguments, and the copy form takes one.
   * Every overload has a different arity, so a Java wrapper can select one by argument count
   * alone.
   */
  public final static native long new_WifiData__SWIG_2(String jarg1, String jarg2, float jarg3);
  public final static native long new_WifiData__SWIG_3(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5);
  public final static native long new_WifiData__SWIG_4(String jarg1, String jarg2, float jarg3, int jarg4);
  public final static native long new_WifiData__SWIG_5(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5, int jarg6);
  public final static native long new_WifiData__SWIG_6(String jarg1, String jarg2, float jarg3, int jarg4, int jarg5, int jarg6, int jarg7);
  public final static native long new_WifiData__SWIG_7(String jarg1, String jarg2, float jarg3, float jarg4, int jarg5, int jarg6, int jarg7, int jarg8, int jarg9);
  public final static native long new_Zone__SWIG_0();
  public final static native long new_Zone__SWIG_1(long jarg1, Zone jarg1_);
  /**
   * Zone from three ints, with empty and copy forms beside it.
   */
  public final static native long new_Zone__SWIG_2(int jarg1, int jarg2, int jarg3);

  /**
   * Private native setup that only the static initializer calls, after the library has loaded.
   */
  private final static native void swig_module_init();
}
