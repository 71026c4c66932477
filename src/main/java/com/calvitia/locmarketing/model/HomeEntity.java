package com.calvitia.locmarketing.model;

/**
 * A place a campaign points at: the entity, its building and property, and its name.
 */
public class HomeEntity {

    private String name;
    private int propertyId;
    private int buildingId;
    private int entityId;

    public HomeEntity(String name, int propertyId, int buildingId, int entityId) {
        this.name = name;
        this.propertyId = propertyId;
        this.buildingId = buildingId;
        this.entityId = entityId;
    }

    public String getName() {
        return name;
    }

    public int getPropertyId() {
        return propertyId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getEntityId() {
        return entityId;
    }
}
