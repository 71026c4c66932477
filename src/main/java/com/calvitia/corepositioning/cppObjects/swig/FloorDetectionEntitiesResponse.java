package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native FloorDetectionEntitiesResponse. Each call passes swigCPtr and this to
 * the native side.
 */
public class FloorDetectionEntitiesResponse {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloorDetectionEntitiesResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloorDetectionEntitiesResponse obj) {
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
        CalvitiaCpp_WrapperJNI.delete_FloorDetectionEntitiesResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
