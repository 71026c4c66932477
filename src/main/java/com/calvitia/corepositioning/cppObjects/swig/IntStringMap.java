/*
 * Java handle to a native int-to-string map that Java code can only read: it offers lookup, size
 * and iteration but no insert. Each call passes the native pointer along with this object, which
 * keeps the object reachable during the call.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntStringMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntStringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntStringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IntStringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntStringMap() {
    this(CalvitiaCpp_WrapperJNI.new_IntStringMap__SWIG_0(), true);
  }

  public IntStringMap(IntStringMap intStringMap) {
    this(CalvitiaCpp_WrapperJNI.new_IntStringMap__SWIG_1(IntStringMap.getCPtr(intStringMap), intStringMap), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.IntStringMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.IntStringMap_empty(swigCPtr, this);
  }

  /**
   * Wraps the looked-up value in a StringVal that owns its native object, so the caller should
   * delete it or leave it to finalization; a zero pointer from the native side becomes null.
   */
  public StringVal get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.IntStringMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.IntStringMap_size(swigCPtr, this);
  }

  public IntStringMapIterator getIterator() {
    return new IntStringMapIterator(CalvitiaCpp_WrapperJNI.IntStringMap_getIterator(swigCPtr, this), true);
  }

}
