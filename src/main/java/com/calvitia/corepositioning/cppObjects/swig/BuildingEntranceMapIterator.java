/*
 * Wraps a native cursor over a BuildingEntranceMap, forwarding each step to JNI with its stored
 * address. next returns nothing, so the entry under the cursor is read through separate getKey and
 * getValue calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingEntranceMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BuildingEntranceMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntranceMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingEntranceMapIterator(swigCPtr);
      }
      // Zeroed even when not owned, so the wrapper drops its link to the native object either way.
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_getKey(swigCPtr, this);
  }

  public BuildingEntrance getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_getValue(swigCPtr, this);
    // A zero address yields null; otherwise a new wrapper that owns the returned object.
    return (cPtr == 0) ? null : new BuildingEntrance(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.BuildingEntranceMapIterator_reset(swigCPtr, this);
  }

}
