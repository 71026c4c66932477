/*
 * Wraps a native callback object and forwards onMarketingDataReady, with a property id, a success
 * flag and an error message, through its stored pointer. delete, also run from finalize, frees the
 * native object only when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MarketingDataCallback {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MarketingDataCallback(long cptr, boolean ownership) {
    swigCMemOwn = ownership;
    swigCPtr = cptr;
  }

  protected static long getCPtr(MarketingDataCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MarketingDataCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void onMarketingDataReady(int propId, boolean success, String errorMsg) {
    CalvitiaCpp_WrapperJNI.MarketingDataCallback_onMarketingDataReady(swigCPtr, this, propId, success, errorMsg);
  }

}
