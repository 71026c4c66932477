/*
 * List view over a native vector whose elements come back boxed as Short; get and size ask native
 * code on every call.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of short. Size and contents exist only on the native side.
 */
public class UnsignedCharVector extends AbstractList<Short> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UnsignedCharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(UnsignedCharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When owned, delete throws UnsupportedOperationException after clearing the flag; a second call
   * then zeroes the address.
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
   * The returned Short is a value, not a view, so later changes to the vector do not affect it.
   */
  public Short get(int index) {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_doGet(swigCPtr, this, index);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.UnsignedCharVector_doSize(swigCPtr, this);
  }

}
