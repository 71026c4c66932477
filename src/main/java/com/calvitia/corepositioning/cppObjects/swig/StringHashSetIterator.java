/*
 * Wraps a native iterator over a StringHashSet: hasNext and next forward to native calls on the
 * address in swigCPtr, and delete or finalize frees the iterator only while this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringHashSetIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringHashSetIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringHashSetIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringHashSetIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.StringHashSetIterator_hasNext(swigCPtr, this);
  }

  /**
   * Check hasNext first; what next returns once the set is exhausted is decided by native code.
   */
  public String next() {
    return CalvitiaCpp_WrapperJNI.StringHashSetIterator_next(swigCPtr, this);
  }

}
