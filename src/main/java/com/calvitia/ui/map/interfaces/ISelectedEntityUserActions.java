/*
 * Actions on a selected map entity: tag click, add to itinerary, and starting navigation with a
 * routing error callback.
 */
package com.calvitia.ui.map.interfaces;

import com.calvitia.positioning.cppObjects.modules.routing.CalvitiaRouting;

public interface ISelectedEntityUserActions {
    void onTagClicked();

    void onAddToItineraryClicked();

    void onGoNavigationClicked(CalvitiaRouting.RoutingErrorCallback callback);
}
