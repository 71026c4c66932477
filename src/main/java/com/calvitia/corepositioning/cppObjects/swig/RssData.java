/*
 * Wraps one native signal-strength record whose fields are a type, two identifier strings, a mean,
 * a variance and a point count. Every getter and setter reads or writes the native object directly
 * through JNI, so nothing is cached on the Java side. The native object is freed by delete or
 * finalize when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RssData {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RssData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RssData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Because delete zeroes the pointer, this does nothing after an explicit delete.
    delete();
  }

  /**
   * The flag is cleared before the native delete, so the record is freed at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_RssData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RssData() {
    this(CalvitiaCpp_WrapperJNI.new_RssData__SWIG_0(), true);
  }

  public RssData(RssData copy) {
    // The copy constructor passes the other record's pointer, or 0 when copy is null, to the
    // native copy constructor.
    this(CalvitiaCpp_WrapperJNI.new_RssData__SWIG_1(RssData.getCPtr(copy), copy), true);
  }

  public RssData(Common.RssType rssType, String bssid, String ssid, float rssMean, float rssVariance, int numPts) {
    // The enum is sent as its integer swigValue.
    this(CalvitiaCpp_WrapperJNI.new_RssData__SWIG_2(rssType.swigValue(), bssid, ssid, rssMean, rssVariance, numPts), true);
  }

  public RssData(Common.RssType rssType, String bssid, String ssid, float rssMean) {
    // This overload passes no variance or point count, so the native four-argument constructor
    // decides those fields.
    this(CalvitiaCpp_WrapperJNI.new_RssData__SWIG_3(rssType.swigValue(), bssid, ssid, rssMean), true);
  }

  public Common.RssType getRssType() {
    // The native integer is mapped back through Common.RssType.swigToEnum.
    return Common.RssType.swigToEnum(CalvitiaCpp_WrapperJNI.RssData_getRssType(swigCPtr, this));
  }

  public void setRssType(Common.RssType rssType) {
    CalvitiaCpp_WrapperJNI.RssData_setRssType(swigCPtr, this, rssType.swigValue());
  }

  public String getBssid() {
    return CalvitiaCpp_WrapperJNI.RssData_getBssid(swigCPtr, this);
  }

  public void setBssid(String bssid) {
    CalvitiaCpp_WrapperJNI.RssData_setBssid(swigCPtr, this, bssid);
  }

  public String getSsid() {
    return CalvitiaCpp_WrapperJNI.RssData_getSsid(swigCPtr, this);
  }

  public void setSsid(String ssid) {
    CalvitiaCpp_WrapperJNI.RssData_setSsid(swigCPtr, this, ssid);
  }

  public float getRssMean() {
    return CalvitiaCpp_WrapperJNI.RssData_getRssMean(swigCPtr, this);
  }

  public void setRssMean(float rssMean) {
    CalvitiaCpp_WrapperJNI.RssData_setRssMean(swigCPtr, this, rssMean);
  }

  public float getRssVariance() {
    return CalvitiaCpp_WrapperJNI.RssData_getRssVariance(swigCPtr, this);
  }

  public void setRssVariance(float rssVariance) {
    CalvitiaCpp_WrapperJNI.RssData_setRssVariance(swigCPtr, this, rssVariance);
  }

  public int getNumPts() {
    return CalvitiaCpp_WrapperJNI.RssData_getNumPts(swigCPtr, this);
  }

  public void setNumPts(int numPts) {
    CalvitiaCpp_WrapperJNI.RssData_setNumPts(swigCPtr, this, numPts);
  }

}
