/*
 * Runs repeated Wi-Fi scans on Android, turns each batch of scan results into WifiData entries for
 * a WirelessCallback, and separately polls the current Wi-Fi connection every two seconds.
 * startScanning picks a strategy from the OS level, the scan-throttle setting and a persisted
 * mode. The strategy is either a broadcast-driven loop that rescans on every result, or one of
 * several fixed-rate schedules on a single-thread executor. The schedules record accepted scan
 * start times in a history of at most four entries, which is saved to shared preferences as JSON.
 * They switch between normal, fast, history and periodic scheduling by calling stopScanning,
 * setting scanning back to true and scheduling again. The active mode is persisted and optionally
 * posted to a LiveData.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.corepositioning.cppObjects.swig.WifiConnectivityState;
import com.calvitia.corepositioning.cppObjects.swig.WifiData;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.core.models.math.CircularArrayList;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

class WifiScanner {

    /**
     * True between startScanning and stopScanning. Every scheduled run checks it before scanning.
     * Mode transitions call stopScanning and then set it back to true so the next schedule call
     * still schedules work. startScanning also uses it to tell a first start from a later watchdog
     * call.
     */
    private AtomicBoolean scanning = new AtomicBoolean(false);
    /**
     * Restored from preferences on each first start and written back by saveScanMode. A switch
     * from history to periodic scanning leaves it at 1.
     */
    private AtomicInteger scanMode = new AtomicInteger(0); // (0=normal, 1=history/throttled, 2=fast, 3=result receiver)

    private final int initialDelayMs = 500;
    /**
     * Period of the periodic schedule, and the smallest gap between recorded scans that the
     * history schedule accepts before switching to periodic scanning.
     */
    private final int throttledPeriodMs = 30100;
    private final int normalScanPeriodMs = 25000;

    private final int fastScanPeriodMs = 5000;
    /**
     * Together with historyWindowMs, this describes the budget the schedules measure: up to four
     * recorded scan starts per 120000 ms window.
     */
    private final int minHistorySize = 4;
    private final long historyWindowMs= 120000;

    private final int connectivityPollMs = 2000;

    /**
     * Runs on its own HandlerThread. Every receiver is registered with it, so onReceive runs off
     * the main thread.
     */
    private Handler handler;
    private BroadcastReceiver scanReceiver;
    /**
     * A cancelled Timer cannot accept new tasks, so startConnectivityTimer replaces it on each
     * start.
     */
    private Timer connectivityTimer;
    private boolean connectivityTimerRunning;

    /**
     * Optional. notifyModeChanged posts to it only after setModeLiveData has supplied one that
     * already holds a value.
     */
    private MutableLiveData<Integer> modeLiveData;

    private Context context;
    private WifiManager wifiManager;
    private WirelessCallback callback;

    /**
     * Holds at most the one scan task of the current strategy. stopScanning shuts it down and
     * installs a fresh executor, and the strategy methods then schedule on that new instance.
     */
    private ScheduledExecutorService scheduler;
    private SharedPreferences preferences;
    /**
     * Scan start times, oldest first. recordScanTime keeps it at no more than minHistorySize
     * entries, and startScanning rebuilds it from preferences on each first start.
     */
    private CircularArrayList<Long> scanHistory = new CircularArrayList<>();
    private Gson gson = new Gson();

    /**
     * Creates the handler thread, the executor, the connectivity timer and the preferences handle.
     * No scanning or polling begins until startScanning or startConnectivityTimer is called.
     */
    public WifiScanner(Context context, WirelessCallback callback) {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        modeLiveData = null;
        HandlerThread handlerThread = new HandlerThread("WifiListener");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
        this.context = context;
        this.callback = callback;
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        connectivityTimer = new Timer("WifiConnectivityTimer");
        preferences = context.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Mode changes made before this call are not delivered anywhere.
     */
    public final void setModeLiveData(MutableLiveData<Integer> data) {
        this.modeLiveData = data;
    }

    /**
     * Plays two roles. The first call after a stop restores history and mode and picks a strategy.
     * Later calls act as a watchdog that restarts scanning when the mode no longer fits the
     * throttle setting or the newest recorded scan is too old. It is synchronized with
     * stopScanning, so the nested stop/start calls below re-enter on the same lock.
     */
    public final synchronized void startScanning() {
        if (!scanning.get()) { // first start
            scanning.set(true);
            String scanHistoryJson = preferences.getString("WIFI_SCAN_HISTORY", "");
            scanHistory = new CircularArrayList<>();
            long currentTime = System.currentTimeMillis();
            // Keeps only saved timestamps that lie in the past and are younger than the window.
            // Example: with now = 1,000,000, a saved 900,000 is kept (age 100,000 < 120,000) and
            // 850,000 is dropped (age 150,000). The saved order is preserved.
            if (scanHistoryJson != null
                    && !scanHistoryJson.isEmpty()) {
                // The TypeToken makes Gson build Long elements instead of its default Double for
                // untyped numbers.
                ArrayList<Long> savedList = gson.fromJson(scanHistoryJson,
                        new TypeToken<ArrayList<Long>>(){}.getType());
                for (int i = 0; i < savedList.size(); i++) {
                    if (savedList.get(i) < currentTime
                            && currentTime - savedList.get(i) < historyWindowMs) {
                        scanHistory.add(savedList.get(i));
                    }
                }
            }

            String scanModeJson = preferences.getString("WIFI_SCAN_MODE", "");
            if (scanModeJson != null
                    && !scanModeJson.isEmpty()) {
                scanMode.set(gson.fromJson(scanModeJson, Integer.class));
            } else {
                scanMode.set(0);
            }

            // Reports the restored mode before the branches below possibly overwrite it.
            notifyModeChanged(scanMode.get());

            // Only the Q branch uses the calibration flag to choose a strategy.
            boolean isInCalibration = Current.getInstance()
                    .getSdkMode() == SdkMode.SDK_CALIBRATION;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                // scan throttling can be toggled on R+
                boolean throttleEnabled = wifiManager.isScanThrottleEnabled();
                // With throttling on, an empty history goes straight to periodic scans with a 500
                // ms first delay. Otherwise the history schedule waits until the recorded scans
                // allow another one.
                if (throttleEnabled) {
                    scanMode.set(1);
                    saveScanMode();
                    if (scanHistory.isEmpty()) {
                        schedulePeriodicScan(true);
                    } else {
                        scheduleHistoryScan();
                    }
                } else {
                    // With throttling off, scans are chained from result broadcasts instead of a
                    // timer.
                    scanMode.set(3);
                    saveScanMode();
                    // use result received mode
                    startResultReceiver();
                }
            } else if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.Q) {
                // if calibrating then use result received mode, otherwise resume the saved scan mode
                if (isInCalibration) {
                    // use result received mode
                    startResultReceiver();
                } else {
                    // Outside calibration, Q resumes the saved mode. Mode 2 resumes fast scans.
                    // Mode 1 resumes the history schedule, unless the history is empty or its
                    // oldest entry is older than the window, in which case normal scans run. Any
                    // other mode runs normal scans. The stored mode is left unchanged here.
                    if (scanMode.get() == 2) {
                        // fast scans mode
                        scheduleFastScan();
                    } else if (scanMode.get() == 1) {
                        // history scan
                        if (scanHistory.isEmpty()) {
                            scheduleNormalScan();
                        } else {
                            // Index 0 is the oldest entry because recordScanTime appends and
                            // evicts from the front.
                            if (System.currentTimeMillis() - scanHistory.get(0) > historyWindowMs) {
                                scheduleNormalScan();
                            } else {
                                scheduleHistoryScan();
                            }
                        }
                    } else {
                        scheduleNormalScan();
                    }
                }
            } else if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                // P chooses by history alone and keeps whatever mode was restored.
                if (scanHistory.isEmpty()) {
                    schedulePeriodicScan(true);
                } else {
                    scheduleHistoryScan();
                }
            } else {
                // Covers every level below P. Those levels always use the broadcast-driven loop.
                scanMode.set(3);
                saveScanMode();
                startResultReceiver();
            }
        } else { // already started, restart if scanning appears to have stalled
            // On R+, a mismatch between the mode and the current throttle setting is handled by
            // resetScanMode. It writes mode 0 and restarts, so the first-start branch rechooses
            // the strategy.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (scanMode.get() == 1 && !wifiManager.isScanThrottleEnabled()) {
                    resetScanMode();
                    return;
                }
                else if (scanMode.get() == 3 && wifiManager.isScanThrottleEnabled()) {
                    resetScanMode();
                    return;
                }
            }

            // Without any recorded scan there is nothing to measure a stall against, so scanning
            // is fully restarted. stopScanning clears the flag, which sends the nested call down
            // the first-start path.
            if (scanHistory.isEmpty()) {
                stopScanning();
                startScanning();
            } else {
                long currentTime = System.currentTimeMillis();
                // The last entry is the newest scan start.
                long lastScan = scanHistory.get(scanHistory.size()-1);
                // Modes 0 and 1 restart when the newest scan is more than 120000 ms old. Modes 2
                // and 3 restart after fastScanPeriodMs * 2 = 10000 ms. Example: in mode 3 with the
                // last scan 12,000 ms ago, 12,000 > 10,000, so the scanner restarts.
                switch (scanMode.get()) {
                    case 0:
                    case 1:
                        // history scanning check
                        if (currentTime - lastScan > historyWindowMs) {
                            // no scan within the history window, restart
                            stopScanning();
                            startScanning();
                        }
                        break;
                    case 2:
                    case 3:
                        // check failed scans and reset
                        if (currentTime - lastScan > fastScanPeriodMs * 2) {
                            stopScanning();
                            startScanning();
                        }
                        break;
                }
            }
        }
    }

    /**
     * Unregisters the current receiver, stops the executor (waiting at most one second for a
     * running task) and installs a new executor for the next strategy. Any exception is passed to
     * ErrorHelper instead of propagating.
     */
    public final synchronized void stopScanning() {
        try {
            scanning.set(false);
            if (scanReceiver != null) {
                context.unregisterReceiver(scanReceiver);
            }
            if (scheduler != null) {
                scheduler.shutdown();
                scheduler.awaitTermination(1, TimeUnit.SECONDS);
            }
            scheduler = Executors.newSingleThreadScheduledExecutor();
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Polls the Wi-Fi connection immediately and then every connectivityPollMs. The running flag
     * stops a second start from stacking timers. The old timer is cancelled and replaced because a
     * cancelled Timer cannot schedule again.
     */
    public final synchronized void startConnectivityTimer() {
        if (!connectivityTimerRunning) {
            connectivityTimer.cancel();
            connectivityTimer = new Timer("WifiConnectivityTimer");
            connectivityTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ConnectivityManager cm = (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
                    // If no Wi-Fi network info is available, that tick sends no update at all.
                    NetworkInfo networkInfo = cm != null ? cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) : null;
                    if (networkInfo == null) {
                        return;
                    }

                    WifiConnectivityState state = new WifiConnectivityState();
                    if (networkInfo.isConnected()) {
                        WifiInfo info = wifiManager.getConnectionInfo();
                        state.setConnected(true);
                        // A missing BSSID becomes an empty string, and a present one is
                        // lowercased.
                        state.setBssid(info.getBSSID() != null ? info.getBSSID().toLowerCase() : "");
                        state.setSsid(info.getSSID());
                        state.setRss(info.getRssi());
                        state.setFrequency(info.getFrequency());
                    } else {
                        // Disconnected states are still reported, with empty strings and zero
                        // signal and frequency.
                        state.setConnected(false);
                        state.setBssid("");
                        state.setSsid("");
                        state.setRss(0);
                        state.setFrequency(0);
                    }
                    callback.onWifiConnectivityUpdate(state);
                }
            }, 0, connectivityPollMs);
            connectivityTimerRunning = true;
        }
    }

    /**
     * Only cancels. The next startConnectivityTimer builds a new timer.
     */
    public final synchronized void stopConnectivityTimer() {
        try {
            connectivityTimer.cancel();
            connectivityTimerRunning = false;
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Mode 3 loop. Each broadcast forwards any new results and immediately requests another scan,
     * so the scan rate follows how fast the system delivers results. Wi-Fi state and connectivity
     * broadcasts carry no results-updated extra, so getBooleanExtra yields false and no data is
     * sent, but they still trigger a new scan.
     */
    private void startResultReceiver() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean scanSucceeded = intent.getBooleanExtra(
                        WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (scanSucceeded) {
                    WifiDataVector data = new WifiDataVector();
                    for (ScanResult result : wifiManager.getScanResults()) {
                        // Only this receiver lowercases the BSSID and maps null to an empty string.
                        WifiData wifiData = new WifiData(
                            (result.BSSID != null) ? result.BSSID.toLowerCase() : "",
                                result.SSID,
                                result.level,
                                0,
                                result.centerFreq0,
                                result.centerFreq1,
                                result.frequency,
                                channelWidthMhz(result),
                                1
                        );
                        data.add(wifiData);
                    }

                    // Unlike the timer-driven receivers, this one does not forward an empty batch.
                    if (!data.isEmpty()) {
                        callback.addWifiData(data);
                    }
                }

                // If throttling is turned on while this loop runs on R+, the mode is reset so the
                // strategy is chosen again.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
                        wifiManager.isScanThrottleEnabled()) {
                    resetScanMode();
                } else {
                    // keep scanning
                    boolean scanning = wifiManager.startScan();
                    if (scanning) {
                        long currentTime = System.currentTimeMillis();
                        // Records the accepted scan. The result is true once four scans are
                        // recorded and the oldest is at least 120000 ms old. Example: oldest at t
                        // and now at t + 125,000 gives true, which shows the toast during
                        // calibration.
                        boolean outsideWindow = checkHistoryWindow(currentTime);
                        if (outsideWindow && Current.getInstance().getSdkMode()
                                == SdkMode.SDK_CALIBRATION) {
                            Toast.makeText(WifiScanner.this.context,
                                    "Please Disable Wi-Fi Scan Throttling in Developer Options",
                                    Toast.LENGTH_LONG).show();
                        }
                    }
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Passing the handler makes onReceive run on the WifiListener thread rather than the main
        // thread.
        context.registerReceiver(scanReceiver, intentFilter, null, handler);

        try {
            // This first scan request starts the chain. If it throws, the exception is caught and
            // the receiver stays registered.
            wifiManager.startScan();
        } catch (Exception e) {
            String s = e.getMessage();
        }
    }

    /**
     * Fixed-rate schedule, one scan every 30100 ms. The first run comes after 500 ms when isNew is
     * true. When entered from the history schedule it comes a full period later, spacing it from
     * the scan that was just recorded. Each run's receiver forwards results as delivered.
     */
    private void schedulePeriodicScan(boolean isNew) {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean scanSucceeded = intent.getBooleanExtra(
                        WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (scanSucceeded) {
                    WifiDataVector data = new WifiDataVector();
                    for (ScanResult result : wifiManager.getScanResults()) {
                        WifiData wifiData = new WifiData(
                                result.BSSID,
                                result.SSID,
                                result.level,
                                0,
                                result.centerFreq0,
                                result.centerFreq1,
                                result.frequency,
                                channelWidthMhz(result),
                                1
                        );

                        data.add(wifiData);
                    }

                    // The batch is forwarded even when empty.
                    callback.addWifiData(data);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(scanReceiver, intentFilter, null, handler);
        // Only schedules while scanning is set. Every caller sets it first.
        if (scanning.get()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    if (scanning.get()) {
                        // This local shadows the field, which is why the field is reached through
                        // WifiScanner.this below.
                        boolean scanning = wifiManager.startScan();
                        if (scanning) {
                            long currentTime = System.currentTimeMillis();
                            recordScanTime(currentTime);
                        } else {
                            stopScanning();
                            WifiScanner.this.scanning.set(true);
                            WifiScanner.this.scanMode.set(1);
                            saveScanMode();
                            scheduleHistoryScan();
                        }
                    }

                    // Runs after every tick, including one that just switched strategy. On R+ with
                    // throttling off it resets the mode. Otherwise, during calibration, it shows
                    // the throttle toast.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
                            !wifiManager.isScanThrottleEnabled()) {
                        resetScanMode();
                    } else {
                        boolean isInCalibration = Current.getInstance().getSdkMode()
                                == SdkMode.SDK_CALIBRATION;
                        if (isInCalibration) {
                            showThrottleToast();
                        }
                    }
                }
            }, isNew ? initialDelayMs : throttledPeriodMs,
                    throttledPeriodMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Scans every 25000 ms after a 500 ms delay. Until four scans are recorded it only records.
     * After that, each run compares the oldest recorded scan with the window to decide whether to
     * speed up to fast scans.
     */
    private void scheduleNormalScan() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean scanSucceeded = intent.getBooleanExtra(
                        WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (scanSucceeded) {
                    WifiDataVector data = new WifiDataVector();
                    for (ScanResult result : wifiManager.getScanResults()) {
                        WifiData wifiData = new WifiData(
                                result.BSSID,
                                result.SSID,
                                result.level,
                                0,
                                result.centerFreq0,
                                result.centerFreq1,
                                result.frequency,
                                channelWidthMhz(result),
                                1
                        );

                        data.add(wifiData);
                    }

                    callback.addWifiData(data);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(scanReceiver, intentFilter, null, handler);
        if (scanning.get()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    if (scanning.get()) {
                        boolean scanning = wifiManager.startScan();
                        if (scanning) {
                            long currentTime = System.currentTimeMillis();
                            if (scanHistory.size() < minHistorySize) {
                                recordScanTime(currentTime);
                            } else {
                                // Measured against the oldest entry before the new time is
                                // recorded. Example: history 0, 25,000, 50,000, 75,000 with now =
                                // 100,000 gives 100,000 < 120,000, so not outside, and the scanner
                                // switches to fast mode. With now = 125,000 it is outside.
                                boolean outsideWindow = currentTime - scanHistory.get(0)
                                        >= historyWindowMs;
                                recordScanTime(currentTime);
                                // Five accepted starts within the window lead to the fast
                                // schedule, unless it is already in mode 2.
                                if (scanMode.get() != 2 && !outsideWindow) {
                                    // go to fast scan mode
                                    stopScanning();
                                    WifiScanner.this.scanning.set(true);
                                    WifiScanner.this.scanMode.set(2);
                                    saveScanMode();
                                    scheduleFastScan();
                                } else if (scanMode.get() == 2 && outsideWindow) {
                                    // return to history
                                    stopScanning();
                                    WifiScanner.this.scanning.set(true);
                                    WifiScanner.this.scanMode.set(1);
                                    saveScanMode();
                                    scheduleHistoryScan();
                                }
                            }
                        } else {
                            // A refused scan switches to mode 1 and the history schedule.
                            stopScanning();
                            WifiScanner.this.scanning.set(true);
                            WifiScanner.this.scanMode.set(1);
                            saveScanMode();
                            scheduleHistoryScan();
                        }
                    }

                    // During calibration the toast is shown on every tick, whether or not the scan
                    // was accepted.
                    boolean isInCalibration = Current.getInstance().getSdkMode()
                            == SdkMode.SDK_CALIBRATION;
                    if (isInCalibration) {
                        showThrottleToast();
                    }
                }
            }, initialDelayMs,
                    normalScanPeriodMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Scans every 5000 ms after a 500 ms delay and records each accepted start. Mode decisions
     * happen only when a scan is refused, and they use the time since the last accepted start.
     */
    private void scheduleFastScan() {
        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean scanSucceeded = intent.getBooleanExtra(
                        WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (scanSucceeded) {
                    WifiDataVector data = new WifiDataVector();
                    for (ScanResult result : wifiManager.getScanResults()) {
                        WifiData wifiData = new WifiData(
                                result.BSSID,
                                result.SSID,
                                result.level,
                                0,
                                result.centerFreq0,
                                result.centerFreq1,
                                result.frequency,
                                channelWidthMhz(result),
                                1
                        );

                        data.add(wifiData);
                    }

                    callback.addWifiData(data);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(scanReceiver, intentFilter, null, handler);
        if (scanning.get()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    if (scanning.get()) {
                        boolean scanning = wifiManager.startScan();
                        if (scanning) {
                            // just keep scanning till timeout
                            long currentTime = System.currentTimeMillis();
                            recordScanTime(currentTime);
                        } else {
                            if (!scanHistory.isEmpty()) {
                                long currentTime = System.currentTimeMillis();
                                long lastScanTime = scanHistory.get(scanHistory.size()-1);
                                // Example: the last accepted start was 12,000 ms ago, and 12,000 ≥
                                // 5,000 * 2. In mode 2 this moves to the history schedule. A gap
                                // under 10,000 ms in mode 2 matches neither branch, so fast
                                // scanning continues.
                                boolean shouldBeNormalMode = currentTime - lastScanTime
                                        >= fastScanPeriodMs*2;
                                if (scanMode.get() != 2 && !shouldBeNormalMode) {
                                    // go to fast scan mode
                                    stopScanning();
                                    WifiScanner.this.scanning.set(true);
                                    WifiScanner.this.scanMode.set(2);
                                    saveScanMode();
                                    scheduleFastScan();
                                } else if (scanMode.get() == 2 && shouldBeNormalMode) {
                                    // return to history
                                    stopScanning();
                                    WifiScanner.this.scanning.set(true);
                                    WifiScanner.this.scanMode.set(1);
                                    saveScanMode();
                                    scheduleHistoryScan();
                                }
                            }
                        }
                    }

                }
            }, initialDelayMs,
                    fastScanPeriodMs, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Both delays are computed once, from the history as it stands when scheduling. The first run
     * waits until the oldest recorded scan leaves the window. Later runs use the period from
     * computeScanDelay. A refused scan reschedules this method, which recomputes both delays.
     */
    private void scheduleHistoryScan() {

        int initialDelay = computeInitialDelay();
        int nextScanDelay = computeScanDelay(initialDelay);

        scanReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean scanSucceeded = intent.getBooleanExtra(
                        WifiManager.EXTRA_RESULTS_UPDATED, false);
                if (scanSucceeded) {
                    WifiDataVector data = new WifiDataVector();
                    for (ScanResult result : wifiManager.getScanResults()) {
                        WifiData wifiData = new WifiData(
                                result.BSSID,
                                result.SSID,
                                result.level,
                                0,
                                result.centerFreq0,
                                result.centerFreq1,
                                result.frequency,
                                channelWidthMhz(result),
                                1
                        );

                        data.add(wifiData);
                    }

                    callback.addWifiData(data);
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(scanReceiver, intentFilter, null, handler);
        // Each run scans. With a full history, it checks whether every gap between consecutive
        // recorded scans, and the gap from the newest to now, is at least throttledPeriodMs. If
        // so, it switches to periodic scanning with the mode still 1.
        if (scanning.get()) {
            scheduler.scheduleAtFixedRate(new Runnable() {
                public void run() {
                    if (scanning.get()) {
                        boolean scanning = wifiManager.startScan();
                        if (scanning) {
                            long currentTime = System.currentTimeMillis();
                            if (scanHistory.size() < minHistorySize) {
                                // only record
                                recordScanTime(currentTime);
                            } else {
                                boolean hasCollision = false;
                                // Example: history 0, 31,000, 62,000, 93,000 with now = 124,000.
                                // Every gap is 31,000 ≥ 30,100, so no collision is found and the
                                // scanner switches to periodic scanning. A gap of 10,000 anywhere
                                // counts as a collision.
                                for (int i=1; i < scanHistory.size(); i++) {
                                    long previous = scanHistory.get(i-1);
                                    long next = scanHistory.get(i);
                                    if (next - previous < throttledPeriodMs) {
                                        hasCollision = true;
                                        break;
                                    }
                                }

                                if (hasCollision == false) {
                                    long lastTime = scanHistory.get(scanHistory.size()-1);
                                    if (currentTime - lastTime < throttledPeriodMs) {
                                        hasCollision = true;
                                    }
                                }

                                // Recorded after the check, so the check covers the four earlier
                                // scans plus the gap to this one.
                                recordScanTime(currentTime);

                                if (!hasCollision) {
                                    // scans are already spaced by the throttled period, switch to periodic scanning
                                    stopScanning();
                                    WifiScanner.this.scanning.set(true);
                                    // false delays the first periodic run by a full throttled
                                    // period after this scan.
                                    schedulePeriodicScan(false);
                                }
                            }
                        } else {
                            // scan failed, restart history scanning
                            stopScanning();
                            WifiScanner.this.scanning.set(true);
                            WifiScanner.this.scanMode.set(1);
                            saveScanMode();
                            scheduleHistoryScan();
                        }
                    }

                    // Same per-tick handling as in the periodic schedule: reset on R+ when
                    // throttling is off, otherwise the calibration toast.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R &&
                            !wifiManager.isScanThrottleEnabled()) {
                        resetScanMode();
                    } else {
                        boolean isInCalibration = Current.getInstance().getSdkMode()
                                == SdkMode.SDK_CALIBRATION;
                        if (isInCalibration) {
                            showThrottleToast();
                        }
                    }
                }
            }, initialDelay,
                    nextScanDelay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Appends a scan time, evicting the oldest once four are held, and saves the whole history on
     * every call. It is synchronized because both the executor thread and the handler thread call
     * it. The copy into an ArrayList is written as a JSON array of numbers, the same shape
     * startScanning reads back.
     */
    private synchronized void recordScanTime(long time) {
        if (scanHistory.size() == minHistorySize) {
            scanHistory.remove(0);
        }
        scanHistory.add(time);
        ArrayList<Long> tempList = new ArrayList<>(scanHistory.subList(0, scanHistory.size()));
        String scanHistoryJson = gson.toJson(tempList);
        preferences.edit().putString("WIFI_SCAN_HISTORY", scanHistoryJson).apply();
    }

    /**
     * While fewer than four scans are recorded, it only records and returns false. Otherwise it
     * reads the oldest entry before recording, because recording evicts that entry. Example:
     * oldest 100,000 and now 230,000 gives 130,000 ≥ 120,000, so it returns true.
     */
    private boolean checkHistoryWindow(long currentTime) {
        if (scanHistory.size() < minHistorySize) {
            recordScanTime(currentTime);
            return false;
        } else {
            long windowStart = scanHistory.get(0);
            recordScanTime(currentTime);
            // check if this window was outside throttle limits
            return currentTime - windowStart >= historyWindowMs;
        }
    }

    /**
     * With fewer than four entries it returns 30100 ms. Otherwise it steps through entries 1 to 3,
     * starting from the time of the first run. When an entry would leave the window after the next
     * planned scan, the interval is stretched to reach that moment. The last interval plus 100 ms
     * is returned.
     */
    private int computeScanDelay(int initialDelay) {
        if (scanHistory.size() < minHistorySize) {
            return throttledPeriodMs;
        }

        // Example: history 0, 90,000, 100,000, 110,000 with now = 110,000 gives initialDelay
        // 10,100 and a start of 120,100. Entry 1 leaves the window at 210,000 > 150,200, so the
        // interval becomes 89,900 and the time moves to 210,000. Entries 2 and 3 (220,000 and
        // 230,000) fall before 299,900, so they change nothing. The result is 90,000.
        long currentTime = System.currentTimeMillis() + initialDelay;
        int scanInterval = throttledPeriodMs;
        for (int i=1; i < scanHistory.size(); i++) {
            long windowStart = scanHistory.get(i) + historyWindowMs;
            if (windowStart > currentTime + scanInterval) {
                long difference = windowStart - currentTime;
                scanInterval = (int)difference;
            }
            currentTime += scanInterval;
        }

        // add safety buffer
        scanInterval += 100;

        return scanInterval;
    }

    /**
     * With fewer than four entries the first run starts immediately and gets no buffer. Otherwise
     * it waits until the oldest entry is 120000 ms old, never less than zero, plus 100 ms.
     * Example: oldest 10,000 ms ago gives 110,000 + 100 = 110,100 ms.
     */
    private int computeInitialDelay() {
        // try scanning if available in history, delay till history window completes if necessary
        if(scanHistory.size() < minHistorySize) {
            return 0;
        }

        long currentTime = System.currentTimeMillis();
        long windowStart = scanHistory.get(0);
        long historyEnd = windowStart + historyWindowMs;
        long initialDelay = historyEnd - currentTime;
        if (initialDelay < 0) {
            initialDelay = 0;
        }

        // add safety buffer
        initialDelay += 100;

        return (int)initialDelay;
    }

    /** Channel width code w becomes 20·2^w MHz: 0→20, 1→40, 2→80, 3→160, and 4 (80+80) is 160 too. */
    private static int channelWidthMhz(ScanResult result) {
        return result.channelWidth == ScanResult.CHANNEL_WIDTH_80MHZ_PLUS_MHZ
                ? 160 : (int) (Math.pow(2, result.channelWidth) * 20);
    }

    /**
     * Posts to the main looper because the scheduled tasks run on an executor thread without a
     * Looper, which Toast requires.
     */
    private void showThrottleToast() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(WifiScanner.this.context,
                        "Please Disable Wi-Fi Scan Throttling in Developer Options",
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Stored as a Gson JSON number, the same form startScanning parses back with Integer.class.
     */
    private void saveScanMode() {
        String scanModeJson = gson.toJson(scanMode.get());
        preferences.edit().putString("WIFI_SCAN_MODE", scanModeJson).apply();
        notifyModeChanged(scanMode.get());
    }

    /**
     * Writes mode 0 to preferences only, leaving the in-memory mode alone. The restart then reads
     * 0 back on its first-start path. When scanning is off, the saved 0 simply waits for the next
     * startScanning.
     */
    public final void resetScanMode() {
        String scanModeJson = gson.toJson(0);
        preferences.edit().putString("WIFI_SCAN_MODE", scanModeJson).apply();
        if (scanning.get()) {
            stopScanning();
            startScanning();
        }
    }

    /**
     * Does nothing until a LiveData with an initial value exists. postValue allows calls from the
     * executor and handler threads.
     */
    private void notifyModeChanged(int mode) {
        if (modeLiveData == null) return;

        if (modeLiveData.getValue() == null) return;


        // The stored Integer is unboxed for the comparison, so an unchanged mode posts nothing.
        if (modeLiveData.getValue() != mode)
            modeLiveData.postValue(mode);
    }
}
