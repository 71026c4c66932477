/*
 * Wraps a native calibration cell that holds a floor id, x, y and z indices and WiFi and BLE
 * counts, each set and read by separate JNI calls on the stored address. incrementHex passes a
 * WiFi and a BLE amount in one call. The wrapper owns every cell its public constructors create
 * and releases it in delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CalibrationHex {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected CalibrationHex(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalibrationHex obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and clears ownership before calling the native delete, so concurrent or repeated
   * calls release the cell at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CalibrationHex(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Sets all six fields at once; the two-argument form below takes only a floor id and a BLE count
   * and leaves the other fields to the native constructor.
   */
  public CalibrationHex(int pFloorId, int pXIdx, int pYIdx, int pZIdx, int pNumWifi, int pNumBle) {
    this(CalvitiaCpp_WrapperJNI.new_CalibrationHex__SWIG_0(pFloorId, pXIdx, pYIdx, pZIdx, pNumWifi, pNumBle), true);
  }

  public CalibrationHex(int pFloorId, int pNumBle) {
    this(CalvitiaCpp_WrapperJNI.new_CalibrationHex__SWIG_1(pFloorId, pNumBle), true);
  }

  public CalibrationHex() {
    this(CalvitiaCpp_WrapperJNI.new_CalibrationHex__SWIG_2(), true);
  }

  /**
   * Each setter writes straight through to the native cell; nothing is cached in Java, so getters
   * read the native value.
   */
  public void setFloorId(int pFloorId) {
    CalvitiaCpp_WrapperJNI.CalibrationHex_setFloorId(swigCPtr, this, pFloorId);
  }

  public void setXIdx(int pXIdx) {
    CalvitiaCpp_WrapperJNI.CalibrationHex_setXIdx(swigCPtr, this, pXIdx);
  }

  public void setYIdx(int pYIdx) {
    CalvitiaCpp_WrapperJNI.CalibrationHex_setYIdx(swigCPtr, this, pYIdx);
  }

  public void setZIdx(int pZIdx) {
    CalvitiaCpp_WrapperJNI.CalibrationHex_setZIdx(swigCPtr, this, pZIdx);
  }

  public void setNumWifi(int pNumWifi) {
    CalvitiaCpp_WrapperJNI.CalibrationHex_setNumWifi(swigCPtr, this, pNumWifi);
  }

  public void setNumBle(int pNumBle) {
    CalvitiaCpp_WrapperJNI.CalibrationHex_setNumBle(swigCPtr, this, pNumBle);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CalibrationHex_getFloorId(swigCPtr, this);
  }

  public int getXIdx() {
    return CalvitiaCpp_WrapperJNI.CalibrationHex_getXIdx(swigCPtr, this);
  }

  public int getYIdx() {
    return CalvitiaCpp_WrapperJNI.CalibrationHex_getYIdx(swigCPtr, this);
  }

  public int getZIdx() {
    return CalvitiaCpp_WrapperJNI.CalibrationHex_getZIdx(swigCPtr, this);
  }

  public int getNumWifi() {
    return CalvitiaCpp_WrapperJNI.CalibrationHex_getNumWifi(swigCPtr, this);
  }

  public int getNumBle() {
    return CalvitiaCpp_WrapperJNI.CalibrationHex_getNumBle(swigCPtr, this);
  }

  public void incrementHex(int pWifi, int pBle) {
    CalvitiaCpp_WrapperJNI.CalibrationHex_incrementHex(swigCPtr, this, pWifi, pBle);
  }

}
