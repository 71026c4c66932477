/*
 * Contract for a source of property list items. It offers LiveData of all properties or of subsets
 * picked by property ids or radius, filtering by id, query or query plus radius, distance refresh,
 * radius change, and per-property map download start, stop and status lookup.
 */
package com.calvitia.template_mall.data.repositories;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.models.internal.OfflineBaseMapDownloadListener;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.template_mall.data.models.property.PropertyListItem;

import java.util.List;

public interface IPropertiesRepository {
    LiveData<List<PropertyListItem>> getAllPropertiesLiveData();

    LiveData<List<PropertyListItem>> getGSPropertiesLiveData();

    void updateDistance();

    void changeRadius(int radius);

    /**
     * Searches the list passed in as an argument rather than any state held by the repository.
     */
    PropertyListItem filterById(int id, List<PropertyListItem> propertyInfoList);

    void filterByQuery(String query);

    /**
     * Unlike filterByQuery, this returns the matching items directly.
     */
    List<PropertyListItem> filterPropertiesByQueryAndRadius(String query, int radius);

    LiveData<List<PropertyListItem>> getPropertyListFilteredByPropertyIds(List<Integer> propertyIdList);

    LiveData<List<PropertyListItem>> getPropertyListFilteredByRadius(int radius);

    /**
     * offlineBaseMapDownloadListener may be null; downloadListener carries no such annotation.
     */
    void startPropertyDownload(Context context, int propertyId, OnMapDataDownloadedListener downloadListener,@Nullable OfflineBaseMapDownloadListener offlineBaseMapDownloadListener);

    DownloadStatus getDownloadStatusByPropertyId(int propertyId);

    void stopPropertyDownload(int propertyId);
}
