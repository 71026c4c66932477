/*
 * Type-safe enum class with four modes whose int codes are read from native code. swigValue gives
 * the code to pass to native calls, swigToEnum maps a code coming back to its constant, and
 * toString gives the constant's name.
 */
package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Each value is read from native code during class initialization, so the native library must be
 * loaded before this class is first used.
 */
public final class PositioningMode {
  public final static PositioningMode MODE_CALIBRATION = new PositioningMode("MODE_CALIBRATION", CalvitiaCpp_WrapperJNI.PositioningMode_MODE_CALIBRATION_get());
  public final static PositioningMode MODE_INFO = new PositioningMode("MODE_INFO", CalvitiaCpp_WrapperJNI.PositioningMode_MODE_INFO_get());
  public final static PositioningMode MODE_POSITIONING = new PositioningMode("MODE_POSITIONING", CalvitiaCpp_WrapperJNI.PositioningMode_MODE_POSITIONING_get());
  public final static PositioningMode MODE_WAYFINDING = new PositioningMode("MODE_WAYFINDING", CalvitiaCpp_WrapperJNI.PositioningMode_MODE_WAYFINDING_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * The fast path treats the code as an index into swigValues and checks that it matches;
   * otherwise a linear scan runs, and an unknown code throws. For example, if the codes were 0 to
   * 3 in declaration order, swigToEnum(2) returns MODE_POSITIONING without a scan. If MODE_INFO's
   * code were 7, then 7 fails the bound check (length 4) and the scan returns it at i = 1.
   */
  public static PositioningMode swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + PositioningMode.class + " with value " + swigValue);
  }

  private PositioningMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  /**
   * Declared after the four constants, so static initialization has built them before this array
   * is filled; the fast path in swigToEnum relies on this order.
   */
  private static PositioningMode[] swigValues = { MODE_CALIBRATION, MODE_INFO, MODE_POSITIONING, MODE_WAYFINDING };
  private final int swigValue;
  private final String swigName;
}
