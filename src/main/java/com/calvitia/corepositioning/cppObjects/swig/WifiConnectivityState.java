/*
 * Holds one Wi-Fi connection record in native memory and exposes its connected flag, BSSID, SSID,
 * RSS, timestamp and frequency through getters and setters that each make one JNI call with the
 * stored pointer. Constructors allocate a native object and mark this wrapper as owner. delete,
 * called directly or from finalize, releases it once and zeroes the pointer so later calls do
 * nothing.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class WifiConnectivityState {
  private transient long swigCPtr;
  /**
   * Protected rather than private, so subclasses and code in this package can read and clear the
   * ownership flag.
   */
  protected transient boolean swigCMemOwn;

  protected WifiConnectivityState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WifiConnectivityState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete when the garbage collector finalizes the wrapper, so an owned native object is
   * released even if delete was never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see a nonzero pointer and release the native object
   * twice; ownership is cleared before the native delete call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A wrapper that does not own the native object only forgets the pointer and leaves that
      // memory alone.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_WifiConnectivityState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public WifiConnectivityState() {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_0(), true);
  }

  /**
   * The constructor overloads differ only in how many trailing arguments reach the native
   * constructor; bssid and the numbers are passed unchanged.
   */
  public WifiConnectivityState(boolean isConnected, String bssid) {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_1(isConnected, bssid), true);
  }

  public WifiConnectivityState(boolean isConnected, String bssid, double createTimepoint) {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_2(isConnected, bssid, createTimepoint), true);
  }

  public WifiConnectivityState(boolean isConnected, String bssid, double createTimepoint, int rss) {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_3(isConnected, bssid, createTimepoint, rss), true);
  }

  /**
   * Builds a new native object from other and time; a null other is passed as pointer zero.
   */
  public WifiConnectivityState(WifiConnectivityState other, double time) {
    this(CalvitiaCpp_WrapperJNI.new_WifiConnectivityState__SWIG_4(WifiConnectivityState.getCPtr(other), other, time), true);
  }

  /**
   * Each accessor passes this along with the pointer, which keeps the wrapper referenced for the
   * length of the native call.
   */
  public boolean isConnected() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_isConnected(swigCPtr, this);
  }

  public void setConnected(boolean connected) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setConnected(swigCPtr, this, connected);
  }

  public String getBssid() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getBssid(swigCPtr, this);
  }

  public void setBssid(String bssid) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setBssid(swigCPtr, this, bssid);
  }

  public String getSsid() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getSsid(swigCPtr, this);
  }

  public void setSsid(String ssid) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setSsid(swigCPtr, this, ssid);
  }

  public int getRss() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getRss(swigCPtr, this);
  }

  public void setRss(int rss) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setRss(swigCPtr, this, rss);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double timestamp) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setTimestamp(swigCPtr, this, timestamp);
  }

  public int getFrequency() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityState_getFrequency(swigCPtr, this);
  }

  public void setFrequency(int frequency) {
    CalvitiaCpp_WrapperJNI.WifiConnectivityState_setFrequency(swigCPtr, this, frequency);
  }

}
