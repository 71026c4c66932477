/*
 * Forwards routing progress to a native callback object addressed by swigCPtr: routing status with
 * a RouteResponse, RouteUserStatus instructions, recalculated routes and reached destinations.
 * Construction creates and connects the native object with Java as owner. Delete frees it only
 * while swigCMemOwn is true and zeroes swigCPtr, finalize calls delete, and swigReleaseOwnership
 * and swigTakeOwnership move the freeing duty.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;

/**
 * Native-backed RouteStatusCallback, linked back to this Java instance when constructed.
 */
public class NativeRouteStatusCallback implements RouteStatusCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeRouteStatusCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeRouteStatusCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeRouteStatusCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * Java takes back the duty to free the native object, and change_ownership with true tells the
   * native side.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeRouteStatusCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeRouteStatusCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onRoutingStatus(boolean isRouting, RouteResponse routeResponse) {
    // isRouting goes across unchanged; routeResponse goes by native address and Java reference,
    // with null sent as address 0.
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onRoutingStatus(swigCPtr, this, isRouting, RouteResponse.getCPtr(routeResponse), routeResponse);
  }

  public void onRouteInstruction(RouteUserStatus routeUserStatus) {
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onRouteInstruction(swigCPtr, this, RouteUserStatus.getCPtr(routeUserStatus), routeUserStatus);
  }

  public void onRouteRecalculation(RouteResponse routeResponse) {
    // Passes the object the same way as onRoutingStatus, but without the routing flag.
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onRouteRecalculation(swigCPtr, this, RouteResponse.getCPtr(routeResponse), routeResponse);
  }

  public void onDestinationReached(int destinationId) {
    // destinationId is a plain int, and this side does no range check on it.
    CalvitiaCpp_WrapperJNI.NativeRouteStatusCallback_onDestinationReached(swigCPtr, this, destinationId);
  }

}
