/*
 * Holds one row of the explore dialog: the entity's id, name and map data type, plus display names
 * for its building, floor and nearby landmark. The building and floor names stay null when lookup
 * fails. The adapter calls isEmpty on nearbyLandmark, so that value must be non-null before the
 * row is bound.
 */
package com.calvitia.ui.map.explore.model;

public final class ExploreLocationOption {
    private int entityId;
    private String name;
    private String buildingName;
    private String floorName;
    private int mapDataType;
    private String nearbyLandmark;

    public final int getEntityId() {
        return entityId;
    }

    public final void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final int getMapDataType() {
        return mapDataType;
    }

    public final void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    public final String getBuildingName() {
        return buildingName;
    }

    public final void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public final String getFloorName() {
        return floorName;
    }

    public final void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public final String getNearbyLandmark() {
        return nearbyLandmark;
    }

    public final void setNearbyLandmark(String nearbyLandmark) {
        this.nearbyLandmark = nearbyLandmark;
    }
}
