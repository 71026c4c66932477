package com.calvitia.map.listeners;

/**
 * Callback interface class. An object will implement this interface
 * to respond to notifications when the user selects another floor.
 */
public interface OnMapFloorSelectorChangedListener {

    /**
     * Callback method. Called when the selected floor changes
     * @param selectedFloor Selected floor ID
     *
     */
    void onFloorChange(int selectedFloor);
}
