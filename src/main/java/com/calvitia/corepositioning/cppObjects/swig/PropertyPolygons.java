/*
 * Wraps a native record of a property's id, x and y offsets, its PolygonMap and its boundary
 * polygon, forwarding each call with swigCPtr to CalvitiaCpp_WrapperJNI. It is owned when built by
 * the public constructor; otherwise the caller chooses ownership, and swigSetCMemOwn can change
 * it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyPolygons {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected PropertyPolygons(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyPolygons obj) {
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
        CalvitiaCpp_WrapperJNI.delete_PropertyPolygons(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PropertyPolygons() {
    this(CalvitiaCpp_WrapperJNI.new_PropertyPolygons(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.PropertyPolygons_getPropertyId(swigCPtr, this);
  }

  public double getXOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolygons_getXOffset(swigCPtr, this);
  }

  public double getYOffset() {
    return CalvitiaCpp_WrapperJNI.PropertyPolygons_getYOffset(swigCPtr, this);
  }

  public PolygonMap getPolygonMap() {
    // The map wrapper is created without ownership, so deleting it never frees native memory; it
    // depends on this object staying alive.
    return new PolygonMap(CalvitiaCpp_WrapperJNI.PropertyPolygons_getPolygonMap(swigCPtr, this), false);
  }

  public CppMapPolygon getPropertyBoundary() {
    long cPtr = CalvitiaCpp_WrapperJNI.PropertyPolygons_getPropertyBoundary(swigCPtr, this);
    // A zero address means no boundary and yields null; otherwise the polygon wrapper owns what
    // native code returned.
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

}
