/*
 * Callbacks that hand one tag to navigation or to an itinerary.
 */
package com.calvitia.ui.map.tags.interfaces;

import com.calvitia.ui.data.local.db.entities.Tag;

public interface ITagNavigationActions {
    void onTagNavigateClicked(Tag tag);
    void onTagAddToItineraryClicked(Tag tag);
}
