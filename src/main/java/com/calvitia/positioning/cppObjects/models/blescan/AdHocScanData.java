/*
 * Holds a scanned device's BLE properties together with its raw service-data bytes. Both are set
 * once in the constructor and returned as given.
 */
package com.calvitia.positioning.cppObjects.models.blescan;

import com.calvitia.corepositioning.cppObjects.swig.BleAdHocProp;

public final class AdHocScanData {

    private BleAdHocProp prop;
    private byte[] bytes;

    public AdHocScanData(BleAdHocProp prop, byte[] bytes) {
        this.prop = prop;
        this.bytes = bytes;
    }

    public final BleAdHocProp getProp() {
        return prop;
    }

    public final byte[] getBytes() {
        return bytes;
    }

}
