/*
 * Zone contract: a native pointer plus property, building and floor ids, as implemented by
 * CppMapPolygon.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IZone {
  public long IZone_GetInterfaceCPtr();
  public int getPropertyId();
  public int getBuildingId();
  public int getFloorId();
}
