/*
 * Holds the address of a native map iterator and frees it on delete or finalization only when
 * swigCMemOwn is true.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Use hasNext before each next. Created with ownership by PointMap.getIterator.
 */
public class PointMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PointMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PointMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * swigCPtr is zeroed after any ownership check, so later calls pass 0 to native code.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PointMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
