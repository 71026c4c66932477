/*
 * Enum-like set of route instruction kinds whose integer codes are read from the native library,
 * so Java and native code use the same numbers. Each constant is one shared instance created
 * during class initialization. swigValue() gives the code to pass to native calls, and swigToEnum
 * maps a code back to its constant, throwing when no constant carries it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class InstructionType {
  /**
   * Each code comes from a native getter, so initializing this class calls into
   * CalvitiaCpp_WrapperJNI.
   */
  public final static InstructionType NO_INSTRUCTION = new InstructionType("NO_INSTRUCTION", CalvitiaCpp_WrapperJNI.InstructionType_NO_INSTRUCTION_get());
  public final static InstructionType ROUTE_START = new InstructionType("ROUTE_START", CalvitiaCpp_WrapperJNI.InstructionType_ROUTE_START_get());
  public final static InstructionType ROUTE_DESTINATION = new InstructionType("ROUTE_DESTINATION", CalvitiaCpp_WrapperJNI.InstructionType_ROUTE_DESTINATION_get());
  public final static InstructionType ROUTE_CONTINUE = new InstructionType("ROUTE_CONTINUE", CalvitiaCpp_WrapperJNI.InstructionType_ROUTE_CONTINUE_get());
  public final static InstructionType GO_UP = new InstructionType("GO_UP", CalvitiaCpp_WrapperJNI.InstructionType_GO_UP_get());
  public final static InstructionType ELEVATOR_UP = new InstructionType("ELEVATOR_UP", CalvitiaCpp_WrapperJNI.InstructionType_ELEVATOR_UP_get());
  public final static InstructionType ESCALATOR_UP = new InstructionType("ESCALATOR_UP", CalvitiaCpp_WrapperJNI.InstructionType_ESCALATOR_UP_get());
  public final static InstructionType STAIRS_UP = new InstructionType("STAIRS_UP", CalvitiaCpp_WrapperJNI.InstructionType_STAIRS_UP_get());
  public final static InstructionType GO_DOWN = new InstructionType("GO_DOWN", CalvitiaCpp_WrapperJNI.InstructionType_GO_DOWN_get());
  public final static InstructionType ELEVATOR_DOWN = new InstructionType("ELEVATOR_DOWN", CalvitiaCpp_WrapperJNI.InstructionType_ELEVATOR_DOWN_get());
  public final static InstructionType ESCALATOR_DOWN = new InstructionType("ESCALATOR_DOWN", CalvitiaCpp_WrapperJNI.InstructionType_ESCALATOR_DOWN_get());
  public final static InstructionType STAIRS_DOWN = new InstructionType("STAIRS_DOWN", CalvitiaCpp_WrapperJNI.InstructionType_STAIRS_DOWN_get());
  public final static InstructionType GO_STRAIGHT = new InstructionType("GO_STRAIGHT", CalvitiaCpp_WrapperJNI.InstructionType_GO_STRAIGHT_get());
  public final static InstructionType TURN_LEFT = new InstructionType("TURN_LEFT", CalvitiaCpp_WrapperJNI.InstructionType_TURN_LEFT_get());
  public final static InstructionType TURN_RIGHT = new InstructionType("TURN_RIGHT", CalvitiaCpp_WrapperJNI.InstructionType_TURN_RIGHT_get());
  public final static InstructionType TURN_AROUND = new InstructionType("TURN_AROUND", CalvitiaCpp_WrapperJNI.InstructionType_TURN_AROUND_get());
  public final static InstructionType EXIT_BUILDING = new InstructionType("EXIT_BUILDING", CalvitiaCpp_WrapperJNI.InstructionType_EXIT_BUILDING_get());
  public final static InstructionType ENTER_BUILDING = new InstructionType("ENTER_BUILDING", CalvitiaCpp_WrapperJNI.InstructionType_ENTER_BUILDING_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which succeeds only if the constant at that position
   * carries that same code; otherwise it scans every constant. For example, if GO_UP's code were 4
   * it is found directly at index 4, while a code that differs from its position falls through to
   * the scan.
   */
  public static InstructionType swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + InstructionType.class + " with value " + swigValue);
  }

  /**
   * Takes the counter's current value, continuing after the last explicitly numbered constant.
   */
  private InstructionType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Stores an explicit code and moves the counter past it, so a following name-only constant takes
   * the next number.
   */
  private InstructionType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  /**
   * Gives a new name to an existing constant's code.
   */
  private InstructionType(String swigName, InstructionType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Must list the constants in declaration order for the index fast path. It is assigned after the
   * constants above, so it holds them rather than nulls.
   */
  private static InstructionType[] swigValues = { NO_INSTRUCTION, ROUTE_START, ROUTE_DESTINATION, ROUTE_CONTINUE, GO_UP, ELEVATOR_UP, ESCALATOR_UP, STAIRS_UP, GO_DOWN, ELEVATOR_DOWN, ESCALATOR_DOWN, STAIRS_DOWN, GO_STRAIGHT, TURN_LEFT, TURN_RIGHT, TURN_AROUND, EXIT_BUILDING, ENTER_BUILDING };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
