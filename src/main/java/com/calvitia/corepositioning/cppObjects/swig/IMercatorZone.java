/*
 * Joins a Mercator point with zone ids, adding its own native pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IMercatorZone extends IMercator, IZone {
  public long IMercatorZone_GetInterfaceCPtr();
}
