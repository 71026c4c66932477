/*
 * Mirrors a native enumeration of transition kinds, such as stairs, elevators and gates, as fixed
 * Java constants. Their names are set in Java and their numbers come from native code. swigToEnum
 * maps a native number back to its constant, and swigValue and toString give the number and the
 * name.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class TransitionType {
  /**
   * Each constant's number is read from a native getter while the class initializes. The native
   * methods must therefore be linkable by then, or the first use of the class fails with an error.
   */
  public static final TransitionType UNKNOWN_TRANSITION = new TransitionType("UNKNOWN_TRANSITION", CalvitiaCpp_WrapperJNI.TransitionType_UNKNOWN_TRANSITION_get());
  public static final TransitionType ENTRANCE_EXIT_TYPE = new TransitionType("ENTRANCE_EXIT_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_ENTRANCE_EXIT_TYPE_get());
  public static final TransitionType STAIRS_TYPE = new TransitionType("STAIRS_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_STAIRS_TYPE_get());
  public static final TransitionType ESCALATOR_TYPE = new TransitionType("ESCALATOR_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_ESCALATOR_TYPE_get());
  public static final TransitionType ELEVATOR_TYPE = new TransitionType("ELEVATOR_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_ELEVATOR_TYPE_get());
  public static final TransitionType SUBWAY_STATION_TYPE = new TransitionType("SUBWAY_STATION_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_SUBWAY_STATION_TYPE_get());
  public static final TransitionType TRAIN_STATION_TYPE = new TransitionType("TRAIN_STATION_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_TRAIN_STATION_TYPE_get());
  public static final TransitionType BUS_STOP_TYPE = new TransitionType("BUS_STOP_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_BUS_STOP_TYPE_get());
  public static final TransitionType SHUTTLE_TYPE = new TransitionType("SHUTTLE_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_SHUTTLE_TYPE_get());
  public static final TransitionType GATE_TYPE = new TransitionType("GATE_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_GATE_TYPE_get());
  public static final TransitionType ACCESSIBLE_RAMP_TYPE = new TransitionType("ACCESSIBLE_RAMP_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_ACCESSIBLE_RAMP_TYPE_get());
  public static final TransitionType CONVEYOR_BELT_TYPE = new TransitionType("CONVEYOR_BELT_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_CONVEYOR_BELT_TYPE_get());
  public static final TransitionType STEPS_TYPE = new TransitionType("STEPS_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_STEPS_TYPE_get());
  public static final TransitionType INACCESSIBLE_GENERAL_TYPE = new TransitionType("INACCESSIBLE_GENERAL_TYPE", CalvitiaCpp_WrapperJNI.TransitionType_INACCESSIBLE_GENERAL_TYPE_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * If the native numbers run 0, 1, 2 and so on in declaration order, each value equals its index
   * and the first check returns at once. The bounds tests come first, so -1 or 99 never index the
   * array. Otherwise the loop scans every constant, and a number that matches none throws
   * IllegalArgumentException.
   */
  public static TransitionType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TransitionType.class + " with value " + swigValue);
  }

  private TransitionType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TransitionType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TransitionType(String swigName, TransitionType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * This array must stay below the constants. Static initializers run from top to bottom, so an
   * array placed above them would be filled with nulls.
   */
  private static TransitionType[] swigValues = { UNKNOWN_TRANSITION, ENTRANCE_EXIT_TYPE, STAIRS_TYPE, ESCALATOR_TYPE, ELEVATOR_TYPE, SUBWAY_STATION_TYPE, TRAIN_STATION_TYPE, BUS_STOP_TYPE, SHUTTLE_TYPE, GATE_TYPE, ACCESSIBLE_RAMP_TYPE, CONVEYOR_BELT_TYPE, STEPS_TYPE, INACCESSIBLE_GENERAL_TYPE };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
