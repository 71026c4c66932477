/*
 * Wraps a native object that holds a zone and a coordinate behind a Java handle. Every
 * constructor, getter and setter forwards through CalvitiaCpp_WrapperJNI with the stored pointer,
 * so no field values live on the Java side. The owned flag decides whether delete or finalize
 * frees the native object, and the constructors, clone and build all produce owning handles. The
 * four *_GetInterfaceCPtr methods expose the same native object under each implemented interface;
 * the constructors and clone that take interface arguments read them to reach the native side.
 * Builder is a chained alternative whose returned handles do not own native memory, and it ends in
 * build.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MercatorZone implements IMercatorZone, IMercator, IZone, IPoint {
  protected MercatorZone(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null handle, so a native call that takes this type receives a zero pointer
   * instead of Java throwing.
   */
  protected static long getCPtr(MercatorZone obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes only which side frees the native object; the stored pointer stays the same.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @Override
  protected void finalize() {
    // Runs if the collector reclaims a handle that was never deleted, so an owned native object is
    // freed at that point at the latest.
    delete();
  }

  /**
   * Synchronized and safe to repeat: the first call zeroes the pointer, so a later call, or a
   * finalize after an explicit delete, falls through. A non-owning handle only forgets its
   * pointer. Accessors used after delete pass 0 to the native side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MercatorZone(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each of these four methods asks the native side for this object's pointer as seen through one
   * interface. Other wrappers call them on interface-typed arguments instead of reading the raw
   * field.
   */
  public long IMercatorZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  /**
   * Transient, so the native address and ownership are never written into serialized form.
   */
  private transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public MercatorZone() {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_0(), true);
  }

  /**
   * Copies another zone on the native side; a null other becomes a zero pointer through getCPtr
   * rather than a Java exception.
   */
  public MercatorZone(MercatorZone other) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_1(MercatorZone.getCPtr(other), other), true);
  }

  public MercatorZone(int propertyId, int buildingId, int floorId, double x, double y) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_2(propertyId, buildingId, floorId, x, y), true);
  }

  public MercatorZone(int propertyId, int buildingId, int floorId, double x, double y, double z) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_3(propertyId, buildingId, floorId, x, y, z), true);
  }

  /**
   * The interface pointer is fetched in Java first, so a null point throws NullPointerException
   * before any native call.
   */
  public MercatorZone(int propertyId, int buildingId, int floorId, IPoint point) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_4(propertyId, buildingId, floorId, point.IPoint_GetInterfaceCPtr(), point), true);
  }

  /**
   * Both interface pointers are read in Java, so a null zone or point fails with
   * NullPointerException here.
   */
  public MercatorZone(IZone zone, IPoint point) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_5(zone.IZone_GetInterfaceCPtr(), zone, point.IPoint_GetInterfaceCPtr(), point), true);
  }

  public MercatorZone(IZone zone, double x, double y) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_6(zone.IZone_GetInterfaceCPtr(), zone, x, y), true);
  }

  public MercatorZone(IZone zone, double x, double y, double z) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_7(zone.IZone_GetInterfaceCPtr(), zone, x, y, z), true);
  }

  /**
   * A null zone throws NullPointerException, unlike the copy constructor, which maps null to 0.
   */
  public MercatorZone(IMercatorZone zone) {
    this(CalvitiaCpp_WrapperJNI.new_MercatorZone__SWIG_8(zone.IMercatorZone_GetInterfaceCPtr(), zone), true);
  }

  /**
   * Each accessor reads or writes the native object on every call; the Java handle caches no
   * value.
   */
  public double getX() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getX(swigCPtr, this);
  }

  public void setX(double value) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setX(swigCPtr, this, value);
  }

  public double getY() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getY(swigCPtr, this);
  }

  public void setY(double value) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setY(swigCPtr, this, value);
  }

  public double getZ() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getZ(swigCPtr, this);
  }

  public void setZ(double value) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setZ(swigCPtr, this, value);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getPropertyId(swigCPtr, this);
  }

  public void setPropertyId(int value) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setPropertyId(swigCPtr, this, value);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getBuildingId(swigCPtr, this);
  }

  public void setBuildingId(int value) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setBuildingId(swigCPtr, this, value);
  }

  public int getFloorId() {
    return CalvitiaCpp_WrapperJNI.MercatorZone_getFloorId(swigCPtr, this);
  }

  public void setFloorId(int value) {
    CalvitiaCpp_WrapperJNI.MercatorZone_setFloorId(swigCPtr, this, value);
  }

  /**
   * A static copy from any IMercatorZone through its interface pointer. The result owns its native
   * object, and a null obj throws NullPointerException.
   */
  public static MercatorZone clone(IMercatorZone obj) {
    return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZone_clone(obj.IMercatorZone_GetInterfaceCPtr(), obj), true);
  }

  /**
   * Chained builder over a native builder object; only the handle made by the public constructor
   * owns native memory.
   */
  public static class Builder {
    protected Builder(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Builder obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          CalvitiaCpp_WrapperJNI.delete_MercatorZone_Builder(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    public Builder() {
      this(CalvitiaCpp_WrapperJNI.new_MercatorZone_Builder(), true);
    }

    /**
     * Each setter wraps the pointer returned by the native call in a new handle marked non-owning.
     * Deleting or finalizing a returned handle therefore never frees native memory; only the
     * original handle's delete does.
     */
    public Builder setZone(IZone zone) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setZone(swigCPtr, this, zone.IZone_GetInterfaceCPtr(), zone), false);
    }

    public Builder setMercator(IPoint mercator) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setMercator(swigCPtr, this, mercator.IPoint_GetInterfaceCPtr(), mercator), false);
    }

    public Builder setPropertyId(int propertyId) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setPropertyId(swigCPtr, this, propertyId), false);
    }

    public Builder setBuildingId(int buildingId) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setBuildingId(swigCPtr, this, buildingId), false);
    }

    public Builder setFloorId(int floorId) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setFloorId(swigCPtr, this, floorId), false);
    }

    public Builder setX(double x) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setX(swigCPtr, this, x), false);
    }

    public Builder setY(double y) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setY(swigCPtr, this, y), false);
    }

    public Builder setZ(double z) {
      return new Builder(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_setZ(swigCPtr, this, z), false);
    }

    /**
     * Returns an owning MercatorZone. The builder keeps its own ownership and must be released
     * separately.
     */
    public MercatorZone build() {
      return new MercatorZone(CalvitiaCpp_WrapperJNI.MercatorZone_Builder_build(swigCPtr, this), true);
    }

  }

}
