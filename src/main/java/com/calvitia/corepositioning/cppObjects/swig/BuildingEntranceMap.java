/*
 * Wraps a native map from integer keys to BuildingEntrance values, holding just its native address
 * and an ownership flag and forwarding each call through static JNI methods. Values and iterators
 * it hands out are new wrappers that own their native objects.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingEntranceMap {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected BuildingEntranceMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntranceMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before the native delete and zeroes the address after, so a later delete or
   * finalize does nothing; synchronized so both cannot run at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingEntranceMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BuildingEntranceMap() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntranceMap__SWIG_0(), true);
  }

  public BuildingEntranceMap(BuildingEntranceMap rhs) {
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntranceMap__SWIG_1(BuildingEntranceMap.getCPtr(rhs), rhs), true);
  }

  public boolean containsKey(int pPropertyId) {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMap_containsKey(swigCPtr, this, pPropertyId);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMap_empty(swigCPtr, this);
  }

  public BuildingEntrance get(int pPropertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingEntranceMap_get(swigCPtr, this, pPropertyId);
    // A zero address becomes null; any other is wrapped as owned.
    return (cPtr == 0) ? null : new BuildingEntrance(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.BuildingEntranceMap_size(swigCPtr, this);
  }

  public BuildingEntranceMapIterator getIterator() {
    return new BuildingEntranceMapIterator(CalvitiaCpp_WrapperJNI.BuildingEntranceMap_getIterator(swigCPtr, this), true);
  }

}
