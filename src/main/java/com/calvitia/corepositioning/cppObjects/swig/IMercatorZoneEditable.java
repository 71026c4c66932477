/*
 * A Mercator point with settable zone ids and its own native pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IMercatorZoneEditable extends IMercator, IZoneEditable {
  public long IMercatorZoneEditable_GetInterfaceCPtr();
}
