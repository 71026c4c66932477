/*
 * Wraps a native BLE ad hoc callback object behind a Java proxy that holds its address and an
 * ownership flag. The public constructor allocates the native object and connects this proxy to it
 * as director. Each BleAdHocCallback method then forwards through CalvitiaCpp_WrapperJNI with that
 * address and this reference. delete, finalize and the ownership methods all read or change the
 * same two fields, so the address must be nonzero whenever a forwarding method runs.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;

public class NativeBleAdHocCallback implements BleAdHocCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeBleAdHocCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeBleAdHocCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees native memory only when this proxy owns it, then zeroes the address either way. A second
   * call finds 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeBleAdHocCallback(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Clearing ownership first makes the following delete only zero the address, without freeing the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeBleAdHocCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeBleAdHocCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_director_connect(this, swigCPtr, true, true);
  }

  public void startAdvertisingBleAdHoc(byte[] advData) {
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_startAdvertisingBleAdHoc(swigCPtr, this, advData);
  }

  public void stopAdvertisingBleAdHoc() {
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_stopAdvertisingBleAdHoc(swigCPtr, this);
  }

  public void startListeningBleAdHoc() {
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_startListeningBleAdHoc(swigCPtr, this);
  }

  public void stopListeningBleAdHoc() {
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_stopListeningBleAdHoc(swigCPtr, this);
  }

  public void onBleAdHocDataReady(BleAdHocProp prop, byte[] data) {
    CalvitiaCpp_WrapperJNI.NativeBleAdHocCallback_onBleAdHocDataReady(swigCPtr, this, BleAdHocProp.getCPtr(prop), prop, data);
  }

}
