/*
 * Notified when sets of nearby property ids, passed as an IntHashSet, are added or removed.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;

public interface NearbyLocationChangeCallback {

    void addNearbyProperties(IntHashSet propertyIds);

    void removeNearbyProperties(IntHashSet propertyIds);

}
