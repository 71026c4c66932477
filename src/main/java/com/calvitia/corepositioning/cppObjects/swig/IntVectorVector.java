/*
 * Exposes a native vector of int vectors as a read-only List, creating a new IntVector wrapper on
 * each get.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of IntVector. Size and contents exist only on the native side.
 */
public class IntVectorVector extends AbstractList<IntVector> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper owns its vector; otherwise only swigCPtr is cleared.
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

  /**
   * The inner IntVector is built without ownership, so its delete only zeroes its own pointer; it
   * never throws and never frees the row.
   */
  public IntVector get(int index) {
    return new IntVector(CalvitiaCpp_WrapperJNI.IntVectorVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.IntVectorVector_doSize(swigCPtr, this);
  }

}
