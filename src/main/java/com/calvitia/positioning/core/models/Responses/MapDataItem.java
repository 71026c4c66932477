/*
 * Tracks one downloadable file of a map data set: its type, id, data type, version and language,
 * plus its download state. Sizes and progress are written by whoever drives the download.
 * hasCompleted, isInProgress and hasFailed are derived from those values and from two one-way
 * flags that nothing in the class clears.
 */
package com.calvitia.positioning.core.models.Responses;

import com.calvitia.positioning.core.network.map_data.IMapDataFileInfo;

public class MapDataItem implements IMapDataFileInfo {

    private String dataId;
    private int mapDataType = -1;
    private int mapDataId = -1;
    private int itemDataType = -1;
    private int itemDataVersion = -1;
    /**
     * Held as an int and -1 until set, like the other identifiers.
     */
    private int languageCode = -1;
    private int totalDownloadSize = 0;
    private int currentDownloadProgress = 0;
    /**
     * Starts at 2, and each call to decreaseRetryCounter lowers it by one with no lower bound in
     * this class.
     */
    private int retryCounter = 2;

    private boolean hasSavedFileInternally = false;
    private boolean hasFailed = false;

    @Override
    public int getMapDataType() {
        return mapDataType;
    }

    public void setMapDataType(int mapDataType) {
        this.mapDataType = mapDataType;
    }

    @Override
    public int getMapDataId() {
        return mapDataId;
    }

    public void setMapDataId(int mapDataId) {
        this.mapDataId = mapDataId;
    }

    @Override
    public int getItemDataType() {
        return itemDataType;
    }

    public void setItemDataType(int itemDataType) {
        this.itemDataType = itemDataType;
    }

    @Override
    public int getItemDataVersion() {
        return itemDataVersion;
    }

    public void setItemDataVersion(int itemDataVersion) {
        this.itemDataVersion = itemDataVersion;
    }

    @Override
    public int getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(int languageCode) {
        this.languageCode = languageCode;
    }

    @Override
    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    @Override
    public int getTotalDownloadSize() {
        return totalDownloadSize;
    }

    @Override
    public void setTotalDownloadSize(int totalDownloadSize) {
        this.totalDownloadSize = totalDownloadSize;
    }


    @Override
    public void setSavedFileInternally() {
        hasSavedFileInternally = true;
    }

    @Override
    public void setDownloadFailed() {
        hasFailed = true;
    }

    /**
     * Completion depends only on the saved flag, not on progress reaching the total size.
     */
    @Override
    public boolean hasCompleted() {
        return hasSavedFileInternally;
    }

    @Override
    public boolean isInProgress() {
        // Requires a known size. With total 100 and progress 40 the result is true, and at
        // progress 100 it is false. With total 0 it is false whatever the progress, and a failed
        // item is never in progress.
        return !hasFailed && totalDownloadSize > 0 && currentDownloadProgress < totalDownloadSize;
    }

    @Override
    public boolean hasFailed() {
        return hasFailed;
    }

    @Override
    public int getCurrentDownloadProgress() {
        return currentDownloadProgress;
    }

    @Override
    public void setCurrentDownloadProgress(int currentDownloadProgress) {
        this.currentDownloadProgress = currentDownloadProgress;
    }

    @Override
    public int getRetryCounter() {
        return retryCounter;
    }

    @Override
    public void decreaseRetryCounter() {
        retryCounter--;
    }


}
