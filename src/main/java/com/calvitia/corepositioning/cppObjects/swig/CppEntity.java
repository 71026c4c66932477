/*
 * Reads one native map entity through JNI: its ids, its map data and geometry types as enums, its
 * optional polygon, polyline or point geometry, and its CartoCSS styling values. Every getter
 * passes swigCPtr and this, so a call made after delete sends a zero pointer. Each geometry getter
 * builds a new owning wrapper on every call, and that wrapper's getEntity returns a new CppEntity.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Native map entity: its ids, type, geometry and CartoCSS styling.
 */
public class CppEntity {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppEntity(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppEntity obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Finalization goes through delete, so native memory is released once whether or not delete was
   * called explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a finalizer and an explicit call cannot both reach delete_CppEntity; clearing
   * swigCMemOwn and zeroing swigCPtr turn every later call into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppEntity(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getFloorId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getEntityId(swigCPtr, this);
  }

  /**
   * The native int is turned into a Common.MapDataType constant by swigToEnum.
   */
  public Common.MapDataType getMapDataType() {
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.CppEntity_getMapDataType(swigCPtr, this));
  }

  public Common.GeometryType getGeometryType() {
    return Common.GeometryType.swigToEnum(CalvitiaCpp_WrapperJNI.CppEntity_getGeometryType(swigCPtr, this));
  }

  public int getEntityType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getEntityType(swigCPtr, this);
  }

  public int getSubEntityType() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getSubEntityType(swigCPtr, this);
  }

  /**
   * Never returns null: the native result is always wrapped, with ownership, in a fresh
   * MercatorZone.
   */
  public MercatorZone getLocation() {
    return new MercatorZone(CalvitiaCpp_WrapperJNI.CppEntity_getLocation(swigCPtr, this), true);
  }

  /**
   * Returns null when the native side yields a zero pointer. Otherwise each call makes a separate
   * owning wrapper, so two calls give two Java objects, each owning the pointer it was given.
   */
  public CppMapPolygon getPolygon() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntity_getPolygon(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public CppMapPolyline getPolyline() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntity_getPolyline(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPolyline(cPtr, true);
  }

  public CppMapPoint getPoint() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppEntity_getPoint(swigCPtr, this);
    return (cPtr == 0) ? null : new CppMapPoint(cPtr, true);
  }

  public int getPolygonId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPolygonId(swigCPtr, this);
  }

  public int getPolylineId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPolylineId(swigCPtr, this);
  }

  public int getPointId() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getPointId(swigCPtr, this);
  }

  public boolean isTransition() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isTransition(swigCPtr, this);
  }

  public boolean hasParent() {
    return CalvitiaCpp_WrapperJNI.CppEntity_hasParent(swigCPtr, this);
  }

  public boolean isCartoCssFade() {
    return CalvitiaCpp_WrapperJNI.CppEntity_isCartoCssFade(swigCPtr, this);
  }

  public float getCartoCssHeight() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssHeight(swigCPtr, this);
  }

  public String getCartoCssLayerName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssLayerName(swigCPtr, this);
  }

  public String getCartoCssClassName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssClassName(swigCPtr, this);
  }

  public String getCartoCssTextLayerName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssTextLayerName(swigCPtr, this);
  }

  public String getCartoCssTextClassName() {
    return CalvitiaCpp_WrapperJNI.CppEntity_getCartoCssTextClassName(swigCPtr, this);
  }

}
