/*
 * Reads a building id, a version and an item vector from a native response addressed by swigCPtr.
 * The native response is freed on delete or finalization only when swigCMemOwn is true.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native ParsedBuildingDataResponse. Each call passes swigCPtr and this to the
 * native side.
 */
public class ParsedBuildingDataResponse {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParsedBuildingDataResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedBuildingDataResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native delete and swigCPtr is zeroed afterwards, so repeated
   * calls free the object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_ParsedBuildingDataResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataResponse_getBuildingId(swigCPtr, this);
  }

  public int getVersion() {
    return CalvitiaCpp_WrapperJNI.ParsedBuildingDataResponse_getVersion(swigCPtr, this);
  }

  public ParsedBuildingDataItemVector getDataItems() {
    // The vector wrapper is created without ownership, so deleting or collecting it never frees
    // the native vector.
    return new ParsedBuildingDataItemVector(CalvitiaCpp_WrapperJNI.ParsedBuildingDataResponse_getDataItems(swigCPtr, this), false);
  }

}
