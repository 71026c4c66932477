/*
 * Two callbacks that receive a tapped search entity, with the same signatures as the explore
 * adapter's listener.
 */
package com.calvitia.template_mall.ui.explore.interfaces;

import com.calvitia.positioning.coreObjects.SearchEntity;

public interface ISearchEntityAction {
    void onSearchEntityViewClicked(SearchEntity searchEntity);

    void floorOptionClicked(SearchEntity searchEntity);

}
