/*
 * Wraps a native map polygon and exposes it both as an IMercatorPolygon (boundary, centroid) and
 * as an IZone (property, building and floor ids). It also gives the polygon's holes, its entity
 * and a point-in-polygon test. The interface pointer getters let other native calls receive this
 * object typed as either interface.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * C++ Object representing a polygon
 */
public class CppMapPolygon implements IMercatorPolygon, IZone {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppMapPolygon(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppMapPolygon obj) {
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
        CalvitiaCpp_WrapperJNI.delete_CppMapPolygon(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Lets other code take over or return responsibility for freeing; after false, delete only
   * zeroes swigCPtr.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  public long IMercatorPolygon_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_IMercatorPolygon_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_getFloorId(swigCPtr, this);
  }

  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppMapPolygon_getEntity(swigCPtr, this);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  /**
   * Built without ownership, so delete on the returned MercatorVector only zeroes its pointer and
   * never throws.
   */
  public MercatorVector getBoundary() {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.CppMapPolygon_getBoundary(swigCPtr, this), false);
  }

  public MercatorVectorVector getHoles() {
    return new MercatorVectorVector(CalvitiaCpp_WrapperJNI.CppMapPolygon_getHoles(swigCPtr, this), false);
  }

  /**
   * Unlike getBoundary and getHoles, this returns an owning wrapper.
   */
  public Mercator getCentroid() {
    return new Mercator(CalvitiaCpp_WrapperJNI.CppMapPolygon_getCentroid(swigCPtr, this), true);
  }

  /**
   * A null point throws NullPointerException from the interface-pointer lookup before any native
   * call is made.
   */
  public boolean isPointInPolygon(IMercator point) {
    return CalvitiaCpp_WrapperJNI.CppMapPolygon_isPointInPolygon(swigCPtr, this, point.IMercator_GetInterfaceCPtr(), point);
  }

}
