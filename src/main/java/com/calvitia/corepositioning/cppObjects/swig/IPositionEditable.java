/*
 * Editable position: Mercator time data plus settable zone ids.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IPositionEditable extends IMercatorTime, IMercatorZoneEditable {
  public long IPositionEditable_GetInterfaceCPtr();
}
