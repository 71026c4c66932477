/*
 * Wraps a native cursor over a BuildingInfoMap, which BuildingInfoMap.getIterator creates as
 * owner, and forwards hasNext, next, reset and the key and value reads to JNI with its address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingInfoMapIterator {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BuildingInfoMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingInfoMapIterator obj) {
    // Returns 0 for null so native calls receive a null address instead of the field access
    // throwing.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingInfoMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_getKey(swigCPtr, this);
  }

  public CppBuildingInfo getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_getValue(swigCPtr, this);
    // Each call wraps the returned address anew with ownership, or returns null for address 0.
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.BuildingInfoMapIterator_reset(swigCPtr, this);
  }

}
