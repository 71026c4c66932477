/*
 * Holds one native routing manager and forwards each route request, navigation-mode switch and
 * estimate to it through JNI. Java listeners are first turned into native callback objects with
 * makeNative, then handed to the native side. Estimates come back as native pointers and are
 * wrapped in owning DistanceTime objects, or as null when the pointer is 0. The native manager is
 * freed by delete, either called directly or from finalize, and only when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;

public class RoutingManager {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected RoutingManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RoutingManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets other code move responsibility for freeing the native manager to or away from this
   * wrapper.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Because delete zeroes the pointer, a finalize after an explicit delete does nothing.
    delete();
  }

  /**
   * The ownership flag is cleared before the native delete and the pointer is zeroed afterwards,
   * so the native object is freed at most once, however often this is called.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_RoutingManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RoutingManager() {
    this(CalvitiaCpp_WrapperJNI.new_RoutingManager(), true);
  }

  public void requestRoute(RouteRequest routeRequest, RouteRequestCallback responseListener) {
    // The listener is wrapped in a native callback object that is what the native manager
    // receives.
    NativeRouteRequestCallback callback = CalvitiaCpp_Wrapper.makeNative(responseListener);
    // Ownership is released before the call so the callback is handed over rather than kept owned
    // by this Java wrapper.
    callback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.RoutingManager_requestRoute(swigCPtr, this, RouteRequest.getCPtr(routeRequest), routeRequest, NativeRouteRequestCallback.getCPtr(callback), callback);
  }

  public void startNavigationMode(RouteStatusCallback statusListener) {
    // Same hand-off as requestRoute, using a status callback instead.
    NativeRouteStatusCallback callback = CalvitiaCpp_Wrapper.makeNative(statusListener);
    callback.swigReleaseOwnership();
    CalvitiaCpp_WrapperJNI.RoutingManager_startNavigationMode(swigCPtr, this, NativeRouteStatusCallback.getCPtr(callback), callback);
  }

  public void stopNavigationMode() {
    CalvitiaCpp_WrapperJNI.RoutingManager_stopNavigationMode(swigCPtr, this);
  }

  public DistanceTime requestEstimate(IMercatorZone source, RouteOptions routeOptions) {
    long cPtr = CalvitiaCpp_WrapperJNI.RoutingManager_requestEstimate__SWIG_0(swigCPtr, this, source.IMercatorZone_GetInterfaceCPtr(), source, RouteOptions.getCPtr(routeOptions), routeOptions);
    // A 0 pointer from the native call becomes null; otherwise the DistanceTime owns the result
    // and frees it on delete.
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public DistanceTime requestEstimate(IMercatorZone source, IMercatorZone destination, RouteOptions routeOptions) {
    long cPtr = CalvitiaCpp_WrapperJNI.RoutingManager_requestEstimate__SWIG_1(swigCPtr, this, source.IMercatorZone_GetInterfaceCPtr(), source, destination.IMercatorZone_GetInterfaceCPtr(), destination, RouteOptions.getCPtr(routeOptions), routeOptions);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public DistanceTime requestEstimate(Waypoint source, RouteOptions routeOptions) {
    long cPtr = CalvitiaCpp_WrapperJNI.RoutingManager_requestEstimate__SWIG_2(swigCPtr, this, Waypoint.getCPtr(source), source, RouteOptions.getCPtr(routeOptions), routeOptions);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

}
