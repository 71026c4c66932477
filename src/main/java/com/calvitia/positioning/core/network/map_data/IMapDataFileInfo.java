/*
 * Describes one downloadable map data file: its ids and version, a retry budget that the download
 * manager spends on each enqueue, byte progress, and whether it is in progress, completed or
 * failed.
 */
package com.calvitia.positioning.core.network.map_data;

public interface IMapDataFileInfo {
    String getDataId();

    int getLanguageCode();

    int getItemDataVersion();

    int getMapDataId();

    int getMapDataType();

    int getItemDataType();

    int getRetryCounter();

    void decreaseRetryCounter();

    int getCurrentDownloadProgress();

    int getTotalDownloadSize();

    void setCurrentDownloadProgress(int progress);

    void setTotalDownloadSize(int size);

    void setSavedFileInternally();

    boolean isInProgress();

    boolean hasCompleted();

    boolean hasFailed();

    void setDownloadFailed();
}
