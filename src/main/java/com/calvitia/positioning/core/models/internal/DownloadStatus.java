/*
 * Mutable wrapper around a short status code, with named constants for the download states. The
 * no-argument constructor starts at UNKNOWN, and setStatus accepts any short without checking it
 * against the constants.
 */
package com.calvitia.positioning.core.models.internal;

public class DownloadStatus {
    public static final short UNKNOWN = 0;
    public static final short DOWNLOAD_FAILED = -1;
    public static final short NOT_DOWNLOADED = 1;
    public static final short IN_PROGRESS = 2;
    public static final short DOWNLOADED = 3;
    public static final short UPDATE_AVAILABLE = 4;

    private short status;

    public DownloadStatus(short status) {
        this.status = status;
    }

    public DownloadStatus() {
        status = UNKNOWN;
    }

    public short getStatus() {
        return status;
    }

    public void setStatus(short status) {
        this.status = status;
    }
}
