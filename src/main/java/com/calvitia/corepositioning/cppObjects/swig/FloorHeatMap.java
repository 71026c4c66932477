package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Wraps a native map. Native memory is released only by delete or finalization, and only when
 * swigCMemOwn is true.
 */
public class FloorHeatMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorHeatMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorHeatMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorHeatMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
