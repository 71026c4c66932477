/*
 * Receives two int selections from a caller: a map type and a map perspective.
 */
package com.calvitia.ui.map;

interface MapThemesPopupListener {

    void onMapTypeSelected(int maptype);

    void onMapPerspectiveSelected(int perspective);

}
