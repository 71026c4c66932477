/*
 * Implements CalvitiaInitializationCallback by forwarding onSuccess and onFailure into a native
 * callback object whose address sits in swigCPtr. The public constructor creates that object,
 * owned by Java, and connects it to this instance. Delete, finalize and swigDirectorDisconnect
 * release or detach it, and the ownership methods move the duty of freeing it between Java and
 * native code.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalvitiaInitializationCallback;

/**
 * Native-backed CalvitiaInitializationCallback, linked back to this Java instance when
 * constructed.
 */
public class NativeCalvitiaInitializationCallback implements CalvitiaInitializationCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeCalvitiaInitializationCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeCalvitiaInitializationCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete, and swigCPtr is zeroed either way, so a second
   * delete or a later finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeCalvitiaInitializationCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first means the following delete only resets swigCPtr and does not free the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeCalvitiaInitializationCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeCalvitiaInitializationCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onSuccess() {
    CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_onSuccess(swigCPtr, this);
  }

  public void onFailure(Common.ErrorType errorType, String errorMsg) {
    CalvitiaCpp_WrapperJNI.NativeCalvitiaInitializationCallback_onFailure(swigCPtr, this, errorType.swigValue(), errorMsg);
  }

}
