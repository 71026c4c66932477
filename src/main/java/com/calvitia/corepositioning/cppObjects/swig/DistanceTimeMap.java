/*
 * Wraps a native map from integer ids to distance-time values, with read access through
 * containsKey, get, empty, size and an iterator. The Java side can build a map or copy one but
 * cannot insert entries. Lookups return owned DistanceTime wrappers, and the iterator walks
 * entries with a cursor kept natively. Memory is released once through delete() or finalize().
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class DistanceTimeMap {
  private transient long swigCPtr;
  /**
   * Protected, so subclasses may change whether this wrapper frees the native map.
   */
  protected transient boolean swigCMemOwn;

  protected DistanceTimeMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DistanceTimeMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_DistanceTimeMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DistanceTimeMap() {
    this(CalvitiaCpp_WrapperJNI.new_DistanceTimeMap__SWIG_0(), true);
  }

  public DistanceTimeMap(DistanceTimeMap other) {
    // Creates a native copy from other's address; the copy is owned here, so deleting either
    // wrapper leaves the other usable.
    this(CalvitiaCpp_WrapperJNI.new_DistanceTimeMap__SWIG_1(DistanceTimeMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int keyMapId) {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMap_containsKey(swigCPtr, this, keyMapId);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.DistanceTimeMap_empty(swigCPtr, this);
  }

  public DistanceTime get(int keyMapId) {
    // A missing key can come back as 0, which becomes null; otherwise the owning DistanceTime
    // wrapper frees the returned native object when deleted.
    long cPtr = CalvitiaCpp_WrapperJNI.DistanceTimeMap_get(swigCPtr, this, keyMapId);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public long size() {
    // Returned as long because JNI carries the native unsigned size that way.
    return CalvitiaCpp_WrapperJNI.DistanceTimeMap_size(swigCPtr, this);
  }

  public DistanceTimeMapIterator getIterator() {
    // The iterator wrapper owns its native iterator and should not be used after this map's native
    // memory is freed.
    return new DistanceTimeMapIterator(CalvitiaCpp_WrapperJNI.DistanceTimeMap_getIterator(swigCPtr, this), true);
  }

}
