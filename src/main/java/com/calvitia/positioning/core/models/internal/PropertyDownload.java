/*
 * Tracks and drives the map data download of one property and each of its buildings. The
 * constructor makes a BuildingDownload plus a completed/total counter pair for every building
 * whose max data version is non-negative, then loads the stored status. startPropertyDownload
 * launches one GetMapDataAsync per building that still needs data, plus one for the property, on
 * the shared thread pool. Their callbacks write into shared AtomicInteger counters and call
 * updateProgress, which sums the counters and reports progress. When every counter is full,
 * updateProgress marks the property downloaded and calls notifyFinished, which reports the outcome
 * to map data listeners once per run and then drops them.
 */
package com.calvitia.positioning.core.models.internal;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.database.PropertyDataTable;
import com.calvitia.positioning.core.models.Requests.MapDataRequest;
import com.calvitia.positioning.core.models.internal.building.BuildingDownload;
import com.calvitia.positioning.core.network.gets.GetMapDataAsync;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class PropertyDownload {
    /**
     * Starts as UNKNOWN so the first refreshStatus reloads it from PropertyDataTable; a later
     * reload may replace it with the object that table returns.
     */
    DownloadStatus downloadStatus = new DownloadStatus();
    @NonNull
    private CalvitiaCore core;
    @NonNull
    CoreApi api;
    private GetMapDataAsync mapDataTask = null;
    Set<OfflineBaseMapDownloadListener> offlineListeners = new HashSet<>();
    private Set<OnMapDataDownloadedListener> mapDataListeners = new HashSet<>();
    private SparseArray<BuildingDownload> buildingDownloads = new SparseArray<>();
    /**
     * Property-level counters. The total starts at 1, so the summed maximum is never zero, and a
     * run cannot count as complete until the property task's success sets completed equal to
     * total.
     */
    AtomicInteger completedProgress = new AtomicInteger(0);
    AtomicInteger totalProgress = new AtomicInteger(1);
    /**
     * Keyed by building id with exactly the keys of buildingDownloads, since the constructor fills
     * all three together. SparseArray keeps keys sorted, so index i names the same building in
     * each array, and the index-based loops below depend on that.
     */
    SparseArray<AtomicInteger> buildingCompleted = new SparseArray<>();
    SparseArray<AtomicInteger> buildingTotal = new SparseArray<>();
    private int lastPercent = -1;
    private long startTime = 0L;
    /**
     * Set by notifyFinished so the outcome is reported only once per run; start and stop reset it.
     */
    private boolean finished = false;
    private int propertyId;

    public PropertyDownload(@NonNull PropertyInfo propertyInfo, @NonNull CoreApi api, @NonNull CalvitiaCore core) {
        this.propertyId = propertyInfo.getPropertyId();
        this.api = api;
        this.core = core;
        BuildingInfoMapIterator iterator = propertyInfo.getBuildingInfoMap().getIterator();

        while(iterator.hasNext()) {
            iterator.next();
            int buildingId = iterator.getKey();
            CppBuildingInfo info = iterator.getValue();
            // Buildings with a negative max version get no download and no counters, so progress
            // and status checks ignore them.
            if (info.getBuildingDataMaxVersion() >= 0) {
                BuildingDownload buildingDownload = new BuildingDownload(info);
                this.buildingDownloads.put(buildingId, buildingDownload);
                this.buildingCompleted.put(buildingId, new AtomicInteger(0));
                this.buildingTotal.put(buildingId, new AtomicInteger(1));
            }
        }

        this.clearListeners();
        this.mapDataTask = null;
        this.finished = false;
        // The status is still UNKNOWN here, so this reads the stored status from
        // PropertyDataTable.
        this.refreshStatus();
    }

    public void registerMapDataDownloadListener(OnMapDataDownloadedListener listener) {
        // Null is ignored, and because the set is a HashSet, a listener added twice is held once.
        if (listener != null) {
            this.mapDataListeners.add(listener);
        }
    }

    public void unregisterMapDataDownloadListener(OnMapDataDownloadedListener listener) {
        if (listener != null) {
            this.mapDataListeners.remove(listener);
        }
    }

    public void registerOfflineDataDownloadListener(OfflineBaseMapDownloadListener listener) {
        if (listener != null) {
            this.offlineListeners.add(listener);
        }
    }

    public void unregisterOfflineDataDownloadListener(OfflineBaseMapDownloadListener listener) {
        if (listener != null) {
            this.offlineListeners.remove(listener);
        }
    }

    public void clearListeners() {
        this.mapDataListeners.clear();
        this.offlineListeners.clear();
    }

    public int getPropertyId() {
        return propertyId;
    }

    /*
    * This function will refresh the download status for property and its buildings
    * the status of the Property will be refresh based on its buildings.
    * Property status values
    * 1. Not downloaded
    * 2. Downloading
    * 3. Downloaded buildings and Property
    * 4. Update available (some building is not fully downloaded)
    * */
    final void refreshStatus() {
        // The stored status is re-read only when the in-memory one is neither IN_PROGRESS nor
        // DOWNLOADED, so the table's value does not overwrite a running or just-finished run.
        if (this.downloadStatus.getStatus() != DownloadStatus.IN_PROGRESS && this.downloadStatus.getStatus() != DownloadStatus.DOWNLOADED) {
            this.downloadStatus = PropertyDataTable.getInstance().getDownloadStatus(this.propertyId);
        }

        // A DOWNLOADED property is checked against its buildings in key order, stopping at the
        // first building whose status is not DOWNLOADED; codes outside the constants are passed
        // over. For example, statuses DOWNLOADED, UPDATE_AVAILABLE, IN_PROGRESS stop at the second
        // building and give UPDATE_AVAILABLE, even though the third is still running.
        if (this.downloadStatus.getStatus() == DownloadStatus.DOWNLOADED) {
            boolean isDownloadInProgress = false;
            boolean isPropertyDownloadOutdated = false;

            for (int i = 0; i < this.buildingDownloads.size(); ++i) {
                BuildingDownload buildingDownload = this.buildingDownloads.valueAt(i);
                // Each visited building refreshes its own status before it is read.
                buildingDownload.updateStatus();
                DownloadStatus status = buildingDownload.getDownloadStatus();
                short buildingStatus = status.getStatus();
                if (buildingStatus == DownloadStatus.NOT_DOWNLOADED) {
                    isPropertyDownloadOutdated = true;
                    break;
                }

                if (buildingStatus == DownloadStatus.UPDATE_AVAILABLE) {
                    isPropertyDownloadOutdated = true;
                    break;
                }

                if (buildingStatus == DownloadStatus.DOWNLOAD_FAILED) {
                    isPropertyDownloadOutdated = true;
                    break;
                }

                if (buildingStatus == DownloadStatus.UNKNOWN) {
                    isPropertyDownloadOutdated = true;
                    break;
                }

                if (buildingStatus == DownloadStatus.IN_PROGRESS) {
                    isDownloadInProgress = true;
                    break;
                }
            }

            // An outdated result leaves UPDATE_AVAILABLE in memory, which the next refresh does
            // not keep, so the table is consulted again at that point.
            if (isDownloadInProgress) {
                this.downloadStatus.setStatus(DownloadStatus.IN_PROGRESS);
            } else {
                if (isPropertyDownloadOutdated) {
                    this.downloadStatus.setStatus(DownloadStatus.UPDATE_AVAILABLE);
                }
            }
        }
    }

    public DownloadStatus getDownloadStatus() {
        // Returns the live status object rather than a snapshot, so later setStatus calls in this
        // class show through until a reload replaces the field.
        this.refreshStatus();
        return this.downloadStatus;
    }

    /**
     * Synchronized with updateProgress, which calls it. The finished flag makes every call after
     * the first in a run return at once.
     */
    final synchronized void notifyFinished(boolean isSuccess) {
        if (this.finished) {
            return;
        }

        this.finished = true;
        long elapsedTime = System.currentTimeMillis() - this.startTime;
        int elapsedSeconds = Math.round((float)elapsedTime / 1000.0F);
        int minutes = elapsedSeconds % 3600 / 60;
        int seconds = elapsedSeconds % 60;
        Object[] logArgs = new Object[]{this.propertyId, isSuccess ? "SUCCESS" : "FAILED", minutes, seconds};

        // Listeners always hear PROPERTY and this property's id, even when the failure came from a
        // building task.
        for (OnMapDataDownloadedListener listener : mapDataListeners) {
            listener.onMapDownloaded(isSuccess, Common.MapDataType.PROPERTY, this.propertyId);
        }

        // Listeners are dropped after the outcome, so they must register again to hear a later
        // run.
        this.mapDataListeners.clear();
    }

    /**
     * Adds the property counters to every building's counters. For example, property 0/1, building
     * A 500/2000 and building B 2000/2000 give 2500 of 4001.
     */
    final synchronized void updateProgress() {
        int currentProgress = this.completedProgress.get();
        int maxProgress = this.totalProgress.get();

        for (int i = 0; i < this.buildingTotal.size(); ++i) {
            currentProgress += this.buildingCompleted.valueAt(i).get();
            maxProgress += this.buildingTotal.valueAt(i).get();
        }

        double currentProgressKb = (double)currentProgress;
        double maxProgressKb = (double)maxProgress;
        int percent = (int)(100.0D * currentProgressKb / maxProgressKb);
        if (percent != this.lastPercent) {
            this.lastPercent = percent;
            long elapsedTime = System.currentTimeMillis() - this.startTime;
            int elapsedSeconds = Math.round((float)elapsedTime / 1000.0F);
            int minutes = elapsedSeconds % 3600 / 60;
            int seconds = elapsedSeconds % 60;
            Object[] logArgs = new Object[]{this.propertyId, percent, currentProgressKb / 1000.0D, maxProgressKb / 1000.0D, minutes, seconds};
        }

        // Every call forwards the raw summed counts to the listeners.
        for (OnMapDataDownloadedListener listener : mapDataListeners) {
            listener.onDownloadProgressUpdate(currentProgress, maxProgress);
        }

        // Completion needs exact equality, which happens only once every task's success handler
        // has copied its total into its completed counter.
        if (currentProgress == maxProgress) {
            this.downloadStatus.setStatus(DownloadStatus.DOWNLOADED);
            this.notifyFinished(true);
        }

    }

    public void startPropertyDownload() {
        short status = this.downloadStatus.getStatus();
        // Only a failed, missing or outdated download starts a run. DOWNLOADED reports success at
        // once, and any other code, such as IN_PROGRESS, just pushes the current progress. The
        // status is not refreshed here, so the choice rests on the last refresh.
        if (status == DownloadStatus.DOWNLOAD_FAILED || status == DownloadStatus.NOT_DOWNLOADED || status == DownloadStatus.UPDATE_AVAILABLE) {
            this.downloadStatus.setStatus(DownloadStatus.IN_PROGRESS);
            this.startTime = System.currentTimeMillis();
            this.finished = false;
            // Every counter is reset to 0 of 1. The property's 0/1 keeps updateProgress from
            // finishing while buildings are still being launched.
            this.completedProgress.set(0);
            this.totalProgress.set(1);
            for (int j = 0; j < this.buildingTotal.size(); ++j) {
                this.buildingCompleted.valueAt(j).set(0);
                this.buildingTotal.valueAt(j).set(1);
            }

            int i;
            for (i = 0; i < this.buildingDownloads.size(); ++i) {
                // The loop index is captured so the callbacks below update this building's
                // counters; it matches because the counter arrays share the same sorted keys.
                final int index = i;
                final BuildingDownload buildingDownload = this.buildingDownloads.valueAt(i);
                final int buildingId = buildingDownload.getBuildingId();

                // A building whose status is none of the four that need data, such as DOWNLOADED
                // or IN_PROGRESS, counts as complete at once and gets no task.
                if (buildingDownload.getDownloadStatus().getStatus() != DownloadStatus.NOT_DOWNLOADED &&
                        buildingDownload.getDownloadStatus().getStatus() != DownloadStatus.UPDATE_AVAILABLE &&
                        buildingDownload.getDownloadStatus().getStatus() != DownloadStatus.DOWNLOAD_FAILED &&
                        buildingDownload.getDownloadStatus().getStatus() != DownloadStatus.UNKNOWN) {
                    this.buildingCompleted.valueAt(i).set(this.buildingTotal.valueAt(i).get());
                    this.updateProgress();

                } else {
                    GetMapDataAsync buildingDownloadAsync = new GetMapDataAsync();
                    buildingDownloadAsync.setOnMapDownloadedListener(new OnMapDataDownloadedListener() {
                        @Override
                        public void onMapDownloaded(boolean isSuccess, Common.MapDataType type, int id) {
                            // On success the building's counters are filled, progress is summed
                            // and the statuses are refreshed.
                            if (isSuccess) {
                                buildingCompleted.valueAt(index).set(buildingTotal.valueAt(index).get());
                                updateProgress();
                                refreshStatus();
                                buildingDownload.updateStatus();
                            } else {
                                // Failure is reported to listeners before the statuses are set.
                                // finished then stays true, so later successes from other tasks do
                                // not report again.
                                notifyFinished(false);
                                buildingDownload.setDownloadStatus(DownloadStatus.DOWNLOAD_FAILED);
                                downloadStatus.setStatus(DownloadStatus.DOWNLOAD_FAILED);
                            }

                            // Another refreshStatus is queued on the main thread after every
                            // outcome.
                            Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(() -> refreshOnMainThread());
                        }

                        private void refreshOnMainThread() {
                            refreshStatus();
                        }

                        @Override
                        public void onDownloadProgressUpdate(int progress, int maxProgress) {
                            // Overwrites rather than adds, because the task reports its running
                            // totals.
                            buildingCompleted.valueAt(index).set(progress);
                            buildingTotal.valueAt(index).set(maxProgress);
                            updateProgress();
                        }
                    });
                    buildingDownload.setDownloadTask(buildingDownloadAsync);
                    // The request carries the building version currently stored in
                    // BuildingDataTable.
                    MapDataRequest request = MapDataRequest.newBuilder(this.core)
                            .type(Common.MapDataType.BUILDING)
                            .id(buildingId)
                            .version(BuildingDataTable.getInstance()
                                    .getBuildingDataVersion(buildingId)).build();
                    buildingDownload.getDownloadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
                }
            }

            // The property task is launched after the building tasks and runs alongside them on
            // the same pool.
            MapDataRequest request = MapDataRequest.newBuilder(this.core)
                    .type(Common.MapDataType.PROPERTY)
                    .id(propertyId)
                    .version(PropertyDataTable.getInstance().getVersion(propertyId))
                    .build();
            this.mapDataTask = new GetMapDataAsync();
            this.mapDataTask.setOnMapDownloadedListener(new OnMapDataDownloadedListener() {
                @Override
                public void onMapDownloaded(boolean isSuccess, Common.MapDataType type, int id) {
                    if (isSuccess) {
                        // Offline listeners get the PropertyInfo from the api; if the api returns
                        // null, they are skipped without notice.
                        if (PropertyDownload.this.offlineListeners.size() > 0) {
                            PropertyInfo info = api.getPropertyInfo(id);
                            if (info != null) {
                                for (OfflineBaseMapDownloadListener listener : PropertyDownload.this.offlineListeners) {
                                    listener.downloadOfflineBaseMap(info);
                                }
                            }
                        }

                        // The status is set to DOWNLOADED before refreshStatus so the building
                        // check runs, which may turn it into IN_PROGRESS or UPDATE_AVAILABLE.
                        // updateProgress then finishes the run only if every building counter is
                        // also full.
                        completedProgress.set(totalProgress.get());
                        downloadStatus.setStatus(DownloadStatus.DOWNLOADED);
                        refreshStatus();
                        updateProgress();
                    } else {
                        // A property failure marks the whole run failed and reports it, while
                        // building tasks already running are left alone.
                        downloadStatus.setStatus(DownloadStatus.DOWNLOAD_FAILED);
                        notifyFinished(false);
                    }

                }

                @Override
                public void onDownloadProgressUpdate(int progress, int maxProgress) {
                    // Overwrites the property counters with the task's running totals.
                    completedProgress.set(progress);
                    totalProgress.set(maxProgress);
                    updateProgress();
                }
            });
            this.mapDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, request);
        } else if (status == DownloadStatus.DOWNLOADED) {
            // Listeners hear success at once and are then cleared. If an earlier run already
            // finished and stop was not called since, finished is still true and nothing is sent.
            this.notifyFinished(true);
        } else {
            this.updateProgress();
        }

    }

    /**
     * Cancels the property and building tasks and reports failure once. It then drops listeners
     * and resets finished so a later start can report again. A run still in progress is marked failed.
     */
    public void stopPropertyDownload() {
        if (this.mapDataTask != null) {
            // cancel(true) also asks AsyncTask to interrupt the worker thread if it is running.
            this.mapDataTask.cancel(true);
        }

        for (int i = 0; i < this.buildingDownloads.size(); ++i) {
            this.buildingDownloads.valueAt(i).stopBuildingDownload();
        }

        // Only a running download is marked failed; other statuses keep their value.
        if (this.downloadStatus.getStatus() == DownloadStatus.IN_PROGRESS) {
            this.downloadStatus.setStatus(DownloadStatus.DOWNLOAD_FAILED);
        }

        // If this run already reported, finished is still true and nothing more is sent before the
        // listeners are cleared.
        this.notifyFinished(false);
        this.clearListeners();
        this.mapDataTask = null;
        this.finished = false;
    }
}
