// Stand-in for the CARTO Mobile SDK (not served by any registry): a polyline geometry.
package com.carto.geometry;

import com.carto.core.MapPos;
import com.carto.core.MapPosVector;

public class LineGeometry extends Geometry {
    private final MapPosVector poses;

    /**
     * Keeps the caller's vector, so later adds change this line; the SDK copies the positions.
     */
    public LineGeometry(MapPosVector poses) {
        this.poses = poses;
    }

    @Override
    public boolean hits(MapPos p, double tolerance) {
        for (int i = 0; i < poses.size(); i++) {
            MapPos a = poses.get(i), b = poses.get(Math.min(i + 1, poses.size() - 1));
            double dx = b.getX() - a.getX(), dy = b.getY() - a.getY();
            double len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((p.getX() - a.getX()) * dx + (p.getY() - a.getY()) * dy) / len2));
            if (Math.hypot(p.getX() - a.getX() - t * dx, p.getY() - a.getY() - t * dy) <= tolerance) {
                return true;
            }
        }
        return false;
    }
}
