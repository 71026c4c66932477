/*
 * Wraps a native record of a user's progress along a route: whether they are on the route, whether
 * they have reached the destination, whether the next key point is new, that key point itself and
 * a progress index into the smoothed route. Each field is read and written through paired native
 * get/set calls, and nothing is cached on the Java side. Constructors set none, two or all of the
 * fields.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RouteUserStatus {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected RouteUserStatus(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RouteUserStatus obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Clears ownership before freeing so that a repeated delete() or finalize() cannot free twice.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_RouteUserStatus(this.swigCPtr);
            }

            this.swigCPtr = 0;
        }

    }

    public RouteUserStatus() {
        this(CalvitiaCpp_WrapperJNI.new_RouteUserStatus__SWIG_0(), true);
    }

    public RouteUserStatus(RouteUserStatus other) {
        this(CalvitiaCpp_WrapperJNI.new_RouteUserStatus__SWIG_1(getCPtr(other), other), true);
    }

    /**
     * Sets only the two flags; the other fields keep whatever the native constructor gives them.
     */
    public RouteUserStatus(boolean onRoute, boolean destinationReached) {
        this(CalvitiaCpp_WrapperJNI.new_RouteUserStatus__SWIG_2(onRoute, destinationReached), true);
    }

    public RouteUserStatus(boolean onRoute, boolean destinationReached, boolean newNextKeyPoint, RouteNode nextKeyPoint, int smoothRouteProgressIndex) {
        // nextKeyPoint may be null, which is passed to native code as pointer 0.
        this(CalvitiaCpp_WrapperJNI.new_RouteUserStatus__SWIG_3(onRoute, destinationReached, newNextKeyPoint, RouteNode.getCPtr(nextKeyPoint), nextKeyPoint, smoothRouteProgressIndex), true);
    }

    public void setOnRoute(boolean value) {
        CalvitiaCpp_WrapperJNI.RouteUserStatus_onRoute_set(this.swigCPtr, this, value);
    }

    public boolean getOnRoute() {
        return CalvitiaCpp_WrapperJNI.RouteUserStatus_onRoute_get(this.swigCPtr, this);
    }

    public void setDestinationReached(boolean value) {
        CalvitiaCpp_WrapperJNI.RouteUserStatus_destinationReached_set(this.swigCPtr, this, value);
    }

    public boolean getDestinationReached() {
        return CalvitiaCpp_WrapperJNI.RouteUserStatus_destinationReached_get(this.swigCPtr, this);
    }

    public void setNewNextKeyPoint(boolean value) {
        CalvitiaCpp_WrapperJNI.RouteUserStatus_newNextKeyPoint_set(this.swigCPtr, this, value);
    }

    public boolean getNewNextKeyPoint() {
        return CalvitiaCpp_WrapperJNI.RouteUserStatus_newNextKeyPoint_get(this.swigCPtr, this);
    }

    public void setNextKeyPoint(RouteNode value) {
        // A null value is passed as pointer 0.
        CalvitiaCpp_WrapperJNI.RouteUserStatus_nextKeyPoint_set(this.swigCPtr, this, RouteNode.getCPtr(value), value);
    }

    public RouteNode getNextKeyPoint() {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteUserStatus_nextKeyPoint_get(this.swigCPtr, this);
        // Each call returns a new owning RouteNode wrapper, or null when the stored pointer is 0.
        return cPtr == 0 ? null : new RouteNode(cPtr, true);
    }

    public void setSmoothRouteProgressIndex(int value) {
        // The index is stored as a native int; no range is checked on the Java side.
        CalvitiaCpp_WrapperJNI.RouteUserStatus_smoothRouteProgressIndex_set(this.swigCPtr, this, value);
    }

    public int getSmoothRouteProgressIndex() {
        return CalvitiaCpp_WrapperJNI.RouteUserStatus_smoothRouteProgressIndex_get(this.swigCPtr, this);
    }
}
