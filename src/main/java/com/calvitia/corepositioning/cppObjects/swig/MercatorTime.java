/*
 * Wraps a native point that also carries a timestamp plus x/y variance and covariance values,
 * exposing each through a getter and setter that make a native call. It implements six interfaces,
 * so it supplies one address getter per interface. Constructors taking IPoint or IAccuracyTime
 * read the argument's address through those getters. The nested Builder chains setters on a native
 * builder, and build returns a MercatorTime that owns its native object. Each wrapper frees its
 * native object in delete only when it owns it, and finalize calls delete.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MercatorTime implements IMercatorTime, IMercator, IAccuracy, IPoint, IAccuracyTime, ITimestamp {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected MercatorTime(long cptr, boolean ownership) {
    swigCMemOwn = ownership;
    swigCPtr = cptr;
  }

  protected static long getCPtr(MercatorTime obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clears ownership before the native free and zeroes the pointer after it, so repeated calls
   * free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MercatorTime(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each of these getters returns this object's address viewed as the named interface. Methods
   * taking an interface parameter pass this value to native code rather than swigCPtr.
   */
  public long IMercatorTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IMercatorTime_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracy_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IAccuracy_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public long IAccuracyTime_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_IAccuracyTime_GetInterfaceCPtr(swigCPtr);
  }

  public long ITimestamp_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_ITimestamp_GetInterfaceCPtr(swigCPtr);
  }

  public MercatorTime() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_0(), true);
  }

  /**
   * Copies from another wrapper's native object. A null argument reaches native code as address 0.
   */
  public MercatorTime(MercatorTime mercator) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_1(MercatorTime.getCPtr(mercator), mercator), true);
  }

  public MercatorTime(double mercX, double mercY) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_2(mercX, mercY), true);
  }

  /**
   * Position comes from any IPoint via its interface address, so p must not be null because its
   * getter is called before the native call.
   */
  public MercatorTime(IPoint p, float accuracy) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_3(p.IPoint_GetInterfaceCPtr(), p, accuracy), true);
  }

  public MercatorTime(double mercX, double mercY, float accuracy) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_4(mercX, mercY, accuracy), true);
  }

  public MercatorTime(IPoint p, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_5(p.IPoint_GetInterfaceCPtr(), p, accuracy, timestamp), true);
  }

  public MercatorTime(double mercX, double mercY, float accuracy, double timestamp) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_6(mercX, mercY, accuracy, timestamp), true);
  }

  /**
   * Both arguments are dereferenced for their interface addresses, so neither may be null.
   */
  public MercatorTime(IPoint p, IAccuracyTime ac) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorTime__SWIG_7(p.IPoint_GetInterfaceCPtr(), p, ac.IAccuracyTime_GetInterfaceCPtr(), ac), true);
  }

  public double getX() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getX(swigCPtr, this);
  }

  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setX(swigCPtr, this, value);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getY(swigCPtr, this);
  }

  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setY(swigCPtr, this, value);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getZ(swigCPtr, this);
  }

  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setZ(swigCPtr, this, value);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getTimestamp(swigCPtr, this);
  }

  public void setTimestamp(double value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setTimestamp(swigCPtr, this, value);
  }

  public float getVarX() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getVarX(swigCPtr, this);
  }

  public void setVarX(float value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setVarX(swigCPtr, this, value);
  }

  public float getVarY() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getVarY(swigCPtr, this);
  }

  public void setVarY(float value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setVarY(swigCPtr, this, value);
  }

  public float getCovXY() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getCovXY(swigCPtr, this);
  }

  public void setCovXY(float value) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setCovXY(swigCPtr, this, value);
  }

  /**
   * The two getAccuracy overloads go to distinct native entry points; the minAcc form passes that
   * float through unchanged.
   */
  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public float getAccuracy(float minAcc) {
    return CalvitiaCpp_WrapperJNI.MercatorTime_getAccuracy__SWIG_1(swigCPtr, this, minAcc);
  }

  public void setAccuracy(float acc) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setAccuracy__SWIG_0(swigCPtr, this, acc);
  }

  /**
   * Separate x and y values go to a different native setter than the single-value form.
   */
  public void setAccuracy(float accX, float accY) {
    CalvitiaCpp_WrapperJNI.MercatorTime_setAccuracy__SWIG_1(swigCPtr, this, accX, accY);
  }

  /**
   * The public constructor owns a new native builder. Every setter instead returns a new wrapper,
   * with ownership false, around the pointer native code returns. So only the constructor's
   * wrapper can release builder memory, and deleting a chained wrapper just zeroes its own
   * pointer.
   */
  public static class Builder {
    private transient long swigCPtr;
    /**
     * False for every wrapper returned by a setter, so their delete and finalize never call the
     * native free.
     */
    protected transient boolean swigCMemOwn;

    protected Builder(long cptr, boolean ownership) {
      swigCMemOwn = ownership;
      swigCPtr = cptr;
    }

    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
      delete();
    }

    /**
     * Same once-only free as the outer class: the flag is cleared first and the pointer zeroed
     * afterwards.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_MercatorTime_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_MercatorTime_Builder(), true);
    }

    /**
     * p is dereferenced for its IPoint address, so a null p throws NullPointerException before any
     * native call.
     */
    public Builder setMercator(IPoint p) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setMercator(swigCPtr, this, p.IPoint_GetInterfaceCPtr(), p), false);
    }

    /**
     * The IAccuracy and ITimestamp overloads likewise need a non-null argument, since its address
     * getter is called first.
     */
    public Builder setAccuracy(IAccuracy a) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setAccuracy__SWIG_0(swigCPtr, this, a.IAccuracy_GetInterfaceCPtr(), a), false);
    }

    public Builder setTimestamp(ITimestamp t) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setTimestamp__SWIG_0(swigCPtr, this, t.ITimestamp_GetInterfaceCPtr(), t), false);
    }

    public Builder setX(double value) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setX(swigCPtr, this, value), false);
    }

    public Builder setY(double value) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setY(swigCPtr, this, value), false);
    }

    public Builder setZ(double value) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setZ(swigCPtr, this, value), false);
    }

    /**
     * The double and float overloads of setTimestamp and setAccuracy map to separate native
     * functions from the interface-taking forms.
     */
    public Builder setTimestamp(double value) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setTimestamp__SWIG_1(swigCPtr, this, value), false);
    }

    public Builder setAccuracy(float acc) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setAccuracy__SWIG_1(swigCPtr, this, acc), false);
    }

    public Builder setVarX(float value) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setVarX(swigCPtr, this, value), false);
    }

    public Builder setVarY(float value) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setVarY(swigCPtr, this, value), false);
    }

    public Builder setCovXY(float value) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_setCovXY(swigCPtr, this, value), false);
    }

    /**
     * Unlike the setter results, the returned MercatorTime owns its native object and frees it on
     * delete or collection.
     */
    public MercatorTime build() {
      return new MercatorTime(CalvitiaCpp_WrapperJNI.MercatorTime_Builder_build(swigCPtr, this), true);
    }

  }

}
