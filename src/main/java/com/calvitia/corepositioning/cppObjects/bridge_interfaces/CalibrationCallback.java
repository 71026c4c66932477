/*
 * Calibration callbacks: per-building heat-map and region updates, route completion, outgoing data
 * packages keyed by building, and animating the position toward an end point with an optional
 * fade.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.corepositioning.cppObjects.swig.Position;

public interface CalibrationCallback {

    void onUpdatedCalibrationHeatMap(int buildingId);
    void onUpdatedCalibrationRegions(int buildingId);

    void onCalibrationRouteComplete();

    void sendPackage(int buildingId, ObjectDataMap intVectorMap);

    void onPositionAnimationEvent(Position endPosition, boolean fade);
}
