/*
 * Callbacks for one file's byte progress and for its final downloaded or failed result.
 */
package com.calvitia.positioning.core.network.map_data;

public interface OnMapDataItemProgressListener {
    void onMapDataItemDownloadProgressUpdate(IMapDataFileInfo info, int currentProgressSize, int totalDownloadSize);

    void onMapDataItemDownloaded(IMapDataFileInfo info, boolean done);
}
