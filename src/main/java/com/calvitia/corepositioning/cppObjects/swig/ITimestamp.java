/*
 * Timestamp contract that declares only a native interface pointer getter.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface ITimestamp {
  public long ITimestamp_GetInterfaceCPtr();
}
