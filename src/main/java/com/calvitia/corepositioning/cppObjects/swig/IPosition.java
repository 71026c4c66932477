/*
 * Read-only position: a Mercator point with time, accuracy and zone ids.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IPosition extends IMercatorTime, IMercatorZone {
  public long IPosition_GetInterfaceCPtr();
}
