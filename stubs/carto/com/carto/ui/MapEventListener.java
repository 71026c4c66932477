// Stand-in for the CARTO Mobile SDK (not served by any registry): receives the map view's events.
package com.carto.ui;

public class MapEventListener {
    public void onMapMoved() {
    }

    public void onMapStable() {
    }

    public void onMapIdle() {
    }

    public void onMapClicked(MapClickInfo mapClickInfo) {
    }
}
