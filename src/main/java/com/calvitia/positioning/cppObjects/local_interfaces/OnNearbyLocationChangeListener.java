/*
 * Callback pair that receives the sets of property ids added to or removed from the nearby set.
 */
package com.calvitia.positioning.cppObjects.local_interfaces;

import java.util.HashSet;

public interface OnNearbyLocationChangeListener {
    void onNearbyPropertiesRemoved(HashSet<Integer> propertyIds);
    void onNearbyPropertiesAdded(HashSet<Integer> propertyIds);
}
