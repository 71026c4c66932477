/*
 * Builds the main map fragment and drives the map from core positioning. newInstance sets up the
 * map view, plotters and pin. When a view exists, it also creates one event dispatcher and two
 * click relays, which are shared by the building and overlay layers. Position and bearing
 * callbacks update the marker layers and, while the camera follows the user, send UpdateMapEvent
 * requests through mapApi. onUpdateMapEvent applies floor switches, zoom, rotation, tilt,
 * recentering, bounds fitting, focus moves and redraws in a fixed order. Listeners are added in
 * onViewCreated, removed in onDestroyView, and the layer controller is released in onDestroy.
 */
package com.calvitia.map.views;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;

import com.carto.core.ScreenBounds;
import com.carto.core.ScreenPos;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.events.MapEventDispatcher;
import com.calvitia.map.events.CalvitiaMapEventManager;
import com.calvitia.map.events.VectorElementClickRelay;
import com.calvitia.map.events.VectorTileClickRelay;
import com.calvitia.map.models.events.UpdateMapViewEvent;
import com.calvitia.map.models.interfaces.OnScreenPropertiesAndBuildingsListener;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.position.MapModuleManager;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.core.listeners.CalvitiaPositionNotification;
import com.calvitia.positioning.core.listeners.interfaces.OnCoreNotified;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.cppObjects.CalvitiaMapExposeApi;
import com.calvitia.positioning.interfaces.OnPositionChangeListener;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * {@link MapEventDispatcher}, {@link VectorElementClickRelay}, and {@link VectorTileClickRelay} stay null
 * when no map view was created.
 */
public class MainMapFragment extends BaseMapFragment implements BearingCallback,
        OnScreenPropertiesAndBuildingsListener, OnCoreNotified, OnPositionChangeListener {

    /**
     * Taken from the map API in newInstance; the position, property and building caches read below
     * all come from it.
     */
    private CoreApi coreApi;

    /**
     * Owns the building plotter, overlay manager and layer controller used throughout; initialised
     * in newInstance after the map view is set up.
     */
    @NonNull
    private MapModuleManager mapPlotter = new MapModuleManager();
    private UserLocationMarker mapPin = new UserLocationMarker();

    //! main map events
    private MapEventDispatcher mapEventHandler = null;
    private VectorElementClickRelay mapViewListener = null;
    private VectorTileClickRelay mapStateListener = null;

    /**
     * Set when the first position arrives while cached property ids exist, so onMapMoved fires at
     * most once per fragment instance.
     */
    private boolean hasNotifiedMapMoved = false;

    /**
     * Creates a new instance.
     */
    @NonNull
    public static MainMapFragment newInstance(Context context, CalvitiaMapApi mapApi) {
        MainMapFragment mainMapFragment = new MainMapFragment();

        // mapApi, mapManager and exposeApi are inherited fields, assigned before setupMapView
        // runs.
        mainMapFragment.mapApi = mapApi;
        mainMapFragment.coreApi = mapApi.getCoreApi();
        mainMapFragment.mapManager = mapApi.getCalvitiaMapManager();
        mainMapFragment.exposeApi = new CalvitiaMapExposeApi(mapApi.getCoreApi());

        // Registered here and again in onViewCreated, removed in onDestroyView.
        CalvitiaPositionNotification.addListener(mainMapFragment);

        // mapView can stay null after this; the block below is then skipped and the three event
        // fields remain null.
        mainMapFragment.setupMapView(context);

        // Plotter and pin are initialised before the block below, which needs getBuildingPlotter
        // and getOverlayManager.
        mainMapFragment.mapPlotter.init(mainMapFragment, context, mapApi);
        mainMapFragment.mapPin.initialize(mainMapFragment, context, mapApi);

        if (mainMapFragment.mapView != null) {
            mainMapFragment.mapEventHandler = new MapEventDispatcher(mainMapFragment.mapApi);
            mainMapFragment.mapViewListener = new VectorElementClickRelay();
            mainMapFragment.mapStateListener = new VectorTileClickRelay();
            // The same two relays serve both the building and overlay layers, so every click goes
            // to the one listener that registerListener sets.
            mainMapFragment.mapView.setMapEventListener(mainMapFragment.mapEventHandler);
            mainMapFragment.mapPlotter.getBuildingPlotter().setVectorElementListener(mainMapFragment.mapViewListener);
            mainMapFragment.mapPlotter.getBuildingPlotter().setTileClickListener(mainMapFragment.mapStateListener);
            mainMapFragment.mapPlotter.getOverlayManager().setVectorClickListener(mainMapFragment.mapViewListener);
            mainMapFragment.mapPlotter.getOverlayManager().setTileClickListener(mainMapFragment.mapStateListener);

            mainMapFragment.mapEventHandler.registerOnScreenPropertiesAndBuildingsListener(mainMapFragment);
        }

        return mainMapFragment;
    }

    @NonNull
    public MapModuleManager getMapPlotter() {
        return mapPlotter;
    }

    public UserLocationMarker getMapPin() {
        return mapPin;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getContext() == null) {
            getActivity();
        }

        // Retains the fragment across configuration changes, so the objects built in newInstance
        // outlive activity recreation.
        this.setRetainInstance(true);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Given the view's lifecycle owner, so this registration is tied to the current view
        // rather than to the retained fragment.
        mapManager.registerObservers(getViewLifecycleOwner());
        // onDestroyView removes the listeners that newInstance and the map API's setup added, so
        // a new view adds them again. The first view adds the same ones again, which keeps one
        // entry each.
        CalvitiaPositionNotification.addListener(this);
        if (mapEventHandler != null) {
            mapEventHandler.registerOnScreenPropertiesAndBuildingsListener(this);
        }
        // Points the dispatcher and both relays at the map event manager, which onDestroyView
        // clears again through clearEventListener.
        registerListener(mapApi.getCalvitiaMapEventManager());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        CalvitiaPositionNotification.removeListener(this);

        if (mapEventHandler != null) {
            mapEventHandler.clearEventListener();
            mapEventHandler.unRegisterOnScreenPropertiesAndBuildingsListener(this);
        }

        mapPlotter.refreshLayers();

        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The position marker's animation and render thread end with the fragment.
        mapPlotter.getLayerController().release();
        super.onDestroy();
    }

    /**
     * Steps run in this order: floor switch for the new zone, each view event, fit to bounds,
     * focus move, then optional redraw. When both bounds and a new position are set, the focus
     * move is issued last.
     */
    public void onUpdateMapEvent(UpdateMapEvent updateMapEvent) {
        // Without a map view nothing in the update is applied, including the redraw.
        if (mapView == null) {
            return;
        }

        // The floor switches only when property, building and floor ids are all positive; a
        // missing zone or floor id 0 leaves the floor unchanged.
        if (updateMapEvent.getNewZone() != null && updateMapEvent.getNewZone().getPropertyId() > 0 &&
                updateMapEvent.getNewZone().getBuildingId() > 0 && updateMapEvent.getNewZone().getFloorId() > 0) {
            BuildingLayers buildingLayers = mapApi.getBuildingLayers(updateMapEvent.getNewZone().getBuildingId());
            if (buildingLayers != null) {
                buildingLayers.switchFloor(updateMapEvent.getNewZone().getFloorId());
            }
        }

        if (updateMapEvent.getUpdateMapViewEvents() != null) {
            for (UpdateMapViewEvent updateMapViewEvent: updateMapEvent.getUpdateMapViewEvents()) {
                switch (updateMapViewEvent.getType()){
                    case UpdateMapViewEvent.ZOOM: // zoom
                        mapView.setZoom(updateMapViewEvent.getValue(), updateMapViewEvent.getDurationSeconds());
                        break;
                    case UpdateMapViewEvent.ROTATE: // map rotation
                        mapView.setMapRotation(updateMapViewEvent.getValue(), updateMapViewEvent.getDurationSeconds());
                        break;
                    case UpdateMapViewEvent.TILT: // tilt
                        mapView.setTilt(updateMapViewEvent.getValue(), updateMapViewEvent.getDurationSeconds());
                        break;
                    case UpdateMapViewEvent.RECENTER: // move to user position
                        // With no known user position the whole method returns here, so later view
                        // events, bounds, focus move and redraw in this update are dropped.
                        Position userPos = coreApi.getPositionLiveData().getValue();
                        if (userPos == null) {
                            return;
                        }

                        // When this fills a new map position, the focus moves here with this view
                        // event's duration and again below with the event's own duration, which
                        // defaults to 0.2 s.
                        updateMapEvent.setMapPosToUserPosition();

                        if (updateMapEvent.getNewMapPos() != null) {
                            mapView.setFocusPosition(updateMapEvent.getNewMapPos(), updateMapViewEvent.getDurationSeconds());

                            // The floor follows the user only when both the building id and the
                            // floor id are positive.
                            if (userPos.getBuildingId() > 0 && userPos.getFloorId() > 0) {
                                BuildingLayers buildingLayers = mapApi.getBuildingLayers(userPos.getBuildingId());
                                if (buildingLayers != null) {
                                    buildingLayers.switchFloor(userPos.getFloorId());
                                }
                            }
                        }

                        break;
                }
            }
        }

        if (updateMapEvent.getMapBounds() != null) {
            // Defaults to 0.2 seconds unless the event carries a duration; the focus move below
            // uses the same rule.
            float duration = 0.2f;

            if (updateMapEvent.getDuration() != null) {
                duration = updateMapEvent.getDuration().floatValue();
            }

            // Targets the whole view, from pixel (0,0) to (width,height), with no padding.
            ScreenBounds screenBounds = new ScreenBounds(
                    new ScreenPos(0, 0),
                    new ScreenPos(mapView.getWidth(), mapView.getHeight())
            );

            mapView.fitToMapBounds(updateMapEvent.getMapBounds(), screenBounds, duration);
        }

        if (updateMapEvent.getNewMapPos() != null) {
            float duration = 0.2f;

            if (updateMapEvent.getDuration() != null) {
                duration = updateMapEvent.getDuration().floatValue();
            }

            mapView.setFocusPosition(updateMapEvent.getNewMapPos(), duration);
        }

        if (updateMapEvent.getIfRedrawMap()) {
            updateMap();
        }
    }

    /**
     * Plots every cached property on the overlay. For each property it then plots the buildings
     * whose max data version is above 0, so a building at version 0 is skipped. plotBuildings is
     * called once per property, each time with only that property's ids.
     */
    public void updateMap(){
        HashSet<Integer> propertyIdHashSet = coreApi.getCachedPropertyIds();
        propertyIdHashSet.size();

        // An empty cache makes no plot call at all.
        if (propertyIdHashSet.size() > 0) {

            mapPlotter.getOverlayManager().plotProperties(propertyIdHashSet);

            for (Integer propId : propertyIdHashSet) {
                if (propId != null) {
                    PropertyInfo property = coreApi.getPropertyInfo(propId);

                    if (property != null) {
                        HashSet<Integer> BuildingIds = new HashSet<>();

                        // next() is called before getKey and getValue, so they read the entry just
                        // advanced to.
                        BuildingInfoMapIterator buildingIterator = property.getBuildingInfoMap().getIterator();
                        while (buildingIterator.hasNext()) {
                            buildingIterator.next();

                            if (buildingIterator.getValue().getBuildingDataMaxVersion() > 0) {
                                BuildingIds.add(buildingIterator.getKey());
                            }
                        }

                        mapPlotter.getBuildingPlotter().plotBuildings(BuildingIds);
                    }
                }
            }
        }
    }

    /**
     * Does nothing without a map view. The dispatcher and both relays are only created together
     * with the view in newInstance, so they are non-null in the first branch.
     */
    public void registerListener(CalvitiaMapEventManager eventManager) {
        if (mapView != null && mapPlotter != null) {
            mapEventHandler.setEventListener(eventManager);
            mapViewListener.setListener(eventManager);
            mapStateListener.setListener(eventManager);
        } else {
            this.getTag();
        }
    }

    @Override
    public void onScreenPropertiesAndBuildingUpdate(@NonNull HashSet<Integer> propertyIds, @NonNull HashSet<Integer> buildingIds, int curPropertyId, int curBuildingId) {
        mapPlotter.getOverlayManager().plotProperties(propertyIds);
        mapPlotter.getBuildingPlotter().plotBuildings(buildingIds);

        if (propertyIds.size() > 0 && buildingIds.size() > 0 &&
                mapApi.getSelectedLocation().getPropertyId() == curPropertyId &&
                coreApi.getCachedBuildingData(curBuildingId) != null &&
                mapApi.getSelectedEntity() == null) {

            mapApi.setSelectedBuilding(curBuildingId);
        }
    }

    @Override
    public void onCoreNotified(CalvitiaPositionNotification.Type type) {
        // Only startListening and licenseChanged cause a full replot; every other notification
        // type is ignored.
        switch (type) {
            case startListening:
            case licenseChanged:
                // redraw on the main thread
                new Handler(Looper.getMainLooper()).post(this::updateMap);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositionChanged(Position pos) {
        // Without a dispatcher, or while no property ids are cached, the flag stays false and is
        // checked again on the next position.
        if (!hasNotifiedMapMoved && mapEventHandler != null) {
            if (!coreApi.getCachedPropertyIdHashSet().empty()) {
                hasNotifiedMapMoved = true;
                mapEventHandler.onMapMoved();
            }
        }

        mapPlotter.getBuildingPlotter().plotAtPosition(pos);
        mapPlotter.getLayerController().onPositionChanged(pos);

        // While following the user, each position becomes a 0.6 s focus move, routed through
        // mapApi rather than applied to mapView here.
        if (MapParams.cameraFollowUser.get()) {
            UpdateMapEvent event = new UpdateMapEvent();
            event.setNewMapPos(Mercator.clone(pos));
            event.setDuration(0.6f);
            mapApi.onUpdateMapEvent(event);
        }
    }

    @Override
    public void onPositionAnimationChanged(Position position) {
        mapPlotter.getLayerController().onPositionAnimationChanged(position);
    }

    @Override
    public void setPositionVisibility(boolean visible) {
        mapPlotter.getLayerController().setPositionVisibility(visible);
    }

    @Override
    public void onUserBearingChange(float bearing) {

        // The bearing is negated for the rotation: a user heading of 90 degrees gives a map
        // rotation of -90 over 0.6 s.
        if (MapParams.cameraFollowUser.get()) {
            UpdateMapEvent event = new UpdateMapEvent();
            ArrayList<UpdateMapViewEvent> updateMapViewEvents = new ArrayList<>();
            // type 0 rotates the map
            updateMapViewEvents.add(new UpdateMapViewEvent(UpdateMapViewEvent.ROTATE, -bearing, 0.6f));
            event.setUpdateMapViewEvents(updateMapViewEvents);
            mapApi.onUpdateMapEvent(event);
        }

        mapPlotter.getLayerController().onUserBearingChange(bearing);
    }

    /**
     * Adds the view only if no view in the container already has this tag. The tag is returned
     * either way, even when the given view was not added.
     */
    public String addView(String viewTag, View view) {
        View checkView = mapContainer.findViewWithTag(viewTag);
        if (null == checkView) {
            view.setTag(viewTag);
            mapContainer.addView(view);
        }
        return viewTag;
    }

    public View getViewOnMap(String viewTag){
        return mapContainer.findViewWithTag(viewTag);
    }

    /**
     * An unknown tag is ignored.
     */
    public void removeFromMap(String viewTag) {
        View view = mapContainer.findViewWithTag(viewTag);
        if (null == view) {
            return;
        }

        mapContainer.removeView(view);
    }
}
