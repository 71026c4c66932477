/*
 * Wraps a native AnalyticsBundleContent through a raw pointer: the public constructor allocates
 * one natively and takes ownership, addEntityNameID forwards an id to it, and delete() or
 * finalization frees it once.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native AnalyticsBundleContent. Each call passes swigCPtr and this to the
 * native side.
 */
public class AnalyticsBundleContent {
  private transient long swigCPtr;
  /**
   * When true, delete() must free the native object; the flag is cleared before the free, so a
   * second delete() or a later finalize() cannot free it twice.
   */
  protected transient boolean swigCMemOwn;

  protected AnalyticsBundleContent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(AnalyticsBundleContent obj) {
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
        CalvitiaCpp_WrapperJNI.delete_AnalyticsBundleContent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public AnalyticsBundleContent() {
    this(CalvitiaCpp_WrapperJNI.new_AnalyticsBundleContent(), true);
  }

  public void addEntityNameID(int entityNameId) {
    CalvitiaCpp_WrapperJNI.AnalyticsBundleContent_addEntityNameID(swigCPtr, this, entityNameId);
  }

}
