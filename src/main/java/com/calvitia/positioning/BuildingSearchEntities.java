/*
 * Pairs a property id and a building id with search entities keyed by string. All fields are
 * final, but the map is stored and returned as given, not copied. Any change a holder makes to it
 * therefore shows through getSearchEntityMap.
 */
package com.calvitia.positioning;

import androidx.annotation.NonNull;

import com.calvitia.positioning.coreObjects.SearchEntity;

import java.util.Map;

public class BuildingSearchEntities {
    private final int propertyId;
    private final int buildingId;
    private final Map<String, SearchEntity> entities;

    public BuildingSearchEntities(int propertyId, int buildingId,  @NonNull Map<String, SearchEntity> entities) {
        this.propertyId = propertyId;
        this.buildingId = buildingId;
        this.entities = entities;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public Map<String, SearchEntity> getSearchEntityMap() {
        return entities;
    }


}
