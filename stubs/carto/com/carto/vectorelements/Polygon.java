// Stand-in for the CARTO Mobile SDK (not served by any registry): a polygon element with its style.
package com.carto.vectorelements;

import com.carto.styles.PolygonStyle;

public class Polygon extends VectorElement {
    private volatile PolygonStyle style;

    public void setStyle(PolygonStyle style) {
        this.style = style;
    }
}
