/*
 * Exposes a native vector of heat map items as a read-only List. Each get wraps the element in a
 * new HeatMapItem built with the ownership flag set to false.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of HeatMapItem. Size and contents exist only on the native side.
 */
public class HeatMapItemVector extends AbstractList<HeatMapItem> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected HeatMapItemVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(HeatMapItemVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper clears the flag and throws while swigCPtr stays set; a non-owning one zeroes
   * swigCPtr, so later get or size calls pass 0.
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

  public HeatMapItem get(int index) {
    return new HeatMapItem(CalvitiaCpp_WrapperJNI.HeatMapItemVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.HeatMapItemVector_doSize(swigCPtr, this);
  }

}
