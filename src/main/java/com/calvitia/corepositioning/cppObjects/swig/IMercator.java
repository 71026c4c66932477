/*
 * Adds a Mercator-typed native interface pointer on top of point coordinates.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IMercator extends IPoint {
  public long IMercator_GetInterfaceCPtr();
}
