/*
 * Proxy for a native geofence callback. geofenceEntered and geofenceExited both send a building
 * id, floor id and tag string to native code with the stored address. The constructor creates the
 * native object and registers this instance as director. delete, finalize and the ownership
 * methods share the address and the ownership flag.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.GeofenceCallback;

public class NativeGeofenceCallback implements GeofenceCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeGeofenceCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeGeofenceCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeGeofenceCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * With ownership cleared first, delete only drops the address and leaves the native object to
   * its owner.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * After this call, delete frees the native object when the proxy is released.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeGeofenceCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeGeofenceCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_director_connect(this, swigCPtr, true, true);
  }

  public void geofenceEntered(int buildingId, int floorId, String tag) {
    CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_geofenceEntered(swigCPtr, this, buildingId, floorId, tag);
  }

  public void geofenceExited(int buildingId, int floorId, String tag) {
    CalvitiaCpp_WrapperJNI.NativeGeofenceCallback_geofenceExited(swigCPtr, this, buildingId, floorId, tag);
  }

}
