/*
 * Wraps a native map node that has x, y and z coordinates, property, building, floor, node and
 * entity ids, linked node and transition id sets, a penalty and entrance flags. All reads and
 * writes go straight to the native object through swigCPtr; no values are cached in Java. Node
 * implements four interfaces. For each one, a *_GetInterfaceCPtr method asks native code for this
 * object's address as that interface, instead of reusing swigCPtr. Objects built with the public
 * constructors own their native memory and free it in delete or finalize.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public class Node implements IMercatorZone, IMercator, IZone, IPoint
{
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected Node(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Node obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Changes ownership on the Java side only, without any native call. A caller that hands the node
   * to native code can use this so that delete no longer frees it.
   */
  protected void swigSetCMemOwn(boolean own)
  {
    swigCMemOwn = own;
  }

  protected void finalize()
  {
    delete();
  }

  @SuppressWarnings("deprecation")
  public synchronized void delete()
  {
    // Frees the native object only when this wrapper owns it. The pointer is zeroed either way, so
    // delete is idempotent.
    if (swigCPtr != 0) if (swigCMemOwn)
    {
      swigCMemOwn = false;
      CalvitiaCpp_WrapperJNI.delete_Node(swigCPtr);
    }
    swigCPtr = 0;
  }

  public long IMercatorZone_GetInterfaceCPtr()
  {
    // May differ from swigCPtr. Native functions that take this interface expect this address, not
    // the node's own address.
    return CalvitiaCpp_WrapperJNI.Node_IMercatorZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IMercator_GetInterfaceCPtr()
  {
    return CalvitiaCpp_WrapperJNI.Node_IMercator_GetInterfaceCPtr(swigCPtr);
  }

  public long IZone_GetInterfaceCPtr()
  {
    return CalvitiaCpp_WrapperJNI.Node_IZone_GetInterfaceCPtr(swigCPtr);
  }

  public long IPoint_GetInterfaceCPtr()
  {
    return CalvitiaCpp_WrapperJNI.Node_IPoint_GetInterfaceCPtr(swigCPtr);
  }

  public Node()
  {
    this(CalvitiaCpp_WrapperJNI.new_Node__SWIG_0(), true);
  }

  public Node(Node node)
  {
    // Builds a native copy of the given node that this wrapper owns. A null argument reaches
    // native code as address 0.
    this(CalvitiaCpp_WrapperJNI.new_Node__SWIG_1(Node.getCPtr(node), node), true);
  }

  public Common.MapDataType getMapDataType()
  {
    // Native code returns an int, and swigToEnum maps it to the matching MapDataType constant.
    return Common.MapDataType.swigToEnum(CalvitiaCpp_WrapperJNI.Node_getMapDataType(swigCPtr, this));
  }

  public int getPropertyId()
  {
    return CalvitiaCpp_WrapperJNI.Node_getPropertyId(swigCPtr, this);
  }

  public int getBuildingId()
  {
    return CalvitiaCpp_WrapperJNI.Node_getBuildingId(swigCPtr, this);
  }

  public int getFloorId()
  {
    return CalvitiaCpp_WrapperJNI.Node_getFloorId(swigCPtr, this);
  }

  public double getX()
  {
    return CalvitiaCpp_WrapperJNI.Node_getX(swigCPtr, this);
  }

  public void setX(double x)
  {
    // Writes the native coordinate directly. Every other wrapper pointing at the same native node
    // sees the change.
    CalvitiaCpp_WrapperJNI.Node_setX(swigCPtr, this, x);
  }

  public double getY()
  {
    return CalvitiaCpp_WrapperJNI.Node_getY(swigCPtr, this);
  }

  public void setY(double y)
  {
    CalvitiaCpp_WrapperJNI.Node_setY(swigCPtr, this, y);
  }

  public double getZ()
  {
    return CalvitiaCpp_WrapperJNI.Node_getZ(swigCPtr, this);
  }

  public void setZ(double z)
  {
    CalvitiaCpp_WrapperJNI.Node_setZ(swigCPtr, this, z);
  }

  public int getNodeId()
  {
    return CalvitiaCpp_WrapperJNI.Node_getNodeId(swigCPtr, this);
  }

  public int getEntityId()
  {
    return CalvitiaCpp_WrapperJNI.Node_getEntityId(swigCPtr, this);
  }

  public IntHashSet getLinkedNodeIds()
  {
    // Ownership is false, so deleting the returned set frees nothing. The set stays tied to this
    // node's native object and is only valid while that object exists.
    return new IntHashSet(CalvitiaCpp_WrapperJNI.Node_getLinkedNodeIds(swigCPtr, this), false);
  }

  public int getPenalty()
  {
    return CalvitiaCpp_WrapperJNI.Node_getPenalty(swigCPtr, this);
  }

  public IntHashSet getLinkedTransitionIds()
  {
    // Same ownership rule as getLinkedNodeIds: the set belongs to the node, not to the returned
    // wrapper.
    return new IntHashSet(CalvitiaCpp_WrapperJNI.Node_getLinkedTransitionIds(swigCPtr, this), false);
  }

  public boolean isEntrance()
  {
    return CalvitiaCpp_WrapperJNI.Node_isEntrance(swigCPtr, this);
  }

  public boolean isPrimaryEntrance()
  {
    return CalvitiaCpp_WrapperJNI.Node_isPrimaryEntrance(swigCPtr, this);
  }

  public boolean isSecondaryEntrance()
  {
    return CalvitiaCpp_WrapperJNI.Node_isSecondaryEntrance(swigCPtr, this);
  }

  public boolean isRestrictedEntrance()
  {
    return CalvitiaCpp_WrapperJNI.Node_isRestrictedEntrance(swigCPtr, this);
  }

  public boolean isEmergencyEntrance()
  {
    return CalvitiaCpp_WrapperJNI.Node_isEmergencyEntrance(swigCPtr, this);
  }

}
