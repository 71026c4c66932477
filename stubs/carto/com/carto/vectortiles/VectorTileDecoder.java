// Stand-in for the CARTO Mobile SDK (not served by any registry): base of the vector tile decoders.
package com.carto.vectortiles;

public class VectorTileDecoder {
}
