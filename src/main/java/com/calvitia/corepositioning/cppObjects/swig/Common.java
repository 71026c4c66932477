/*
 * Wraps a native object as a raw long handle plus a flag saying whether this wrapper owns it, and
 * nests int-backed enumeration classes that mirror native enumerations. getCPtr hands the handle
 * to binding code, giving 0 for a null wrapper, and delete drops the handle on the Java side. Each
 * nested class builds its constants in its static initializer, mostly from ints fetched through
 * CalvitiaCpp_WrapperJNI, so those native getters run when that class is first initialized. A
 * per-class counter, swigNext, numbers any constant built from a name alone, and a swigValues
 * array lets swigToEnum turn a native int back into a constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * The handle and ownership flag are its only state. Outside this package the handle is reachable
 * only through subclasses, because the constructor and getCPtr are protected.
 */
public class Common {
  /**
   * Native address of the wrapped object. 0 means no object is attached, and both getCPtr and
   * delete treat it as the empty state.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper is responsible for the native object's lifetime. delete reads it to
   * decide whether a release would be needed before the handle can be dropped.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Stores the handle and ownership exactly as given, with no checks. A cPtr of 0 yields a wrapper
   * that delete treats as already empty.
   */
  protected Common(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to handle 0, so callers can pass a missing object to native code without
   * their own null check. Ownership is neither read nor changed here.
   */
  protected static long getCPtr(Common obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * synchronized, so two threads calling delete on one wrapper cannot both see a nonzero handle
   * and act on it together. With a handle of 0 the call does nothing and returns normally.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The native destructor is not exposed, so owned memory cannot be released from Java.
      if (swigCMemOwn) {
        // Ownership is cleared before the throw. A repeat call therefore skips this branch and
        // goes on to zero the handle without throwing.
        swigCMemOwn = false;
        // The handle is left nonzero when this is thrown, so getCPtr still returns the old address
        // until a later call to delete.
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      // Reached only for a wrapper that never owned its object, or one whose ownership an earlier
      // call cleared. After this, getCPtr returns 0 for it.
      swigCPtr = 0;
    }
  }

  /**
   * Each constant pairs its name with an int read from CalvitiaCpp_WrapperJNI when this class is
   * first initialized. swigToEnum maps such an int back to the constant. The other nested types
   * follow the same pattern, differing only where a constant is built from its name alone.
   */
  public static final class MapAnalyticsActionType {
    /**
     * Static initializers run in textual order, so this native getter is called first and the
     * array further down is filled last. Every constant here uses the constructor that takes an
     * explicit int, so no value in this class depends on swigNext.
     */
    public static final MapAnalyticsActionType UNKNOWN_ACTION_TYPE = new MapAnalyticsActionType("UNKNOWN_ACTION_TYPE", CalvitiaCpp_WrapperJNI.Common_MapAnalyticsActionType_UNKNOWN_ACTION_TYPE_get());
    public static final MapAnalyticsActionType Edit = new MapAnalyticsActionType("Edit", CalvitiaCpp_WrapperJNI.Common_MapAnalyticsActionType_Edit_get());
    public static final MapAnalyticsActionType AddToItinerary = new MapAnalyticsActionType("AddToItinerary", CalvitiaCpp_WrapperJNI.Common_MapAnalyticsActionType_AddToItinerary_get());
    public static final MapAnalyticsActionType Navigate = new MapAnalyticsActionType("Navigate", CalvitiaCpp_WrapperJNI.Common_MapAnalyticsActionType_Navigate_get());
    public static final MapAnalyticsActionType Dismissed = new MapAnalyticsActionType("Dismissed", CalvitiaCpp_WrapperJNI.Common_MapAnalyticsActionType_Dismissed_get());
    public static final MapAnalyticsActionType PlaceTag = new MapAnalyticsActionType("PlaceTag", CalvitiaCpp_WrapperJNI.Common_MapAnalyticsActionType_PlaceTag_get());

    /**
     * The int to hand to native code for this constant. It is whatever the native getter returned
     * when the class was initialized.
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * Gives the Java constant name, not the int, so logs show text such as Edit rather than a
     * number.
     */
    public String toString() {
      return swigName;
    }

    /**
     * Tries the int as an array index first, then falls back to scanning every entry in order.
     * Example: if the six native ints are 0 to 5, swigToEnum(3) is found directly at index 3; if
     * they were 10 to 15, 13 fails the bounds test and the scan finds it at index 3.
     */
    public static MapAnalyticsActionType swigToEnum(int swigValue) {
      // The bounds test comes before the array access, so a negative or too-large int falls
      // through to the scan instead of raising ArrayIndexOutOfBoundsException. The third test
      // rejects a slot whose constant carries a different int.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // When several constants share one int, the scan returns the one listed first in swigValues.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      // An int that matches no constant raises IllegalArgumentException; null is never returned.
      throw new IllegalArgumentException("No enum " + MapAnalyticsActionType.class + " with value " + swigValue);
    }

    /**
     * Takes the current swigNext and then advances it. A constant built this way gets one more
     * than the constant built just before it, or the counter's default of 0 if it is the first.
     */
    private MapAnalyticsActionType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    /**
     * Keeps the given int and moves swigNext just past it, so a name-only constant declared next
     * would continue the sequence from here.
     */
    private MapAnalyticsActionType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    /**
     * Copies another constant's int, producing a distinct object that maps to the same native
     * value. swigNext moves past that value, as it does for an explicit int.
     */
    private MapAnalyticsActionType(String swigName, MapAnalyticsActionType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Its initializer runs after every constant above, so each slot holds an already built
     * constant. Array order, not int order, decides which constant the scan in swigToEnum meets
     * first.
     */
    private static MapAnalyticsActionType[] swigValues = { UNKNOWN_ACTION_TYPE, Edit, AddToItinerary, Navigate, Dismissed, PlaceTag };
    /**
     * This assignment runs after the constants above are built, so they read the field's default
     * of 0, not this initializer. It resets the counter once no further constant of this class is
     * created.
     */
    private static int swigNext = 0;
    /**
     * Fixed at construction. Two constants may share one int, but each keeps its own name.
     */
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Nine constants, each given its own native int. swigToEnum takes the indexed path for all of
   * them only if the native ints run 0 to 8 in this declaration order.
   */
  public static final class MarketingInteractionType {
    public static final MarketingInteractionType UNKNOWN_INTERACTION = new MarketingInteractionType("UNKNOWN_INTERACTION", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_UNKNOWN_INTERACTION_get());
    public static final MarketingInteractionType NOT_DISPLAYED = new MarketingInteractionType("NOT_DISPLAYED", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_NOT_DISPLAYED_get());
    public static final MarketingInteractionType DISMISSED = new MarketingInteractionType("DISMISSED", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_DISMISSED_get());
    public static final MarketingInteractionType REQUEST_ROUTE = new MarketingInteractionType("REQUEST_ROUTE", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_REQUEST_ROUTE_get());
    public static final MarketingInteractionType VIEW_MAP = new MarketingInteractionType("VIEW_MAP", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_VIEW_MAP_get());
    public static final MarketingInteractionType VIEW_WEBSITE = new MarketingInteractionType("VIEW_WEBSITE", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_VIEW_WEBSITE_get());
    public static final MarketingInteractionType VIEW_FEED = new MarketingInteractionType("VIEW_FEED", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_VIEW_FEED_get());
    public static final MarketingInteractionType LIKE = new MarketingInteractionType("LIKE", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_LIKE_get());
    public static final MarketingInteractionType SHARE = new MarketingInteractionType("SHARE", CalvitiaCpp_WrapperJNI.Common_MarketingInteractionType_SHARE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If UNKNOWN_INTERACTION reads as 0 and the rest follow by one, swigToEnum(8) returns SHARE
     * straight from index 8, and 9 fails the bounds test, misses in the scan and throws.
     */
    public static MarketingInteractionType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + MarketingInteractionType.class + " with value " + swigValue);
    }

    private MarketingInteractionType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private MarketingInteractionType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private MarketingInteractionType(String swigName, MarketingInteractionType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Positions follow declaration order, which is what lets the indexed lookup succeed when the
     * native ints are consecutive from 0.
     */
    private static MarketingInteractionType[] swigValues = { UNKNOWN_INTERACTION, NOT_DISPLAYED, DISMISSED, REQUEST_ROUTE, VIEW_MAP, VIEW_WEBSITE, VIEW_FEED, LIKE, SHARE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Three constants, all read from native getters. Any int other than those three makes swigToEnum
   * throw.
   */
  public static final class CalibrationStatus {
    public static final CalibrationStatus NotCalibrated = new CalibrationStatus("NotCalibrated", CalvitiaCpp_WrapperJNI.Common_CalibrationStatus_NotCalibrated_get());
    public static final CalibrationStatus PartiallyCalibrated = new CalibrationStatus("PartiallyCalibrated", CalvitiaCpp_WrapperJNI.Common_CalibrationStatus_PartiallyCalibrated_get());
    public static final CalibrationStatus Calibrated = new CalibrationStatus("Calibrated", CalvitiaCpp_WrapperJNI.Common_CalibrationStatus_Calibrated_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If the three native ints are 0, 1 and 2, each is found at its own index. An int of 3 fails
     * the bounds test, misses in the scan and throws.
     */
    public static CalibrationStatus swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + CalibrationStatus.class + " with value " + swigValue);
    }

    private CalibrationStatus(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private CalibrationStatus(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private CalibrationStatus(String swigName, CalibrationStatus swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static CalibrationStatus[] swigValues = { NotCalibrated, PartiallyCalibrated, Calibrated };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Unknown is an ordinary constant with its own native int. swigToEnum returns it only for that
   * int and throws for an int that matches none of the three, rather than falling back to Unknown.
   */
  public static final class PropertyType {
    public static final PropertyType Unknown = new PropertyType("Unknown", CalvitiaCpp_WrapperJNI.Common_PropertyType_Unknown_get());
    public static final PropertyType SingleBuilding = new PropertyType("SingleBuilding", CalvitiaCpp_WrapperJNI.Common_PropertyType_SingleBuilding_get());
    public static final PropertyType MultiBuilding = new PropertyType("MultiBuilding", CalvitiaCpp_WrapperJNI.Common_PropertyType_MultiBuilding_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static PropertyType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + PropertyType.class + " with value " + swigValue);
    }

    private PropertyType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private PropertyType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private PropertyType(String swigName, PropertyType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static PropertyType[] swigValues = { Unknown, SingleBuilding, MultiBuilding };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Its native getters are named without the enumeration name, for example Common_BY_PATH_get,
   * unlike the other nested classes. Each still supplies exactly one constant's int.
   */
  public static final class CalibrationMode {
    public static final CalibrationMode NO_CALIBRATION = new CalibrationMode("NO_CALIBRATION", CalvitiaCpp_WrapperJNI.Common_NO_CALIBRATION_get());
    public static final CalibrationMode BY_REGION = new CalibrationMode("BY_REGION", CalvitiaCpp_WrapperJNI.Common_BY_REGION_get());
    public static final CalibrationMode BY_PATH = new CalibrationMode("BY_PATH", CalvitiaCpp_WrapperJNI.Common_BY_PATH_get());
    public static final CalibrationMode DATA_CAPTURE = new CalibrationMode("DATA_CAPTURE", CalvitiaCpp_WrapperJNI.Common_DATA_CAPTURE_get());
    public static final CalibrationMode TEST_ROUTE = new CalibrationMode("TEST_ROUTE", CalvitiaCpp_WrapperJNI.Common_TEST_ROUTE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static CalibrationMode swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + CalibrationMode.class + " with value " + swigValue);
    }

    private CalibrationMode(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private CalibrationMode(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private CalibrationMode(String swigName, CalibrationMode swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Five entries in declaration order. The indexed path works for all of them only when the
     * native ints run 0 to 4.
     */
    private static CalibrationMode[] swigValues = { NO_CALIBRATION, BY_REGION, BY_PATH, DATA_CAPTURE, TEST_ROUTE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public static final class ErrorType {
    /**
     * Only NO_ERROR takes its value from CalvitiaCpp_WrapperJNI. Each later constant gets the
     * previous value plus one. If NO_ERROR reads as 0, NO_LOCATION_PERMISSIONS is 1 and
     * LICENCE_NOT_YET_VERIFIED is 13. Inserting, removing or reordering a constant here shifts the
     * int of every constant after it.
     */
    public static final ErrorType NO_ERROR = new ErrorType("NO_ERROR", CalvitiaCpp_WrapperJNI.Common_ErrorType_NO_ERROR_get());
    /**
     * Built by the name-only constructor, which reads swigNext. It gets NO_ERROR's value plus one
     * only because NO_ERROR's constructor has just set the counter.
     */
    public static final ErrorType NO_LOCATION_PERMISSIONS = new ErrorType("NO_LOCATION_PERMISSIONS");
    public static final ErrorType NO_GPS_PERMISSIONS = new ErrorType("NO_GPS_PERMISSIONS");
    public static final ErrorType NULL_OR_EMPTY_LOCATION = new ErrorType("NULL_OR_EMPTY_LOCATION");
    public static final ErrorType MULTIPLE_BUILDINGS_FOUND = new ErrorType("MULTIPLE_BUILDINGS_FOUND");
    public static final ErrorType NO_NEARBY_BUILDINGS = new ErrorType("NO_NEARBY_BUILDINGS");
    public static final ErrorType BUILDING_INFO_DOWNLOAD_ERROR = new ErrorType("BUILDING_INFO_DOWNLOAD_ERROR");
    public static final ErrorType GET_GPS_LOCATION_ERROR = new ErrorType("GET_GPS_LOCATION_ERROR");
    public static final ErrorType MAP_LOAD_ERROR = new ErrorType("MAP_LOAD_ERROR");
    public static final ErrorType MISSING_CALLBACK = new ErrorType("MISSING_CALLBACK");
    public static final ErrorType FORCE_UPDATE_APP = new ErrorType("FORCE_UPDATE_APP");
    public static final ErrorType NETWORK_ERROR = new ErrorType("NETWORK_ERROR");
    public static final ErrorType INSUFFICIENT_PERMISSIONS = new ErrorType("INSUFFICIENT_PERMISSIONS");
    /**
     * Being last, its int is NO_ERROR's value plus 13. Appending a constant after it leaves every
     * existing value unchanged.
     */
    public static final ErrorType LICENCE_NOT_YET_VERIFIED = new ErrorType("LICENCE_NOT_YET_VERIFIED");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * With NO_ERROR at 0, every int from 0 to 13 takes the indexed path. If NO_ERROR read as 5,
     * the ints would be 5 to 18: 5 to 13 would fail the match test at their index and fall back to
     * the scan, and 14 to 18 would fail the bounds test.
     */
    public static ErrorType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + ErrorType.class + " with value " + swigValue);
    }

    private ErrorType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private ErrorType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private ErrorType(String swigName, ErrorType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * Position k holds the constant whose int is NO_ERROR's value plus k, so this list must follow
     * the declaration order above.
     */
    private static ErrorType[] swigValues = { NO_ERROR, NO_LOCATION_PERMISSIONS, NO_GPS_PERMISSIONS, NULL_OR_EMPTY_LOCATION, MULTIPLE_BUILDINGS_FOUND, NO_NEARBY_BUILDINGS, BUILDING_INFO_DOWNLOAD_ERROR, GET_GPS_LOCATION_ERROR, MAP_LOAD_ERROR, MISSING_CALLBACK, FORCE_UPDATE_APP, NETWORK_ERROR, INSUFFICIENT_PERMISSIONS, LICENCE_NOT_YET_VERIFIED };
    /**
     * By the time this runs, the name-only constants have advanced the counter to NO_ERROR's value
     * plus 14. This assignment sets it back to 0 after all constants exist.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Sunday is first in swigValues, unlike java.time.DayOfWeek, which begins at Monday. The two
   * types are separate and cannot be used in place of each other.
   */
  public static final class DayOfWeek {
    public static final DayOfWeek Sunday = new DayOfWeek("Sunday", CalvitiaCpp_WrapperJNI.Common_DayOfWeek_Sunday_get());
    public static final DayOfWeek Monday = new DayOfWeek("Monday", CalvitiaCpp_WrapperJNI.Common_DayOfWeek_Monday_get());
    public static final DayOfWeek Tuesday = new DayOfWeek("Tuesday", CalvitiaCpp_WrapperJNI.Common_DayOfWeek_Tuesday_get());
    public static final DayOfWeek Wednesday = new DayOfWeek("Wednesday", CalvitiaCpp_WrapperJNI.Common_DayOfWeek_Wednesday_get());
    public static final DayOfWeek Thursday = new DayOfWeek("Thursday", CalvitiaCpp_WrapperJNI.Common_DayOfWeek_Thursday_get());
    public static final DayOfWeek Friday = new DayOfWeek("Friday", CalvitiaCpp_WrapperJNI.Common_DayOfWeek_Friday_get());
    public static final DayOfWeek Saturday = new DayOfWeek("Saturday", CalvitiaCpp_WrapperJNI.Common_DayOfWeek_Saturday_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If Sunday reads as 0, the ints 0 to 6 index straight in. If the days were numbered 1 to 7,
     * each lookup would need the scan, and Saturday's 7 would fail the bounds test.
     */
    public static DayOfWeek swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + DayOfWeek.class + " with value " + swigValue);
    }

    private DayOfWeek(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private DayOfWeek(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private DayOfWeek(String swigName, DayOfWeek swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static DayOfWeek[] swigValues = { Sunday, Monday, Tuesday, Wednesday, Thursday, Friday, Saturday };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Three constants, each read from its own native getter. swigToEnum throws for any other int.
   */
  public static final class IndoorOutdoorState {
    public static final IndoorOutdoorState IS_UNKNOWN = new IndoorOutdoorState("IS_UNKNOWN", CalvitiaCpp_WrapperJNI.Common_IndoorOutdoorState_IS_UNKNOWN_get());
    public static final IndoorOutdoorState IS_INDOOR = new IndoorOutdoorState("IS_INDOOR", CalvitiaCpp_WrapperJNI.Common_IndoorOutdoorState_IS_INDOOR_get());
    public static final IndoorOutdoorState IS_OUTDOOR = new IndoorOutdoorState("IS_OUTDOOR", CalvitiaCpp_WrapperJNI.Common_IndoorOutdoorState_IS_OUTDOOR_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If IS_UNKNOWN reads as 0 and the others follow, swigToEnum(2) returns IS_OUTDOOR from index
     * 2 without scanning.
     */
    public static IndoorOutdoorState swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + IndoorOutdoorState.class + " with value " + swigValue);
    }

    private IndoorOutdoorState(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private IndoorOutdoorState(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private IndoorOutdoorState(String swigName, IndoorOutdoorState swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static IndoorOutdoorState[] swigValues = { IS_UNKNOWN, IS_INDOOR, IS_OUTDOOR };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  public static final class MeasurementType {
    /**
     * Only TYPE_GPS_CELLULAR is read from CalvitiaCpp_WrapperJNI. TYPE_RSS, TYPE_STEP and
     * TYPE_FLOOR_CHANGE follow it as +1, +2 and +3. If it reads as 0, they are 1, 2 and 3.
     */
    public static final MeasurementType TYPE_GPS_CELLULAR = new MeasurementType("TYPE_GPS_CELLULAR", CalvitiaCpp_WrapperJNI.Common_MeasurementType_TYPE_GPS_CELLULAR_get());
    /**
     * Name-only, so it relies on TYPE_GPS_CELLULAR being built just before it. Moved above that
     * constant, it would be numbered from the counter's default of 0 instead.
     */
    public static final MeasurementType TYPE_RSS = new MeasurementType("TYPE_RSS");
    public static final MeasurementType TYPE_STEP = new MeasurementType("TYPE_STEP");
    /**
     * Its int is TYPE_GPS_CELLULAR's plus 3. Adding a constant after it takes plus 4 and leaves
     * these values as they are.
     */
    public static final MeasurementType TYPE_FLOOR_CHANGE = new MeasurementType("TYPE_FLOOR_CHANGE");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If TYPE_GPS_CELLULAR reads as 0, swigToEnum(2) returns TYPE_STEP straight from index 2.
     */
    public static MeasurementType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + MeasurementType.class + " with value " + swigValue);
    }

    private MeasurementType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private MeasurementType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private MeasurementType(String swigName, MeasurementType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static MeasurementType[] swigValues = { TYPE_GPS_CELLULAR, TYPE_RSS, TYPE_STEP, TYPE_FLOOR_CHANGE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Three constants read from native getters. UNKNOWN_GENDER is returned only for its own int,
   * never as a fallback.
   */
  public static final class Gender {
    public static final Gender UNKNOWN_GENDER = new Gender("UNKNOWN_GENDER", CalvitiaCpp_WrapperJNI.Common_Gender_UNKNOWN_GENDER_get());
    public static final Gender FEMALE = new Gender("FEMALE", CalvitiaCpp_WrapperJNI.Common_Gender_FEMALE_get());
    public static final Gender MALE = new Gender("MALE", CalvitiaCpp_WrapperJNI.Common_Gender_MALE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If the ints are 0, 1 and 2 in this order, each lookup hits its index. A negative int fails
     * the bounds test and throws after the scan.
     */
    public static Gender swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Gender.class + " with value " + swigValue);
    }

    private Gender(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Gender(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Gender(String swigName, Gender swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Gender[] swigValues = { UNKNOWN_GENDER, FEMALE, MALE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * A single constant, so swigToEnum succeeds only for NOT_FOUND's native int.
   */
  public static final class Id {
    public static final Id NOT_FOUND = new Id("NOT_FOUND", CalvitiaCpp_WrapperJNI.Common_Id_NOT_FOUND_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * swigValues has length 1, so the indexed path is taken only when NOT_FOUND's int is 0. Any
     * other matching int is found by the scan.
     */
    public static Id swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Id.class + " with value " + swigValue);
    }

    private Id(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Id(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Id(String swigName, Id swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Id[] swigValues = { NOT_FOUND };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Three constants read from native getters. An int that matches none of them throws rather than
   * mapping to RSS_UNKNOWN.
   */
  public static final class RssType {
    public static final RssType RSS_UNKNOWN = new RssType("RSS_UNKNOWN", CalvitiaCpp_WrapperJNI.Common_RssType_RSS_UNKNOWN_get());
    public static final RssType WIFI = new RssType("WIFI", CalvitiaCpp_WrapperJNI.Common_RssType_WIFI_get());
    public static final RssType BLE = new RssType("BLE", CalvitiaCpp_WrapperJNI.Common_RssType_BLE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static RssType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + RssType.class + " with value " + swigValue);
    }

    private RssType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private RssType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private RssType(String swigName, RssType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static RssType[] swigValues = { RSS_UNKNOWN, WIFI, BLE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Numbered purely by declaration order, with no value read from CalvitiaCpp_WrapperJNI.
   */
  public static final class UiPosDataType {
    /**
     * Starting from swigNext's default of 0, these get UI = 0, POSITIONING = 1, BOTH = 2 and
     * CALIBRATION = 3.
     */
    public static final UiPosDataType UI = new UiPosDataType("UI");
    public static final UiPosDataType POSITIONING = new UiPosDataType("POSITIONING");
    public static final UiPosDataType BOTH = new UiPosDataType("BOTH");
    /**
     * Appending a constant after this one would give it 4 and keep earlier values intact.
     * Inserting one earlier shifts the int of every constant after it.
     */
    public static final UiPosDataType CALIBRATION = new UiPosDataType("CALIBRATION");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * Its ints are exactly 0 to 3 in array order, so every valid int is found by the indexed path,
     * and any other int throws after a scan.
     */
    public static UiPosDataType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + UiPosDataType.class + " with value " + swigValue);
    }

    private UiPosDataType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private UiPosDataType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private UiPosDataType(String swigName, UiPosDataType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static UiPosDataType[] swigValues = { UI, POSITIONING, BOTH, CALIBRATION };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Four constants, each read from its own native getter. swigToEnum throws for any other int.
   */
  public static final class GeometryType {
    public static final GeometryType UNKNOWN_GEOMETRY_TYPE = new GeometryType("UNKNOWN_GEOMETRY_TYPE", CalvitiaCpp_WrapperJNI.Common_GeometryType_UNKNOWN_GEOMETRY_TYPE_get());
    public static final GeometryType POLYGON = new GeometryType("POLYGON", CalvitiaCpp_WrapperJNI.Common_GeometryType_POLYGON_get());
    public static final GeometryType POLYLINE = new GeometryType("POLYLINE", CalvitiaCpp_WrapperJNI.Common_GeometryType_POLYLINE_get());
    public static final GeometryType POINT = new GeometryType("POINT", CalvitiaCpp_WrapperJNI.Common_GeometryType_POINT_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If UNKNOWN_GEOMETRY_TYPE reads as 0 and the rest follow, POINT's 3 is found at index 3; an
     * int of 4 fails the bounds test and throws.
     */
    public static GeometryType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + GeometryType.class + " with value " + swigValue);
    }

    private GeometryType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private GeometryType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private GeometryType(String swigName, GeometryType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static GeometryType[] swigValues = { UNKNOWN_GEOMETRY_TYPE, POLYGON, POLYLINE, POINT };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Three constants read from native getters. UNKNOWN_DATA_TYPE is returned only for its own int.
   */
  public static final class MapDataType {
    public static final MapDataType UNKNOWN_DATA_TYPE = new MapDataType("UNKNOWN_DATA_TYPE", CalvitiaCpp_WrapperJNI.Common_MapDataType_UNKNOWN_DATA_TYPE_get());
    public static final MapDataType PROPERTY = new MapDataType("PROPERTY", CalvitiaCpp_WrapperJNI.Common_MapDataType_PROPERTY_get());
    public static final MapDataType BUILDING = new MapDataType("BUILDING", CalvitiaCpp_WrapperJNI.Common_MapDataType_BUILDING_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static MapDataType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + MapDataType.class + " with value " + swigValue);
    }

    private MapDataType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private MapDataType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private MapDataType(String swigName, MapDataType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static MapDataType[] swigValues = { UNKNOWN_DATA_TYPE, PROPERTY, BUILDING };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Five constants, each read from its own native getter. An int matching none of them makes
   * swigToEnum throw.
   */
  public static final class SensorType {
    public static final SensorType ACCELEROMETER = new SensorType("ACCELEROMETER", CalvitiaCpp_WrapperJNI.Common_SensorType_ACCELEROMETER_get());
    public static final SensorType GYROSCOPE = new SensorType("GYROSCOPE", CalvitiaCpp_WrapperJNI.Common_SensorType_GYROSCOPE_get());
    public static final SensorType MAGNETOMETER = new SensorType("MAGNETOMETER", CalvitiaCpp_WrapperJNI.Common_SensorType_MAGNETOMETER_get());
    public static final SensorType BAROMETER = new SensorType("BAROMETER", CalvitiaCpp_WrapperJNI.Common_SensorType_BAROMETER_get());
    public static final SensorType GRAVITY = new SensorType("GRAVITY", CalvitiaCpp_WrapperJNI.Common_SensorType_GRAVITY_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If ACCELEROMETER reads as 0 and the others follow, swigToEnum(4) returns GRAVITY from index
     * 4 without scanning.
     */
    public static SensorType swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + SensorType.class + " with value " + swigValue);
    }

    private SensorType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private SensorType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private SensorType(String swigName, SensorType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static SensorType[] swigValues = { ACCELEROMETER, GYROSCOPE, MAGNETOMETER, BAROMETER, GRAVITY };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

  /**
   * Three constants read from native getters. TYPE_UNKNOWN is returned only for its own int, and
   * any unmatched int throws.
   */
  public static final class Device {
    public static final Device TYPE_UNKNOWN = new Device("TYPE_UNKNOWN", CalvitiaCpp_WrapperJNI.Common_Device_TYPE_UNKNOWN_get());
    public static final Device TYPE_ANDROID = new Device("TYPE_ANDROID", CalvitiaCpp_WrapperJNI.Common_Device_TYPE_ANDROID_get());
    public static final Device TYPE_IOS = new Device("TYPE_IOS", CalvitiaCpp_WrapperJNI.Common_Device_TYPE_IOS_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    /**
     * If TYPE_UNKNOWN reads as 0 and the others follow, swigToEnum(2) returns TYPE_IOS directly;
     * an int of 3 fails the bounds test and throws after the scan.
     */
    public static Device swigToEnum(int swigValue) {
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + Device.class + " with value " + swigValue);
    }

    private Device(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private Device(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private Device(String swigName, Device swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static Device[] swigValues = { TYPE_UNKNOWN, TYPE_ANDROID, TYPE_IOS };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
