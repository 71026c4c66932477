/*
 * Steps through a native StringMap. Unlike StringHashSetIterator, next returns nothing and only
 * advances, while getKey and getValue read the current entry, so reading an entry and moving on
 * are separate calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.StringMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.StringMapIterator_next(swigCPtr, this);
  }

  public String getKey() {
    return CalvitiaCpp_WrapperJNI.StringMapIterator_getKey(swigCPtr, this);
  }

  /**
   * Each call wraps the native value in a new owning StringVal, or returns null for a zero
   * pointer.
   */
  public StringVal getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.StringMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.StringMapIterator_reset(swigCPtr, this);
  }

}
