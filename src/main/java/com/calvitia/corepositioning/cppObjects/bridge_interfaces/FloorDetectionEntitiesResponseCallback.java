package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.FloorDetectionEntitiesResponse;

/**
 * This interface must be implemented by the SDK user in order to feed the Calvitia positioning module
 * the floor detection entity details based on the nearby requested entities.
 */
public interface FloorDetectionEntitiesResponseCallback {

    /**
     * This takes the same type as
     * AssistedPositioningCallback.nearbyFloorDetectionEntitiesResponse, so one response object can
     * be passed to both.
     */
    void onFloorDetectionEntitiesResponse(FloorDetectionEntitiesResponse floorDetectionEntitiesResponse);

}
