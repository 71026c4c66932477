/*
 * Proxy for a native callback that receives a FloorDetectionEntitiesResponse. Its one method
 * passes both the response's address and the response itself to native code. The constructor
 * allocates the native object and connects this instance as director. delete frees that object
 * only when swigCMemOwn is set, so ownership changes decide who releases it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.FloorDetectionEntitiesResponseCallback;

public class NativeFloorDetectionEntitiesResponseCallback implements FloorDetectionEntitiesResponseCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeFloorDetectionEntitiesResponseCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so that callers can take the address of a proxy that may be null; null maps to 0.
   */
  protected static long getCPtr(NativeFloorDetectionEntitiesResponseCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeFloorDetectionEntitiesResponseCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeFloorDetectionEntitiesResponseCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeFloorDetectionEntitiesResponseCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeFloorDetectionEntitiesResponseCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeFloorDetectionEntitiesResponseCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeFloorDetectionEntitiesResponseCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onFloorDetectionEntitiesResponse(FloorDetectionEntitiesResponse response) {
    CalvitiaCpp_WrapperJNI.NativeFloorDetectionEntitiesResponseCallback_onFloorDetectionEntitiesResponse(swigCPtr, this, FloorDetectionEntitiesResponse.getCPtr(response), response);
  }

}
