/*
 * Shared view model that reaches the map, the positioning core and the UI controller through one
 * MapUiApi, and wraps property selection and mode switching. The selection calls ask the map to
 * select and draw a property. On a successful callback they recentre the map on the property's
 * centroid, read from the core, then pass the event on to an optional listener. Indoor and outdoor
 * state lives in the ModeManager singleton, which the LiveData and boolean queries read.
 */
package com.calvitia.ui.base;

import android.app.Application;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.CalvitiaSdkController;
import com.calvitia.ui.data.local.db.repositories.search.SearchRepository;
import com.calvitia.ui.managers.ItineraryManager;
import com.calvitia.ui.managers.ModeManager;
import com.calvitia.ui.managers.PreferenceManager;

public abstract class BaseViewModel extends AndroidViewModel {
    /**
     * Single source for the map and core APIs and the itinerary manager; every getter here reads
     * through it.
     */
    private MapUiApi mapUiApi;

    protected BaseViewModel(@NonNull Application application, final MapUiApi mapUiApi) {
        super(application);
        this.mapUiApi = mapUiApi;
    }

    /**
     * Recentres and switches to indoor mode only once the property's data is cached successfully
     * and the core returns its info; the plotted event is just forwarded, and a null callback is
     * allowed.
     */
    public void selectProperty(int propertyId, @Nullable OnMapDataSelectedListener callback) {
        getMapApi().selectPropertyAndDrawIfNeeded(propertyId, new OnMapDataSelectedListener() {
            @Override
            public void onMapDataPlotted(Common.MapDataType mapDataType, int id, boolean success) {
                if (callback != null) {
                    callback.onMapDataPlotted(mapDataType, id, success);
                }
            }

            @Override
            public void onMapDataCached(Common.MapDataType mapDataType, int id, boolean success) {
                if (success) {
                    final PropertyInfo propertyInfo = getCoreApi().getPropertyInfo(propertyId);
                    if (propertyInfo != null) {
                        UpdateMapEvent event = new UpdateMapEvent();
                        event.setNewMapPos(propertyInfo.getCentroid());
                        getMapApi().onUpdateMapEvent(event);
                        ModeManager.getInstance().goIndoor();
                    }
                }

                if (callback != null) {
                    callback.onMapDataCached(mapDataType, id, success);
                }
            }
        });
    }

    /**
     * Unlike selectProperty, recentres on a successful plot rather than on caching, and never
     * enters indoor mode; cached events are forwarded unchanged.
     */
    protected void selectNearbyProperty(int propertyId, OnMapDataSelectedListener callback) {
        getMapApi().selectPropertyAndDrawIfNeeded(propertyId, new OnMapDataSelectedListener() {
            @Override
            public void onMapDataPlotted(Common.MapDataType mapDataType, int id, boolean success) {
                if (success) {
                    final PropertyInfo propertyInfo = getCoreApi().getPropertyInfo(propertyId);
                    if (propertyInfo != null) {
                        UpdateMapEvent event = new UpdateMapEvent();
                        event.setNewMapPos(propertyInfo.getCentroid());
                        getMapApi().onUpdateMapEvent(event);
                    }
                }

                if (callback != null) {
                    callback.onMapDataPlotted(mapDataType, id, success);
                }
            }

            @Override
            public void onMapDataCached(Common.MapDataType mapDataType, int id, boolean success) {
                if (callback != null) {
                    callback.onMapDataCached(mapDataType, id, success);
                }
            }
        });
    }

    /**
     * The property is removed from the map at once, while the outdoor switch, the clearing of
     * saved itinerary preferences and the itinerary reset run about 300 ms later on the calling
     * thread's Looper. This must therefore be called from a thread that has a Looper, such as the
     * main thread.
     */
    public void goOutdoorMode() {
        new Handler().postDelayed(() -> {
            ModeManager.getInstance().goOutdoor();
            PreferenceManager.getInstance(getApplication().getApplicationContext()).clearItineraryPreferences();
            getMapUiApi().itineraryManager().reset();
        }, 300L);

        // A selected location must exist here, since its property id is read with no check.
        final SelectedLocation selectedLocation = getMapApi().getSelectedLocation();
        getMapApi().removePropertyFromMap(selectedLocation.getPropertyId());
    }

    public LiveData<Boolean> getIsInside() {
        return ModeManager.getInstance().isInsideMode();
    }

    public boolean isInsideAProperty() {
        return ModeManager.getInstance().isInside();
    }

    public ItineraryManager getItineraryManager() {
        return getMapUiApi().itineraryManager();
    }

    public SearchRepository getSearchRepository() {
        // Requires the MapUiApi to be a CalvitiaSdkController; any other implementation throws
        // ClassCastException.
        return ((CalvitiaSdkController)getMapUiApi()).getSearchRepository();
    }

    public MapApi getMapApi() {
        return mapUiApi.getMapApi();
    }

    /**
     * Core access goes through the map API rather than being held separately.
     */
    public CoreApi getCoreApi() {
        return mapUiApi.getMapApi().getCoreApi();
    }

    public MapUiApi getMapUiApi() {
        return mapUiApi;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
