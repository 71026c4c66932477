// Stand-in for the CARTO Mobile SDK (not served by any registry): a click on a vector tile feature: its kind, map position and feature.
package com.carto.ui;

import com.carto.core.MapPos;
import com.carto.geometry.Feature;

public class VectorTileClickInfo {
    private final ClickType clickType;
    private final MapPos clickPos;
    private final Feature feature;

    public VectorTileClickInfo(ClickType clickType, MapPos clickPos, Feature feature) {
        this.clickType = clickType;
        this.clickPos = clickPos;
        this.feature = feature;
    }

    public ClickType getClickType() {
        return clickType;
    }

    public MapPos getClickPos() {
        return clickPos;
    }

    public Feature getFeature() {
        return feature;
    }
}
