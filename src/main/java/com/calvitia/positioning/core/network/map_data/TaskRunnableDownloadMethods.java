/*
 * Task-side hooks that MapDataDownloadRunnable uses: the source URL, the shared byte buffer,
 * thread registration, and state codes 0 started, 1 completed, -1 failed.
 */
package com.calvitia.positioning.core.network.map_data;

import java.net.URL;

interface TaskRunnableDownloadMethods {

    byte[] getByteBuffer();

    void handleDownloadState(int state);

    void setByteBuffer(byte[] buffer);

    void setDownloadThread(Thread thread);

    URL getURL();

    int getMapDataId();

    int getMapDataType();

    int getItemDataType();

    int getItemDataVersion();

    int getLanguageCode();
}
