/*
 * A fixed set of SDK mode constants whose integer values are read from native code when the class
 * is initialized. swigToEnum converts a native integer back into a constant, and each constant's
 * swigValue converts it the other way.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class SdkMode {
  /**
   * Each constant's value comes from a native getter, so the numbering is set by the native side,
   * not by declaration order.
   */
  public final static SdkMode SDK_NAVIGATION = new SdkMode("SDK_NAVIGATION", CalvitiaCpp_WrapperJNI.SdkMode_SDK_NAVIGATION_get());
  public final static SdkMode SDK_CALIBRATION = new SdkMode("SDK_CALIBRATION", CalvitiaCpp_WrapperJNI.SdkMode_SDK_CALIBRATION_get());
  public final static SdkMode SDK_KIOSK = new SdkMode("SDK_KIOSK", CalvitiaCpp_WrapperJNI.SdkMode_SDK_KIOSK_get());
  public final static SdkMode SDK_DATA_CAPTURE = new SdkMode("SDK_DATA_CAPTURE", CalvitiaCpp_WrapperJNI.SdkMode_SDK_DATA_CAPTURE_get());
  public final static SdkMode SDK_SANDBOX = new SdkMode("SDK_SANDBOX", CalvitiaCpp_WrapperJNI.SdkMode_SDK_SANDBOX_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static SdkMode swigToEnum(int swigValue) {
    // If the native value matches the constant's array index, for example 2 for SDK_KIOSK, this
    // lookup returns it directly. Otherwise the loop below scans all five constants, and the
    // method throws if none matches.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + SdkMode.class + " with value " + swigValue);
  }

  private SdkMode(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private SdkMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the counter to value plus one, so any later name-only constant follows on from the
    // explicit value.
    swigNext = swigValue+1;
  }

  private SdkMode(String swigName, SdkMode swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static SdkMode[] swigValues = { SDK_NAVIGATION, SDK_CALIBRATION, SDK_KIOSK, SDK_DATA_CAPTURE, SDK_SANDBOX };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
