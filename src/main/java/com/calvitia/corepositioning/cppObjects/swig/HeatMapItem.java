/*
 * Java handle for a native heat map item that is also a CppMapPolygon. It keeps its own address in
 * swigCPtr, while the superclass holds the address returned by HeatMapItem_SWIGSmartPtrUpcast.
 * Getters return ids, the centroid, area, boundary and colour through CalvitiaCpp_WrapperJNI.
 * Ownership of this level is tracked separately in swigCMemOwnDerived. delete releases this level
 * and then calls the superclass delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * C++ Object representing a polygon
 */
public class HeatMapItem extends CppMapPolygon {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected HeatMapItem(long cPtr, boolean cMemoryOwn) {
    // The superclass wrapper always receives ownership true for the upcast address, whatever
    // cMemoryOwn is. Only swigCMemOwnDerived reflects the caller's flag.
    super(CalvitiaCpp_WrapperJNI.HeatMapItem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HeatMapItem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Sets both levels so the derived and base ownership flags stay equal.
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The derived flag is cleared before the native delete, so a repeated delete or finalize skips
    // it.
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_HeatMapItem(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level's pointer was already zero, so the superclass handle is still
    // released.
    super.delete();
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getFloorId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getEntityId(swigCPtr, this);
  }

  public int getPolygonId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getPolygonId(swigCPtr, this);
  }

  public int getParentBoundaryPolygonId() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getParentBoundaryPolygonId(swigCPtr, this);
  }

  public Mercator getCentroid() {
    // The Mercator is created with ownership true, whereas getBoundary wraps its MercatorVector
    // with ownership false.
    return new Mercator(CalvitiaCpp_WrapperJNI.HeatMapItem_getCentroid(swigCPtr, this), true);
  }

  public float getArea() {
    return CalvitiaCpp_WrapperJNI.HeatMapItem_getArea(swigCPtr, this);
  }

  public MercatorVector getBoundary() {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.HeatMapItem_getBoundary(swigCPtr, this), false);
  }

  public Colour getColour() {
    long cPtr = CalvitiaCpp_WrapperJNI.HeatMapItem_getColour(swigCPtr, this);
    // A zero address gives null. Otherwise the Colour is wrapped as owned.
    return (cPtr == 0) ? null : new Colour(cPtr, true);
  }

}
