/*
 * Wraps a native building-data object that is also a BuildingDataUtilsUI, keeping two pointers:
 * its own, and an upcast one handed to the superclass. The getters return the building's id
 * numbers and its info, entities, entrances, points, polygons and polylines, each as a new owning
 * wrapper or as null when the native side returns 0. Freeing goes through delete, which releases
 * the derived part first and then the superclass.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class CppBuildingData extends BuildingDataUtilsUI {
  private transient long swigCPtr;
  /**
   * Tracks ownership of this class's pointer separately from the superclass, whose constructor is
   * always given true.
   */
  private transient boolean swigCMemOwnDerived;

  protected CppBuildingData(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer is computed from cPtr before the fields below are set, because the super
    // call must come first.
    super(CalvitiaCpp_WrapperJNI.CppBuildingData_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CppBuildingData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps both ownership flags in step, so handing the object off stops both parts from freeing
   * it.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_CppBuildingData(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this part was already cleared, so the superclass pointer is released as well.
    super.delete();
  }

  public CppBuildingData() {
    this(CalvitiaCpp_WrapperJNI.new_CppBuildingData(), true);
  }

  public int getPropertyId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingData_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId() {
    return CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingId(swigCPtr, this);
  }

  public CppBuildingInfo getBuildingInfo() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingInfo(swigCPtr, this);
    return (cPtr == 0) ? null : new CppBuildingInfo(cPtr, true);
  }

  public BuildingEntities getBuildingEntities() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingEntities(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntities(cPtr, true);
  }

  public BuildingEntrances getBuildingEntrances() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingEntrances(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingEntrances(cPtr, true);
  }

  public BuildingPoints getBuildingPoints() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingPoints(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPoints(cPtr, true);
  }

  public BuildingPolygons getBuildingPolygons() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingPolygons(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPolygons(cPtr, true);
  }

  public BuildingPolylines getBuildingPolylines() {
    long cPtr = CalvitiaCpp_WrapperJNI.CppBuildingData_getBuildingPolylines(swigCPtr, this);
    return (cPtr == 0) ? null : new BuildingPolylines(cPtr, true);
  }

}
