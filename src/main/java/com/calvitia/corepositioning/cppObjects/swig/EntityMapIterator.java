/*
 * Cursor over a native map, reached through a handle that EntityMap.getIterator supplies with
 * ownership set. hasNext, next, getKey, getValue and reset each forward to a JNI call, so all
 * position state lives behind the handle and none is kept in this object. delete releases the
 * handle at most once, whether it is called directly or from finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class EntityMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EntityMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityMapIterator obj) {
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
        CalvitiaCpp_WrapperJNI.delete_EntityMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean hasNext() {
    return CalvitiaCpp_WrapperJNI.EntityMapIterator_hasNext(swigCPtr, this);
  }

  public void next() {
    CalvitiaCpp_WrapperJNI.EntityMapIterator_next(swigCPtr, this);
  }

  public int getKey() {
    return CalvitiaCpp_WrapperJNI.EntityMapIterator_getKey(swigCPtr, this);
  }

  public CppEntity getValue() {
    long cPtr = CalvitiaCpp_WrapperJNI.EntityMapIterator_getValue(swigCPtr, this);
    // A zero handle maps to null; otherwise the returned entity wrapper is marked as owning its
    // handle.
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public void reset() {
    CalvitiaCpp_WrapperJNI.EntityMapIterator_reset(swigCPtr, this);
  }

}
