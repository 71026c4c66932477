/*
 * Runs Bluetooth LE scans and turns each scan result into a BleData record. A record holds the
 * lowercased address, the name or "", the RSSI, and the iBeacon UUID, major and minor (a
 * placeholder and -1 when there is no iBeacon). Records for a scan report are gathered in a
 * BleDataVector and handed to the WirelessCallback. Results arrive on the scan callback and are
 * posted to a private "BleListener" HandlerThread, so parsing and delivery run there. startScan
 * rebuilds that thread if stopScan has quit it, so start, stop and start again is a valid
 * sequence.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.WirelessCallback;
import com.calvitia.corepositioning.cppObjects.swig.BleData;
import com.calvitia.corepositioning.cppObjects.swig.BleDataVector;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser;
import com.neovisionaries.bluetooth.ble.advertising.ADStructure;
import com.neovisionaries.bluetooth.ble.advertising.IBeacon;

import java.util.List;
import java.util.UUID;

/**
 * startScan and stopScan are synchronized on the instance, so one call's thread handling and
 * scanner calls cannot interleave with the other's.
 */
public final class BleScanner {
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeScanner leScanner;

    /**
     * Set to null by stopScan; startScan checks for null to rebuild the thread, looper and handler
     * together.
     */
    private HandlerThread handlerThread;
    private Looper looper;
    private Handler handler;

    /**
     * Receives every non-empty BleDataVector; CalvitiaWireless passes itself here and forwards the
     * data to its engine.
     */
    private WirelessCallback callback;
    /**
     * Wall-clock milliseconds of the latest non-empty batch, set in onBatchScanResults before
     * posting.
     */
    private long lastScanTime = 0;

    // Device scan callback
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, final ScanResult result) {
            // Posting moves advertisement parsing and the callback call off the thread that
            // delivers scan callbacks.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    BluetoothDevice device = result.getDevice();
                    // Only LE or dual-mode devices are reported; classic and unknown device types
                    // are dropped without a callback.
                    if (device.getType() == BluetoothDevice.DEVICE_TYPE_DUAL || device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
                        // encapsulate the data in a vector
                        BleDataVector data = new BleDataVector();
                        int majorValue = -1;
                        int minorValue = -1;
                        BluetoothDevice scanDevice = result.getDevice();
                        ScanRecord scanRecord = result.getScanRecord();
                        // Stays as this placeholder, with major and minor at -1, when no AD
                        // structure in the record is an iBeacon.
                        String proximityUUID = "ProximityUUIDNotFound";

                        // The parser splits the raw advertisement bytes into AD structures; if
                        // more than one is an iBeacon, the last one overwrites the earlier values.
                        List<ADStructure> structures = ADPayloadParser.getInstance().parse(scanRecord.getBytes());
                        for (ADStructure structure : structures) {
                            if (structure instanceof IBeacon) {
                                // iBeacon format.
                                IBeacon iBeacon = (IBeacon) structure;
                                UUID uuid = iBeacon.getUUID();
                                proximityUUID = uuid.toString();
                                majorValue = iBeacon.getMajor();
                                minorValue = iBeacon.getMinor();
                            }
                        }

                        // A null address becomes "" and a null name becomes ""; an address such as
                        // "AA:BB:CC:DD:EE:FF" is stored as "aa:bb:cc:dd:ee:ff".
                        BleData bleData = new BleData(scanDevice.getAddress() != null ? scanDevice.getAddress().toLowerCase() : "",
                                scanDevice.getName() != null ? scanDevice.getName() : "",
                                result.getRssi(),
                                proximityUUID,
                                majorValue, // May be -1.
                                minorValue); // May be -1.

                        data.add(bleData);
                        // A single result is delivered as a one-element vector.
                        callback.addBleData(data);
                    }
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onBatchScanResults(final List<ScanResult> results) {
            // Timestamp taken on the scan callback thread, before the work is posted.
            long scanTime = System.currentTimeMillis();
            // An empty batch returns before posting, so lastScanTime keeps its old value and the
            // callback never sees an empty batch here.
            if (results.size() == 0) {
                return;
            } else {
                lastScanTime = scanTime;
            }

            handler.post(new Runnable() {
                @Override
                public void run() {
                    // check if we actually found devices
                    int size = results.size();
                    if (size > 0) {
                        // encapsulate the data in a vector
                        BleDataVector data = new BleDataVector();

                        // Loop over the received ScanResults.
                        for (ScanResult result : results) {
                            // Reset for each result so one beacon's UUID, major and minor cannot
                            // carry over to a later non-iBeacon device in the same batch.
                            int majorValue = -1;
                            int minorValue = -1;
                            BluetoothDevice scanDevice = result.getDevice();
                            ScanRecord scanRecord = result.getScanRecord();
                            String proximityUUID = "ProximityUUIDNotFound";

                            List<ADStructure> structures = ADPayloadParser.getInstance().parse(scanRecord.getBytes());
                            for (ADStructure structure : structures) {
                                if (structure instanceof IBeacon) {
                                    // iBeacon format.
                                    IBeacon iBeacon = (IBeacon) structure;
                                    UUID uuid = iBeacon.getUUID();
                                    proximityUUID = uuid.toString();
                                    majorValue = iBeacon.getMajor();
                                    minorValue = iBeacon.getMinor();
                                }
                            }

                            BleData bleData = new BleData(scanDevice.getAddress() != null ? scanDevice.getAddress().toLowerCase() : "",
                                    scanDevice.getName() != null ? scanDevice.getName() : "",
                                    result.getRssi(),
                                    proximityUUID,
                                    majorValue, // May be -1.
                                    minorValue); // May be -1.

                            // Unlike onScanResult, batches are not filtered by device type, so
                            // every result in the batch is added.
                            data.add(bleData);
                        }

                        // sending the ble scan data to the callback for processing
                        if(data.size()>0) callback.addBleData(data);
                    }
                }
            });
        }
    };

    /**
     * Init the device scanner on its own handler thread and look up the bluetooth LE scanner
     */
    public BleScanner(Context context, WirelessCallback callback) {
        // The thread is started before any scan, so the handler exists when the first callback
        // posts to it.
        handlerThread = new HandlerThread("BleListener");
        handlerThread.start();
        looper = handlerThread.getLooper();
        handler = new Handler(looper);

        // receiving the bluetooth manager instance
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

        // receiving the device current bluetooth adapter
        bluetoothAdapter = bluetoothManager.getAdapter();

        // receiving the scanner of the current bluetooth adapter to scan for ble devices
        leScanner = bluetoothAdapter.getBluetoothLeScanner();
        this.callback = callback;
    }

    /**
     * Start scanning for bluetooth low energy devices
     */
    public synchronized void startScan(boolean highDutyCycle) {
        // stopScan quits the thread and nulls this field; rebuilding here keeps the handler live
        // for the callbacks of the new scan.
        if (handlerThread == null) {
            handlerThread = new HandlerThread("BleListener");
            handlerThread.start();
            looper = handlerThread.getLooper();
            handler = new Handler(looper);
        }
        // Both modes ask for batched reports about every 1000 ms; only the scan mode differs (low
        // latency when true, low power when false).
        ScanSettings settings = highDutyCycle
                ? new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).setReportDelay(1000).build() // high duty cycle
                : new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).setReportDelay(1000).build(); // low duty cycle

        try {
            // A null filter list applies no filtering, so every advertisement is reported; with no
            // LE scanner (for example with Bluetooth off at construction), start does nothing.
            if(leScanner != null) leScanner.startScan(null, settings, scanCallback);
        } catch (Exception e) {
            // Failures such as a SecurityException go to ErrorHelper and are not rethrown, so
            // callers cannot tell a failed start from a started one.
            ErrorHelper.getError(e);
        }
    }

    /**
     * Stop scanning for bluetooth low energy devices
     */
    public synchronized void stopScan() {
        try {
            // stopScan needs the same callback instance that startScan registered, which is why
            // scanCallback is a single field.
            if(leScanner != null) leScanner.stopScan(scanCallback);
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
        if (handlerThread != null) {
            // quitSafely lets already-posted conversion runnables finish before the looper stops.
            handlerThread.quitSafely();
            handlerThread = null;
        }
    }
}
