// Stand-in for the CARTO Mobile SDK (not served by any registry): the projection modes of the renderer.
package com.carto.components;

public enum RenderProjectionMode {
    RENDER_PROJECTION_MODE_SPHERICAL
}
