// Stand-in for the CARTO Mobile SDK (not served by any registry): builds marker styles.
package com.carto.styles;

import com.carto.graphics.Bitmap;

/**
 * Each setter only stores its value, and buildStyle copies the current values into a new style.
 */
public class MarkerStyleBuilder {
    private Bitmap bitmap;
    private float size = 20;
    private BillboardScaling scalingMode = BillboardScaling.BILLBOARD_SCALING_SCREEN_SIZE;
    private BillboardOrientation orientationMode = BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSize(float size) {
        this.size = size;
    }

    public void setScalingMode(BillboardScaling scalingMode) {
        this.scalingMode = scalingMode;
    }

    public void setOrientationMode(BillboardOrientation orientationMode) {
        this.orientationMode = orientationMode;
    }

    public MarkerStyle buildStyle() {
        return new MarkerStyle(bitmap, size, scalingMode, orientationMode);
    }
}
