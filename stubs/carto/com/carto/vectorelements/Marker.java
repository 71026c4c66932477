// Stand-in for the CARTO Mobile SDK (not served by any registry): a marker: a position, a style and a rotation in degrees.
package com.carto.vectorelements;

import com.carto.core.MapPos;
import com.carto.geometry.PointGeometry;
import com.carto.styles.MarkerStyle;

public class Marker extends VectorElement {
    private volatile PointGeometry geometry;
    private final MarkerStyle style;
    private volatile float rotation;

    public Marker(MapPos pos, MarkerStyle style) {
        this.geometry = new PointGeometry(pos);
        this.style = style;
    }

    @Override
    public PointGeometry getGeometry() {
        return geometry;
    }

    public void setPos(MapPos pos) {
        geometry = new PointGeometry(pos);
    }

    public MarkerStyle getStyle() {
        return style;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }
}
