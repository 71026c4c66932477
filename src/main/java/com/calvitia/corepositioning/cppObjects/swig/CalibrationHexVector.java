/*
 * Exposes a native vector of CalibrationHex as a java.util.List. Every list operation passes the
 * stored native pointer to a CalvitiaCpp_WrapperJNI call, and the element count always comes from
 * the native side rather than from a Java field. The public List methods delegate to private do*
 * helpers. The structural ones (add, remove, removeRange) increment modCount first, so
 * AbstractList iterators fail fast after a change. Elements read back are wrapped in new
 * CalibrationHex objects that are marked as owning their native pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class CalibrationHexVector extends AbstractList<CalibrationHex> implements RandomAccess {
  /**
   * Native address of the vector. 0 means there is no object, and getCPtr also returns 0 for a
   * null wrapper, so the copy constructor sends 0 when given null.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected CalibrationHexVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(CalibrationHexVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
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

  public CalibrationHexVector(CalibrationHex[] initialElements) {
    this();
    // Sizes the native storage to the array length before the add loop. The Iterable constructor
    // skips this step because its element count is not known up front.
    reserve(initialElements.length);

    for (CalibrationHex element : initialElements) {
      add(element);
    }
  }

  public CalibrationHexVector(Iterable<CalibrationHex> initialElements) {
    this();
    for (CalibrationHex element : initialElements) {
      add(element);
    }
  }

  public CalibrationHex get(int index) {
    return doGet(index);
  }

  /**
   * Replacing an element is not a structural change, so unlike add and remove it leaves modCount
   * alone.
   */
  public CalibrationHex set(int index, CalibrationHex e) {
    return doSet(index, e);
  }

  public boolean add(CalibrationHex e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, CalibrationHex e) {
    modCount++;
    doAdd(index, e);
  }

  public CalibrationHex remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Overrides the AbstractList hook that subList(...).clear() reaches, and counts as a single
   * modification however many elements it removes.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public CalibrationHexVector() {
    // Creates an empty native vector and marks this wrapper as its owner.
    this(CalvitiaCpp_WrapperJNI.new_CalibrationHexVector__SWIG_0(), true);
  }

  public CalibrationHexVector(CalibrationHexVector other) {
    this(CalvitiaCpp_WrapperJNI.new_CalibrationHexVector__SWIG_1(CalibrationHexVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.CalibrationHexVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.CalibrationHexVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.CalibrationHexVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.CalibrationHexVector_clear(swigCPtr, this);
  }

  public CalibrationHexVector(int count, CalibrationHex value) {
    this(CalvitiaCpp_WrapperJNI.new_CalibrationHexVector__SWIG_2(count, CalibrationHex.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.CalibrationHexVector_doSize(swigCPtr, this);
  }

  private void doAdd(CalibrationHex x) {
    CalvitiaCpp_WrapperJNI.CalibrationHexVector_doAdd__SWIG_0(swigCPtr, this, CalibrationHex.getCPtr(x), x);
  }

  private void doAdd(int index, CalibrationHex x) {
    CalvitiaCpp_WrapperJNI.CalibrationHexVector_doAdd__SWIG_1(swigCPtr, this, index, CalibrationHex.getCPtr(x), x);
  }

  private CalibrationHex doRemove(int index) {
    return new CalibrationHex(CalvitiaCpp_WrapperJNI.CalibrationHexVector_doRemove(swigCPtr, this, index), true);
  }

  private CalibrationHex doGet(int index) {
    // Each call builds a fresh owning wrapper, so two get calls on the same index return distinct
    // Java objects.
    return new CalibrationHex(CalvitiaCpp_WrapperJNI.CalibrationHexVector_doGet(swigCPtr, this, index), true);
  }

  private CalibrationHex doSet(int index, CalibrationHex val) {
    return new CalibrationHex(CalvitiaCpp_WrapperJNI.CalibrationHexVector_doSet(swigCPtr, this, index, CalibrationHex.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.CalibrationHexVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
