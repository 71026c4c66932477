// Stand-in for the CARTO Mobile SDK (not served by any registry): the draw orders of a vector tile layer.
package com.carto.layers;

public enum VectorTileRenderOrder {
    VECTOR_TILE_RENDER_ORDER_LAYER,
    VECTOR_TILE_RENDER_ORDER_LAST
}
