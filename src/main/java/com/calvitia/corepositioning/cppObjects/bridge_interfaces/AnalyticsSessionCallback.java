/*
 * Receives analytics session packages, each as an integer package type plus an ObjectDataMap
 * payload.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface AnalyticsSessionCallback {

    void sendAnalyticsSessionPackage(int packageType, ObjectDataMap dataMap);

}
