// Stand-in for the CARTO Mobile SDK (not served by any registry): a zoom range value.
package com.carto.core;

public class MapRange {
    private final float min, max;

    public MapRange(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public float getMin() {
        return min;
    }

    public float getMax() {
        return max;
    }
}
