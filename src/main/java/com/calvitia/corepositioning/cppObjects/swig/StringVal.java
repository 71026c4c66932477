/*
 * Holds one string in native memory, read with get and replaced with set; StringMap lookups return
 * their values as this type.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringVal {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected StringVal(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVal obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets code in the package change whether delete frees the native string, so ownership can pass
   * to or from native code.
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
        CalvitiaCpp_WrapperJNI.delete_StringVal(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVal(String val) {
    this(CalvitiaCpp_WrapperJNI.new_StringVal(val), true);
  }

  public String get() {
    return CalvitiaCpp_WrapperJNI.StringVal_get(swigCPtr, this);
  }

  public void set(String val) {
    CalvitiaCpp_WrapperJNI.StringVal_set(swigCPtr, this, val);
  }

}
