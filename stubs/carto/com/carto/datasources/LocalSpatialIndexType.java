// Stand-in for the CARTO Mobile SDK (not served by any registry): the spatial index kinds of a local vector source.
package com.carto.datasources;

public enum LocalSpatialIndexType {
    LOCAL_SPATIAL_INDEX_TYPE_KDTREE
}
