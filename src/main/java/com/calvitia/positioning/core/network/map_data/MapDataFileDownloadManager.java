/*
 * Queues each file of a map data response with the Android DownloadManager and tracks the response
 * until all of its files are stored or one fails. init must run first: it gets the system service
 * and registers a receiver for download-complete broadcasts. Incoming requests and broadcasts are
 * both posted to the single "download" HandlerThread, so infoByDownloadId and responsesByType are
 * touched only on that thread. Each finished file is copied into the data directory and marked on
 * its item, then the owning response is checked. A complete response is saved to the property or
 * building table, and its listener is called on the main thread.
 */
package com.calvitia.positioning.core.network.map_data;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.LongSparseArray;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.database.CalvitiaDatabase2;
import com.calvitia.positioning.core.database.PropertyDataTable;
import com.calvitia.positioning.core.models.Responses.MapDataItem;
import com.calvitia.positioning.core.models.Responses.MapDataResponse;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.storage.FileStorage;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashSet;

public final class MapDataFileDownloadManager {

    @Retention(RetentionPolicy.SOURCE)
    public @interface TaskStateTypeDef {
    }

    private static MapDataFileDownloadManager instance;
    private DownloadManager downloadManager;
    private final String TAG =
            MapDataFileDownloadManager.class.getSimpleName();

    /**
     * Started in the constructor; its looper handles request processing and completion handling
     * one task at a time.
     */
    private HandlerThread downloadThread = new HandlerThread("download");
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, final Intent intent) {
            // Completion work, including the file copy, moves off the thread that delivers the
            // broadcast and onto downloadThread.
            new Handler(downloadThread.getLooper())
                    .post(() -> this.handleDownloadComplete(intent, context));
        }

        private void handleDownloadComplete(final Intent intent,
                                            final Context context) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                final long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                IMapDataFileInfo info = infoByDownloadId.get(downloadId);
                // Broadcasts for downloads this manager did not enqueue, or has already finished
                // handling, find no entry and are ignored.
                if (info == null) return;

                // A null uri means the system has no downloaded file for this id; it is treated as
                // a final failure with no retry.
                Uri uri = downloadManager.getUriForDownloadedFile(downloadId);

                if (uri == null) {
                    final Object[] params = {
                            downloadId
                    };

                    info.setDownloadFailed();

                    notifyMapDataDownloadProgress(info.getMapDataType(), info.getMapDataId());

                    // This early return skips the removal at the end, so the id stays in
                    // infoByDownloadId.
                    return;
                }

                try {
                    // copy the downloaded file into the data directory
                    String path = FileStorage.copyStreamToFile(
                            context.getContentResolver().openInputStream(uri),
                            CalvitiaDatabase2.getDataDirPath(),
                            info.getDataId());

                    Object[] params = {
                            downloadId,
                            uri.toString(),
                            path
                    };

                    // Marks the file as fully downloaded before the owning response is checked
                    // again.
                    info.setCurrentDownloadProgress(info.getTotalDownloadSize());
                    info.setSavedFileInternally();

                    notifyMapDataDownloadProgress(info.getMapDataType(), info.getMapDataId());

                } catch (Exception error) {
                    // A copy failure re-enqueues the same info while its retry counter is
                    // positive, and each enqueue spends one retry. For example, a counter of 1
                    // left after the first enqueue allows one retry, after which it is 0 and the
                    // next failure is final.
                    if(info.getRetryCounter() > 0) {
                        Object[] params = {
                                info.getRetryCounter()
                        };

                        // Retry download
                        long newDownload = enqueueDownload(info);
                        // The new id is mapped before the old one is removed below, so for a
                        // moment both ids point to the same info.
                        infoByDownloadId.put(newDownload, info);
                    }
                    else {
                        final Object[] params = {
                                downloadId,
                                uri.toString()
                        };

                        info.setDownloadFailed();

                        notifyMapDataDownloadProgress(info.getMapDataType(), info.getMapDataId());

                        int num = downloadManager.remove(downloadId);

                        if (num != downloadId) {
                            Object[] newParams = {
                                    downloadId,
                                    num
                            };
                        }

                        // Matches on a substring of the id's decimal text and deletes only the
                        // first matching cache file.
                        File cacheDir = new File(context.getCacheDir().getAbsolutePath());

                        File[] files = cacheDir.listFiles();
                        for (File file : files) {
                            if (file.getName().contains(downloadId+"")) {
                                file.delete();
                                break;
                            }
                        }
                    }
                }

                // Reached after a success, a retry or a final failure.
                infoByDownloadId.remove(downloadId);
            }
        }
    };
    /**
     * Maps a DownloadManager id to the item it fetches; a retried item gets a new key.
     */
    private LongSparseArray<IMapDataFileInfo> infoByDownloadId = new LongSparseArray<>();

    private MapDataFileDownloadManager() {
        downloadThread.start();
    }

    /**
     * Creates the manager, and so starts its handler thread, on the first call.
     */
    public static MapDataFileDownloadManager getInstance() {
        if (instance == null) {
            instance = new MapDataFileDownloadManager();
        }
        return instance;
    }

    /**
     * Must run before download; it also makes completion broadcasts reach downloadReceiver.
     */
    public final void init(Context context) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        context.registerReceiver(downloadReceiver, new IntentFilter(
                DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    /**
     * Pending responses, keyed first by map data type and then by map data id; a later response
     * with the same pair replaces the earlier one.
     */
    private SparseArray<SparseArray<MapDataResponse>> responsesByType = new SparseArray<>();

    public final void download(@NonNull MapDataResponse response) {
        // Before init, requests are dropped silently and no listener is called.
        if (downloadManager == null) return;
        new Handler(downloadThread.getLooper()).post(() -> this.processResponse(response));
    }

    private void processResponse(MapDataResponse response) {
        // A response with no items counts as downloaded at once; its listener is called with true
        // directly on the download thread, not the main thread.
        if (response.getDataItems().isEmpty()) {
            if (response.getListener() != null) {
                response.getListener().onMapDownloaded(
                        true,
                        ((response.getMapDataType() == Common.MapDataType.PROPERTY.swigValue())) ? Common.MapDataType.PROPERTY :
                                (((response.getMapDataType() == Common.MapDataType.BUILDING.swigValue())) ? Common.MapDataType.BUILDING :
                                        Common.MapDataType.UNKNOWN_DATA_TYPE),
                        response.getMapDataId()
                );
            }
            return;
        }
        SparseArray<MapDataResponse> list = responsesByType.get(response.getMapDataType());
        if (list == null) {
            list = new SparseArray<>();
            responsesByType.put(response.getMapDataType(), list);
        }
        list.put(response.getMapDataId(), response);

        // Removes duplicates by data id within this response only: the first item with an id is
        // downloaded, and later items with the same id are marked saved right away, without
        // waiting for that download.
        HashSet<String> enqueuedIds = new HashSet<>();

        for (MapDataItem item : response.getDataItems()) {
            if(enqueuedIds.contains(item.getDataId())) {
                item.setCurrentDownloadProgress(item.getTotalDownloadSize());
                item.setSavedFileInternally();
            }
            else {
                enqueuedIds.add(item.getDataId());
                long downloadId = enqueueDownload(item);
                infoByDownloadId.put(downloadId, item);
            }
        }
    }

    /**
     * Builds the storage request URL from the item's data id; each call creates a new system
     * download with a new id.
     */
    private long enqueueDownload(IMapDataFileInfo info) {
        // request uri
        String uri = Params.fileDataUrl + "storage" +
                '?' + "key" + '=' + "123" + '&' +
                "id" + '=' + info.getDataId();

        // Spends one retry on every enqueue, including the first.
        info.decreaseRetryCounter();

        // The download is hidden from notifications and from the Downloads UI, and network type,
        // roaming and charging state do not restrict it.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(uri))
                .setRequiresCharging(false)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                .setVisibleInDownloadsUi(false);

        long downloadId = downloadManager.enqueue(request);

        Object[] params = {
                downloadId,
                uri
        };

        return downloadId;
    }

    private void notifyMapDataDownloadProgress(final int mapDataType, final int mapDataId) {
        // A response that was never registered, or was already removed, is ignored.
        SparseArray<MapDataResponse> list = responsesByType.get(mapDataType);
        if (list == null) return;
        MapDataResponse response = list.get(mapDataId);
        if (response == null) return;
        boolean responseComplete = response.isComplete();
        boolean responseFailed = response.isFailed();

        // A response that is complete and not failed gets saved; isFailed is read again after
        // saving, and a true result turns a successful save into false.
        if (responseComplete && !responseFailed) {
            // save response data
            boolean saved = MapDataFileDownloadManager.saveResponse(response);

            // check if all data was saved correctly
            if (saved && response.isFailed()) saved = false;

            // notify listener
            if (response.getListener() != null) {
                // A final copy of saved, so the lambda posted to the main thread can capture it.
                boolean finalSaved = saved;
                new Handler(Looper.getMainLooper()).post(() -> this.notifyListener(response,
                        finalSaved, mapDataType));
            }

            // remove completed response
            list.remove(mapDataId);
        } else {
            if (responseFailed) {
                // notify listener
                if (response.getListener() != null) {
                    new Handler(Looper.getMainLooper()).post(() -> this.notifyFailure(response,
                            mapDataType));
                }
                // remove failed response
                list.remove(mapDataId);
            } else {
                // Neither complete nor failed, so only progress is posted to the main thread.
                if (response.getListener() != null) {
                    new Handler(Looper.getMainLooper()).post(() -> reportProgress(response));
                }
            }
        }
    }

    /**
     * Maps the raw type code back to the enum; any code other than property or building becomes
     * UNKNOWN_DATA_TYPE.
     */
    private void notifyListener(MapDataResponse response, boolean done, int dataType) {
        response.getListener().onMapDownloaded(
                done,
                ((dataType == Common.MapDataType.PROPERTY.swigValue())) ? Common.MapDataType.PROPERTY :
                        (((dataType == Common.MapDataType.BUILDING.swigValue())) ? Common.MapDataType.BUILDING :
                                Common.MapDataType.UNKNOWN_DATA_TYPE),
                response.getMapDataId()
        );
    }

    /**
     * Uses the same type mapping as notifyListener, but always reports false.
     */
    private void notifyFailure(MapDataResponse response, int dataType) {
        response.getListener().onMapDownloaded(
                false,
                ((dataType == Common.MapDataType.PROPERTY.swigValue())) ? Common.MapDataType.PROPERTY :
                        (((dataType == Common.MapDataType.BUILDING.swigValue())) ? Common.MapDataType.BUILDING :
                                Common.MapDataType.UNKNOWN_DATA_TYPE),
                response.getMapDataId()
        );
    }

    /**
     * Passes the response's own current and total sizes to the listener.
     */
    private static void reportProgress(MapDataResponse response) {
        response.getListener().onDownloadProgressUpdate(
                response.getCurrentDownloadProgress(),
                response.getTotalDownloadSize());
    }

    /**
     * A type that is neither property nor building is never saved and returns false, so its
     * listener receives false.
     */
    private static boolean saveResponse(MapDataResponse response) {
        boolean saved = false;
        boolean isPropertyData = response.getMapDataType() ==
                Common.MapDataType.PROPERTY.swigValue();
        boolean isBuildingData = response.getMapDataType() ==
                Common.MapDataType.BUILDING.swigValue();

        if (isPropertyData) {
            saved = PropertyDataTable.getInstance().saveResponse(response);
        } else if (isBuildingData) {
            saved = BuildingDataTable.getInstance().saveResponse(response);
        }

        Object[] params = {
                (isPropertyData) ? "Property" : ((isBuildingData) ? "Building" : "Unknown"),
                response.getMapDataId(),
                (saved) ? "True" : "False"
        };

        return saved;
    }
}
