/*
 * Immutable value pairing a building with its property, holding both ids as longs and both names.
 * Values are set only in the constructor.
 */
package com.calvitia.template_mall.data.models.building;

public class Building {

    private long buildingId;
    private long propertyId;
    private String buildingName;
    private String propertyName;

    /**
     * The arguments are two longs followed by two strings, so swapping either pair still compiles.
     */
    public Building(long buildingId, long propertyId, String buildingName, String propertyName) {
        this.buildingId = buildingId;
        this.propertyId = propertyId;
        this.buildingName = buildingName;
        this.propertyName = propertyName;
    }

    public long getBuildingId() {
        return buildingId;
    }

    public long getPropertyId() {
        return propertyId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public String getPropertyName() {
        return propertyName;
    }
}
