/*
 * Tracks one PropertyDownload per property id in a map that is filled from coreApi's property
 * infos, either all at once or one id at a time. Starting a download creates the entry on demand,
 * wraps the caller's listener and then starts it. The wrapper reloads the property's metadata
 * after a success and drops the entry after a failure. Every public method locks on the map, so
 * starting, stopping, refreshing and status reads run one at a time.
 */
package com.calvitia.positioning.core.models.internal;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.positioning.CalvitiaCore;

import java.util.Map;
import java.util.concurrent.ExecutionException;

public class PropertyDownloadManager {
    /**
     * Maps property id to its download and doubles as the lock object for every method here; it is
     * never reassigned in this class.
     */
    private SparseArray<PropertyDownload> downloads = new SparseArray<>();
    private final CoreApi coreApi;
    private final CalvitiaCore mapDataConfig;

    public PropertyDownloadManager(CoreApi coreApi, CalvitiaCore mapDataConfig) {
        this.coreApi = coreApi;
        this.mapDataConfig = mapDataConfig;
    }

    /**
     * Clears first, so an id that coreApi no longer reports drops out, and every entry is replaced
     * by a new PropertyDownload built from current info.
     */
    public void refreshPropertyList() {
        synchronized (downloads) {
            downloads.clear();
            final Map<Integer, PropertyInfo> propertyInfos = coreApi.getPropertyInfos();
            for (final Map.Entry<Integer, PropertyInfo> propertyInfo : propertyInfos.entrySet()) {
                downloads.put(propertyInfo.getKey(), new PropertyDownload(propertyInfo.getValue(), coreApi, mapDataConfig));
            }
        }
    }

    /**
     * If coreApi returns no info for the id, any existing entry for it is kept unchanged rather
     * than removed.
     */
    public void refreshPropertyInfo(int propertyId) {
        synchronized (downloads) {
            PropertyInfo cppPropInfo = coreApi.getPropertyInfo(propertyId);
            if (cppPropInfo != null) {
                downloads.put(propertyId, new PropertyDownload(cppPropInfo, coreApi, mapDataConfig));
            }
        }
    }

    /**
     * Reuses the mapped download or builds one from coreApi on demand; the wrapped listener is
     * registered before the start call so no callback is missed.
     */
    public void startPropertyDownload(
            int propertyId,
            OnMapDataDownloadedListener listener,
            @Nullable OfflineBaseMapDownloadListener offlineListener) {
        synchronized (downloads) {
            PropertyDownload download = downloads.get(propertyId);
            if (download == null) {
                PropertyInfo cppPropInfo = coreApi.getPropertyInfo(propertyId);
                if (cppPropInfo != null) {
                    download = new PropertyDownload(cppPropInfo, coreApi, mapDataConfig);
                    downloads.put(propertyId, download);
                }
            }
            if (download != null) {
                // Wraps the caller's listener so bookkeeping runs before the caller hears the
                // outcome; a null listener is tolerated here.
                download.registerMapDataDownloadListener(new OnMapDataDownloadedListener() {
                    @Override
                    public void onMapDownloaded(boolean success, Common.MapDataType mapDataType, int Id) {
                        if (!success) {
                            // A failed download drops the entry, so the next start rebuilds it
                            // from coreApi. This runs inside the download's own lock, so the
                            // removal is posted to the main thread rather than taking the map lock
                            // here, which start and stop hold while they call into the download.
                            new Handler(Looper.getMainLooper()).post(() -> {
                                synchronized (downloads) {
                                    downloads.remove(propertyId);
                                }
                            });
                        } else {
                            try {
                                // get() blocks the callback's thread until the property and its
                                // buildings are loaded; a failed load is only printed and the
                                // listener still receives success.
                                coreApi.getMetadataRepository().loadPropertyAndItsBuildings(propertyId).get();
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (listener != null) {
                            listener.onMapDownloaded(success, mapDataType, Id);
                        }
                    }

                    @Override
                    public void onDownloadProgressUpdate(int progress, int maxProgress) {
                        if (listener != null) {
                            listener.onDownloadProgressUpdate(progress, maxProgress);
                        }
                    }
                });
                // offlineListener may be null and is passed through unchanged.
                download.registerOfflineDataDownloadListener(offlineListener);
                download.startPropertyDownload();
            } else {
                // An id with no info from coreApi is reported at once, on the caller's thread, as
                // a failed PROPERTY download.
                listener.onMapDownloaded(false, Common.MapDataType.PROPERTY, propertyId);
            }
        }
    }

    /**
     * Does nothing for an id with no entry; it does not look the property up in coreApi.
     */
    public void stopPropertyDownload(int propertyId) {
        synchronized (downloads) {
            PropertyDownload download = downloads.get(propertyId);
            if (download != null) {
                download.stopPropertyDownload();
            }
        }
    }

    @NonNull
    public DownloadStatus getPropertyDownloadStatus(int propertyId) {
        synchronized (downloads) {
            // An empty map triggers a full refresh; calling refreshPropertyList while holding the
            // lock is fine because Java monitors are reentrant.
            if (downloads.size() == 0) {
                refreshPropertyList();
            }
            PropertyDownload download = downloads.get(propertyId);
            if (download != null)
                return download.getDownloadStatus();
        }
        // An unknown id gets a fresh NOT_DOWNLOADED status instead of null.
        return new DownloadStatus(DownloadStatus.NOT_DOWNLOADED);
    }
}
