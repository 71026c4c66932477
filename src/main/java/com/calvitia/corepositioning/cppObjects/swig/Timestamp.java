/*
 * Wraps a native timestamp held as a double, which can be created empty, from a double, or as a
 * copy of another Timestamp. It is handed to native APIs through the ITimestamp interface.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Timestamp implements ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Timestamp(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Timestamp obj) {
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
        CalvitiaCpp_WrapperJNI.delete_Timestamp(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns the native object's address as seen through the interface type, which native code
   * taking an ITimestamp expects and which need not equal swigCPtr. Unlike the other methods, it
   * passes no Java reference.
   */
  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Timestamp_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public Timestamp() {
    this(CalvitiaCpp_WrapperJNI.new_Timestamp__SWIG_0(), true);
  }

  public Timestamp(Timestamp pTimestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Timestamp__SWIG_1(Timestamp.getCPtr(pTimestamp), pTimestamp), true);
  }

  public Timestamp(double pTimestamp) {
    this(CalvitiaCpp_WrapperJNI.new_Timestamp__SWIG_2(pTimestamp), true);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.Timestamp_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double new_timestamp) {
    CalvitiaCpp_WrapperJNI.Timestamp_setTimestamp(swigCPtr, this, new_timestamp);
  }

}
