/*
 * Callback that PropertyDownload invokes with property info after property data downloads.
 */
package com.calvitia.positioning.core.models.internal;

import com.calvitia.positioning.coreObjects.PropertyInfo;

public interface OfflineBaseMapDownloadListener {
    void downloadOfflineBaseMap(PropertyInfo info);
}
