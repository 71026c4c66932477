package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Wraps a native map. Native memory is released only by delete or finalization, and only when
 * swigCMemOwn is true.
 */
public class PolylineMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PolylineMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PolylineMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_PolylineMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
