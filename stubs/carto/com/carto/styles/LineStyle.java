// Stand-in for the CARTO Mobile SDK (not served by any registry): a line style.
package com.carto.styles;

import com.carto.graphics.Color;

public class LineStyle {
    private final Color color;
    private final float width, stretchFactor;
    private final LineJoinType lineJoinType;

    LineStyle(Color color, float width, float stretchFactor, LineJoinType lineJoinType) {
        this.color = color;
        this.width = width;
        this.stretchFactor = stretchFactor;
        this.lineJoinType = lineJoinType;
    }
}
