/*
 * Wraps a native map from strings to StringVal with lookup, size and iteration. The public
 * constructors create an owning native map, either empty or copied from another wrapper's map, and
 * delete or finalize frees it once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringMap() {
    this(CalvitiaCpp_WrapperJNI.new_StringMap__SWIG_0(), true);
  }

  public StringMap(StringMap pOther) {
    this(CalvitiaCpp_WrapperJNI.new_StringMap__SWIG_1(StringMap.getCPtr(pOther), pOther), true);
  }

  public boolean containsKey(String pKey) {
    return CalvitiaCpp_WrapperJNI.StringMap_containsKey(swigCPtr, this, pKey);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.StringMap_empty(swigCPtr, this);
  }

  /**
   * A zero pointer from native code gives null. Any other result comes back as a new StringVal
   * that owns its native value, so the caller must release it through delete or garbage
   * collection.
   */
  public StringVal get(String pKey) {
    long cPtr = CalvitiaCpp_WrapperJNI.StringMap_get(swigCPtr, this, pKey);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.StringMap_size(swigCPtr, this);
  }

  public StringMapIterator getIterator() {
    return new StringMapIterator(CalvitiaCpp_WrapperJNI.StringMap_getIterator(swigCPtr, this), true);
  }

}
