/*
 * List view over a native vector of ValTime: get and size go to native code on every call, and
 * each element is a ValTime that does not own its memory.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of ValTime. Size and contents exist only on the native side.
 */
public class ValTimeVector extends AbstractList<ValTime> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ValTimeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ValTimeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With ownership set, delete throws UnsupportedOperationException after clearing it; otherwise
   * it just drops the address.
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
   * The element wrapper borrows the vector's storage: ownership false, so its delete frees
   * nothing.
   */
  public ValTime get(int index) {
    return new ValTime(CalvitiaCpp_WrapperJNI.ValTimeVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.ValTimeVector_doSize(swigCPtr, this);
  }

}
