/*
 * Proxy for a native BuildingEntities that owns it when constructed to, frees it once through
 * delete() or finalization, and exposes its entity map.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native BuildingEntities. Each call passes swigCPtr and this to the native
 * side.
 */
public class BuildingEntities {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BuildingEntities(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntities obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingEntities(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The EntityMap proxy is non-owning, so deleting it never frees the map held inside this object.
   */
  public EntityMap getEntityMap() {
    return new EntityMap(CalvitiaCpp_WrapperJNI.BuildingEntities_getEntityMap(swigCPtr, this), false);
  }

}
