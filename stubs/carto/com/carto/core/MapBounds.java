// Stand-in for the CARTO Mobile SDK (not served by any registry): a map bounds value (min and max position).
package com.carto.core;

public class MapBounds {
    private final MapPos min, max;

    public MapBounds(MapPos min, MapPos max) {
        this.min = min;
        this.max = max;
    }

    public MapPos getMin() {
        return min;
    }

    public MapPos getMax() {
        return max;
    }
}
