/*
 * Presents a native vector of RssData as a java.util.List by implementing AbstractList's hooks,
 * get, set, add, remove, removeRange and size, each forwarding through a private do* method to
 * JNI. Length-changing operations bump modCount so that iterators fail fast. Elements read with
 * get are wrapped without ownership, while removed and replaced elements are wrapped with
 * ownership.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class RssDataVector extends AbstractList<RssData> implements RandomAccess {
  /**
   * True when this wrapper is responsible for the native vector; every public constructor passes
   * true.
   */
  protected transient boolean swigCMemOwn;
  private transient long swigCPtr;

  protected RssDataVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RssDataVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * When this wrapper owns the vector, the flag is cleared and the method throws, because the
   * native destructor is not public; the pointer stays set. A non-owning wrapper just drops its
   * pointer.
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

  public RssDataVector(RssData[] initialElements) {
    // this() creates the empty native vector; reserve then sets its capacity to the array length,
    // so three elements give reserve(3) and then three appends.
    this();
    reserve(initialElements.length);

    for (RssData element : initialElements) {
      add(element);
    }
  }

  public RssDataVector(Iterable<RssData> initialElements) {
    // An Iterable has no known length, so elements are appended one by one without a reserve.
    this();
    for (RssData element : initialElements) {
      add(element);
    }
  }

  public RssData get(int index) {
    return doGet(index);
  }

  public RssData set(int index, RssData e) {
    // set does not touch modCount because the list length is unchanged.
    return doSet(index, e);
  }

  public boolean add(RssData e) {
    // modCount marks a change in length for AbstractList's fail-fast iterators.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, RssData e) {
    modCount++;
    doAdd(index, e);
  }

  public RssData remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public RssDataVector() {
    this(CalvitiaCpp_WrapperJNI.new_RssDataVector__SWIG_0(), true);
  }

  public RssDataVector(RssDataVector other) {
    this(CalvitiaCpp_WrapperJNI.new_RssDataVector__SWIG_1(RssDataVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.RssDataVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.RssDataVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.RssDataVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.RssDataVector_clear(swigCPtr, this);
  }

  public RssDataVector(int count, RssData value) {
    this(CalvitiaCpp_WrapperJNI.new_RssDataVector__SWIG_2(count, RssData.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.RssDataVector_doSize(swigCPtr, this);
  }

  private void doAdd(RssData x) {
    CalvitiaCpp_WrapperJNI.RssDataVector_doAdd__SWIG_0(swigCPtr, this, RssData.getCPtr(x), x);
  }

  private void doAdd(int index, RssData x) {
    CalvitiaCpp_WrapperJNI.RssDataVector_doAdd__SWIG_1(swigCPtr, this, index, RssData.getCPtr(x), x);
  }

  private RssData doRemove(int index) {
    return new RssData(CalvitiaCpp_WrapperJNI.RssDataVector_doRemove(swigCPtr, this, index), true);
  }

  private RssData doGet(int index) {
    // The result is wrapped with ownership false, so its delete or finalize only drops the pointer
    // and never frees the native object.
    return new RssData(CalvitiaCpp_WrapperJNI.RssDataVector_doGet(swigCPtr, this, index), false);
  }

  private RssData doSet(int index, RssData val) {
    // Unlike doGet, the element returned here is owned by its wrapper, which frees it when deleted
    // or finalized.
    return new RssData(CalvitiaCpp_WrapperJNI.RssDataVector_doSet(swigCPtr, this, index, RssData.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.RssDataVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
