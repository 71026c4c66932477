/*
 * List view over a native vector of strings: get and size go to native code on every call. The
 * other List methods come from AbstractList.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of String. Size and contents exist only on the native side.
 */
public class StringVector extends AbstractList<String> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When owned, delete clears ownership and throws UnsupportedOperationException; when not owned,
   * it only zeroes the address.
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
   * Each element comes back as a Java String object, so it stays usable after this wrapper is
   * deleted.
   */
  public String get(int index) {
    return CalvitiaCpp_WrapperJNI.StringVector_doGet(swigCPtr, this, index);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.StringVector_doSize(swigCPtr, this);
  }

}
