/*
 * Keeps an in-memory list of property items with distances from the user, loads it once in the
 * background, and then filters and sorts it on demand. Loading and distance refreshes run as tasks
 * on one single-thread executor, so they run one at a time in the order they were submitted. The
 * finished list is swapped into the volatile field and posted to two LiveData streams, one for
 * radius views and one for search. The filter methods read that shared list, build new sorted
 * lists and post them; several of them first replace the radius stream with a fresh LiveData.
 * Download status, start and stop calls go straight to the core and map APIs.
 */
package com.calvitia.template_mall.data.repositories;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.map.MapApi;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.models.internal.OfflineBaseMapDownloadListener;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PropertiesRepository implements IPropertiesRepository {

    /**
     * Starts empty and is replaced as a whole by the load task; volatile so the reference written
     * on the executor thread is seen by callers on other threads.
     */
    private volatile List<PropertyListItem> mPropertyList;
    private MutableLiveData<List<PropertyListItem>> mPropertiesLiveData;
    private MutableLiveData<List<PropertyListItem>> mGSPropertiesLiveData;

    private final String userLocationCountryCode;
    /**
     * Distance limit, in the same units as item distances, for keeping a property from another
     * country in the filtered list.
     */
    private final int MAX_PROPERTY_DISTANCE = 1000;
    private MapApi mapApi;
    private CoreApi coreApi;
    /**
     * Set by each list load from the distances seen, and shared by all instances because it is
     * static; stays 0 until the first load finishes.
     */
    public static int MAX_RADIUS;
    public static final int DEFAULT_RADIUS = 100;
    /**
     * One worker thread, so the load task and later distance refreshes never overlap and run in
     * submission order.
     */
    private final ExecutorService executorService = Executors.newSingleThreadExecutor();


    public PropertiesRepository(MapUiApi mapUiApi, String userLocationCountryCode, boolean enableFilter) {
        mPropertyList = new ArrayList<>();
        mPropertiesLiveData = new MutableLiveData<>();
        mGSPropertiesLiveData = new MutableLiveData<>();
        this.mapApi = mapUiApi.getMapApi();
        coreApi = mapApi.getCoreApi();
        this.userLocationCountryCode = userLocationCountryCode;
        // Called last so mapApi and coreApi are already set when the background task uses them;
        // the LiveData fields get the list only once that task ends.
        loadPropertiesList(userLocationCountryCode, enableFilter);
    }

    @Override
    public LiveData<List<PropertyListItem>> getAllPropertiesLiveData() {
        return mPropertiesLiveData;
    }

    @Override
    public LiveData<List<PropertyListItem>> getGSPropertiesLiveData() {
        return mGSPropertiesLiveData;
    }

    @Override
    public void changeRadius(int radius) {
        List<PropertyListItem> updateList = new ArrayList<>();
        for (PropertyListItem item : mPropertyList) {
            // Strictly below the radius: with radius 10 an item at distance 10 is dropped, whereas
            // getPropertyListFilteredByRadius keeps it.
            if (item.getDistance() < radius) {
                updateList.add(item);
            }
        }

        internalSort(SortType.NEAREST, updateList);


        // Posts to whichever LiveData the field holds now, which may be one created by a later
        // filter call.
        mPropertiesLiveData.postValue(updateList);
    }

    @Override
    public LiveData<List<PropertyListItem>> getPropertyListFilteredByRadius(int radius) {
        // Replaces the shared field, so the load task, changeRadius and later posts go to this new
        // instance rather than to one handed out earlier.
        mPropertiesLiveData = new MutableLiveData<>();
        ArrayList<PropertyListItem> propertyFilteredList = new ArrayList<>();
        for (PropertyListItem item : mPropertyList) {
            if (item.getDistance() <= radius)
                propertyFilteredList.add(item);
        }
        internalSort(SortType.NEAREST, propertyFilteredList);
        mPropertiesLiveData.postValue(propertyFilteredList);
        return mPropertiesLiveData;
    }

    @Override
    public void filterByQuery(String query) {
        if (mPropertyList != null) {
            ArrayList<PropertyListItem> listFilteredByQuery = getFilterByQuery(query);
            // Search results go to the search stream only; the radius stream is left as it was.
            mGSPropertiesLiveData.postValue(listFilteredByQuery);
        }
    }

    /**
     * Builds prefix matches first, sorted nearest first, then appends items whose names contain
     * the query elsewhere, in stored-list order; matching ignores case and an empty query puts
     * every item in the prefix group. Example, query "ma": "Main Plaza" is a prefix match, and
     * "Seaside Mall" is appended after all prefix matches even if it is nearer.
     */
    public ArrayList<PropertyListItem> getFilterByQuery(String query) {
        ArrayList<PropertyListItem> startWithText = new ArrayList<>();
        ArrayList<PropertyListItem> containsText = new ArrayList<>();
        for (PropertyListItem filteredProperty : mPropertyList) {
            if (filteredProperty.getPropertyInfo().getLongName().toLowerCase().startsWith(query.toLowerCase())
                    || query.equals("")) {
                startWithText.add(filteredProperty);
            } else {
                containsText.add(filteredProperty);
            }
        }
        internalSort(SortType.NEAREST, startWithText);
        for (PropertyListItem filteredProperty : containsText) {
            if (filteredProperty.getPropertyInfo().getLongName().toLowerCase().contains(query.toLowerCase()))
                startWithText.add(filteredProperty);
        }
        return startWithText;
    }

    @Override
    public LiveData<List<PropertyListItem>> getPropertyListFilteredByPropertyIds(List<Integer> propertyIds) {
        // Like the radius filter, this replaces the shared radius LiveData with a new one before
        // posting.
        mPropertiesLiveData = new MutableLiveData<>();
        ArrayList<PropertyListItem> subList = new ArrayList<>();
        for (PropertyListItem property : mPropertyList) {
            // Each item runs a linear contains over the id list, so cost grows with both sizes;
            // ids with no matching property are simply ignored.
            if (propertyIds.contains(property.getPropertyInfo().getPropertyId())) {
                subList.add(property);
            }
        }
        internalSort(SortType.NEAREST, subList);
        mPropertiesLiveData.postValue(subList);
        return mPropertiesLiveData;
    }

    @Override
    public DownloadStatus getDownloadStatusByPropertyId(int id) {
        return coreApi.getPropertyDownloadStatus(id);
    }

    @Override
    public void startPropertyDownload(Context context, int propertyId, OnMapDataDownloadedListener onMapDataDownloadedListener, @Nullable OfflineBaseMapDownloadListener offlineBaseMapDownloadListener) {
        mapApi.startPropertyDownload(context, propertyId, onMapDataDownloadedListener);
    }

    @Override
    public void stopPropertyDownload(int propertyId) {
        coreApi.stopPropertyDownload(propertyId);
    }

    @Override
    public void updateDistance() {
        if (mPropertyList == null) return;
        // The task runs on the executor after any pending load. An item gets 0 when there is no
        // position or no centroid, and otherwise the distance divided by 1000, without the
        // rounding up that the load applies.
        Runnable runnable = () -> {
            for (PropertyListItem propertyListItem : mPropertyList) {
                double distance = 0d;
                if (coreApi.isCurrentUserPositionExist()) {
                    PropertyInfo propertyInfo = propertyListItem.getPropertyInfo();
                    IMercator centroid = propertyInfo != null ? propertyInfo.getCentroid() : null;
                    if (centroid != null) {
                        Double distanceToUser = MathCalc.distanceToCurrentUserPosition(centroid, coreApi);
                        if (distanceToUser != null) {
                            distance = distanceToUser / 1000;
                        }
                    }
                }
                // Inside the lambda this is the repository, the same lock internalSort holds, so a
                // distance cannot change partway through a sort.
                synchronized (this) {
                    propertyListItem.setDistance(distance);
                }
            }
        };

        // Checked at call time: if the load has not finished, the list is still empty and no
        // refresh is queued.
        if (mPropertyList.size() > 0 && coreApi.isCurrentUserPositionExist())
            executorService.submit(runnable);
    }

    @Nullable
    @Override
    public PropertyListItem filterById(int propertyId, List<PropertyListItem> collection) {
        // Linear scan that returns the first item with the id, or null when none matches or the
        // collection is empty.
        for (PropertyListItem props : collection) {
            if (props.getPropertyInfo().getPropertyId() == propertyId) {
                return props;
            }
        }
        return null;
    }

    @Override
    public ArrayList<PropertyListItem> filterPropertiesByQueryAndRadius(String filterQuery, int sliderVal) {
        mPropertiesLiveData = new MutableLiveData<>();
        ArrayList<PropertyListItem> startWithText = new ArrayList<>();
        ArrayList<PropertyListItem> containsText = new ArrayList<>();
        for (PropertyListItem filteredProperty : mPropertyList) {
            // A query that is blank after trimming matches every item within the slider value,
            // while the prefix test uses the untrimmed query. Items beyond the slider value fall
            // to the second list and fail its distance test there too.
            if ((filterQuery.trim().equals("") || filterQuery.trim().isEmpty()
                    || filteredProperty.getPropertyInfo().getLongName().toLowerCase().startsWith(filterQuery.toLowerCase()))
                    && filteredProperty.getDistance() <= sliderVal) {
                startWithText.add(filteredProperty);
            } else {
                containsText.add(filteredProperty);
            }
        }
        internalSort(SortType.NEAREST, startWithText);
        for (PropertyListItem filteredProperty : containsText) {
            if (filteredProperty.getDistance() <= sliderVal
                    && filteredProperty.getPropertyInfo().getLongName().toLowerCase().contains(filterQuery.toLowerCase()))
                startWithText.add(filteredProperty);
        }
        // Posts the result to a new radius LiveData that replaces the field, and also returns it
        // for direct use.
        mPropertiesLiveData.postValue(startWithText);
        return startWithText;
    }

    private void loadPropertiesList(String userLocationCountryCode, boolean enableFilter) {
        Logger.d("loadPropertiesList: %s enableFilter %s", userLocationCountryCode, enableFilter);
        // The sorted list is built fully before it is assigned, so readers see either the empty
        // starting list or the finished one.
        executorService.execute(() -> {
                    List<PropertyListItem> propertyList = fetchPropertiesList(userLocationCountryCode, enableFilter);
                    internalSort(SortType.NEAREST, propertyList);
                    mPropertyList = propertyList;
                    Logger.d("loadPropertiesList: calling postValue with mPropertyList.size = %d", mPropertyList.size());
                    mPropertiesLiveData.postValue(mPropertyList);
                    mGSPropertiesLiveData.postValue(mPropertyList);
                }
        );
    }

    private List<PropertyListItem> fetchPropertiesList(String userLocationCountryCode, boolean enableFilter) {

        List<PropertyListItem> filteredPropertyList = new ArrayList<>();
        int maxDistance = 0, maxRadius = 0;
        List<PropertyListItem> allPropertyList = new ArrayList<>();
        List<PropertyInfo> allProperties = coreApi.getAllProperties();

        for (PropertyInfo property : allProperties) {
            double distance = 0d;
            if (coreApi.isCurrentUserPositionExist()) {
                IMercator centroid = property != null ? property.getCentroid() : null;
                Double distanceToUser = centroid != null ? MathCalc.distanceToCurrentUserPosition(centroid, coreApi) : null;
                // Without a user position or a centroid the distance is 0; otherwise it is the
                // divided value rounded up, so 2.1 becomes 3.0 and later rounding to int is exact.
                distance = Math.ceil(distanceToUser != null ? distanceToUser / 1000 : 0d);
            }
            PropertyListItem item = new PropertyListItem(property, distance);
            // Kept when the country code matches ignoring case, or when the item lies within
            // MAX_PROPERTY_DISTANCE but above 0; a distance of 0 never qualifies by distance
            // alone.
            if (userLocationCountryCode.equalsIgnoreCase(property.getCountryShortName())
                    || (distance > 0d && distance <= MAX_PROPERTY_DISTANCE)) {
                filteredPropertyList.add(item);
                // maxDistance grows only when a kept item lies beyond its current value, and then
                // takes that distance plus 10. Example: kept distances 3, 12, 20 give 13 after 3,
                // stay 13 at 12, and become 30 at 20.
                if (distance > maxDistance) {
                    maxDistance = (int) Math.round(distance) + 10;
                }
            }
            if (distance > maxRadius) {
                // Counts every item, whether or not it passed the filter.
                maxRadius = (int) Math.round(distance);
            }
            allPropertyList.add(item);
        }
        Logger.d("fetchPropertiesList: filteredPropertyList size %s", filteredPropertyList.size());
        // The filtered list is used only when filtering is on and it kept at least one item;
        // otherwise every property is returned and MAX_RADIUS is the largest rounded distance,
        // without the padding of 10.
        if (enableFilter && !filteredPropertyList.isEmpty()) {
            MAX_RADIUS = maxDistance;
            return filteredPropertyList;
        } else {
            MAX_RADIUS = maxRadius;
            return allPropertyList;
        }
    }

    /**
     * The distance comparators compare the exact distance values. Because the sort is stable,
     * items at equal distances keep their existing order. NONE and unknown values fall back to
     * nearest first.
     */
    private synchronized void internalSort(int sortType, List<PropertyListItem> propertyList) {
        // Sorts the caller's list in place rather than a copy, so each caller passes a list it
        // owns.
        switch (sortType) {
            case SortType.NEAREST:
                Collections.sort(propertyList, (o1, o2) ->
                        Double.compare(o1.getDistance(), o2.getDistance()));
                break;
            case SortType.FARTHEST:
                Collections.sort(propertyList, (o1, o2) ->
                        Double.compare(o2.getDistance(), o1.getDistance()));
                break;
            case SortType.ALPHABET_DESC:
                Collections.sort(propertyList, (o1, o2) -> o1.getPropertyInfo().getLongName()
                        .compareTo(o2.getPropertyInfo().getLongName()));
                break;
            case SortType.ALPHABET_ASC:
                Collections.sort(propertyList, (o1, o2) -> o2.getPropertyInfo().getLongName()
                        .compareTo(o1.getPropertyInfo().getLongName()));
                break;
            case SortType.NONE:
            default:
                Collections.sort(propertyList, (o1, o2) ->
                        Double.compare(o1.getDistance(), o2.getDistance()));
                break;
        }
    }
}
