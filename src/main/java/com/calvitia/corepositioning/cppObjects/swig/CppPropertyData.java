/*
 * Wraps a native property-data object so Java code can read its id, version, geometry collections
 * and single shapes by index, and test points against it. Each instance holds a native address and
 * an ownership flag. Every accessor forwards that address to a static JNI method in
 * CalvitiaCpp_WrapperJNI. Object results come back as new owning wrappers, and a zero address
 * becomes null. delete() must run once to free owned memory, either directly or through
 * finalize().
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppPropertyData {
  /**
   * Native address of the wrapped object; 0 means no object, either never set or already released
   * by delete().
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object; it is cleared before the native delete so
   * a repeat call cannot free twice.
   */
  private transient boolean swigCMemOwn;

  protected CppPropertyData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Turns a wrapper into the raw address that JNI calls take, mapping null to 0.
   */
  protected static long getCPtr(CppPropertyData obj) {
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
   * Synchronized so an explicit delete and the finalizer cannot both pass the nonzero check;
   * non-owning wrappers only drop the address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_CppPropertyData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public CppPropertyData() {
    this(CalvitiaCpp_WrapperJNI.new_CppPropertyData(), true);
  }

  public int getPropertyId() {
    // Passing this along with the address keeps the wrapper reachable for the whole native call,
    // so its finalizer cannot free the object mid-call.
    return CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyId(swigCPtr, this);
  }

  public int getVersion() {
    return CalvitiaCpp_WrapperJNI.CppPropertyData_getVersion(swigCPtr, this);
  }

  public CppPropertyInfo getPropertyInfo() {
    // A 0 result becomes null; otherwise the new wrapper owns the returned native object and frees
    // it on delete or finalization.
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public PropertyEntities getPropertyEntities() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyEntities(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyEntities(cPtr, true);
  }

  public PropertyPoints getPropertyPoints() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyPoints(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyPoints(cPtr, true);
  }

  public PropertyPolygons getPropertyPolygons() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyPolygons(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyPolygons(cPtr, true);
  }

  public PropertyPolylines getPropertyPolylines() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPropertyPolylines(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyPolylines(cPtr, true);
  }

  public CppMapPolygon getPolygon(int index) {
    // The index goes to native code as is, with no range check here; a 0 result becomes null.
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPolygon(swigCPtr, this, index);
    return (cPtr == 0) ? null : new CppMapPolygon(cPtr, true);
  }

  public CppMapPolyline getPolyline(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPolyline(swigCPtr, this, index);
    return (cPtr == 0) ? null : new CppMapPolyline(cPtr, true);
  }

  public CppMapPoint getPoint(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getPoint(swigCPtr, this, index);
    return (cPtr == 0) ? null : new CppMapPoint(cPtr, true);
  }

  public CppEntity getEntity(int entityId) {
    long cPtr = CalvitiaCpp_WrapperJNI.CppPropertyData_getEntity(swigCPtr, this, entityId);
    return (cPtr == 0) ? null : new CppEntity(cPtr, true);
  }

  public boolean isPointInsideProperty(IPoint pt) {
    // pt must not be null, since its interface address is read before the native call and would
    // throw NullPointerException.
    return CalvitiaCpp_WrapperJNI.CppPropertyData_isPointInsideProperty(swigCPtr, this, pt.IPoint_GetInterfaceCPtr(), pt);
  }

  public boolean isPointInsideGrid(IPoint pt) {
    return CalvitiaCpp_WrapperJNI.CppPropertyData_isPointInsideGrid(swigCPtr, this, pt.IPoint_GetInterfaceCPtr(), pt);
  }

  public IntHashSet getLocalBuildingIds(IPoint pt) {
    // Unlike the other object getters, this result is wrapped with no zero check, and the set
    // wrapper owns it.
    return new IntHashSet(CalvitiaCpp_WrapperJNI.CppPropertyData_getLocalBuildingIds(swigCPtr, this, pt.IPoint_GetInterfaceCPtr(), pt), true);
  }

}
