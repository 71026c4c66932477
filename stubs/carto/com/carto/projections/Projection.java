// Stand-in for the CARTO Mobile SDK (not served by any registry): a map projection between WGS84 and its own units.
package com.carto.projections;

import com.carto.core.MapPos;

public abstract class Projection {
    public abstract MapPos fromWgs84(MapPos wgs84);

    public abstract MapPos toWgs84(MapPos pos);
}
