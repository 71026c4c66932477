/*
 * Callback invoked with the POI the user tapped in a category screen.
 */
package com.calvitia.template_mall.ui.category.interfaces;

import com.calvitia.template_mall.data.models.global_search.POI;

public interface ICategoryPOIClickListener {
    void onPOIClicked(POI poi);
}
