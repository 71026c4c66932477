/*
 * Wraps a native zone object behind the IZone interface: the Java instance holds only a native
 * pointer and an ownership flag, and every getter forwards that pointer to CalvitiaCpp_WrapperJNI.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IZoneSwigImpl implements IZone {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IZoneSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IZoneSwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls do nothing. The native object is freed only when this wrapper owns it, and the
   * pointer is zeroed in either case so it is never freed twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IZoneSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.IZoneSwigImpl_getFloorId(swigCPtr, this);
  }

}
