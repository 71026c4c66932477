/*
 * Wraps a native record of three integers, building, floor and entity ids, with getters and
 * setters that read and write the native object directly through JNI. The native object is freed
 * by delete or finalize when this wrapper owns it; the public constructor always creates an owned,
 * default-constructed record.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class SelectedBuildingEntitiesResponse {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SelectedBuildingEntitiesResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SelectedBuildingEntitiesResponse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // This call does nothing once delete has zeroed the pointer.
    delete();
  }

  /**
   * The flag is cleared before the native delete and the pointer is zeroed afterwards, so repeated
   * calls free the record at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_SelectedBuildingEntitiesResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public SelectedBuildingEntitiesResponse() {
    this(CalvitiaCpp_WrapperJNI.new_SelectedBuildingEntitiesResponse(), true);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.SelectedBuildingEntitiesResponse_getBuildingId(swigCPtr, this);
  }

  public void setBuildingId(int buildingId) {
    CalvitiaCpp_WrapperJNI.SelectedBuildingEntitiesResponse_setBuildingId(swigCPtr, this, buildingId);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.SelectedBuildingEntitiesResponse_getFloorId(swigCPtr, this);
  }

  public void setFloorId(int floorId) {
    CalvitiaCpp_WrapperJNI.SelectedBuildingEntitiesResponse_setFloorId(swigCPtr, this, floorId);
  }

  public int getEntityId() {
    return CalvitiaCpp_WrapperJNI.SelectedBuildingEntitiesResponse_getEntityId(swigCPtr, this);
  }

  public void setEntityId(int entityId) {
    CalvitiaCpp_WrapperJNI.SelectedBuildingEntitiesResponse_setEntityId(swigCPtr, this, entityId);
  }

}
