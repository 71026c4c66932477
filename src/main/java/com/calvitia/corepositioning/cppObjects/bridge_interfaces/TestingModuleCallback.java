/*
 * Debug hooks for a testing module: toast text and key-value updates, plus position sets, Mercator
 * time and polygon highlights, where each of the last three arrives with a DeveloperCommon tag.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.DeveloperCommon;
import com.calvitia.corepositioning.cppObjects.swig.MercatorTime;
import com.calvitia.corepositioning.cppObjects.swig.PolygonHighlight;
import com.calvitia.corepositioning.cppObjects.swig.PositionVectorMap;

public interface TestingModuleCallback {

    void onToastMessage(String msg);

    void update(String key, String value);

    void onMultiPositionUpdate(PositionVectorMap positionVectorMap, DeveloperCommon.Tags tag);

    void onMercatorTimeUpdate(MercatorTime mercatorTime, DeveloperCommon.Tags tag);

    void onPolygonHighlight(PolygonHighlight polygonHighlight, DeveloperCommon.Tags tag);
}
