/*
 * Radio and location sensing bridge: add methods push Wi-Fi scans, BLE readings and GPS or
 * cellular fixes with accuracy, while start/stop pairs control Wi-Fi, Wi-Fi connectivity, BLE and
 * GPS/cellular listening.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.BleDataVector;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.WifiConnectivityState;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;

public interface WirelessCallback {

    void addWifiData(WifiDataVector currentWifiDataVector);

    void addBleData(BleDataVector bleDataVectorMap);

    void addGpsCellularData(LatLng gpsLatLng, float accuracy);

    /**
     * Same as the two-argument form, but the fix also carries an integer positionSource.
     */
    void addGpsCellularData(LatLng gpsLatLng, float accuracy, int positionSource);

    void onWifiConnectivityUpdate(WifiConnectivityState wifiConnectivityState);

    void startListeningWifi();

    void stopListeningWifi();

    void startListeningWifiConnectivity();

    void stopListeningWifiConnectivity();

    /**
     * BLE is the only source with a status query; the others expose start and stop alone.
     */
    boolean isBleListening();

    void startListeningBle();

    void stopListeningBle();

    void startListeningGpsCellular();

    void stopListeningGpsCellular();

    LatLng getLatestGpsLocation();

    void resetWifiThrottleStatus();

}
