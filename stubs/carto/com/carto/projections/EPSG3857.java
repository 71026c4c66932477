// Stand-in for the CARTO Mobile SDK (not served by any registry): spherical web mercator, converting WGS84 degrees to and from metres.
package com.carto.projections;

import com.carto.core.MapPos;

public class EPSG3857 extends Projection {
    private static final double EARTH_RADIUS = 6378137.0;

    @Override
    public MapPos fromWgs84(MapPos wgs84) {
        double x = Math.toRadians(wgs84.getX()) * EARTH_RADIUS;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(wgs84.getY()) / 2)) * EARTH_RADIUS;
        return new MapPos(x, y, wgs84.getZ());
    }

    @Override
    public MapPos toWgs84(MapPos pos) {
        double lon = Math.toDegrees(pos.getX() / EARTH_RADIUS);
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(pos.getY() / EARTH_RADIUS)) - Math.PI / 2);
        return new MapPos(lon, lat, pos.getZ());
    }
}
