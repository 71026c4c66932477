/*
 * Looks up native floor records by int key and opens owning iterators over them. Each CppFloorInfo
 * it returns is a new owning wrapper.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Wraps a native map. Native memory is released only by delete or finalization, and only when
 * swigCMemOwn is true.
 */
public class FloorInfoMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorInfoMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorInfoMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorInfoMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null when the native lookup yields a zero pointer, so callers must check the result
   * before reading the floor.
   */
  public CppFloorInfo get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorInfoMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new CppFloorInfo(cPtr, true);
  }

  /**
   * Each call allocates a new owning iterator; delete it when done rather than waiting for
   * finalization.
   */
  public FloorInfoMapIterator getIterator() {
    return new FloorInfoMapIterator(CalvitiaCpp_WrapperJNI.FloorInfoMap_getIterator(swigCPtr, this), true);
  }

}
