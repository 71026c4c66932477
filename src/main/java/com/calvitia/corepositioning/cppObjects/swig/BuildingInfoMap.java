/*
 * Wraps a native map from integer property ids to CppBuildingInfo values, storing only its address
 * and an ownership flag and routing each call through JNI. Lookups and iterators return new
 * wrappers that own what the native side returned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingInfoMap {
  /**
   * Protected, so package code and subclasses can change who releases the native map.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BuildingInfoMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingInfoMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingInfoMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BuildingInfoMap() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingInfoMap__SWIG_0(), true);
  }

  public BuildingInfoMap(BuildingInfoMap rhs) {
    // The copy is owned by the new wrapper; rhs is passed too so it stays reachable for the length
    // of the native call and its finalizer cannot release the source mid-copy.
    this(CalvitiaCpp_WrapperJNI.new_BuildingInfoMap__SWIG_1(BuildingInfoMap.getCPtr(rhs), rhs), true);
  }

  public boolean containsKey(int pPropertyId) {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMap_containsKey(swigCPtr, this, pPropertyId);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMap_empty(swigCPtr, this);
  }

  public CppBuildingInfo get(int pPropertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingInfoMap_get(swigCPtr, this, pPropertyId);
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.BuildingInfoMap_size(swigCPtr, this);
  }

  public BuildingInfoMapIterator getIterator() {
    return new BuildingInfoMapIterator(CalvitiaCpp_WrapperJNI.BuildingInfoMap_getIterator(swigCPtr, this), true);
  }

}
