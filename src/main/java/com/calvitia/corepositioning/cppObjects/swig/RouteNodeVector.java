/*
 * Presents a native vector of RouteNode as a java.util list. AbstractList supplies iteration,
 * indexOf and similar methods on top of get, set, add, remove, removeRange and size, which forward
 * to private do methods and then to CalvitiaCpp_WrapperJNI. capacity, reserve, isEmpty and clear
 * go straight to native code. Structural changes bump modCount so that iterators over this list
 * fail fast.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RouteNodeVector extends AbstractList<RouteNode> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected RouteNodeVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RouteNodeVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * An owning wrapper clears swigCMemOwn and throws UnsupportedOperationException without zeroing
   * swigCPtr, so a second call then just drops the address. A non-owning wrapper drops the address
   * at once.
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

  public RouteNodeVector(RouteNode[] initialElements) {
    this();
    // Sizes the native storage once for the whole array before the adds below; a null array throws
    // NullPointerException here.
    reserve(initialElements.length);

    for (RouteNode element : initialElements) {
      add(element);
    }
  }

  public RouteNodeVector(Iterable<RouteNode> initialElements) {
    this();
    for (RouteNode element : initialElements) {
      add(element);
    }
  }

  public RouteNode get(int index) {
    return doGet(index);
  }

  public RouteNode set(int index, RouteNode e) {
    return doSet(index, e);
  }

  public boolean add(RouteNode e) {
    // modCount changes before the native add, so an iterator started earlier throws
    // ConcurrentModificationException on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, RouteNode e) {
    modCount++;
    doAdd(index, e);
  }

  public RouteNode remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList uses this for subList(...).clear(); fromIndex is inclusive and toIndex exclusive,
   * per the List contract.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public RouteNodeVector() {
    this(CalvitiaCpp_WrapperJNI.new_RouteNodeVector__SWIG_0(), true);
  }

  public RouteNodeVector(RouteNodeVector other) {
    this(CalvitiaCpp_WrapperJNI.new_RouteNodeVector__SWIG_1(RouteNodeVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.RouteNodeVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.RouteNodeVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.RouteNodeVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.RouteNodeVector_clear(swigCPtr, this);
  }

  public RouteNodeVector(int n, RouteNode value) {
    // Passes n and value's address to the native constructor; a null value sends address 0.
    this(CalvitiaCpp_WrapperJNI.new_RouteNodeVector__SWIG_2(n, RouteNode.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.RouteNodeVector_doSize(swigCPtr, this);
  }

  private void doAdd(RouteNode x) {
    CalvitiaCpp_WrapperJNI.RouteNodeVector_doAdd__SWIG_0(swigCPtr, this, RouteNode.getCPtr(x), x);
  }

  private void doAdd(int index, RouteNode x) {
    CalvitiaCpp_WrapperJNI.RouteNodeVector_doAdd__SWIG_1(swigCPtr, this, index, RouteNode.getCPtr(x), x);
  }

  private RouteNode doRemove(int index) {
    // Each removed, fetched or replaced element comes back as a new owning RouteNode wrapper, so
    // two get calls for one index return distinct Java objects.
    return new RouteNode(CalvitiaCpp_WrapperJNI.RouteNodeVector_doRemove(swigCPtr, this, index), true);
  }

  private RouteNode doGet(int index) {
    return new RouteNode(CalvitiaCpp_WrapperJNI.RouteNodeVector_doGet(swigCPtr, this, index), true);
  }

  private RouteNode doSet(int index, RouteNode val) {
    return new RouteNode(CalvitiaCpp_WrapperJNI.RouteNodeVector_doSet(swigCPtr, this, index, RouteNode.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.RouteNodeVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
