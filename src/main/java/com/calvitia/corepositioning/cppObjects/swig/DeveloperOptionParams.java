/*
 * Wraps a native options record through JNI: the Java object holds the address of a native
 * instance, and each getter and setter passes that address, plus the object itself, to a matching
 * CalvitiaCpp_WrapperJNI call that reads or writes one field. Enum-typed fields cross the boundary
 * as ints, converted by swigValue() on the way in and by swigToEnum() on the way out, using five
 * nested constant classes whose int values are fetched from native code during class
 * initialization. The public constructor allocates a native instance that this wrapper owns.
 * delete(), called directly or from finalize(), releases it once and zeroes the address, so
 * accessors must be called before delete().
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Every accessor reaches native memory, so no field value is stored in Java and nothing here needs
 * copying or syncing between the two sides.
 */
public class DeveloperOptionParams {
  /**
   * True when this wrapper must free the native instance. delete() clears it before freeing, so
   * the free happens at most once. Because it is transient, Java serialization skips it.
   */
  protected transient boolean swigCMemOwn;
  /**
   * Address of the native instance, or 0 once delete() has run. Every accessor passes it unchanged
   * to the native layer.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native address without allocating. With cMemoryOwn false, delete() only
   * forgets the address and leaves freeing to whoever owns it.
   */
  protected DeveloperOptionParams(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Lets code in this package hand the raw address to JNI calls. A null wrapper maps to 0, the
   * same value a deleted wrapper holds.
   */
  protected static long getCPtr(DeveloperOptionParams obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Runs delete() when the garbage collector reclaims the wrapper, so an owned native instance is
   * freed even if no one calls delete(). After an explicit delete(), this call finds a zero
   * address and does nothing.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that two threads, such as a caller and the finalizer, cannot both pass the
   * ownership check and free the same native instance.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is dropped before the native free, so a repeated call sees false and skips the
        // free.
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_DeveloperOptionParams(swigCPtr);
      }
      // Zeroed whether or not this wrapper owned the memory, so a borrowed address is forgotten
      // too.
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a fresh native instance and takes ownership of it, so delete() or finalize() will
   * free it.
   */
  public DeveloperOptionParams() {
    this(CalvitiaCpp_WrapperJNI.new_DeveloperOptionParams(), true);
  }

  /**
   * Enum setters send the constant's native int via swigValue(). A null argument throws
   * NullPointerException before any native call. Passing this next to the address keeps the
   * wrapper reachable for the length of the call, so finalize() cannot free the instance mid-call.
   */
  public void setBuildingDetectorType(BuildingDetectorType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_buildingDetectorType_set(swigCPtr, this, value.swigValue());
  }

  /**
   * Enum getters read the native int and map it back through swigToEnum(). That throws
   * IllegalArgumentException if the native field holds a value that matches no constant.
   */
  public BuildingDetectorType getBuildingDetectorType() {
    return BuildingDetectorType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_buildingDetectorType_get(swigCPtr, this));
  }

  public void setFloorDetectorType(FloorDetectorType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_floorDetectorType_set(swigCPtr, this, value.swigValue());
  }

  public FloorDetectorType getFloorDetectorType() {
    return FloorDetectorType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_floorDetectorType_get(swigCPtr, this));
  }

  public void setAlgorithmServiceType(AlgorithmServiceType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_algorithmServiceType_set(swigCPtr, this, value.swigValue());
  }

  public AlgorithmServiceType getAlgorithmServiceType() {
    return AlgorithmServiceType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_algorithmServiceType_get(swigCPtr, this));
  }

  public void setWifiScanningType(WifiScanningType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifiScanningType_set(swigCPtr, this, value.swigValue());
  }

  public WifiScanningType getWifiScanningType() {
    return WifiScanningType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifiScanningType_get(swigCPtr, this));
  }

  /**
   * Reads and writes a field separate from setWifi_v9 and setBle, though all three share the
   * RssCalcType constants.
   */
  public void setWifi(RssCalcType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_set(swigCPtr, this, value.swigValue());
  }

  public RssCalcType getWifi() {
    return RssCalcType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_get(swigCPtr, this));
  }

  /**
   * Threshold floats go to the native field unchanged. The Java side makes no range or NaN check.
   */
  public void setWifi_relProbTh(float value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_relProbTh_set(swigCPtr, this, value);
  }

  public float getWifi_relProbTh() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_relProbTh_get(swigCPtr, this);
  }

  /**
   * Independent of setWifi: writing one does not change what the other's getter returns on the
   * Java side.
   */
  public void setWifi_v9(RssCalcType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_v9_set(swigCPtr, this, value.swigValue());
  }

  public RssCalcType getWifi_v9() {
    return RssCalcType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_v9_get(swigCPtr, this));
  }

  public void setWifi_v9_relProbTh(float value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_v9_relProbTh_set(swigCPtr, this, value);
  }

  public float getWifi_v9_relProbTh() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_wifi_v9_relProbTh_get(swigCPtr, this);
  }

  public void setBle(RssCalcType value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_ble_set(swigCPtr, this, value.swigValue());
  }

  public RssCalcType getBle() {
    return RssCalcType.swigToEnum(CalvitiaCpp_WrapperJNI.DeveloperOptionParams_ble_get(swigCPtr, this));
  }

  public void setBle_relProbTh(float value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_ble_relProbTh_set(swigCPtr, this, value);
  }

  public float getBle_relProbTh() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_ble_relProbTh_get(swigCPtr, this);
  }

  /**
   * From here on, the boolean flags are pass-throughs. Each setter writes one native field and its
   * paired getter reads it back, with no cached copy in Java, so a value changed natively shows up
   * on the next get.
   */
  public void setRunGps(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runGps_set(swigCPtr, this, value);
  }

  public boolean getRunGps() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runGps_get(swigCPtr, this);
  }

  public void setRunWifi(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runWifi_set(swigCPtr, this, value);
  }

  public boolean getRunWifi() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runWifi_get(swigCPtr, this);
  }

  public void setRunWifiConnectivity(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runWifiConnectivity_set(swigCPtr, this, value);
  }

  public boolean getRunWifiConnectivity() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runWifiConnectivity_get(swigCPtr, this);
  }

  public void setRunBle(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBle_set(swigCPtr, this, value);
  }

  public boolean getRunBle() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBle_get(swigCPtr, this);
  }

  public void setRunInertial(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runInertial_set(swigCPtr, this, value);
  }

  public boolean getRunInertial() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runInertial_get(swigCPtr, this);
  }

  public void setRunMagField(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runMagField_set(swigCPtr, this, value);
  }

  public boolean getRunMagField() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runMagField_get(swigCPtr, this);
  }

  public void setRunBeaconProximity(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBeaconProximity_set(swigCPtr, this, value);
  }

  public boolean getRunBeaconProximity() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBeaconProximity_get(swigCPtr, this);
  }

  public void setRunBleAdHocAdvertise(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBleAdHocAdvertise_set(swigCPtr, this, value);
  }

  public boolean getRunBleAdHocAdvertise() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBleAdHocAdvertise_get(swigCPtr, this);
  }

  public void setRunBleAdHocListener(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBleAdHocListener_set(swigCPtr, this, value);
  }

  public boolean getRunBleAdHocListener() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runBleAdHocListener_get(swigCPtr, this);
  }

  public void setUseRoutingAprioriProbs(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_useRoutingAprioriProbs_set(swigCPtr, this, value);
  }

  public boolean getUseRoutingAprioriProbs() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_useRoutingAprioriProbs_get(swigCPtr, this);
  }

  public void setRunAnalytics(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runAnalytics_set(swigCPtr, this, value);
  }

  public boolean getRunAnalytics() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runAnalytics_get(swigCPtr, this);
  }

  public void setRunGeofence(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runGeofence_set(swigCPtr, this, value);
  }

  public boolean getRunGeofence() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runGeofence_get(swigCPtr, this);
  }

  public void setRunCppInternalState(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runCppInternalState_set(swigCPtr, this, value);
  }

  public boolean getRunCppInternalState() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_runCppInternalState_get(swigCPtr, this);
  }

  /**
   * The display flags follow the same pattern. Each is stored natively, and this wrapper only sets
   * or reports it.
   */
  public void setShowGpsBoundary(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showGpsBoundary_set(swigCPtr, this, value);
  }

  public boolean getShowGpsBoundary() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showGpsBoundary_get(swigCPtr, this);
  }

  public void setShowWifiRssRegions(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showWifiRssRegions_set(swigCPtr, this, value);
  }

  public boolean getShowWifiRssRegions() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showWifiRssRegions_get(swigCPtr, this);
  }

  public void setShowWifiRssLocation(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showWifiRssLocation_set(swigCPtr, this, value);
  }

  public boolean getShowWifiRssLocation() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showWifiRssLocation_get(swigCPtr, this);
  }

  public void setShowBleRssRegions(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleRssRegions_set(swigCPtr, this, value);
  }

  public boolean getShowBleRssRegions() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleRssRegions_get(swigCPtr, this);
  }

  public void setShowBleRssLocation(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleRssLocation_set(swigCPtr, this, value);
  }

  public boolean getShowBleRssLocation() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleRssLocation_get(swigCPtr, this);
  }

  public void setShowAccessPoint(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showAccessPoint_set(swigCPtr, this, value);
  }

  public boolean getShowAccessPoint() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showAccessPoint_get(swigCPtr, this);
  }

  public void setShowBleAdHoc(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleAdHoc_set(swigCPtr, this, value);
  }

  public boolean getShowBleAdHoc() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleAdHoc_get(swigCPtr, this);
  }

  public void setShowBleAdHocPower(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleAdHocPower_set(swigCPtr, this, value);
  }

  public boolean getShowBleAdHocPower() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleAdHocPower_get(swigCPtr, this);
  }

  public void setShowBleProximity(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleProximity_set(swigCPtr, this, value);
  }

  public boolean getShowBleProximity() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBleProximity_get(swigCPtr, this);
  }

  public void setShowParticles(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showParticles_set(swigCPtr, this, value);
  }

  public boolean getShowParticles() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showParticles_get(swigCPtr, this);
  }

  public void setShowPredictedPath(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showPredictedPath_set(swigCPtr, this, value);
  }

  public boolean getShowPredictedPath() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showPredictedPath_get(swigCPtr, this);
  }

  public void setShowBufferPosition(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBufferPosition_set(swigCPtr, this, value);
  }

  public boolean getShowBufferPosition() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBufferPosition_get(swigCPtr, this);
  }

  public void setShowBufferProjections(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBufferProjections_set(swigCPtr, this, value);
  }

  public boolean getShowBufferProjections() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBufferProjections_get(swigCPtr, this);
  }

  public void setShowDeltaGyroInertials(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showDeltaGyroInertials_set(swigCPtr, this, value);
  }

  public boolean getShowDeltaGyroInertials() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showDeltaGyroInertials_get(swigCPtr, this);
  }

  public void setShowEskfInertials(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showEskfInertials_set(swigCPtr, this, value);
  }

  public boolean getShowEskfInertials() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showEskfInertials_get(swigCPtr, this);
  }

  public void setShowMagField(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showMagField_set(swigCPtr, this, value);
  }

  public boolean getShowMagField() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showMagField_get(swigCPtr, this);
  }

  public void setShowGeofences(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showGeofences_set(swigCPtr, this, value);
  }

  public boolean getShowGeofences() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showGeofences_get(swigCPtr, this);
  }

  public void setShowTrajectoryGraph(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showTrajectoryGraph_set(swigCPtr, this, value);
  }

  public boolean getShowTrajectoryGraph() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showTrajectoryGraph_get(swigCPtr, this);
  }

  public void setShowBarometer(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBarometer_set(swigCPtr, this, value);
  }

  public boolean getShowBarometer() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showBarometer_get(swigCPtr, this);
  }

  public void setShowPathlossRss(boolean value) {
    CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showPathlossRss_set(swigCPtr, this, value);
  }

  public boolean getShowPathlossRss() {
    return CalvitiaCpp_WrapperJNI.DeveloperOptionParams_showPathlossRss_get(swigCPtr, this);
  }

  /**
   * A constant class rather than a Java enum, so each constant's int can come from native code at
   * class initialization instead of being fixed in Java.
   */
  public final static class RssCalcType {
    /**
     * Each constant's value is requested from the native layer when this class first initializes.
     * The native library must already be loaded by then, or the JNI call fails with
     * UnsatisfiedLinkError.
     */
    public final static RssCalcType DEFAULT_RSS_CALC = new RssCalcType("DEFAULT_RSS_CALC", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_DEFAULT_RSS_CALC_get());
    public final static RssCalcType GC = new RssCalcType("GC", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_GC_get());
    public final static RssCalcType WNN = new RssCalcType("WNN", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_WNN_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Returns the Java-side name, not the native int, so logs show the constant name.
     */
    public String toString() {
      return swigName;
    }

    /**
     * Tries the int as an array index first and accepts it only if that slot's value equals it;
     * otherwise it scans. Example: if the native values were 0, 1, 2, swigToEnum(2) returns WNN
     * directly. If they were 10, 20, 30, swigToEnum(20) fails the bounds test because 20 is not
     * below 3, and the scan returns GC at i = 1.
     */
    public static RssCalcType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // Reached for any int that matches no constant, including negative ones, which the bounds
      // test sends straight to the scan.
      throw new IllegalArgumentException("No enum " + RssCalcType.class + " with value " + swigValue);
    }

    /**
     * Auto-numbering constructor: takes swigNext and then advances it, so a constant declared
     * right after one valued 4 would get 5.
     */
    private RssCalcType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Records the explicit value and sets swigNext one past it, so a later auto-numbered constant
     * continues from there.
     */
    private RssCalcType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Alias constructor: shares another constant's value, and auto-numbering resumes after it.
     * swigToEnum then returns whichever of the equal constants it finds first.
     */
    private RssCalcType(String swigName, RssCalcType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * Declared after the constants because static initializers run in textual order. Declared
     * before them, it would hold nulls and swigToEnum would throw NullPointerException. An index
     * here is only a lookup hint, checked against the stored value.
     */
    private static RssCalcType[] swigValues = { DEFAULT_RSS_CALC, GC, WNN };
    /**
     * This initializer runs after the constants are built, so it resets to 0 whatever swigNext
     * their constructors left.
     */
    private static int swigNext = 0;
  }

  /**
   * Same scheme as RssCalcType, for the scanning-type field. Its three constants fill swigValues
   * in declaration order.
   */
  public final static class WifiScanningType {
    public final static WifiScanningType DEFAULT_WIFI_SCANNING = new WifiScanningType("DEFAULT_WIFI_SCANNING", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_DEFAULT_WIFI_SCANNING_get());
    public final static WifiScanningType V8 = new WifiScanningType("V8", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_V8_get());
    public final static WifiScanningType V9 = new WifiScanningType("V9", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_V9_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Same lookup as RssCalcType.swigToEnum: direct index if the value matches its slot, then a
     * scan, then IllegalArgumentException.
     */
    public static WifiScanningType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + WifiScanningType.class + " with value " + swigValue);
    }

    private WifiScanningType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private WifiScanningType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private WifiScanningType(String swigName, WifiScanningType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * Order here decides which index the fast path checks. DEFAULT_WIFI_SCANNING sits at index 0,
     * so it is found directly only if its native value is 0.
     */
    private static WifiScanningType[] swigValues = { DEFAULT_WIFI_SCANNING, V8, V9 };
    private static int swigNext = 0;
  }

  /**
   * Holds a single constant, so getAlgorithmServiceType either returns PF_ALG_SERVICE or throws.
   */
  public final static class AlgorithmServiceType {
    public final static AlgorithmServiceType PF_ALG_SERVICE = new AlgorithmServiceType("PF_ALG_SERVICE", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_PF_ALG_SERVICE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * With one constant, the direct lookup succeeds only for input 0, and only when
     * PF_ALG_SERVICE's native value is 0. Any other match comes from the one-step scan.
     */
    public static AlgorithmServiceType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + AlgorithmServiceType.class + " with value " + swigValue);
    }

    private AlgorithmServiceType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private AlgorithmServiceType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private AlgorithmServiceType(String swigName, AlgorithmServiceType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * A one-element array, so the scan after a failed direct lookup makes exactly one comparison.
     */
    private static AlgorithmServiceType[] swigValues = { PF_ALG_SERVICE };
    private static int swigNext = 0;
  }

  /**
   * Two constants for the floor-detector field, converted the same way as the other nested
   * classes.
   */
  public final static class FloorDetectorType {
    public final static FloorDetectorType DEFAULT_FLOOR_DETECT = new FloorDetectorType("DEFAULT_FLOOR_DETECT", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_DEFAULT_FLOOR_DETECT_get());
    public final static FloorDetectorType FLOOR_DETECT_FUSION = new FloorDetectorType("FLOOR_DETECT_FUSION", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_FLOOR_DETECT_FUSION_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Example: if FLOOR_DETECT_FUSION's native value were 1, swigToEnum(1) hits index 1 directly.
     * If it were 7, the scan checks index 0 and then index 1 before returning it.
     */
    public static FloorDetectorType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + FloorDetectorType.class + " with value " + swigValue);
    }

    private FloorDetectorType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private FloorDetectorType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private FloorDetectorType(String swigName, FloorDetectorType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * Index order matches declaration order: DEFAULT_FLOOR_DETECT at 0, FLOOR_DETECT_FUSION at 1.
     */
    private static FloorDetectorType[] swigValues = { DEFAULT_FLOOR_DETECT, FLOOR_DETECT_FUSION };
    private static int swigNext = 0;
  }

  /**
   * Three constants for the building-detector field. Their names stand as declared, and toString
   * reports them exactly.
   */
  public final static class BuildingDetectorType {
    /**
     * The Java name string and the native accessor name both use this spelling, so renaming one
     * without the other breaks the link to the native getter.
     */
    public final static BuildingDetectorType DEFUALT_BUILDING_DETECT = new BuildingDetectorType("DEFUALT_BUILDING_DETECT", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_DEFUALT_BUILDING_DETECT_get());
    public final static BuildingDetectorType BUILDING_DETECT_ANDROID = new BuildingDetectorType("BUILDING_DETECT_ANDROID", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_BUILDING_DETECT_ANDROID_get());
    public final static BuildingDetectorType BUILDING_DETECT_IOS = new BuildingDetectorType("BUILDING_DETECT_IOS", CalvitiaCpp_WrapperJNI.DeveloperOptionParams_BUILDING_DETECT_IOS_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * An unknown native value, for example one added on the native side without a matching
     * constant here, makes getBuildingDetectorType throw IllegalArgumentException.
     */
    public static BuildingDetectorType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + BuildingDetectorType.class + " with value " + swigValue);
    }

    private BuildingDetectorType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private BuildingDetectorType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private BuildingDetectorType(String swigName, BuildingDetectorType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private final int swigValue;
    private final String swigName;
    /**
     * Listed in declaration order, so the fast path finds each constant directly only if the
     * native values are 0, 1, 2 respectively.
     */
    private static BuildingDetectorType[] swigValues = { DEFUALT_BUILDING_DETECT, BUILDING_DETECT_ANDROID, BUILDING_DETECT_IOS };
    /**
     * Reset to 0 after construction, like the other nested classes. It matters only to the
     * auto-numbering constructor.
     */
    private static int swigNext = 0;
  }

}
