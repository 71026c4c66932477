/*
 * Callbacks an itinerary view raises: adding a tag or setting it as the start, adding, swapping or
 * removing stops, and opening route options or directions.
 */
package com.calvitia.ui.map.interfaces;

import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.models.beans.map.NewPlanMyRoute;

public interface IItineraryUserActions {

    void addTagToItinerary(Tag tag);
    void setStartTagToItinerary(Tag tag);
    void onAddStopClicked();
    void onSwapItineraryItemsClicked();
    void onRouteOptionsButtonClicked();
    void onDirectionsClicked();
    void onStopRemoved(NewPlanMyRoute routeItem);
}
