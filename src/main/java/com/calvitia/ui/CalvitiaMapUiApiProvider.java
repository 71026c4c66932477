package com.calvitia.ui;

/**
 * Implemented by the host activity: supplies the MapUiApi that the map UI fragments use.
 */
public interface CalvitiaMapUiApiProvider {
    MapUiApi provideCalvitiaUiApi();
}
