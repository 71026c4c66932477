/*
 * Starts and stops BLE ad hoc advertising of a byte payload and listening for it, and delivers
 * data together with its BleAdHocProp.
 */
package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.BleAdHocProp;

public interface BleAdHocCallback {

    void startAdvertisingBleAdHoc(byte[] data);

    void stopAdvertisingBleAdHoc();

    void startListeningBleAdHoc();

    void stopListeningBleAdHoc();

    void onBleAdHocDataReady(BleAdHocProp prop, byte[] data);

}
