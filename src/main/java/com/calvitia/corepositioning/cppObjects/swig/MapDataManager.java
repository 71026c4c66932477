/*
 * Wraps a native map-data object behind a Java handle. Each method forwards the stored native
 * pointer and its arguments to a native call. Pointer results come back wrapped in new Java
 * objects that own their native memory. Most lookups return null when native code hands back a
 * zero pointer, while the id-set and building-map getters wrap whatever comes back. The handle is
 * live until delete runs, either explicitly or from finalize; after that, every call passes a zero
 * pointer to native code.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MapDataManager {
  /**
   * Address of the native object. It is zero once delete has run, and every forwarding method
   * passes it unchecked as the first native argument.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for freeing the native object. delete clears it before
   * the native free, so the free happens at most once.
   */
  private transient boolean swigCMemOwn;

  protected MapDataManager(long cptr, boolean ownership) {
    swigCMemOwn = ownership;
    swigCPtr = cptr;
  }

  /**
   * A null wrapper maps to address 0, so callers that pass a possibly-null wrapper to native code
   * get a zero address instead of a NullPointerException here.
   */
  protected static long getCPtr(MapDataManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  /**
   * Runs on garbage collection as a fallback, so an owned native object is still freed when delete
   * was never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, or an explicit delete racing finalize, cannot both free the
   * same pointer. A later call sees a zero pointer and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MapDataManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call builds a fresh wrapper with ownership set, so deleting or collecting that wrapper
   * passes its address to the native delete.
   */
  public static MapDataManager getInstance() {
    return new MapDataManager(CalvitiaCpp_WrapperJNI.MapDataManager_getInstance(), true);
  }

  public CppPropertyInfo getCachedPropertyInfo(int propId) {
    // A zero pointer from native code becomes null; any other result is wrapped with ownership, so
    // the caller's wrapper frees it on delete.
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyInfo(swigCPtr, this, propId);
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public PropertyInfoMap getCachedPropertyInfos() {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyInfos(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyInfoMap(cPtr, true);
  }

  public CppPropertyInfo getPropertyInfo(int propertyId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyInfo(swigCPtr, this, propertyId);
    return (cPtr == 0) ? null : new CppPropertyInfo(cPtr, true);
  }

  public PropertyInfoMap getPropertyInfos() {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyInfos(swigCPtr, this);
    return (cPtr == 0) ? null : new PropertyInfoMap(cPtr, true);
  }

  /**
   * Unlike the pointer lookups, this makes no zero check, so it never returns null; the same holds
   * for getAllPropertyIds and getBuildingInfoMap.
   */
  public IntHashSet getCachedPropertyIds() {
    return new IntHashSet(CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyIds(swigCPtr, this), true);
  }

  public IntHashSet getAllPropertyIds() {
    return new IntHashSet(CalvitiaCpp_WrapperJNI.MapDataManager_getAllPropertyIds(swigCPtr, this), true);
  }

  public BuildingInfoMap getBuildingInfoMap(int propId) {
    return new BuildingInfoMap(CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingInfoMap(swigCPtr, this, propId), true);
  }

  public CppBuildingInfo getBuildingInfo(int bldId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingInfo(swigCPtr, this, bldId);
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public CppFloorInfo getFloorInfo(int floorId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getFloorInfo(swigCPtr, this, floorId);
    return (cPtr == 0) ? null : new CppFloorInfo(cPtr, true);
  }

  public CppPropertyData getCachedPropertyData(int propId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedPropertyData(swigCPtr, this, propId);
    return (cPtr == 0) ? null : new CppPropertyData(cPtr, true);
  }

  /**
   * Returns its result directly, unlike getOrDownloadPropertyDataAsync. A zero pointer becomes
   * null.
   */
  public CppPropertyData getOrDownloadPropertyData(int propId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getOrDownloadPropertyData(swigCPtr, this, propId);
    return (cPtr == 0) ? null : new CppPropertyData(cPtr, true);
  }

  public void getOrDownloadPropertyDataAsync(int propId, NativePropertyDataCallback callback) {
    // The callback goes across both as its native address and as the Java object. getCPtr turns a
    // null callback into address 0 rather than throwing.
    CalvitiaCpp_WrapperJNI.MapDataManager_getOrDownloadPropertyDataAsync(swigCPtr, this, propId, NativePropertyDataCallback.getCPtr(callback), callback);
  }

  public void unloadPropertyData(int propId) {
    CalvitiaCpp_WrapperJNI.MapDataManager_unloadPropertyData(swigCPtr, this, propId);
  }

  public CppBuildingData getCachedBuildingDataUi(int bldId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getCachedBuildingDataUi(swigCPtr, this, bldId);
    return (cPtr == 0) ? null : new CppBuildingData(cPtr, true);
  }

  public CppBuildingData getOrDownloadBuildingDataUi(int bldId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getOrDownloadBuildingDataUi(swigCPtr, this, bldId);
    return (cPtr == 0) ? null : new CppBuildingData(cPtr, true);
  }

  /**
   * Same shape as the property variant: a null callback is sent as address 0 together with a null
   * reference.
   */
  public void getBuildingDataUiAsync(int bldId, NativeBuildingDataCallback callback) {
    CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingDataUiAsync(swigCPtr, this, bldId, NativeBuildingDataCallback.getCPtr(callback), callback);
  }

  public void unloadBuildingData(int bldId) {
    CalvitiaCpp_WrapperJNI.MapDataManager_unloadBuildingData(swigCPtr, this, bldId);
  }

  public void updateCachePropertyData(int propId) {
    CalvitiaCpp_WrapperJNI.MapDataManager_updateCachePropertyData(swigCPtr, this, propId);
  }

  public void updateCacheBuildingData(int bldId) {
    CalvitiaCpp_WrapperJNI.MapDataManager_updateCacheBuildingData(swigCPtr, this, bldId);
  }

  public Zone getZoneByFloorId(int floorId) {
    long cPtr = CalvitiaCpp_WrapperJNI.MapDataManager_getZoneByFloorId(swigCPtr, this, floorId);
    return (cPtr == 0) ? null : new Zone(cPtr, true);
  }

  /**
   * Plain int results are returned as native code gives them; no value here is mapped to null or
   * to an exception.
   */
  public int getPropertyIdByBuildingId(int bldId) {
    return CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyIdByBuildingId(swigCPtr, this, bldId);
  }

  public int getPropertyIdByFloorId(int floorId) {
    return CalvitiaCpp_WrapperJNI.MapDataManager_getPropertyIdByFloorId(swigCPtr, this, floorId);
  }

  public int getBuildingIdByFloorId(int floorId) {
    return CalvitiaCpp_WrapperJNI.MapDataManager_getBuildingIdByFloorId(swigCPtr, this, floorId);
  }

}
