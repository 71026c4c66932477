/*
 * Wraps a native zone built from property, building and floor ids and lets it be used through the
 * IZone interface. Getters and has* checks each make one JNI call with the stored pointer. clone
 * copies any IZone into a new owned Zone by going through its interface pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Zone implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Zone(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Zone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean value) {
    swigCMemOwn = value;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Same once-only release as the other wrappers: ownership is cleared before delete_Zone and the
   * pointer is zeroed afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Zone(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the pointer converted to the IZone interface type, which clone passes to native code
   * instead of swigCPtr.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Zone_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public Zone() {
    this(CalvitiaCpp_WrapperJNI.new_Zone__SWIG_0(), true);
  }

  public Zone(Zone other) {
    this(CalvitiaCpp_WrapperJNI.new_Zone__SWIG_1(Zone.getCPtr(other), other), true);
  }

  /**
   * Passes the three ids to the native constructor as given.
   */
  public Zone(int propertyId, int buildingId, int floorId) {
    this(CalvitiaCpp_WrapperJNI.new_Zone__SWIG_2(propertyId, buildingId, floorId), true);
  }

  /**
   * Nothing is cached in Java, so each getter and has* query reflects the native object at the
   * time of the call.
   */
  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.Zone_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.Zone_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.Zone_getFloorId(swigCPtr, this);
  }

  public boolean hasPropertyId() {
    return CalvitiaCpp_WrapperJNI.Zone_hasPropertyId(swigCPtr, this);
  }

  public boolean hasBuildingId() {
    return CalvitiaCpp_WrapperJNI.Zone_hasBuildingId(swigCPtr, this);
  }

  public boolean hasFloorId() {
    return CalvitiaCpp_WrapperJNI.Zone_hasFloorId(swigCPtr, this);
  }

  /**
   * Accepts any IZone, not only Zone, by using its interface pointer; a null zone throws
   * NullPointerException at that call, and the result owns its native copy.
   */
  public static Zone clone(IZone zone) {
    return new Zone(CalvitiaCpp_WrapperJNI.Zone_clone(zone.IZone_GetInterfaceCPtr(), zone), true);
  }

}
