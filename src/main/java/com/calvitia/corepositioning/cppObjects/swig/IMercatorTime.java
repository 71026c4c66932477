/*
 * Joins a Mercator point with accuracy and time, adding its own native pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IMercatorTime extends IMercator, IAccuracyTime {
  public long IMercatorTime_GetInterfaceCPtr();
}
