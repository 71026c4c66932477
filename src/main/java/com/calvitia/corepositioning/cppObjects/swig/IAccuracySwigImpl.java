/*
 * Concrete IAccuracy over a native object at swigCPtr. Every getter and setter forwards that
 * address and this wrapper to CalvitiaCpp_WrapperJNI, so the values live only on the native side.
 * The protected constructor takes an address and an ownership flag. swigSetCMemOwn can change that
 * flag, and it decides whether delete frees the native object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IAccuracySwigImpl implements IAccuracy {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IAccuracySwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAccuracySwigImpl obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads deleting together cannot both see ownership and free twice. The
   * flag is cleared before the native delete. The pointer is zeroed even for non-owned wrappers,
   * so any call after delete passes address 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IAccuracySwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long IAccuracy_GetInterfaceCPtr() {
    // Passes only swigCPtr, not this, and returns the address native code supplies for the
    // IAccuracy view.
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getVarX(swigCPtr, this);
  }

  public void setVarX(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setVarX(swigCPtr, this, val);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getVarY(swigCPtr, this);
  }

  public void setVarY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setVarY(swigCPtr, this, val);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setCovXY(swigCPtr, this, val);
  }

  public float getAccuracy() {
    // The no-argument and probability overloads reach separate native entry points, __SWIG_0 and
    // __SWIG_1, chosen by Java overload resolution.
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float probability) {
    return CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_getAccuracy__SWIG_1(swigCPtr, this, probability);
  }

  public void setAccuracy(float acc) {
    // Likewise, the single-value and two-variance setAccuracy overloads map to __SWIG_0 and
    // __SWIG_1.
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setAccuracy__SWIG_0(swigCPtr, this, acc);
  }

  public void setAccuracy(float varX, float varY) {
    CalvitiaCpp_WrapperJNI.IAccuracySwigImpl_setAccuracy__SWIG_1(swigCPtr, this, varX, varY);
  }

}
