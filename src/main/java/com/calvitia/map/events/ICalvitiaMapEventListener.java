package com.calvitia.map.events;

import com.carto.ui.MapClickInfo;

/**
 * Receives the map view's own events, as {@link MapEventDispatcher} forwards them.
 */
public interface ICalvitiaMapEventListener {
    void onMapClicked(MapClickInfo mapClickInfo);

    void onMapIdle();

    void onMapMoved();

    void onMapStable();
}
