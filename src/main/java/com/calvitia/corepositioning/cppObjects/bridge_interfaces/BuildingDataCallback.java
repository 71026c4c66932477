/*
 * Reports building data loading: a CppBuildingData on success, or an integer error code with
 * reason text on failure.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;

public interface BuildingDataCallback {

    void onBuildingDataReady(CppBuildingData data);

    void onBuildingDataFailure(int errorCode, String errorReason);

}
