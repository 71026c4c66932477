/*
 * Sends marketing content requests and marketing events from Java into a native callback object
 * addressed by swigCPtr. The public constructor creates that object with Java as owner and
 * connects it to this instance. Delete frees it at most once, finalize calls delete, and the
 * ownership methods hand the freeing duty between the two sides through change_ownership.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;

/**
 * Native-backed MarketingEventCallback, linked back to this Java instance when constructed.
 */
public class NativeMarketingEventCallback implements MarketingEventCallback {
  /**
   * Native address of the callback. It is 0 after delete, and every forwarding method passes it on
   * as is.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeMarketingEventCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeMarketingEventCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeMarketingEventCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeMarketingEventCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeMarketingEventCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_director_connect(this, swigCPtr, true, true);
  }

  public void onMarketingContentRequest(int contentId, MarketingDataCallback callback) {
    // The callback goes over as its native address plus the Java reference, and a null callback is
    // sent as address 0.
    CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_onMarketingContentRequest(swigCPtr, this, contentId, MarketingDataCallback.getCPtr(callback), callback);
  }

  public void onMarketingEvent(int eventType, String eventId, String eventToken) {
    CalvitiaCpp_WrapperJNI.NativeMarketingEventCallback_onMarketingEvent(swigCPtr, this, eventType, eventId, eventToken);
  }

}
