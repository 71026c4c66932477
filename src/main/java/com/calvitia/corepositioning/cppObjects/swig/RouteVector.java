/*
 * Presents a native vector of Route objects as a java.util.List by implementing AbstractList's
 * hooks, get, set, add, remove, removeRange and size, each of which forwards through a private do*
 * method to a JNI call on the native pointer. The constructors that take an array or an Iterable
 * first build an empty native vector, then append each element in order. Every native call passes
 * both the pointer and this wrapper.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RouteVector extends AbstractList<Route> implements RandomAccess {
  /**
   * True when this wrapper is responsible for the native vector; every public constructor passes
   * true.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RouteVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RouteVector obj) {
    // A null vector becomes pointer 0, which is how a null reference is passed across JNI.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When this wrapper owns the vector, the flag is cleared and the method throws, because the
   * native destructor is not public; the pointer is then left set. A wrapper that does not own the
   * vector just drops its pointer, and later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        throw new UnsupportedOperationException("C++ destructor does not have public access");
      }
      swigCPtr = 0;
    }
  }

  public RouteVector(Route[] initialElements) {
    // this() creates the empty native vector first; reserve then sets its capacity to the array
    // length, so a 10-element array gets reserve(10) before ten appends.
    this();
    reserve(initialElements.length);

    for (Route element : initialElements) {
      add(element);
    }
  }

  public RouteVector(Iterable<Route> initialElements) {
    this();
    for (Route element : initialElements) {
      add(element);
    }
  }

  public Route get(int index) {
    return doGet(index);
  }

  public Route set(int index, Route e) {
    // set leaves modCount unchanged because the list length stays the same, so open iterators stay
    // valid.
    return doSet(index, e);
  }

  public boolean add(Route e) {
    // Bumping modCount lets AbstractList's iterators detect that the list changed underneath them
    // and fail fast.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Route e) {
    modCount++;
    doAdd(index, e);
  }

  public Route remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    // AbstractList.clear and subList(...).clear reach this hook, so it counts as a structural
    // change too.
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public RouteVector() {
    this(CalvitiaCpp_WrapperJNI.new_RouteVector__SWIG_0(), true);
  }

  public RouteVector(RouteVector other) {
    this(CalvitiaCpp_WrapperJNI.new_RouteVector__SWIG_1(RouteVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.RouteVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.RouteVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.RouteVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.RouteVector_clear(swigCPtr, this);
  }

  public RouteVector(int count, Route value) {
    this(CalvitiaCpp_WrapperJNI.new_RouteVector__SWIG_2(count, Route.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.RouteVector_doSize(swigCPtr, this);
  }

  private void doAdd(Route x) {
    CalvitiaCpp_WrapperJNI.RouteVector_doAdd__SWIG_0(swigCPtr, this, Route.getCPtr(x), x);
  }

  private void doAdd(int index, Route x) {
    CalvitiaCpp_WrapperJNI.RouteVector_doAdd__SWIG_1(swigCPtr, this, index, Route.getCPtr(x), x);
  }

  private Route doRemove(int index) {
    return new Route(CalvitiaCpp_WrapperJNI.RouteVector_doRemove(swigCPtr, this, index), true);
  }

  private Route doGet(int index) {
    // The returned Route is built with ownership true, so deleting that wrapper frees its own
    // native object.
    return new Route(CalvitiaCpp_WrapperJNI.RouteVector_doGet(swigCPtr, this, index), true);
  }

  private Route doSet(int index, Route val) {
    // The Route returned is the one doSet reports back for that index, and the returned wrapper
    // owns it.
    return new Route(CalvitiaCpp_WrapperJNI.RouteVector_doSet(swigCPtr, this, index, Route.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.RouteVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
