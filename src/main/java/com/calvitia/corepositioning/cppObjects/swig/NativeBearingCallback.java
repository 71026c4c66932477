/*
 * A handle, open to subclassing, for a native bearing callback. The constructor creates the native
 * object and connects it to this instance. The one forwarding method passes a float bearing to the
 * native implementation.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;

public class NativeBearingCallback implements BearingCallback {
  protected NativeBearingCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeBearingCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while it is owned; either way the pointer is zeroed, so a second
   * call or a finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeBearingCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Ownership is dropped first, so this path never frees the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Release and take flip the Java flag and tell the native side, so later deletes follow the new
   * owner.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeBearingCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeBearingCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeBearingCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeBearingCallback(), true);
    // Runs after this(...) because it needs the pointer stored there.
    CalvitiaCpp_WrapperJNI.NativeBearingCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onUserBearingChange(float bearing) {
    // The float is passed through unchanged; Java enforces no range or unit.
    CalvitiaCpp_WrapperJNI.NativeBearingCallback_onUserBearingChange(swigCPtr, this, bearing);
  }

}
