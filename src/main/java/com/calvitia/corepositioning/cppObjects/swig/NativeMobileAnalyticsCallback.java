/*
 * Forwards analytics packages, each a package type plus an ObjectDataMap, into a native callback
 * object whose address is kept in swigCPtr. Java owns that object from construction. Delete frees
 * it only while swigCMemOwn is true and then zeroes swigCPtr, finalize calls delete, and the
 * ownership methods shift the freeing duty and tell the native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;

/**
 * Native-backed MobileAnalyticsCallback, linked back to this Java instance when constructed.
 */
public class NativeMobileAnalyticsCallback implements MobileAnalyticsCallback {
  private transient long swigCPtr;
  /**
   * True when delete or finalize must free the native object; delete, swigDirectorDisconnect and
   * swigReleaseOwnership clear it.
   */
  protected transient boolean swigCMemOwn;

  protected NativeMobileAnalyticsCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeMobileAnalyticsCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeMobileAnalyticsCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeMobileAnalyticsCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeMobileAnalyticsCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_director_connect(this, swigCPtr, true, true);
  }

  public void sendMobileAnalyticsPackage(int packageType, ObjectDataMap dataMap) {
    // The dataMap is passed both by native address and as a Java reference, which keeps it
    // reachable for the duration of the call; a null map becomes address 0.
    CalvitiaCpp_WrapperJNI.NativeMobileAnalyticsCallback_sendMobileAnalyticsPackage(swigCPtr, this, packageType, ObjectDataMap.getCPtr(dataMap), dataMap);
  }

}
