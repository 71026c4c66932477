/*
 * Wraps a native wireless callback behind the WirelessCallback interface. It starts and stops
 * listening for GPS/cellular, Wi-Fi, Wi-Fi connectivity and BLE, accepts readings through the add*
 * and onWifiConnectivityUpdate methods, and answers queries about the latest GPS fix and BLE
 * state. Each call passes swigCPtr and this object to CalvitiaCpp_WrapperJNI. The constructor
 * creates the native object and connects it to this Java instance, so native code can call these
 * methods on it. The native object is freed by delete or finalize only while swigCMemOwn is true.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;

public class NativeWirelessCallback implements WirelessCallback
{
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeWirelessCallback(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeWirelessCallback obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize()
  {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    // Frees the native object only when owned. The pointer is zeroed in both cases, so repeated
    // calls do nothing.
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_NativeWirelessCallback(swigCPtr);
    }
    swigCPtr = 0;
  }

  protected void swigDirectorDisconnect()
  {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership()
  {
    swigCMemOwn = false;
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership()
  {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeWirelessCallback()
  {
    this(CalvitiaCpp_WrapperJNI.new_NativeWirelessCallback(), true);
    // Needs the swigCPtr set by this(...). Until this connection is made, native code cannot call
    // back into this Java object.
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_director_connect(this, swigCPtr, true, true);
  }

  public void startListeningGpsCellular()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningGpsCellular(swigCPtr, this);
  }

  public void startListeningWifi()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningWifi(swigCPtr, this);
  }

  public void startListeningWifiConnectivity()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningWifiConnectivity(swigCPtr, this);
  }

  /**
   * This overload and the one taking a StringVector reach separate native entry points, __SWIG_0
   * and __SWIG_1. This form sends no device list.
   */
  public void startListeningBle()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningBle__SWIG_0(swigCPtr, this);
  }

  public void startListeningBle(StringVector bleDevices)
  {
    // A null bleDevices reaches native code as address 0 through getCPtr. The native side works on
    // the same vector object, not on a Java copy.
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_startListeningBle__SWIG_1(swigCPtr, this, StringVector.getCPtr(bleDevices), bleDevices);
  }

  public void stopListeningGpsCellular()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningGpsCellular(swigCPtr, this);
  }

  public void stopListeningWifi()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningWifi(swigCPtr, this);
  }

  public void stopListeningWifiConnectivity()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningWifiConnectivity(swigCPtr, this);
  }

  public void stopListeningBle()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_stopListeningBle(swigCPtr, this);
  }

  public void addGpsCellularData(LatLng latLng, float accuracy, int cellularStrength)
  {
    // latLng travels as its native address plus the Java reference, so a null latLng arrives
    // natively as 0.
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_addGpsCellularData__SWIG_0(swigCPtr, this, LatLng.getCPtr(latLng), latLng, accuracy, cellularStrength);
  }

  public void addGpsCellularData(LatLng latLng, float accuracy)
  {
    // This overload omits cellularStrength and calls its own native function, so the value used
    // for strength in this case is decided natively.
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_addGpsCellularData__SWIG_1(swigCPtr, this, LatLng.getCPtr(latLng), latLng, accuracy);
  }

  public void addWifiData(WifiDataVector wifiData)
  {
    // The vector is passed by native address and read by native code; nothing is converted on the
    // Java side.
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_addWifiData(swigCPtr, this, WifiDataVector.getCPtr(wifiData), wifiData);
  }

  public void addBleData(BleDataVector bleData)
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_addBleData(swigCPtr, this, BleDataVector.getCPtr(bleData), bleData);
  }

  public void onWifiConnectivityUpdate(WifiConnectivityState wifiConnectivityState)
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_onWifiConnectivityUpdate(swigCPtr, this, WifiConnectivityState.getCPtr(wifiConnectivityState), wifiConnectivityState);
  }

  public LatLng getLatestGpsLocation()
  {
    // Wraps the returned address with ownership set to true, so each call yields a LatLng whose
    // native object is freed by that LatLng's delete or finalize.
    return new LatLng(CalvitiaCpp_WrapperJNI.NativeWirelessCallback_getLatestGpsLocation(swigCPtr, this), true);
  }

  public boolean isBleListening()
  {
    // Read from native state on each call; no listening flag is cached in Java.
    return CalvitiaCpp_WrapperJNI.NativeWirelessCallback_isBleListening(swigCPtr, this);
  }

  public void resetWifiThrottleStatus()
  {
    CalvitiaCpp_WrapperJNI.NativeWirelessCallback_resetWifiThrottleStatus(swigCPtr, this);
  }

}
