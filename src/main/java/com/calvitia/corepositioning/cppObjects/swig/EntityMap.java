/*
 * Wraps a native int-keyed map of entities behind a long handle, and every query is forwarded
 * through a JNI call that takes both the handle and this object. delete and finalize share the
 * handle and the ownership flag. get and getIterator return new wrappers that own their own
 * handles.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class EntityMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EntityMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityMap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before the native call and zeroing the handle afterwards means a second
   * call, such as finalize after an explicit delete, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_EntityMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EntityMap() {
    this(CalvitiaCpp_WrapperJNI.new_EntityMap__SWIG_0(), true);
  }

  public EntityMap(EntityMap other) {
    this(CalvitiaCpp_WrapperJNI.new_EntityMap__SWIG_1(EntityMap.getCPtr(other), other), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.EntityMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.EntityMap_empty(swigCPtr, this);
  }

  public CppEntity get(int key) {
    long cPtr = CalvitiaCpp_WrapperJNI.EntityMap_get(swigCPtr, this, key);
    // A zero handle from the native side becomes null, so a missing key can surface as null rather
    // than as an exception.
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.EntityMap_size(swigCPtr, this);
  }

  public EntityMapIterator getIterator() {
    return new EntityMapIterator(CalvitiaCpp_WrapperJNI.EntityMap_getIterator(swigCPtr, this), true);
  }

}
