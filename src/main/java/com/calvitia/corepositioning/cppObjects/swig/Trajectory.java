/*
 * Wraps a native trajectory of positions, created empty, from an initial PositionVector, or as a
 * copy. It grows through add or is filled from text with deserialize, and getTrajectory reads it
 * back.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Trajectory {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Trajectory(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Trajectory obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Trajectory(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Trajectory() {
    this(CalvitiaCpp_WrapperJNI.new_Trajectory__SWIG_0(), true);
  }

  public Trajectory(Trajectory pOther) {
    this(CalvitiaCpp_WrapperJNI.new_Trajectory__SWIG_1(Trajectory.getCPtr(pOther), pOther), true);
  }

  public Trajectory(PositionVector pInitialPosition) {
    this(CalvitiaCpp_WrapperJNI.new_Trajectory__SWIG_2(PositionVector.getCPtr(pInitialPosition), pInitialPosition), true);
  }

  /**
   * Each call wraps the native result in a new owning PositionVector, so each one must be released
   * by delete or garbage collection.
   */
  public PositionVector getTrajectory() {
    return new PositionVector(CalvitiaCpp_WrapperJNI.Trajectory_getTrajectory(swigCPtr, this), true);
  }

  /**
   * pPos must not be null, because its interface pointer is read before the native call.
   */
  public void add(IPosition pPos) {
    CalvitiaCpp_WrapperJNI.Trajectory_add(swigCPtr, this, pPos.IPosition_GetInterfaceCPtr(), pPos);
  }

  public boolean deserialize(String pStr) {
    return CalvitiaCpp_WrapperJNI.Trajectory_deserialize(swigCPtr, this, pStr);
  }

}
