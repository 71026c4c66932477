/*
 * Exposes native permission flags as static boolean queries and a static menu-type lookup, each a
 * direct JNI call with no cached state. Instances can only be built through the protected pointer
 * constructor, and delete throws when such an instance owns its pointer, because the native
 * destructor is not public. The nested UiMenuType maps the native menu-style integer to one of two
 * constants.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class SDKPermissions {
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected SDKPermissions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SDKPermissions obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning instance clears its flag and throws, leaving the pointer set; a non-owning one just
   * drops its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public static boolean isPositioning() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isPositioning();
  }

  public static boolean isMap() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isMap();
  }

  public static boolean isMapCustomization() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isMapCustomization();
  }

  public static boolean isRouting() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isRouting();
  }

  public static boolean isCalibration() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isCalibration();
  }

  public static boolean isDeveloper() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isDeveloper();
  }

  public static boolean isGeofence() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isGeofence();
  }

  public static boolean isPromotions() {
    return CalvitiaCpp_WrapperJNI.SDKPermissions_isPromotions();
  }

  public static UiMenuType getUiMenuType() {
    // The native integer is turned into a constant by UiMenuType.swigToEnum, which throws for
    // unknown values.
    return UiMenuType.swigToEnum(CalvitiaCpp_WrapperJNI.SDKPermissions_getUiMenuType());
  }

  /**
   * Both constants use the name-only constructor, so static initialization numbers them in
   * declaration order: MENU_BACK_BUTTON gets 0 and MENU_SIDE_DRAWER gets 1.
   */
  public static final class UiMenuType {
    public final static UiMenuType MENU_BACK_BUTTON = new UiMenuType("MENU_BACK_BUTTON");
    public final static UiMenuType MENU_SIDE_DRAWER = new UiMenuType("MENU_SIDE_DRAWER");

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static UiMenuType swigToEnum(int swigValue) {
      // Fast path: when the value is also the index, as with 0 and 1 here, it is returned
      // directly. swigToEnum(1) gives MENU_SIDE_DRAWER.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // A value outside 0..1, such as 5, falls through to this scan, finds no match and throws.
      for (int i = 0; i < swigValues.length; i++)
        if (swigValues[i].swigValue == swigValue)
          return swigValues[i];
      throw new IllegalArgumentException("No enum " + UiMenuType.class + " with value " + swigValue);
    }

    private UiMenuType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private UiMenuType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      // An explicit value resets the counter, so any following name-only constant is numbered from
      // value plus one.
      swigNext = swigValue+1;
    }

    private UiMenuType(String swigName, UiMenuType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    private static UiMenuType[] swigValues = { MENU_BACK_BUTTON, MENU_SIDE_DRAWER };
    /**
     * This line runs after both constants are built, so resetting the counter to 0 does not change
     * their values.
     */
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
