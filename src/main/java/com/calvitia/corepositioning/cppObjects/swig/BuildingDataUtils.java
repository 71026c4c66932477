/*
 * Proxy for a native BuildingDataUtils whose lookups return entities and polygons by id, by floor
 * and index, or by Mercator location. Each lookup yields null when the native call returns a zero
 * pointer, and otherwise an owning proxy, so the caller's proxy frees the returned object on
 * delete() or finalization.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native BuildingDataUtils. Each call passes swigCPtr and this to the native
 * side.
 */
public class BuildingDataUtils {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BuildingDataUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingDataUtils obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingDataUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets ownership change after construction; BuildingDataUtilsUI overrides it to update its own
   * flag as well as this one.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public CppEntity getEntity(int entityId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getEntity(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public CppMapPolygon getPolygon(int floorId, int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getPolygon__SWIG_0(swigCPtr, this, floorId, index);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public CppMapPolygon getPolygon(int polygonId) {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getPolygon__SWIG_1(swigCPtr, this, polygonId);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public CppMapPolygon getBuildingBoundary() {
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getBuildingBoundary(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public CppEntity getEntityFromMercator(IMercatorZone location) {
    // The location is passed both as its native interface pointer and as the Java object; a null
    // location throws NullPointerException here before any native call.
    long cPtr = CalvitiaCpp_WrapperJNI.BuildingDataUtils_getEntityFromMercator(swigCPtr, this, location.IMercatorZone_GetInterfaceCPtr(), location);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

}
