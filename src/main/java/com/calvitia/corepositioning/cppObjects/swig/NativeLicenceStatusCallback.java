/*
 * Forwards licence status changes to a native callback object held by address in swigCPtr, passing
 * the enum as its swigValue integer. Construction creates and connects the native object with Java
 * as its owner. Delete and finalize free it only while swigCMemOwn is true, and
 * swigReleaseOwnership or swigTakeOwnership shift that duty and tell the native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceStatusCallback;

/**
 * Native-backed LicenceStatusCallback, linked back to this Java instance when constructed.
 */
public class NativeLicenceStatusCallback implements LicenceStatusCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeLicenceStatusCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeLicenceStatusCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeLicenceStatusCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * The this(...) call must run first so that swigCPtr holds the new address before
   * director_connect receives it.
   */
  public NativeLicenceStatusCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeLicenceStatusCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * A null licenceStatus throws NullPointerException at swigValue, before any native call is made.
   */
  public void onLicenceStatusChanged(LicenceStatus licenceStatus) {
    CalvitiaCpp_WrapperJNI.NativeLicenceStatusCallback_onLicenceStatusChanged(swigCPtr, this, licenceStatus.swigValue());
  }

}
