/*
 * Plain holder pairing completed and total progress counts with a map data type code and id. The
 * fields are public, mutable and unchecked, and the constructor takes type and id first.
 */
package com.calvitia.positioning.core.models.internal;

public class MapDataProgress {
    public int currentProgressCount;
    public int totalProgressCount;

    public int mapDataType;
    public int mapDataId;

    public MapDataProgress(int mapDataType, int mapDataId, int currentProgressCount,
                           int totalProgressCount){
        this.mapDataType = mapDataType;
        this.mapDataId = mapDataId;
        this.currentProgressCount = currentProgressCount;
        this.totalProgressCount = totalProgressCount;
    }
}
