package com.calvitia.map.views;

import androidx.annotation.Nullable;

import com.carto.projections.Projection;

/**
 * Hands layers the map view they are added to and the projection their data is in.
 */
public interface MapViewAndBaseProjectionProvider {
    @Nullable
    CalvitiaMapView getMapView();

    Projection getBaseProjection();
}
