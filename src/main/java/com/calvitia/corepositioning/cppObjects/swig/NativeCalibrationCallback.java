/*
 * Java side of a native calibration callback. The constructor builds the native object and hooks
 * this proxy to it as director; each method then hands its arguments to CalvitiaCpp_WrapperJNI
 * with the stored address. Packages are sent as an ObjectDataMap tagged by an int, region and
 * heat-map updates carry a count, and Position events carry an error flag. Ownership of the native
 * object follows swigCMemOwn, which delete checks before freeing anything.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalibrationCallback;

public class NativeCalibrationCallback implements CalibrationCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeCalibrationCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeCalibrationCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that calls from finalize and from user code cannot both free the same address.
   * The first caller clears ownership before freeing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeCalibrationCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeCalibrationCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeCalibrationCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_director_connect(this, swigCPtr, true, true);
  }

  public void sendPackage(int whatPackage, ObjectDataMap odm) {
    // A null odm yields address 0 from getCPtr, so the native side gets a zero map address.
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_sendPackage(swigCPtr, this, whatPackage, ObjectDataMap.getCPtr(odm), odm);
  }

  public void onUpdatedCalibrationRegions(int updatedCount) {
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_onUpdatedCalibrationRegions(swigCPtr, this, updatedCount);
  }

  public void onUpdatedCalibrationHeatMap(int updatedCount) {
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_onUpdatedCalibrationHeatMap(swigCPtr, this, updatedCount);
  }

  public void onPositionAnimationEvent(Position pos, boolean withError) {
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_onPositionAnimationEvent(swigCPtr, this, Position.getCPtr(pos), pos, withError);
  }

  public void onCalibrationRouteComplete() {
    CalvitiaCpp_WrapperJNI.NativeCalibrationCallback_onCalibrationRouteComplete(swigCPtr, this);
  }

}
