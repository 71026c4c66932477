/*
 * Proxy for a native BleData that is also an RssData: the constructor allocates it natively from
 * bssid, name, rssi, UUID, major and minor, and the base class holds the pointer upcast to its
 * RssData part.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native BleData. Each call passes swigCPtr and this to the native side.
 */
public class BleData extends RssData {
  private transient long swigCPtr;

  protected BleData(long cPtr, boolean cMemoryOwn) {
    super(CalvitiaCpp_WrapperJNI.BleData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Because swigCMemOwn, inherited from RssData, is cleared here first, super.delete() only zeroes
   * the base pointer and the object is freed exactly once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_BleData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public BleData(String bssid, String name, float rssi, String proximityUUID, int major, int minor) {
    this(CalvitiaCpp_WrapperJNI.new_BleData__SWIG_1(bssid, name, rssi, proximityUUID, major, minor), true);
  }

}
