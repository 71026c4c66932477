// Stand-in for the CARTO Mobile SDK (not served by any registry): a zipped asset package held in memory.
package com.carto.utils;

import com.carto.core.BinaryData;

public class ZippedAssetPackage {
    private final BinaryData data;

    public ZippedAssetPackage(BinaryData data) {
        this.data = data;
    }
}
