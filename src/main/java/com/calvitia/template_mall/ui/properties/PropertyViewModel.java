/*
 * A ViewModel that connects the property list screens to PropertiesRepository and the map and core
 * APIs. It hands out the repository's LiveData lists and keeps a radius value driven by a SeekBar.
 * It also republishes query-plus-radius search results from a SearchView as its own filtered list.
 * Download status is polled on a cached thread pool and stored on list items. Location-dialog data
 * is fetched by an AsyncTask that selects a building on the map and posts the found SearchEntity
 * to a single-event LiveData. Instances come only from the factory returned by createProvider,
 * because the constructor is private.
 */
package com.calvitia.template_mall.ui.properties;

import android.app.Application;
import android.content.Context;
import android.os.AsyncTask;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.models.internal.OfflineBaseMapDownloadListener;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.template_mall.data.models.property.PropertyListItem;
import com.calvitia.template_mall.data.repositories.PropertiesRepository;
import com.calvitia.template_mall.ui.base.MallmAppBaseViewModel;
import com.calvitia.template_mall.ui.base.SingleLiveEvent;
import com.calvitia.template_mall.ui.category.adapter.Poi;
import com.calvitia.ui.MapUiApi;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Implements both widget listener interfaces so a screen can register this ViewModel directly on
 * its SeekBar and SearchView.
 */
public class PropertyViewModel extends MallmAppBaseViewModel implements SeekBar.OnSeekBarChangeListener, SearchView.OnQueryTextListener {
    private PropertiesRepository mPropertiesRepository;
    /**
     * Starts with no value; getRadiusLiveData seeds it with DEFAULT_RADIUS on first access, and
     * the search callbacks fall back to DEFAULT_RADIUS while it is still null.
     */
    private MutableLiveData<Integer> mRadiusLiveData = new MutableLiveData<>();
    /**
     * Replaced with a fresh result list on every query change or submit from the SearchView.
     */
    private MutableLiveData<ArrayList<PropertyListItem>> mFilteredPropertiesMutableLiveData = new MutableLiveData<>();
    /**
     * Receives only non-null SearchEntity results from RetrieveLoadDialogDataAsyncTask.
     */
    private SingleLiveEvent<SearchEntity> mLocationOptionSearchEntityData = new SingleLiveEvent<>();

    private final String userLocationCountryCode;

    /**
     * A cached pool creates threads as needed, so each polling task started by
     * getPropertyDownloadStatusCallback runs without waiting for earlier ones.
     */
    private ExecutorService executorService = Executors.newCachedThreadPool();

    private final MapApi mapApi;
    private final CoreApi coreApi;

    private PropertyViewModel(@NonNull Application application, MapUiApi mapUiApi, String userLocationCountryCode, boolean enableFilter) {
        super(application, mapUiApi);
        this.mapApi = mapUiApi.getMapApi();
        // coreApi is taken from the same MapApi, so position checks and map state refer to one map
        // instance.
        this.coreApi = mapApi.getCoreApi();
        this.userLocationCountryCode = userLocationCountryCode;
        this.mPropertiesRepository = new PropertiesRepository(mapUiApi, userLocationCountryCode, enableFilter);
    }

    public static ViewModelProvider.Factory createProvider(final Application application, final MapUiApi mapUiApi, final String userLocationCountryCode, final boolean enableFilter) {
        return new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // The check passes for PropertyViewModel or any supertype of it. For example, a
                // request for ViewModel.class is accepted and any unrelated class throws.
                if (modelClass.isAssignableFrom(PropertyViewModel.class)) {
                    // The unchecked cast holds because the check above proved T is
                    // PropertyViewModel or a supertype.
                    return (T) new PropertyViewModel(application, mapUiApi, userLocationCountryCode, enableFilter);
                } else {
                    throw new IllegalArgumentException("Cannot create model for " + modelClass.getName());
                }
            }
        };
    }

    public LiveData<List<PropertyListItem>> getAllPropertiesList(Context context) {
        // Returns the repository's LiveData itself, so observers see every later update the
        // repository makes to it.
        return mPropertiesRepository.getAllPropertiesLiveData();
    }

    public LiveData<List<PropertyListItem>> getGSPropertiesList(Context context) {
        return mPropertiesRepository.getGSPropertiesLiveData();
    }

    public PropertyListItem getPropertyListItemById(int propertyIdToSearch, List<PropertyListItem> itemList) {
        // Distances are recalculated only when the core has a user position; otherwise filterById
        // works with the distances already stored on the items.
        if (coreApi.isCurrentUserPositionExist()) {
            mPropertiesRepository.updateDistance();
        }
        return mPropertiesRepository.filterById(propertyIdToSearch, itemList);
    }

    public LiveData<List<PropertyListItem>> getPropertiesListByRadius(int radius) {
        // Refreshes distances before the radius filter, so the filter compares against the current
        // user position when one exists.
        if (coreApi.isCurrentUserPositionExist()) {
            mPropertiesRepository.updateDistance();
        }
        return mPropertiesRepository.getPropertyListFilteredByRadius(radius);
    }

    public LiveData<Integer> getRadiusLiveData() {
        // Seeds the default lazily, so the first observer always gets a value.
        if (mRadiusLiveData.getValue() == null) {
            mRadiusLiveData.setValue(PropertiesRepository.DEFAULT_RADIUS);
        }
        return mRadiusLiveData;
    }

    public LiveData<List<PropertyListItem>> getPropertiesListFilteredByPropertyIds(List<Integer> propertyIds) {
        return mPropertiesRepository.getPropertyListFilteredByPropertyIds(propertyIds);
    }

    public void filteredByQuery(String query) {
        // Unlike the SearchView callbacks, this posts nothing to
        // mFilteredPropertiesMutableLiveData; any result stays within the repository.
        mPropertiesRepository.filterByQuery(query);
    }

    public DownloadStatus getDownloadStatusByPropertyId(int propertyId) {
        return mPropertiesRepository.getDownloadStatusByPropertyId(propertyId);
    }

    public void startPropertyDownload(Context context, int propertyId, OnMapDataDownloadedListener onMapDataDownloadedListener,
                                      @Nullable OfflineBaseMapDownloadListener offlineBaseMapDownloadListener) {
        this.mPropertiesRepository.startPropertyDownload(context, propertyId, onMapDataDownloadedListener, offlineBaseMapDownloadListener);
    }

    public void stopPropertyDownload(int propertyId) {
        mPropertiesRepository.stopPropertyDownload(propertyId);
    }

    @Override
    public void selectProperty(int propertyId, @Nullable OnMapDataSelectedListener onMapDataSelectedListener) {
        // Adds nothing to the base behaviour.
        super.selectProperty(propertyId, onMapDataSelectedListener);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Posts for every progress change, including ones set from code. The repository radius
        // changes only for user drags, and again on release. Because postValue is asynchronous,
        // getValue can briefly still return the previous radius.
        mRadiusLiveData.postValue(progress);
        if (fromUser) {
            mPropertiesRepository.changeRadius(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Reapplies the final position when the drag ends. For example, after a drag from 5 to 8,
        // the repository ends on 8 even if an intermediate change was missed.
        mPropertiesRepository.changeRadius(seekBar.getProgress());
    }

    /**
     * Runs on its own background thread. The loop ends only once the repository reports a status
     * other than UNKNOWN. The result is written onto the item rather than posted, so LiveData
     * observers are not notified from here.
     */
    public void getPropertyDownloadStatusCallback(PropertyListItem propertyListItem) {
        executorService.execute(() -> {
            // Runs on a pool thread, not the main thread.
            DownloadStatus downloadStatus = getDownloadStatusByPropertyId(propertyListItem.getPropertyInfo().getPropertyId());
            // Poll every 250 ms while the status is still UNKNOWN
            while (downloadStatus.getStatus() == DownloadStatus.UNKNOWN) {
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    // An interrupt is only printed, and polling continues.
                    e.printStackTrace();
                }
                downloadStatus = getDownloadStatusByPropertyId(propertyListItem.getPropertyInfo().getPropertyId());
            }
            propertyListItem.setDownloadStatus(downloadStatus);
        });
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves the SearchView to perform its default submit handling.
        mFilteredPropertiesMutableLiveData.postValue(mPropertiesRepository.filterPropertiesByQueryAndRadius(query, mRadiusLiveData.getValue() != null ? mRadiusLiveData.getValue() : PropertiesRepository.DEFAULT_RADIUS));
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Filters synchronously on the calling thread for every keystroke, using the current
        // radius or DEFAULT_RADIUS when none has been set.
        ArrayList<PropertyListItem> arraylist = mPropertiesRepository.filterPropertiesByQueryAndRadius(query, mRadiusLiveData.getValue() != null ? mRadiusLiveData.getValue() : PropertiesRepository.DEFAULT_RADIUS);
        mFilteredPropertiesMutableLiveData.postValue(arraylist);
        return false;
    }

    public LiveData<ArrayList<PropertyListItem>> getFilteredProperties() {
        return mFilteredPropertiesMutableLiveData;
    }

    /**
     * Exposed as MutableLiveData, so callers can post to it as well.
     */
    public MutableLiveData<SearchEntity> getmLocationOptionSearchEntityData() {
        return mLocationOptionSearchEntityData;
    }

    public void retrieveLocationOptionDialogData(Poi poi, List<Zone> propertyZoneList) {
        // A new task is created per call, because an AsyncTask instance can run only once.
        new RetrieveLoadDialogDataAsyncTask(poi, propertyZoneList).execute();
    }

    /**
     * As an inner class, it keeps a reference to the enclosing ViewModel while it runs.
     */
    private class RetrieveLoadDialogDataAsyncTask extends AsyncTask<Void, Void, SearchEntity> {

        private Poi poi;
        private List<Zone> propertyZoneList;

        public RetrieveLoadDialogDataAsyncTask(Poi poi, List<Zone> propertyZoneList) {
            this.poi = poi;
            this.propertyZoneList = propertyZoneList;
        }

        @Nullable
        @Override
        protected SearchEntity doInBackground(Void... voids) {
            // Only the first zone's building is used, so propertyZoneList must not be empty or
            // get(0) throws.
            int targetBuildingId = propertyZoneList.get(0).getBuildingId();
            // The building has to be selected first, because getSelectedLocation below reads the
            // location that this selection produces.
            mapApi.setSelectedBuilding(targetBuildingId);

            if (mapApi.getSelectedLocation() != null) {
                // Looks the entity up by the POI's entityNameId within the selected building's
                // data.
                return mapApi.getSelectedLocation().getBuildingData().getSearchEntityByNameKey(poi.entityNameId);
            }
            return null;
        }

        @Override
        protected void onPostExecute(SearchEntity searchEntity) {
            super.onPostExecute(searchEntity);
            // A failed lookup posts nothing, so observers receive no signal that it failed.
            if (searchEntity != null) {
                mLocationOptionSearchEntityData.postValue(searchEntity);
            }
        }
    }
}
