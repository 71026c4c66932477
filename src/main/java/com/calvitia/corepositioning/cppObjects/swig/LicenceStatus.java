/*
 * Enum-like set of licence states numbered in declaration order, from VERIFIED as 0 to
 * ERR_INCORRECT_LICENCE_FILE as 7, with no native call setting them. swigValue and swigToEnum
 * convert between a constant and its number.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class LicenceStatus {
  /**
   * Each name-only constructor takes the counter's current value and then increments it, so
   * reordering these lines changes the numbers that callers exchange.
   */
  public final static LicenceStatus VERIFIED = new LicenceStatus("VERIFIED");
  public final static LicenceStatus AWAITING_VERIFICATION = new LicenceStatus("AWAITING_VERIFICATION");
  public final static LicenceStatus ERR_INVALID = new LicenceStatus("ERR_INVALID");
  public final static LicenceStatus ERR_EXPIRED = new LicenceStatus("ERR_EXPIRED");
  public final static LicenceStatus ERR_SYNC_REQUIRED = new LicenceStatus("ERR_SYNC_REQUIRED");
  public final static LicenceStatus ERR_INSUFFICIENT_INFO = new LicenceStatus("ERR_INSUFFICIENT_INFO");
  public final static LicenceStatus ERR_INCORRECT_FORMAT = new LicenceStatus("ERR_INCORRECT_FORMAT");
  public final static LicenceStatus ERR_INCORRECT_LICENCE_FILE = new LicenceStatus("ERR_INCORRECT_LICENCE_FILE");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Codes here equal array positions, so 3, for example, is found at index 3 as ERR_EXPIRED; 8 or
   * -1 fail both checks and throw.
   */
  public static LicenceStatus swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + LicenceStatus.class + " with value " + swigValue);
  }

  private LicenceStatus(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private LicenceStatus(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private LicenceStatus(String swigName, LicenceStatus swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static LicenceStatus[] swigValues = { VERIFIED, AWAITING_VERIFICATION, ERR_INVALID, ERR_EXPIRED, ERR_SYNC_REQUIRED, ERR_INSUFFICIENT_INFO, ERR_INCORRECT_FORMAT, ERR_INCORRECT_LICENCE_FILE };
  /**
   * Runs after the constants and resets the counter to 0; the constants already hold their
   * numbers.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
