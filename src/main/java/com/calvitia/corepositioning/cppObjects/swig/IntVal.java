/*
 * Mutable int held in native memory. getVal and setVal read and write the native copy on each
 * call, so any change made on the native side shows up here.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntVal {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IntVal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes ownership to or from this wrapper, which decides whether delete() frees the native int.
   */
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
        CalvitiaCpp_WrapperJNI.delete_IntVal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntVal(int val) {
    this(CalvitiaCpp_WrapperJNI.new_IntVal(val), true);
  }

  public int getVal() {
    return CalvitiaCpp_WrapperJNI.IntVal_getVal(swigCPtr, this);
  }

  public void setVal(int val) {
    CalvitiaCpp_WrapperJNI.IntVal_setVal(swigCPtr, this, val);
  }

}
