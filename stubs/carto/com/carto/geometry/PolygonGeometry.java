// Stand-in for the CARTO Mobile SDK (not served by any registry): a polygon geometry with optional holes.
package com.carto.geometry;

import com.carto.core.MapPos;
import com.carto.core.MapPosVector;
import com.carto.core.MapPosVectorVector;

public class PolygonGeometry extends Geometry {
    private final MapPosVector poses;
    private final MapPosVectorVector holes;

    public PolygonGeometry(MapPosVector poses) {
        this(poses, new MapPosVectorVector());
    }

    /**
     * Keeps the caller's ring and hole vectors, so later adds change this polygon; the SDK copies
     * them.
     */
    public PolygonGeometry(MapPosVector poses, MapPosVectorVector holes) {
        this.poses = poses;
        this.holes = holes;
    }

    @Override
    public boolean hits(MapPos p, double tolerance) {
        if (!inside(poses, p)) {
            return false;
        }
        for (int i = 0; i < holes.size(); i++) {
            if (inside(holes.get(i), p)) {
                return false;
            }
        }
        return true;
    }

    private static boolean inside(MapPosVector ring, MapPos p) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            MapPos a = ring.get(i), b = ring.get(j);
            if ((a.getY() > p.getY()) != (b.getY() > p.getY())
                    && p.getX() < (b.getX() - a.getX()) * (p.getY() - a.getY()) / (b.getY() - a.getY()) + a.getX()) {
                in = !in;
            }
        }
        return in;
    }
}
