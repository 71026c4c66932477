/*
 * Wraps a native route node that extends Node, adding key-point and rotation data, instruction and
 * transition types, landmark data, a destination floor and an estimate. It keeps two addresses:
 * swigCPtr for calls made here, and an upcast address given to Node for inherited calls. Each
 * address has its own ownership flag.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class RouteNode extends Node {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected RouteNode(long cPtr, boolean cMemoryOwn) {
    // Node always receives ownership true for the upcast address, while cMemoryOwn sets only the
    // derived flag. With cMemoryOwn false, delete skips delete_RouteNode but still runs
    // Node.delete.
    super(CalvitiaCpp_WrapperJNI.RouteNode_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RouteNode obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    // Sets both flags so the derived and base sides agree on who releases memory.
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        CalvitiaCpp_WrapperJNI.delete_RouteNode(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Node.delete runs whether or not this wrapper owned the derived object.
    super.delete();
  }

  public RouteNode() {
    this(CalvitiaCpp_WrapperJNI.new_RouteNode__SWIG_0(), true);
  }

  public RouteNode(RouteNode routeNode) {
    this(CalvitiaCpp_WrapperJNI.new_RouteNode__SWIG_1(RouteNode.getCPtr(routeNode), routeNode), true);
  }

  public boolean isKeyPoint() {
    return CalvitiaCpp_WrapperJNI.RouteNode_isKeyPoint(swigCPtr, this);
  }

  public float getMapRotationAngle() {
    return CalvitiaCpp_WrapperJNI.RouteNode_getMapRotationAngle__SWIG_0(swigCPtr, this);
  }

  public InstructionType getInstructionType() {
    // Converts the native int to an InstructionType constant through swigToEnum; TransitionType
    // below works the same way.
    return InstructionType.swigToEnum(CalvitiaCpp_WrapperJNI.RouteNode_getInstructionType(swigCPtr, this));
  }

  public TransitionType getTransitionType() {
    return TransitionType.swigToEnum(CalvitiaCpp_WrapperJNI.RouteNode_getTransitionType(swigCPtr, this));
  }

  public String getLandmarkName() {
    return CalvitiaCpp_WrapperJNI.RouteNode_getLandmarkName(swigCPtr, this);
  }

  public IntVector getLandmarkEntityIds() {
    return new IntVector(CalvitiaCpp_WrapperJNI.RouteNode_getLandmarkEntityIds(swigCPtr, this), true);
  }

  public int getTransitionDestinationFloorId() {
    return CalvitiaCpp_WrapperJNI.RouteNode_getTransitionDestinationFloorId(swigCPtr, this);
  }

  public float getMapRotationAngle(IPoint currentLocation) {
    // currentLocation must be non-null, because its interface address is read before the native
    // call.
    return CalvitiaCpp_WrapperJNI.RouteNode_getMapRotationAngle__SWIG_1(swigCPtr, this, currentLocation.IPoint_GetInterfaceCPtr(), currentLocation);
  }

  public DistanceTime requestEstimate() {
    long cPtr = CalvitiaCpp_WrapperJNI.RouteNode_requestEstimate(swigCPtr, this);
    return (cPtr == 0) ? null : new DistanceTime(cPtr, true);
  }

}
