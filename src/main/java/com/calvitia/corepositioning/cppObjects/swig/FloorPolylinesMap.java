/*
 * Wraps a native map from int keys to FloorPolylines, offering lookup by key, emptiness and size
 * checks, and an owned iterator for traversal. Each method forwards swigCPtr to
 * CalvitiaCpp_WrapperJNI. Both public constructors create a new native map owned by this wrapper:
 * one empty, one built from another map's native address.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class FloorPolylinesMap {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorPolylinesMap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolylinesMap obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorPolylinesMap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FloorPolylinesMap() {
    this(CalvitiaCpp_WrapperJNI.new_FloorPolylinesMap__SWIG_0(), true);
  }

  public FloorPolylinesMap(FloorPolylinesMap arg0) {
    // getCPtr turns a null argument into address 0, which goes to native code unchanged.
    this(CalvitiaCpp_WrapperJNI.new_FloorPolylinesMap__SWIG_1(FloorPolylinesMap.getCPtr(arg0), arg0), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMap_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMap_empty(swigCPtr, this);
  }

  public FloorPolylines get(int key) {
    // Zero becomes null. Otherwise the result owns its address, so its delete calls the native
    // delete for that FloorPolylines.
    long cPtr = CalvitiaCpp_WrapperJNI.FloorPolylinesMap_get(swigCPtr, this, key);
    return (cPtr == 0) ? null : new FloorPolylines(cPtr, true);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.FloorPolylinesMap_size(swigCPtr, this);
  }

  public FloorPolylinesMapIterator getIterator() {
    // The returned iterator owns its native object and releases it in its own delete or finalize.
    return new FloorPolylinesMapIterator(CalvitiaCpp_WrapperJNI.FloorPolylinesMap_getIterator(swigCPtr, this), true);
  }

}
