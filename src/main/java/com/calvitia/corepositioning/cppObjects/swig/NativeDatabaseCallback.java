/*
 * Proxy for a native database callback that answers property and building queries by filling an
 * ObjectDataMap passed by address. Two methods return nothing, while getPropertyData and
 * getBuildingData return the int from native code. The constructor allocates the native object and
 * registers this instance as its director. All methods depend on the address it stores, which
 * delete sets to 0.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.DatabaseCallback;

public class NativeDatabaseCallback implements DatabaseCallback {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected NativeDatabaseCallback(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(NativeDatabaseCallback obj) {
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
        CalvitiaCpp_WrapperJNI.delete_NativeDatabaseCallback(swigCPtr);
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
    CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_change_ownership(this, swigCPtr, true);
  }

  /**
   * The address from new_NativeDatabaseCallback is stored by this(...) before director_connect
   * runs, because director_connect reads swigCPtr.
   */
  public NativeDatabaseCallback() {
    this(CalvitiaCpp_WrapperJNI.new_NativeDatabaseCallback(), true);
    CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_director_connect(this, swigCPtr, true, true);
  }

  public void getPropertyInfos(ObjectDataMap odm) {
    CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_getPropertyInfos(swigCPtr, this, ObjectDataMap.getCPtr(odm), odm);
  }

  public void getPropertyInfo(int propID, ObjectDataMap odm) {
    CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_getPropertyInfo(swigCPtr, this, propID, ObjectDataMap.getCPtr(odm), odm);
  }

  public int getPropertyData(int propID, ObjectDataMap odm) {
    return CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_getPropertyData(swigCPtr, this, propID, ObjectDataMap.getCPtr(odm), odm);
  }

  /**
   * The enum is sent as its swigValue integer. A null uiPosDataType throws NullPointerException
   * before any native call is made.
   */
  public int getBuildingData(int propID, Common.UiPosDataType uiPosDataType, ObjectDataMap odm) {
    return CalvitiaCpp_WrapperJNI.NativeDatabaseCallback_getBuildingData(swigCPtr, this, propID, uiPosDataType.swigValue(), ObjectDataMap.getCPtr(odm), odm);
  }

}
