/*
 * Wraps a native record of a property's id, x and y offsets and its PointMap, forwarding each
 * getter with swigCPtr to CalvitiaCpp_WrapperJNI. The public constructor allocates and owns a new
 * native object. The protected one adopts an address with the caller's ownership, which
 * swigSetCMemOwn can change later.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyPoints {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyPoints(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyPoints obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees native memory, but swigCPtr is zeroed either way, so a finalize
   * after an explicit delete does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PropertyPoints(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyPoints() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyPoints(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.PropertyPoints_getPropertyId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPoints_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPoints_getYOffset(swigCPtr, this);
  }

  public PointMap getPointMap() {
    return new PointMap(CalvitiaCpp_WrapperJNI.PropertyPoints_getPointMap(swigCPtr, this), false);
  }

}
