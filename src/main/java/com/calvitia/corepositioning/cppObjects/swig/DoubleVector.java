/*
 * Exposes a native double vector as a read-only List. Each get and size call crosses JNI, and the
 * inherited iterator, contains and indexOf are all built from those two calls.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of double. Size and contents exist only on the native side.
 */
public class DoubleVector extends AbstractList<Double> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected DoubleVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DoubleVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * On an owning instance the first delete clears swigCMemOwn and throws while swigCPtr stays set;
   * a second delete then takes the non-owning path and zeroes swigCPtr.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public Double get(int index) {
    return CalvitiaCpp_WrapperJNI.DoubleVector_doGet(swigCPtr, this, index);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.DoubleVector_doSize(swigCPtr, this);
  }

}
