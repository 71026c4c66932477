package com.calvitia.map.models.interfaces;

import androidx.annotation.NonNull;

import java.util.HashSet;

/**
 * Receives updates of the properties and buildings currently on screen.
 */
public interface OnScreenPropertiesAndBuildingsListener {


    /**
     * The id sets are never null. The current property and building ids are passed alongside them.
     */
    public void onScreenPropertiesAndBuildingUpdate(@NonNull HashSet<Integer> onScreenPropertyIds, @NonNull HashSet<Integer> onScreenBuildingIds, int curPropertyId, int curBuildingId);

}
