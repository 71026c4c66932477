/*
 * Wraps a native record of property id, building id, an x and y offset and a per-floor points map,
 * each read through JNI using the stored address. The map wrapper does not own its native object,
 * while the record itself is released by delete when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingPoints {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildingPoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingPoints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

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
        CalvitiaCpp_WrapperJNI.delete_BuildingPoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BuildingPoints() {
    // The no-argument constructor makes the wrapper owner of the native record it creates.
    this(CalvitiaCpp_WrapperJNI.new_BuildingPoints(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getBuildingId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPoints_getYOffset(swigCPtr, this);
  }

  public FloorPointsMap getFloorPoints() {
    return new FloorPointsMap(CalvitiaCpp_WrapperJNI.BuildingPoints_getFloorPoints(swigCPtr, this), false);
  }

}
