/*
 * Java face of a native waypoint that extends Waypoint, created either empty or by Builder.build.
 * The constructor gives Waypoint an upcast handle and keeps the derived handle for its own calls,
 * so each object carries two handles and two ownership flags that swigSetCMemOwn and delete keep
 * in step. Getters forward to JNI. getLocations hands back an owning wrapper, while getEntityZones
 * returns a view that does not own its handle. Builder gathers zones, ids or entities through
 * chained add calls, and build then yields the finished waypoint.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class EntityWaypoint extends Waypoint {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected EntityWaypoint(long cPtr, boolean cMemoryOwn) {
    // The base class always receives ownership true for the upcast handle whatever cMemoryOwn is,
    // and cMemoryOwn governs only the derived handle.
    super(CalvitiaCpp_WrapperJNI.EntityWaypoint_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityWaypoint obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changing ownership updates this class's flag and the base class's flag together, so a transfer
   * covers both handles.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Passes the derived handle to the native delete only if it is owned, then always runs
   * Waypoint.delete for the base handle. Because swigCPtr is zeroed, a repeated call skips the
   * derived release.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_EntityWaypoint(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public EntityWaypoint() {
    this(CalvitiaCpp_WrapperJNI.new_EntityWaypoint(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.EntityWaypoint_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.EntityWaypoint_getBuildingId(swigCPtr, this);
  }

  public MercatorZoneVector getLocations() {
    long cPtr = CalvitiaCpp_WrapperJNI.EntityWaypoint_getLocations(swigCPtr, this);
    return (cPtr == 0) ? null : new MercatorZoneVector(cPtr, true);
  }

  public String getName() {
    return CalvitiaCpp_WrapperJNI.EntityWaypoint_getName(swigCPtr, this);
  }

  public EntityZoneVector getEntityZones() {
    // Wrapped with ownership false, so calling delete on this vector only zeroes its handle and
    // never reaches a native destructor.
    return new EntityZoneVector(CalvitiaCpp_WrapperJNI.EntityWaypoint_getEntityZones(swigCPtr, this), false);
  }

  public static class Builder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(EntityWaypoint.Builder obj) {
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
          CalvitiaCpp_WrapperJNI.delete_EntityWaypoint_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_EntityWaypoint_Builder(), true);
    }

    /**
     * Every add returns a fresh Builder around whatever handle the native call returns, flagged as
     * non-owning, so deleting a returned Builder never releases that handle. Among the shown code,
     * only the public constructor yields an owning Builder.
     */
    public EntityWaypoint.Builder add(EntityZone area, String label) {
      return new EntityWaypoint.Builder(CalvitiaCpp_WrapperJNI.EntityWaypoint_Builder_add__SWIG_0(swigCPtr, this, EntityZone.getCPtr(area), area, label), false);
    }

    public EntityWaypoint.Builder add(EntityZone area) {
      return new EntityWaypoint.Builder(CalvitiaCpp_WrapperJNI.EntityWaypoint_Builder_add__SWIG_1(swigCPtr, this, EntityZone.getCPtr(area), area), false);
    }

    public EntityWaypoint.Builder add(int propertyId, int buildingId, int floorId, String label) {
      return new EntityWaypoint.Builder(CalvitiaCpp_WrapperJNI.EntityWaypoint_Builder_add__SWIG_2(swigCPtr, this, propertyId, buildingId, floorId, label), false);
    }

    public EntityWaypoint.Builder add(int propertyId, int buildingId, int floorId) {
      return new EntityWaypoint.Builder(CalvitiaCpp_WrapperJNI.EntityWaypoint_Builder_add__SWIG_3(swigCPtr, this, propertyId, buildingId, floorId), false);
    }

    public EntityWaypoint.Builder add(CppEntity entity, String label) {
      return new EntityWaypoint.Builder(CalvitiaCpp_WrapperJNI.EntityWaypoint_Builder_add__SWIG_4(swigCPtr, this, CppEntity.getCPtr(entity), entity, label), false);
    }

    public EntityWaypoint.Builder add(CppEntity entity) {
      return new EntityWaypoint.Builder(CalvitiaCpp_WrapperJNI.EntityWaypoint_Builder_add__SWIG_5(swigCPtr, this, CppEntity.getCPtr(entity), entity), false);
    }

    public EntityWaypoint build() {
      // A zero handle yields null; otherwise the waypoint comes back owning its handle.
      long cPtr = CalvitiaCpp_WrapperJNI.EntityWaypoint_Builder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new EntityWaypoint(cPtr, true);
    }

  }

}
