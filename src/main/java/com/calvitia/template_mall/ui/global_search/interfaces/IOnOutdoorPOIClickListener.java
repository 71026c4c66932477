package com.calvitia.template_mall.ui.global_search.interfaces;

import com.calvitia.template_mall.data.models.global_search.POI;

/**
 * Callback for a tapped outdoor POI.
 */
public interface IOnOutdoorPOIClickListener {
    void onOutdoorPOIClicked(POI poi);
}
