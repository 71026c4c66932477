package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native Accuracy. Each call passes swigCPtr and this to the native side.
 */
public class Accuracy {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Accuracy(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Accuracy obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

}
