/*
 * Exposes a native vector of timed Mercator points as a read-only List. Each get returns a fresh
 * MercatorTime wrapper built with ownership false, so two gets of the same index give distinct
 * Java objects.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of MercatorTime. Size and contents exist only on the native side.
 */
public class MercatorTimeVector extends AbstractList<MercatorTime> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected MercatorTimeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(MercatorTimeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * With ownership, the flag is cleared and an exception is thrown while swigCPtr stays set; a
   * repeated call then zeroes it.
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

  public MercatorTime get(int index) {
    return new MercatorTime(CalvitiaCpp_WrapperJNI.MercatorTimeVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.MercatorTimeVector_doSize(swigCPtr, this);
  }

}
