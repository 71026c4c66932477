/*
 * Java proxy for a native position record: each getter and setter passes the held native address,
 * plus this, to the JNI layer, so values live only in native memory and every read sees the
 * current native state. Objects made through the public constructors own their native object and
 * free it on delete or finalization. The protected constructor wraps an existing address with an
 * ownership flag chosen by the caller. The four *_GetInterfaceCPtr methods return this object's
 * native address as seen through each implemented interface. Builder follows the same ownership
 * scheme.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * A user position: a mercator point with its property, building and floor, its accuracy and its
 * time.
 */
public class Position implements IMercatorZone, IMercator, IZone, IPoint {
  /**
   * Native address; it is 0 after delete, and any call made then passes 0 to native code.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Position(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null argument reaches native code as address 0.
   */
  protected static long getCPtr(Position obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Position(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Position(int propertyId, int buildingId, int floorId, double x, double y, double z, float accuracy, double timestamp) {
    // Creates a new native position and takes ownership, so delete or finalization frees it.
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_3(propertyId, buildingId, floorId, x, y, z, accuracy, timestamp), true);
  }

  public Position(Position position) {
    // Creates a new native object from the given one and owns it; the argument keeps its own
    // object and ownership.
    this(CalvitiaCpp_WrapperJNI.new_Position__SWIG_12(Position.getCPtr(position), position), true);
  }

  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.Position_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * Each getter asks native code on every call; nothing is cached on the Java side.
   */
  public double getX() {
    return CalvitiaCpp_WrapperJNI.Position_getX(swigCPtr, this);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.Position_getY(swigCPtr, this);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.Position_getZ(swigCPtr, this);
  }

  /**
   * Writes to the native object directly, so any other wrapper holding the same address sees the
   * change.
   */
  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.Position_setX(swigCPtr, this, value);
  }

  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.Position_setY(swigCPtr, this, value);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.Position_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.Position_getBuildingId(swigCPtr, this);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.Position_getFloorId(swigCPtr, this);
  }

  public double getTimestamp() {
    return CalvitiaCpp_WrapperJNI.Position_getTimestamp(swigCPtr, this);
  }

  public float getAccuracy() {
    return CalvitiaCpp_WrapperJNI.Position_getAccuracy__SWIG_0(swigCPtr, this);
  }

  public static class Builder {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
      delete();
    }

    /**
     * Frees the native builder only when this wrapper owns it, then zeroes the address so later
     * calls do nothing.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_Position_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

  }

}
