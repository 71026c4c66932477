/*
 * Point contract: a native interface pointer and x, y, z coordinates as doubles.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IPoint {
  public long IPoint_GetInterfaceCPtr();
  public double getX();
  public double getY();
  public double getZ();
}
