// Stand-in for the CARTO Mobile SDK (not served by any registry): base of the geometries; hits() is this stand-in's click test in map units.
package com.carto.geometry;

import com.carto.core.MapPos;

public abstract class Geometry {
    public abstract boolean hits(MapPos pos, double tolerance);
}
