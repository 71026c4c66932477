package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native FloorPolygons. Each call passes swigCPtr and this to the native side.
 */
public class FloorPolygons {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorPolygons(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorPolygons obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorPolygons(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
