// Stand-in for the CARTO Mobile SDK (not served by any registry): receives clicks on vector tile features.
package com.carto.layers;

import com.carto.ui.VectorTileClickInfo;

public class VectorTileEventListener {
    public boolean onVectorTileClicked(VectorTileClickInfo clickInfo) {
        return false;
    }
}
