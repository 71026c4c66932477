/*
 * Exposes a native vector of Mercator points as a read-only List; polygon boundaries and polyline
 * points are returned as this type. get wraps each element in a new non-owning Mercator.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of Mercator. Size and contents exist only on the native side.
 */
public class MercatorVector extends AbstractList<Mercator> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MercatorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MercatorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Vectors from getBoundary, getPoints or MercatorVectorVector.get do not own their storage, so
   * delete on them only zeroes swigCPtr.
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

  public Mercator get(int index) {
    return new Mercator(CalvitiaCpp_WrapperJNI.MercatorVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.MercatorVector_doSize(swigCPtr, this);
  }

}
