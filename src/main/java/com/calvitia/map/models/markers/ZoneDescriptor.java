package com.calvitia.map.models.markers;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;

public final class ZoneDescriptor {
    private MercatorZone zone;
    private float        scale;
    private Float        threshold = null;

    public ZoneDescriptor(Common.MapDataType mapDataType, MercatorZone zone, float scale, Float threshold) {

        this.dataType = mapDataType;
        this.zone = zone;
        this.scale = scale;
        this.threshold = threshold;
    }

    public final MercatorZone getZone() {
        return zone;
    }

    public final float getScale() {
        return scale;
    }

    public final Float getThreshold() {
        return threshold;
    }


    /**
     * Scales at or below 5 give 70 and at or above 50 give 300. In between, the weight is the
     * fraction of the 5..50 span. For example, scale 27.5 gives w = 0.5 and
     * round(150 + 35) = 185.
     */
    public final int computeTileSize() {
        final int   minTile = 70, maxTile = 300;
        final float minScale = 5f, maxScale = 50f;
        float       u        = scale;

        if (u <= minScale) {
            return minTile;
        } else if (u >= maxScale) {
            return maxTile;
        } else {
            float w = (u - minScale) / (maxScale - minScale);
            return Math.round(maxTile * w + minTile * (1f - w));
        }
    }

    private Common.MapDataType dataType;

}
