/*
 * Callbacks for assisted floor detection: a request for nearby floor detection entities and a
 * request for floor-change confirmation, each with a response method taking a swig response
 * object, plus toggles for assistance and assisted selection and requests to enable Wi-Fi or BLE.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.FloorChangeConfirmationResponse;
import com.calvitia.corepositioning.cppObjects.swig.FloorDetectionEntitiesResponse;
import com.calvitia.corepositioning.cppObjects.swig.SelectedBuildingEntitiesResponse;

public interface AssistedPositioningCallback {

    /**
     * Returns nothing; the only method here that carries a FloorDetectionEntitiesResponse is
     * nearbyFloorDetectionEntitiesResponse.
     */
    void requestNearbyFloorDetectionEntities();

    void onAssistedFloorSelectionEvent(int buildingId);

    void onSelectedFloorDetectionEntity(SelectedBuildingEntitiesResponse selectedBuildingEntitiesResponse);

    void setFloorDetectionAssistance(boolean enable);

    void setAllowAssistedFloorSelection(boolean allow);

    /**
     * The two flags are separate, so a caller may ask for a notification, a prompt, both or
     * neither.
     */
    void requestWiFiConnectivity(boolean userNotification, boolean userPrompt);

    void requestFloorChangeConfirmation(int newFloorId);

    void requestEnableBle(boolean userNotification, boolean userPrompt);

    void nearbyFloorDetectionEntitiesResponse(FloorDetectionEntitiesResponse floorDetectionEntitiesResponse);

    void floorChangeConfirmationResponse(FloorChangeConfirmationResponse floorChangeConfirmationResponse);

}
