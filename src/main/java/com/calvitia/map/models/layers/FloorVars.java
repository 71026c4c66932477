/*
 * Plain holder of one floor layer's values, each set separately through setters; nothing ties them
 * to each other.
 */
package com.calvitia.map.models.layers;

/**
 * What a floor layer knows of its floor: ids, names, height and its index in the building's floor
 * list.
 */
public class FloorVars {
    /**
     * Stays -1 until setFloorId is called, so -1 means no id was set.
     */
    private int floorId = -1;
    private int floorNumber;
    private String longName;
    private String shortName;
    /**
     * Defaults to 0 until setZ is called.
     */
    private float z;
    /**
     * -1 until setLayerIndex is called, so no valid index is implied before then.
     */
    private int layerIndex = -1;

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public void setFloorNumber(int floorNumber) {
        this.floorNumber = floorNumber;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }
}
