/*
 * Proxy for a native licence-retrieval callback with two query methods. getLicenceFromFile returns
 * the String the native implementation gives back, and getLicenceFromServer returns its boolean.
 * The constructor allocates and connects the native object. delete, finalize and the ownership
 * methods manage its lifetime through swigCPtr and swigCMemOwn.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceRetrievalCallback;

public class NativeLicenceRetrievalCallback implements LicenceRetrievalCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeLicenceRetrievalCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeLicenceRetrievalCallback obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * If the proxy does not own the native object, only the address is cleared, and freeing is left
   * to whichever side owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_NativeLicenceRetrievalCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_change_ownership(this, swigCPtr, true);
  }

  public NativeLicenceRetrievalCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeLicenceRetrievalCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_director_connect(this, swigCPtr, true, true);
  }

  public String getLicenceFromFile() {
    return CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_getLicenceFromFile(swigCPtr, this);
  }

  public boolean getLicenceFromServer(String licenceFile) {
    return CalvitiaCpp_WrapperJNI.NativeLicenceRetrievalCallback_getLicenceFromServer(swigCPtr, this, licenceFile);
  }

}
