/*
 * Extends IZone with setters for property, building and floor ids, plus its own native pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IZoneEditable extends IZone {
  public long IZoneEditable_GetInterfaceCPtr();
  public void setPropertyId(int value);
  public void setBuildingId(int value);
  public void setFloorId(int value);
}
