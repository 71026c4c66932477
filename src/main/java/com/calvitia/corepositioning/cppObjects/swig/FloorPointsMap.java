package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Wraps a native map. Native memory is released only by delete or finalization, and only when
 * swigCMemOwn is true.
 */
public class FloorPointsMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorPointsMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPointsMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorPointsMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
