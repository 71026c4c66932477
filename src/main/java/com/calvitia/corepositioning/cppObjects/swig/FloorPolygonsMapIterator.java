/*
 * Wraps a native iterator over a map from int keys to FloorPolygons, keeping its address in
 * swigCPtr and handing it to CalvitiaCpp_WrapperJNI on every call. Callers loop with hasNext and
 * next, read the current entry with getKey and getValue, and can start over with reset. The native
 * iterator is freed at most once, by delete or finalize, and only when owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolygonsMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorPolygonsMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolygonsMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The ownership flag is cleared before the native delete, so a later finalize or second delete
    // does nothing. The pointer is zeroed even when not owned, so calls after delete pass address
    // 0.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolygonsMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_getKey(swigCPtr, this);
  }

  public FloorPolygons getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_getValue(swigCPtr, this);
    // A zero address gives null. Any other address is wrapped with ownership true, so that
    // wrapper's delete calls the native delete for it.
    return (cPtr == 0) ? null : new FloorPolygons(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.FloorPolygonsMapIterator_reset(swigCPtr, this);
  }

}
