// Stand-in for the CARTO Mobile SDK (not served by any registry): a byte buffer value.
package com.carto.core;

public class BinaryData {
    private final byte[] data;

    public BinaryData(byte[] data) {
        this.data = data.clone();
    }
}
