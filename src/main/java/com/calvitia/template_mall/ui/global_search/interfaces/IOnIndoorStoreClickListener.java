/*
 * Callback invoked with the search result of a tapped indoor store.
 */
package com.calvitia.template_mall.ui.global_search.interfaces;

import com.calvitia.ui.models.beans.map.SearchResult;

public interface IOnIndoorStoreClickListener {
    void onIndoorStoreClicked(SearchResult searchResult);
}
