// Stand-in for the CARTO Mobile SDK (not served by any registry): a polyline with its style.
package com.carto.vectorelements;

import com.carto.core.MapPosVector;
import com.carto.geometry.LineGeometry;
import com.carto.styles.LineStyle;

public class Line extends VectorElement {
    private final LineGeometry geometry;
    private volatile LineStyle style;

    public Line(MapPosVector poses, LineStyle style) {
        this.geometry = new LineGeometry(poses);
        this.style = style;
    }

    @Override
    public LineGeometry getGeometry() {
        return geometry;
    }

    public void setStyle(LineStyle style) {
        this.style = style;
    }
}
