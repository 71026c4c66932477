/*
 * Holds a native package manager, created and owned by the public constructor, and forwards
 * base-layer, merge and status calls keyed by an integer mall id. Status crosses the native
 * boundary as an int. updatePackageStatus sends the constant's swigValue, and getPackageStatus
 * maps the returned int back through PackageStatus.swigToEnum, which throws on an unknown value.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class MapPackageManager {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected MapPackageManager(long cptr, boolean ownership) {
    swigCMemOwn = ownership;
    swigCPtr = cptr;
  }

  protected static long getCPtr(MapPackageManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native free and zeroing the pointer afterwards make repeated or
   * concurrent calls free at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_MapPackageManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The new native object belongs to this wrapper and is released by delete or finalize.
   */
  public MapPackageManager() {
    this(CalvitiaCpp_WrapperJNI.new_MapPackageManager(), true);
  }

  public void setBaseMapLayer(String baseMapLayer) {
    CalvitiaCpp_WrapperJNI.MapPackageManager_setBaseMapLayer(swigCPtr, this, baseMapLayer);
  }

  public void mergePackage(String packagePath, int mallId) {
    CalvitiaCpp_WrapperJNI.MapPackageManager_mergePackage(swigCPtr, this, packagePath, mallId);
  }

  public PackageStatus getPackageStatus(int mallId) {
    return PackageStatus.swigToEnum(CalvitiaCpp_WrapperJNI.MapPackageManager_getPackageStatus(swigCPtr, this, mallId));
  }

  public void updatePackageStatus(int mallId, PackageStatus status) {
    // status must not be null, since its swigValue is read before the native call.
    CalvitiaCpp_WrapperJNI.MapPackageManager_updatePackageStatus(swigCPtr, this, mallId, status.swigValue());
  }

  /**
   * Enum-like class whose constants carry the int exchanged with native code. Declaration order
   * assigns eUnknown 0, eInProgress 1, eFailed 2 and eDownloaded 3.
   */
  public final static class PackageStatus {
    public final static PackageStatus eUnknown = new PackageStatus("eUnknown");
    public final static PackageStatus eInProgress = new PackageStatus("eInProgress");
    public final static PackageStatus eFailed = new PackageStatus("eFailed");
    public final static PackageStatus eDownloaded = new PackageStatus("eDownloaded");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Tries the value as an array index first, then scans every constant, then throws. For
     * example, 2 hits swigValues[2] (eFailed) directly, while 7 fails both checks and raises
     * IllegalArgumentException.
     */
    public static PackageStatus swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + PackageStatus.class + " with value " + swigValue);
    }

    private PackageStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private PackageStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private PackageStatus(String swigName, PackageStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The fast path in swigToEnum relies on each constant sitting at the index equal to its value.
     */
    private static PackageStatus[] swigValues = { eUnknown, eInProgress, eFailed, eDownloaded };
    /**
     * This initializer runs after the four constants above are built, so resetting the counter to
     * 0 leaves their values 0 to 3 unchanged.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
