/*
 * Exposes the positioning SDK's public calls as a facade that mostly forwards to one CalvitiaCore.
 * It wraps native map objects into Java models that share the core's metadata repository.
 * Initialisation first sets up several static helpers with the caller's context and then starts
 * the core. When the core succeeds, the facade checks the developer-mode request against the
 * licence and refreshes the property list. Property infos are cached only once metadata has
 * loaded, and async property-data requests keep their native callback in a map until it reports
 * back. Routing calls are gated by SDKPermissions.isRouting, and lookups fall back to null or an
 * empty collection when the core has no MapDataManager.
 */
package com.calvitia.positioning;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IPoint;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSetIterator;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.NativePropertyDataCallback;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.PropertyInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.PropertyInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.RouteOptions;
import com.calvitia.corepositioning.cppObjects.swig.RouteRequest;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.corepositioning.cppObjects.swig.Waypoint;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.database.CalvitiaDatabase2;
import com.calvitia.positioning.core.database.PropertyDataTable;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.models.internal.OfflineBaseMapDownloadListener;
import com.calvitia.positioning.core.models.internal.PropertyDownloadManager;
import com.calvitia.positioning.core.network.WebApiClient;
import com.calvitia.positioning.core.network.map_data.MapDataFileDownloadManager;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.positioning.core.utils.helpers.storage.InternalStorageApi;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.coreObjects.SearchFilterHelpers;
import com.calvitia.positioning.coreObjects.WaypointHelper;
import com.calvitia.positioning.cppObjects.modules.routing.CalvitiaRouting;
import com.calvitia.positioning.cppObjects.modules.wireless.FusedGpsLocationManager;
import com.calvitia.positioning.interfaces.LanguageDataCallback;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.positioning.interfaces.PropertyDataDownloadListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Facade over a CalvitiaCore instance. Most calls delegate to it. This class itself holds pending
 * native data callbacks, a lazily built PropertyInfo cache and the selected property id.
 */
public class CalvitiaCoreApi implements CoreApi {
    /**
     * Keyed by property id. It holds each NativePropertyDataCallback handed to the native manager
     * until that callback reports success or failure, which removes the entry. A second request
     * for the same id replaces the stored callback for that id.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, NativePropertyDataCallback> nativeDataCallbacks = new HashMap<>();
    /**
     * Built in both constructors from this facade and the same core instance, so downloads and
     * lookups act on one shared core.
     */
    private PropertyDownloadManager propertyDownloadManager;

    /**
     * The core that every delegating call forwards to. It is set once in a constructor and never
     * reassigned in this class.
     */
    private CalvitiaCore privateApi;
    private boolean developerModeEnabled = false;

    /**
     * Stays null until getPropertyInfos stores a map. A stored but empty map counts as not cached,
     * so the next call rebuilds it.
     */
    private Map<Integer, PropertyInfo> propertyInfoCache;
    /**
     * Holds whatever setSelectedPropertyId last stored, and is 0 before any call. This class does
     * not check it against known property ids.
     */
    private int selectedProperty;


    /**
     * Wraps the context in a PositioningContextHolder, which then serves as the core for every
     * delegated call.
     */
    private CalvitiaCoreApi(Context context) {
        privateApi = new PositioningContextHolder(context);
        propertyDownloadManager = new PropertyDownloadManager(this, privateApi);
    }

    /**
     * Uses a core built by the caller instead of creating one from a context.
     */
    private CalvitiaCoreApi(CalvitiaCore api) {
        privateApi = api;
        propertyDownloadManager = new PropertyDownloadManager(this, privateApi);
    }

    /**
     * The constructors are private, so these factories are the only way to build an instance, and
     * they expose it only as CoreApi.
     */
    public static CoreApi newInstance(final Context context) {
        return new CalvitiaCoreApi(context);
    }

    public static CoreApi newInstance(final CalvitiaCore privateApi) {
        return new CalvitiaCoreApi(privateApi);
    }

    /**
     * Gives callers direct access to the wrapped core for calls that CoreApi does not offer.
     */
    public CalvitiaCore getCalvitiaPrivateApi() {
        return privateApi;
    }

    // used to set developer Mode
    public void enableDeveloperMode() {
        // Takes effect only if set before initializeCalvitiaPositioningApi. The init success path
        // checks this flag against SDKPermissions.isDeveloper().
        developerModeEnabled = true;
    }

    /**
     * Reports only the local flag. After a successful init this flag is cleared if the licence
     * does not permit developer mode.
     */
    public boolean isDeveloperOptionsEnabled() {
        return developerModeEnabled;
    }

    /**
     * The static helpers are initialised with the caller's context before the core starts, in this
     * order. The core reports through a wrapping callback, and initCallback may be null, in which
     * case the outcome only updates internal state.
     */
    @Override
    public void initializeCalvitiaPositioningApi(@NonNull final CalvitiaCoreDetail data, @Nullable final CalvitiaInitCallback initCallback) {
        final Context context = data.getContext();
        Params.initialize(context);
        MapDataFileDownloadManager.getInstance().init(context);
        CalvitiaDatabase2.init(context, privateApi);
        InternalStorageApi.getInstance().initialize(context);
        WebApiClient.initialize(context);

        privateApi.initialize(data, propertyDownloadManager, new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                // checks to see if non-developers are trying enable developer mode
                if (developerModeEnabled && !SDKPermissions.isDeveloper()) {
                    // Clearing the flag makes isDeveloperOptionsEnabled report false afterwards.
                    // This path skips the property list refresh and reports failure even though
                    // the core itself initialised.
                    developerModeEnabled = false;

                    if (initCallback != null) {
                        initCallback.onFailure(SdkError.from(Common.ErrorType.INSUFFICIENT_PERMISSIONS, "Sorry, you do not have permission to enable Developer Mode."));
                    }

                    return;
                }

                // The refresh runs only after a successful init with a permitted mode, and it runs
                // before the caller is told of success.
                propertyDownloadManager.refreshPropertyList();
                if (initCallback != null) {
                    initCallback.onSuccess();
                }
            }

            @Override
            public void onFailure(final SdkError sdkError) {
                // Failures from the core are passed through unchanged.
                if (initCallback != null) {
                    initCallback.onFailure(sdkError);
                }
            }
        });
    }

    @Override
    public boolean isInitialized() {
        return this.privateApi.isInitialized();
    }

    @Override
    @Deprecated
    public List<String> checkMissingSensors(final Context context) {
        // Only the gyroscope and the barometer are checked. A missing SensorManager gives a single
        // "SensorManager" entry instead. For example, a device with a gyroscope but no barometer
        // yields ["android.sensor.pressure"].
        List<String> missingSensors = new ArrayList<>();
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            missingSensors.add("SensorManager");
        } else {
            if (sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null) {
                missingSensors.add("android.sensor.gyroscope");
            }
            if (sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE) == null) {
                missingSensors.add("android.sensor.pressure");
            }
        }
        return missingSensors;
    }

    @Override
    public LiveData<Integer> getWifiThrottleMode() {
        return privateApi.getWifiThrottleModeLiveData();
    }

    /**
     * Get MissingSensors information. Observe the {@link LiveData} returned from this method in order to be notified when
     * the device has missing any required sensor for the Positioning SDK operation.
     * The list should be empty to guarantee successful Positioning SDK operation.
     *
     * @return LiveData that contains list of missing sensors, or empty list if there is no apparent problems.
     */
    @Override
    public LiveData<List<String>> getMissingSensors() {
        return privateApi.getMissingSensorsLiveData();
    }

    @Override
    public LiveData<Integer> getMagnetometerAccuracy() {
        return privateApi.getMagnetometerAccuracyLiveData();
    }

    public void setMobileAppVersion(final String mobileAppVersion, final String originHandler) {
        privateApi.setMobileAppVersion(mobileAppVersion, originHandler);
    }

    @Override
    public LiveData<HashSet<Integer>> getNearbyPropertiesAddedLiveData() {
        return privateApi.getNearbyPropertiesAddedLiveData();
    }

    @Override
    public LiveData<HashSet<Integer>> getNearbyPropertiesRemovedLiveData() {
        return privateApi.getNearbyPropertiesRemovedLiveData();
    }

    /**
     * Lifecycle hook; this class does nothing here.
     */
    @Override
    public void onResume() {
    }

    /**
     * Lifecycle hook; this class does nothing here.
     */
    @Override
    public void onPause() {
    }

    @Override
    public LiveData<Position> getPositionLiveData() {
        return privateApi.getPositionChangeLiveData();
    }

    @Override
    public LiveData<Position> getPositionAnimationLiveData() {
        return privateApi.getPositionAnimationChangeLiveData();
    }

    public LiveData<Boolean> getPositionVisibility() {
        return privateApi.getPositionVisibilityChangeLiveData();
    }

    @Override
    public LiveData<Float> getBearingLiveData() {
        return privateApi.getBearingChangeLiveData();
    }

    @Nullable
    @Override
    public PropertyInfo getPropertyInfo(final int propertyId) {
        // A new PropertyInfo is built on every call rather than read from propertyInfoCache. The
        // result is null when the core has no map manager or the native side does not know the id.
        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        if (mapDataManager != null) {
            final CppPropertyInfo cppPropertyInfo = mapDataManager.getPropertyInfo(propertyId);
            if (cppPropertyInfo != null) {
                return new PropertyInfo(getMetadataRepository(), cppPropertyInfo);
            }
        }

        return null;
    }

    /**
     * Returns a cached map of PropertyInfos.
     *
     * @return propertyInfoCache
     */
    @Override
    @Nullable
    public Map<Integer, PropertyInfo> getPropertyInfos() {
        // Once a non-empty map is stored, every later call returns that same map without reading
        // the native map again.
        if (propertyInfoCache != null && !propertyInfoCache.isEmpty()) {
            return propertyInfoCache;
        }

        Map<Integer, PropertyInfo> map = new HashMap<>();
        final MapDataManager mapDataManager = privateApi.getMapDataManager();

        if (mapDataManager != null) {
            final PropertyInfoMap propertyInfoMap = mapDataManager.getPropertyInfos();

            if (propertyInfoMap != null) {
                // This blocks until the metadata repository has tried to load every id, so the
                // PropertyInfos built on the next line are created after that load finishes.
                Pair<List<Integer>, List<Integer>> partition = partitionPropertyIds(propertyInfoMap);
                map = buildPropertyInfoMap(propertyInfoMap);
                // For example, with native ids {3, 7} and neither loaded, the partition is ([],
                // [3, 7]) and the map is returned uncached. If at least one id loaded, or the
                // native map was empty (both lists empty), the code falls through and stores the
                // map.
                if (partition.first.isEmpty() && !partition.second.isEmpty()) {
                    // Metadata did not load, so the result is not cached and the next call retries.
                    return map;
                }
            }
        }

        // This is also reached with an empty map when there is no manager or no native map. The
        // non-empty check at the top then makes the next call retry.
        propertyInfoCache = map;

        return map;
    }


    /**
     * Returns the pair (loaded ids, unloaded ids) and blocks on Future.get. On an
     * ExecutionException or an interruption, the loaded list stays empty, so every id counts as
     * unloaded. An interruption also restores the thread's interrupt flag.
     */
    private Pair<List<Integer>, List<Integer>> partitionPropertyIds(PropertyInfoMap propertyInfoMap) {
        PropertyInfoMapIterator propertyInfoMapIterator = propertyInfoMap.getIterator();
        List<Integer> allPropertyIds = new ArrayList<>();

        while (propertyInfoMapIterator.hasNext()) {
            propertyInfoMapIterator.next(); // advance to next index internally

            CppPropertyInfo cppPropertyInfo = propertyInfoMapIterator.getValue();
            // Null entries are skipped, so they count as neither loaded nor unloaded.
            if (cppPropertyInfo != null) {
                allPropertyIds.add(cppPropertyInfo.getPropertyId());
            }
        }

        Future<List<Integer>> future = getMetadataRepository().loadProperties(allPropertyIds);
        List<Integer> loadedPropertyIds = new ArrayList<>();
        try {
            loadedPropertyIds = future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            e.printStackTrace();
        }

        List<Integer> unLoadedPropertyIds = new ArrayList<>(allPropertyIds);
        // removeAll drops every matching value. For example, all ids [1, 2, 3] with loaded [2]
        // leave unloaded as [1, 3].
        unLoadedPropertyIds.removeAll(loadedPropertyIds);

        unLoadedPropertyIds = new ArrayList<>(unLoadedPropertyIds);

        return new Pair<>(loadedPropertyIds, unLoadedPropertyIds);
    }

    private Map<Integer, PropertyInfo> buildPropertyInfoMap(PropertyInfoMap propertyInfoMap) {
        // Every entry is wrapped and keyed by the PropertyInfo's own id, so if two entries report
        // the same id, the later one wins.
        Map<Integer, PropertyInfo> map = new HashMap<>();
        PropertyInfoMapIterator propertyInfoMapIterator = propertyInfoMap.getIterator();
        while (propertyInfoMapIterator.hasNext()) {
            propertyInfoMapIterator.next(); // advance to next index internally

            CppPropertyInfo cppPropertyInfo = propertyInfoMapIterator.getValue();
            PropertyInfo propertyInfo = new PropertyInfo(getMetadataRepository(), cppPropertyInfo);
            map.put(propertyInfo.getPropertyId(), propertyInfo);
        }

        return map;
    }

    @Override
    public List<PropertyInfo> getAllProperties() {
        // Values come from the cache when it is present. Their order follows HashMap iteration,
        // not id order.
        Map<Integer, PropertyInfo> propertyInfoMap = getPropertyInfos();
        if (propertyInfoMap != null) {
            return new ArrayList<>(propertyInfoMap.values());
        }

        return new ArrayList<>();
    }

    @Override
    public IntHashSet getAllPropertyIdSet() {
        // Returns the native set itself, or a new empty native set when there is no manager.
        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        if (mapDataManager != null) {
            return mapDataManager.getAllPropertyIds();
        }
        return new IntHashSet();
    }

    @Override
    public List<Integer> getAllPropertyIds() {
        IntHashSet tempPropertyIdHashSet = getAllPropertyIdSet();

        List<Integer> propertyIdsList = new ArrayList<>();

        // Here the iterator's next returns the key directly, unlike PropertyInfoMapIterator, whose
        // next only advances. List order follows the native iterator.
        IntHashSetIterator iterator = tempPropertyIdHashSet.getIterator();
        while (iterator.hasNext()) {
            final int key = iterator.next();
            propertyIdsList.add(key);
        }

        return propertyIdsList;
    }

    @NonNull
    @Override
    public HashSet<Integer> getCachedPropertyIds() {
        // Copies the native cached ids into a Java HashSet, or returns an empty one when there is
        // no manager. getCachedPropertyIdHashSet returns the native set instead.
        final HashSet<Integer> propertyIds = new HashSet<Integer>();
        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        final IntHashSet cachedPropertyIdHashSet = mapDataManager != null ? mapDataManager.getCachedPropertyIds() : new IntHashSet();
        final IntHashSetIterator iterator = cachedPropertyIdHashSet.getIterator();
        while (iterator.hasNext()) {
            final int propertyId = iterator.next();
            propertyIds.add(propertyId);
        }

        return propertyIds;
    }

    @Override
    public IntHashSet getCachedPropertyIdHashSet() {
        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        if (mapDataManager != null) {
            return mapDataManager.getCachedPropertyIds();
        }
        return new IntHashSet();
    }

    @Override
    public void deserializePropertyDataAsync(final int propertyId, PropertyDataDownloadListener listener) {
        // Both outcomes remove the stored entry and report to the listener, with data on success
        // and null on failure.
        NativePropertyDataCallback propertyDataDownloadListener = new NativePropertyDataCallback() {

            @Override
            public void onPropertyDataReady(CppPropertyData cppPropertyData) {
                listener.onPropertyDataReady(cppPropertyData);

                nativeDataCallbacks.remove(propertyId);

            }

            @Override
            public void onPropertyDataFailure(int propertyId, String errorMessage) {
                // The error message is not passed on, and the removal uses the propertyId reported
                // by the native side.
                listener.onPropertyDataReady(null);

                nativeDataCallbacks.remove(propertyId);
            }
        };

        // The callback is stored before the native request is issued, so the entry already exists
        // when the native side replies. With no map manager, the entry stays stored and the
        // listener is never called.
        nativeDataCallbacks.put(propertyId, propertyDataDownloadListener);

        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        if (mapDataManager != null) {
            mapDataManager.getOrDownloadPropertyDataAsync(propertyId, propertyDataDownloadListener);
        }
    }

    @Override
    @Nullable
    public PropertyData getCachedPropertyData(final int propertyId) {
        // Only reads data that is already cached. It returns null without starting a download.
        PropertyData propertyData = null;

        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        final CppPropertyData cachedPropertyData;
        if (mapDataManager != null) {
            cachedPropertyData = mapDataManager.getCachedPropertyData(propertyId);

            if (cachedPropertyData != null) {
                propertyData = new PropertyData(getMetadataRepository(), cachedPropertyData);
            }
        }
        return propertyData;
    }

    @Override
    public PropertyData getOrDownloadPropertyData(final int propertyId) {
        // Uses the native get-or-download call and wraps whatever it returns. The method returns
        // null only when there is no map manager.
        if (this.privateApi.getMapDataManager() != null) {
            CppPropertyData cppPropertyData = this.privateApi.getMapDataManager().getOrDownloadPropertyData(propertyId);
            return new PropertyData(getMetadataRepository(), cppPropertyData);
        }

        return null;
    }

    @Override
    public void deletePropertyData(final int propertyId) {
        // unloads from core memory
        unloadPropertyData(propertyId);

        // remove and reset building data
        final PropertyInfo propertyInfo = getPropertyInfo(propertyId);
        if (propertyInfo != null) {
            BuildingInfoMapIterator buildingInfoMapIterator = propertyInfo.getBuildingInfoMap().getIterator();
            while (buildingInfoMapIterator.hasNext()) {
                buildingInfoMapIterator.next();
                int buildingId = buildingInfoMapIterator.getKey();

                //device side deletion
                BuildingDataTable.getInstance().resetBuilding(buildingId);
            }
        }

        // device side deletion for property
        PropertyDataTable.getInstance().deleteProperty(propertyId);

        // refresh the property's info in the download manager
        propertyDownloadManager.refreshPropertyInfo(propertyId);

    }

    @Override
    public void unloadPropertyData(final int propertyId) {
        // Each of the property's buildings is unloaded before the property itself. For an unknown
        // property, only the property id is unloaded.
        final PropertyInfo propertyInfo = getPropertyInfo(propertyId);
        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        if (mapDataManager != null) {
            if (propertyInfo != null) {
                BuildingInfoMapIterator buildingInfoMapIterator = propertyInfo.getBuildingInfoMap().getIterator();
                while (buildingInfoMapIterator.hasNext()) {
                    buildingInfoMapIterator.next();
                    int buildingId = buildingInfoMapIterator.getKey();
                    mapDataManager.unloadBuildingData(buildingId);
                }
            }
            mapDataManager.unloadPropertyData(propertyId);
        }
    }

    @Override
    public void startPropertyDownload(final int propertyId, final OnMapDataDownloadedListener onMapDataDownloadedListener, @Nullable final OfflineBaseMapDownloadListener baseLayerDownloadListener) {
        // All download state lives in the download manager. This class only forwards to it.
        propertyDownloadManager.startPropertyDownload(propertyId, onMapDataDownloadedListener, baseLayerDownloadListener);
    }

    @Override
    public void stopPropertyDownload(final int propertyId) {
        propertyDownloadManager.stopPropertyDownload(propertyId);
    }

    @NonNull
    @Override
    public DownloadStatus getPropertyDownloadStatus(final int propertyId) {
        return propertyDownloadManager.getPropertyDownloadStatus(propertyId);
    }

    /**
     * Returns the cached data of a building, or null if it is not cached.
     */
    @Override
    @Nullable
    public BuildingData getCachedBuildingData(final int buildingId) {
        // Reads the UI variant of the cached building and returns null when nothing is cached or
        // there is no manager.
        BuildingData buildingData = null;

        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        if (mapDataManager != null) {
            CppBuildingData uiBuildingData = mapDataManager.getCachedBuildingDataUi(buildingId);
            if (uiBuildingData != null) {
                buildingData =   new BuildingData(getMetadataRepository(),uiBuildingData);
            }
        }

        return buildingData;
    }

    @Override
    @Nullable
    public BuildingData downloadAndCacheBuildingData(final int buildingId) {
        BuildingData buildingData = null;

        final MapDataManager mapDataManager = privateApi.getMapDataManager();
        if (mapDataManager != null) {
            // Uses the native get-or-download UI variant, so a building that is not cached can be
            // fetched here. Null comes back when there is no manager or the native side returns
            // null.
            CppBuildingData uiBuildingData = mapDataManager.getOrDownloadBuildingDataUi(buildingId);
            if (uiBuildingData != null) {
                buildingData =   new BuildingData(getMetadataRepository(),uiBuildingData);
            }
        }

        return buildingData;
    }

    @Nullable
    @Override
    public BuildingInfo getBuildingInfo(final int buildingId) {
        BuildingInfo buildingInfo = null;

        // A new BuildingInfo wrapper is built on every call.
        if (this.privateApi.getMapDataManager() != null) {
            CppBuildingInfo cppBuildingInfo = this.privateApi.getMapDataManager().getBuildingInfo(buildingId);
            if (cppBuildingInfo != null) {
                buildingInfo =   new BuildingInfo(getMetadataRepository(),cppBuildingInfo);

            }
        }

        return buildingInfo;
    }

    /**
     * Always returns CalvitiaCore.getEmptyPosition() and never reads the live position. Observe
     * getPositionLiveData for updates.
     */
    @Override
    @Nullable
    public Position getCurrentPosition() {
        return CalvitiaCore.getEmptyPosition();
    }

    @Override
    public void getLocationOneShot(Activity activity, FusedGpsLocationManager.Listener gpsListener) {
        privateApi.startGpsLocation(activity, gpsListener);
    }

    @Override
    public boolean isCurrentUserPositionExist() {
        // Reads the encrypted position held by the Current singleton, not the position LiveData.
        return Current.getInstance().getEncryptedPosition() != null;
    }

    @Nullable
    @Override
    public IZone getCurrentUserZone() {
        // Returns the stored encrypted position as the zone, or null when none is stored.
        return isCurrentUserPositionExist() ?  Current.getInstance().getEncryptedPosition() : null;
    }

    @Override
    public HashSet<Integer> getNearbyProperties() {
        return privateApi.getNearbyProperties();
    }

    @Override
    public void requestRoute(final RouteRequest routeRequest) {
        // Without routing permission, the call only logs and returns, and the core is never asked
        // for a route.
        if(!SDKPermissions.isRouting()){
            LogHelper.le("Routing");
            return;
        }

        privateApi.requestRoute(routeRequest);
    }

    @Override
    public void startNavigation() {
        if(!SDKPermissions.isRouting()){
            LogHelper.le("Routing");
            return;
        }

        privateApi.startNavigationMode();
    }

    @Override
    public void stopNavigation() {
        // This is also gated by routing permission. When the core has no routing manager, nothing
        // happens.
        if(!SDKPermissions.isRouting()){
            LogHelper.le("Routing");
            return;
        }

        if (privateApi.getRoutingManager() != null) {
            privateApi.getRoutingManager().stopNavigationMode();
        }
    }

    public void setRouteRequestCallback(RouteRequestCallback routeRequestCallback) {
        privateApi.setRouteRequestCallback(routeRequestCallback);
    }

    public void setRouteStatusCallback(RouteStatusCallback routeStatusCallback) {
        privateApi.setRouteStatusCallback(routeStatusCallback);
    }

    @Override
    public void setRoutingErrorCallback(CalvitiaRouting.RoutingErrorCallback routingErrorCallback) {
        privateApi.setRoutingErrorCallback(routingErrorCallback);
    }

    @Override
    public DistanceTime getDistanceTimeEstimate(IMercatorZone endZone, RouteOptions options) {
        return privateApi.estimateRoute(endZone, options);
    }

    @Override
    public DistanceTime getDistanceTimeEstimate(IMercatorZone startZone, IMercatorZone endZone, RouteOptions options) {
        return privateApi.estimateRouteBetween(startZone, endZone, options);
    }

    @Override
    public DistanceTime getDistanceTimeEstimate(final SearchEntity searchEntity, RouteOptions options) {
        // The search entity is first converted to a waypoint, and the estimate runs from that
        // waypoint.
        final Waypoint waypoint = WaypointHelper.from(searchEntity);
        return privateApi.estimateRouteFromWaypoint(waypoint, options);
    }

    @Override
    public double getDistance(IMercator p1, IMercator p2) {
        return privateApi.getDistanceBetween(p1, p2);
    }

    @Override
    public double getDistance(LatLng p1, LatLng p2) {
        return privateApi.getDistanceBetweenCoordinates(p1, p2);
    }

    @Override
    public double getDistFromPointToPolygon(final IPoint point, final MercatorVector pointList) {
        return privateApi.getDistanceFromPointToPolygon(point, pointList);
    }

    @Override
    public void setAnalyticsCollectionMode(int mode) {
        privateApi.setAnalyticsMode(mode);
    }

    @Override
    public DeviceInfo getDeviceInfo(@NonNull Context context) {
        return privateApi.buildDeviceInfo(context);
    }

    public double getTimestampMs() {
        return privateApi.getTimestampMs();
    }

    @Override
    public void setLanguageCode(String languageCode, LanguageDataCallback languageDataCallback) {
        // No language data to download: the code is kept where the map reads it, and is complete.
        Current.getInstance().setLanguageCode(languageCode);
        // Progress is reported as 100 and complete, synchronously on the caller's thread, before
        // this method returns.
        languageDataCallback.onLanguageDataCallback(languageCode, 100, true);
    }

    /**
     * Sort a list of search entities based on the given search query. The sorted list will have entities that match
     * the query inserted closer to the top of the list. Entities that do not match on the query will be filtered out.
     *
     * @param query               the search query.
     * @param searchablesToSort the entities being sorted and searched.
     */
    @Override
    public void filterAndSortSearchables(String query, @NonNull List<? extends ISearchable> searchablesToSort) {
        privateApi.filterAndSortSearchables(query, searchablesToSort);
    }

    /**
     * Checks whether point is contained by polygon
     */
    public boolean isPointInPolygon(IPoint point, MercatorVector polygon) {
        return privateApi.isPointInPolygon(point, polygon);
    }

    @Override
    public IZone findPropertyAndBuilding(IPoint point) {
        return privateApi.findPropertyAndBuilding(point);
    }

    /**
     * Registers an object to listen to events
     */
    @Override
    public void registerMarketingEventListener(MarketingEventCallback listener) {
        privateApi.registerMarketingEventListener(listener);
    }

    /**
     * Unregisters an object from listening to events
     */
    @Override
    public void unRegisterMarketingEventListener(MarketingEventCallback listener) {
        privateApi.unregisterMarketingEventListener(listener);
    }

    @Override
    @WorkerThread
    public List<Category> getCategories(List<Integer> languageList) {
        // Marked for worker threads; the lookup goes straight to the metadata repository.
        return privateApi.getMetadataRepository().getRootCategories(languageList);
    }

    @Override
    @Nullable
    public LicenceStatus getLicenceStatus() {
        return privateApi.getCurrentLicenceStatus();
    }

    @Nullable
    @Override
    public String getLicenceStatusCode(LicenceStatus status) {
        return privateApi.getLicenceErrorMessage(status);
    }

    @Override
    public String getLicenceId() {
        return privateApi.getLicenceId();
    }

    @Nullable
    @Override
    public Collection<SearchEntity> getSearchEntityListByPropertyId(int propertyId) {
        final MetadataRepository metadataRepository = privateApi.getMetadataRepository();
        // Starts loading the property and its buildings, and passes the returned token with the id
        // to getSearchEntitiesMap. The result is the values view of that map.
        Future<Boolean> token = metadataRepository.loadPropertyAndItsBuildings(propertyId);
        final Map<String, SearchEntity> searchEntityMap = metadataRepository.getSearchEntitiesMap(propertyId, token);
        return searchEntityMap.values();
    }

    public void setSelectedCurrentLocation(@NonNull MercatorZone mercatorZone) {
        // Forwards a zone chosen by the user to the core as the current location.
        privateApi.onSelectedCurrentLocation(mercatorZone);
    }

    @Override
    public void onDestroy() {
        // The web client's cache is closed before the core is destroyed.
        WebApiClient.getInstance().closeCache();

        privateApi.destroy();
    }

    @Override
    public MetadataRepository getMetadataRepository() {
        return privateApi.getMetadataRepository();
    }

    @Override
    public int getSelectedProperty() {
        // Returns the id last given to setSelectedPropertyId, or 0 if it was never called.
        return selectedProperty;
    }

    public void setSelectedPropertyId(int id) {
        this.selectedProperty = id;
    }

}
