/*
 * Wraps a native polyline and gives its entity and its vertex list as Mercator points.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * C++ Object representing a polyline
 */
public class CppMapPolyline {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppMapPolyline(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppMapPolyline obj) {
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
        CalvitiaCpp_WrapperJNI.delete_CppMapPolyline(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null on a zero pointer; otherwise returns a fresh owning CppEntity on each call.
   */
  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppMapPolyline_getEntity(swigCPtr, this);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  /**
   * Non-owning view: delete on the returned vector only zeroes its pointer, so it never throws.
   */
  public MercatorVector getPoints() {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppMapPolyline_getPoints(swigCPtr, this), false);
  }

}
