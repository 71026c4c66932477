// Stand-in for the CARTO Mobile SDK (not served by any registry): the map view's options, kept as set; nothing is drawn, so none changes a picture.
package com.carto.components;

import android.graphics.Bitmap;

import com.carto.core.MapBounds;
import com.carto.core.MapRange;
import com.carto.projections.Projection;

/**
 * Each setter only stores its value in a field that nothing here reads back, unlike CARTO's
 * Options, which has getters for these settings.
 */
public class Options {
    private Bitmap watermarkBitmap;
    private float watermarkScale;
    private Projection baseProjection;
    private RenderProjectionMode renderProjectionMode;
    private int tileDrawSize, tileThreadPoolSize;
    private boolean rotatable, kineticPan, kineticZoom, kineticRotation;
    private boolean seamlessPanning, restrictedPanning;
    private MapRange zoomRange;
    private MapBounds panBounds;

    public void setWatermarkBitmap(Bitmap bitmap) {
        watermarkBitmap = bitmap;
    }

    public void setWatermarkScale(float scale) {
        watermarkScale = scale;
    }

    public void setBaseProjection(Projection projection) {
        baseProjection = projection;
    }

    public void setRenderProjectionMode(RenderProjectionMode mode) {
        renderProjectionMode = mode;
    }

    public void setTileDrawSize(int size) {
        tileDrawSize = size;
    }

    public void setTileThreadPoolSize(int size) {
        tileThreadPoolSize = size;
    }

    public void setRotatable(boolean rotatable) {
        this.rotatable = rotatable;
    }

    public void setZoomRange(MapRange range) {
        zoomRange = range;
    }

    public void setKineticPan(boolean kinetic) {
        kineticPan = kinetic;
    }

    public void setKineticZoom(boolean kinetic) {
        kineticZoom = kinetic;
    }

    public void setKineticRotation(boolean kinetic) {
        kineticRotation = kinetic;
    }

    public void setSeamlessPanning(boolean seamless) {
        seamlessPanning = seamless;
    }

    public void setRestrictedPanning(boolean restricted) {
        restrictedPanning = restricted;
    }

    public void setPanBounds(MapBounds bounds) {
        panBounds = bounds;
    }
}
