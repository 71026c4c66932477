/*
 * Proxy for a native inertial-sensor callback. startListening and stopListening forward with no
 * arguments, and addSensorData sends one reading. The constructor allocates the native object and
 * connects this instance as director. Every forwarding method and delete share the stored address
 * and ownership flag, and delete frees the native object only when owned.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.InertialSensorCallback;

public class NativeInertialSensorCallback implements InertialSensorCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeInertialSensorCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeInertialSensorCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeInertialSensorCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeInertialSensorCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeInertialSensorCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_director_connect(this, swigCPtr, true, true);
  }

  public void startListening() {
    CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_startListening(swigCPtr, this);
  }

  public void stopListening() {
    CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_stopListening(swigCPtr, this);
  }

  /**
   * The sensor type is sent as its swigValue integer, and the FloatVector as both its address and
   * its reference. A null sensor throws NullPointerException in Java, while a null data vector
   * reaches native code as address 0.
   */
  public void addSensorData(Common.SensorType sensor, double timestamp, FloatVector data, int accuracy) {
    CalvitiaCpp_WrapperJNI.NativeInertialSensorCallback_addSensorData(swigCPtr, this, sensor.swigValue(), timestamp, FloatVector.getCPtr(data), data, accuracy);
  }

}
