/*
 * Plain holder for a building download's total and progress sizes in megabytes, both 0 until set.
 */
package com.calvitia.positioning.core.models.internal.building;

public class BuildingDownloadSize {
    private int totalSizeMB;
    private int progressSizeMB;

    public void setTotalSize_MB(int totalSize) {
        totalSizeMB = totalSize;
    }

    public void setProgressSize_MB(int progressSize) {
        progressSizeMB = progressSize;
    }

    public int getTotalSize_MB() {
        return totalSizeMB;
    }

    public int getProgressSize_MB() {
        return progressSizeMB;
    }
}
