package com.calvitia.positioning.coreObjects;

/**
 * Names one zone (property, building and floor) of a search entity.
 */
public interface ZoneLabel {

    int getPropertyId();

    int getBuildingId();

    int getFloorId();

    String getLongName();

    String getShortName();

}
