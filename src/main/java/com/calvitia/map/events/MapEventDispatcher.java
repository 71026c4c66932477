package com.calvitia.map.events;

import android.os.Handler;
import android.os.Looper;

import com.carto.styles.BillboardOrientation;
import com.carto.ui.MapClickInfo;
import com.carto.ui.MapEventListener;
import com.carto.vectorelements.Marker;
import com.carto.vectorelements.VectorElement;
import com.carto.vectorelements.VectorElementVector;
import com.google.common.util.concurrent.AtomicDouble;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSetIterator;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.models.interfaces.OnScreenPropertiesAndBuildingsListener;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.PropertyLayers;
import com.calvitia.map.models.layers.VectorElementMapLayer;
import com.calvitia.map.views.CalvitiaMapBounds;
import com.calvitia.map.views.CalvitiaMapViewStatus;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.core.utils.calcs.AngleCalc;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bridges Carto map events to the SDK. Idle, stable and click events go straight to the single
 * ICalvitiaMapEventListener. Move events also start a background scan that finds the properties and
 * buildings in view. The scan turns ground-oriented markers whose angle is far from the map's and
 * reports the result to every registered on-screen listener.
 */
public final class MapEventDispatcher extends MapEventListener {

    final CalvitiaMapApi mapApi;
    final CoreApi coreApi;
    HashSet<OnScreenPropertiesAndBuildingsListener> screenListeners = new HashSet<>();
    /**
     * One worker thread, so scans queued by successive moves run one after another and never in
     * parallel.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    public MapEventDispatcher(CalvitiaMapApi mapApi) {
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();
    }

    private ICalvitiaMapEventListener eventListener;
    /**
     * A move starts a scan only when more than this many milliseconds have passed since the
     * previous scan.
     */
    private final long throttleIntervalMillis = 100; // Set the desired throttle interval in milliseconds
    private long lastMoveTimeMillis = 0;

    /**
     * Written on the thread that delivers map moves and read by the scan worker, hence atomic. A
     * queued scan reads whatever the latest move stored, not the values from the move that queued
     * it.
     */
    AtomicDouble zoomLevel = new AtomicDouble(0.0); // Initialize with an initial zoom level
    AtomicDouble mapRotation = new AtomicDouble(0.0); // Initialize with an initial rotation angle, in degrees

    @Override
    public final void onMapIdle() {
        if (eventListener != null) {
            eventListener.onMapIdle();
        }
    }

    @Override
    public final void onMapMoved() {
        CalvitiaMapViewStatus status = mapApi.getMapStatus();
        if(status!=null) {
            zoomLevel.set(status.getZoom());
            mapRotation.set(status.getMapRotation());
            
            long currentTimeMillis = System.currentTimeMillis();
            // True when the gap since the last scan exceeds 100 ms, and only then does a scan run.
            // The timestamp is refreshed only when a scan runs, so a steady stream of moves scans
            // at most once per 100 ms. With the previous scan at 0 ms, a move at 150 ms scans and a
            // move at 220 ms does not.
            boolean intervalElapsed = (currentTimeMillis - lastMoveTimeMillis) > throttleIntervalMillis;
            if (intervalElapsed) {
                lastMoveTimeMillis = currentTimeMillis;
                // Captured now, unlike zoom and rotation, so each scan measures distances from the
                // focus of the move that queued it.
                final Mercator mapFocusPosition = status.getFocusPosition();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        //Load properties and buildings here that are on screen here.

                        //Calculate the closest points to the focus position
                        int nClosestPropertyId = -1;
                        // -1 means none found. The 1e10 starting distances exceed any real
                        // distance, so the first measured centroid always wins.
                        int nClosestBuildingId = -1;
                        double dblClosestPropertyDistance = 10000000000.0;
                        double dblClosestBuildingDistance = 10000000000.0;

                        //We can only work if we have a core api given
                        if (coreApi==null) return;
                        HashSet<Integer>  viewportPropertiesSet = new HashSet<>();
                        HashSet<Integer>  viewportBuildingsSet = new HashSet<>();
                        //Go through the properties that are on screen here
                        final IntHashSet allPropertyIds = coreApi.getAllPropertyIdSet();
                        if (allPropertyIds==null) return;
                        final IntHashSetIterator allPropertyIds_it = allPropertyIds.getIterator();
                        for (;allPropertyIds_it.hasNext(); ){
                            int nPropertyId = allPropertyIds_it.next();
                            PropertyData cachedPropertyData = coreApi.getCachedPropertyData(nPropertyId);
                            if (cachedPropertyData==null) continue;

                            //Only check properties that are allowed to display multiple buildings
                            if ((cachedPropertyData.getPropertyInfo()==null) ||
                                    (!cachedPropertyData.getPropertyInfo().isDisplayMultipleBuildings())){
                                continue;
                            }
                            if (status.getMapBounds()
                                    .intersects(new CalvitiaMapBounds(
                                            cachedPropertyData.getPropertyInfo().getSouthWestMostPoint(),
                                            cachedPropertyData.getPropertyInfo().getNorthEastMostPoint()
                                    ))) {
                                //Mark the property as on screen
                                viewportPropertiesSet.add(nPropertyId);

                                //Get the closest point here
                                PropertyInfo propertyInfo = cachedPropertyData.getPropertyInfo();
                                if (propertyInfo!=null){
                                    double dblDistanceToCentroid = MathCalc.distance(mapFocusPosition, propertyInfo.getCentroid());
                                    if (dblDistanceToCentroid < dblClosestPropertyDistance){
                                        nClosestPropertyId = nPropertyId;
                                        dblClosestPropertyDistance = dblDistanceToCentroid;
                                    }
                                }
                                
                                //Go through the buildings and do the same
                                IntHashSet localBuildingIds = cachedPropertyData.getLocalBuildingIds(mapFocusPosition);
                                // Without local building ids only the refinement step below adds
                                // this property's buildings.
                                if (localBuildingIds!=null) {

                                IntHashSetIterator localBuildingIds_it = localBuildingIds.getIterator();
                                for (; localBuildingIds_it.hasNext(); ){
                                    int nBuildingId = localBuildingIds_it.next();
                                    viewportBuildingsSet.add(nBuildingId);

                                    final BuildingInfo buildingInfo = coreApi.getBuildingInfo(nBuildingId);
                                    if (buildingInfo!=null){
                                        double dblDistanceToCentroid = MathCalc.distance(mapFocusPosition, buildingInfo.getCentroid());
                                        if (dblDistanceToCentroid < dblClosestBuildingDistance){
                                            nClosestBuildingId = nBuildingId;
                                            dblClosestBuildingDistance = dblDistanceToCentroid;
                                        }
                                    }
                                }
                                }
                            }

                            //Refine the buildings that are on the screen here for the associated properties.
                            //Check a property getBuildingInfoMap and if the property is on screen, add the buildings of this larger set for the given property
                            PropertyInfo propertyInfo = cachedPropertyData.getPropertyInfo();
                            // Adds every building of an on-screen property with a non-negative
                            // data version, even one outside the local set. Such buildings get no
                            // distance and so cannot be picked as closest by distance.
                            if (propertyInfo==null || propertyInfo.getBuildingInfoMap()==null || !viewportPropertiesSet.contains(propertyInfo.getPropertyId())) continue;
                            final BuildingInfoMapIterator highestBuildingInfoMap_it = propertyInfo.getBuildingInfoMap().getIterator();
                            for (; highestBuildingInfoMap_it.hasNext();){
                                highestBuildingInfoMap_it.next();
                                final CppBuildingInfo buildingInfo = highestBuildingInfoMap_it.getValue();
                                //Only add buildings that are actually available for drawing
                                if (buildingInfo.getBuildingDataMaxVersion() >= 0){
                                    viewportBuildingsSet.add(buildingInfo.getBuildingId());
                                }

                            }
                        }

                        //See if we want to set the property to be closest that is on the screen still
                        if (viewportPropertiesSet.size()==1){
                            nClosestPropertyId = viewportPropertiesSet.iterator().next();
                        }
                        //See if we want to set the building to be closest that is on the screen still
                        if (viewportBuildingsSet.size()==1){
                            nClosestBuildingId = viewportBuildingsSet.iterator().next();
                        }

                        final float cachedZoomLevel = (float)zoomLevel.get();
                        // Map rotation is kept in degrees; marker angles are compared in radians.
                        final float cachedMapRotation = (float)mapRotation.get()*AngleCalc.DEG_TO_RAD;

                        // Base icons of each property in view come first, then each building's
                        // icons and the icons of every floor of that building.
                        for (int nPropertyId : viewportPropertiesSet){
                            PropertyLayers propertyLayers = mapApi.getPropertyLayer(nPropertyId);
                            if(propertyLayers!=null) {
                                VectorElementMapLayer markerLayer = propertyLayers.getBaseIconLayer();
                                flipBackFacingMarkers(markerLayer.getAll(), cachedMapRotation);
                            }
                        }
                        for (int nBuildingId : viewportBuildingsSet) {
                            BuildingInfo db = coreApi.getBuildingInfo(nBuildingId);
                            if (db==null) continue;
                            int propertyId = db.getPropertyId();
                            PropertyLayers pl = mapApi.getPropertyLayer(propertyId);
                            VectorElementMapLayer markerLayer = (pl!=null?pl.getIconLayer(nBuildingId):null);
                            if (markerLayer != null) {
                                flipBackFacingMarkers(markerLayer.getAll(), cachedMapRotation);
                            }
                            BuildingLayers bl = mapApi.getBuildingLayers(nBuildingId);
                            if (bl==null) continue;

                            for (int nFloor = 0; nFloor < bl.getFloorLayers().size(); nFloor++) {
                                FloorLayer fl = bl.getFloorLayers().valueAt(nFloor);
                                markerLayer = (fl!=null?fl.getIconLayer():null);
                                if (markerLayer != null) {
                                    flipBackFacingMarkers(markerLayer.getAll(), cachedMapRotation);
                                }
                            }
                        }

                        // Listeners are called on the worker thread. The closest ids may be -1
                        // when nothing was measured.
                        final HashSet<OnScreenPropertiesAndBuildingsListener> listenersCopy;
                        synchronized (screenListeners) {
                            listenersCopy = new HashSet<>(screenListeners);
                        }
                        if (!listenersCopy.isEmpty()){
                            for (OnScreenPropertiesAndBuildingsListener listener : listenersCopy){
                                if (listener!=null){
                                    listener.onScreenPropertiesAndBuildingUpdate(
                                            viewportPropertiesSet, viewportBuildingsSet,
                                            nClosestPropertyId, nClosestBuildingId);
                                }
                            }
                        }
                    }
                });
            }
        }

        // Forwarded on every move, whether or not a scan was queued and even when the status was
        // null.
        if (eventListener!=null){
            eventListener.onMapMoved();
        }
    }

    /**
     * Ground-oriented markers turn with the map. A marker whose rotation differs from the map's by
     * more than a quarter turn (PI/2) is turned 180 degrees. A marker at 170 degrees on a map at 0
     * is over 90 degrees off and becomes 350.
     */
    static void flipBackFacingMarkers(VectorElementVector v, float cachedMapRotation) {
        if(v==null) return;
        for (int i = 0; i < v.size(); i++) {
            VectorElement vectorElement = v.get(i);
            if(vectorElement instanceof Marker) {
                Marker m = (Marker)vectorElement;
                //If the marker has a style that should be rotated to follow the map angle, check if it needs adjustment
                if (m.getStyle().getOrientationMode() == BillboardOrientation.BILLBOARD_ORIENTATION_GROUND && AngleCalc.angleDiff(m.getRotation()*AngleCalc.DEG_TO_RAD, cachedMapRotation) > Math.PI/2) {
                    // The check runs on the worker thread, but the rotation change is posted to
                    // the main looper and happens later on the main thread.
                    new Handler(Looper.getMainLooper()).post(()->{
                        flipMarker(m);
                    });
                }
            }
        }
    }

    private static void flipMarker(Marker m) {
        m.setRotation(m.getRotation() + 180);
    }

    @Override
    public final void onMapStable() {
        if (eventListener!=null){
            eventListener.onMapStable();
        }
    }

    @Override
    public final void onMapClicked(MapClickInfo mapClickInfo) {
        if (eventListener!=null){
            eventListener.onMapClicked(mapClickInfo);
        }
    }

    //<editor-fold desc="listener setup">
    public final void setEventListener(ICalvitiaMapEventListener eventListener){
        this.eventListener = eventListener;
    }

    public final void clearEventListener(){
        eventListener = null;
    }

    /**
     * Backed by a HashSet, so registering the same listener twice keeps one entry. Null entries
     * are skipped when notifying.
     */
    public final void registerOnScreenPropertiesAndBuildingsListener(OnScreenPropertiesAndBuildingsListener listener){
        synchronized (screenListeners) {
            screenListeners.add(listener);
        }
    }

    public final void unRegisterOnScreenPropertiesAndBuildingsListener(OnScreenPropertiesAndBuildingsListener listener){
        synchronized (screenListeners) {
            screenListeners.remove(listener);
        }
    }
    //</editor-fold>
}
