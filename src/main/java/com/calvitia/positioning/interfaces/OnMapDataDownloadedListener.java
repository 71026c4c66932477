/*
 * Callback contract that reports map download progress by level, then completion with the data
 * type and building id.
 */
package com.calvitia.positioning.interfaces;

import com.calvitia.corepositioning.cppObjects.swig.Common;

public interface OnMapDataDownloadedListener {

    void onDownloadProgressUpdate(int currentLevel, int downloadProgress);

    void onMapDownloaded(boolean completed, Common.MapDataType dataType, int buildingId);
}
