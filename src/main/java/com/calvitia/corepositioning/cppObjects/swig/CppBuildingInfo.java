/*
 * Wraps a native building description and exposes it as an IZone. Each getter passes the stored
 * pointer to a CalvitiaCpp_WrapperJNI call and returns ids, fade-zoom thresholds, the highest
 * building-data version, the positioning mode or the name. Objects that come back are wrapped as
 * owning or non-owning, as each getter marks them. The wrapper frees its own native object in
 * delete, which is also reached from finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppBuildingInfo implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppBuildingInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppBuildingInfo obj) {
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
        CalvitiaCpp_WrapperJNI.delete_CppBuildingInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes only the pointer, not this, and returns the native address of the object viewed through
   * its IZone interface.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public CppBuildingInfo() {
    this(CalvitiaCpp_WrapperJNI.new_CppBuildingInfo(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getFloorId(swigCPtr, this);
  }

  public int getDefaultFloorId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getDefaultFloorId(swigCPtr, this);
  }

  public Mercator getCentroid() {
    // Owning wrapper: the returned Mercator frees its native object when it is deleted or
    // collected.
    return new Mercator(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getCentroid(swigCPtr, this), true);
  }

  public FloorInfoMap getFloorInfoMap() {
    // Marked as not owning, so deleting or collecting the returned map frees nothing, and its
    // native memory stays with the native side.
    return new FloorInfoMap(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getFloorInfoMap(swigCPtr, this), false);
  }

  public IntVector getFloorIds() {
    // Owning wrapper, unlike the floor info map above.
    return new IntVector(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getFloorIds(swigCPtr, this), true);
  }

  public float getBuildingFadeZoomStartTh() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getBuildingFadeZoomStartTh(swigCPtr, this);
  }

  public float getBuildingFadeZoomMidTh() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getBuildingFadeZoomMidTh(swigCPtr, this);
  }

  public float getBuildingFadeZoomEndTh() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getBuildingFadeZoomEndTh(swigCPtr, this);
  }

  public float getPoiFadeZoomStartTh() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getPoiFadeZoomStartTh(swigCPtr, this);
  }

  public float getPoiFadeZoomEndTh() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getPoiFadeZoomEndTh(swigCPtr, this);
  }

  public int getBuildingDataMaxVersion() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getBuildingDataMaxVersion(swigCPtr, this);
  }

  public PositioningMode getPositioningMode() {
    // The native integer is turned into a PositioningMode constant through that type's swigToEnum
    // lookup.
    return PositioningMode.swigToEnum(CalvitiaCpp_WrapperJNI.CppBuildingInfo_getPositioningMode(swigCPtr, this));
  }

  public String getName() {
    return CalvitiaCpp_WrapperJNI.CppBuildingInfo_getName(swigCPtr, this);
  }

}
