/*
 * Wraps a native set of strings in a Java object that keeps the set's address in swigCPtr and
 * forwards each operation to a CalvitiaCpp_WrapperJNI native method. The public constructors
 * create an owning native set, either empty or copied from another wrapper's set. That set is
 * freed once by delete, called directly or from finalize. Iteration goes through getIterator,
 * which returns a separate owning StringHashSetIterator.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class StringHashSet {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected StringHashSet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(StringHashSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native free and swigCPtr is zeroed after it, so a second
   * call from code or from finalize frees nothing again. A non-owning wrapper only forgets its
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_StringHashSet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringHashSet() {
    this(CalvitiaCpp_WrapperJNI.new_StringHashSet__SWIG_0(), true);
  }

  public StringHashSet(StringHashSet pOther) {
    this(CalvitiaCpp_WrapperJNI.new_StringHashSet__SWIG_1(StringHashSet.getCPtr(pOther), pOther), true);
  }

  public boolean containsKey(String pKey) {
    return CalvitiaCpp_WrapperJNI.StringHashSet_containsKey(swigCPtr, this, pKey);
  }

  public boolean empty() {
    return CalvitiaCpp_WrapperJNI.StringHashSet_empty(swigCPtr, this);
  }

  public void insert(String pKey) {
    CalvitiaCpp_WrapperJNI.StringHashSet_insert(swigCPtr, this, pKey);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.StringHashSet_clear(swigCPtr, this);
  }

  public boolean remove(String pKey) {
    return CalvitiaCpp_WrapperJNI.StringHashSet_remove(swigCPtr, this, pKey);
  }

  public long size() {
    return CalvitiaCpp_WrapperJNI.StringHashSet_size(swigCPtr, this);
  }

  public StringHashSetIterator getIterator() {
    return new StringHashSetIterator(CalvitiaCpp_WrapperJNI.StringHashSet_getIterator(swigCPtr, this), true);
  }

  public void unionWith(StringHashSet other) {
    CalvitiaCpp_WrapperJNI.StringHashSet_unionWith(swigCPtr, this, StringHashSet.getCPtr(other), other);
  }

}
