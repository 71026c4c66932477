/*
 * Wraps a native record of a property id, a building id and an entrance map, reading each through
 * JNI with the stored address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingEntrances {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildingEntrances(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntrances obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets package code hand ownership to or from the native side; with false, delete only forgets
   * the address.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingEntrances(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BuildingEntrances() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingEntrances(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrances_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingEntrances_getBuildingId(swigCPtr, this);
  }

  public BuildingEntranceMap getEntranceMap() {
    // The map is wrapped with ownership false, so deleting or finalizing it never calls the native
    // delete for it.
    return new BuildingEntranceMap(CalvitiaCpp_WrapperJNI.BuildingEntrances_getEntranceMap(swigCPtr, this), false);
  }

}
