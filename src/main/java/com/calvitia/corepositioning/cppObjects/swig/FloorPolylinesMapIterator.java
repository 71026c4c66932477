/*
 * Wraps a native iterator over a map from int keys to FloorPolylines, storing its address in
 * swigCPtr and passing it to CalvitiaCpp_WrapperJNI on each call. Iteration goes hasNext, next,
 * then getKey and getValue for the current entry, and reset rewinds. Owned iterators are freed
 * once, in delete or finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolylinesMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorPolylinesMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolylinesMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The flag is cleared before the native delete so a repeated delete cannot free twice. The
    // pointer is zeroed even if not owned.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolylinesMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_getKey(swigCPtr, this);
  }

  public FloorPolylines getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_getValue(swigCPtr, this);
    // Zero yields null. A non-zero address is wrapped as owned, so deleting that FloorPolylines
    // calls its native delete.
    return (cPtr == 0) ? null : new FloorPolylines(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.FloorPolylinesMapIterator_reset(swigCPtr, this);
  }

}
