/*
 * Walks native floor records. hasNext tests the position, next advances it without returning
 * anything, and getValue reads the record at the current position.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Use hasNext before each next. Created with ownership by FloorInfoMap.getIterator.
 */
public class FloorInfoMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorInfoMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorInfoMapIterator obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorInfoMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * After delete this passes a zero pointer to the native side.
   */
  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_next(swigCPtr, this);
  }

  /**
   * Each call wraps the native result in a new owning CppFloorInfo, or returns null on a zero
   * pointer.
   */
  public CppFloorInfo getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorInfoMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new CppFloorInfo(cPtr, true);
  }

}
