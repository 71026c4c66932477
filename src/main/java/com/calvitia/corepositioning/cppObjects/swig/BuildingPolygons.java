/*
 * Wraps a native record of a building's ids, x and y offset, per-floor polygon map, boundary
 * polygon and indexed polygons, all read through JNI with the stored address. There is no public
 * constructor, so instances come from package code that already holds a native address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class BuildingPolygons {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected BuildingPolygons(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingPolygons obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingPolygons(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getBuildingId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.BuildingPolygons_getYOffset(swigCPtr, this);
  }

  public FloorPolygonsMap getFloorPolygonsMap() {
    // The floor map is wrapped without ownership, so its delete never calls the native delete.
    return new FloorPolygonsMap(CalvitiaCpp_WrapperJNI.BuildingPolygons_getFloorPolygonsMap(swigCPtr, this), false);
  }

  public CppMapPolygon getBuildingBoundary() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingPolygons_getBuildingBoundary(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  /**
   * Looks a polygon up by index alone; the overload below also takes a floor id. Both return null
   * for a zero address and otherwise a wrapper that owns the polygon.
   */
  public CppMapPolygon getPolygon(int pIndex) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingPolygons_getPolygon__SWIG_0(swigCPtr, this, pIndex);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public CppMapPolygon getPolygon(int pFloorId, int pIndex) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingPolygons_getPolygon__SWIG_1(swigCPtr, this, pFloorId, pIndex);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

}
