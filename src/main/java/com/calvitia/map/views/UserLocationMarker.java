/*
 * Shows a location pin on a property's map layer. initialize must run before showMarker: it stores
 * the fragment and API and builds the marker style from the location icon. showMarker then uses
 * that style to create a Marker at the given position.
 */
package com.calvitia.map.views;

import android.content.Context;

import com.carto.core.MapPos;
import com.carto.styles.MarkerStyle;
import com.carto.vectorelements.Marker;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.R;
import com.calvitia.map.models.layers.PropertyLayers;
import com.calvitia.map.utils.MercatorConverter;

public class UserLocationMarker {
    private MainMapFragment mapFragment;
    private MarkerStyle markerStyle;
    private CalvitiaMapApi mapApi;

    public UserLocationMarker() {
    }

    public final void initialize(MainMapFragment fragment, Context context, CalvitiaMapApi api) {
        this.mapFragment = fragment;
        this.markerStyle = MercatorConverter.createMarkerStyle(context, R.mipmap.ic_location);
        this.mapApi = api;
    }

    public final void showMarker(MapPos mapPos, int propertyId) {
        Marker marker = new Marker(mapPos, markerStyle);
        PropertyLayers propertyLayer = mapApi.getPropertyLayer(propertyId);
        // If the property has no layer or its layer is empty, the marker is dropped without any
        // error.
        if (propertyLayer == null || propertyLayer.isEmpty())  return;

        propertyLayer.addToPinLayer(marker);
    }
}
