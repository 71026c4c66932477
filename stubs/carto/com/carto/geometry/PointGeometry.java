// Stand-in for the CARTO Mobile SDK (not served by any registry): a point geometry.
package com.carto.geometry;

import com.carto.core.MapPos;

public class PointGeometry extends Geometry {
    private final MapPos pos;

    public PointGeometry(MapPos pos) {
        this.pos = pos;
    }

    public MapPos getCenterPos() {
        return pos;
    }

    @Override
    public boolean hits(MapPos p, double tolerance) {
        return Math.hypot(p.getX() - pos.getX(), p.getY() - pos.getY()) <= tolerance;
    }
}
