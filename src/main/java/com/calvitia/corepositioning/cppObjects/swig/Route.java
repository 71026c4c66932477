/*
 * Wraps a native route: its segment list, start and destination nodes, success and intermediate
 * flags, whether it starts at the user's location, and an estimate request. Each call sends
 * swigCPtr to CalvitiaCpp_WrapperJNI. Results that come back as addresses are wrapped, and a zero
 * address becomes null.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Route {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Route(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Route obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CalvitiaCpp_WrapperJNI.delete_Route(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Route() {
    this(CalvitiaCpp_WrapperJNI.new_Route__SWIG_0(), true);
  }

  public Route(Route other) {
    // Copies through the native copy constructor; a null other passes address 0.
    this(CalvitiaCpp_WrapperJNI.new_Route__SWIG_1(Route.getCPtr(other), other), true);
  }

  public RouteSegmentVector getSegments() {
    // The segment vector is wrapped without ownership, so it must not be used after this route is
    // deleted.
    return new RouteSegmentVector(CalvitiaCpp_WrapperJNI.Route_getSegments(swigCPtr, this), false);
  }

  public boolean isSuccessful() {
    return CalvitiaCpp_WrapperJNI.Route_isSuccessful(swigCPtr, this);
  }

  public RouteNode getStartRouteNode() {
    long cPtr = CalvitiaCpp_WrapperJNI.Route_getStartRouteNode(swigCPtr, this);
    // Start and destination nodes, like the estimate below, come back as new owning wrappers on
    // every call, each responsible for its own native release.
    return (cPtr == 0) ? null : new RouteNode(cPtr, true);
  }

  public RouteNode getDestinationRouteNode() {
    long cPtr = CalvitiaCpp_WrapperJNI.Route_getDestinationRouteNode(swigCPtr, this);
    return (cPtr == 0) ? null : new RouteNode(cPtr, true);
  }

  public boolean isIntermediateRoute() {
    return CalvitiaCpp_WrapperJNI.Route_isIntermediateRoute(swigCPtr, this);
  }

  public DistanceTime requestEstimate() {
    long cPtr = CalvitiaCpp_WrapperJNI.Route_requestEstimate(swigCPtr, this);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

  public boolean isStartAtUserLocation() {
    return CalvitiaCpp_WrapperJNI.Route_isStartAtUserLocation(swigCPtr, this);
  }

}
