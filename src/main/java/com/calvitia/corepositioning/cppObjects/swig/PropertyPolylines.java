/*
 * Wraps a native record of a property's id, x and y offsets and its PolylineMap, passing swigCPtr
 * and this to CalvitiaCpp_WrapperJNI for each getter. delete releases native memory only when
 * swigCMemOwn is set, and both delete and finalize do nothing once swigCPtr is zero.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyPolylines {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyPolylines(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyPolylines obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PropertyPolylines(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyPolylines() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyPolylines(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.PropertyPolylines_getPropertyId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolylines_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolylines_getYOffset(swigCPtr, this);
  }

  public PolylineMap getPolylineMap() {
    // This is a non-owning wrapper: the map's native memory belongs to this object, so keep this
    // object alive while the map is in use.
    return new PolylineMap(CalvitiaCpp_WrapperJNI.PropertyPolylines_getPolylineMap(swigCPtr, this), false);
  }

}
