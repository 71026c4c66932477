/*
 * Forwards position changes, position animation events and visibility changes to a native callback
 * object addressed by swigCPtr. The public constructor creates the native object, owned by Java,
 * and connects it to this instance. Delete frees it only while swigCMemOwn is true, finalize calls
 * delete, and swigReleaseOwnership and swigTakeOwnership move the freeing duty through
 * change_ownership.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;

/**
 * Native-backed PositioningCallback, linked back to this Java instance when constructed.
 */
public class NativePositioningCallback implements PositioningCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativePositioningCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativePositioningCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the wrapper is collected; that frees the native object only if this wrapper
   * still owns it.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativePositioningCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativePositioningCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativePositioningCallback_change_ownership(this, swigCPtr, true);
  }

  public NativePositioningCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativePositioningCallback(), true);
    CalvitiaCpp_WrapperJNI.NativePositioningCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onPositionChange(Position position) {
    // The position goes across as native address and Java reference, and a null position is sent
    // as address 0.
    CalvitiaCpp_WrapperJNI.NativePositioningCallback_onPositionChange(swigCPtr, this, Position.getCPtr(position), position);
  }

  public void onPositionAnimationEvent(Position position, boolean animationStopEvent) {
    // animationStopEvent passes through unchanged, and the position is handled the same way as in
    // onPositionChange.
    CalvitiaCpp_WrapperJNI.NativePositioningCallback_onPositionAnimationEvent(swigCPtr, this, Position.getCPtr(position), position, animationStopEvent);
  }

  public void setPositionVisibility(boolean visible) {
    CalvitiaCpp_WrapperJNI.NativePositioningCallback_setPositionVisibility(swigCPtr, this, visible);
  }

}
