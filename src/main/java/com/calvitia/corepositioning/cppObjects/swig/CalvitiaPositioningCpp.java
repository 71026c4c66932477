/*
 * Wraps one native positioning engine object in a Java class. Each instance holds the engine's
 * native address and a flag saying whether this wrapper must free it. Every method forwards to a
 * static method on CalvitiaCpp_WrapperJNI, passing that address together with this object.
 * Callback setters first turn the Java interface into a native proxy, then hand over its address.
 * Getters and deserializers wrap the returned address in a new Java object, or return null when it
 * is zero. delete frees the engine at most once, and after that every forwarded call receives a
 * zero address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AssistedPositioningCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalibrationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.InertialSensorCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceRetrievalCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceStatusCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalvitiaInitializationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NearbyLocationChangeCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NetworkCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.SignImageProcessingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.TestingModuleCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;

public class CalvitiaPositioningCpp {
  /**
   * True when this wrapper is responsible for freeing the native object. delete clears it before
   * freeing, which keeps a second delete from freeing the same object again.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Native address of the engine, with zero meaning there is none. It is transient, so default
   * Java serialization skips it rather than writing a raw address that would mean nothing once
   * read back.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address without allocating anything. cMemoryOwn decides whether
   * delete frees the object or only forgets the address. The public constructor passes true.
   */
  protected CalvitiaPositioningCpp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives a zero address for a null wrapper, so a null argument reaches native code as a zero
   * pointer. Ownership stays where it was.
   */
  protected static long getCPtr(CalvitiaPositioningCpp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector reclaims the wrapper. Calling delete explicitly first
   * is harmless, because the zeroed address makes the second call do nothing. The annotation
   * silences the warning that finalize is deprecated.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so an explicit call and the finalizer thread cannot both pass the non-zero check
   * and free twice. For example, an owning wrapper frees the native object and ends with address
   * zero and flag false, while a wrapper built with cMemoryOwn false only zeroes its address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CalvitiaPositioningCpp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native engine and takes ownership of it, so delete or finalization will free
   * it.
   */
  public CalvitiaPositioningCpp() {
    this(CalvitiaCpp_WrapperJNI.new_CalvitiaPositioningCpp(), true);
  }

  /**
   * swigValue turns the enum into the integer the native side expects. A null deviceType throws
   * NullPointerException before any native call is made.
   */
  public void setDeviceType(Common.Device deviceType, String deviceModel, int deviceVersionNumber) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setDeviceType(swigCPtr, this, deviceType.swigValue(), deviceModel, deviceVersionNumber);
  }

  public void setMobileAppVersion(String currentVersion, String currentBuild) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setMobileAppVersion(swigCPtr, this, currentVersion, currentBuild);
  }

  public void setHardwareInfo(String hardwareKey, String hardwareValue) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setHardwareInfo(swigCPtr, this, hardwareKey, hardwareValue);
  }

  public void setLoginEmail(String emailAddress) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setLoginEmail(swigCPtr, this, emailAddress);
  }

  public void setPrivateFileDirectory(String absDirectoryPath) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setPrivateFileDirectory(swigCPtr, this, absDirectoryPath);
  }

  /**
   * The sensor type reaches native code as its integer value through swigValue, as in
   * setDeviceType.
   */
  public void setSensorAvailability(Common.SensorType type, boolean isAvailable) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setSensorAvailability(swigCPtr, this, type.swigValue(), isAvailable);
  }

  public void initialize() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initialize(swigCPtr, this);
  }

  /**
   * Overload without a callback, which forwards to a separate native entry point from the one
   * taking a CalibrationCallback.
   */
  public boolean initializeCalibration() {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeCalibration__SWIG_0(swigCPtr, this);
  }

  /**
   * makeNative builds a native proxy around the Java callback, and its ownership is released
   * before its address is passed on. Both the address and the proxy object go to the native call.
   * The same wrap, release and pass sequence repeats in every callback setter below.
   */
  public boolean initializeCalibration(CalibrationCallback fileManager) {
    NativeCalibrationCallback proxy_fileManager = CalvitiaCpp_Wrapper.makeNative(fileManager);
    proxy_fileManager.swigReleaseOwnership();
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeCalibration__SWIG_1(swigCPtr, this, NativeCalibrationCallback.getCPtr(proxy_fileManager), proxy_fileManager);
  }

  /**
   * The Position is passed both as an address and as an object, which keeps the Java wrapper
   * reachable for the length of the native call. A null prevPoint arrives as address zero through
   * getCPtr.
   */
  public void initializeKiosk(Position prevPoint, boolean searchBoundaries) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeKiosk(swigCPtr, this, Position.getCPtr(prevPoint), prevPoint, searchBoundaries);
  }

  /**
   * zoneVector is a native byte container passed by address, not a Java byte array. A null value
   * becomes address zero.
   */
  public void initializeDataCapture(int mapVersion, ByteArray zoneVector, boolean searchBoundaries) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeDataCapture(swigCPtr, this, mapVersion, ByteArray.getCPtr(zoneVector), zoneVector, searchBoundaries);
  }

  /**
   * Overload that also passes a grid spacing. The overload below omits it and calls a different
   * native entry point.
   */
  public void initializeSandbox(MercatorZoneVector boundingZones, float gridSpacing) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeSandbox__SWIG_0(swigCPtr, this, MercatorZoneVector.getCPtr(boundingZones), boundingZones, gridSpacing);
  }

  public void initializeSandbox(MercatorZoneVector boundingZones) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_initializeSandbox__SWIG_1(swigCPtr, this, MercatorZoneVector.getCPtr(boundingZones), boundingZones);
  }

  /**
   * Registers the initialization listener using the wrap, release and pass sequence described at
   * initializeCalibration.
   */
  public void setInitializationCallback(CalvitiaInitializationCallback nativeCallback) {
    NativeCalvitiaInitializationCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setInitializationCallback(swigCPtr, this, NativeCalvitiaInitializationCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setInertialSensorCallback(InertialSensorCallback nativeCallback) {
    NativeInertialSensorCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setInertialSensorCallback(swigCPtr, this, NativeInertialSensorCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setCalibrationCallback(CalibrationCallback nativeCallback) {
    NativeCalibrationCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setCalibrationCallback(swigCPtr, this, NativeCalibrationCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setCppInternalStateCallback(CppInternalStateCallback callback) {
    NativeCppInternalStateCallback proxy_callback = CalvitiaCpp_Wrapper.makeNative(callback);
    proxy_callback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setCppInternalStateCallback(swigCPtr, this, NativeCppInternalStateCallback.getCPtr(proxy_callback), proxy_callback);
  }

  public void setMarketingEventCallback(MarketingEventCallback nativeCallback) {
    NativeMarketingEventCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setMarketingEventCallback(swigCPtr, this, NativeMarketingEventCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setAnalyticsSessionCallback(AnalyticsSessionCallback nativeCallback) {
    NativeAnalyticsSessionCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAnalyticsSessionCallback(swigCPtr, this, NativeAnalyticsSessionCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setMobileAnalyticsCallback(MobileAnalyticsCallback nativeCallback) {
    NativeMobileAnalyticsCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setMobileAnalyticsCallback(swigCPtr, this, NativeMobileAnalyticsCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setAnalyticsCallback(AnalyticsCallback nativeCallback) {
    NativeAnalyticsCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAnalyticsCallback(swigCPtr, this, NativeAnalyticsCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setDatabaseCallback(DatabaseCallback nativeCallback) {
    NativeDatabaseCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setDatabaseCallback(swigCPtr, this, NativeDatabaseCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setNetworkCallback(NetworkCallback nativeCallback) {
    NativeNetworkCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setNetworkCallback(swigCPtr, this, NativeNetworkCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setWirelessCallback(WirelessCallback nativeCallback) {
    NativeWirelessCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setWirelessCallback(swigCPtr, this, NativeWirelessCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setPositioningCallback(PositioningCallback nativeCallback) {
    NativePositioningCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setPositioningCallback(swigCPtr, this, NativePositioningCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setBearingCallback(BearingCallback nativeCallback) {
    NativeBearingCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setBearingCallback(swigCPtr, this, NativeBearingCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setBleAdHocCallback(BleAdHocCallback nativeCallback) {
    NativeBleAdHocCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setBleAdHocCallback(swigCPtr, this, NativeBleAdHocCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setGeofenceCallback(GeofenceCallback nativeCallback) {
    NativeGeofenceCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setGeofenceCallback(swigCPtr, this, NativeGeofenceCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setAssistedPositioningCallback(AssistedPositioningCallback nativeCallback) {
    NativeAssistedPositioningCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setAssistedPositioningCallback(swigCPtr, this, NativeAssistedPositioningCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setSignImageProcessingCallback(SignImageProcessingCallback nativeCallback) {
    NativeSignImageProcessingCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setSignImageProcessingCallback(swigCPtr, this, NativeSignImageProcessingCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setNearbyLocationChangeCallback(NearbyLocationChangeCallback nativeCallback) {
    NativeNearbyLocationChangeCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setNearbyLocationChangeCallback(swigCPtr, this, NativeNearbyLocationChangeCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setLicenceRetrievalCallback(LicenceRetrievalCallback nativeCallback) {
    NativeLicenceRetrievalCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setLicenceRetrievalCallback(swigCPtr, this, NativeLicenceRetrievalCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  public void setLicenceStatusCallback(LicenceStatusCallback nativeCallback) {
    NativeLicenceStatusCallback proxy_nativeCallback = CalvitiaCpp_Wrapper.makeNative(nativeCallback);
    proxy_nativeCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setLicenceStatusCallback(swigCPtr, this, NativeLicenceStatusCallback.getCPtr(proxy_nativeCallback), proxy_nativeCallback);
  }

  /**
   * The parameter name walletCallback is kept as it stands. It is a TestingModuleCallback and is
   * wrapped and passed like every other callback.
   */
  public void setTestModuleCallback(TestingModuleCallback walletCallback) {
    NativeTestingModuleCallback proxy_walletCallback = CalvitiaCpp_Wrapper.makeNative(walletCallback);
    proxy_walletCallback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setTestModuleCallback(swigCPtr, this, NativeTestingModuleCallback.getCPtr(proxy_walletCallback), proxy_walletCallback);
  }

  /**
   * Developer options are passed by native address. A null devOptions becomes address zero.
   */
  public void setParams(DeveloperOptionParams devOptions) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_setParams(swigCPtr, this, DeveloperOptionParams.getCPtr(devOptions), devOptions);
  }

  /**
   * The start and stop methods below come in pairs per source (GPS and cellular, Wi-Fi, BLE,
   * sensors, BLE ad hoc). Each only forwards to the engine and keeps no state of its own in Java.
   */
  public void startListeningGpsCellular() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startListeningGpsCellular(swigCPtr, this);
  }

  public void stopListeningGpsCellular() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_stopListeningGpsCellular(swigCPtr, this);
  }

  public void startListeningWifi() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startListeningWifi(swigCPtr, this);
  }

  public void stopListeningWifi() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_stopListeningWifi(swigCPtr, this);
  }

  /**
   * Overload without a UUID filter. It maps to a different native entry point from the filtered
   * version below.
   */
  public void startListeningBle() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startListeningBle__SWIG_0(swigCPtr, this);
  }

  /**
   * The filter UUIDs travel as a native string vector. A null filterUuids reaches native code as
   * address zero.
   */
  public void startListeningBle(StringVector filterUuids) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startListeningBle__SWIG_1(swigCPtr, this, StringVector.getCPtr(filterUuids), filterUuids);
  }

  public void stopListeningBle() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_stopListeningBle(swigCPtr, this);
  }

  public void startListeningSensors() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startListeningSensors(swigCPtr, this);
  }

  public void stopListeningSensors() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_stopListeningSensors(swigCPtr, this);
  }

  /**
   * The payload is a plain Java byte array passed directly, unlike the ByteArray wrappers used
   * elsewhere in this class.
   */
  public void startAdvertisingBleAdHoc(byte[] bleAdHocData) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startAdvertisingBleAdHoc(swigCPtr, this, bleAdHocData);
  }

  public void stopAdvertisingBleAdHoc() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_stopAdvertisingBleAdHoc(swigCPtr, this);
  }

  public void startListeningBleAdHoc() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_startListeningBleAdHoc(swigCPtr, this);
  }

  public void stopListeningBleAdHoc() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_stopListeningBleAdHoc(swigCPtr, this);
  }

  /**
   * Reports the native engine's own flag. It does not look at swigCPtr, so after delete it still
   * forwards, with a zero address.
   */
  public boolean isBeingDestroyed() {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_isBeingDestroyed(swigCPtr, this);
  }

  /**
   * Passes only the boolean flag. The matching result comes back through
   * onSignImageProcessingResponse.
   */
  public void onSignImageProcessingRequest(boolean clear) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onSignImageProcessingRequest(swigCPtr, this, clear);
  }

  /**
   * Overload without a positioning mode. The next overload adds an integer mode and uses its own
   * native entry point.
   */
  public void addGpsCellularData(LatLng latLng, float accuracyRadius) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addGpsCellularData__SWIG_0(swigCPtr, this, LatLng.getCPtr(latLng), latLng, accuracyRadius);
  }

  public void addGpsCellularData(LatLng latLng, float accuracyRadius, int positioningMode) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addGpsCellularData__SWIG_1(swigCPtr, this, LatLng.getCPtr(latLng), latLng, accuracyRadius, positioningMode);
  }

  /**
   * Scan results go over as a native WifiDataVector by address, together with the wrapper object
   * to keep it reachable during the call.
   */
  public void addWifiData(WifiDataVector wifiData) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addWifiData(swigCPtr, this, WifiDataVector.getCPtr(wifiData), wifiData);
  }

  public void addBleData(BleDataVector bleData) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addBleData(swigCPtr, this, BleDataVector.getCPtr(bleData), bleData);
  }

  public void onWifiConnectivityUpdate(WifiConnectivityState wifiConnState) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onWifiConnectivityUpdate(swigCPtr, this, WifiConnectivityState.getCPtr(wifiConnState), wifiConnState);
  }

  /**
   * Combines a native property object, passed by address, with a raw Java byte array in one native
   * call.
   */
  public void onBleAdHocDataReady(BleAdHocProp adHocProp, byte[] bleAdHocData) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onBleAdHocDataReady(swigCPtr, this, BleAdHocProp.getCPtr(adHocProp), adHocProp, bleAdHocData);
  }

  /**
   * All four values are primitives passed by value, so no wrapper lifetimes are involved.
   * requestId lets the engine match this reply to its request.
   */
  public void onSignImageProcessingResponse(int requestId, int decodedNumber, float signHeight, boolean success) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onSignImageProcessingResponse(swigCPtr, this, requestId, decodedNumber, signHeight, success);
  }

  /**
   * The response object is passed by address. A null response becomes address zero.
   */
  public void floorChangeConfirmationResponse(FloorChangeConfirmationResponse response) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_floorChangeConfirmationResponse(swigCPtr, this, FloorChangeConfirmationResponse.getCPtr(response), response);
  }

  public void onAssistedFloorSelectionEvent(int floor) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onAssistedFloorSelectionEvent(swigCPtr, this, floor);
  }

  public void requestNearbyFloorDetectionEntities() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_requestNearbyFloorDetectionEntities(swigCPtr, this);
  }

  /**
   * The selection result goes to native code by address, alongside its wrapper.
   */
  public void onSelectedFloorDetectionEntity(SelectedBuildingEntitiesResponse selectedBuildingEntitiesResponse) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onSelectedFloorDetectionEntity(swigCPtr, this, SelectedBuildingEntitiesResponse.getCPtr(selectedBuildingEntitiesResponse), selectedBuildingEntitiesResponse);
  }

  public void onSelectedCurrentLocation(MercatorZone selectedCurrentLocation) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onSelectedCurrentLocation(swigCPtr, this, MercatorZone.getCPtr(selectedCurrentLocation), selectedCurrentLocation);
  }

  /**
   * The sensor type becomes an integer through swigValue, and the readings go as a native
   * FloatVector. A null sensorType throws NullPointerException in Java before the native call.
   */
  public void addSensorData(Common.SensorType sensorType, double timestampSec, FloatVector values, int accuracy) {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_addSensorData(swigCPtr, this, sensorType.swigValue(), timestampSec, FloatVector.getCPtr(values), values, accuracy);
  }

  /**
   * onBackground and onForeground only notify the engine. The Java wrapper changes nothing of its
   * own on either call.
   */
  public void onBackground() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onBackground(swigCPtr, this);
  }

  public void onForeground() {
    CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_onForeground(swigCPtr, this);
  }

  /**
   * A zero address from native code becomes null. Otherwise each call builds a fresh wrapper that
   * owns the returned object, so deleting or collecting that wrapper frees it. The manager getters
   * that follow use the same rule.
   */
  public CalibrationManager getCalibrationManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getCalibrationManager(swigCPtr, this);
    return (cPtr == 0) ? null : new CalibrationManager(cPtr, true);
  }

  public LicenceManager getLicenceManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getLicenceManager(swigCPtr, this);
    return (cPtr == 0) ? null : new LicenceManager(cPtr, true);
  }

  public MapDataManager getMapDataManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getMapDataManager(swigCPtr, this);
    return (cPtr == 0) ? null : new MapDataManager(cPtr, true);
  }

  public MobileAnalyticsManager getMobileAnalyticsManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getMobileAnalyticsManager(swigCPtr, this);
    return (cPtr == 0) ? null : new MobileAnalyticsManager(cPtr, true);
  }

  public RoutingManager getRoutingManager() {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getRoutingManager(swigCPtr, this);
    return (cPtr == 0) ? null : new RoutingManager(cPtr, true);
  }

  /**
   * Unlike the deserializers below, the returned address is wrapped without a zero check. This
   * method therefore never returns null, even when the native side returns zero.
   */
  public ObjectDataMap deserializePropertyInfos(ByteArray serializedData) {
    return new ObjectDataMap(CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deserializePropertyInfos(swigCPtr, this, ByteArray.getCPtr(serializedData), serializedData), true);
  }

  /**
   * Returns null when native parsing yields a zero address. Otherwise the result is an owning
   * wrapper. The building and content deserializers behave the same way.
   */
  public ParsedPropertyDataResponse deserializePropertyData(ByteArray serializedData) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deserializePropertyData(swigCPtr, this, ByteArray.getCPtr(serializedData), serializedData);
    return (cPtr == 0) ? null : new ParsedPropertyDataResponse(cPtr, true);
  }

  public ParsedBuildingDataResponse deserializeBuildingData(ByteArray serializedData) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deserializeBuildingData(swigCPtr, this, ByteArray.getCPtr(serializedData), serializedData);
    return (cPtr == 0) ? null : new ParsedBuildingDataResponse(cPtr, true);
  }

  public ParsedContentResponse deserializeContentData(ByteArray serializedData) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_deserializeContentData(swigCPtr, this, ByteArray.getCPtr(serializedData), serializedData);
    return (cPtr == 0) ? null : new ParsedContentResponse(cPtr, true);
  }

  /**
   * Uses each point's interface address from IMercator_GetInterfaceCPtr rather than a static
   * getCPtr. A null point throws NullPointerException when that accessor is called on it.
   */
  public float getDistance(IMercator pointA, IMercator pointB) {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getDistance__SWIG_0(swigCPtr, this, pointA.IMercator_GetInterfaceCPtr(), pointA, pointB.IMercator_GetInterfaceCPtr(), pointB);
  }

  /**
   * Overload taking LatLng values. It goes through static getCPtr, so null points reach native
   * code as address zero instead of throwing in Java.
   */
  public float getDistance(LatLng pointA, LatLng pointB) {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getDistance__SWIG_1(swigCPtr, this, LatLng.getCPtr(pointA), pointA, LatLng.getCPtr(pointB), pointB);
  }

  /**
   * The point goes through its IPoint interface address and the polygon vertices as a native
   * MercatorVector. A null point throws in Java, while a null vector becomes address zero.
   */
  public boolean isPointInPolygon(IPoint point, MercatorVector vertices) {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_isPointInPolygon(swigCPtr, this, point.IPoint_GetInterfaceCPtr(), point, MercatorVector.getCPtr(vertices), vertices);
  }

  /**
   * Takes the same arguments as isPointInPolygon but returns a float distance from the native
   * call.
   */
  public float getDistFromPointToPolygon(IPoint point, MercatorVector vertices) {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getDistFromPointToPolygon(swigCPtr, this, point.IPoint_GetInterfaceCPtr(), point, MercatorVector.getCPtr(vertices), vertices);
  }

  /**
   * Returns null when no zone comes back as an address. Otherwise it returns an owning Zone
   * wrapper that frees the native zone on delete.
   */
  public Zone findPropertyAndBuilding(IPoint point) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_findPropertyAndBuilding(swigCPtr, this, point.IPoint_GetInterfaceCPtr(), point);
    return (cPtr == 0) ? null : new Zone(cPtr, true);
  }

  /**
   * The native clock value comes back as a double.
   */
  public double getTimestampMs() {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getTimestampMs(swigCPtr, this);
  }

  /**
   * swigToEnum maps the native integer back to an SdkMode constant.
   */
  public SdkMode getSdkMode() { return SdkMode.swigToEnum(CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getSdkMode(swigCPtr, this)); }

  /**
   * Converts the native integer into a PositioningMode constant the same way getSdkMode does.
   */
  public PositioningMode getPositioningMode() { return PositioningMode.swigToEnum(CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_getPositioningMode(swigCPtr, this)); }

  /**
   * The string is produced entirely by the native engine and returned as a Java String.
   */
  public String generateUUID() {
    return CalvitiaCpp_WrapperJNI.CalvitiaPositioningCpp_generateUUID(swigCPtr, this);
  }

}
