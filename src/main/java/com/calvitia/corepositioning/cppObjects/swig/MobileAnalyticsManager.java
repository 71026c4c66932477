/*
 * Holds a native analytics manager and forwards the device id, app version, a callback, and
 * screen, search, marketing and map events to it. Each call passes the stored pointer. The owned
 * flag set by the public constructor makes delete or finalize free the native manager exactly
 * once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MobileAnalyticsCallback;

public class MobileAnalyticsManager {
  protected MobileAnalyticsManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null manager maps to a zero pointer instead of throwing.
   */
  protected static long getCPtr(MobileAnalyticsManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * After the first call the pointer is zeroed, so an explicit delete followed by finalize frees
   * nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MobileAnalyticsManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public MobileAnalyticsManager() {
    this(CalvitiaCpp_WrapperJNI.new_MobileAnalyticsManager(), true);
  }

  public void setCallback(MobileAnalyticsCallback callback) {
// The Java callback is first wrapped as a native callback object. Its ownership is then released
// before the pointer is handed over, so the native manager is not given an object that its
// short-lived local wrapper still claims.
NativeMobileAnalyticsCallback _callback = CalvitiaCpp_Wrapper.makeNative(callback);
_callback.swigReleaseOwnership();
CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_setCallback(swigCPtr, this, NativeMobileAnalyticsCallback.getCPtr(_callback), _callback);
  }

  public void setDeviceId(String deviceId) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_setDeviceId(swigCPtr, this, deviceId);
  }

  public void setAppVersion(String version, String build) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_setAppVersion(swigCPtr, this, version, build);
  }

  /**
   * With a content bundle, a null _content is passed as a zero pointer through getCPtr; the
   * overload below sends only the name.
   */
  public void updateCurrentScreen(String name, AnalyticsBundleContent _content) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_updateCurrentScreen__SWIG_0(swigCPtr, this, name, AnalyticsBundleContent.getCPtr(_content), _content);
  }

  public void updateCurrentScreen(String name) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_updateCurrentScreen__SWIG_1(swigCPtr, this, name);
  }

  /**
   * The overload without details calls its own native entry rather than passing a placeholder
   * string.
   */
  public void addSearchEvent(String type, String name, String details) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addSearchEvent__SWIG_0(swigCPtr, this, type, name, details);
  }

  public void addSearchEvent(String type, String name) {
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addSearchEvent__SWIG_1(swigCPtr, this, type, name);
  }

  public void addMarketingAnalyticsEvent(String eventInstanceId, String eventName, float eventCertaintyIndex, Common.MarketingInteractionType interactionType) {
    // Enums cross as their swigValue integers, so a null interactionType throws
    // NullPointerException here.
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addMarketingAnalyticsEvent(swigCPtr, this, eventInstanceId, eventName, eventCertaintyIndex, interactionType.swigValue());
  }

  public void addMapAnalyticsEvent(Waypoint wp, Common.MapAnalyticsActionType action) {
    // A null waypoint becomes a zero pointer, but a null action throws NullPointerException on
    // swigValue.
    CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_addMapAnalyticsEvent(swigCPtr, this, Waypoint.getCPtr(wp), wp, action.swigValue());
  }

  public boolean isBeingDestroyed() {
    return CalvitiaCpp_WrapperJNI.MobileAnalyticsManager_isBeingDestroyed(swigCPtr, this);
  }

}
