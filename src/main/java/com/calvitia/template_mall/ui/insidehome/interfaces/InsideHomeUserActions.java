package com.calvitia.template_mall.ui.insidehome.interfaces;

import com.calvitia.template_mall.ui.global_search.interfaces.IOnCategoryClickListener;
import com.calvitia.ui.map.tags.interfaces.TagsUserActions;

/**
 * Combines category-click, search and tag callbacks with bottom-sheet and search clicks into one
 * user-action contract.
 */
public interface InsideHomeUserActions
        extends IOnCategoryClickListener, SearchEventHandler, TagsUserActions
{

    void bottomSheetClick();

    void onSearchClicked();

}
