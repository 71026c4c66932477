/*
 * Type-safe enum for content kinds. The integer value of each constant is read from the native
 * library when the class loads, and swigToEnum maps a native integer back to one of the four
 * constants.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public final class ContentType {
  public final static ContentType UNKNOWN_CONTENT = new ContentType("UNKNOWN_CONTENT", CalvitiaCpp_WrapperJNI.ContentType_UNKNOWN_CONTENT_get());
  public final static ContentType CONTENT_GEOFENCE = new ContentType("CONTENT_GEOFENCE", CalvitiaCpp_WrapperJNI.ContentType_CONTENT_GEOFENCE_get());
  public final static ContentType CONTENT_TRIGGER = new ContentType("CONTENT_TRIGGER", CalvitiaCpp_WrapperJNI.ContentType_CONTENT_TRIGGER_get());
  public final static ContentType CONTENT_EVENT = new ContentType("CONTENT_EVENT", CalvitiaCpp_WrapperJNI.ContentType_CONTENT_EVENT_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static ContentType swigToEnum(int swigValue) {
    // First tries the value as an array index, accepting that slot only if it holds the same
    // value, and then scans all constants. For example, a value equal to its own slot returns at
    // once, while a value that no constant has throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + ContentType.class + " with value " + swigValue);
  }

  private ContentType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private ContentType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private ContentType(String swigName, ContentType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Declared after the constants so that it holds the built instances. Placed above them, it would
   * be filled with nulls.
   */
  private static ContentType[] swigValues = { UNKNOWN_CONTENT, CONTENT_GEOFENCE, CONTENT_TRIGGER, CONTENT_EVENT };
  /**
   * This initializer runs after the constants are built and resets the counter to 0. Only the
   * name-only constructor reads it.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
