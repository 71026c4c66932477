/*
 * Plain holder for one row of the location options list: LocationOptionDialog fills it from a
 * matched search entity zone with building, floor and nearby landmark names, then hands the list
 * to LocationOptionAdapter. Fields stay null or zero until set, and the building and floor names
 * remain null when the dialog finds no info for them.
 */
package com.calvitia.locmarketing.model;

import com.calvitia.corepositioning.cppObjects.swig.Common;

public class MultiLocationModel {

    private String searchEntityName;
    private Common.MapDataType mapDataType;
    private String buildingName;
    private String floorName;
    private String nearByLandmarkName;
    /**
     * Taken from the matched zone in LocationOptionDialog, not from the home entity that led to
     * the match.
     */
    private int entityId;

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public String getSearchEntityName() {
        return searchEntityName;
    }

    public void setSearchEntityName(String searchEntityName) {
        this.searchEntityName = searchEntityName;
    }

    public Common.MapDataType getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(Common.MapDataType mapDataType) {
        this.mapDataType = mapDataType;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getNearByLandmarkName() {
        return nearByLandmarkName;
    }

    public void setNearByLandmarkName(String nearByLandmarkName) {
        this.nearByLandmarkName = nearByLandmarkName;
    }
}
