/*
 * Wraps a native pair of a float value and the double time it applies to, with a getter and setter
 * for each. As an ITimestamp, it can be passed to native APIs that take a timestamp.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class ValTime implements ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ValTime(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValTime obj) {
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
        CalvitiaCpp_WrapperJNI.delete_ValTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Gives native code the address as seen through the ITimestamp type, which need not match
   * swigCPtr.
   */
  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.ValTime_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public ValTime() {
    this(CalvitiaCpp_WrapperJNI.new_ValTime__SWIG_0(), true);
  }

  /**
   * Creates an owning native object holding both values. The value is a float, so a caller holding
   * a double must cast it and may lose precision.
   */
  public ValTime(float pValue, double pTimestamp) {
    this(CalvitiaCpp_WrapperJNI.new_ValTime__SWIG_1(pValue, pTimestamp), true);
  }

  public float getValue() {
    return CalvitiaCpp_WrapperJNI.ValTime_getValue(swigCPtr, this);
  }

  public void setValue(float new_value) {
    CalvitiaCpp_WrapperJNI.ValTime_setValue(swigCPtr, this, new_value);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.ValTime_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double new_timestamp) {
    CalvitiaCpp_WrapperJNI.ValTime_setTimestamp(swigCPtr, this, new_timestamp);
  }

}
