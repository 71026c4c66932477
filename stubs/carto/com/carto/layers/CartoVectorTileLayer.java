// Stand-in for the CARTO Mobile SDK (not served by any registry): gives the tile decoder for a base map style.
package com.carto.layers;

import com.carto.vectortiles.VectorTileDecoder;

public class CartoVectorTileLayer {
    // No bundled base map styles here: the decoder draws nothing, whatever the style.
    public static VectorTileDecoder createTileDecoder(CartoBaseMapStyle style) {
        return new VectorTileDecoder();
    }
}
