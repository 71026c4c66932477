// Stand-in for the CARTO Mobile SDK (not served by any registry): the base map styles.
package com.carto.layers;

public enum CartoBaseMapStyle {
    CARTO_BASEMAP_STYLE_VOYAGER,
    CARTO_BASEMAP_STYLE_POSITRON,
    CARTO_BASEMAP_STYLE_DARKMATTER
}
