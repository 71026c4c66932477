/*
 * Presents a native vector of MercatorZone as a java.util.List. Each size, isEmpty, get and add
 * call crosses into native code with swigCPtr, and the list keeps no elements of its own.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of MercatorZone. Size and contents exist only on the native side.
 */
public class MercatorZoneVector extends AbstractList<MercatorZone> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MercatorZoneVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MercatorZoneVector obj) {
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
   * Each call builds a new non-owning MercatorZone wrapper, so two gets of one index return two
   * distinct Java objects.
   */
  public MercatorZone get(int index) {
    return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZoneVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.MercatorZoneVector_doSize(swigCPtr, this);
  }

  public boolean add(MercatorZone e) {
    // Bumping modCount lets AbstractList iterators fail fast when an add happens during iteration.
    modCount++;
    CalvitiaCpp_WrapperJNI.MercatorZoneVector_doAdd__SWIG_0(swigCPtr, this, MercatorZone.getCPtr(e), e);
    return true;
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.MercatorZoneVector_isEmpty(swigCPtr, this);
  }

  /**
   * Creates a new native vector and marks this wrapper as its owner.
   */
  public MercatorZoneVector() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZoneVector__SWIG_0(), true);
  }

}
