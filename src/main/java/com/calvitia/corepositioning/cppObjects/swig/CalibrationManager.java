/*
 * Drives a native calibration session from Java. The constructor binds it to a
 * CalvitiaPositioningCpp area. Each method sends its arguments to a matching
 * CalvitiaCpp_WrapperJNI call, turning wrapped objects into native pointers through getCPtr. The
 * wrapper owns the native object it creates and frees it in delete, which finalize also calls.
 * Results that are native objects come back as new owning wrappers, or as null when the native
 * side returns a zero pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CalibrationManager {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CalibrationManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalibrationManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before the native free and the pointer is zeroed afterwards, so a later
   * call or the finalizer does nothing. The synchronized modifier stops two threads from freeing
   * the same object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CalibrationManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CalibrationManager(CalvitiaPositioningCpp _positioningArea) {
    this(CalvitiaCpp_WrapperJNI.new_CalibrationManager(CalvitiaPositioningCpp.getCPtr(_positioningArea), _positioningArea), true);
  }

  public void init(Zone locationit) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_init(swigCPtr, this, Zone.getCPtr(locationit), locationit);
  }

  /**
   * The mode is sent as its swigValue, so a null mode throws NullPointerException before any
   * native call. A null startPoint is sent as pointer 0.
   */
  public boolean start(Common.CalibrationMode mode, Zone startPoint, int poiId) {
    return CalvitiaCpp_WrapperJNI.CalibrationManager_start__SWIG_0(swigCPtr, this, mode.swigValue(), Zone.getCPtr(startPoint), startPoint, poiId);
  }

  /**
   * The shorter overloads go to separate native entry points that leave out the later arguments.
   */
  public boolean start(Common.CalibrationMode mode, Zone startPoint) {
    return CalvitiaCpp_WrapperJNI.CalibrationManager_start__SWIG_1(swigCPtr, this, mode.swigValue(), Zone.getCPtr(startPoint), startPoint);
  }

  public boolean start(Common.CalibrationMode mode) {
    return CalvitiaCpp_WrapperJNI.CalibrationManager_start__SWIG_2(swigCPtr, this, mode.swigValue());
  }

  public void stopRecording() {
    CalvitiaCpp_WrapperJNI.CalibrationManager_stopRecording(swigCPtr, this);
  }

  public void processData() {
    CalvitiaCpp_WrapperJNI.CalibrationManager_processData(swigCPtr, this);
  }

  public void clearCalibrationMode() {
    CalvitiaCpp_WrapperJNI.CalibrationManager_clearCalibrationMode(swigCPtr, this);
  }

  public void setGroundTruth(String id) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_setGroundTruth(swigCPtr, this, id);
  }

  public void addDescription(String descriptionIn) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_addDescription(swigCPtr, this, descriptionIn);
  }

  public void setApproxPath(MercatorZoneVector path) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_setApproxPath(swigCPtr, this, MercatorZoneVector.getCPtr(path), path);
  }

  public FloorHeatMap getFloorCalibrationHeatMap(int floorId) {
    // Callers must check for null. A non-null result owns its native pointer and frees it on
    // delete.
    long cPtr = CalvitiaCpp_WrapperJNI.CalibrationManager_getFloorCalibrationHeatMap(swigCPtr, this, floorId);
    return (cPtr == 0) ? null : new FloorHeatMap(cPtr, true);
  }

  public MercatorZoneVector getCalibrationRoute(MercatorZone start, MercatorZone dest) {
    long cPtr = CalvitiaCpp_WrapperJNI.CalibrationManager_getCalibrationRoute(swigCPtr, this, MercatorZone.getCPtr(start), start, MercatorZone.getCPtr(dest), dest);
    return (cPtr == 0) ? null : new MercatorZoneVector(cPtr, true);
  }

  public void updateWalkingSpeed(float speed) {
    CalvitiaCpp_WrapperJNI.CalibrationManager_updateWalkingSpeed(swigCPtr, this, speed);
  }

  public float getVelocity() {
    return CalvitiaCpp_WrapperJNI.CalibrationManager_getVelocity(swigCPtr, this);
  }

}
