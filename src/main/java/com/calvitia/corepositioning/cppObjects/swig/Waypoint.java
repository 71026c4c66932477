/*
 * Wraps a native waypoint that holds property and building ids, a name and a vector of map
 * locations. Outside the package, waypoints come from the nested Builder, which collects locations
 * until build returns an owning Waypoint, or from clone. VectorBuilder gathers several waypoints
 * into a WaypointVector. Each wrapper frees its native object on delete or finalize only while it
 * owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Waypoint {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Waypoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Waypoint obj) {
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
        CalvitiaCpp_WrapperJNI.delete_Waypoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.Waypoint_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.Waypoint_getBuildingId(swigCPtr, this);
  }

  /**
   * A zero pointer gives null. Otherwise each call yields a new vector wrapper that owns its
   * native memory.
   */
  public MercatorZoneVector getLocations() {
    long cPtr = CalvitiaCpp_WrapperJNI.Waypoint_getLocations(swigCPtr, this);
    return (cPtr == 0) ? null : new MercatorZoneVector(cPtr, true);
  }

  public String getName() {
    return CalvitiaCpp_WrapperJNI.Waypoint_getName(swigCPtr, this);
  }

  /**
   * Does not call Object.clone, so no Cloneable check applies. The copy is made natively and
   * returned as an owning Waypoint, or as null for a zero pointer.
   */
  public Waypoint clone() {
    long cPtr = CalvitiaCpp_WrapperJNI.Waypoint_clone(swigCPtr, this);
    return (cPtr == 0) ? null : new Waypoint(cPtr, true);
  }

  public static class Builder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_Waypoint_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_Waypoint_Builder(), true);
    }

    /**
     * The returned Builder has ownership off, so deleting or collecting it frees nothing; this
     * builder keeps the job of freeing the native builder. A null location is passed on as pointer
     * 0.
     */
    public Builder addLocation(IMercatorZone location, String labelName) {
      return new Builder(CalvitiaCpp_WrapperJNI.Waypoint_Builder_addLocation__SWIG_0(swigCPtr, this, (location == null) ? 0 : location.IMercatorZone_GetInterfaceCPtr(), location, labelName), false);
    }

    public Builder addLocation(IMercatorZone location) {
      return new Builder(CalvitiaCpp_WrapperJNI.Waypoint_Builder_addLocation__SWIG_1(swigCPtr, this, (location == null) ? 0 : location.IMercatorZone_GetInterfaceCPtr(), location), false);
    }

    /**
     * Returns an owning Waypoint, or null when native code yields a zero pointer. The builder
     * wrapper still holds and owns its own pointer afterwards.
     */
    public Waypoint build() {
      long cPtr = CalvitiaCpp_WrapperJNI.Waypoint_Builder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new Waypoint(cPtr, true);
    }

  }

  public static class VectorBuilder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected VectorBuilder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VectorBuilder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_Waypoint_VectorBuilder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public VectorBuilder() {
      this(CalvitiaCpp_WrapperJNI.new_Waypoint_VectorBuilder(), true);
    }

    /**
     * As with Builder.addLocation, the returned wrapper does not own its native object. The
     * Waypoint is passed along with its pointer, so it stays reachable during the call.
     */
    public VectorBuilder add(Waypoint waypoint) {
      return new VectorBuilder(CalvitiaCpp_WrapperJNI.Waypoint_VectorBuilder_add(swigCPtr, this, Waypoint.getCPtr(waypoint), waypoint), false);
    }

    public WaypointVector build() {
      long cPtr = CalvitiaCpp_WrapperJNI.Waypoint_VectorBuilder_build(swigCPtr, this);
      return (cPtr == 0) ? null : new WaypointVector(cPtr, true);
    }

  }

}
