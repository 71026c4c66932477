/*
 * A handle, open to subclassing, for a native assisted-positioning callback. Construction creates
 * the native object and connects it to this instance. Each public method forwards its arguments to
 * the native implementation of the same name. The methods cover Wi-Fi and BLE requests, a
 * floor-change confirmation request and response, toggles for assisted floor selection and
 * detection, and a request, response and selection for nearby floor-detection entities. Release
 * and take flip the owned flag and inform the native side, as in the other callback classes.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.AssistedPositioningCallback;

public class NativeAssistedPositioningCallback implements AssistedPositioningCallback {
  protected NativeAssistedPositioningCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeAssistedPositioningCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only while it is owned; either way the pointer is zeroed, so repeated
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeAssistedPositioningCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  /**
   * Zeroes the pointer without freeing anything, since the owned flag is cleared first.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Once ownership is released, neither delete nor finalize on this handle frees the native
   * callback.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeAssistedPositioningCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeAssistedPositioningCallback(), true);
    // Needs the swigCPtr set by the this(...) call, hence its position after it.
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_director_connect(this, swigCPtr, true, true);
  }

  /**
   * Both flags are forwarded unchanged; Java does not check how they combine.
   */
  public void requestWiFiConnectivity(boolean permitPrompts, boolean useLimitedFunctionality) {
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_requestWiFiConnectivity(swigCPtr, this, permitPrompts, useLimitedFunctionality);
  }

  public void requestEnableBle(boolean permitPrompting, boolean useLimitedFunctionality) {
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_requestEnableBle(swigCPtr, this, permitPrompting, useLimitedFunctionality);
  }

  /**
   * The floor is identified by an int uid; its counterpart carrying a
   * FloorChangeConfirmationResponse object is the method below.
   */
  public void requestFloorChangeConfirmation(int targetFloorUid) {
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_requestFloorChangeConfirmation(swigCPtr, this, targetFloorUid);
  }

  public void floorChangeConfirmationResponse(FloorChangeConfirmationResponse response) {
    // The response crosses as a pointer, and a null response becomes 0 through getCPtr.
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_floorChangeConfirmationResponse(swigCPtr, this, FloorChangeConfirmationResponse.getCPtr(response), response);
  }

  public void setAllowAssistedFloorSelection(boolean enableOffers) {
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_setAllowAssistedFloorSelection(swigCPtr, this, enableOffers);
  }

  /**
   * prompt is forwarded as a raw int with no range check in Java.
   */
  public void onAssistedFloorSelectionEvent(int prompt) {
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_onAssistedFloorSelectionEvent(swigCPtr, this, prompt);
  }

  public void setFloorDetectionAssistance(boolean enableAssistance) {
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_setFloorDetectionAssistance(swigCPtr, this, enableAssistance);
  }

  public void requestNearbyFloorDetectionEntities() {
    // Takes no arguments; the payload for nearby entities travels through
    // nearbyFloorDetectionEntitiesResponse instead.
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_requestNearbyFloorDetectionEntities(swigCPtr, this);
  }

  public void nearbyFloorDetectionEntitiesResponse(FloorDetectionEntitiesResponse response) {
    // As with the other response objects, null becomes a zero pointer rather than an exception.
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_nearbyFloorDetectionEntitiesResponse(swigCPtr, this, FloorDetectionEntitiesResponse.getCPtr(response), response);
  }

  public void onSelectedFloorDetectionEntity(SelectedBuildingEntitiesResponse entityBuildingResponse) {
    // A null entityBuildingResponse is passed as 0 through getCPtr.
    CalvitiaCpp_WrapperJNI.NativeAssistedPositioningCallback_onSelectedFloorDetectionEntity(swigCPtr, this, SelectedBuildingEntitiesResponse.getCPtr(entityBuildingResponse), entityBuildingResponse);
  }

}
