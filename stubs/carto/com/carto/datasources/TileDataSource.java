// Stand-in for the CARTO Mobile SDK (not served by any registry): base of the tile data sources; featureAt() is this stand-in's click test.
package com.carto.datasources;

import com.carto.core.MapPos;
import com.carto.geometry.Feature;

public class TileDataSource {
    private final int minZoom, maxZoom;

    protected TileDataSource(int minZoom, int maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    public Feature featureAt(MapPos pos, double tolerance) {
        return null;
    }
}
