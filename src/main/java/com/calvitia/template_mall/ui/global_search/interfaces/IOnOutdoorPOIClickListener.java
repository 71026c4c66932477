package com.calvitia.template_mall.ui.global_search.interfaces;

import com.calvitia.template_mall.data.models.global_search.POI;

/**
 * Callback for a tapped outdoor POI; the parameter is a POI despite its name.
 */
public interface IOnOutdoorPOIClickListener {
    void onOutdoorPOIClicked(POI searchResult);
}
