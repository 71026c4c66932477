/*
 * Wraps a native distance-and-time pair stored as meters and minutes. It can be created empty,
 * copied from another wrapper, or built from two doubles. Each setter and getter reads or writes
 * the native fields through JNI using the stored address. Every public constructor makes an owned
 * native object, which delete() or finalize() frees once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DistanceTime {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected DistanceTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DistanceTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only owned memory, then zeroes the address so repeat calls and the finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DistanceTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DistanceTime() {
    this(CalvitiaCpp_WrapperJNI.new_DistanceTime__SWIG_0(), true);
  }

  public DistanceTime(DistanceTime other) {
    // Copies through the native side using other's address; the new native object belongs to this
    // wrapper, not to other.
    this(CalvitiaCpp_WrapperJNI.new_DistanceTime__SWIG_1(DistanceTime.getCPtr(other), other), true);
  }

  public DistanceTime(double dist, double time) {
    this(CalvitiaCpp_WrapperJNI.new_DistanceTime__SWIG_2(dist, time), true);
  }

  public void setDistanceMeters(double value) {
    // Writes directly to the native field; values are stored as given, with no range or sign check
    // here.
    CalvitiaCpp_WrapperJNI.DistanceTime_distanceMeters_set(swigCPtr, this, value);
  }

  public double getDistanceMeters() {
    return CalvitiaCpp_WrapperJNI.DistanceTime_distanceMeters_get(swigCPtr, this);
  }

  public void setTimeMinutes(double value) {
    CalvitiaCpp_WrapperJNI.DistanceTime_timeMinutes_set(swigCPtr, this, value);
  }

  public double getTimeMinutes() {
    return CalvitiaCpp_WrapperJNI.DistanceTime_timeMinutes_get(swigCPtr, this);
  }

}
