/*
 * Contract for a native-backed pair of entity type and sub-entity type codes. Boolean tests
 * classify the pair into broad groups, such as structure, boundary, obstacle and point of
 * interest, and into specific kinds, such as walls, rooms, stairs, elevators, parking and
 * washrooms. IEntityTypePair_GetInterfaceCPtr returns the native address used for this interface.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IEntityTypePair {
  public long IEntityTypePair_GetInterfaceCPtr();
  public int getEntityType();
  public int getSubEntityType();
  public boolean isStructureType();
  public boolean isEquipment();
  public boolean isBoundaryType();
  public boolean isInaccessible();
  public boolean isObstacleType();
  public boolean isPointOfInterestType();
  public boolean isFloorOpening();
  public boolean isFloorBoundary();
  public boolean isBuildingBoundary();
  public boolean isPropertyBoundary();
  public boolean isBuilding();
  public boolean isWall();
  public boolean isRoom();
  public boolean isDesk();
  public boolean isShelving();
  public boolean isKiosk();
  public boolean isPathway();
  public boolean isTransition();
  public boolean isEscalator();
  public boolean isElevator();
  public boolean isSteps();
  public boolean isRamp();
  public boolean isStairs();
  public boolean isObstruction();
  public boolean isVegetatation();
  public boolean isWater();
  public boolean isParking();
  public boolean isBaggageCarousel();
  public boolean isStage();
  public boolean isFurniture();
  public boolean isEntranceExit();
  public boolean isWashroom();
}
