/*
 * Forwards add and remove notifications, each carrying an IntHashSet of property ids, to a native
 * callback object addressed by swigCPtr. The public constructor creates that object, owned by
 * Java, and connects it to this instance before any forwarding call can run. Delete, finalize and
 * swigDirectorDisconnect release or detach it, and swigReleaseOwnership or swigTakeOwnership move
 * ownership between the sides.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NearbyLocationChangeCallback;

/**
 * Native-backed NearbyLocationChangeCallback, linked back to this Java instance when constructed.
 */
public class NativeNearbyLocationChangeCallback implements NearbyLocationChangeCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete or finalize on this instance frees the object at cPtr.
   */
  protected NativeNearbyLocationChangeCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeNearbyLocationChangeCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeNearbyLocationChangeCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeNearbyLocationChangeCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeNearbyLocationChangeCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_director_connect(this, swigCPtr, true, true);
  }

  public void addNearbyProperties(IntHashSet propertyIds) {
    // Both methods hand the set over by native address and Java reference, and the set is not
    // copied on the Java side; a null set is sent as address 0.
    CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_addNearbyProperties(swigCPtr, this, IntHashSet.getCPtr(propertyIds), propertyIds);
  }

  public void removeNearbyProperties(IntHashSet propertyIds) {
    CalvitiaCpp_WrapperJNI.NativeNearbyLocationChangeCallback_removeNearbyProperties(swigCPtr, this, IntHashSet.getCPtr(propertyIds), propertyIds);
  }

}
