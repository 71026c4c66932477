/*
 * List view over a native vector of trajectories: get and size ask native code on every call, and
 * each element is a Trajectory that does not own its memory.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * List view over a native vector of Trajectory. Size and contents exist only on the native side.
 */
public class TrajectoryVector extends AbstractList<Trajectory> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected TrajectoryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(TrajectoryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * There is no finalize here, so this runs only when called. When owned it clears the flag and
   * throws UnsupportedOperationException.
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
   * Ownership false means deleting the returned Trajectory frees nothing; it refers to storage
   * held by this vector.
   */
  public Trajectory get(int index) {
    return new Trajectory(CalvitiaCpp_WrapperJNI.TrajectoryVector_doGet(swigCPtr, this, index), false);
  }

  public int size() {
    return CalvitiaCpp_WrapperJNI.TrajectoryVector_doSize(swigCPtr, this);
  }

}
