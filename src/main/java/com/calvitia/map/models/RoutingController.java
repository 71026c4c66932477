/*
 * Receives route results and navigation updates from the core positioning API and draws them on
 * the map's property and floor routing layers. A route response is stored, each segment of the
 * selected route that maps to a loaded layer is drawn as a line with start and destination
 * markers, and the camera is moved to the selected segment's bounds and zone. During navigation,
 * instruction callbacks find the segment holding the next key point and repaint segments up to it,
 * splitting the current one at the progress index into traveled and remaining lines. A
 * recalculation clears the route and redraws the new response after a two-second delay, unless a
 * newer response or recalculation arrived first. Most methods synchronize on the instance, so
 * callbacks, the delayed retry and public calls do not interleave.
 */
package com.calvitia.map.models;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.core.MapPos;
import com.carto.core.MapPosVector;
import com.carto.graphics.Color;
import com.carto.styles.LineJoinType;
import com.carto.styles.LineStyle;
import com.carto.styles.LineStyleBuilder;
import com.carto.styles.MarkerStyle;
import com.carto.vectorelements.Line;
import com.carto.vectorelements.Marker;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.Route;
import com.calvitia.corepositioning.cppObjects.swig.RouteNode;
import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegmentType;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegmentVector;
import com.calvitia.corepositioning.cppObjects.swig.RouteUserStatus;
import com.calvitia.corepositioning.cppObjects.swig.RouteVector;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.R;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.models.layers.BaseMapLayer;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.PropertyLayers;
import com.calvitia.map.models.layers.VectorElementMapLayer;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.map.utils.ColourUtils;
import com.calvitia.map.utils.MapHelper;
import com.calvitia.map.utils.MercatorConverter;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.core.utils.helpers.LogHelper;

public class RoutingController implements RouteRequestCallback, RouteStatusCallback {

    private final CalvitiaMapApi mapApi;
    private final CalvitiaMapManager mapManager;
    private final CoreApi coreApi;

    /**
     * Line style for route parts not yet traveled; traveledStyle below is for parts already
     * passed.
     */
    private LineStyle routeStyle;
    private LineStyle traveledStyle;
    private MarkerStyle startMarkerStyle;
    private MarkerStyle destinationMarkerStyle;

    /**
     * Route chosen among the alternatives in routes; it drives drawing, camera moves and end
     * markers.
     */
    private int routeIndex = 0;
    /**
     * Segment the camera was last sent to through showSegment. It is not validated when set by
     * selectSegment.
     */
    private int segmentIndex = 0;
    /**
     * Index into the current segment's smoothed route where the traveled part ends and the
     * remaining part begins.
     */
    private int progressIndex = 0;
    /**
     * Segment the user is currently on, as located from the next key point in onRouteInstruction.
     */
    private int currentSegmentIndex = 0;

    @Nullable
    private RouteVector routes = null;
    @Nullable
    private RouteNode nextKeyPoint = null;
    @Nullable
    private Integer reachedDestinationIndex = null;

    @Nullable
    private RouteResponse routeResponse = null;

    /**
     * Incremented by every route response and every recalculation. A delayed retry runs only if
     * the value still equals the one it captured.
     */
    private int recalculationId = 0;

    public RoutingController(CalvitiaMapApi mapApi) {
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();
        this.mapManager = mapApi.getCalvitiaMapManager();
    }

    /**
     * The styles are assigned only here, so init has to run before any route is drawn.
     */
    public final void init(Context context) {
        LineStyleBuilder builder = new LineStyleBuilder();
        builder.setColor(new Color(ColourUtils.RouteColors.ROUTE));
        builder.setWidth(6);
        builder.setStretchFactor(2f);
        builder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND);
        routeStyle = builder.buildStyle();

        // The builder is reused, so only the colour changes; the width, stretch and join values
        // are set again to the same values.
        builder.setColor(new Color(ColourUtils.RouteColors.ROUTE_TRAVELED));
        builder.setWidth(6);
        builder.setStretchFactor(2f);
        builder.setLineJoinType(LineJoinType.LINE_JOIN_TYPE_ROUND);
        traveledStyle = builder.buildStyle();

        startMarkerStyle = MercatorConverter.createMarkerStyle(context, R.drawable.ic_map_my_location);
        destinationMarkerStyle = MercatorConverter.createMarkerStyle(context, R.drawable.ic_map_destination);

        // Callbacks are registered only on a CalvitiaCoreApi; with any other CoreApi no route
        // responses or status updates reach this class.
        if (coreApi instanceof CalvitiaCoreApi) {
            ((CalvitiaCoreApi) coreApi).setRouteRequestCallback(this);
            ((CalvitiaCoreApi) coreApi).setRouteStatusCallback(this);
        }
    }

    private synchronized void handleRouteResponse(@Nullable RouteResponse response, boolean wasRecalculating) {
        if (response == null) {
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.routingFailed);
            return;
        }

        if (!response.isSuccessful()) {
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.routingFailed);
            response.getError();
            return;
        }

        // Clearing has to happen before routes is replaced, because clearRouteLayers reads the old
        // routes to find the layers to empty.
        clearRoute();

        this.routeResponse = response;
        this.routes = response.getRoutes();
        this.routeIndex = 0;
        this.segmentIndex = 0;
        this.currentSegmentIndex = 0;
        this.progressIndex = 0;

        // A new response always starts on the first route; an empty route list is reported as a
        // routing failure.
        Route route = (routes != null && routeIndex < routes.size()) ? routes.get(routeIndex) : null;
        if (route == null) {
            clearRoute();
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.routingFailed);
            return;
        }

        nextKeyPoint = route.getStartRouteNode();
        drawRoute(routeIndex);
        // The camera jumps to the first segment on a fresh response. After a recalculation it
        // jumps only if the route does not start at the user, so a camera following the user is
        // left alone.
        if (!wasRecalculating || !route.isStartAtUserLocation()) {
            showSegment(routeIndex, segmentIndex);
        }
        CalvitiaMapNotification.post(CalvitiaMapNotification.Type.routing);
    }

    /**
     * Passes the segment count on so that addEndMarkers can tell which segment is last.
     */
    private synchronized void drawRoute(int routeIndex) {
        Route route = (routes != null && routeIndex >= 0 && routeIndex < routes.size()) ? routes.get(routeIndex) : null;
        if (route == null) return;

        int size = route.getSegments().size();
        for (int i = 0; i < size; i++) {
            RouteSegment segment = route.getSegments().get(i);
            if (segment != null) {
                drawSegment(i, size, segment);
            }

        }
    }

    /**
     * A segment with no loaded layer is skipped entirely, including its markers. An empty path
     * adds no line but still reaches addEndMarkers, which then returns at once.
     */
    private synchronized void drawSegment(int index, int size, @NonNull RouteSegment segment) {
        VectorElementMapLayer layer = getSegmentLayer(segment, false);
        if (layer == null) return;

        MapPosVector path = MercatorConverter.toMapPosVector(segment.getSmoothedRoute());
        if (!path.isEmpty()) {
            layer.add(new Line(path, routeStyle));
            layer.setVisible(true);
        }

        addEndMarkers(index, size, segment, layer);
    }

    /**
     * Works on the first route in routes. Segments before currentSegmentIndex are repainted as
     * fully traveled, the current one is split, and later ones are not touched. For example, with
     * currentSegmentIndex 2 out of 5 segments, segments 0 and 1 become traveled, 2 is split, and 3
     * and 4 stay as drawn.
     */
    private synchronized void updateProgress() {
        Route route = (routes != null && !routes.isEmpty()) ? routes.get(0) : null;
        if (route == null) return;

        int size = route.getSegments().size();
        for (int i = 0; i <= currentSegmentIndex && i < size; i++) {
            RouteSegment segment = route.getSegments().get(i);
            if (segment != null) {
                updateSegmentLine(i, segment);
            }
        }
    }

    /**
     * The layer is rebuilt only when both parts are non-empty; otherwise the previous drawing
     * stays.
     */
    private synchronized void updateSegmentLine(int index, @NonNull RouteSegment segment) {
        VectorElementMapLayer layer = getSegmentLayer(segment, false);
        if (layer == null) return;

        if (index == currentSegmentIndex) {
            MercatorVector routePoints = segment.getSmoothedRoute();
            MapPosVector traveled = MercatorConverter.toMapPosRange(routePoints, 0, progressIndex);
            MapPosVector remaining = MercatorConverter.toMapPosRange(routePoints, progressIndex, routePoints.size());

            if (!traveled.isEmpty() && !remaining.isEmpty()) {
                // Clearing removes every element of the layer, including lines and markers of
                // other segments drawn on the same floor or property, so those are put back before
                // the new lines.
                layer.clear();
                redrawSharedSegments(index, layer);
                layer.add(new Line(traveled, traveledStyle));
                layer.add(new Line(remaining, routeStyle));
            }

        } else {
            MapPosVector path = MercatorConverter.toMapPosVector(segment.getSmoothedRoute());
            if (!path.isEmpty()) {
                layer.clear();
                redrawSharedSegments(index, layer);
                layer.add(new Line(path, traveledStyle));
            }
        }
    }

    /**
     * Several segments can resolve to the same layer, for instance two visits to one floor. With
     * currentSegmentIndex 3, another segment 1 on the same layer comes back as a traveled line
     * without markers, while a segment 5 comes back in route style with its markers.
     */
    private synchronized void redrawSharedSegments(int index, @NonNull VectorElementMapLayer layer) {
        Route route = (routes != null && !routes.isEmpty()) ? routes.get(0) : null;
        if (route == null) return;

        int size = route.getSegments().size();
        for (int i = 0; i < size; i++) {
            RouteSegment other = route.getSegments().get(i);
            if (i == index || other == null || getSegmentLayer(other, false) != layer) continue;
            MapPosVector path = MercatorConverter.toMapPosVector(other.getSmoothedRoute());
            if (!path.isEmpty()) {
                layer.add(new Line(path, i < currentSegmentIndex ? traveledStyle : routeStyle));
            }
            if (i >= currentSegmentIndex) {
                addEndMarkers(i, size, other, layer);
            }
        }
    }

    /**
     * Returns early on an empty path, since both markers read points from it.
     */
    private synchronized void addEndMarkers(int index, int size, @NonNull RouteSegment segment, @NonNull VectorElementMapLayer layer) {
        if (segment.getSmoothedRoute().isEmpty()) return;

        // The start marker is skipped when the first route begins at the user's location
        boolean isCurrentStart = (routeIndex != 0 || routes == null || routes.isEmpty() || !routes.get(0).isStartAtUserLocation()) && index == 0;
        // Only segment 0 gets a start marker. With routeIndex 0 and a first route that starts at
        // the user's location it is omitted; with routeIndex 1 it is drawn.
        if (isCurrentStart) {
            Mercator mercatorStart = segment.getSmoothedRoute().get(0);
            Marker markerStart = new Marker(MercatorConverter.toMapPos(mercatorStart), startMarkerStyle);
            markerStart.setVisible(true);
            layer.add(markerStart);
        }

        MapPos end = MercatorConverter.toMapPos(segment.getSmoothedRoute().get(segment.getSmoothedRoute().size() - 1));
        // The destination marker goes only on the last segment, at its final smoothed point.
        if (index + 1 == size) {
            Marker markerEnd = new Marker(end, destinationMarkerStyle);
            markerEnd.setVisible(true);
            layer.add(markerEnd);
        }
    }

    /**
     * Property segments resolve to the property's routing layer and building segments to the
     * routing layer of their floor. Any other segment type, or a property or floor whose layers
     * are not loaded, gives null. With shouldClear set, the routing and overlay layers are emptied
     * before the routing layer is returned.
     */
    private synchronized @Nullable VectorElementMapLayer getSegmentLayer(@NonNull RouteSegment segment, boolean shouldClear) {
        if (segment.getSegmentType() == RouteSegmentType.ROUTE_WITHIN_PROPERTY) {
            int propertyId = segment.getPropertyId();
            PropertyLayers propertyLayers = mapApi.getPropertyLayer(propertyId);
            if (propertyLayers != null) {
                if (shouldClear) {
                    propertyLayers.clearRoutingLayer();
                    propertyLayers.clearOverlayLayers();
                }
                return propertyLayers.getRoutingLayer();
            }

        } else if (segment.getSegmentType() == RouteSegmentType.ROUTE_WITHIN_BUILDING) {
            int buildingId = segment.getBuildingId();
            int floorId = segment.getFloorId();
            BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId);
            FloorLayer floorLayer = buildingLayers != null ? buildingLayers.getFloorLayer(floorId) : null;
            if (floorLayer != null) {
                if (shouldClear) {
                    floorLayer.clearRoutingLayer();
                    floorLayer.clearOverlayLayers();
                }
                return floorLayer.getRoutingLayer();
            }
        }
        return null;
    }

    private synchronized void clearRoute() {
        if (routes != null) {
            for (int i = 0; i < routes.size(); i++) {
                clearRouteLayers(i);
            }
        }
        // Fields are reset only after the layers are cleared, because clearing needs the old
        // routes.
        routeResponse = null;
        routes = null;

        // reset route details
        nextKeyPoint = null;
        reachedDestinationIndex = null;
        routeIndex = 0;
        segmentIndex = 0;
        currentSegmentIndex = 0;
        progressIndex = 0;
    }

    /**
     * Calls getSegmentLayer only for its clearing side effect; the returned layer is ignored.
     */
    private synchronized void clearRouteLayers(int routeIndex) {
        Route route = (routes != null && routeIndex >= 0 && routeIndex < routes.size()) ? routes.get(routeIndex) : null;
        if (route == null || route.getSegments() == null) return;

        for (int i = 0; i < route.getSegments().size(); i++) {
            RouteSegment segment = route.getSegments().get(i);
            getSegmentLayer(segment, true);
        }
    }

    /**
     * Out-of-range indices or a segment without a layer leave the map unchanged.
     */
    private synchronized void showSegment(int routeIndex, int segmentIndex) {
        Route route = (routes != null && routeIndex >= 0 && routeIndex < routes.size()) ? routes.get(routeIndex) : null;
        RouteSegment segment = (route != null && segmentIndex >= 0 && segmentIndex < route.getSegments().size()) ? route.getSegments().get(segmentIndex) : null;

        if (segment == null) return;

        BaseMapLayer mapLayer = getSegmentLayer(segment, false);
        if (mapLayer == null) return;

        mapLayer.setVisible(true);

        MercatorVector mercators = segment.getSmoothedRoute();

        // The event carries the bounds of the segment's smoothed route and its property, building
        // and floor zone, so the map can frame the segment and switch to its floor.
        UpdateMapEvent updateMapEvent = new UpdateMapEvent();
        updateMapEvent.setMapBounds(MapHelper.Zooms.toMapBounds(mercators));
        updateMapEvent.setNewZone(new Zone(segment.getPropertyId(), segment.getBuildingId(), segment.getFloorId()));
        mapApi.onUpdateMapEvent(updateMapEvent);
    }

    // ======================
    // Navigation
    // ======================

    public final synchronized void selectRoute(int routeIndex) {
        // Without routing permission the call is logged and ignored.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return;
        }

        // Selecting the route already selected does nothing, not even a camera move.
        if (routeIndex == this.routeIndex) return;

        int currentRouteIndex = this.routeIndex;
        // Negative indices and missing routes fall back to 0, and indices past the end are clamped
        // to the last route. With 3 routes, selectRoute(7) first gives 0 and then 2, while
        // selectRoute(-1) gives 0.
        this.routeIndex = (routes == null || routeIndex < 0 || routeIndex >= routes.size()) ? 0 : routeIndex;
        if (this.routes != null && this.routes.size() > 0 && routeIndex >= this.routes.size()) {
            this.routeIndex = this.routes.size() - 1;
        }

        this.segmentIndex = 0;
        // The old route is cleared and the new one drawn only when the resolved index differs.
        // Requesting 5 with one route resolves to 0, the current value, so only showSegment runs.
        if (this.routeIndex != currentRouteIndex) {
            clearRouteLayers(currentRouteIndex);
            drawRoute(this.routeIndex);
        }
        showSegment(this.routeIndex, this.segmentIndex);
    }

    public final synchronized void selectSegment(int segmentIndex) {
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return;
        }

        // The index is stored as given, even if it is out of range; showSegment then ignores it.
        this.segmentIndex = segmentIndex;
        showSegment(routeIndex, segmentIndex);
    }

    public final synchronized void startNavigation() {
        // Either routing or positioning permission is enough to start.
        if (!(SDKPermissions.isRouting() || SDKPermissions.isPositioning())) {
            LogHelper.le("Routing or positioning");
            return;
        }

        // Reset route to first segment
        if (routeIndex > 0 || segmentIndex > 0) {
            clearRouteLayers(routeIndex);

            routeIndex = 0;
            segmentIndex = 0;
            drawRoute(routeIndex);
        }

        // The map manager switches to navigation mode and follows the user before the core API
        // starts navigation.
        mapManager.setIsInRoutingNavigationMode(true);
        mapManager.startFollowingUser(true);
        coreApi.startNavigation();
    }

    public final synchronized void stopNavigation() {
        if (!(SDKPermissions.isRouting() || SDKPermissions.isPositioning())) {
            LogHelper.le("Routing or positioning");
            return;
        }

        mapManager.setIsInRoutingNavigationMode(false);
        coreApi.stopNavigation();
    }

    @Nullable
    public final RouteResponse getRouteResponse() {
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }

        return routeResponse;
    }

    @Override
    public synchronized void onRouteResponse(RouteResponse routeResponse) {
        // Bumping the counter makes any pending delayed retry from onRouteRecalculation drop its
        // outdated response.
        recalculationId++;
        handleRouteResponse(routeResponse, false);
    }

    @Override
    public synchronized void onRoutingStatus(boolean isRouting, RouteResponse routeResponse) {
        // Navigation is stopped only when routing has ended. stopNavigation still checks
        // permissions, so without either permission nothing is stopped.
        if (!isRouting) {
            stopNavigation();
        }
    }

    @Override
    public synchronized void onRouteInstruction(RouteUserStatus state) {
        Route currentRoute = (routes != null && routeIndex < routes.size()) ? routes.get(routeIndex) : null;
        // nextKeyPoint is updated even when there is no current route.
        nextKeyPoint = state.getNextKeyPoint();
        if (currentRoute == null || nextKeyPoint == null) return;

        RouteSegmentVector segments = currentRoute.getSegments();
        // Picks the first segment that lies on the key point's floor and has distance and time
        // data for its node. If no segment matches, currentSegmentIndex keeps its previous value.
        for (int i = 0; i < segments.size(); i++) {

            if (segments.get(i).getFloorId() == nextKeyPoint.getFloorId()) {
                if (segments.get(i).getDistanceTimeByKeyPointNodeId(nextKeyPoint.getNodeId()) != null) {
                    currentSegmentIndex = i;
                    break;
                }
            }
        }

        // The progress index is applied to the segment just found, and updateProgress then
        // repaints.
        progressIndex = state.getSmoothRouteProgressIndex();
        updateProgress();
        CalvitiaMapNotification.post(CalvitiaMapNotification.Type.routingInstruction);
    }

    @Override
    public synchronized void onRouteRecalculation(RouteResponse routeResponse) {
        CalvitiaMapNotification.post(CalvitiaMapNotification.Type.routingRecalculation);

        // The old route disappears at once, while the new one appears only after the delay.
        clearRoute();
        // Each recalculation starts its own thread, which quits after its delayed task has run.
        HandlerThread recalculatingRouteThread = new HandlerThread("RECALCULATING_ROUTE_DELAY_THREAD");
        recalculatingRouteThread.start();
        Handler handler = new Handler(recalculatingRouteThread.getLooper());
        // If recalculation A captures 5 and a route response arrives one second later and makes it
        // 6, A sees 5 != 6 at two seconds and skips the redraw.
        final int requestId = ++recalculationId;
        handler.postDelayed(() -> {
            // The task runs on the helper thread, so it locks the instance to stay serialized with
            // callbacks and public calls.
            synchronized (this) {
                if (requestId == recalculationId) {
                    retryRoute(routeResponse);
                }
            }
            // The thread quits whether or not the retry ran.
            recalculatingRouteThread.quitSafely();
        }, 2000);
    }

    /**
     * Not synchronized itself; it is called only inside the synchronized block of the delayed
     * task.
     */
    private void retryRoute(RouteResponse routeResponse) {
        handleRouteResponse(routeResponse, true);
    }

    @Override
    public synchronized void onDestinationReached(int destinationIndex) {
        // Only the map manager leaves navigation mode here; the route and its layers stay drawn.
        reachedDestinationIndex = destinationIndex;
        mapManager.setIsInRoutingNavigationMode(false);
        CalvitiaMapNotification.post(CalvitiaMapNotification.Type.routingDestinationReached);
    }

    /**
     * These getters return null when permission is missing, so a null result does not mean the
     * value is unset. They read fields without taking the instance lock.
     */
    @Nullable
    public final Integer getRouteIndex() {
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }

        return routeIndex;
    }

    @Nullable
    public final Integer getSegmentIndex() {
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }

        return segmentIndex;
    }

    @Nullable
    public final Integer getCurrentSegmentIndex() {
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }

        return currentSegmentIndex;
    }

    @Nullable
    public final Integer getProgressIndex() {
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }

        return progressIndex;
    }

    /**
     * A null result can also mean that no destination has been reached since the last route was
     * set or cleared.
     */
    @Nullable
    public final Integer getReachedDestinationIndex() {
        if (!SDKPermissions.isRouting() && !SDKPermissions.isPositioning()) {
            LogHelper.le("Routing or Positioning");
            return null;
        }

        return reachedDestinationIndex;
    }

    /**
     * A null result can also mean that no route or instruction has set a key point yet.
     */
    @Nullable
    public final RouteNode getNextKeyPoint() {
        if (!SDKPermissions.isRouting() && !SDKPermissions.isPositioning()) {
            LogHelper.le("Routing or Positioning");
            return null;
        }

        return nextKeyPoint;
    }

}
