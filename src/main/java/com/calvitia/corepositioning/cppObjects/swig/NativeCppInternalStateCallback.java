/*
 * Proxy for a native internal-state callback. Its single method, sendCppInternalStatePackage,
 * passes an int package selector and an ObjectDataMap to native code. Construction allocates the
 * native object and connects this instance as director. delete, finalize and the ownership methods
 * share the address and ownership fields.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CppInternalStateCallback;

public class NativeCppInternalStateCallback implements CppInternalStateCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeCppInternalStateCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeCppInternalStateCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeCppInternalStateCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Gives up ownership here and on the native side. A later delete or finalize then zeroes the
   * address but leaves the native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverses swigReleaseOwnership: after this call, delete frees the native object.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeCppInternalStateCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeCppInternalStateCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_director_connect(this, swigCPtr, true, true);
  }

  public void sendCppInternalStatePackage(int whatPackage, ObjectDataMap odm) {
    CalvitiaCpp_WrapperJNI.NativeCppInternalStateCallback_sendCppInternalStatePackage(swigCPtr, this, whatPackage, ObjectDataMap.getCPtr(odm), odm);
  }

}
