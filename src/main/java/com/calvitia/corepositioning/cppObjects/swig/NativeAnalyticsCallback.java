/*
 * A Java handle, open to subclassing, for a native analytics callback. The constructor creates the
 * native object and connects it back to this instance. The two methods forward a data package, or
 * a configuration byte array whose string result is returned, to the native implementation.
 * Ownership can move between Java and native code through the release and take methods.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsCallback;

public class NativeAnalyticsCallback implements AnalyticsCallback {
  protected NativeAnalyticsCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeAnalyticsCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeAnalyticsCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Clears ownership before delete, so disconnecting only zeroes the pointer and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After a release, delete and finalize leave the native object alone; the native side is told of
   * the change as well.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeAnalyticsCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeAnalyticsCallback(), true);
    // Connects the new native object to this Java instance. It must come after the this(...) call
    // because it needs swigCPtr.
    CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_director_connect(this, swigCPtr, true, true);
  }

  public void sendAnalyticsPackage(int packageType, ObjectDataMap dataMap) {
    // A null dataMap is passed as a zero pointer.
    CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_sendAnalyticsPackage(swigCPtr, this, packageType, ObjectDataMap.getCPtr(dataMap), dataMap);
  }

  public String setConfiguration(byte[] byteArray) {
    return CalvitiaCpp_WrapperJNI.NativeAnalyticsCallback_setConfiguration(swigCPtr, this, byteArray);
  }

}
