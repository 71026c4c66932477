/*
 * Decides whether a property should be selected for the user and reports the outcome through the
 * userPositionInitResult LiveData. initPositioningOrPropertiesSetup either selects a preset
 * property, starts a once-per-second polling loop in isUserInProperty, or reports success at once.
 * The loop waits for the map and the property list, then for a user position or nearby properties.
 * Selection goes through selectNearbyPropertyById, whose cached-data callback sets the mode and
 * posts success. Errors and SDK init failures are posted to the same LiveData as results.
 */
package com.calvitia.ui.map;

import android.app.Application;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.utils.MapPackageDownloader;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.R;
import com.calvitia.ui.base.BaseViewModel;
import com.calvitia.ui.managers.ModeManager;
import com.calvitia.ui.network.ConnectionLiveData;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class CommonViewModel extends BaseViewModel {

    private final CoreApi coreApi;
    private final MapApi mapApi;
    /**
     * Counts polling ticks across all isUserInProperty calls; the thresholds 10 and 30 set the
     * timeouts, and it is reset only on the error paths.
     */
    private int retryCounter = 0;
    /**
     * -1 means no preset property; setPropertyId sets one to be selected directly.
     */
    private int mSelectedPropertyId = -1;
    /**
     * postValue is used because results are posted from the polling threads as well as from the
     * caller's thread.
     */
    private final MutableLiveData<UserPositionInitResult> userPositionInitResult = new MutableLiveData<>();

    protected CommonViewModel(Application application, MapUiApi mapUiApi) {
        super(application, mapUiApi);
        coreApi = getCoreApi();
        mapApi = getMapApi();
    }

    public void initPositioningOrPropertiesSetup() {
        // When offline, posts an error and stops; an unknown connection state counts as connected.
        if (!isConnected()) {
            String message = getApplication().getString(R.string.err_no_connection_try_again);
            userPositionInitResult.postValue(UserPositionInitResult.createError(message));
            return;
        }

        int propertyCount = -1;
        Map<Integer, PropertyInfo> propertyInfos = coreApi.getPropertyInfos();
        if (propertyInfos != null) {
            propertyCount = propertyInfos.size();
        }

        // With null or empty property data nothing is posted at all.
        if (propertyCount > 0) {
            if (mSelectedPropertyId != -1) {
                selectProperty(mSelectedPropertyId);
                return;
            }
            // Without positioning permission there is no user position to wait for, so success is
            // posted at once.
            if (SDKPermissions.isPositioning()) {
                isUserInProperty();
            } else {
                postUserPositionInitSuccess();
            }
        }
    }

    private void postUserPositionInitSuccess() {
        userPositionInitResult.postValue(UserPositionInitResult.createSuccess());
    }

    public void sdkInitFailure(SdkError error) {
        if (error.isNetworkError()) {
            String message = getApplication().getString(R.string.err_calvitia_init);
            userPositionInitResult.postValue(UserPositionInitResult.createMessage(message));
        } else {
            userPositionInitResult.postValue(UserPositionInitResult.createMessage(error.errorMessage));
        }
    }

    private void isUserInProperty() {
        // Each call creates a new thread, runs one delayed task on it and quits it at the start of
        // that task; quit does not stop the task already running, and each retry creates a fresh
        // thread.
        HandlerThread timerThread = new HandlerThread("isUserInProperty");
        timerThread.start();
        new Handler(timerThread.getLooper()).postDelayed(() -> {
            timerThread.quit();
            retryCounter += 1;

            // While the map is not ready, polling goes on every second; on the tenth tick an error
            // is posted and the counter reset, and polling still continues.
            if (!mapApi.hasSetup()) {
                if (retryCounter >= 10) {
                    String message = getApplication().getString(R.string.err_map_load);
                    userPositionInitResult.postValue(UserPositionInitResult.createError(message));
                    retryCounter = 0;
                }
                isUserInProperty();
                return;
            }

            Map<Integer, PropertyInfo> properties = coreApi.getPropertyInfos();

            boolean hasProperties = properties != null && properties.size() > 0;
            boolean hasInternetConnection = isConnected();

            // With no properties yet, being offline ends with an error, reaching ten ticks ends
            // with an error, and otherwise it polls again. Example: online, with properties
            // arriving by tick 4, the position check runs on tick 4.
            if (!hasProperties) {
                if (!hasInternetConnection) {
                    String message = getApplication().getString(R.string.err_no_connection_try_again);
                    retryCounter = 0;
                    userPositionInitResult.postValue(UserPositionInitResult.createError(message));
                } else if (retryCounter >= 10) {
                    String message = getApplication().getString(R.string.err_loading_properties);
                    retryCounter = 0;
                    userPositionInitResult.postValue(UserPositionInitResult.createError(message));
                } else {
                    isUserInProperty();
                }
                return;
            }

            boolean currentUserPositionExist = coreApi.isCurrentUserPositionExist();
            // A known user position settles the choice now: its zone's property is selected if
            // listed, otherwise the mode starts without one. Success is posted here in both cases,
            // and selection may post again once its data is cached.
            if (currentUserPositionExist) {
                IZone currentUserZone = coreApi.getCurrentUserZone();
                // A null zone maps to -1, which fails the greater-than-zero test.
                int propertyId = currentUserZone != null ? currentUserZone.getPropertyId() : -1;
                if (propertyId > 0 && properties.containsKey(propertyId)) {
                    selectNearbyPropertyById(propertyId);
                } else {
                    ModeManager.getInstance().initializeMode(false);
                }
                postUserPositionInitSuccess();
                return;
            }

            AbstractCollection<Integer> nearbyProperties = coreApi.getNearbyProperties();
            boolean nearbyPropertiesExist = nearbyProperties.size() > 0;

            // Nearby properties are acted on only from the tenth tick. Exactly one listed nearby
            // property is selected; several, or unlisted ones, fall back to the mode without a
            // property. With no nearby properties the loop ends with success on tick 31.
            if (nearbyPropertiesExist && retryCounter >= 10) {
                if (nearbyProperties.size() == 1) {
                    Iterator<Integer> iterator = nearbyProperties.iterator();
                    int propertyId = iterator.next();
                    if (propertyId > 0 && properties.containsKey(propertyId)) {
                        selectNearbyPropertyById(propertyId);
                        return;
                    }
                }

                ModeManager.getInstance().initializeMode(false);
                postUserPositionInitSuccess();
            } else if (retryCounter > 30) {
                postUserPositionInitSuccess();
            } else {
                isUserInProperty();
            }
        }, 1000L);
    }

    private void selectProperty(int id) {
        // Takes the first entry with the given id, asks the map package downloader to check that
        // property's map, then selects it; an unknown id posts nothing.
        List<PropertyInfo> properties = coreApi.getAllProperties();
        if (properties != null) {
            for (PropertyInfo property : properties) {
                if (property != null && property.getPropertyId() == id) {
                    MapPackageDownloader.sharedInstance(getApplication().getApplicationContext(), mapApi)
                            .checkMapForProperty(property.getPropertyId());
                    selectNearbyPropertyById(property.getPropertyId());
                    break;
                }
            }
        }
    }

    private void selectNearbyPropertyById(int propertyId) {
        selectNearbyProperty(propertyId, new OnMapDataSelectedListener() {
            @Override
            public void onMapDataPlotted(Common.MapDataType type, int id, boolean success) { }

            @Override
            public void onMapDataCached(Common.MapDataType type, int id, boolean success) {
                // Failed caching posts nothing, and plotted events are ignored.
                if (success) {
                    ModeManager.getInstance().initializeMode(success);
                    postUserPositionInitSuccess();
                }
            }
        });
    }

    /*
     * Default selected property id
     */
    public void setPropertyId(int propertyId) {
        this.mSelectedPropertyId = propertyId;
    }

    public int getSelectedPropertyId() {
        return mSelectedPropertyId;
    }

    public LiveData<UserPositionInitResult> getUserPositionInitResult() {
        return userPositionInitResult;
    }

    public ConnectionLiveData getConnectionLiveData() {
        return ConnectionLiveData.getInstance();
    }

    public boolean isConnected() {
        // null means the state is not yet known and counts as connected, so checks pass until the
        // connection LiveData reports false.
        Boolean connection = ConnectionLiveData.getInstance().getValue();
        return connection == null || connection;
    }

}
