package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native ParsedPropertyDataResponse. Each call passes swigCPtr and this to the
 * native side.
 */
public class ParsedPropertyDataResponse {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ParsedPropertyDataResponse(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ParsedPropertyDataResponse obj) {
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
        CalvitiaCpp_WrapperJNI.delete_ParsedPropertyDataResponse(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
