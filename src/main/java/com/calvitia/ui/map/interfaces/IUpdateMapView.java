package com.calvitia.ui.map.interfaces;

/**
 * Shows or hides the map view and the map UI overlay.
 */
public interface IUpdateMapView {

    void setMapViewVisibility(int visibility);

    void setMapUIViewVisibility(int visibility);
}
