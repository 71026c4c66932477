/*
 * Holds one building's download state: its id, the status read from BuildingDataTable for that id,
 * and an optional running GetMapDataAsync task that can be cancelled.
 */
package com.calvitia.positioning.core.models.internal.building;

import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.network.gets.GetMapDataAsync;

public class BuildingDownload {
    private int buildingId;
    private GetMapDataAsync downloadTask = null;
    private DownloadStatus downloadStatus;

    /**
     * Only the building id is kept from the info object; the status is loaded at once from the
     * table.
     */
    public BuildingDownload(CppBuildingInfo cppBuildPropertyInfo) {
        this.buildingId = cppBuildPropertyInfo.getBuildingId();
        updateStatus();
    }

    /**
     * Replaces the held status object with a fresh read from BuildingDataTable.
     */
    public void updateStatus() {
        downloadStatus = BuildingDataTable.getInstance().getDownloadStatus(buildingId);
    }

    public int getBuildingId() { return buildingId; }

    public DownloadStatus getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Changes the held status object in place, so a caller that already got it from
     * getDownloadStatus sees the new value.
     */
    public void setDownloadStatus(short status) {
        this.downloadStatus.setStatus(status);
    }

    public GetMapDataAsync getDownloadTask() {
        return downloadTask;
    }

    public void setDownloadTask(GetMapDataAsync downloadTask) {
        this.downloadTask = downloadTask;
    }

    /**
     * Does nothing when no task was set; otherwise calls cancel with true on the task.
     */
    public void stopBuildingDownload() {
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
    }
}
