/*
 * Enum-like class whose five constants read their integer values from JNI getters at class load,
 * so the Java values follow the native enum. swigToEnum maps a native int back to a constant. It
 * first tries the value as an array index, then scans swigValues, and throws
 * IllegalArgumentException when nothing matches. Each constructor also sets swigNext, so a
 * constant built without an explicit value would take the next number.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class EntranceExitType {
  public final static EntranceExitType UNKNOWN_ENTRANCE_TYPE = new EntranceExitType("UNKNOWN_ENTRANCE_TYPE", CalvitiaCpp_WrapperJNI.EntranceExitType_UNKNOWN_ENTRANCE_TYPE_get());
  public final static EntranceExitType PRIMARY_ENTRANCE = new EntranceExitType("PRIMARY_ENTRANCE", CalvitiaCpp_WrapperJNI.EntranceExitType_PRIMARY_ENTRANCE_get());
  public final static EntranceExitType SECONDARY_ENTRANCE = new EntranceExitType("SECONDARY_ENTRANCE", CalvitiaCpp_WrapperJNI.EntranceExitType_SECONDARY_ENTRANCE_get());
  public final static EntranceExitType EMERGENCY_EXIT = new EntranceExitType("EMERGENCY_EXIT", CalvitiaCpp_WrapperJNI.EntranceExitType_EMERGENCY_EXIT_get());
  public final static EntranceExitType RESTRICTED_ENTRANCE = new EntranceExitType("RESTRICTED_ENTRANCE", CalvitiaCpp_WrapperJNI.EntranceExitType_RESTRICTED_ENTRANCE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static EntranceExitType swigToEnum(int swigValue) {
    // Example: if the native values are 0 to 4 in declaration order, swigToEnum(3) hits index 3
    // directly. If they were 10 to 14, the bounds test fails and the loop below finds the match.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + EntranceExitType.class + " with value " + swigValue);
  }

  private EntranceExitType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private EntranceExitType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private EntranceExitType(String swigName, EntranceExitType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static EntranceExitType[] swigValues = { UNKNOWN_ENTRANCE_TYPE, PRIMARY_ENTRANCE, SECONDARY_ENTRANCE, EMERGENCY_EXIT, RESTRICTED_ENTRANCE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
