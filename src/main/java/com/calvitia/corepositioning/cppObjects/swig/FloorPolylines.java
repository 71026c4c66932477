/*
 * Java handle over a native floor polylines object that also acts as an IZone. It exposes the
 * property, building and floor ids, the x and y offsets and the polyline map, each through a
 * CalvitiaCpp_WrapperJNI call on swigCPtr. The public constructor allocates a new native object
 * and owns it. The protected one wraps an existing address with the given ownership, which
 * swigSetCMemOwn can later change.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolylines implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected FloorPolylines(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolylines obj) {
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
    // Frees only when owned and clears the flag first, so finalize after an explicit delete is a
    // no-op. The pointer is zeroed either way.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_FloorPolylines(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passes only swigCPtr, not this, and returns the address native code gives for the IZone view,
   * rather than swigCPtr itself.
   */
  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public FloorPolylines() {
    this(CalvitiaCpp_WrapperJNI.new_FloorPolylines(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getFloorId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.FloorPolylines_getYOffset(swigCPtr, this);
  }

  public PolylineMap getPolylines() {
    // The PolylineMap is created with ownership false, so deleting or finalizing it never calls
    // the native delete for the map.
    return new PolylineMap(CalvitiaCpp_WrapperJNI.FloorPolylines_getPolylines(swigCPtr, this), false);
  }

}
