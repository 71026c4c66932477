/*
 * Defines a fixed set of status constants whose integer codes are read from native code when the
 * class loads. swigToEnum turns a native code back into the matching constant, and swigValue and
 * toString give the code and the name. The static field order matters: the constants must be built
 * before swigValues lists them.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class CurrentStatus {
  /**
   * Each code is fetched from native code during class initialization, so loading this class needs
   * the native library.
   */
  public final static CurrentStatus UNKNOWN_STATUS = new CurrentStatus("UNKNOWN_STATUS", CalvitiaCpp_WrapperJNI.CurrentStatus_UNKNOWN_STATUS_get());
  public final static CurrentStatus STATUS_INACTIVE = new CurrentStatus("STATUS_INACTIVE", CalvitiaCpp_WrapperJNI.CurrentStatus_STATUS_INACTIVE_get());
  public final static CurrentStatus STATUS_ACTIVE = new CurrentStatus("STATUS_ACTIVE", CalvitiaCpp_WrapperJNI.CurrentStatus_STATUS_ACTIVE_get());
  public final static CurrentStatus STATUS_CALIBRATION = new CurrentStatus("STATUS_CALIBRATION", CalvitiaCpp_WrapperJNI.CurrentStatus_STATUS_CALIBRATION_get());
  public final static CurrentStatus STATUS_TESTING = new CurrentStatus("STATUS_TESTING", CalvitiaCpp_WrapperJNI.CurrentStatus_STATUS_TESTING_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Fast path: if a constant's code equals its array index, it is returned directly. Otherwise a
   * linear scan runs; for example, a code of 7 with 5 entries skips the fast path, and if nothing
   * matches it throws.
   */
  public static CurrentStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + CurrentStatus.class + " with value " + swigValue);
  }

  private CurrentStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private CurrentStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Sets the next auto-assigned code to one past this explicit one.
    swigNext = swigValue+1;
  }

  private CurrentStatus(String swigName, CurrentStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so it holds built instances, not nulls; array order decides which
   * index the fast path checks.
   */
  private static CurrentStatus[] swigValues = { UNKNOWN_STATUS, STATUS_INACTIVE, STATUS_ACTIVE,
      STATUS_CALIBRATION, STATUS_TESTING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
