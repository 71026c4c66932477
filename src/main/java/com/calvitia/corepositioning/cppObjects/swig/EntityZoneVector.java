/*
 * Presents a native vector of zones as a java.util List with random access, so AbstractList
 * supplies iteration, equality and bulk operations on top of get, set, add, remove, removeRange
 * and size. Each of those public methods forwards to a private do-method that makes the JNI call.
 * The structural ones bump modCount first, so iterators from AbstractList fail fast after a
 * change. Zones read out, replaced or removed come back as new owning EntityZone wrappers.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.RandomAccess;

public class EntityZoneVector extends AbstractList<EntityZone> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected EntityZoneVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(EntityZoneVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For an owning vector this clears the flag and then throws, leaving swigCPtr set, so a second
   * call finds the flag false and just zeroes the handle. A non-owning vector, such as one from
   * EntityWaypoint.getEntityZones, has its handle zeroed at once.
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

  public EntityZoneVector(EntityZone[] initialElements) {
    this();
    // The empty native vector exists from this() before any element is added, and a null array
    // throws NullPointerException at the length read.
    reserve(initialElements.length);

    for (EntityZone element : initialElements) {
      add(element);
    }
  }

  public EntityZoneVector(Iterable<EntityZone> initialElements) {
    this();
    for (EntityZone element : initialElements) {
      add(element);
    }
  }

  public EntityZone get(int index) {
    return doGet(index);
  }

  public EntityZone set(int index, EntityZone e) {
    return doSet(index, e);
  }

  /**
   * Returns true on every call, as List.add requires of a collection that always appends.
   */
  public boolean add(EntityZone e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, EntityZone e) {
    modCount++;
    doAdd(index, e);
  }

  public EntityZone remove(int index) {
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

  public EntityZoneVector() {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneVector__SWIG_0(), true);
  }

  public EntityZoneVector(EntityZoneVector other) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneVector__SWIG_1(EntityZoneVector.getCPtr(other), other), true);
  }

  public long capacity() {
    return CalvitiaCpp_WrapperJNI.EntityZoneVector_capacity(swigCPtr, this);
  }

  public void reserve(long n) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_reserve(swigCPtr, this, n);
  }

  public boolean isEmpty() {
    return CalvitiaCpp_WrapperJNI.EntityZoneVector_isEmpty(swigCPtr, this);
  }

  public void clear() {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_clear(swigCPtr, this);
  }

  public EntityZoneVector(int count, EntityZone value) {
    this(CalvitiaCpp_WrapperJNI.new_EntityZoneVector__SWIG_2(count, EntityZone.getCPtr(value), value), true);
  }

  private int doSize() {
    return CalvitiaCpp_WrapperJNI.EntityZoneVector_doSize(swigCPtr, this);
  }

  private void doAdd(EntityZone x) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_doAdd__SWIG_0(swigCPtr, this, EntityZone.getCPtr(x), x);
  }

  private void doAdd(int index, EntityZone x) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_doAdd__SWIG_1(swigCPtr, this, index, EntityZone.getCPtr(x), x);
  }

  private EntityZone doRemove(int index) {
    // doRemove, doGet and doSet each build a new owning EntityZone wrapper around the handle their
    // native call returns.
    return new EntityZone(CalvitiaCpp_WrapperJNI.EntityZoneVector_doRemove(swigCPtr, this, index), true);
  }

  private EntityZone doGet(int index) {
    return new EntityZone(CalvitiaCpp_WrapperJNI.EntityZoneVector_doGet(swigCPtr, this, index), true);
  }

  private EntityZone doSet(int index, EntityZone val) {
    return new EntityZone(CalvitiaCpp_WrapperJNI.EntityZoneVector_doSet(swigCPtr, this, index, EntityZone.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    CalvitiaCpp_WrapperJNI.EntityZoneVector_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
