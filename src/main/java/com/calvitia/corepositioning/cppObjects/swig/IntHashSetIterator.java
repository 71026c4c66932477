/*
 * Forward-only cursor over a native int set, read by calling hasNext before each next. When it
 * owns its native state, delete() or finalization frees that state.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntHashSetIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntHashSetIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntHashSetIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer makes a second delete() or a later finalize do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IntHashSetIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.IntHashSetIterator_hasNext(swigCPtr, this);
  }

  public int next() {
    return CalvitiaCpp_WrapperJNI.IntHashSetIterator_next(swigCPtr, this);
  }

}
