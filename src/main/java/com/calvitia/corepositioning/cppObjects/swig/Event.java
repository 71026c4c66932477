/*
 * Wraps a native event behind a long handle and exposes its uid, its set of feed uids and its
 * type, each read through JNI. getFeedUiDs wraps its result with ownership false, while
 * getEventType turns the native int into a nested EventType constant through swigToEnum. delete
 * and finalize share the ownership flag, so the native delete call runs at most once, and
 * swigSetCMemOwn lets other code change that flag.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Event {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Event(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Event obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Event(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Event() {
    this(CalvitiaCpp_WrapperJNI.new_Event(), true);
  }

  public String getEventUid() {
    return CalvitiaCpp_WrapperJNI.Event_getEventUid(swigCPtr, this);
  }

  public StringHashSet getFeedUiDs() {
    return new StringHashSet(CalvitiaCpp_WrapperJNI.Event_getFeedUiDs(swigCPtr, this), false);
  }

  public Event.EventType getEventType() {
    // A native value that matches no constant makes swigToEnum throw IllegalArgumentException
    // rather than return null.
    return Event.EventType.swigToEnum(CalvitiaCpp_WrapperJNI.Event_getEventType(swigCPtr, this));
  }

  /**
   * Nested enum-like type whose six constants take their values from JNI at class load and are
   * listed in swigValues in declaration order for lookup.
   */
  public final static class EventType {
    public final static Event.EventType UNKNOWN_EVENT_TYPE = new Event.EventType("UNKNOWN_EVENT_TYPE", CalvitiaCpp_WrapperJNI.Event_UNKNOWN_EVENT_TYPE_get());
    public final static Event.EventType EVENT_POP_UP = new Event.EventType("EVENT_POP_UP", CalvitiaCpp_WrapperJNI.Event_EVENT_POP_UP_get());
    public final static Event.EventType EVENT_PUSH_NOTIFICATION = new Event.EventType("EVENT_PUSH_NOTIFICATION", CalvitiaCpp_WrapperJNI.Event_EVENT_PUSH_NOTIFICATION_get());
    public final static Event.EventType EVENT_TOAST = new Event.EventType("EVENT_TOAST", CalvitiaCpp_WrapperJNI.Event_EVENT_TOAST_get());
    public final static Event.EventType EVENT_GO_TO_FEED = new Event.EventType("EVENT_GO_TO_FEED", CalvitiaCpp_WrapperJNI.Event_EVENT_GO_TO_FEED_get());
    public final static Event.EventType EVENT_WEBSITE = new Event.EventType("EVENT_WEBSITE", CalvitiaCpp_WrapperJNI.Event_EVENT_WEBSITE_get());

    public final int swigValue() {
      return swigValue;
    }

    public String toString() {
      return swigName;
    }

    public static Event.EventType swigToEnum(int swigValue) {
      // The fast path treats the value as an index into swigValues and accepts it only if the
      // constant there carries that exact value. Otherwise the loop below scans all six.
      if (swigValue < Event.EventType.swigValues.length && swigValue >= 0 && Event.EventType.swigValues[swigValue].swigValue == swigValue)
        return Event.EventType.swigValues[swigValue];
      for (int i = 0; i < Event.EventType.swigValues.length; i++)
        if (Event.EventType.swigValues[i].swigValue == swigValue)
          return Event.EventType.swigValues[i];
      throw new IllegalArgumentException("No enum " + Event.EventType.class + " with value " + swigValue);
    }

    private EventType(String swigName) {
      this.swigName = swigName;
      this.swigValue = swigNext++;
    }

    private EventType(String swigName, int swigValue) {
      this.swigName = swigName;
      this.swigValue = swigValue;
      swigNext = swigValue+1;
    }

    private EventType(String swigName, Event.EventType swigEnum) {
      this.swigName = swigName;
      this.swigValue = swigEnum.swigValue;
      swigNext = this.swigValue+1;
    }

    /**
     * The index fast path hits only when a constant's value equals its position in this array;
     * otherwise lookup falls back to the scan.
     */
    private static Event.EventType[] swigValues = { UNKNOWN_EVENT_TYPE, EVENT_POP_UP, EVENT_PUSH_NOTIFICATION, EVENT_TOAST, EVENT_GO_TO_FEED, EVENT_WEBSITE };
    private static int swigNext = 0;
    private final int swigValue;
    private final String swigName;
  }

}
