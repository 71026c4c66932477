/*
 * Handle to a native entity collection, owning or not, whose one query returns an entity map
 * wrapper that shares the native storage.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native PropertyEntities. Each call passes swigCPtr and this to the native
 * side.
 */
public class PropertyEntities {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PropertyEntities(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PropertyEntities obj) {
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
        CalvitiaCpp_WrapperJNI.delete_PropertyEntities(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The EntityMap is created with ownership false: its delete frees nothing, and its address stays
   * tied to this object's native data.
   */
  public EntityMap getEntityMap() {
    return new EntityMap(CalvitiaCpp_WrapperJNI.PropertyEntities_getEntityMap(swigCPtr, this), false);
  }

}
