/*
 * Java handle to a native set of ints. Each method passes the native pointer to
 * CalvitiaCpp_WrapperJNI, and passes this object too so it stays reachable, and is not finalized,
 * while the native call runs. The native set is released by delete() or finalization, and only
 * when this wrapper owns it.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class IntHashSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IntHashSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IntHashSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_IntHashSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntHashSet() {
    this(CalvitiaCpp_WrapperJNI.new_IntHashSet__SWIG_0(), true);
  }

  /**
   * Creates a new native set from the argument's native pointer and owns it; the argument keeps
   * its own native object and ownership.
   */
  public IntHashSet(IntHashSet intHashSet) {
    this(CalvitiaCpp_WrapperJNI.new_IntHashSet__SWIG_1(IntHashSet.getCPtr(intHashSet), intHashSet), true);
  }

  public boolean containsKey(int key) {
    return CalvitiaCpp_WrapperJNI.IntHashSet_containsKey(swigCPtr, this, key);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.IntHashSet_empty(swigCPtr, this);
  }

  public void insert(int value) {
    CalvitiaCpp_WrapperJNI.IntHashSet_insert(swigCPtr, this, value);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.IntHashSet_clear(swigCPtr, this);
  }

  public boolean remove(int key) {
    return CalvitiaCpp_WrapperJNI.IntHashSet_remove(swigCPtr, this, key);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.IntHashSet_size(swigCPtr, this);
  }

  /**
   * The returned iterator owns its native object and frees it on its own delete() or finalization,
   * separately from this set.
   */
  public IntHashSetIterator getIterator() {
    return new IntHashSetIterator(CalvitiaCpp_WrapperJNI.IntHashSet_getIterator(swigCPtr, this), true);
  }

  public void unionWith(IntHashSet other) {
    CalvitiaCpp_WrapperJNI.IntHashSet_unionWith(swigCPtr, this, IntHashSet.getCPtr(other), other);
  }

}
