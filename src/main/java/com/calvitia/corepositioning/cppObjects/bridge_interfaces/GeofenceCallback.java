/*
 * Paired enter and exit notifications for a region given by id, type and name.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface GeofenceCallback {

    void geofenceEntered(int regionId, int regionType, String regionName);

    void geofenceExited(int regionId, int regionType, String regionName);

}
