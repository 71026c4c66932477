/*
 * Native-backed object that implements IAccuracy, IAccuracyTime and ITimestamp at once. One
 * address in swigCPtr serves all three, and a separate native call returns the address for each
 * interface view. The accuracy getters and setters work as in IAccuracySwigImpl, and getTimestamp
 * and setTimestamp add a double timestamp. Ownership comes from the constructor or swigSetCMemOwn
 * and decides whether delete frees the native object.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IAccuracyTimeSwigImpl implements IAccuracy, IAccuracyTime, ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected IAccuracyTimeSwigImpl(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAccuracyTimeSwigImpl obj) {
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
   * Synchronized, and clears ownership before the native delete, so concurrent or repeated deletes
   * free at most once. Afterwards swigCPtr is 0 whether or not this wrapper owned it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IAccuracyTimeSwigImpl(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each of the three GetInterfaceCPtr methods sends only swigCPtr to its own native function.
   * Each returns the address to use when this object is passed as that particular interface, so
   * none of them returns swigCPtr directly.
   */
  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }

  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getVarX(swigCPtr, this);
  }

  public void setVarX(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setVarX(swigCPtr, this, val);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getVarY(swigCPtr, this);
  }

  public void setVarY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setVarY(swigCPtr, this, val);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float val) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setCovXY(swigCPtr, this, val);
  }

  public float getAccuracy() {
    // The overloads without and with a probability call the distinct native functions __SWIG_0 and
    // __SWIG_1.
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float probability) {
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getAccuracy__SWIG_1(swigCPtr, this, probability);
  }

  public void setAccuracy(float acc) {
    // One accuracy value goes to __SWIG_0, and separate x and y variances go to __SWIG_1.
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setAccuracy__SWIG_0(swigCPtr, this, acc);
  }

  public void setAccuracy(float varX, float varY) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setAccuracy__SWIG_1(swigCPtr, this, varX, varY);
  }

  public double getTimestamp() {
    // The timestamp is read and written as a double on the native object, with no conversion on
    // the Java side.
    return CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double ts) {
    CalvitiaCpp_WrapperJNI.IAccuracyTimeSwigImpl_setTimestamp(swigCPtr, this, ts);
  }

}
