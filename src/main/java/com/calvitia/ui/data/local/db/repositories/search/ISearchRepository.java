package com.calvitia.ui.data.local.db.repositories.search;

import androidx.lifecycle.LiveData;

import com.calvitia.ui.models.beans.map.SearchResult;

import java.util.List;

/**
 * In-map search API: all results of the selected property, and a LiveData of the current
 * (filtered) list.
 */
public interface ISearchRepository
{
    LiveData<List<SearchResult>> getUpdatedSearchResults();

    List<SearchResult> getAllSearchResults();

    void filterSearchResults(String filterQuery);

    void clearSearchResults();
}
