/*
 * List view over a native vector of positions: get and size ask native code on every call, and
 * each element comes back as a Position that does not own its memory. The other List methods come
 * from AbstractList.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of Position. Size and contents exist only on the native side.
 */
public class PositionVector extends AbstractList<Position> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected PositionVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(PositionVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owned vector cannot be freed here: delete clears ownership and throws
   * UnsupportedOperationException, and a later call then only zeroes the address.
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
   * The returned Position is created with ownership false, so deleting it frees nothing and it
   * depends on the vector's native storage.
   */
  public Position get(int index) {
    return new Position(CalvitiaCpp_WrapperJNI.PositionVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.PositionVector_doSize(swigCPtr, this);
  }

}
