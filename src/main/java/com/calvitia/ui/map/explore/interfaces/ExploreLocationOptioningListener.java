/*
 * Callbacks from the explore location dialog; each passes the dialog so the receiver can read its
 * entity or dismiss it.
 */
package com.calvitia.ui.map.explore.interfaces;

import com.calvitia.ui.map.explore.ExploreLocationOptionDialog;

public interface ExploreLocationOptioningListener {
    /**
     * Searched Location Clicked
     */
    void navigateSelectedLocationClicked(ExploreLocationOptionDialog dialog, int entityId, int mapDataType);
    /**
     * Search Closest Location
     */
    void navigateClosestLocationClicked(ExploreLocationOptionDialog dialog);
}
