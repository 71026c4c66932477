/*
 * A handle, open to subclassing, for a native analytics-session callback. Construction creates the
 * native object and connects it to this instance. The single forwarding method sends a typed data
 * package to the native implementation. The owned flag, together with the release and take
 * methods, decides which side frees the native object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AnalyticsSessionCallback;

public class NativeAnalyticsSessionCallback implements AnalyticsSessionCallback {
  protected NativeAnalyticsSessionCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeAnalyticsSessionCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeAnalyticsSessionCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Because ownership is dropped first, the delete that follows only clears the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both methods flip the Java flag and report the same choice to the native side, keeping the two
   * in step.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeAnalyticsSessionCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeAnalyticsSessionCallback(), true);
    // Placed after this(...) because swigCPtr must already hold the new native pointer.
    CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_director_connect(this, swigCPtr, true, true);
  }

  public void sendAnalyticsSessionPackage(int packageType, ObjectDataMap dataMap) {
    // packageType is passed through as a plain int; a null dataMap becomes 0.
    CalvitiaCpp_WrapperJNI.NativeAnalyticsSessionCallback_sendAnalyticsSessionPackage(swigCPtr, this, packageType, ObjectDataMap.getCPtr(dataMap), dataMap);
  }

}
