/*
 * Exposes a native int vector as a read-only List, with size, get and isEmpty all answered by the
 * native side.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of int. Size and contents exist only on the native side.
 */
public class IntVector extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Owning instances throw here after clearing swigCMemOwn; non-owning ones, such as those from
   * IntVectorVector.get, just zero swigCPtr.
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

  public Integer get(int index) {
    return CalvitiaCpp_WrapperJNI.IntVector_doGet(swigCPtr, this, index);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.IntVector_doSize(swigCPtr, this);
  }

  /**
   * Replaces AbstractCollection's size() == 0 check with a direct native query.
   */
  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.IntVector_isEmpty(swigCPtr, this);
  }

}
