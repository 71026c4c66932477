/*
 * Holds a native iterator handle whose only Java-side operation is release. delete frees it at
 * most once when owned and then zeroes swigCPtr, and finalize calls delete as a fallback.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Use hasNext before each next. Created with ownership by FloorHeatMapMap.getIterator.
 */
public class FloorHeatMapMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorHeatMapMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorHeatMapMapIterator obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorHeatMapMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
