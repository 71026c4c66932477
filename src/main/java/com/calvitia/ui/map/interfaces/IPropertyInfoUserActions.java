/*
 * Single callback fired when a property info view's itinerary button is pressed.
 */
package com.calvitia.ui.map.interfaces;

public interface IPropertyInfoUserActions {

    void onItineraryButtonClicked();
}
