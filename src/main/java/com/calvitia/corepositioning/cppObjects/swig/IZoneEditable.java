package com.calvitia.corepositioning.cppObjects.swig;

public interface IZoneEditable extends IZone {
  public long IZoneEditable_GetInterfaceCPtr();
}
