/*
 * Exposes a native vector of Waypoint objects as a java.util List, so standard list code can read
 * and edit it through JNI calls keyed by the stored native pointer. The public List methods bump
 * modCount for structural changes and forward to private do* helpers, which pass both the pointer
 * and this object to CalvitiaCpp_WrapperJNI. Every element read, set or removed comes back as a
 * new Waypoint wrapper flagged as owner, and a zero pointer from native code becomes null.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class WaypointVector extends AbstractList<Waypoint> implements RandomAccess {
  /**
   * Address of the native vector; getCPtr reports zero for a null wrapper, and native calls
   * receive this value directly.
   */
  private transient long swigCPtr;
  /**
   * Whether this wrapper is responsible for the native vector; each public constructor sets it to
   * true.
   */
  private transient boolean swigCMemOwn;

  protected WaypointVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(WaypointVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean value) {
    swigCMemOwn = value;
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public WaypointVector(Waypoint[] initialElements) {
    this();
    // Reserving the array length first lets the native vector size itself once before the loop
    // appends each element in order.
    reserve(initialElements.length);

    for (Waypoint element : initialElements) {
      add(element);
    }
  }

  public WaypointVector(Iterable<Waypoint> initialElements) {
    this();
    // An Iterable gives no size up front, so elements are appended one at a time without a
    // reserve.
    for (Waypoint element : initialElements) {
      add(element);
    }
  }

  public Waypoint get(int index) {
    return doGet(index);
  }

  public Waypoint set(int index, Waypoint e) {
    return doSet(index, e);
  }

  public boolean add(Waypoint e) {
    // Incrementing modCount before each structural change lets iterators from AbstractList detect
    // a change made during iteration and throw ConcurrentModificationException.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Waypoint e) {
    modCount++;
    doAdd(index, e);
  }

  public Waypoint remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * subList(...).clear in AbstractList routes here; the range is passed to native code exactly as
   * given.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public WaypointVector() {
    this(CalvitiaCpp_WrapperJNI.new_WaypointVector__SWIG_0(), true);
  }

  public WaypointVector(WaypointVector other) {
    this(CalvitiaCpp_WrapperJNI.new_WaypointVector__SWIG_1(WaypointVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.WaypointVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.WaypointVector_reserve(swigCPtr, this, n);
  }

  /**
   * isEmpty and clear go straight to native code rather than through size or removeRange, so clear
   * does not touch modCount.
   */
  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.WaypointVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.WaypointVector_clear(swigCPtr, this);
  }

  public WaypointVector(int count, Waypoint value) {
    // Passes count and the native pointer of value, zero if value is null, to the native
    // constructor.
    this(CalvitiaCpp_WrapperJNI.new_WaypointVector__SWIG_2(count, Waypoint.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.WaypointVector_doSize(swigCPtr, this);
  }

  private void doAdd(Waypoint x) {
    CalvitiaCpp_WrapperJNI.WaypointVector_doAdd__SWIG_0(swigCPtr, this, Waypoint.getCPtr(x), x);
  }

  private void doAdd(int index, Waypoint x) {
    CalvitiaCpp_WrapperJNI.WaypointVector_doAdd__SWIG_1(swigCPtr, this, index, Waypoint.getCPtr(x), x);
  }

  private Waypoint doRemove(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.WaypointVector_doRemove(swigCPtr, this, index);
    // The returned element gets a wrapper flagged as owner, so that wrapper's own cleanup governs
    // it; a zero pointer maps to null.
    return (cPtr == 0) ? null : new Waypoint(cPtr, true);
  }

  private Waypoint doGet(int index) {
    long cPtr = CalvitiaCpp_WrapperJNI.WaypointVector_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Waypoint(cPtr, true);
  }

  private Waypoint doSet(int index, Waypoint val) {
    long cPtr = CalvitiaCpp_WrapperJNI.WaypointVector_doSet(swigCPtr, this, index, Waypoint.getCPtr(val), val);
    return (cPtr == 0) ? null : new Waypoint(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.WaypointVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
