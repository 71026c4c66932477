/*
 * Wraps a native record of property and building ids, x and y offsets and a per-floor polyline
 * map, reading each field through JNI using the stored address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingPolylines {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildingPolylines(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingPolylines obj) {
    // Returns 0 for null so callers can pass an absent wrapper to native code without
    // dereferencing it.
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
        CalvitiaCpp_WrapperJNI.delete_BuildingPolylines(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BuildingPolylines() {
    this(CalvitiaCpp_WrapperJNI.new_BuildingPolylines(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getBuildingId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolylines_getYOffset(swigCPtr, this);
  }

  public FloorPolylinesMap getFloorLines() {
    // Ownership false: the returned map wrapper only forgets its address on delete and never
    // releases the native map.
    return new FloorPolylinesMap(CalvitiaCpp_WrapperJNI.BuildingPolylines_getFloorLines(swigCPtr, this), false);
  }

}
