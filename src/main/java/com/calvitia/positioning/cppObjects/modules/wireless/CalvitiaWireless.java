/*
 * Connects the device scanners and the positioning engine: it builds a FusedGpsLocationManager, a
 * WifiScanner and a BleScanner, and passes itself to the scanners as their WirelessCallback. Data
 * the scanners report comes back through addWifiData and addBleData, and fixes from
 * startListeningGpsCellular come back through addGpsCellularData; all of these are forwarded to
 * the CalvitiaCore engine. WiFi and BLE start/stop calls, and all data forwarding, are queued on
 * one single-thread executor, so they run one at a time in submission order. GPS start/stop,
 * resetWifiThrottleStatus and unRegisterListeners run on the caller's thread. Exceptions are
 * caught and passed to ErrorHelper instead of being thrown.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.swig.BleDataVector;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.corepositioning.cppObjects.swig.WifiConnectivityState;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.CalvitiaCore;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CalvitiaWireless implements WirelessCallback {
    private Context context;

    // Executor to run on a secondary thread.
    private ExecutorService executor;

    // HandlerThread to run on a separate thread.
    private HandlerThread handlerThread;
    private Looper looper;
    private Handler handler;

    private CalvitiaCore engine;

    private long scanIntervalMs = 10 * 60 * 1000; // 10 minutes
    private float defaultAccuracy = 60.0f;
    /**
     * Written on the executor thread after the queued BLE start or stop runs, so isBleListening
     * reports the old value until that task has executed.
     */
    private boolean bleListening;

    // Wireless scanners.
    private WifiScanner wifiScanner;
    private BleScanner bleScanner;
    private final FusedGpsLocationManager gpsManager;
    /**
     * Guards startListeningGpsCellular against registering a second location listener; it is
     * cleared only by stopListeningGpsCellular.
     */
    boolean gpsListening = false;

    public CalvitiaWireless(Context c, CalvitiaCore calvitiaCore) {
        context = c;
        // One worker thread orders the work: a BLE batch queued before stopListeningBle reaches
        // the engine before the stop runs.
        executor = Executors.newSingleThreadExecutor();

        // This thread is used only by getLatestGpsLocation, so the engine's location request
        // starts off the blocked caller's thread.
        handlerThread = new HandlerThread("CalvitiaWireless");
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);
        bleListening = false;

        // setting the engine of calvitia wireless
        engine = calvitiaCore;

        gpsManager = new FusedGpsLocationManager(context);
        wifiScanner = new WifiScanner(context, this);
        // The scanners get this instance as their callback, so their data flows back through the
        // add* methods below.
        bleScanner = new BleScanner(context, this);
    }

    // Publicly expose the WiFi scan "speed" LiveData.
    public void setWifiThrottleModeLiveData(MutableLiveData<Integer> mutableLiveData) {
        wifiScanner.setModeLiveData(mutableLiveData);
    }

    /**
     * Starts to listen for GPS/FLP signals.
     */
    @Override
    public void startListeningGpsCellular() {
        // A repeated call while already listening returns at once, without adding a second
        // listener.
        if (gpsListening == true) return;
        try {
            // A missing permission throws here and is caught below, so gpsListening stays false
            // and a later call can try again.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                throw new SecurityException("ACCESS_FINE_LOCATION Permission not granted.");
            }
            // Each fix becomes a LatLng plus accuracy and goes through addGpsCellularData, which
            // queues it on the executor.
            gpsManager.requestUpdates(new FusedGpsLocationManager.Listener() {
                @Override
                public void onNewLocation(Location location) {
                    addGpsCellularData(new LatLng(location.getLatitude(), location.getLongitude()), location.getAccuracy());
                }
            });
            // Reached only if the permission check and the request did not throw.
            gpsListening = true;
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Start listening for WiFi signals.
     */
    @Override
    public void startListeningWifi() {
        // Queued so the scanner start runs off the caller's thread and in order with other queued
        // start, stop and data calls.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    wifiScanner.startScanning();
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void startListeningWifiConnectivity() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    wifiScanner.startConnectivityTimer();
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void startListeningBle() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // calibration mode scans with a high duty cycle, other modes with a low one.
                    if (engine.getSdkMode() == SdkMode.SDK_CALIBRATION) {
                        bleScanner.startScan(true);
                    } else {
                        bleScanner.startScan(false);
                    }
                    // BleScanner.startScan logs its own failures, so this flag is set even when
                    // the scan did not actually start.
                    bleListening = true;
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void stopListeningWifi() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    wifiScanner.stopScanning();
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void stopListeningWifiConnectivity() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    wifiScanner.stopConnectivityTimer();
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void stopListeningGpsCellular() {
        // Runs synchronously, unlike the WiFi and BLE stops, so gpsListening is false as soon as
        // this returns.
        try {
            gpsManager.removeAllUpdates();
            gpsListening = false;
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    @Override
    public void stopListeningBle() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    bleScanner.stopScan();
                    bleListening = false;
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }


    @Override
    public void addGpsCellularData(final LatLng lastLocation, final float accuracy) {
        // Returns before the engine sees the fix; the parameters are final so the queued runnable
        // can capture them.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    engine.addGpsCellularData(lastLocation, accuracy);
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void addGpsCellularData(final LatLng latLng, final float accuracy, final int status) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Same as the two-argument form, but also passes the status through to the
                    // engine.
                    engine.addGpsCellularData(latLng, accuracy, status);
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void addWifiData(final WifiDataVector wifiData) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    engine.addWifiData(wifiData);
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void addBleData(final BleDataVector bleData) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    engine.addBleData(bleData);
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public void onWifiConnectivityUpdate(final WifiConnectivityState wifiConnStatus) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    engine.onWifiConnectivityChanged(wifiConnStatus);
                } catch (Exception e) {
                    // On an engine failure, the connectivity timer is also stopped before the
                    // error is logged.
                    wifiScanner.stopConnectivityTimer();
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    @Override
    public LatLng getLatestGpsLocation() {
        // Serves as a mutable holder that the location callback fills in; getAccuracy returns 0
        // until a value is set.
        final Location latestLocation = new Location(LocationManager.GPS_PROVIDER);
        // The latch is released by the location callback or by the failure path; extra countDown
        // calls on a latch already at zero have no effect.
        final CountDownLatch latch = new CountDownLatch(1);
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    engine.startGpsLocation(context, new FusedGpsLocationManager.Listener() {
                        @Override
                        public void onNewLocation(Location location) {
                            // A null location is stored as accuracy 0 at (0.0, 0.0), the marker
                            // checked after the wait.
                            if (location == null) {
                                latestLocation.setAccuracy(0f);
                                latestLocation.setLatitude(0.0);
                                latestLocation.setLongitude(0.0);
                            } else {
                                latestLocation.setAccuracy(location.getAccuracy());
                                latestLocation.setLatitude(location.getLatitude());
                                latestLocation.setLongitude(location.getLongitude());
                            }
                            latch.countDown();
                        }
                    });
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                    // Releases the caller when the engine request itself throws, so this path does
                    // not leave it waiting.
                    latch.countDown();
                }
            }
        });

        // Blocks the calling thread with no timeout until the latch opens; an interrupt is logged
        // and the holder is read as it stands.
        try {
            // Waits for the location callback to have completed.
            latch.await();
        } catch (InterruptedException ie) {
            ErrorHelper.getError(ie);
        }
        // A null fix, or a holder left untouched after an interrupt, ends here as (0.0, 0.0); any
        // other fix returns its own coordinates.
        if (latestLocation.getAccuracy() == 0 && latestLocation.getLatitude() == 0.0 && latestLocation.getLongitude() == 0.0) {
            return new LatLng(0.0, 0.0);
        }
        return new LatLng(latestLocation.getLatitude(), latestLocation.getLongitude());
    }

    @Override
    public boolean isBleListening() {
        return bleListening;
    }

    @Override
    public void resetWifiThrottleStatus() {
        // Runs on the caller's thread, not the executor.
        wifiScanner.resetScanMode();
    }

    /**
     * Synchronous teardown on the caller's thread, unlike the queued stop methods, so scanners are
     * stopped before this returns.
     */
    public void unRegisterListeners() {
        // Stop the WiFi scans and the connectivity timer.
        wifiScanner.stopScanning();
        wifiScanner.stopConnectivityTimer();
        // BleScanner.stopScan also quits its BleListener thread; a later startScan rebuilds it.
        bleScanner.stopScan();
        bleListening = false;

        // Remove any pending GPS location updates from fused provider.
        gpsManager.removeAllUpdates();
    }
}
