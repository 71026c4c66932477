// Stand-in for the CARTO Mobile SDK (not served by any registry): a marker style.
package com.carto.styles;

public class MarkerStyle {
    private BillboardOrientation orientationMode;

    public BillboardOrientation getOrientationMode() {
        return orientationMode;
    }
}
