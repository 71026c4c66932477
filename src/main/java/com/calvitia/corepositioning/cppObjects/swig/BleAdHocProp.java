/*
 * Proxy for a native BleAdHocProp: construction allocates and owns the native object, the three
 * setters write bssid, receive power and transmit power into it, and delete() releases it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native BleAdHocProp. Each call passes swigCPtr and this to the native side.
 */
public class BleAdHocProp {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BleAdHocProp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleAdHocProp obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing because swigCPtr is zeroed after the first; a non-owning proxy only
   * drops its pointer without freeing anything.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BleAdHocProp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public BleAdHocProp() {
    this(CalvitiaCpp_WrapperJNI.new_BleAdHocProp(), true);
  }

  public void setBssid(String value) {
    CalvitiaCpp_WrapperJNI.BleAdHocProp_setBssid(swigCPtr, this, value);
  }

  public void setRxPower(int value) {
    CalvitiaCpp_WrapperJNI.BleAdHocProp_setRxPower(swigCPtr, this, value);
  }

  public void setTxPower(int value) {
    CalvitiaCpp_WrapperJNI.BleAdHocProp_setTxPower(swigCPtr, this, value);
  }

}
