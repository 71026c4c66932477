package com.calvitia.corepositioning.cppObjects.swig;

/**
 * Bridge to the native positioning library. Every method here is bound to a native symbol by JNI,
 * whose name is built from the package, class and method name. Renaming, moving or re-typing any
 * declaration breaks that link at call time, not at compile time.
 */
public class CalvitiaCpp_WrapperJNI {

  /**
   * The long argument is the native object's address. The second argument is the Java proxy that
   * owns it: as a native-call argument it stays reachable until the call returns, so the native
   * object cannot be freed mid-call.
   */
  public final static native float IAccuracyTimeSwigImpl_getVarY(long jarg1, IAccuracyTime jarg1_);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes split one overloaded native method into separately named
   * entries, because JNI needs one name per symbol. Here they are the one-float and two-float
   * forms.
   */
  public final static native void IAccuracyTimeSwigImpl_setAccuracy__SWIG_0(long jarg1, IAccuracyTime jarg1_, float jarg2);
  public final static native void IAccuracyTimeSwigImpl_setAccuracy__SWIG_1(long jarg1, IAccuracyTime jarg1_, float jarg2, float jarg3);
  /**
   * Float and double widths must match the native declarations exactly, since JNI does not convert
   * between them. Covariance and variance cross as float, while coordinates and timestamps cross
   * as double.
   */
  public final static native void IAccuracyTimeSwigImpl_setCovXY(long jarg1, IAccuracyTime jarg1_, float jarg2);
  public final static native void IAccuracyTimeSwigImpl_setTimestamp(long jarg1, IAccuracyTime jarg1_, double jarg2);
  public final static native void IAccuracyTimeSwigImpl_setVarX(long jarg1, IAccuracyTime jarg1_, float jarg2);
  public final static native void IAccuracyTimeSwigImpl_setVarY(long jarg1, IAccuracyTime jarg1_, float jarg2);
  /**
   * Turns a native address into the address of the named base interface. With multiple inheritance
   * in C++, a base-class pointer can differ from the derived one, so the raw address must not be
   * reused where the base type is expected.
   */
  public final static native long IEntityTypePairSwigImpl_IEntityTypePair_GetInterfaceCPtr(long jarg1);
  /**
   * The entity type and sub-entity type come back as plain ints with no range check on this side.
   */
  public final static native int IEntityTypePairSwigImpl_getEntityType(long jarg1, IEntityTypePair jarg1_);
  public final static native int IEntityTypePairSwigImpl_getSubEntityType(long jarg1, IEntityTypePair jarg1_);
  /**
   * Each predicate asks the native object to classify its own type pair. No Java-side comparison
   * on the ints from the two getters above is declared here.
   */
  public final static native boolean IEntityTypePairSwigImpl_isBaggageCarousel(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isBoundaryType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isBuilding(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isBuildingBoundary(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isDesk(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isElevator(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isEntranceExit(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isEquipment(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isEscalator(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isFloorBoundary(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isFloorOpening(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isFurniture(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isInaccessible(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isKiosk(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isObstacleType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isObstruction(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isParking(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isPathway(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isPointOfInterestType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isPropertyBoundary(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isRamp(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isRoom(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isShelving(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isStage(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isStairs(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isSteps(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isStructureType(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isTransition(long jarg1, IEntityTypePair jarg1_);
  /**
   * The native symbol is bound by this exact name, so the spelling must stay as it is.
   */
  public final static native boolean IEntityTypePairSwigImpl_isVegetatation(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isWall(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isWashroom(long jarg1, IEntityTypePair jarg1_);
  public final static native boolean IEntityTypePairSwigImpl_isWater(long jarg1, IEntityTypePair jarg1_);
  /**
   * The polygon exposes only its boundary and centroid, each returned as a native address in a
   * long rather than as a Java object.
   */
  public final static native long IMercatorPolygonSwigImpl_IMercatorPolygon_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorPolygonSwigImpl_getBoundary(long jarg1, IMercatorPolygon jarg1_);
  public final static native long IMercatorPolygonSwigImpl_getCentroid(long jarg1, IMercatorPolygon jarg1_);
  public final static native long IMercatorSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  /**
   * Plain coordinate access: three doubles with matching getters and setters and no zone or
   * accuracy data.
   */
  public final static native double IMercatorSwigImpl_getX(long jarg1, IMercator jarg1_);
  public final static native double IMercatorSwigImpl_getY(long jarg1, IMercator jarg1_);
  public final static native double IMercatorSwigImpl_getZ(long jarg1, IMercator jarg1_);
  public final static native void IMercatorSwigImpl_setX(long jarg1, IMercator jarg1_, double jarg2);
  public final static native void IMercatorSwigImpl_setY(long jarg1, IMercator jarg1_, double jarg2);
  public final static native void IMercatorSwigImpl_setZ(long jarg1, IMercator jarg1_, double jarg2);
  /**
   * An IMercatorTime can be viewed as any of six interfaces. Each view needs its own conversion
   * call, because the base addresses may all differ.
   */
  public final static native long IMercatorTimeSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorTimeSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  /**
   * There are two getAccuracy forms, one with no argument and one taking a float. They are
   * separate native entries with separate symbols.
   */
  public final static native float IMercatorTimeSwigImpl_getAccuracy__SWIG_0(long jarg1, IMercatorTime jarg1_);
  public final static native float IMercatorTimeSwigImpl_getAccuracy__SWIG_1(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native float IMercatorTimeSwigImpl_getCovXY(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getTimestamp(long jarg1, IMercatorTime jarg1_);
  public final static native float IMercatorTimeSwigImpl_getVarX(long jarg1, IMercatorTime jarg1_);
  public final static native float IMercatorTimeSwigImpl_getVarY(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getX(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getY(long jarg1, IMercatorTime jarg1_);
  public final static native double IMercatorTimeSwigImpl_getZ(long jarg1, IMercatorTime jarg1_);
  public final static native void IMercatorTimeSwigImpl_setAccuracy__SWIG_0(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setAccuracy__SWIG_1(long jarg1, IMercatorTime jarg1_, float jarg2, float jarg3);
  public final static native void IMercatorTimeSwigImpl_setCovXY(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setTimestamp(long jarg1, IMercatorTime jarg1_, double jarg2);
  public final static native void IMercatorTimeSwigImpl_setVarX(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setVarY(long jarg1, IMercatorTime jarg1_, float jarg2);
  public final static native void IMercatorTimeSwigImpl_setX(long jarg1, IMercatorTime jarg1_, double jarg2);
  public final static native void IMercatorTimeSwigImpl_setY(long jarg1, IMercatorTime jarg1_, double jarg2);
  public final static native void IMercatorTimeSwigImpl_setZ(long jarg1, IMercatorTime jarg1_, double jarg2);
  /**
   * The editable zone-position type adds id setters on top of the read-only zone-position type. It
   * has five interface views, including both the editable and the read-only zone.
   */
  public final static native long IMercatorZoneEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneEditableSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  /**
   * Property, building and floor ids cross as Java ints, so they follow 32-bit signed range on
   * this side.
   */
  public final static native int IMercatorZoneEditableSwigImpl_getBuildingId(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native int IMercatorZoneEditableSwigImpl_getFloorId(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native int IMercatorZoneEditableSwigImpl_getPropertyId(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native double IMercatorZoneEditableSwigImpl_getX(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native double IMercatorZoneEditableSwigImpl_getY(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native double IMercatorZoneEditableSwigImpl_getZ(long jarg1, IMercatorZoneEditable jarg1_);
  public final static native void IMercatorZoneEditableSwigImpl_setBuildingId(long jarg1, IMercatorZoneEditable jarg1_, int jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setFloorId(long jarg1, IMercatorZoneEditable jarg1_, int jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setPropertyId(long jarg1, IMercatorZoneEditable jarg1_, int jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setX(long jarg1, IMercatorZoneEditable jarg1_, double jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setY(long jarg1, IMercatorZoneEditable jarg1_, double jarg2);
  public final static native void IMercatorZoneEditableSwigImpl_setZ(long jarg1, IMercatorZoneEditable jarg1_, double jarg2);
  /**
   * The read-only zone-position type has coordinate setters but no property, building or floor
   * setters. Ids can only change through the editable variants.
   */
  public final static native long IMercatorZoneSwigImpl_IMercatorZone_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IMercatorZoneSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int IMercatorZoneSwigImpl_getBuildingId(long jarg1, IMercatorZone jarg1_);
  public final static native int IMercatorZoneSwigImpl_getFloorId(long jarg1, IMercatorZone jarg1_);
  public final static native int IMercatorZoneSwigImpl_getPropertyId(long jarg1, IMercatorZone jarg1_);
  public final static native double IMercatorZoneSwigImpl_getX(long jarg1, IMercatorZone jarg1_);
  public final static native double IMercatorZoneSwigImpl_getY(long jarg1, IMercatorZone jarg1_);
  public final static native double IMercatorZoneSwigImpl_getZ(long jarg1, IMercatorZone jarg1_);
  public final static native void IMercatorZoneSwigImpl_setX(long jarg1, IMercatorZone jarg1_, double jarg2);
  public final static native void IMercatorZoneSwigImpl_setY(long jarg1, IMercatorZone jarg1_, double jarg2);
  public final static native void IMercatorZoneSwigImpl_setZ(long jarg1, IMercatorZone jarg1_, double jarg2);
  public final static native long IPointSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native double IPointSwigImpl_getX(long jarg1, IPoint jarg1_);
  public final static native double IPointSwigImpl_getY(long jarg1, IPoint jarg1_);
  public final static native double IPointSwigImpl_getZ(long jarg1, IPoint jarg1_);
  public final static native void IPointSwigImpl_setX(long jarg1, IPoint jarg1_, double jarg2);
  public final static native void IPointSwigImpl_setY(long jarg1, IPoint jarg1_, double jarg2);
  public final static native void IPointSwigImpl_setZ(long jarg1, IPoint jarg1_, double jarg2);
  /**
   * IPositionEditable is the widest type here, with ten interface views. It combines point,
   * mercator, timestamp, accuracy, zone and their editable forms, and each view is reached through
   * its own conversion call.
   */
  public final static native long IPositionEditableSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IMercatorZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IPositionEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionEditableSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native float IPositionEditableSwigImpl_getAccuracy__SWIG_0(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getAccuracy__SWIG_1(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native int IPositionEditableSwigImpl_getBuildingId(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getCovXY(long jarg1, IPositionEditable jarg1_);
  public final static native int IPositionEditableSwigImpl_getFloorId(long jarg1, IPositionEditable jarg1_);
  public final static native int IPositionEditableSwigImpl_getPropertyId(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getTimestamp(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getVarX(long jarg1, IPositionEditable jarg1_);
  public final static native float IPositionEditableSwigImpl_getVarY(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getX(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getY(long jarg1, IPositionEditable jarg1_);
  public final static native double IPositionEditableSwigImpl_getZ(long jarg1, IPositionEditable jarg1_);
  public final static native void IPositionEditableSwigImpl_setAccuracy__SWIG_0(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setAccuracy__SWIG_1(long jarg1, IPositionEditable jarg1_, float jarg2, float jarg3);
  /**
   * Id setters exist only on the editable position. IPosition below has getters for the same ids
   * but no matching setters.
   */
  public final static native void IPositionEditableSwigImpl_setBuildingId(long jarg1, IPositionEditable jarg1_, int jarg2);
  public final static native void IPositionEditableSwigImpl_setCovXY(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setFloorId(long jarg1, IPositionEditable jarg1_, int jarg2);
  public final static native void IPositionEditableSwigImpl_setPropertyId(long jarg1, IPositionEditable jarg1_, int jarg2);
  public final static native void IPositionEditableSwigImpl_setTimestamp(long jarg1, IPositionEditable jarg1_, double jarg2);
  public final static native void IPositionEditableSwigImpl_setVarX(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setVarY(long jarg1, IPositionEditable jarg1_, float jarg2);
  public final static native void IPositionEditableSwigImpl_setX(long jarg1, IPositionEditable jarg1_, double jarg2);
  public final static native void IPositionEditableSwigImpl_setY(long jarg1, IPositionEditable jarg1_, double jarg2);
  public final static native void IPositionEditableSwigImpl_setZ(long jarg1, IPositionEditable jarg1_, double jarg2);
  /**
   * Same views as the editable position, minus the editable zone ones. IMercatorZone appears here
   * where IMercatorZoneEditable appears above.
   */
  public final static native long IPositionSwigImpl_IAccuracyTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IAccuracy_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IMercatorTime_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IMercatorZone_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IMercator_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IPoint_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IPosition_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native long IPositionSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native float IPositionSwigImpl_getAccuracy__SWIG_0(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getAccuracy__SWIG_1(long jarg1, IPosition jarg1_, float jarg2);
  public final static native int IPositionSwigImpl_getBuildingId(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getCovXY(long jarg1, IPosition jarg1_);
  public final static native int IPositionSwigImpl_getFloorId(long jarg1, IPosition jarg1_);
  public final static native int IPositionSwigImpl_getPropertyId(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getTimestamp(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getVarX(long jarg1, IPosition jarg1_);
  public final static native float IPositionSwigImpl_getVarY(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getX(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getY(long jarg1, IPosition jarg1_);
  public final static native double IPositionSwigImpl_getZ(long jarg1, IPosition jarg1_);
  /**
   * IPosition allows coordinate, accuracy, covariance and timestamp writes, but not zone id
   * writes.
   */
  public final static native void IPositionSwigImpl_setAccuracy__SWIG_0(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setAccuracy__SWIG_1(long jarg1, IPosition jarg1_, float jarg2, float jarg3);
  public final static native void IPositionSwigImpl_setCovXY(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setTimestamp(long jarg1, IPosition jarg1_, double jarg2);
  public final static native void IPositionSwigImpl_setVarX(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setVarY(long jarg1, IPosition jarg1_, float jarg2);
  public final static native void IPositionSwigImpl_setX(long jarg1, IPosition jarg1_, double jarg2);
  public final static native void IPositionSwigImpl_setY(long jarg1, IPosition jarg1_, double jarg2);
  public final static native void IPositionSwigImpl_setZ(long jarg1, IPosition jarg1_, double jarg2);
  /**
   * The timestamp is a double on both read and write. Any truncation to an integer type has to
   * happen at the call site.
   */
  public final static native long ITimestampSwigImpl_ITimestamp_GetInterfaceCPtr(long jarg1);
  public final static native double ITimestampSwigImpl_getTimestamp(long jarg1, ITimestamp jarg1_);
  public final static native void ITimestampSwigImpl_setTimestamp(long jarg1, ITimestamp jarg1_, double jarg2);
  /**
   * The editable zone carries the three ids with setters, and it converts to both IZoneEditable
   * and IZone.
   */
  public final static native long IZoneEditableSwigImpl_IZoneEditable_GetInterfaceCPtr(long jarg1);
  public final static native long IZoneEditableSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int IZoneEditableSwigImpl_getBuildingId(long jarg1, IZoneEditable jarg1_);
  public final static native int IZoneEditableSwigImpl_getFloorId(long jarg1, IZoneEditable jarg1_);
  public final static native int IZoneEditableSwigImpl_getPropertyId(long jarg1, IZoneEditable jarg1_);
  public final static native void IZoneEditableSwigImpl_setBuildingId(long jarg1, IZoneEditable jarg1_, int jarg2);
  public final static native void IZoneEditableSwigImpl_setFloorId(long jarg1, IZoneEditable jarg1_, int jarg2);
  public final static native void IZoneEditableSwigImpl_setPropertyId(long jarg1, IZoneEditable jarg1_, int jarg2);
  public final static native long IZoneSwigImpl_IZone_GetInterfaceCPtr(long jarg1);
  public final static native int IZoneSwigImpl_getBuildingId(long jarg1, IZone jarg1_);
  public final static native int IZoneSwigImpl_getFloorId(long jarg1, IZone jarg1_);
  public final static native int IZoneSwigImpl_getPropertyId(long jarg1, IZone jarg1_);
  /**
   * Each instruction value is read from the native side through a method call. It is not a Java
   * compile-time constant, so it cannot appear directly in a switch case label and must not be
   * hard-coded.
   */
  public final static native int InstructionType_ELEVATOR_DOWN_get();
  public final static native int InstructionType_ELEVATOR_UP_get();
  public final static native int InstructionType_ENTER_BUILDING_get();
  public final static native int InstructionType_ESCALATOR_DOWN_get();
  public final static native int InstructionType_ESCALATOR_UP_get();
  public final static native int InstructionType_EXIT_BUILDING_get();
  public final static native int InstructionType_GO_DOWN_get();
  public final static native int InstructionType_GO_STRAIGHT_get();
  public final static native int InstructionType_GO_UP_get();
  public final static native int InstructionType_NO_INSTRUCTION_get();
  public final static native int InstructionType_ROUTE_CONTINUE_get();
  public final static native int InstructionType_ROUTE_DESTINATION_get();
  public final static native int InstructionType_ROUTE_START_get();
  public final static native int InstructionType_STAIRS_DOWN_get();
  public final static native int InstructionType_STAIRS_UP_get();
  public final static native int InstructionType_TURN_AROUND_get();
  public final static native int InstructionType_TURN_LEFT_get();
  public final static native int InstructionType_TURN_RIGHT_get();
  /**
   * hasNext should be checked before next. next returns a plain int with no sentinel, so a value
   * read past the end cannot be told apart from a real element here.
   */
  public final static native boolean IntHashSetIterator_hasNext(long jarg1, IntHashSetIterator jarg1_);
  public final static native int IntHashSetIterator_next(long jarg1, IntHashSetIterator jarg1_);
  public final static native void IntHashSet_clear(long jarg1, IntHashSet jarg1_);
  public final static native boolean IntHashSet_containsKey(long jarg1, IntHashSet jarg1_, int jarg2);
  public final static native boolean IntHashSet_empty(long jarg1, IntHashSet jarg1_);
  /**
   * The iterator comes back as a native address in a long. It is a separate native object from the
   * set it walks.
   */
  public final static native long IntHashSet_getIterator(long jarg1, IntHashSet jarg1_);
  public final static native void IntHashSet_insert(long jarg1, IntHashSet jarg1_, int jarg2);
  /**
   * Returns whether a key was removed, which lets a caller tell a removal from a missing key.
   * Insert returns nothing, so a duplicate insert gives no signal.
   */
  public final static native boolean IntHashSet_remove(long jarg1, IntHashSet jarg1_, int jarg2);
  /**
   * The count crosses as a long. Narrowing it to int at a call site would truncate counts above
   * Integer.MAX_VALUE.
   */
  public final static native long IntHashSet_size(long jarg1, IntHashSet jarg1_);

}
