/*
 * Turns map SDK callbacks into events published through LiveData, and changes the map API's
 * selection along the way. Map state callbacks post a MapEvent code, and plain map clicks post a
 * MapClickEvent directly. Vector element and vector tile clicks read ids from feature metadata,
 * look up the entity and may resolve a floor-level entity under the tap. They then go through
 * postClickEvent, which applies the selection rules and queues the event on a dedicated
 * HandlerThread. Events that stop propagation post at once; the others wait 100 ms and are dropped
 * if a newer click replaced pendingClick. Three atomic flags, changed through setters, gate
 * selection, long-press selection and non-searchable entities.
 */
package com.calvitia.map.events;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.carto.core.StringVariantMap;
import com.carto.core.StringVector;
import com.carto.core.Variant;
import com.carto.ui.MapClickInfo;
import com.carto.ui.VectorElementClickInfo;
import com.carto.ui.VectorTileClickInfo;
import com.carto.vectorelements.VectorElement;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.corepositioning.cppObjects.swig.CppPropertyInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.models.events.ClickType;
import com.calvitia.map.models.events.MapClickEvent;
import com.calvitia.map.models.events.MapClickEventBuilder;
import com.calvitia.map.models.events.MapEvent;
import com.calvitia.map.models.events.UpdateMapViewEvent;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.map.utils.MercatorConverter;
import com.calvitia.map.views.BaseMapFragment;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class CalvitiaMapEventManager implements ICalvitiaMapEventListener, ICalvitiaVectorElementListener, ICalvitiaVectorTileClicked {
    /**
     * Receives a new MapEvent on every idle, move and stable callback; postValue lets these
     * callbacks come from any thread.
     */
    private MutableLiveData<MapEvent> mapEventLiveData = new MutableLiveData<>();
    /**
     * Fed directly by onMapClicked and, via the click thread, by element and tile clicks.
     */
    private MutableLiveData<MapClickEvent> mapClickEventLiveData = new MutableLiveData<>();
    private final CalvitiaMapApi mapApi;
    private final CoreApi coreApi;
    /**
     * lastClickX and lastClickY hold the position of the last element or tile click passed to
     * postClickEvent; onMapClicked drops a map click at exactly that position, so one tap already
     * handled as a feature click is not reported twice.
     */
    private double lastClickX;
    private double lastClickY = 0;
    /**
     * When true, non-searchable entities stay in click events and can be selected.
     */
    private AtomicBoolean allowNonSearchable = new AtomicBoolean(false);
    private AtomicBoolean longPressSelectEnabled = new AtomicBoolean(false);
    /**
     * When false, clicks never change selection, but click events are still posted.
     */
    private AtomicBoolean selectionEnabled = new AtomicBoolean(true);
    /**
     * Timestamp and event of the most recent click from postClickEvent; volatile because it is
     * written by the caller and read on the click thread in postIfLatest.
     */
    private volatile Pair<Long, MapClickEvent> pendingClick = null;
    /**
     * Its looper runs the immediate and delayed posting of feature clicks.
     */
    private HandlerThread clickThread = new HandlerThread("ClickListener");

    public CalvitiaMapEventManager(CalvitiaMapApi mapApi) {
        this.mapApi = mapApi;
        this.coreApi = this.mapApi.getCoreApi();
        // HandlerThread.getLooper returns null for a thread that was never started, so this must
        // run before any click reaches postClickEvent.
        clickThread.start();
    }

    public LiveData<MapEvent> getMapEventLiveData() {
        return mapEventLiveData;
    }

    public LiveData<MapClickEvent> getMapClickEventLiveData() {
        return mapClickEventLiveData;
    }

    @Override
    public void onMapIdle() {
        // Each state callback posts a fresh MapEvent with its own numeric code; observers tell the
        // states apart by that code.
        MapEvent mapEvent = new MapEvent(20);
        mapEventLiveData.postValue(mapEvent);
    }

    @Override
    public void onMapMoved() {
        MapEvent mapEvent = new MapEvent(10);
        mapEventLiveData.postValue(mapEvent);
    }

    @Override
    public void onMapStable() {
        MapEvent mapEvent = new MapEvent(30);
        mapEventLiveData.postValue(mapEvent);
    }

    @Override
    public void onMapClicked(MapClickInfo mapClickInfo) {
        // Ignored entirely while routing navigation mode is active. Unlike feature clicks, the
        // event is posted straight to LiveData without the delay and replacement check.
        Object[] data = {mapClickInfo.getClickPos(), mapClickInfo.getClickType().ordinal()};
        if (mapApi.getCalvitiaMapManager().isInRoutingNavigationMode()) {
            return;
        }

        if (!(mapClickInfo.getClickPos().getX() == lastClickX && mapClickInfo.getClickPos().getY() == lastClickY)) { //Prevents dupe click events.
            ClickType clickType = convertClickType(mapClickInfo.getClickType());
            Mercator mercator = new Mercator(mapClickInfo.getClickPos().getX(), mapClickInfo.getClickPos().getY(), mapClickInfo.getClickPos().getZ());
            // The zone carries only the click coordinates, with no property, building or floor
            // attached.
            MercatorZone mercatorZone = new MercatorZone(-1, -1, -1, mercator);
            MapClickEventBuilder mapClickEventBuilder = new MapClickEventBuilder().setClickType(clickType).setClickLocation(mercatorZone);
            SelectedLocation currentLocation = mapApi.getSelectedLocation();
            Mercator clickMercator = MercatorConverter.convertToMercator(mapClickInfo.getClickPos());
            if (selectionEnabled.get()) {
                switch (mapClickInfo.getClickType()) {
                    case CLICK_TYPE_SINGLE:
                        mapApi.deselectEntity();
                        break;
                    // A long press re-selects a position only when it lies inside the currently
                    // selected property; the new location keeps that property id but no building
                    // or floor.
                    case CLICK_TYPE_LONG:
                        if (longPressSelectEnabled.get()) {
                            if (currentLocation.getPropertyData() != null && currentLocation.getPropertyData().isPointInsideProperty(clickMercator)) {
                                MercatorZone newLocation = new MercatorZone(currentLocation.getPropertyId(), -1, -1, mercator);
                                mapApi.selectMapPositionLocation(newLocation);
                            }
                        }
                        break;
                    // Double and dual taps clear the selection and are reported as a deselect
                    // instead of their own type.
                    default:
                        mapApi.deselectEntity();
                        clickType = ClickType.CLICK_TYPE_DESELECT;
                        mapClickEventBuilder.setClickType(clickType);
                        break;
                }
            }
            mapClickEventLiveData.postValue(mapClickEventBuilder.build());
        }
    }

    @Override
    public synchronized boolean onVectorElementClicked(com.carto.ui.VectorElementClickInfo vectorElementClickInfo) {
        if (vectorElementClickInfo == null) return false;

        if (mapApi.getCalvitiaMapManager().isInRoutingNavigationMode()) {
            return false;
        }

        VectorElement element = vectorElementClickInfo.getVectorElement();
        if (element == null) {
            return false;
        }

        StringVariantMap metaData = element.getMetaData();

        // A missing key falls back to the NOT_FOUND id, and the entity lookup runs with that
        // value.
        int propertyId = metaData.has_key("PROPERTY_ID") ? (int) metaData.get("PROPERTY_ID").getLong() : Common.Id.NOT_FOUND.swigValue();
        int buildingId = metaData.has_key("BUILDING_ID") ? (int) metaData.get("BUILDING_ID").getLong() : Common.Id.NOT_FOUND.swigValue();
        int floorId = metaData.has_key("FLOOR_ID") ? (int) metaData.get("FLOOR_ID").getLong() : Common.Id.NOT_FOUND.swigValue();
        int entityId = metaData.has_key("ENTITY_ID") ? (int) metaData.get("ENTITY_ID").getLong() : Common.Id.NOT_FOUND.swigValue();

        Entity entity = mapApi.getEntity(propertyId, buildingId, floorId, entityId);
        // Tapping an element with no known entity clears the current selection.
        if (entity == null && selectionEnabled.get()) {
            mapApi.deselectEntity();
        }

        MercatorZone location = new MercatorZone(propertyId, buildingId, floorId, vectorElementClickInfo.getClickPos().getX(), vectorElementClickInfo.getClickPos().getY(), vectorElementClickInfo.getClickPos().getZ());

        boolean stopPropogation = false;
        HashMap<String, String> customMetaData = null;

        // Succeeds only for a building-level entity; the click then moves to the floor of the
        // found entity, propagates, and is posted after the 100 ms delay.
        Entity clickEntity = resolveEntity(entity, location);
        if (clickEntity != null) {
            int selectedFloorId = clickEntity.getFloorId();
            location.setFloorId(clickEntity.getFloorId());
        } else {
            // Otherwise the element's own entity is reported, propagation stops and the event
            // posts immediately.
            clickEntity = entity;
            stopPropogation = true;
            customMetaData = new HashMap<>();
            // Maps the string stored under CUSTOM_META_DATA_KEY to the string stored under
            // CUSTOM_META_DATA_VALUE.
            for (int i = 0; i < metaData.size(); i++) {
                String key = metaData.get_key(i);
                if (key.equals("CUSTOM_META_DATA_KEY")) {
                    String value = metaData.get(key).getString();
                    Variant second = metaData.get("CUSTOM_META_DATA_VALUE");
                    if (second != null) {
                        customMetaData.put(value, second.getString());
                    }
                }
            }
        }

        postClickEvent(convertClickType(vectorElementClickInfo.getClickType()), location, clickEntity, customMetaData, stopPropogation);

        return stopPropogation;
    }

    @Nullable
    private Entity resolveEntity(Entity entity, @NonNull MercatorZone location) {
        if (entity == null) return null;
        int propertyId = entity.getPropertyId();
        int buildingId = entity.getBuildingId();
        int floorId = entity.getFloorId();
        if (propertyId > 0 && buildingId > 0 && floorId < 0) {
            CppBuildingData buildingData = MapDataManager.getInstance().getCachedBuildingDataUi(buildingId);
            BuildingData buildingData1 = new BuildingData(coreApi.getMetadataRepository(), buildingData);
            if (buildingData != null) {
                BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId);
                if (buildingLayers != null && buildingLayers.getCurrentFloorId() != null) {
                    // Re-tags the click coordinates with the displayed floor so the boundary test
                    // and entity lookup target that floor.
                    MercatorZone clickLocation = new MercatorZone.Builder().setPropertyId(propertyId).setBuildingId(buildingId).setFloorId(buildingLayers.getCurrentFloorId()).setMercator(location).build();
                    if (buildingData.getBuildingBoundary().isPointInPolygon(clickLocation)) {
                        CppEntity cppEntity = buildingData.getEntityFromMercator(clickLocation);
                        if (cppEntity != null) {
                            return new Entity(coreApi.getMetadataRepository(), cppEntity);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * postImmediately set skips the 100 ms wait and the replacement check.
     */
    private void postClickEvent(ClickType clickType, MercatorZone location, Entity clickedEntity, HashMap<String, String> customMetaData, boolean postImmediately) {
        Object[] data = {clickType, location, clickedEntity};
        MapClickEventBuilder mapClickEventBuilder = new MapClickEventBuilder().setClickType(clickType).setClickLocation(location).setClickEntity(clickedEntity);
        // An empty map is not attached, so the event carries no custom metadata.
        if (customMetaData != null && !customMetaData.isEmpty()) {
            mapClickEventBuilder.setCustomMetaData(customMetaData);
        }
        int propertyId = location.getPropertyId();
        int buildingId = location.getBuildingId();
        if (selectionEnabled.get()) {

            /*
             * When tapping on a property, we will select the building near it if
             * the property shouldn't display multiple buildings. If the property
             * allows for multiple buildings, we won't select the possible closest
             * building because the user will need to tap on the building besides
             * the property itself.
             */
            boolean isBuildingNotSelected = isBuildingNotSelected(buildingId);
            Entity currentSelection = mapApi.getSelectedEntity();
            // The first matching branch wins, so the order of these rules matters. A long press
            // selects the tapped position whenever long-press selection is on, whatever entity was
            // hit.
            if (clickType == ClickType.CLICK_TYPE_LONG) {
                if (longPressSelectEnabled.get()) {
                    mapApi.selectMapPositionLocation(location);
                }
            } else if (clickType == ClickType.CLICK_TYPE_SINGLE && clickedEntity != null && clickedEntity.getMapDataType() == Common.MapDataType.PROPERTY && isBuildingNotSelected) {
                PropertyInfo propertyInfo = coreApi.getPropertyInfo(propertyId);
                if (propertyInfo != null && !propertyInfo.isDisplayMultipleBuildings()) {
                    selectBuilding(buildingId);
                }
            } else if (clickType == ClickType.CLICK_TYPE_SINGLE && currentSelection != null && clickedEntity != null && !clickedEntity.isSearchable() && !allowNonSearchable.get()) {
                mapApi.deselectEntity();
                mapClickEventBuilder.setClickEntity(null);
            } else if (clickType == ClickType.CLICK_TYPE_SINGLE && clickedEntity != null && clickedEntity.getMapDataType() == Common.MapDataType.BUILDING && (clickedEntity.isSearchable() || allowNonSearchable.get())) {
                mapApi.selectEntity(clickedEntity);
            } else if (clickType == ClickType.CLICK_TYPE_SINGLE && currentSelection == null && clickedEntity != null && !clickedEntity.isSearchable() && !allowNonSearchable.get()) {
                clickType = ClickType.CLICK_TYPE_DESELECT;
                mapClickEventBuilder.setClickType(clickType);
                mapClickEventBuilder.setClickEntity(null);
            }
        }

        MapClickEvent mapClickEvent = mapClickEventBuilder.build();
        long timestamp = System.currentTimeMillis();
        // Recorded before the post, so every later click, immediate or delayed, replaces it and
        // stops earlier delayed events from posting.
        pendingClick = new Pair<>(timestamp, mapClickEvent);
        Handler handler = new Handler(clickThread.getLooper());
        handler.post(() -> postClickOrDelay(postImmediately, mapClickEvent));

        // Read by onMapClicked to skip the follow-up map click at the same spot.
        lastClickX = location.getX();
        lastClickY = location.getY();
    }

    private void postClickOrDelay(boolean postImmediately, MapClickEvent mapClickEvent) {
        // Runs on the click thread. An immediate post skips the pendingClick check entirely.
        if (postImmediately) {
            mapClickEventLiveData.postValue(mapClickEvent);
        } else {
            Handler handler = new Handler(clickThread.getLooper());
            handler.postDelayed(() -> postIfLatest(mapClickEvent), 100);
        }
    }

    // Posts the event only if no newer click replaced it in the meantime.
    private void postIfLatest(MapClickEvent mapClickEvent) {
        long currentTime = System.currentTimeMillis();
        Pair<Long, MapClickEvent> latest = pendingClick;
        // Trace: click A is recorded at t=0 and its check runs near t=100. If click B arrives at
        // t=60, pendingClick holds B, so A does not match and is dropped; B's check near t=160
        // sees an age of 100 and posts B.
        if (latest != null && (currentTime - latest.first) >= 100) {
            if (latest.second.equals(mapClickEvent)) {
                mapClickEventLiveData.postValue(latest.second);
            }
        }
    }

    @Override
    public synchronized boolean onVectorTileClicked(VectorTileClickInfo vectorTileClick) {
        Object[] data = {vectorTileClick};
        if (vectorTileClick == null) return false;
        if (mapApi.getCalvitiaMapManager().isInRoutingNavigationMode()) {
            return false;
        }

        try {
            Variant properties = vectorTileClick.getFeature().getProperties();
            // The feature properties must include IS_SELECTABLE and the four id fields.
            boolean selectable = properties.getObjectElement("IS_SELECTABLE").getBool();
            int propertyId = (int) properties.getObjectElement("PROPERTY_ID").getLong();
            int buildingId = (int) properties.getObjectElement("BUILDING_ID").getLong();
            int floorId = (int) properties.getObjectElement("FLOOR_ID").getLong();
            int entityId = (int) properties.getObjectElement("ENTITY_ID").getLong();
            Object[] entityData = {selectable, propertyId, buildingId, floorId, entityId};
            HashMap<String, String> customMetaData = null;
            MercatorZone location = new MercatorZone(propertyId, buildingId, floorId, vectorTileClick.getClickPos().getX(), vectorTileClick.getClickPos().getY(), vectorTileClick.getClickPos().getZ());
            Entity clickedEntity = mapApi.getEntity(propertyId, buildingId, floorId, entityId);
            if (clickedEntity != null) {
                // A searchable entity counts as selectable even when the feature flag is false.
                selectable = selectable || clickedEntity.isSearchable();
            }

            Entity clickEntity;
            boolean stopPropogation;
            // For a fading entity, the zoom decides between reporting the entity itself and
            // resolving a floor-level entity under the tap.
            if (clickedEntity != null && clickedEntity.isCartoCssFade()) {
                BaseMapFragment fragment = mapApi.getCalvitiaMapManager().getMainMapFragment();
                CalvitiaMapView mapView = null;
                if (fragment != null) {
                    mapView = fragment.getMapView();
                }

                if (mapView != null) {
                    // Stays 17 when a property's info is missing; a non-property entity whose
                    // building has no info uses 21.
                    float thresholdZoomLevel = 17;
                    float currentZoomLevel = mapView.getZoom();
                    // A property with a building uses the building's fade end threshold, and a
                    // property without one uses its POI fade threshold. Other entities use their
                    // building's POI fade end threshold.
                    if (clickedEntity.getMapDataType() == Common.MapDataType.PROPERTY) {
                        if (clickedEntity.getBuildingId() > 0) {
                            CppBuildingInfo buildingInfo = MapDataManager.getInstance().getBuildingInfo(clickedEntity.getBuildingId());
                            if (buildingInfo != null) {
                                thresholdZoomLevel = buildingInfo.getBuildingFadeZoomEndTh();
                            }
                        } else {
                            CppPropertyInfo propertyInfo = MapDataManager.getInstance().getPropertyInfo(clickedEntity.getPropertyId());
                            if (propertyInfo != null) {
                                thresholdZoomLevel = propertyInfo.getPoiFadeZoomTh();
                            }
                        }
                    } else {
                        CppBuildingInfo buildingInfo = MapDataManager.getInstance().getBuildingInfo(clickedEntity.getBuildingId());
                        if (buildingInfo != null) {
                            thresholdZoomLevel = buildingInfo.getPoiFadeZoomEndTh();
                        } else {
                            thresholdZoomLevel = 21;
                        }
                    }

                    // Example: zoom 16 against the default 17 reports the fading entity and stops
                    // propagation; at or above the threshold, resolution is tried as for element
                    // clicks.
                    if (currentZoomLevel < thresholdZoomLevel) {
                        clickEntity = clickedEntity;
                        stopPropogation = true;
                    } else {
                        clickEntity = resolveEntity(clickedEntity, location);
                        if (clickEntity != null) {
                            int selectedFloorId = clickEntity.getFloorId();
                            location.setFloorId(clickEntity.getFloorId());
                            stopPropogation = false;
                        } else {
                            // Without a floor entity, whether the click propagates depends only on
                            // selectable.
                            stopPropogation = selectable;
                            clickEntity = clickedEntity;
                        }
                    }
                } else {
                    stopPropogation = selectable;
                    clickEntity = clickedEntity;
                }
            } else {
                stopPropogation = selectable;
                clickEntity = clickedEntity;
            }

            // Custom metadata is read only for selectable features; otherwise the event carries
            // none.
            if (selectable) {
                customMetaData = new HashMap<>();
                StringVector keys = properties.getObjectKeys();
                for (int i = 0; i < keys.size(); i++) {
                    String key = keys.get(i);
                    if (key.equals("CUSTOM_META_DATA_KEY")) {
                        String name = properties.getObjectElement(key).getString();
                        Variant value = properties.getObjectElement("CUSTOM_META_DATA_VALUE");
                        if (value != null) {
                            customMetaData.put(name, value.getString());
                        }
                    }
                }
            }

            postClickEvent(convertClickType(vectorTileClick.getClickType()), location, clickEntity, customMetaData, stopPropogation);

            return stopPropogation;

        } catch (Exception e) {
            ErrorHelper.getError(e);
        }

        return false;
    }

    /**
     * These flags may be set from any thread; the next click reads the new value.
     */
    public final void setAllowNonSearchable(boolean allowNonSearchable) {
        this.allowNonSearchable.set(allowNonSearchable);
    }

    public final void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled.set(selectionEnabled);
    }

    public final void setLongPressSelectEnabled(boolean longPressSelectEnabled) {
        this.longPressSelectEnabled.set(longPressSelectEnabled);
    }

    private boolean isBuildingNotSelected(int buildingId) {
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();
        // Example: with building 7 selected, a tap on building 9 returns true, and so does any tap
        // while no building is selected.
        return !selectedLocation.isBuildingSelected() || selectedLocation.getBuildingId() != buildingId;
    }

    private void selectBuilding(int buildingId) {
        // Captured before the selection call; the callback reads building data from this
        // reference.
        SelectedLocation selectedLocation = mapApi.getSelectedLocation();

        Entity currentEntity = mapApi.getSelectedEntity();
        // Clears any selected entity first, so the camera move in the callback can go ahead.
        if (currentEntity != null) {
            mapApi.deselectEntity();
        }

        mapApi.selectBuildingAndDrawIfNeeded(buildingId, new OnMapDataSelectedListener() {
            @Override
            public void onMapDataPlotted(Common.MapDataType mapDataType, int mapDataId, boolean isPlotted) {
                // Only once the building is plotted and no entity has been selected since; the
                // camera then pans to the building centroid over 0.25 s.
                if (isPlotted && mapApi.getSelectedEntity() == null && selectedLocation.getBuildingData() != null) {
                    UpdateMapEvent updateMapEvent = new UpdateMapEvent();
                    updateMapEvent.setNewMapPos(selectedLocation.getBuildingData().getBuildingBoundary().getCentroid());
                    updateMapEvent.setDuration(0.25f);
                    // Example: zoom 14 or 19 adds a zoom to 16.5, while zoom 17 only pans.
                    if (mapApi.getMapStatus() != null && (mapApi.getMapStatus().getZoom() < 15.5f || mapApi.getMapStatus().getZoom() > 18)) {
                        ArrayList<UpdateMapViewEvent> updateMapViewEvents = new ArrayList<>();
                        UpdateMapViewEvent updateMapViewEvent = new UpdateMapViewEvent(UpdateMapViewEvent.ZOOM, 16.5f, 0.25f);
                        updateMapViewEvents.add(updateMapViewEvent);
                        updateMapEvent.setUpdateMapViewEvents(updateMapViewEvents);
                    }

                    mapApi.onUpdateMapEvent(updateMapEvent);
                }
            }

            @Override
            public void onMapDataCached(Common.MapDataType mapDataType, int mapDataId, boolean isCached) {

            }
        });
    }

    /**
     * Maps each SDK click type to the same-named ClickType; any other value falls back to single.
     */
    private static ClickType convertClickType(com.carto.ui.ClickType clickType) {
        if (clickType == com.carto.ui.ClickType.CLICK_TYPE_SINGLE) {
            return ClickType.CLICK_TYPE_SINGLE;
        } else if (clickType == com.carto.ui.ClickType.CLICK_TYPE_DOUBLE) {
            return ClickType.CLICK_TYPE_DOUBLE;
        } else if (clickType == com.carto.ui.ClickType.CLICK_TYPE_DUAL) {
            return ClickType.CLICK_TYPE_DUAL;
        } else if (clickType == com.carto.ui.ClickType.CLICK_TYPE_LONG) {
            return ClickType.CLICK_TYPE_LONG;
        }
        return ClickType.CLICK_TYPE_SINGLE;
    }
}
