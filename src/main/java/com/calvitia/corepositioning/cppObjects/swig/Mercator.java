/*
 * Wraps a native point with x, y and z values. Its constructors create and own a new native
 * object, and its accessors read and write fields through native calls. The two interface-address
 * methods return this object's address as IMercator or as IPoint. Code that accepts those
 * interfaces, such as clone, passes that address to native code instead of swigCPtr.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Mercator implements IMercator, IPoint {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Mercator(long cptr, boolean ownership) {
    swigCMemOwn = ownership;
    swigCPtr = cptr;
  }

  protected static long getCPtr(Mercator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is dropped before the native free and the pointer is zeroed afterwards, so a second
   * call is a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Mercator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Mercator_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Mercator_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public Mercator() {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_0(), true);
  }

  /**
   * Builds a new owned native object from another wrapper's address. A null argument is sent as
   * address 0 via getCPtr.
   */
  public Mercator(Mercator mercator) {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_1(Mercator.getCPtr(mercator), mercator), true);
  }

  public Mercator(double mercX, double mercY) {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_2(mercX, mercY), true);
  }

  public Mercator(double mercX, double mercY, double floor) {
    this(CalvitiaCpp_WrapperJNI.new_Mercator__SWIG_3(mercX, mercY, floor), true);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.Mercator_getX(swigCPtr, this);
  }

  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.Mercator_setX(swigCPtr, this, value);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.Mercator_getY(swigCPtr, this);
  }

  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.Mercator_setY(swigCPtr, this, value);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.Mercator_getZ(swigCPtr, this);
  }

  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.Mercator_setZ(swigCPtr, this, value);
  }

  /**
   * Accepts any IMercator by asking it for its IMercator address, so p must not be null. The
   * result is wrapped with ownership.
   */
  public static Mercator clone(IMercator p) {
    return new Mercator(CalvitiaCpp_WrapperJNI.Mercator_clone(p.IMercator_GetInterfaceCPtr(), p), true);
  }

}
