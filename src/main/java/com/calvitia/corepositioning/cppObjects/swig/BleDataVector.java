/*
 * Presents a native vector of BleData as a random-access java.util.List: size, get and add call
 * native code, while AbstractList builds iteration and the other read methods on top of them.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of BleData. Size and contents exist only on the native side.
 */
public class BleDataVector extends AbstractList<BleData> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected BleDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BleDataVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning vector is not freed from Java: the first call clears ownership and throws, and a
   * later call just zeroes the pointer.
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
   * The element proxy is created non-owning, so deleting or dropping it never frees the element
   * held inside the vector.
   */
  public BleData get(int index) {
    return new BleData(CalvitiaCpp_WrapperJNI.BleDataVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.BleDataVector_doSize(swigCPtr, this);
  }

  public boolean add(BleData e) {
    // Bumping modCount makes iterators from AbstractList fail fast if the vector grows while they
    // are in use.
    modCount++;
    CalvitiaCpp_WrapperJNI.BleDataVector_doAdd__SWIG_0(swigCPtr, this, BleData.getCPtr(e), e);
    return true;
  }

  public BleDataVector() {
    this(CalvitiaCpp_WrapperJNI.new_BleDataVector__SWIG_0(), true);
  }

}
