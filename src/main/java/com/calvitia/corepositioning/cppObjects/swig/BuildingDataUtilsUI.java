/*
 * Proxy for a native BuildingDataUtilsUI that keeps two pointers: its own, and one upcast through
 * the smart-pointer path for the BuildingDataUtils base.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Java proxy of the native BuildingDataUtilsUI. Each call passes swigCPtr and this to the native
 * side.
 */
public class BuildingDataUtilsUI extends BuildingDataUtils {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected BuildingDataUtilsUI(long cPtr, boolean cMemoryOwn) {
    // The base always gets owned=true for its upcast pointer, while swigCMemOwnDerived records the
    // caller's ownership of this object; delete() frees the derived object if owned, then the base
    // frees its own pointer.
    super(CalvitiaCpp_WrapperJNI.BuildingDataUtilsUI_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(BuildingDataUtilsUI obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_BuildingDataUtilsUI(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
