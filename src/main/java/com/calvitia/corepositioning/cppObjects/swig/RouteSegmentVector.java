/*
 * Presents a native vector of route segments as a java.util List with random access. AbstractList
 * builds iteration, indexOf, subList and similar operations on the get, set, add, remove and size
 * overrides, which all call into native code. Structural changes increment modCount first, so
 * iterators created earlier fail fast.
 */
package com.calvitia.corepositioning.cppObjects.swig;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.RandomAccess;

public class RouteSegmentVector extends AbstractList<RouteSegment> implements RandomAccess {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected RouteSegmentVector(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RouteSegmentVector obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * There is no finalize() here. On an owning wrapper the flag is cleared and the call throws
     * before the pointer is zeroed; a second call then only zeroes the pointer.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                throw new UnsupportedOperationException("C++ destructor does not have public access");
            }

            this.swigCPtr = 0L;
        }

    }

    /**
     * Reserves capacity for all elements up front, then appends each element in array order.
     */
    public RouteSegmentVector(RouteSegment[] initialElements) {
        this();
        this.reserve((long)initialElements.length);
        RouteSegment[] item = initialElements;
        int len = initialElements.length;

        for(int i = 0; i < len; ++i) {
            RouteSegment element = item[i];
            this.add(element);
        }

    }

    /**
     * Appends elements in iteration order with no prior reserve, since the count is not known.
     */
    public RouteSegmentVector(Iterable<RouteSegment> initialElements) {
        this();
        Iterator iterator = initialElements.iterator();

        while(iterator.hasNext()) {
            RouteSegment element = (RouteSegment)iterator.next();
            this.add(element);
        }

    }

    public RouteSegment get(int index) {
        return this.doGet(index);
    }

    public RouteSegment set(int index, RouteSegment e) {
        return this.doSet(index, e);
    }

    public boolean add(RouteSegment e) {
        // modCount is bumped before the native append so that open iterators detect the change.
        ++this.modCount;
        this.doAdd(e);
        return true;
    }

    public void add(int index, RouteSegment e) {
        ++this.modCount;
        this.doAdd(index, e);
    }

    public RouteSegment remove(int index) {
        ++this.modCount;
        return this.doRemove(index);
    }

    /**
     * Reached through AbstractList, for example when a subList is cleared.
     */
    protected void removeRange(int fromIndex, int toIndex) {
        ++this.modCount;
        this.doRemoveRange(fromIndex, toIndex);
    }

    public int size() {
        return this.doSize();
    }

    public RouteSegmentVector() {
        this(CalvitiaCpp_WrapperJNI.new_RouteSegmentVector__SWIG_0(), true);
    }

    public RouteSegmentVector(RouteSegmentVector other) {
        this(CalvitiaCpp_WrapperJNI.new_RouteSegmentVector__SWIG_1(getCPtr(other), other), true);
    }

    public long capacity() {
        return CalvitiaCpp_WrapperJNI.RouteSegmentVector_capacity(this.swigCPtr, this);
    }

    public void reserve(long n) {
        CalvitiaCpp_WrapperJNI.RouteSegmentVector_reserve(this.swigCPtr, this, n);
    }

    public boolean isEmpty() {
        // These go straight to native code; clear() does not touch modCount.
        return CalvitiaCpp_WrapperJNI.RouteSegmentVector_isEmpty(this.swigCPtr, this);
    }

    public void clear() {
        CalvitiaCpp_WrapperJNI.RouteSegmentVector_clear(this.swigCPtr, this);
    }

    public RouteSegmentVector(int count, RouteSegment value) {
        // Builds a vector holding count copies of value.
        this(CalvitiaCpp_WrapperJNI.new_RouteSegmentVector__SWIG_2(count, RouteSegment.getCPtr(value), value), true);
    }

    private int doSize() {
        return CalvitiaCpp_WrapperJNI.RouteSegmentVector_doSize(this.swigCPtr, this);
    }

    private void doAdd(RouteSegment x) {
        CalvitiaCpp_WrapperJNI.RouteSegmentVector_doAdd__SWIG_0(this.swigCPtr, this, RouteSegment.getCPtr(x), x);
    }

    private void doAdd(int index, RouteSegment x) {
        CalvitiaCpp_WrapperJNI.RouteSegmentVector_doAdd__SWIG_1(this.swigCPtr, this, index, RouteSegment.getCPtr(x), x);
    }

    private RouteSegment doRemove(int index) {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteSegmentVector_doRemove(this.swigCPtr, this, index);
        // The removed element comes back as a new owning wrapper, or null for a 0 pointer.
        return cPtr == 0L ? null : new RouteSegment(cPtr, true);
    }

    private RouteSegment doGet(int index) {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteSegmentVector_doGet(this.swigCPtr, this, index);
        // Every get creates a new owning wrapper, so two calls for the same index return distinct
        // Java objects.
        return cPtr == 0L ? null : new RouteSegment(cPtr, true);
    }

    private RouteSegment doSet(int index, RouteSegment val) {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteSegmentVector_doSet(this.swigCPtr, this, index, RouteSegment.getCPtr(val), val);
        // Returns the previous element as an owning wrapper, as List.set requires.
        return cPtr == 0L ? null : new RouteSegment(cPtr, true);
    }

    private void doRemoveRange(int fromIndex, int toIndex) {
        CalvitiaCpp_WrapperJNI.RouteSegmentVector_doRemoveRange(this.swigCPtr, this, fromIndex, toIndex);
    }
}
