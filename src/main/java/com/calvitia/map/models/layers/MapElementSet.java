/*
 * Holds one element id, a visibility flag and up to one map element of each kind: point, polygon,
 * 3D polygon, line and text. Only the visibility flag can be changed through this class, and every
 * element getter may return null.
 */
package com.calvitia.map.models.layers;

import androidx.annotation.Nullable;

import com.carto.vectorelements.Line;
import com.carto.vectorelements.Point;
import com.carto.vectorelements.Polygon;
import com.carto.vectorelements.Polygon3D;
import com.carto.vectorelements.Text;

public final class MapElementSet {
    private boolean visible;
    private int elementId;

    private Point pointElement;
    private Polygon polygon;
    private Polygon3D polygon3D;
    private Line lineElement;
    private Text textElement;

    public final int getElementId() {
        return elementId;
    }

    @Nullable
    public final Polygon3D getPolygon3D() {
        return polygon3D;
    }

    @Nullable
    public final Polygon getPolygon() {
        return polygon;
    }

    @Nullable
    public final Line getLine() {
        return lineElement;
    }

    @Nullable
    public final Point getPoint() {
        return pointElement;
    }

    @Nullable
    public final Text getText() {
        return textElement;
    }

    public final boolean isVisible() {
        return visible;
    }

    /**
     * Stores the flag only; the map elements themselves are not touched.
     */
    public final void setVisible(boolean value) {
        visible = value;
    }
}
