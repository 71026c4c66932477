/*
 * Wraps a native route request held through a JNI pointer, together with a nested Builder that
 * assembles one. A caller creates a Builder, chains setRouteOptions, setStartWaypoint and
 * addDestinationWaypoint, and then calls build(), which returns an owning RouteRequest. Each
 * wrapper frees its native object in delete() only when it owns it, and finalize() calls delete().
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RouteRequest {
    /**
     * Native address of the wrapped object; 0 means there is none or it has already been released.
     */
    private transient long swigCPtr;
    /**
     * True only when this wrapper must free the native object in delete().
     */
    private transient boolean swigCMemOwn;

    protected RouteRequest(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(RouteRequest obj) {
        return obj == null ? 0 : obj.swigCPtr;
    }

    protected void swigSetCMemOwn(boolean own) {
        this.swigCMemOwn = own;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * The flag is cleared before the native free, so a second delete() or a later finalize()
     * cannot free the same object twice. The pointer is zeroed even when the wrapper does not own
     * the object.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                CalvitiaCpp_WrapperJNI.delete_RouteRequest(this.swigCPtr);
            }

            this.swigCPtr = 0;
        }

    }

    public RouteRequest() {
        this(CalvitiaCpp_WrapperJNI.new_RouteRequest__SWIG_0(), true);
    }

    public RouteRequest(RouteRequest other) {
        // getCPtr(null) yields 0. The Java object is passed alongside its pointer so it stays
        // reachable for the whole native call.
        this(CalvitiaCpp_WrapperJNI.new_RouteRequest__SWIG_1(getCPtr(other), other), true);
    }

    public WaypointVector getDestinationWaypoints() {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteRequest_getDestinationWaypoints(this.swigCPtr, this);
        // Each call wraps the native result in a new owning wrapper, or returns null when the
        // native call returns 0.
        return cPtr == 0 ? null : new WaypointVector(cPtr, true);
    }

    public RouteOptions getRouteOptions() {
        long cPtr = CalvitiaCpp_WrapperJNI.RouteRequest_getRouteOptions(this.swigCPtr, this);
        return cPtr == 0 ? null : new RouteOptions(cPtr, true);
    }

    public boolean routeInThisBuilding(int buildingId) {
        return CalvitiaCpp_WrapperJNI.RouteRequest_routeInThisBuilding(this.swigCPtr, this, buildingId);
    }

    public static class Builder {
        private transient long swigCPtr;
        protected transient boolean swigCMemOwn;

        protected Builder(long cPtr, boolean cMemoryOwn) {
            this.swigCMemOwn = cMemoryOwn;
            this.swigCPtr = cPtr;
        }

        protected static long getCPtr(Builder obj) {
            return obj == null ? 0 : obj.swigCPtr;
        }

        protected void finalize() {
            this.delete();
        }

        public synchronized void delete() {
            if (this.swigCPtr != 0) {
                if (this.swigCMemOwn) {
                    this.swigCMemOwn = false;
                    CalvitiaCpp_WrapperJNI.delete_RouteRequest_Builder(this.swigCPtr);
                }

                this.swigCPtr = 0;
            }

        }

        public Builder() {
            this(CalvitiaCpp_WrapperJNI.new_RouteRequest_Builder(), true);
        }

        public Builder setRouteOptions(RouteOptions routeOptions) {
            // Like the other setters, this wraps the native result in a Builder that owns nothing,
            // so deleting that wrapper frees nothing. Only the Builder made by the public
            // constructor frees the native builder.
            return new Builder(CalvitiaCpp_WrapperJNI.RouteRequest_Builder_setRouteOptions(this.swigCPtr, this, RouteOptions.getCPtr(routeOptions), routeOptions), false);
        }

        public Builder setStartWaypoint(Waypoint startWaypoint) {
            return new Builder(CalvitiaCpp_WrapperJNI.RouteRequest_Builder_setStartWaypoint(this.swigCPtr, this, Waypoint.getCPtr(startWaypoint), startWaypoint), false);
        }

        public Builder addDestinationWaypoint(Waypoint destinationWaypoint) {
            return new Builder(CalvitiaCpp_WrapperJNI.RouteRequest_Builder_addDestinationWaypoint(this.swigCPtr, this, Waypoint.getCPtr(destinationWaypoint), destinationWaypoint), false);
        }

        public RouteRequest build() {
            long cPtr = CalvitiaCpp_WrapperJNI.RouteRequest_Builder_build(this.swigCPtr, this);
            // Returns null when the native builder yields 0; otherwise the caller owns the new
            // request.
            return cPtr == 0 ? null : new RouteRequest(cPtr, true);
        }
    }
}
