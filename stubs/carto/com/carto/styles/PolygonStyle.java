// Stand-in for the CARTO Mobile SDK (not served by any registry): a polygon style.
package com.carto.styles;

import com.carto.graphics.Color;

public class PolygonStyle {
    private final Color color;
    private final LineStyle lineStyle;

    PolygonStyle(Color color, LineStyle lineStyle) {
        this.color = color;
        this.lineStyle = lineStyle;
    }
}
