/*
 * Wraps a native iterator of int keys and CppPropertyInfo values, passing swigCPtr and this to
 * CalvitiaCpp_WrapperJNI on each call. Callers test hasNext, read getKey and getValue, then call
 * next. Only the protected constructor creates instances, and it records whether this wrapper owns
 * the native object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class PropertyInfoMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PropertyInfoMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyInfoMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PropertyInfoMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_getKey(swigCPtr, this);
  }

  public CppPropertyInfo getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_getValue(swigCPtr, this);
    // A native zero becomes null; any other address gets a wrapper that owns it.
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.PropertyInfoMapIterator_reset(swigCPtr, this);
  }

}
