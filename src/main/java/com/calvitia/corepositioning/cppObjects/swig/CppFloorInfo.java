/*
 * Reads one native floor record through JNI: property, building and floor ids, floor number, short
 * name and height z. Nothing is cached, so each getter crosses JNI on every call.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native CppFloorInfo. Each call passes swigCPtr and this to the native side.
 */
public class CppFloorInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppFloorInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppFloorInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * When owned, frees the native floor exactly once and then zeroes swigCPtr, so later getters
   * pass a zero pointer. finalize calls this as a fallback.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppFloorInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getFloorId(swigCPtr, this);
  }

  public int getFloorNumber() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getFloorNumber(swigCPtr, this);
  }

  public String getShortName() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getShortName(swigCPtr, this);
  }

  /**
   * The height comes back as a float, while the ids and the floor number are ints.
   */
  public float getZ() {
    return CalvitiaCpp_WrapperJNI.CppFloorInfo_getZ(swigCPtr, this);
  }

}
