/*
 * Sends and receives short BLE advertisements for the native core's ad hoc exchange. The core
 * calls the BleAdHocCallback methods to start or stop advertising a byte payload and to start or
 * stop scanning. Each of these calls first re-reads the adapter's advertiser or scanner, so
 * Bluetooth being switched on or off after construction is picked up. Scan results carrying 10- or
 * 20-byte service data under this module's service UUID become a BleAdHocProp plus bytes.
 * onBleAdHocDataReady hands these to CalvitiaCore on one background thread.
 */
package com.calvitia.positioning.cppObjects.modules.bleAdHoc;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.ParcelUuid;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BleAdHocCallback;
import com.calvitia.corepositioning.cppObjects.swig.BleAdHocProp;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.cppObjects.models.blescan.AdHocScanData;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CalvitiaBleAdHoc implements BleAdHocCallback {
    /**
     * These are static and public, so the settings apply to every instance and are read at each
     * startAdvertisingBleAdHoc. An unset txPowerLevel is 0, which is
     * AdvertiseSettings.ADVERTISE_TX_POWER_ULTRA_LOW.
     */
    public static int advertiseMode = AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY;
    public static int txPowerLevel;


    /**
     * Scans accept only payloads of exactly these two lengths; a 16-byte service data entry, for
     * example, is dropped.
     */
    private final int fullPayloadLength = 20;
    private final int shortPayloadLength = 10;
    private final String serviceUuidString = "CDB7950D-73F1-4D4D-8E47-C090502DBD63";
    private final String logPrefix = "CalvitiaBleAdHoc.j -> ";
    private final int locationRequestCode = 1365;
    private final int coarseLocationRequestCode = 1364;

    private Context context;
    private ParcelUuid serviceUuid;

    private BluetoothAdapter bluetoothAdapter;
    private BluetoothLeAdvertiser advertiser;
    private BluetoothLeScanner scanner;
    /**
     * Only the refresh methods set these flags. When a flag is false, the matching advertiser or
     * scanner field must not be used, even if it still holds an earlier object.
     */
    private boolean canAdvertise;
    private boolean canScan;
    private final CalvitiaCore core;

    public CalvitiaBleAdHoc(Context context, CalvitiaCore core) {
        this.context = context;
        this.core = core;

        this.serviceUuid = new ParcelUuid(UUID.fromString(serviceUuidString));
        // This is null on a device without Bluetooth. Both flags then stay false, and every start
        // and stop call does nothing.
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.refreshAdvertiser();
        this.refreshScanner();
    }

    @Override
    public void startAdvertisingBleAdHoc(byte[] bytes) {
        this.refreshAdvertiser();
        if (this.canAdvertise) {
            // Advertising is non-connectable and carries only the payload, without the device
            // name.
            AdvertiseSettings advertiseSettings = new AdvertiseSettings.Builder()
                    .setAdvertiseMode(CalvitiaBleAdHoc.advertiseMode)
                    .setTxPowerLevel(CalvitiaBleAdHoc.txPowerLevel)
                    .setConnectable(false)
                    .build();

            // Including the TX power level lets receivers read it from the scan record. This
            // class's own scan callback stores that value as txPower next to the measured RSSI.
            AdvertiseData advertiseData = new AdvertiseData.Builder()
                    .setIncludeDeviceName(false)
                    .setIncludeTxPowerLevel(true)
                    .addServiceData(this.serviceUuid, bytes)
                    .build();
            this.advertiser.startAdvertising(advertiseSettings, advertiseData, advertiseCallback);
        }
    }

    @Override
    public void stopAdvertisingBleAdHoc() {
        this.refreshAdvertiser();
        // Stopping passes the same advertiseCallback object given to startAdvertising, which is
        // how the advertiser identifies the advertisement to stop.
        if (this.canAdvertise) this.advertiser.stopAdvertising(advertiseCallback);
    }

    @Override
    public void startListeningBleAdHoc() {
        this.refreshScanner();
        if (this.canScan) {
            LocationManager lm =
                    (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
            lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Requesting a permission needs an Activity. When a permission is missing, the context
            // must be an Activity or the cast throws ClassCastException.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        locationRequestCode);
            }
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context,
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        coarseLocationRequestCode);
            }
            final android.bluetooth.le.ScanSettings settings = new  ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .build();
            // With no filter list, every nearby advertisement reaches scanCallback, which filters
            // by service UUID and payload length.
            this.scanner.startScan(null, settings, scanCallback);
        }
    }

    @Override
    public void stopListeningBleAdHoc() {
        this.refreshScanner();
        // As with advertising, the same scanCallback object identifies the scan to stop.
        if (this.canScan) this.scanner.stopScan(this.scanCallback);
    }


    @Override
    public void onBleAdHocDataReady(BleAdHocProp prop, byte[] bytes){
        // core.addBleAdHocData runs on the single-thread executor, so the Bluetooth callback
        // thread returns at once and items are added one at a time in submission order. An
        // exception is reported through ErrorHelper, and later items still run.
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    core.addBleAdHocData(prop, bytes);
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        });
    }

    // Callback when advertising is started or failed.
    private AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(final AdvertiseSettings settingsInEffect) {
        }

        @Override
        public void onStartFailure(final int errorCode) {
            ErrorHelper.getError(new Exception(logPrefix + "advertising failed with error code " + errorCode));
        }
    };

    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(final int callbackType, final ScanResult scanResult) {
            // Results without a device are skipped, because the device address becomes the bssid.
            if (scanResult == null || scanResult.getDevice() == null) return;
            AdHocScanData data = null;
            // The record must exist and hold at least one service data entry before this module's
            // UUID is looked up.
            if (scanResult.getScanRecord() != null &&
                    scanResult.getScanRecord().getServiceData() != null &&
                    scanResult.getScanRecord().getServiceData().size() != 0) {
                // Only the service data under this module's service UUID is checked.
                byte[] bytes = scanResult.getScanRecord().getServiceData(serviceUuid);
                if (bytes != null && (bytes.length == fullPayloadLength || bytes.length == shortPayloadLength)) {
                    BleAdHocProp prop = new BleAdHocProp();
                    prop.setBssid(scanResult.getDevice().getAddress());
                    prop.setTxPower(scanResult.getScanRecord().getTxPowerLevel());
                    prop.setRxPower(scanResult.getRssi());
                    data = new AdHocScanData(prop, bytes);
                }
            }
            // data stays null when any check fails, so only a payload that passed every check is
            // forwarded.
            if (data != null) onBleAdHocDataReady(data.getProp(), data.getBytes());
        }

        @Override
        public void onScanFailed(int errorCode)
        {
        }

        @Override
        public void onBatchScanResults(final List<ScanResult> results) {
            // Batch results go through the same checks as onScanResult, one by one. A null or
            // device-less entry skips only that entry, not the rest of the batch.
            if (results == null) return;
            for (int i = 0; i < results.size(); i++) {
                ScanResult scanResult = results.get(i);
                if (scanResult == null || scanResult.getDevice() == null) continue;
                AdHocScanData data = null;
                if (scanResult.getScanRecord() != null &&
                        scanResult.getScanRecord().getServiceData() != null &&
                        scanResult.getScanRecord().getServiceData().size() != 0) {
                    byte[] bytes = scanResult.getScanRecord().getServiceData(serviceUuid);
                    if (bytes != null && (bytes.length == fullPayloadLength || bytes.length == shortPayloadLength)) {
                        BleAdHocProp prop = new BleAdHocProp();
                        prop.setBssid(scanResult.getDevice().getAddress());
                        prop.setTxPower(scanResult.getScanRecord().getTxPowerLevel());
                        prop.setRxPower(scanResult.getRssi());
                        data = new AdHocScanData(prop, bytes);
                    }
                }
                if (data != null) onBleAdHocDataReady(data.getProp(), data.getBytes());
            }
        }
    };

    private void refreshAdvertiser() {
        // If the adapter is missing or switched off, canAdvertise becomes false and advertiser
        // keeps its previous value. getBluetoothLeAdvertiser can also return null, for example on
        // hardware without advertising support, which clears the flag too.
        if (this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled()) {
            this.advertiser = this.bluetoothAdapter.getBluetoothLeAdvertiser();
            this.canAdvertise =  (this.advertiser != null) ? true : false;
        }
        else
        {
            this.canAdvertise = false;
        }
    }

    private void refreshScanner() {
        // Same rule as refreshAdvertiser, applied to the scanner and canScan.
        if (this.bluetoothAdapter != null && this.bluetoothAdapter.isEnabled()) {
            this.scanner = this.bluetoothAdapter.getBluetoothLeScanner();
            this.canScan = (this.scanner != null) ? true : false;
        }
        else
        {
            this.canScan = false;
        }
    }

    /**
     * Field initializers run before the constructor body, so the executor exists before any
     * callback can submit work.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

}
