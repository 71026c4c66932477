/*
 * Combines the accuracy and timestamp views and adds its own native interface pointer.
 */
package com.calvitia.corepositioning.cppObjects.swig;

public interface IAccuracyTime extends IAccuracy, ITimestamp {
  public long IAccuracyTime_GetInterfaceCPtr();
}
