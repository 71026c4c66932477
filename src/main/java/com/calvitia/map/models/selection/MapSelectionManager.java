package com.calvitia.map.models.selection;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.map.utils.MapPackageDownloader;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.cppObjects.local_interfaces.OnNearbyLocationChangeListener;
import com.calvitia.positioning.interfaces.PropertyDataDownloadListener;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Manages map selection logic, including property downloads, caching, and selection handling.
 */
public class MapSelectionManager implements OnNearbyLocationChangeListener {

    private final CalvitiaMapApi mapApi;
    private final CoreApi coreApi;
    private Context context;
    private Handler handler;
    private static HandlerThread handlerThread;
    @NonNull
    private SelectedLocation selectedLocation;

    // Collections to manage property selection state and tasks
    private SparseArray<Runnable> expiryTasks = new SparseArray<>();
    private SparseArray<Runnable> pendingTasks = new SparseArray<>();
    private Set<Integer> loadedPropertyIds = new HashSet<>();

    /**
     * Constructor for MapSelectionManager.
     *
     * @param mapApi The CalvitiaMapApi instance used for map interactions.
     */
    public MapSelectionManager(CalvitiaMapApi mapApi) {
        // All nearby-property bookkeeping (expiryTasks, pendingTasks, loadedPropertyIds) changes
        // inside messages on this thread's looper, so those updates run one at a time in posting
        // order. The thread must be started before getLooper() is called below.
        synchronized (MapSelectionManager.class) {
            if (handlerThread == null) {
                handlerThread = new HandlerThread("MapSelectionManager");
                handlerThread.start();
            }
        }
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();
        handler = new Handler(handlerThread.getLooper());
        selectedLocation = new SelectedLocation(mapApi);
    }

    /**
     * Sets up the context for the MapSelectionManager.
     *
     * @param context The application or activity context.
     */
    public void setup(Context context) {
        // The context stays null until this is called, and every nearby-property add passes it to
        // MapPackageDownloader.
        this.context = context;
    }

    /**
     * Sets up the map selection based on nearby properties.
     */
    public void setupMapSelectionBasedOnNearbyProperties() {
        // Runs the properties that are already nearby through the same path as the nearby-added
        // callback.
        HashSet<Integer> properties = coreApi.getNearbyProperties();
        onNearbyPropertiesAdded(properties);
    }

    /**
     * Retrieves the currently selected location.
     *
     * @return The SelectedLocation instance representing the selected location.
     */
    @NonNull
    public SelectedLocation getSelectedLocation() {
        return selectedLocation;
    }

    /**
     * Sets the selected building ID.
     *
     * @param buildingId The ID of the selected building.
     */
    public synchronized void setSelectedBuildingId(int buildingId) {
        // On a cache miss the building is downloaded. If that also yields nothing, or its property
        // isn't cached, the selection is left as it was.
        BuildingData buildingData = coreApi.getCachedBuildingData(buildingId);
        if (buildingData == null) {
            buildingData = coreApi.downloadAndCacheBuildingData(buildingId);
            if (buildingData == null) {
                return;
            }
        }

        int propertyId = buildingData.getPropertyId();
        PropertyData propertyData = coreApi.getCachedPropertyData(propertyId);
        if (propertyData == null) {
            return;
        }

        selectedLocation.select(propertyId, buildingId);
    }

    /**
     * Sets the selected property ID and handles associated buildings.
     *
     * @param propertyId The ID of the selected property.
     * @param listener   Listener to notify when data is cached or plotted on the map.
     */
    public synchronized void setSelectedPropertyId(int propertyId, @Nullable final OnMapDataSelectedListener listener) {
        // -1 clears both the property and the building selection, and the listener is not called.
        if (propertyId == -1) {
            selectedLocation.select(-1, -1);
            return;
        }

        // Remove the previously selected property from the map unless it is still nearby.
        SelectedLocation sl = mapApi.getSelectedLocation();
        int currentPropertyId = sl.getPropertyId();
        // Only a real selection (id > 0) that differs from the new one is removed. Properties
        // still in loadedPropertyIds stay drawn.
        if (sl.isPropertySelected() && currentPropertyId != propertyId && !loadedPropertyIds.contains(currentPropertyId)) {
            mapApi.removePropertyFromMap(currentPropertyId);
        }

        // Property data must already be cached.
        PropertyData propertyData = coreApi.getCachedPropertyData(propertyId);
        // Failures here report only onMapDataPlotted(false); onMapDataCached is left to the
        // caller.
        if (propertyData == null) {
            if (listener != null) {
                listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, false);
            }
            return;
        }

        PropertyInfo propertyInfo = coreApi.getPropertyInfo(propertyId);
        if (propertyInfo == null) {
            if (listener != null) {
                listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, false);
            }
            return;
        }

        BuildingInfoMap buildingInfoMap = propertyInfo.getBuildingInfoMap();
        int selectedBuildingId = -1;
        if (!buildingInfoMap.empty()) {
            BuildingInfoMapIterator it = buildingInfoMap.getIterator();
            // Keeps the last building, in the map's iteration order, whose max data version is
            // above 0. It stays -1 when no building has data.
            while (it.hasNext()) {
                it.next();
                int bId = it.getKey();
                CppBuildingInfo bInfo = it.getValue();
                if (bInfo.getBuildingDataMaxVersion() > 0) {
                    // Select the last building that has data.
                    selectedBuildingId = it.getKey();
                }
            }
        }

        selectedLocation.select(propertyId, selectedBuildingId);
        // select() has already drawn a changed building without a listener. This call passes the
        // listener so it hears the plot result. With no building, the property alone counts as
        // plotted.
        if (selectedBuildingId > 0) {
            mapApi.selectBuildingAndDrawIfNeeded(selectedBuildingId, listener);
        } else {
            if (listener != null) {
                listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, true);
            }
        }
    }

    /**
     * Selects and caches a property, performing update operations asynchronously.
     *
     * @param propertyId The ID of the property to select.
     * @param listener   Listener to notify once data has been downloaded and cached.
     */
    public synchronized void selectAndCacheProperty(int propertyId, @Nullable final OnMapDataSelectedListener listener) {
        coreApi.deserializePropertyDataAsync(propertyId, new PropertyDataDownloadListener() {

            @Override
            public void onPropertyDataReady(CppPropertyData cppPropertyData) {
                CppPropertyInfo cppPropertyInfo = cppPropertyData != null ? cppPropertyData.getPropertyInfo() : null;
                Object[] args = new Object[]{cppPropertyData, cppPropertyInfo};

                if (cppPropertyData != null && cppPropertyInfo != null) {
                    // The selection is applied before onMapDataCached(true), so listeners see the
                    // new property as selected.
                    setSelectedPropertyId(propertyId, listener);

                    if (listener != null) {
                        listener.onMapDataCached(Common.MapDataType.PROPERTY, propertyId, true);
                    }
                } else {
                    // On failure both callbacks report false, since nothing will be plotted.
                    if (listener != null) {
                        listener.onMapDataCached(Common.MapDataType.PROPERTY, propertyId, false);
                        listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, false);
                    }
                }
            }

            @Override
            public void onPropertyDataProgress(int progress, int max) {

            }
        });
    }

    /**
     * Method called from the CoreApi when a property is added to the user's nearby locations.
     *
     * @param propertyIds The set of property IDs that are now nearby the user.
     */
    @Override
    public void onNearbyPropertiesAdded(HashSet<Integer> propertyIds) {
        // Hands the work to the worker thread. The set itself is passed along as is.
        handler.post(() -> {
            handleNearbyPropertiesAdded(propertyIds);
        });
    }

    /**
     * Handles adding nearby properties asynchronously on a worker thread.
     *
     * @param propertyIds The set of property IDs to handle.
     */
    private void handleNearbyPropertiesAdded(HashSet<Integer> propertyIds) {
        for (final int propertyId : propertyIds) {

            // If this property is scheduled to expire from the nearby list, cancel.
            Runnable expiryTask = expiryTasks.get(propertyId);
            // A property that comes back within the 60 s expiry window keeps its loaded state and
            // is not fetched again.
            if (expiryTask != null) {
                handler.removeCallbacks(expiryTask);
                expiryTasks.remove(propertyId);
            }

            // No need to reload property data if this is already in the nearby list.
            if (!loadedPropertyIds.contains(propertyId)) {
                // It is marked loaded even when the zone check below skips fetching. It is
                // reconsidered only after it expires and is added again.
                loadedPropertyIds.add(propertyId);

                // Only cache and select when the user is not currently inside a property zone.
                IZone currentZone = Current.getInstance().getZone();
                if (currentZone == null || currentZone.getPropertyId() < 0) {
                    OnMapDataSelectedListener listener = new OnMapDataSelectedListener() {
                        @Override
                        public void onMapDataCached(Common.MapDataType type, int id, boolean success) {
                            // On failure the same pending task is re-posted after 3 s, again and
                            // again until it succeeds. It stays in pendingTasks meanwhile so a
                            // removal can cancel it.
                            if (success) {
                                // Data has been downloaded, so redraw map with new data.
                                UpdateMapEvent updateMapEvent = new UpdateMapEvent();
                                // A redraw is requested so the newly cached property data appears
                                // on the map.
                                updateMapEvent.setIfRedrawMap(true);
                                mapApi.onUpdateMapEvent(updateMapEvent);
                                pendingTasks.remove(propertyId);
                            } else {
                                // If we fail to download data for whatever reason, try again after a delay.
                                handler.postDelayed(pendingTasks.get(propertyId), 3000L);
                            }
                        }

                        @Override
                        public void onMapDataPlotted(Common.MapDataType type, int id, boolean success) {

                        }
                    };

                    // Cache and select right away
                    pendingTasks.put(propertyId, () -> {
                        cacheAndSelectProperty(propertyId, listener);
                    });
                    // Queued as its own message on the worker thread rather than run inline inside
                    // this loop.
                    handler.post(pendingTasks.get(propertyId));
                }
            }

            // Download the map package regardless.
            MapPackageDownloader.sharedInstance(this.context, mapApi).downloadFile(propertyId);
        }
    }

    /**
     * Caches and selects a property after an operation.
     *
     * @param propertyId The ID of the property to cache and select.
     * @param listener   Listener to notify on operation success or failure.
     */
    private void cacheAndSelectProperty(int propertyId, final OnMapDataSelectedListener listener) {
        selectAndCacheProperty(propertyId, listener);
    }

    /**
     * Method called from the CoreApi when a property is removed from the user's nearby locations.
     *
     * @param propertyIds The set of property IDs that are no longer nearby the user.
     */
    @Override
    public void onNearbyPropertiesRemoved(HashSet<Integer> propertyIds) {
        handler.post(() -> handleNearbyPropertiesRemoved(propertyIds));
    }

    /**
     * Handles removing nearby properties asynchronously on a worker thread.
     *
     * @param propertyIds The set of property IDs to handle.
     */
    private void handleNearbyPropertiesRemoved(HashSet<Integer> propertyIds) {
        for (int id : propertyIds) {

            // If a load is pending for this property, cancel it.
            Runnable pendingTask = pendingTasks.get(id);
            // A property that left the nearby list stops retrying its load right away, even though
            // it only expires later.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
                pendingTasks.remove(id);
            }

            // Schedule the property to expire after a delay.
            if (expiryTasks.get(id) == null) {
                // Only one expiry is scheduled per id, so repeated removals do not push the 60 s
                // deadline back.
                expiryTasks.put(id, () -> {
                    // Remove from list of loaded property data
                    // If this is in our nearby list again, it will get added here and processed
                    // in the next onNearbyPropertiesAdded call.
                    expireProperty(id);
                });
                handler.postDelayed(expiryTasks.get(id), 60000L);
            }
        }
    }

    /**
     * Expires a property, removing it from the loaded properties set and expiry tasks.
     *
     * @param id The property ID to expire.
     */
    private void expireProperty(int id) {
        // After this, a later nearby add fetches the property again.
        loadedPropertyIds.remove(id);
        expiryTasks.remove(id);
        // The selected property is kept drawn. When nothing is selected (id <= 0), the expired
        // property also stays on the map.
        if (selectedLocation.isPropertySelected() && id != selectedLocation.getPropertyId()) {
            mapApi.removePropertyFromMap(id);
        }
    }
}
