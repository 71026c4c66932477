/*
 * Cursor over a native int-to-string map in which moving and reading are separate. next() changes
 * the position and returns nothing, and getKey and getValue read the entry at the current
 * position.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntStringMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntStringMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntStringMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper frees the native iterator, and zeroing the pointer turns repeat calls
   * into no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IntStringMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.IntStringMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.IntStringMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.IntStringMapIterator_getKey(swigCPtr, this);
  }

  /**
   * Each call makes a new owning StringVal wrapper, or returns null for a zero native pointer.
   */
  public StringVal getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.IntStringMapIterator_getValue(swigCPtr, this);
    return (cPtr == 0) ? null : new StringVal(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.IntStringMapIterator_reset(swigCPtr, this);
  }

}
