/*
 * Forwards property data results to a native callback object whose address sits in swigCPtr: a
 * CppPropertyData on success, or an error code and reason on failure. Java owns that object from
 * construction. Delete frees it only while swigCMemOwn is true and then zeroes swigCPtr, finalize
 * calls delete, and the ownership methods shift the freeing duty and tell the native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PropertyDataCallback;

/**
 * Native-backed PropertyDataCallback, linked back to this Java instance when constructed.
 */
public class NativePropertyDataCallback implements PropertyDataCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * cMemoryOwn decides whether delete or finalize on this instance frees the object at cPtr.
   */
  protected NativePropertyDataCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativePropertyDataCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativePropertyDataCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_change_ownership(this, swigCPtr, true);
  }

  public NativePropertyDataCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativePropertyDataCallback(), true);
    CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onPropertyDataReady(CppPropertyData data) {
    // The data goes across by native address and Java reference, and null data becomes address 0.
    CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_onPropertyDataReady(swigCPtr, this, CppPropertyData.getCPtr(data), data);
  }

  public void onPropertyDataFailure(int errorCode, String errorReason) {
    // errorCode and errorReason pass to native code unchanged, and a null errorReason is not
    // checked here.
    CalvitiaCpp_WrapperJNI.NativePropertyDataCallback_onPropertyDataFailure(swigCPtr, this, errorCode, errorReason);
  }

}
