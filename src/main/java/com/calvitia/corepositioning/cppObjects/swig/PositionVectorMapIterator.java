/*
 * Java handle to a native map iterator that holds its native address and an ownership flag, and
 * frees the native iterator in delete when owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Use hasNext before each next. Created with ownership by PositionVectorMap.getIterator.
 */
public class PositionVectorMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PositionVectorMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositionVectorMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Finalize also lands here, and the cleared flag plus the zeroed address keep the native delete
   * from running twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PositionVectorMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
