/*
 * Java handle to a native map iterator: it keeps the native address plus an ownership flag, and
 * releases the native object in delete, which finalize also triggers.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Use hasNext before each next. Created with ownership by PolylineMap.getIterator.
 */
public class PolylineMapIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PolylineMapIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PolylineMapIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * The native delete runs at most once per handle, since the flag is cleared before it and the
   * address zeroed after, so later calls fall through.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_PolylineMapIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
