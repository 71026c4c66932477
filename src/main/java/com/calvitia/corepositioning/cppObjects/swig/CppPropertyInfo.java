/*
 * Wraps a native property-description object and exposes its id, file size, centroid, lat/long
 * bounds, building map, version limit, positioning mode, display flags, corner points and name.
 * Each getter passes the stored native address to a CalvitiaCpp_WrapperJNI call. Results differ in
 * ownership: most object results are owned by their new wrapper, but the building map is not.
 * Memory handling through delete() and finalize() follows the same flag-and-zero scheme as the
 * other wrappers.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppPropertyInfo {
  /**
   * Native address; 0 once delete() has run or if none was given.
   */
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CppPropertyInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppPropertyInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees native memory; either way the address is zeroed so later calls
   * pass 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppPropertyInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getPropertyId(swigCPtr, this);
  }

  public float getFileSize() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getFileSize(swigCPtr, this);
  }

  public Mercator getCentroid() {
    // Wrapped as owned without a zero check, so a 0 result gives a non-null Mercator holding
    // address 0.
    return new Mercator(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getCentroid(swigCPtr, this), true);
  }

  public double getMinLatitude() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getMinLatitude(swigCPtr, this);
  }

  public double getMaxLatitude() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getMaxLatitude(swigCPtr, this);
  }

  public double getMinLongitude() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getMinLongitude(swigCPtr, this);
  }

  public double getMaxLongitude() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getMaxLongitude(swigCPtr, this);
  }

  public BuildingInfoMap getBuildingInfoMap() {
    // Ownership false: the map wrapper never frees this memory, so it must not be used after this
    // object's native memory is freed.
    return new BuildingInfoMap(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getBuildingInfoMap(swigCPtr, this), false);
  }

  public int getPropertyDataMaxVersion() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getPropertyDataMaxVersion(swigCPtr, this);
  }

  public PositioningMode getPositioningMode() {
    // Maps the native integer to a PositioningMode constant; an unknown value throws
    // IllegalArgumentException.
    return PositioningMode.swigToEnum(CalvitiaCpp_WrapperJNI.CppPropertyInfo_getPositioningMode(swigCPtr, this));
  }

  public boolean isDisplayMultipleBuildings() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_isDisplayMultipleBuildings(swigCPtr, this);
  }

  public float getPoiFadeZoomTh() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getPoiFadeZoomTh(swigCPtr, this);
  }

  public Mercator getSouthWestMostPoint() {
    // Either corner may be absent: a 0 result becomes null, else an owning Mercator.
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyInfo_getSouthWestMostPoint(swigCPtr, this);
    return (cPtr == 0) ? null : new Mercator(cPtr, true);
  }

  public Mercator getNorthEastMostPoint() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyInfo_getNorthEastMostPoint(swigCPtr, this);
    return (cPtr == 0) ? null : new Mercator(cPtr, true);
  }

  public String getName() {
    return CalvitiaCpp_WrapperJNI.CppPropertyInfo_getName(swigCPtr, this);
  }

}
