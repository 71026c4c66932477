/*
 * Wraps a native colour with four short channels: r, g, b and a. Each getter and setter reads or
 * writes the native field directly, so there is no Java copy to keep in sync. The constructors
 * build a new owned native object from channel values, from another Colour, or from another Colour
 * plus a double lighting delta.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Colour {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Colour(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Colour obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Frees the native object when the wrapper is collected. It does nothing if delete already ran
   * or if ownership was handed off through swigSetCMemOwn(false).
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Colour(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Colour(short r, short g, short b, short a) {
    this(CalvitiaCpp_WrapperJNI.new_Colour__SWIG_0(r, g, b, a), true);
  }

  public Colour(Colour src, double deltaLight) {
    this(CalvitiaCpp_WrapperJNI.new_Colour__SWIG_1(Colour.getCPtr(src), src, deltaLight), true);
  }

  public Colour(Colour src) {
    this(CalvitiaCpp_WrapperJNI.new_Colour__SWIG_2(Colour.getCPtr(src), src), true);
  }

  public void setR(short value) {
    CalvitiaCpp_WrapperJNI.Colour_r_set(swigCPtr, this, value);
  }

  public short getR() {
    return CalvitiaCpp_WrapperJNI.Colour_r_get(swigCPtr, this);
  }

  public void setG(short value) {
    CalvitiaCpp_WrapperJNI.Colour_g_set(swigCPtr, this, value);
  }

  public short getG() {
    return CalvitiaCpp_WrapperJNI.Colour_g_get(swigCPtr, this);
  }

  public void setB(short value) {
    CalvitiaCpp_WrapperJNI.Colour_b_set(swigCPtr, this, value);
  }

  public short getB() {
    return CalvitiaCpp_WrapperJNI.Colour_b_get(swigCPtr, this);
  }

  public void setA(short value) {
    CalvitiaCpp_WrapperJNI.Colour_a_set(swigCPtr, this, value);
  }

  public short getA() {
    return CalvitiaCpp_WrapperJNI.Colour_a_get(swigCPtr, this);
  }

}
