/*
 * Wraps a native licence manager created with no arguments. Its one query, getLicenceId, returns
 * the identifier from the native side as a Java String. The native object is freed on delete() or
 * finalization when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class LicenceManager {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected LicenceManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LicenceManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_LicenceManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public LicenceManager() {
    this(CalvitiaCpp_WrapperJNI.new_LicenceManager(), true);
  }

  public String getLicenceId() {
    return CalvitiaCpp_WrapperJNI.LicenceManager_getLicenceId(swigCPtr, this);
  }

}
