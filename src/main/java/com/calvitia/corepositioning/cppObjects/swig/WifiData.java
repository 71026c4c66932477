/*
 * Wraps a native Wi-Fi scan record that extends RssData, adding frequency, two centre frequencies,
 * channel width and 2.4 and 5 GHz band tests. It keeps its own pointer to the derived object while
 * the RssData part holds the pointer converted by WifiData_SWIGUpcast. Constructors allocate
 * natively and claim ownership, and delete releases through the WifiData destructor before calling
 * RssData.delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class WifiData extends RssData {
  /**
   * Pointer to the native object as its derived type; the inherited wrapper holds the upcast form
   * used by RssData methods.
   */
  private transient long swigCPtr;

  protected WifiData(long cPtr, boolean cMemoryOwn) {
    // The pointer is converted to the base-class address before RssData stores it, because RssData
    // calls expect that address.
    super(CalvitiaCpp_WrapperJNI.WifiData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WifiData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Uses the swigCMemOwn inherited from RssData; clearing it before delete_WifiData means the
   * shared flag is already false when super.delete runs, so the object is destroyed through this
   * class only.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_WifiData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called even when this pointer is already zero, so the base wrapper drops its pointer as
    // well.
    super.delete();
  }

  public WifiData() {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_0(), true);
  }

  public WifiData(WifiData other) {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_1(WifiData.getCPtr(other), other), true);
  }

  public WifiData(String bssid, String ssid, float rss) {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_2(bssid, ssid, rss), true);
  }

  /**
   * The overloads differ in which of timestamp, centre frequencies, channel width and ethernetType
   * are passed; timestamp is a float here.
   */
  public WifiData(String bssid, String ssid, float rss, float timestamp, int frequency) {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_3(bssid, ssid, rss, timestamp, frequency), true);
  }

  /**
   * A four-argument call with an int in the fourth position selects this overload rather than the
   * timestamp variant.
   */
  public WifiData(String bssid, String ssid, float rss, int frequency) {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_4(bssid, ssid, rss, frequency), true);
  }

  public WifiData(String bssid, String ssid, float rss, float timestamp, int frequency, int channelWidth) {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_5(bssid, ssid, rss, timestamp, frequency, channelWidth), true);
  }

  public WifiData(String bssid, String ssid, float rss, int centerFreq0, int centerFreq1, int frequency, int channelWidth) {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_6(bssid, ssid, rss, centerFreq0, centerFreq1, frequency, channelWidth), true);
  }

  public WifiData(String bssid, String ssid, float rss, float timestamp, int centerFreq0, int centerFreq1, int frequency, int channelWidth, int ethernetType) {
    this(CalvitiaCpp_WrapperJNI.new_WifiData__SWIG_7(bssid, ssid, rss, timestamp, centerFreq0, centerFreq1, frequency, channelWidth, ethernetType), true);
  }

  public int getFrequency() {
    return CalvitiaCpp_WrapperJNI.WifiData_getFrequency(swigCPtr, this);
  }

  public void setFrequency(int frequency) {
    CalvitiaCpp_WrapperJNI.WifiData_setFrequency(swigCPtr, this, frequency);
  }

  public int getCenterFreq0() {
    return CalvitiaCpp_WrapperJNI.WifiData_getCenterFreq0(swigCPtr, this);
  }

  public void setCenterFreq0(int freq) {
    CalvitiaCpp_WrapperJNI.WifiData_setCenterFreq0(swigCPtr, this, freq);
  }

  public int getCenterFreq1() {
    return CalvitiaCpp_WrapperJNI.WifiData_getCenterFreq1(swigCPtr, this);
  }

  public void setCenterFreq1(int freq) {
    CalvitiaCpp_WrapperJNI.WifiData_setCenterFreq1(swigCPtr, this, freq);
  }

  public int getChannelWidth() {
    return CalvitiaCpp_WrapperJNI.WifiData_getChannelWidth(swigCPtr, this);
  }

  public void setChannelWidth(int width) {
    CalvitiaCpp_WrapperJNI.WifiData_setChannelWidth(swigCPtr, this, width);
  }

  /**
   * The band tests are computed natively; the Java side adds no logic and does not tie is24GHz and
   * is5GHz together.
   */
  public boolean is24GHz() {
    return CalvitiaCpp_WrapperJNI.WifiData_is24GHz(swigCPtr, this);
  }

  public boolean is5GHz() {
    return CalvitiaCpp_WrapperJNI.WifiData_is5GHz(swigCPtr, this);
  }

}
