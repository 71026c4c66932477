package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native BuildingEntrance. Each call passes swigCPtr and this to the native
 * side.
 */
public class BuildingEntrance {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BuildingEntrance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingEntrance obj) {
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
        CalvitiaCpp_WrapperJNI.delete_BuildingEntrance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
