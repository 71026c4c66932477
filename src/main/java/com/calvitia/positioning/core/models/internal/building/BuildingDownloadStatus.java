/*
 * Holds a building download's state as one of four enum values, starting at NOT_DOWNLOADED and
 * never null.
 */
package com.calvitia.positioning.core.models.internal.building;

import androidx.annotation.NonNull;

public class BuildingDownloadStatus {
    public static enum StatusType {
        NOT_DOWNLOADED,
        IN_PROGRESS,
        DOWNLOADED,
        DOWNLOADED_NOT_UP_TO_DATE
    }
    @NonNull
    private StatusType currentStatus = StatusType.NOT_DOWNLOADED;

    public void setCurrentStatus(@NonNull StatusType status) { currentStatus = status; }

    @NonNull
    public StatusType getCurrentStatus() { return currentStatus; }
}
