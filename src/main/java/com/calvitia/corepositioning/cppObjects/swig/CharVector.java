/*
 * Exposes a native char vector as a read-only java.util.List: get and size cross JNI on every
 * call, and the add, set and remove methods inherited from AbstractList throw
 * UnsupportedOperationException.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of char. Size and contents exist only on the native side.
 */
public class CharVector extends AbstractList<Character> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper clears swigCMemOwn and throws before swigCPtr is zeroed, so it keeps
   * working; a non-owning one only sets swigCPtr to 0.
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

  public Character get(int index) {
    return CalvitiaCpp_WrapperJNI.CharVector_doGet(swigCPtr, this, index);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.CharVector_doSize(swigCPtr, this);
  }

}
