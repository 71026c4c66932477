/*
 * Declares the core positioning SDK surface the app calls. It covers property and building data
 * lookup, caching, download and deserialization, plus distance, time and route estimates. It also
 * exposes live position, bearing, sensor and nearby-property streams as LiveData, along with
 * licence, language, analytics-mode and search helpers and lifecycle hooks. Return annotations
 * mark which lookups may yield null and which never do.
 */
package com.calvitia.positioning;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IPoint;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.RouteOptions;
import com.calvitia.corepositioning.cppObjects.swig.RouteRequest;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.models.internal.OfflineBaseMapDownloadListener;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.calvitia.positioning.cppObjects.modules.routing.CalvitiaRouting;
import com.calvitia.positioning.cppObjects.modules.wireless.FusedGpsLocationManager;
import com.calvitia.positioning.interfaces.LanguageDataCallback;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.positioning.interfaces.PropertyDataDownloadListener;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * Describes core positioning API methods.
 */

public interface CoreApi {
    List<PropertyInfo> getAllProperties();

    /**
     * Returns property ids as the native IntHashSet type, whereas getAllPropertyIds returns a Java
     * List.
     */
    IntHashSet getAllPropertyIdSet();

    List<Integer> getAllPropertyIds();

    PropertyData getOrDownloadPropertyData(int propertyId);

    /**
     * May return null, unlike getOrDownloadPropertyData, which carries no nullability annotation.
     */
    @Nullable
    PropertyData getCachedPropertyData(int propertyId);

    void deletePropertyData(int propertyId);

    /**
     * Never null. The cached ids are also available as an IntHashSet from
     * getCachedPropertyIdHashSet.
     */
    @NonNull
    HashSet<Integer> getCachedPropertyIds();

    IntHashSet getCachedPropertyIdHashSet();

    /**
     * Deprecated; getMissingSensors offers a list of strings as LiveData.
     */
    @Deprecated
    List<String> checkMissingSensors(Context context);

    /**
     * Three overloads: one takes both endpoints, one only a destination zone, and one a
     * SearchEntity destination. The last two take no start point as an argument.
     */
    DistanceTime getDistanceTimeEstimate(IMercatorZone from, IMercatorZone to, RouteOptions options);

    DistanceTime getDistanceTimeEstimate(IMercatorZone destination, RouteOptions options);

    DistanceTime getDistanceTimeEstimate(SearchEntity destination, RouteOptions options);

    /**
     * Overloads for Mercator points and for latitude and longitude pairs, each returning a double.
     */
    double getDistance(IMercator from, IMercator to);

    double getDistance(LatLng from, LatLng to);

    double getDistFromPointToPolygon(IPoint point, MercatorVector polygon);

    void unloadPropertyData(int propertyId);

    /**
     * @return id of the currently selected property.
     */
    int getSelectedProperty();

    /**
     * Sets language for Positioning SDK.
     * @param languageCode ISO code as "en", "es" etc.
     * @param languageDataCallback passes back language data.
     */
    void setLanguageCode(String languageCode, LanguageDataCallback languageDataCallback);

    void getLocationOneShot(Activity activity, FusedGpsLocationManager.Listener listener);

    /**
     * initCallback may be null.
     */
    void initializeCalvitiaPositioningApi(CalvitiaCoreDetail coreDetail, @Nullable CalvitiaInitCallback initCallback);

    void onResume();

    void onPause();

    void onDestroy();

    LiveData<List<String>> getMissingSensors();

    LiveData<Float> getBearingLiveData();

    LiveData<Position> getPositionLiveData();
    LiveData<Position> getPositionAnimationLiveData();

    /**
     * Nearby changes arrive as separate added and removed id sets, while getNearbyProperties
     * returns the current set without LiveData.
     */
    LiveData<HashSet<Integer>> getNearbyPropertiesAddedLiveData();

    LiveData<HashSet<Integer>> getNearbyPropertiesRemovedLiveData();

    HashSet<Integer> getNearbyProperties();

    LiveData<Integer> getMagnetometerAccuracy();

    void registerMarketingEventListener(MarketingEventCallback listener);

    void unRegisterMarketingEventListener(MarketingEventCallback listener);

    /**
     * May return null, as may getCurrentUserZone; isCurrentUserPositionExist reports presence as a
     * boolean instead.
     */
    @Nullable
    Position getCurrentPosition();

    @Nullable
    IZone getCurrentUserZone();

    LiveData<Integer> getWifiThrottleMode();

    void startNavigation();

    void stopNavigation();

    boolean isCurrentUserPositionExist();

    @Nullable
    PropertyInfo getPropertyInfo(int propertyId);

    /**
     * Both the whole map and a single getPropertyInfo lookup may be null.
     */
    @Nullable
    Map<Integer, PropertyInfo> getPropertyInfos();

    boolean isInitialized();

    /**
     * Never null, so a status comes back for every property id asked about.
     */
    @NonNull
    DownloadStatus getPropertyDownloadStatus(int propertyId);

    /**
     * The base-map listener may be null, while the map-data listener carries no annotation.
     */
    void startPropertyDownload(int propertyId, OnMapDataDownloadedListener onMapDataDownloadedListener, @Nullable OfflineBaseMapDownloadListener offlineDownloadListener);

    void stopPropertyDownload(int propertyId);

    IZone findPropertyAndBuilding(IPoint position);

    void deserializePropertyDataAsync(int propertyId, PropertyDataDownloadListener callback);

    /**
     * The cached lookup may return null; downloadAndCacheBuildingData carries no such annotation.
     */
    @Nullable
    BuildingData getCachedBuildingData(int buildingId);
    BuildingData downloadAndCacheBuildingData(int buildingId);
    @Nullable
    BuildingInfo getBuildingInfo(int buildingId);

    DeviceInfo getDeviceInfo(Context context);

    @Nullable
    LicenceStatus getLicenceStatus();

    /**
     * Takes a LicenceStatus, which getLicenceStatus may return as null, and may itself return
     * null.
     */
    @Nullable
    String getLicenceStatusCode(LicenceStatus status);

    String getLicenceId();

    /**
     * @param callback handler for routing errors.
     */
    void setRoutingErrorCallback(CalvitiaRouting.RoutingErrorCallback callback);

    /**
     * Never null, so callers can iterate the result without a null check.
     */
    @NonNull
    Collection<SearchEntity> getSearchEntityListByPropertyId(int propertyId);

    MetadataRepository getMetadataRepository();
    /**
     * Returns nothing, so any filtering or sorting has to act on the given list itself. That list
     * must not be null.
     */
    void filterAndSortSearchables(String searchQuery, @NonNull List<? extends ISearchable> items);
    void setAnalyticsCollectionMode(int mode);

    /**
     * Returns nothing, so a result can only come back through some other channel.
     * setRoutingErrorCallback sets the handler for routing errors.
     */
    void requestRoute(RouteRequest request);

    List<Category> getCategories(List<Integer> categoryIds);
}
