/*
 * Exposes a native float vector as a List that can grow. get and size read through JNI, add
 * appends on the native side, and the no-argument constructor allocates a fresh native vector.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of float. Size and contents exist only on the native side.
 */
public class FloatVector extends AbstractList<Float> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected FloatVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FloatVector obj) {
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

  public Float get(int index) {
    return CalvitiaCpp_WrapperJNI.FloatVector_doGet(swigCPtr, this, index);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.FloatVector_doSize(swigCPtr, this);
  }

  /**
   * Bumping modCount first makes an iterator opened before the append fail fast with
   * ConcurrentModificationException on its next step. The method always returns true.
   */
  public boolean add(Float e) {
    modCount++;
    CalvitiaCpp_WrapperJNI.FloatVector_doAdd__SWIG_0(swigCPtr, this, e);
    return true;
  }

  /**
   * The new wrapper owns its vector, so calling delete on it clears ownership and throws.
   */
  public FloatVector() {
    this(CalvitiaCpp_WrapperJNI.new_FloatVector__SWIG_0(), true);
  }

}
