package com.calvitia.map.views;

import androidx.annotation.NonNull;

import com.carto.core.ScreenPos;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.map.utils.MercatorConverter;

/**
 * This class is used to get status of a map. It is obtained
 * from {@link CalvitiaMapView#getStatus()}.
 */
public class CalvitiaMapViewStatus {

    @NonNull
    private CalvitiaMapView mMapView;


    /**
     * Constructor.
     *
     * @param mapView The map view.
     */
    CalvitiaMapViewStatus(@NonNull CalvitiaMapView mapView) {
        mMapView = mapView;
    }

    /**
     * Returns the zoom level of the map view.
     *
     * @return The zoom level of the map view.
     */
    public float getZoom() {
        return mMapView.getZoom();
    }

    /**
     * Returns the tilt of the map view.
     *
     * @return The tilt of the map view.
     */
    public float getTilt() {
        return mMapView.getTilt();
    }

    /**
     * Returns rotation of the map view in degrees.
     *
     * @return the rotation of the map view in degrees.
     */
    public float getMapRotation() {
        return mMapView.getMapRotation();
    }

    /**
     * Returns the focus position of the map view.
     * @return The focus position of the map view.
     */
    public Mercator getFocusPosition() {
        return new Mercator(mMapView.getFocusPos().getX(), mMapView.getFocusPos().getY());
    }

    /**
     * The rectangular area in mercator space that is currently visible within the map view
     */
    public CalvitiaMapBounds getMapBounds() {
        // The bottom-left screen corner gives min and the top-right gives max, because screen y
        // grows downward while map y grows upward. Only these two corners are sampled.
        Mercator min = MercatorConverter.toMercator(mMapView.screenToMap(new ScreenPos(0, mMapView.getHeight())));
        Mercator max = MercatorConverter.toMercator(mMapView.screenToMap(new ScreenPos(mMapView.getWidth(), 0)));

        return new CalvitiaMapBounds(min, max);
    }
}
