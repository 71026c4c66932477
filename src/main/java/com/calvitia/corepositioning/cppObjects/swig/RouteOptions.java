/*
 * Holds route-planning flags in a native object: stairs, escalators, elevators, accessibility,
 * starting from the current location, route optimisation and revisiting buildings. Constructors
 * hand their arguments straight to native code. Each setter and getter pair reads or writes one
 * native field through swigCPtr, so changes act on the native object at once, with no Java-side
 * copy.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RouteOptions {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected RouteOptions(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RouteOptions obj) {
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
        CalvitiaCpp_WrapperJNI.delete_RouteOptions(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public RouteOptions() {
    // Default flag values are whatever the native no-argument constructor sets.
    this(CalvitiaCpp_WrapperJNI.new_RouteOptions__SWIG_0(), true);
  }

  public RouteOptions(RouteOptions other) {
    // Copies other natively; a null other passes address 0.
    this(CalvitiaCpp_WrapperJNI.new_RouteOptions__SWIG_1(RouteOptions.getCPtr(other), other), true);
  }

  public RouteOptions(boolean avoidStairs, boolean avoidEscalators) {
    // Constructor parameters are named avoid... and startAtUserLocation, while the accessors below
    // use include..., accessibility and fromCurrentLocation. The Java code passes values
    // unchanged, so any mapping or negation between them happens natively.
    this(CalvitiaCpp_WrapperJNI.new_RouteOptions__SWIG_2(avoidStairs, avoidEscalators), true);
  }

  public RouteOptions(boolean avoidStairs, boolean avoidEscalators, boolean avoidElevators, boolean accessibilitySupport, boolean startAtUserLocation) {
    this(CalvitiaCpp_WrapperJNI.new_RouteOptions__SWIG_3(avoidStairs, avoidEscalators, avoidElevators, accessibilitySupport, startAtUserLocation), true);
  }

  public RouteOptions(boolean avoidStairs, boolean avoidEscalators, boolean avoidElevators, boolean accessibilitySupport, boolean startAtUserLocation, boolean revisitBuildings) {
    // Adds revisitBuildings as a sixth argument. optimizeRoute has no constructor parameter and
    // can be changed from Java only through setOptimizeRoute.
    this(CalvitiaCpp_WrapperJNI.new_RouteOptions__SWIG_4(avoidStairs, avoidEscalators, avoidElevators, accessibilitySupport, startAtUserLocation, revisitBuildings), true);
  }

  public void setIncludeStairs(boolean value) {
    // Writes the native field immediately, so any other wrapper holding this address sees the
    // change.
    CalvitiaCpp_WrapperJNI.RouteOptions_includeStairs_set(swigCPtr, this, value);
  }

  public boolean getIncludeStairs() {
    return CalvitiaCpp_WrapperJNI.RouteOptions_includeStairs_get(swigCPtr, this);
  }

  public void setIncludeEscalators(boolean value) {
    CalvitiaCpp_WrapperJNI.RouteOptions_includeEscalators_set(swigCPtr, this, value);
  }

  public boolean getIncludeEscalators() {
    return CalvitiaCpp_WrapperJNI.RouteOptions_includeEscalators_get(swigCPtr, this);
  }

  public void setIncludeElevators(boolean value) {
    CalvitiaCpp_WrapperJNI.RouteOptions_includeElevators_set(swigCPtr, this, value);
  }

  public boolean getIncludeElevators() {
    return CalvitiaCpp_WrapperJNI.RouteOptions_includeElevators_get(swigCPtr, this);
  }

  public void setAccessibility(boolean value) {
    CalvitiaCpp_WrapperJNI.RouteOptions_accessibility_set(swigCPtr, this, value);
  }

  public boolean getAccessibility() {
    return CalvitiaCpp_WrapperJNI.RouteOptions_accessibility_get(swigCPtr, this);
  }

  public void setFromCurrentLocation(boolean value) {
    CalvitiaCpp_WrapperJNI.RouteOptions_fromCurrentLocation_set(swigCPtr, this, value);
  }

  public boolean getFromCurrentLocation() {
    return CalvitiaCpp_WrapperJNI.RouteOptions_fromCurrentLocation_get(swigCPtr, this);
  }

  public void setOptimizeRoute(boolean value) {
    CalvitiaCpp_WrapperJNI.RouteOptions_optimizeRoute_set(swigCPtr, this, value);
  }

  public boolean getOptimizeRoute() {
    return CalvitiaCpp_WrapperJNI.RouteOptions_optimizeRoute_get(swigCPtr, this);
  }

  public void setRevisitBuildings(boolean value) {
    // Like the other setters, this takes effect on later reads of this native object; the Java
    // wrapper caches nothing.
    CalvitiaCpp_WrapperJNI.RouteOptions_revisitBuildings_set(swigCPtr, this, value);
  }

  public boolean getRevisitBuildings() {
    return CalvitiaCpp_WrapperJNI.RouteOptions_revisitBuildings_get(swigCPtr, this);
  }

}
