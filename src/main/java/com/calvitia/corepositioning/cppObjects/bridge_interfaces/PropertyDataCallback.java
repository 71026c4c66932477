/*
 * Reports property data loading: a CppPropertyData on success, or an integer error code with
 * reason text on failure.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;

public interface PropertyDataCallback {

    void onPropertyDataReady(CppPropertyData data);

    void onPropertyDataFailure(int errorCode, String errorReason);

}
