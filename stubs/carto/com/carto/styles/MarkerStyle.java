// Stand-in for the CARTO Mobile SDK (not served by any registry): a marker style.
package com.carto.styles;

import com.carto.graphics.Bitmap;

public class MarkerStyle {
    private final Bitmap bitmap;
    private final float size;
    private final BillboardScaling scalingMode;
    private final BillboardOrientation orientationMode;

    MarkerStyle(Bitmap bitmap, float size, BillboardScaling scalingMode, BillboardOrientation orientationMode) {
        this.bitmap = bitmap;
        this.size = size;
        this.scalingMode = scalingMode;
        this.orientationMode = orientationMode;
    }

    public BillboardOrientation getOrientationMode() {
        return orientationMode;
    }
}
