/*
 * Adapts Java implementations of the bridge callback interfaces to the matching Native* callback
 * types. Each makeNative overload takes one interface and returns the argument unchanged if it
 * already has the required Native type; otherwise it builds a new nested proxy around it. Each
 * proxy extends a Native* base type and holds the Java object passed to its constructor. Each of
 * its methods calls the same-named method on that object with the same arguments and returns that
 * method's result unchanged where there is one. Control therefore goes from whoever calls the
 * proxy straight into the Java object, and proxies share no state.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AssistedPositioningCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BuildingDataCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalibrationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.FloorDetectionEntitiesResponseCallback;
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
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PropertyDataCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.SignImageProcessingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.TestingModuleCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;

/**
 * Create NativeFoo wrapper classes around any Foo SWIG object.
 */
public class CalvitiaCpp_Wrapper {
  /**
   * Passing an object that already is a NativeAnalyticsCallback returns it as is, so repeated
   * calls do not stack proxies. Otherwise a new proxy is built on every call, with no cache, so
   * wrapping the same Java object twice yields two distinct proxies that differ by identity. Java
   * chooses among these overloads by the argument's static type, so an object implementing two of
   * the interfaces needs a cast to pick one.
   */
  public static NativeAnalyticsCallback makeNative(
          final AnalyticsCallback jClass
  ) {
    // A null argument fails this instanceof test and falls through to the proxy constructor. The
    // result is a proxy holding null, and its forwarded calls throw NullPointerException on first
    // use rather than here.
    if (jClass instanceof NativeAnalyticsCallback) {
      return (NativeAnalyticsCallback)jClass;
    }
    // The proxy keeps only a reference to jClass and copies none of its state, so later changes
    // inside the Java object are seen by every call made through the proxy.
    return new NativeAnalyticsCallbackProxy(jClass);
  }
  /**
   * An object that is both an AnalyticsCallback and an AnalyticsSessionCallback gets a separate
   * proxy from each overload, and each proxy forwards only the methods of its own interface.
   */
  public static NativeAnalyticsSessionCallback makeNative(
          final AnalyticsSessionCallback jClass
  ) {
    if (jClass instanceof NativeAnalyticsSessionCallback) {
      return (NativeAnalyticsSessionCallback)jClass;
    }
    return new NativeAnalyticsSessionCallbackProxy(jClass);
  }
  /**
   * The declared result is the base NativeMobileAnalyticsCallback, so a caller may get back either
   * a fresh proxy or a caller-supplied subclass instance, and should not cast to the proxy class.
   */
  public static NativeMobileAnalyticsCallback makeNative(
          final MobileAnalyticsCallback jClass
  ) {
    if (jClass instanceof NativeMobileAnalyticsCallback) {
      return (NativeMobileAnalyticsCallback)jClass;
    }
    return new NativeMobileAnalyticsCallbackProxy(jClass);
  }
  /**
   * This overload tests against, and returns, the proxy class itself rather than its base class.
   * The same is true of the overloads for BleAdHoc, FloorDetectionEntitiesResponse,
   * CalvitiaInitialization, MarketingEvent, NearbyLocationChange and SignImageProcessing. Only an
   * earlier proxy of this exact class is passed through; any other object is wrapped.
   */
  public static NativeAssistedPositioningCallbackProxy makeNative(
          final AssistedPositioningCallback jClass
  ) {
    // Because of the narrower declared type, callers receive the concrete proxy class rather than
    // its NativeAssistedPositioningCallback base.
    if (jClass instanceof NativeAssistedPositioningCallbackProxy) {
      return (NativeAssistedPositioningCallbackProxy)jClass;
    }
    return new NativeAssistedPositioningCallbackProxy(jClass);
  }
  /**
   * The test is against the base type, so any NativeBearingCallback subclass comes back unwrapped,
   * not only earlier proxies.
   */
  public static NativeBearingCallback makeNative(
          final BearingCallback jClass
  ) {
    if (jClass instanceof NativeBearingCallback) {
      return (NativeBearingCallback)jClass;
    }
    return new NativeBearingCallbackProxy(jClass);
  }
  public static NativeBleAdHocCallbackProxy makeNative(
          final BleAdHocCallback jClass
  ) {
    if (jClass instanceof NativeBleAdHocCallbackProxy) {
      return (NativeBleAdHocCallbackProxy)jClass;
    }
    return new NativeBleAdHocCallbackProxy(jClass);
  }
  public static NativeBuildingDataCallback makeNative(
          final BuildingDataCallback jClass
  ) {
    if (jClass instanceof NativeBuildingDataCallback) {
      return (NativeBuildingDataCallback)jClass;
    }
    return new NativeBuildingDataCallbackProxy(jClass);
  }
  public static NativeCalibrationCallback makeNative(
          final CalibrationCallback jClass
  ) {
    if (jClass instanceof NativeCalibrationCallback) {
      return (NativeCalibrationCallback)jClass;
    }
    return new NativeCalibrationCallbackProxy(jClass);
  }
  public static NativeCppInternalStateCallback makeNative(
          final CppInternalStateCallback jClass
  ) {
    if (jClass instanceof NativeCppInternalStateCallback) {
      return (NativeCppInternalStateCallback)jClass;
    }
    return new NativeCppInternalStateCallbackProxy(jClass);
  }
  public static NativeDatabaseCallback makeNative(
          final DatabaseCallback jClass
  ) {
    if (jClass instanceof NativeDatabaseCallback) {
      return (NativeDatabaseCallback)jClass;
    }
    return new NativeDatabaseCallbackProxy(jClass);
  }
  /**
   * The floor-detection response overload uses the proxy-class test, so a different
   * NativeFloorDetectionEntitiesResponseCallback subclass still gets wrapped.
   */
  public static NativeFloorDetectionEntitiesResponseCallbackProxy makeNative(
          final FloorDetectionEntitiesResponseCallback jClass
  ) {
    if (jClass instanceof NativeFloorDetectionEntitiesResponseCallbackProxy) {
      return (NativeFloorDetectionEntitiesResponseCallbackProxy)jClass;
    }
    return new NativeFloorDetectionEntitiesResponseCallbackProxy(jClass);
  }
  public static NativeInertialSensorCallback makeNative(
          final InertialSensorCallback jClass
  ) {
    if (jClass instanceof NativeInertialSensorCallback) {
      return (NativeInertialSensorCallback)jClass;
    }
    return new NativeInertialSensorCallbackProxy(jClass);
  }
  /**
   * The licence status and licence retrieval overloads are independent; one Java object
   * implementing both needs two makeNative calls and ends up behind two proxies.
   */
  public static NativeLicenceStatusCallback makeNative(
          final LicenceStatusCallback jClass
  ) {
    if (jClass instanceof NativeLicenceStatusCallback) {
      return (NativeLicenceStatusCallback)jClass;
    }
    return new NativeLicenceStatusCallbackProxy(jClass);
  }
  public static NativeLicenceRetrievalCallback makeNative(
          final LicenceRetrievalCallback jClass
  ) {
    if (jClass instanceof NativeLicenceRetrievalCallback) {
      return (NativeLicenceRetrievalCallback)jClass;
    }
    return new NativeLicenceRetrievalCallbackProxy(jClass);
  }
  public static NativeCalvitiaInitializationCallbackProxy makeNative(
          final CalvitiaInitializationCallback jClass
  ) {
    if (jClass instanceof NativeCalvitiaInitializationCallbackProxy) {
      return (NativeCalvitiaInitializationCallbackProxy)jClass;
    }
    return new NativeCalvitiaInitializationCallbackProxy(jClass);
  }
  public static NativeMarketingEventCallbackProxy makeNative(
          final MarketingEventCallback jClass
  ) {
    if (jClass instanceof NativeMarketingEventCallbackProxy) {
      return (NativeMarketingEventCallbackProxy)jClass;
    }
    return new NativeMarketingEventCallbackProxy(jClass);
  }
  public static NativeNearbyLocationChangeCallbackProxy makeNative(
          final NearbyLocationChangeCallback jClass
  ) {
    if (jClass instanceof NativeNearbyLocationChangeCallbackProxy) {
      return (NativeNearbyLocationChangeCallbackProxy)jClass;
    }
    return new NativeNearbyLocationChangeCallbackProxy(jClass);
  }
  /**
   * Network requests from the caller reach the Java object only through the proxy returned here,
   * which forwards the boolean each download method returns.
   */
  public static NativeNetworkCallback makeNative(
          final NetworkCallback jClass
  ) {
    if (jClass instanceof NativeNetworkCallback) {
      return (NativeNetworkCallback)jClass;
    }
    return new NativeNetworkCallbackProxy(jClass);
  }
  public static NativePositioningCallback makeNative(
          final PositioningCallback jClass
  ) {
    if (jClass instanceof NativePositioningCallback) {
      return (NativePositioningCallback)jClass;
    }
    return new NativePositioningCallbackProxy(jClass);
  }
  public static NativeGeofenceCallback makeNative(
          final GeofenceCallback jClass
  ) {
    if (jClass instanceof NativeGeofenceCallback) {
      return (NativeGeofenceCallback)jClass;
    }
    return new NativeGeofenceCallbackProxy(jClass);
  }
  public static NativePropertyDataCallback makeNative(
          final PropertyDataCallback jClass
  ) {
    if (jClass instanceof NativePropertyDataCallback) {
      return (NativePropertyDataCallback)jClass;
    }
    return new NativePropertyDataCallbackProxy(jClass);
  }
  public static NativeRouteRequestCallback makeNative(
          final RouteRequestCallback jClass
  ) {
    if (jClass instanceof NativeRouteRequestCallback) {
      return (NativeRouteRequestCallback)jClass;
    }
    return new NativeRouteRequestCallbackProxy(jClass);
  }
  public static NativeRouteStatusCallback makeNative(
          final RouteStatusCallback jClass
  ) {
    if (jClass instanceof NativeRouteStatusCallback) {
      return (NativeRouteStatusCallback)jClass;
    }
    return new NativeRouteStatusCallbackProxy(jClass);
  }
  public static NativeSignImageProcessingCallbackProxy makeNative(
          final SignImageProcessingCallback jClass
  ) {
    if (jClass instanceof NativeSignImageProcessingCallbackProxy) {
      return (NativeSignImageProcessingCallbackProxy)jClass;
    }
    return new NativeSignImageProcessingCallbackProxy(jClass);
  }
  public static NativeTestingModuleCallback makeNative(
          final TestingModuleCallback jClass
  ) {
    if (jClass instanceof NativeTestingModuleCallback) {
      return (NativeTestingModuleCallback)jClass;
    }
    return new NativeTestingModuleCallbackProxy(jClass);
  }
  public static NativeWirelessCallback makeNative(
          final WirelessCallback jClass
  ) {
    if (jClass instanceof NativeWirelessCallback) {
      return (NativeWirelessCallback)jClass;
    }
    return new NativeWirelessCallbackProxy(jClass);
  }
  /**
   * Forwards start and stop control for four listening modes, incoming GPS/cellular, Wi-Fi and BLE
   * data, a connectivity update and three query or reset calls to the wrapped WirelessCallback.
   * Any required order between the start calls and the data pushes is left to the Java object to
   * enforce, because the proxy checks none.
   */
  public static class NativeWirelessCallbackProxy
          extends NativeWirelessCallback {
    /**
     * Set once by the constructor and never reassigned in this class; every forwarded method
     * dereferences it.
     */
    private WirelessCallback jClass;
    /**
     * The proxy adds no locking, so each forwarded call runs on whichever thread invokes it, and
     * the Java object must handle concurrent calls itself.
     */
    public NativeWirelessCallbackProxy(WirelessCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void startListeningGpsCellular() {
      // No forwarding method in these proxies catches exceptions, so anything the Java callee
      // throws propagates unchanged to whoever called the proxy.
      jClass.startListeningGpsCellular();
    }
    @Override
    public void startListeningWifi() {
      jClass.startListeningWifi();
    }
    @Override
    public void startListeningWifiConnectivity() {
      jClass.startListeningWifiConnectivity();
    }
    @Override
    public void startListeningBle() {
      jClass.startListeningBle();
    }
    @Override
    public void stopListeningGpsCellular() {
      jClass.stopListeningGpsCellular();
    }
    @Override
    public void stopListeningWifi() {
      jClass.stopListeningWifi();
    }
    @Override
    public void stopListeningWifiConnectivity() {
      jClass.stopListeningWifiConnectivity();
    }
    @Override
    public void stopListeningBle() {
      jClass.stopListeningBle();
    }
    @Override
    public void addGpsCellularData(
            LatLng location,
            float accuracy,
            int propertyId
    ) {
      // The propertyId is handed on with the location and accuracy; the two-argument form below
      // forwards to the callee's two-argument overload instead of supplying a default id.
      jClass.addGpsCellularData(location, accuracy, propertyId);
    }
    @Override
    public void addGpsCellularData(
            LatLng location,
            float accuracy
    ) {
      // Whatever the Java callee does in the absence of a property id is its own choice, because
      // this proxy adds no value.
      jClass.addGpsCellularData(location, accuracy);
    }
    @Override
    public void addWifiData(WifiDataVector dataVector) {
      // The WifiDataVector reference is passed on as received, so an empty vector reaches the
      // callee as well.
      jClass.addWifiData(dataVector);
    }
    @Override
    public void addBleData(BleDataVector dataVector) {
      jClass.addBleData(dataVector);
    }
    @Override
    public void onWifiConnectivityUpdate(WifiConnectivityState status) {
      jClass.onWifiConnectivityUpdate(status);
    }
    @Override
    public LatLng getLatestGpsLocation() {
      // The callee's LatLng is returned as given, null included, with no fallback location
      // substituted.
      return jClass.getLatestGpsLocation();
    }
    @Override
    public boolean isBleListening() {
      // The proxy keeps no flag of its own, so this answer reflects start and stop calls only as
      // far as the Java callee records them.
      return jClass.isBleListening();
    }
    @Override
    public void resetWifiThrottleStatus() {
      jClass.resetWifiThrottleStatus();
    }
  }
  /**
   * Forwards five notification methods to the wrapped TestingModuleCallback. Three of them also
   * carry a DeveloperCommon.Tags value, which is handed on unchanged.
   */
  public static class NativeTestingModuleCallbackProxy
          extends NativeTestingModuleCallback {
    private TestingModuleCallback jClass;
    public NativeTestingModuleCallbackProxy(TestingModuleCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onPolygonHighlight(
            PolygonHighlight polygonHighlight,
            DeveloperCommon.Tags tags
    ) {
      jClass.onPolygonHighlight(polygonHighlight, tags);
    }
    @Override
    public void onToastMessage(String message) {
      // The message string is forwarded as is; a null or empty message is not filtered out.
      jClass.onToastMessage(message);
    }
    @Override
    public void onMercatorTimeUpdate(
            MercatorTime mercatorTime,
            DeveloperCommon.Tags tags
    ) {
      jClass.onMercatorTimeUpdate(mercatorTime, tags);
    }
    @Override
    public void onMultiPositionUpdate(
            PositionVectorMap positionVectorMap,
            DeveloperCommon.Tags tags
    ) {
      jClass.onMultiPositionUpdate(positionVectorMap, tags);
    }
    @Override
    public void update(
            String cppClassName,
            String cppResultJson
    ) {
      // Both strings go to the callee unchanged, and any parsing of cppResultJson is left to the
      // callee.
      jClass.update(cppClassName, cppResultJson);
    }
  }
  /**
   * Forwards the request flag and the four-value response to the wrapped
   * SignImageProcessingCallback.
   */
  public static class NativeSignImageProcessingCallbackProxy
          extends NativeSignImageProcessingCallback {
    private SignImageProcessingCallback jClass;
    public NativeSignImageProcessingCallbackProxy(SignImageProcessingCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onSignImageProcessingRequest(boolean submitForImageProcessing) {
      jClass.onSignImageProcessingRequest(submitForImageProcessing);
    }
    public void onSignImageProcessingResponse(
            int signId,
            int distance,
            float confidence,
            boolean objectSearch
    ) {
      // The arguments keep their order: signId, distance, confidence, then objectSearch.
      jClass.onSignImageProcessingResponse(signId, distance, confidence, objectSearch);
    }
  }
  /**
   * Forwards the routing outcome, route instructions, arrival and recalculation events to the
   * wrapped RouteStatusCallback.
   */
  public static class NativeRouteStatusCallbackProxy
          extends NativeRouteStatusCallback {
    private RouteStatusCallback jClass;
    public NativeRouteStatusCallbackProxy(RouteStatusCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onRoutingStatus(
            boolean success,
            RouteResponse routeResponse
    ) {
      // The success flag and the response travel together, so the callee receives routeResponse
      // even when success is false and must decide what it means then.
      jClass.onRoutingStatus(success, routeResponse);
    }
    @Override
    public void onRouteInstruction(RouteUserStatus status) {
      jClass.onRouteInstruction(status);
    }
    @Override
    public void onDestinationReached(int level) {
      // The level argument is passed on without any range check.
      jClass.onDestinationReached(level);
    }
    @Override
    public void onRouteRecalculation(RouteResponse response) {
      jClass.onRouteRecalculation(response);
    }
  }
  /**
   * A single-method proxy: each RouteResponse is handed to the wrapped RouteRequestCallback
   * unchanged.
   */
  public static class NativeRouteRequestCallbackProxy
          extends NativeRouteRequestCallback {
    private RouteRequestCallback jClass;
    public NativeRouteRequestCallbackProxy(RouteRequestCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onRouteResponse(RouteResponse response) {
      jClass.onRouteResponse(response);
    }
  }
  /**
   * Success and failure arrive through separate methods. The proxy forwards whichever one the
   * caller invokes and does not check that only one fires per request.
   */
  public static class NativePropertyDataCallbackProxy
          extends NativePropertyDataCallback {
    private PropertyDataCallback jClass;
    public NativePropertyDataCallbackProxy(PropertyDataCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onPropertyDataReady(CppPropertyData data) {
      jClass.onPropertyDataReady(data);
    }
    @Override
    public void onPropertyDataFailure(
            int errorCode,
            String errorReason
    ) {
      // The error code and reason are forwarded verbatim; no mapping to other codes happens here.
      jClass.onPropertyDataFailure(errorCode, errorReason);
    }
  }
  /**
   * Entry and exit events carry the same propertyId, regionId and publicId, forwarded in the same
   * order for both.
   */
  public static class NativeGeofenceCallbackProxy
          extends NativeGeofenceCallback {
    private GeofenceCallback jClass;
    public NativeGeofenceCallbackProxy(GeofenceCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void geofenceEntered(
            int propertyId,
            int regionId,
            String publicId
    ) {
      jClass.geofenceEntered(propertyId, regionId, publicId);
    }
    @Override
    public void geofenceExited(
            int propertyId,
            int regionId,
            String publicId
    ) {
      jClass.geofenceExited(propertyId, regionId, publicId);
    }
  }
  /**
   * Forwards position updates, animation events and visibility changes to the wrapped
   * PositioningCallback.
   */
  public static class NativePositioningCallbackProxy
          extends NativePositioningCallback {
    private PositioningCallback jClass;
    public NativePositioningCallbackProxy(PositioningCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onPositionChange(Position position) {
      jClass.onPositionChange(position);
    }
    @Override
    public void onPositionAnimationEvent(
            Position position,
            boolean onMapLoad
    ) {
      // The onMapLoad flag is passed alongside the position, so the callee alone decides how the
      // two cases differ.
      jClass.onPositionAnimationEvent(position, onMapLoad);
    }
    @Override
    public void setPositionVisibility(boolean visible) {
      jClass.setPositionVisibility(visible);
    }
  }
  /**
   * Each download method returns the Java callee's boolean unchanged. The proxy adds no retry, so
   * a false result reaches the caller exactly as given.
   */
  public static class NativeNetworkCallbackProxy
          extends NativeNetworkCallback {
    private NetworkCallback jClass;
    public NativeNetworkCallbackProxy(NetworkCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public boolean downloadPropertyList() {
      return jClass.downloadPropertyList();
    }
    @Override
    public boolean downloadPropertyData(int propertyId) {
      // The id is forwarded without validation, so zero or negative values reach the callee as
      // well.
      return jClass.downloadPropertyData(propertyId);
    }
    @Override
    public boolean downloadBuildingData(int buildingId) {
      return jClass.downloadBuildingData(buildingId);
    }
    @Override
    public boolean downloadBuildingCalibrationHexs(int buildingId) {
      return jClass.downloadBuildingCalibrationHexs(buildingId);
    }
  }
  /**
   * Adds and removals each receive an IntHashSet reference, which the proxy passes on without
   * making a copy.
   */
  public static class NativeNearbyLocationChangeCallbackProxy
          extends NativeNearbyLocationChangeCallback {
    private NearbyLocationChangeCallback jClass;
    public NativeNearbyLocationChangeCallbackProxy(NearbyLocationChangeCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void addNearbyProperties(IntHashSet propertyIds) {
      jClass.addNearbyProperties(propertyIds);
    }
    @Override
    public void removeNearbyProperties(IntHashSet propertyIds) {
      jClass.removeNearbyProperties(propertyIds);
    }
  }
  /**
   * Forwards marketing content requests and events to the wrapped MarketingEventCallback.
   */
  public static class NativeMarketingEventCallbackProxy
          extends NativeMarketingEventCallback {
    private MarketingEventCallback jClass;
    public NativeMarketingEventCallbackProxy(MarketingEventCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onMarketingContentRequest(
            int blipPoiId,
            MarketingDataCallback callback
    ) {
      // The MarketingDataCallback argument is not passed through makeNative; the callee receives
      // it exactly as the caller supplied it.
      jClass.onMarketingContentRequest(blipPoiId, callback);
    }
    @Override
    public void onMarketingEvent(
            int eventType,
            String category,
            String action
    ) {
      jClass.onMarketingEvent(eventType, category, action);
    }
  }
  /**
   * The proxy forwards onSuccess and onFailure independently and does not enforce that only one of
   * them is called.
   */
  public static class NativeCalvitiaInitializationCallbackProxy
          extends NativeCalvitiaInitializationCallback {
    private CalvitiaInitializationCallback jClass;
    public NativeCalvitiaInitializationCallbackProxy(CalvitiaInitializationCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onSuccess() {
      jClass.onSuccess();
    }
    @Override
    public void onFailure(
            Common.ErrorType errorType,
            String reason
    ) {
      // The ErrorType enum value and the reason string reach the callee unchanged.
      jClass.onFailure(errorType, reason);
    }
  }
  /**
   * Both methods return the callee's result unchanged: the String from getLicenceFromFile, null or
   * empty included, and the boolean from getLicenceFromServer.
   */
  public static class NativeLicenceRetrievalCallbackProxy
          extends NativeLicenceRetrievalCallback {
    private LicenceRetrievalCallback jClass;
    public NativeLicenceRetrievalCallbackProxy(LicenceRetrievalCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public String getLicenceFromFile() {
      return jClass.getLicenceFromFile();
    }
    @Override
    public boolean getLicenceFromServer(String previousLicence) {
      // The previous licence string is passed on as given, so the callee sees exactly what the
      // caller held.
      return jClass.getLicenceFromServer(previousLicence);
    }
  }
  /**
   * A single-method proxy that forwards each LicenceStatus value to the wrapped
   * LicenceStatusCallback.
   */
  public static class NativeLicenceStatusCallbackProxy
          extends NativeLicenceStatusCallback {
    private LicenceStatusCallback jClass;
    public NativeLicenceStatusCallbackProxy(LicenceStatusCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onLicenceStatusChanged(LicenceStatus licenseStatus) {
      jClass.onLicenceStatusChanged(licenseStatus);
    }
  }
  /**
   * The start and stop calls go straight through. Sensor samples arrive through addSensorData with
   * the type, sample time, FloatVector of values and accuracy in that order.
   */
  public static class NativeInertialSensorCallbackProxy
          extends NativeInertialSensorCallback {
    private InertialSensorCallback jClass;
    public NativeInertialSensorCallbackProxy(InertialSensorCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void startListening() {
      jClass.startListening();
    }
    @Override
    public void stopListening() {
      jClass.stopListening();
    }
    public void addSensorData(
            Common.SensorType sensorType,
            float sampleTime,
            FloatVector values,
            int accuracy
    ) {
      // The FloatVector reference is forwarded as received, so the number of values per sample is
      // whatever the caller put in it.
      jClass.addSensorData(sensorType, sampleTime, values, accuracy);
    }
  }
  /**
   * A single-method proxy for floor-detection entity responses, separate from the
   * assisted-positioning proxy, which forwards a response of the same type to a different Java
   * object.
   */
  public static class NativeFloorDetectionEntitiesResponseCallbackProxy
          extends NativeFloorDetectionEntitiesResponseCallback {
    private FloorDetectionEntitiesResponseCallback jClass;
    public NativeFloorDetectionEntitiesResponseCallbackProxy(FloorDetectionEntitiesResponseCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onFloorDetectionEntitiesResponse(FloorDetectionEntitiesResponse response) {
      jClass.onFloorDetectionEntitiesResponse(response);
    }
  }
  /**
   * getPropertyInfos and getPropertyInfo return nothing, so through this proxy their only output
   * path is the ObjectDataMap argument. The proxy hands that same map reference to the callee.
   */
  public static class NativeDatabaseCallbackProxy
          extends NativeDatabaseCallback {
    private DatabaseCallback jClass;
    public NativeDatabaseCallbackProxy(DatabaseCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void getPropertyInfos(ObjectDataMap objectDataMap) {
      jClass.getPropertyInfos(objectDataMap);
    }
    @Override
    public void getPropertyInfo(
            int propertyId,
            ObjectDataMap objectDataMap
    ) {
      jClass.getPropertyInfo(propertyId, objectDataMap);
    }
    @Override
    public int getPropertyData(
            int propertyId,
            ObjectDataMap objectDataMap
    ) {
      // The int result is whatever the callee returns; the proxy gives it no meaning and does no
      // checking.
      return jClass.getPropertyData(propertyId, objectDataMap);
    }
    @Override
    public int getBuildingData(
            int propertyId,
            Common.UiPosDataType dataType,
            ObjectDataMap objectDataMap
    ) {
      // The dataType enum selects which building data the callee fills, and it is forwarded
      // together with the same map reference.
      return jClass.getBuildingData(propertyId, dataType, objectDataMap);
    }
  }
  /**
   * A single-method proxy: each package type and its data map go to the wrapped
   * CppInternalStateCallback unchanged.
   */
  public static class NativeCppInternalStateCallbackProxy
          extends NativeCppInternalStateCallback {
    private CppInternalStateCallback jClass;
    public NativeCppInternalStateCallbackProxy(CppInternalStateCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void sendCppInternalStatePackage(
            int packageType,
            ObjectDataMap dataMap
    ) {
      jClass.sendCppInternalStatePackage(packageType, dataMap);
    }
  }
  /**
   * Forwards five methods to the wrapped CalibrationCallback. One of them is an
   * onPositionAnimationEvent with the same parameters as the positioning proxy's method, but
   * events sent here reach only the calibration callee.
   */
  public static class NativeCalibrationCallbackProxy
          extends NativeCalibrationCallback {
    private CalibrationCallback jClass;
    public NativeCalibrationCallbackProxy(CalibrationCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void sendPackage(
            int packageType,
            ObjectDataMap dataMap
    ) {
      jClass.sendPackage(packageType, dataMap);
    }
    @Override
    public void onUpdatedCalibrationRegions(int buildingId) {
      // Only the building id is forwarded, so the callee must look up the updated regions itself.
      jClass.onUpdatedCalibrationRegions(buildingId);
    }
    @Override
    public void onUpdatedCalibrationHeatMap(int buildingId) {
      jClass.onUpdatedCalibrationHeatMap(buildingId);
    }
    @Override
    public void onPositionAnimationEvent(
            Position position,
            boolean onMapLoad
    ) {
      jClass.onPositionAnimationEvent(position, onMapLoad);
    }
    @Override
    public void onCalibrationRouteComplete() {
      jClass.onCalibrationRouteComplete();
    }
  }
  /**
   * As with property data, success and failure are separate forwarded calls, and the proxy does
   * not enforce that only one of them happens.
   */
  public static class NativeBuildingDataCallbackProxy
          extends NativeBuildingDataCallback {
    private BuildingDataCallback jClass;
    public NativeBuildingDataCallbackProxy(BuildingDataCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onBuildingDataReady(CppBuildingData data) {
      jClass.onBuildingDataReady(data);
    }
    @Override
    public void onBuildingDataFailure(
            int errorCode,
            String errorReason
    ) {
      jClass.onBuildingDataFailure(errorCode, errorReason);
    }
  }
  /**
   * Forwards BLE ad-hoc advertising and listening control, plus received data, to the wrapped
   * BleAdHocCallback.
   */
  public static class NativeBleAdHocCallbackProxy
          extends NativeBleAdHocCallback {
    private BleAdHocCallback jClass;
    public NativeBleAdHocCallbackProxy(BleAdHocCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void startAdvertisingBleAdHoc(byte[] data) {
      // The byte array is passed by reference without being copied or checked, so a null or empty
      // array reaches the callee as given.
      jClass.startAdvertisingBleAdHoc(data);
    }
    @Override
    public void stopAdvertisingBleAdHoc() {
      jClass.stopAdvertisingBleAdHoc();
    }
    @Override
    public void startListeningBleAdHoc() {
      jClass.startListeningBleAdHoc();
    }
    @Override
    public void stopListeningBleAdHoc() {
      jClass.stopListeningBleAdHoc();
    }
    @Override
    public void onBleAdHocDataReady(
            BleAdHocProp prop,
            byte[] data
    ) {
      // The BleAdHocProp and its payload bytes are forwarded together, so the callee can match
      // each payload to its properties.
      jClass.onBleAdHocDataReady(prop, data);
    }
  }
  /**
   * A single-method proxy: each bearing float goes to the wrapped BearingCallback with no range
   * normalisation.
   */
  public static class NativeBearingCallbackProxy
          extends NativeBearingCallback {
    private BearingCallback jClass;
    public NativeBearingCallbackProxy(BearingCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void onUserBearingChange(float bearing) {
      jClass.onUserBearingChange(bearing);
    }
  }
  /**
   * Ten methods covering Wi-Fi and BLE enable requests, floor-change confirmation, assisted floor
   * selection and floor detection entities, each forwarded one-to-one to the wrapped
   * AssistedPositioningCallback.
   */
  public static class NativeAssistedPositioningCallbackProxy
          extends NativeAssistedPositioningCallback {
    private AssistedPositioningCallback jClass;
    public NativeAssistedPositioningCallbackProxy(AssistedPositioningCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void requestWiFiConnectivity(
            boolean active,
            boolean smartEntry
    ) {
      // Both flags are forwarded in their declared order, active first and smartEntry second;
      // swapping them at a call site would compile silently, since both are booleans.
      jClass.requestWiFiConnectivity(active, smartEntry);
    }
    @Override
    public void requestEnableBle(
            boolean active,
            boolean smartEntry
    ) {
      jClass.requestEnableBle(active, smartEntry);
    }
    @Override
    public void requestFloorChangeConfirmation(int requestType) {
      // The requestType int is forwarded without interpretation or range check.
      jClass.requestFloorChangeConfirmation(requestType);
    }
    @Override
    public void floorChangeConfirmationResponse(FloorChangeConfirmationResponse response) {
      jClass.floorChangeConfirmationResponse(response);
    }
    @Override
    public void setAllowAssistedFloorSelection(boolean allow) {
      jClass.setAllowAssistedFloorSelection(allow);
    }
    @Override
    public void onAssistedFloorSelectionEvent(int selectedFloor) {
      jClass.onAssistedFloorSelectionEvent(selectedFloor);
    }
    @Override
    public void setFloorDetectionAssistance(boolean enabled) {
      jClass.setFloorDetectionAssistance(enabled);
    }
    @Override
    public void nearbyFloorDetectionEntitiesResponse(FloorDetectionEntitiesResponse response) {
      jClass.nearbyFloorDetectionEntitiesResponse(response);
    }
    @Override
    public void requestNearbyFloorDetectionEntities() {
      // This request takes no arguments. Any answer has to come back later through a separate call
      // such as nearbyFloorDetectionEntitiesResponse, which this proxy does not link to the
      // request.
      jClass.requestNearbyFloorDetectionEntities();
    }
    @Override
    public void onSelectedFloorDetectionEntity(SelectedBuildingEntitiesResponse response) {
      jClass.onSelectedFloorDetectionEntity(response);
    }
  }
  /**
   * A single-method proxy sending each package type and ObjectDataMap to the wrapped
   * MobileAnalyticsCallback, with no range check on the int.
   */
  public static class NativeMobileAnalyticsCallbackProxy
          extends NativeMobileAnalyticsCallback {
    private MobileAnalyticsCallback jClass;
    public NativeMobileAnalyticsCallbackProxy(MobileAnalyticsCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void sendMobileAnalyticsPackage(
            int packageType,
            ObjectDataMap dataMap
    ) {
      jClass.sendMobileAnalyticsPackage(packageType, dataMap);
    }
  }
  /**
   * Same packageType-plus-map shape as the other analytics proxies, but it delivers only to the
   * wrapped AnalyticsSessionCallback.
   */
  public static class NativeAnalyticsSessionCallbackProxy
          extends NativeAnalyticsSessionCallback {
    private AnalyticsSessionCallback jClass;
    public NativeAnalyticsSessionCallbackProxy(AnalyticsSessionCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void sendAnalyticsSessionPackage(
            int packageType,
            ObjectDataMap dataMap
    ) {
      jClass.sendAnalyticsSessionPackage(packageType, dataMap);
    }
  }
  /**
   * The plain analytics variant: each package goes to the wrapped AnalyticsCallback, and the map
   * reference is passed on without being copied.
   */
  public static class NativeAnalyticsCallbackProxy
          extends NativeAnalyticsCallback {
    private AnalyticsCallback jClass;
    public NativeAnalyticsCallbackProxy(AnalyticsCallback jClass) {
      this.jClass = jClass;
    }
    @Override
    public void sendAnalyticsPackage(
            int packageType,
            ObjectDataMap dataMap
    ) {
      jClass.sendAnalyticsPackage(packageType, dataMap);
    }
  }
}
