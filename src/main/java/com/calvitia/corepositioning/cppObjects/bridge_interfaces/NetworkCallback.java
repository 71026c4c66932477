/*
 * Download requests for calibration data, calibration Hexs, building data, property data and the
 * property list, each returning a boolean.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

public interface NetworkCallback {

    boolean downloadBuildingCalibrationData(int buildingId);

    boolean downloadBuildingCalibrationHexs(int buildingId);

    boolean downloadBuildingData(int buildingId);

    boolean downloadPropertyData(int propertyId);

    boolean downloadPropertyList();

}
