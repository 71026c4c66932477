// Stand-in for the CARTO Mobile SDK (not served by any registry): a click on the map: its kind and map position.
package com.carto.ui;

import com.carto.core.MapPos;

public class MapClickInfo {
    private final ClickType clickType;
    private final MapPos clickPos;

    public MapClickInfo(ClickType clickType, MapPos clickPos) {
        this.clickType = clickType;
        this.clickPos = clickPos;
    }

    public ClickType getClickType() {
        return clickType;
    }

    public MapPos getClickPos() {
        return clickPos;
    }
}
