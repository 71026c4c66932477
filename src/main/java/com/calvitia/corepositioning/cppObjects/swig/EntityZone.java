/*
 * Wraps a native zone that implements IZone and is identified by property, building and floor ids
 * or by an entity, with each getter forwarded to JNI through a long handle. Each public
 * constructor creates an owned native zone, whether empty, copied, from ids or from an entity.
 * delete, finalize and swigSetCMemOwn share the ownership flag that decides whether delete hands
 * the handle to the native destructor call.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class EntityZone implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected EntityZone(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityZone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_EntityZone(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the handle as seen through the IZone interface, computed natively from swigCPtr rather
   * than stored here.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.EntityZone_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public EntityZone() {
    this(CalvitiaCpp_WrapperJNI.new_EntityZone__SWIG_0(), true);
  }

  public EntityZone(EntityZone other) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZone__SWIG_1(EntityZone.getCPtr(other), other), true);
  }

  public EntityZone(int propertyId, int buildingId, int floorId) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZone__SWIG_2(propertyId, buildingId, floorId), true);
  }

  public EntityZone(CppEntity entity) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZone__SWIG_3(CppEntity.getCPtr(entity), entity), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.EntityZone_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.EntityZone_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.EntityZone_getFloorId(swigCPtr, this);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.EntityZone_getEntityId(swigCPtr, this);
  }

  public MercatorZone getLocation() {
    long cPtr = CalvitiaCpp_WrapperJNI.EntityZone_getLocation(swigCPtr, this);
    return (cPtr == 0) ? null : new MercatorZone(cPtr, true);
  }

  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.EntityZone_getEntity(swigCPtr, this);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public IntVector getNearbyLandmarkEntityIds() {
    // Unlike getLocation and getEntity, no null check is made: the result is always wrapped in a
    // new owning IntVector.
    return new IntVector(CalvitiaCpp_WrapperJNI.EntityZone_getNearbyLandmarkEntityIds(swigCPtr, this), true);
  }

}
