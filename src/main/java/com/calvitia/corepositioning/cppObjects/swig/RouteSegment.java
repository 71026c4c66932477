/*
 * Wraps one native route segment. Its getters read the property, building and floor ids, the
 * segment type, the route nodes, the smoothed path, the end transition and distance and time data.
 * Enum getters convert native integers through swigToEnum. Collection getters return non-owning
 * views, and DistanceTime getters return new owning wrappers or null.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RouteSegment {
    private transient long swigCPtr;
    private transient boolean swigCMemOwn;

    protected RouteSegment(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RouteSegment obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Clears ownership before freeing so that a repeated call or finalize() cannot free twice; the
     * pointer is zeroed in every case.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_RouteSegment(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

    }

    public RouteSegment() {
        this(CalvitiaCpp_WrapperJNI.new_RouteSegment__SWIG_0(), true);
    }

    public RouteSegment(RouteSegment other) {
        // Copy constructor: the new wrapper owns its own native copy, built from other's pointer
        // (0 when other is null).
        this(CalvitiaCpp_WrapperJNI.new_RouteSegment__SWIG_1(getCPtr(other), other), true);
    }

    public int getPropertyId() {
        return CalvitiaCpp_WrapperJNI.RouteSegment_getPropertyId(this.swigCPtr, this);
    }

    public int getBuildingId() {
        return CalvitiaCpp_WrapperJNI.RouteSegment_getBuildingId(this.swigCPtr, this);
    }

    public int getFloorId() {
        return CalvitiaCpp_WrapperJNI.RouteSegment_getFloorId(this.swigCPtr, this);
    }

    public RouteSegmentType getSegmentType() {
        // Throws IllegalArgumentException if the native integer is not one of the three
        // RouteSegmentType values.
        return RouteSegmentType.swigToEnum(CalvitiaCpp_WrapperJNI.RouteSegment_getSegmentType(this.swigCPtr, this));
    }

    public RouteNodeVector getRouteNodes() {
        // Non-owning view: deleting the returned vector wrapper frees nothing.
        return new RouteNodeVector(CalvitiaCpp_WrapperJNI.RouteSegment_getRouteNodes(this.swigCPtr, this), false);
    }

    public MercatorVector getSmoothedRoute() {
        return new MercatorVector(CalvitiaCpp_WrapperJNI.RouteSegment_getSmoothedRoute(this.swigCPtr, this), false);
    }

    public TransitionType getSegmentEndTransitionType() {
        return TransitionType.swigToEnum(CalvitiaCpp_WrapperJNI.RouteSegment_getSegmentEndTransitionType(this.swigCPtr, this));
    }

    public DistanceTime getSegmentDistanceTime() {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteSegment_getSegmentDistanceTime(this.swigCPtr, this);
        // Returns null when the native side has no value (pointer 0); otherwise the caller gets an
        // owning wrapper.
        return cPtr == 0L ? null : new DistanceTime(cPtr, true);
    }

    public DistanceTimeMap getKeyPointDistanceTimes() {
        // Returned non-owning, like the route node and smoothed route vectors.
        return new DistanceTimeMap(CalvitiaCpp_WrapperJNI.RouteSegment_getKeyPointDistanceTimes(this.swigCPtr, this), false);
    }

    public DistanceTime getDistanceTimeByKeyPointNodeId(int keyPointNodeId) {
        // Looks up the distance and time recorded for one key point node id; null is returned when
        // the native lookup yields 0.
        long cPtr = CalvitiaCpp_WrapperJNI.RouteSegment_getDistanceTimeByKeyPointNodeId(this.swigCPtr, this, keyPointNodeId);
        return cPtr == 0L ? null : new DistanceTime(cPtr, true);
    }
}
