/*
 * List view over a native vector of connectivity states: get and size ask native code on every
 * call, and each element is a WifiConnectivityState that does not own its memory.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of WifiConnectivityState. Size and contents exist only on the
 * native side.
 */
public class WifiConnectivityStateVector extends AbstractList<WifiConnectivityState> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected WifiConnectivityStateVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WifiConnectivityStateVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Owned vectors make delete throw UnsupportedOperationException after the flag is cleared;
   * unowned ones just zero the address.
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
   * The returned state is created with ownership false, so it reads the vector's native storage
   * and deleting it frees nothing.
   */
  public WifiConnectivityState get(int index) {
    return new WifiConnectivityState(CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.WifiConnectivityStateVector_doSize(swigCPtr, this);
  }

}
