/*
 * Walks a native distance-time map through a cursor held in native memory. hasNext, next, getKey,
 * getValue and reset all act on that shared cursor, so a key and value read together belong to the
 * same entry only if next() is not called between the reads. Memory is freed once through delete()
 * or finalize().
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DistanceTimeMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DistanceTimeMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DistanceTimeMapIterator obj) {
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
        CalvitiaCpp_WrapperJNI.delete_DistanceTimeMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_hasNext(swigCPtr, this);
  }

  /**
   * Returns nothing, so the entry it moves to must be read through getKey and getValue.
   */
  public void next() {
    CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_getKey(swigCPtr, this);
  }

  public DistanceTime getValue() {
    // A 0 result becomes null; otherwise the new wrapper owns the returned native DistanceTime.
    long cPtr = CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public void reset() {
    // Changes only the native cursor position; the wrapper's address and ownership stay the same.
    CalvitiaCpp_WrapperJNI.DistanceTimeMapIterator_reset(swigCPtr, this);
  }

}
