// Stand-in for the CARTO Mobile SDK (not served by any registry): a map position value (x, y, z in projection units).
package com.carto.core;

public class MapPos {
    private final double x, y, z;

    public MapPos(double x, double y) {
        this(x, y, 0);
    }

    public MapPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
