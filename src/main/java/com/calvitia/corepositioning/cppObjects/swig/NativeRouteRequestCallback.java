/*
 * Forwards route responses to a native callback object addressed by swigCPtr. The public
 * constructor creates that object with Java as owner and connects it to this instance. Delete
 * frees it at most once and zeroes swigCPtr, finalize calls delete, swigDirectorDisconnect
 * detaches without freeing, and the ownership methods move the freeing duty through
 * change_ownership.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteRequestCallback;

/**
 * Native-backed RouteRequestCallback, linked back to this Java instance when constructed.
 */
public class NativeRouteRequestCallback implements RouteRequestCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeRouteRequestCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so an absent callback is passed to native code as a null address.
   */
  protected static long getCPtr(NativeRouteRequestCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeRouteRequestCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeRouteRequestCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeRouteRequestCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onRouteResponse(RouteResponse routeResponse) {
    // The routeResponse is passed by native address and Java reference, and null becomes address
    // 0.
    CalvitiaCpp_WrapperJNI.NativeRouteRequestCallback_onRouteResponse(swigCPtr, this, RouteResponse.getCPtr(routeResponse), routeResponse);
  }

}
