/*
 * Groups the items of one map data download with its type, id, version and an optional completion
 * listener. Overall progress, size and state are derived from the items.
 */
package com.calvitia.positioning.core.models.Responses;

import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;

import java.util.ArrayList;
import java.util.List;

public class MapDataResponse {

    private int mapDataType;
    private int mapDataId;
    private int version;
    private List<MapDataItem> dataItems = new ArrayList<>();
    private OnMapDataDownloadedListener listener = null;

    private int totalDownloadSize = -1;


    public int getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    public int getMapDataId() {
        return mapDataId;
    }

    public void setMapDataId(int mapDataId) {
        this.mapDataId = mapDataId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public List<MapDataItem> getDataItems() {
        return dataItems;
    }

    public void setDataItems(List<MapDataItem> dataItems) {
        this.dataItems = dataItems;
    }


    /**
     * Summed again on every call, so it follows item updates; for example, items at 40 and 60 give
     * 100.
     */
    public int getCurrentDownloadProgress() {
        int currentProgress = 0;
        for (int i = 0; i < dataItems.size(); i++) {
            currentProgress += dataItems.get(i).getCurrentDownloadProgress();
        }

        return currentProgress;
    }

    // Computed once from the items and cached afterwards
    public int getTotalDownloadSize() {
        // Any value of 0 or more counts as cached, so call this only after every item's size is
        // set. Later size changes or a new item list are not reflected. Items of 300 and 200 give
        // 500.
        if (totalDownloadSize >= 0) {
            return totalDownloadSize;
        }

        int totalSize = 0;
        for (int i = 0; i < dataItems.size(); i++) {
            totalSize += dataItems.get(i).getTotalDownloadSize();
        }

        totalDownloadSize = totalSize;

        return totalDownloadSize;
    }

    /**
     * An empty item list counts as complete.
     */
    public boolean isComplete() {
        for (int i = 0; i < dataItems.size(); i++) {
            if (!dataItems.get(i).hasCompleted()) {
                return false;
            }
        }

        return true;
    }

    /**
     * One failed item marks the whole response as failed, and an empty list is never failed.
     */
    public boolean isFailed() {
        for (int i = 0; i < dataItems.size(); i++) {
            if (dataItems.get(i).hasFailed()) {
                return true;
            }
        }

        return false;
    }

    public OnMapDataDownloadedListener getListener() {
        return listener;
    }

    public void setListener(OnMapDataDownloadedListener listener) {
        this.listener = listener;
    }



}
