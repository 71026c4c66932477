/*
 * Forwards download and update requests for property lists, property, building and calibration
 * data, and marketing content to a native callback object addressed by swigCPtr. The boolean
 * results come straight from native code. Construction creates and connects the native object with
 * Java owning it. Delete frees it only while swigCMemOwn is true and zeroes swigCPtr, finalize
 * calls delete, and swigReleaseOwnership and swigTakeOwnership move the freeing duty and inform
 * the native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NetworkCallback;

/**
 * Native-backed NetworkCallback, linked back to this Java instance when constructed.
 */
public class NativeNetworkCallback implements NetworkCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeNetworkCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeNetworkCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a finalizer thread and an explicit caller cannot both pass the ownership
   * check and free the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeNetworkCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Java stops freeing the native object, and change_ownership with false reports that change to
   * the native side.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeNetworkCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeNetworkCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeNetworkCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeNetworkCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeNetworkCallback_director_connect(this, swigCPtr, true, true);
  }

  public boolean downloadPropertyList() {
    // Each download method returns the native result unchanged, and ids go across as plain ints.
    return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadPropertyList(swigCPtr, this);
  }

  public boolean downloadPropertyData(int propertyId) {
    return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadPropertyData(swigCPtr, this, propertyId);
  }

  public boolean downloadBuildingData(int buildingId) {
    return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadBuildingData(swigCPtr, this, buildingId);
  }

  public boolean downloadBuildingCalibrationData(int buildingId) {
    return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadBuildingCalibrationData(swigCPtr, this, buildingId);
  }

  public boolean updateBuildingCalibrationRegions(int buildingId) {
    return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_updateBuildingCalibrationRegions(swigCPtr, this, buildingId);
  }

  public boolean downloadBuildingCalibrationHexs(int buildingId) {
    return CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadBuildingCalibrationHexs(swigCPtr, this, buildingId);
  }

  public void downloadMarketingContent(ContentType contentType, Common.MapDataType mapDataType, int id, OnContentDownloadListener listener) {
    // Both enums go across as swigValue integers, so a null contentType or mapDataType throws
    // NullPointerException before the native call; a null listener is sent as address 0.
    CalvitiaCpp_WrapperJNI.NativeNetworkCallback_downloadMarketingContent(swigCPtr, this, contentType.swigValue(), mapDataType.swigValue(), id, OnContentDownloadListener.getCPtr(listener), listener);
  }

}
