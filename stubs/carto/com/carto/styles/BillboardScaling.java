// Stand-in for the CARTO Mobile SDK (not served by any registry): how a billboard scales.
package com.carto.styles;

public enum BillboardScaling {
    BILLBOARD_SCALING_WORLD_SIZE,
    BILLBOARD_SCALING_SCREEN_SIZE
}
