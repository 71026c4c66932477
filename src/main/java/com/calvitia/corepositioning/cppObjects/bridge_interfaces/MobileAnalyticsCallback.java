/*
 * Receives mobile analytics packages, each as an integer package type plus an ObjectDataMap.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;

public interface MobileAnalyticsCallback {

    void sendMobileAnalyticsPackage(int packageType, ObjectDataMap dataMap);

}
