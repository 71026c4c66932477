/*
 * Type-safe enum of two constants whose ints come from a shared counter. Both use the name-only
 * constructor, which takes swigNext and then increments it, so FOREGROUND is 0 and BACKGROUND is
 * 1. swigToEnum maps an int back to its constant.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class ForegroundBackground {
  public final static ForegroundBackground FOREGROUND = new ForegroundBackground("FOREGROUND");
  public final static ForegroundBackground BACKGROUND = new ForegroundBackground("BACKGROUND");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ForegroundBackground swigToEnum(int swigValue) {
    // Fast path when a value equals its array index, as 0 and 1 do here. For example, 1 returns
    // BACKGROUND directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Linear search for values that differ from their index. If nothing matches, for example 5, an
    // IllegalArgumentException is thrown.
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ForegroundBackground.class + " with value " + swigValue);
  }

  private ForegroundBackground(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets an explicit value, and a following name-only constant then continues from value+1.
   */
  private ForegroundBackground(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ForegroundBackground(String swigName, ForegroundBackground swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static ForegroundBackground[] swigValues = { FOREGROUND, BACKGROUND };
  /**
   * Static fields initialize in text order, so both constants are built while swigNext still holds
   * its default 0. This initializer only resets the counter afterwards.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
