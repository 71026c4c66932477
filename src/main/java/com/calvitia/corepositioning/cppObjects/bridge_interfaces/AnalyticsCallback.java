/*
 * Receives analytics packages, each as an integer package type plus an ObjectDataMap payload.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface AnalyticsCallback {

    void sendAnalyticsPackage(int packageType, ObjectDataMap dataMap);

}
