/*
 * Holds a native iterator handle that can only be released from Java. delete frees it once when
 * swigCMemOwn is true and then zeroes swigCPtr, and finalize calls delete as a fallback.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Use hasNext before each next. Created with ownership by FloorPointsMap.getIterator.
 */
public class FloorPointsMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorPointsMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPointsMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and it clears the flag before freeing, so the native delete runs at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPointsMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
