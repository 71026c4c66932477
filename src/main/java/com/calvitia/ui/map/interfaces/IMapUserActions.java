package com.calvitia.ui.map.interfaces;

/**
 * Click handler bound in map_fragment: a tap on the bottom sheet.
 */
public interface IMapUserActions {

    void bottomSheetClick();
}
