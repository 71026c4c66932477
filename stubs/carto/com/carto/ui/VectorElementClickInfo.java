// Stand-in for the CARTO Mobile SDK (not served by any registry): a click on a vector element: its kind, map position and element.
package com.carto.ui;

import com.carto.core.MapPos;
import com.carto.vectorelements.VectorElement;

public class VectorElementClickInfo {
    private final ClickType clickType;
    private final MapPos clickPos;
    private final VectorElement vectorElement;

    public VectorElementClickInfo(ClickType clickType, MapPos clickPos, VectorElement vectorElement) {
        this.clickType = clickType;
        this.clickPos = clickPos;
        this.vectorElement = vectorElement;
    }

    public ClickType getClickType() {
        return clickType;
    }

    public MapPos getClickPos() {
        return clickPos;
    }

    public VectorElement getVectorElement() {
        return vectorElement;
    }
}
