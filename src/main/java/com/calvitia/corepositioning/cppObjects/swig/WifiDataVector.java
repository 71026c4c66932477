/*
 * List view over a native vector of WifiData that also supports add, a native isEmpty and
 * construction from Java. Reads and writes go to native code on every call. Elements returned by
 * get do not own their memory.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of WifiData. Size and contents exist only on the native side.
 */
public class WifiDataVector extends AbstractList<WifiData> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WifiDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WifiDataVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Owned vectors, including any made by the public constructor, make this throw
   * UnsupportedOperationException after the flag is cleared.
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

  public WifiData get(int index) {
    return new WifiData(CalvitiaCpp_WrapperJNI.WifiDataVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.WifiDataVector_doSize(swigCPtr, this);
  }

  /**
   * Bumping modCount makes iterators from AbstractList fail fast if the list grows during
   * iteration. The element's address is passed with it, and a null element arrives as 0. It
   * returns true to satisfy the Collection contract.
   */
  public boolean add(WifiData e) {
    modCount++;
    CalvitiaCpp_WrapperJNI.WifiDataVector_doAdd__SWIG_0(swigCPtr, this, WifiData.getCPtr(e), e);
    return true;
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.WifiDataVector_isEmpty(swigCPtr, this);
  }

  /**
   * Creates a new native vector owned by this wrapper.
   */
  public WifiDataVector() {
    this(CalvitiaCpp_WrapperJNI.new_WifiDataVector__SWIG_0(), true);
  }

}
