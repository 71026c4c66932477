/*
 * Wraps a native map point whose only exposed data is its entity, reached through getEntity.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * C++ Object representing a point
 */
public class CppMapPoint {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CppMapPoint(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppMapPoint obj) {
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
        CalvitiaCpp_WrapperJNI.delete_CppMapPoint(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Returns null on a zero native pointer; otherwise returns a new CppEntity that owns its pointer
   * and frees it on delete or finalization.
   */
  public CppEntity getEntity() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppMapPoint_getEntity(swigCPtr, this);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

}
