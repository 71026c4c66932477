/*
 * Sign image processing callbacks: a request success flag, and a sign's confidence and success
 * within a building.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface SignImageProcessingCallback {

    void onSignImageProcessingRequest(boolean success);

    void onSignImageProcessingResponse(int buildingId, int signId, double confidence, boolean success);
}
