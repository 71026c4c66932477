/*
 * Java proxy for a native building-data callback. The public constructor allocates the native
 * object and registers this instance as its director. onBuildingDataReady and
 * onBuildingDataFailure forward into native code with the stored address. Ownership is kept in a
 * private flag that changes only through swigSetCMemOwn, which delete, swigDirectorDisconnect and
 * the ownership methods use.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BuildingDataCallback;

public class NativeBuildingDataCallback implements BuildingDataCallback {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected NativeBuildingDataCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null proxy, so native code receives a zero address rather than Java throwing
   * an exception.
   */
  protected static long getCPtr(NativeBuildingDataCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeBuildingDataCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigSetCMemOwn(false);
    delete();
  }

  public void swigReleaseOwnership() {
    swigSetCMemOwn(false);
    CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigSetCMemOwn(true);
    CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeBuildingDataCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeBuildingDataCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onBuildingDataReady(CppBuildingData data) {
    // The data object is passed both as its address and as itself, so it stays reachable while the
    // native call runs.
    CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_onBuildingDataReady(swigCPtr, this, CppBuildingData.getCPtr(data), data);
  }

  public void onBuildingDataFailure(int error, String errorMessage) {
    CalvitiaCpp_WrapperJNI.NativeBuildingDataCallback_onBuildingDataFailure(swigCPtr, this, error, errorMessage);
  }

}
