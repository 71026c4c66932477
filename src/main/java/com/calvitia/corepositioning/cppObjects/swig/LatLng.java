/*
 * Latitude and longitude pair stored in a native object. The getters and setters reach native
 * memory on each call and keep no copy on the Java side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class LatLng {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected LatLng(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LatLng obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing ownership leaves the freeing to the native side, and delete() then only zeroes the
   * pointer.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent delete() calls and finalization cannot both free the native
   * pair.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_LatLng(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The coordinates start at whatever the native default constructor sets.
   */
  public LatLng() {
    this(CalvitiaCpp_WrapperJNI.new_LatLng__SWIG_0(), true);
  }

  public LatLng(double latitude, double longitude) {
    this(CalvitiaCpp_WrapperJNI.new_LatLng__SWIG_1(latitude, longitude), true);
  }

  public double getLatitude() {
    return CalvitiaCpp_WrapperJNI.LatLng_getLatitude(swigCPtr, this);
  }

  public void setLatitude(double latitude) {
    CalvitiaCpp_WrapperJNI.LatLng_setLatitude(swigCPtr, this, latitude);
  }

  public double getLongitude() {
    return CalvitiaCpp_WrapperJNI.LatLng_getLongitude(swigCPtr, this);
  }

  public void setLongitude(double longitude) {
    CalvitiaCpp_WrapperJNI.LatLng_setLongitude(swigCPtr, this, longitude);
  }

}
