/*
 * Exposes a native list of Mercator point vectors, such as the holes of a CppMapPolygon, as a
 * read-only List of MercatorVector views.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of MercatorVector. Size and contents exist only on the native
 * side.
 */
public class MercatorVectorVector extends AbstractList<MercatorVector> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MercatorVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MercatorVectorVector obj) {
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

  /**
   * Each get builds a new non-owning MercatorVector over the element; deleting that view only
   * zeroes its pointer and frees nothing.
   */
  public MercatorVector get(int index) {
    return new MercatorVector(CalvitiaCpp_WrapperJNI.MercatorVectorVector_doGet(swigCPtr, this, index), false);
  }

  /**
   * Crosses JNI on every call, including each bound check made by inherited iterators.
   */
  public int size() {
    return CalvitiaCpp_WrapperJNI.MercatorVectorVector_doSize(swigCPtr, this);
  }

}
