/*
 * Uploads queued unsent records in a background run and keeps retrying every 30 seconds while
 * records remain. sync only queues doSync on a single-thread executor, so runs happen one after
 * another. doSync reads the queue and posts each record, deleting it on a 2xx or 4xx reply and
 * recording calibration or capture outcomes in the connection history, then reads the queue again.
 * An empty queue cancels the repeating task, while a non-empty one starts it if it is not already
 * scheduled, and each tick calls sync unless a run is in progress.
 */
package com.calvitia.positioning.core.database;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.listeners.OnSyncCompleteListener;
import com.calvitia.positioning.core.models.database.StoredObject;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.utils.common.GzipUtils;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class SyncManager {
    private ScheduledFuture<?> scheduledTask;
    /**
     * With one thread, every queued doSync and every repeating tick run one at a time.
     */
    private ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    /**
     * Static, so the scheduled state is shared by every SyncManager in the process, while
     * scheduledTask and executor belong to each instance.
     */
    private static AtomicBoolean scheduled = new AtomicBoolean(false);
    private ConnectivityManager mConnectivityManager = null;

    /**
     * True while doSync runs; the repeating task checks it so it does not queue another run.
     */
    private AtomicBoolean syncing = new AtomicBoolean(false);

    public SyncManager(@NonNull ConnectivityManager connectivityManager) {
        mConnectivityManager = connectivityManager;
    }

    private synchronized void cancelSchedule() {
        // This does nothing when no task is marked as scheduled, so scheduledTask is only read
        // after a task has been scheduled.
        if(!scheduled.get()) return;

        scheduledTask.cancel(false);
        scheduled.set(false);
    }

    private synchronized void scheduleSync(final CalvitiaCore core) {
        // The flag is set here, before the task is scheduled.
        if(scheduled.get()) return;

        // A shut-down executor rejects new tasks, so a fresh single-thread one is created before
        // scheduling.
        if (executor.isShutdown()) executor = Executors.newScheduledThreadPool(1);
        scheduled.set(true);
        Runnable task = new Runnable() {
            @Override
            public void run() {
                scheduled.set(true);
                if (!syncing.get()) sync(core);
            }
        };
        // Run right away, then repeat every 30 seconds
        scheduledTask = executor.scheduleAtFixedRate(task, 0, 30, TimeUnit.SECONDS);
    }

    /**
     * Returns as soon as doSync is queued; doSync then runs on the executor thread with no
     * listener.
     */
    public final synchronized void sync(CalvitiaCore core){
        syncAsync(core);
    }

    private synchronized void syncAsync(final CalvitiaCore core){
        executor.execute(() -> doSync(core, null));
    }

    private void doSync(CalvitiaCore core, OnSyncCompleteListener listener){
        syncing.set(true);

        UnsentDataTable table = new UnsentDataTable(core);

        // 0 = on, 1 = Wi-Fi only, 2 = off
        int analyticsMode = core.getAnalyticsMode();
        String mode;
        if(analyticsMode == 2) {
            mode = "ANALYTICS_OFF";
        }
        else if(analyticsMode == 0) {
            mode = "ANALYTICS_ON";
        }
        else if(analyticsMode == 1) {
            mode = "ANALYTICS_WIFI_ONLY";
        }
        else {
            mode = "UNKNOWN_ANALYTICS_MODE";
        }


        boolean noInternetConnection = false;
        // Connectivity is checked only in Wi-Fi-only mode; a missing or disconnected Wi-Fi network
        // then means no record is posted in this run.
        if(mConnectivityManager != null && analyticsMode == 1) {
            NetworkInfo wifiNetwkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            noInternetConnection = wifiNetwkInfo == null || !wifiNetwkInfo.isConnected();
        }

        final List<StoredObject> unsentData;
        try {
            // A failed read ends the run without touching the schedule, clearing syncing and
            // notifying the listener first.
            unsentData = UnsentDataTable.getUnsentData();
        } catch (Exception ex) {
            ErrorHelper.getError(ex);
            syncing.set(false);
            if (listener != null) listener.onSyncComplete();
            return;
        }


        if(unsentData.size() > 0)
            for(StoredObject so : unsentData) {
                // analytics data is not sent while analytics are off
                if(UnsentDataTable.DataType.isAnalytics(so.getVersion()) && analyticsMode == 2) continue;

                WebApiClient.HttpResult httpResult = null;

                // The default -1 gives -1 / 100 = 0 in integer division, so a request that was
                // skipped or threw matches none of the branches below and the record stays queued.
                int code = -1;
                byte[] responseBytes = null;
                String message = "";
                try {
                    httpResult = null;
                    if(!noInternetConnection) {
                        httpResult = WebApiClient.getInstance().postCompressedBytes(so.getFilePath(),
                                so.getData());
                    }
                    if (httpResult != null) {
                        responseBytes = httpResult.bytes;
                        code = httpResult.code;
                        message = httpResult.message;
                    }

                    if(responseBytes != null)
                        responseBytes = GzipUtils.decompress(responseBytes);
                } catch (Exception ex) {
                    // the response body is not used, so a failed request or decompression is ignored
                }

                // Status codes are grouped by their hundreds digit: 201 / 100 = 2 counts as
                // success, 404 gives 4 and 503 gives 5.
                boolean success = (code / 100) == 2;
                boolean failed = (code / 100) == 4;
                boolean serverError = (code / 100) == 5;

                boolean isCalibrationOrCapture = UnsentDataTable.DataType.isCalibrationOrCapture(so.getVersion());

                String size = String.format(Locale.CANADA,"%s - (size: %d)", so.getFilePath(), so.getData().length);
                String msg = message.isEmpty() ? "" : "Msg: "+message;

                new ConnectionHistoryTable(core);
                if (success) {
                    UnsentDataTable.deleteSentData(so.getVersion(), so.getCreatedAt());
                    if(isCalibrationOrCapture) ConnectionHistoryTable.updateStatus(so.getCreatedAt(), 200);
                }
                else if(failed){
                    // A 4xx reply also removes the record, so a request the server rejects is not
                    // resent on later runs.
                    UnsentDataTable.deleteSentData(so.getVersion(), so.getCreatedAt());

                    if(isCalibrationOrCapture) ConnectionHistoryTable.updateStatus(so.getCreatedAt(), 400);
                }
                else if (serverError) {
                    // A 5xx reply leaves the record queued for the next run, and only its history
                    // status changes.
                    if(isCalibrationOrCapture) ConnectionHistoryTable.updateStatus(so.getCreatedAt(), 500);
                }
            }

        final List<StoredObject> unsentData2;
        try {
            // The queue is read again after sending, so the schedule reflects what is still left.
            unsentData2 = UnsentDataTable.getUnsentData();
        } catch (Exception ex) {
            syncing.set(false);
            if (listener != null) listener.onSyncComplete();
            return;
        }

        // An empty queue stops the 30-second repeat; anything left, such as records kept after 5xx
        // replies or without Wi-Fi, starts it if it is not already scheduled.
        if (unsentData2.size() == 0){
            cancelSchedule();
        }
        else{
            scheduleSync(core);
        }
        syncing.set(false);
        if (listener != null) listener.onSyncComplete();
    }

    /**
     * Cancels the repeating task and stops this manager's executor that is currently stored.
     * scheduleSync replaces that executor only when it has been shut down.
     */
    public final void shutdown() {
        if (scheduledTask != null) scheduledTask.cancel(false);

        if (executor != null) executor.shutdown();

        syncing.set(false);
    }
}
