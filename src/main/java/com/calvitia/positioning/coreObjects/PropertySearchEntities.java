package com.calvitia.positioning.coreObjects;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * Search entities of one property, keyed by string. The map is stored by reference and returned as
 * is, so callers share it.
 */
public class PropertySearchEntities {
    private final int propertyId;
    private final Map<String, SearchEntity> entities;

    public PropertySearchEntities(@NonNull Map<String, SearchEntity> entities, int propertyId) {
        this.entities = entities;
        this.propertyId = propertyId;
    }

    public Map<String, SearchEntity> getSearchEntityMap() {
        return entities;
    }
}
