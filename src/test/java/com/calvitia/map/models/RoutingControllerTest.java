/*
 * Asks the positioning core for routes across the plotted sample mall and checks what the map
 * draws for them. Outcomes are read through map notifications, which a listener collects, and
 * through the kinds of element in each routing layer. The listener is registered only after
 * plotting, so it never records notifications raised while the mall was being drawn.
 */
package com.calvitia.map.models;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.carto.vectorelements.Line;
import com.carto.vectorelements.Marker;
import com.carto.vectorelements.VectorElementVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.RouteRequest;
import com.calvitia.corepositioning.cppObjects.swig.Waypoint;
import com.calvitia.map.MapStart;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.listeners.interfaces.OnMapNotifiedListener;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.VectorElementMapLayer;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.mall.mapp.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Behind the licence gate: routes the core computes for the sample mall, drawn by the map. */
@RunWith(AppTestRunner.class)
public class RoutingControllerTest {
    /**
     * A CopyOnWriteArrayList lets await read the list while notifications are appended from
     * elsewhere.
     */
    private final List<CalvitiaMapNotification.Type> notified = new CopyOnWriteArrayList<>();
    /**
     * Keeping one listener instance lets the same object be removed after the test.
     */
    private final OnMapNotifiedListener listener = notified::add;

    /**
     * Builds a waypoint in property 1, building 12, on the given floor at Mercator (x, y).
     */
    private static Waypoint at(int floorId, double x, double y) {
        return new Waypoint.Builder().addLocation(new MercatorZone(1, 12, floorId, x, y), "store").build();
    }

    /**
     * The core is reached through the map API's core API.
     */
    private static CalvitiaCore core(MapStart start) {
        return ((CalvitiaCoreApi) start.api.getCoreApi()).getCalvitiaPrivateApi();
    }

    @After
    public void stopListening() {
        // Listeners are registered through a static call, so without this one would outlive the
        // test.
        CalvitiaMapNotification.removeListener(listener);
    }

    /** The elements of a floor's routing layer, as the CARTO stand-in holds them. */
    private static String drawn(BuildingLayers building, int floorId) {
        return drawn(building.getFloorLayer(floorId).getRoutingLayer());
    }

    private static String drawn(VectorElementMapLayer layer) {
        // Each element becomes one word: "line", "marker", or "?" for any other kind. The words
        // are space-separated and the result is trimmed, so an empty layer gives "".
        VectorElementVector elements = layer.getAll();
        StringBuilder kinds = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            kinds.append(elements.get(i) instanceof Line ? "line " : elements.get(i) instanceof Marker ? "marker " : "? ");
        }
        return kinds.toString().trim();
    }

    @Test
    public void routeFromTheCoreIsDrawnOnTheFloorsItCrosses() throws Exception {
        MapStart start = new MapStart();
        start.plotSampleProperty();
        CalvitiaMapNotification.addListener(listener);

        // The start is on floor 121 and the destination on floor 122, 44.52 apart in x at the same
        // y.
        core(start).requestRoute(new RouteRequest.Builder()
                .setStartWaypoint(at(121, 1401490.13, 7492921.57))
                .addDestinationWaypoint(at(122, 1401534.65, 7492921.57)).build());

        await(() -> notified.contains(CalvitiaMapNotification.Type.routing));
        BuildingLayers southHall = start.api.getBuildingLayers(12);
        // Each floor the route crosses gets its own line and marker.
        assertEquals("line marker", drawn(southHall, 121));
        assertEquals("line marker", drawn(southHall, 122));
    }

    @Test
    public void routeTheCoreCannotFindDrawsNothing() throws Exception {
        MapStart start = new MapStart();
        start.plotSampleProperty();
        CalvitiaMapNotification.addListener(listener);

        // The request has a destination but no start waypoint, so the core reports routingFailed.
        core(start).requestRoute(new RouteRequest.Builder()
                .addDestinationWaypoint(at(122, 1401534.65, 7492921.57)).build());

        await(() -> notified.contains(CalvitiaMapNotification.Type.routingFailed));
        // A failed route leaves floor 122's routing layer empty.
        assertTrue(drawn(start.api.getBuildingLayers(12), 122).isEmpty());
    }

    @Test
    public void walkingOnToTheSecondSegmentInTheSamePropertyKeepsItsLineDrawn() throws Exception {
        MapStart start = new MapStart();
        start.plotSampleProperty();
        CalvitiaMapNotification.addListener(listener);
        // a route across the mall's grounds from one level to the next: both segments in the property's routing layer
        core(start).requestRoute(new RouteRequest.Builder()
                .setStartWaypoint(new Waypoint.Builder().addLocation(new MercatorZone(1, 0, 0, 1401450, 7492850), "car park").build())
                .addDestinationWaypoint(new Waypoint.Builder().addLocation(new MercatorZone(1, 0, 1, 1401450, 7492950), "terrace").build()).build());
        await(() -> notified.contains(CalvitiaMapNotification.Type.routing));
        VectorElementMapLayer grounds = start.api.getPropertyLayer(1).getRoutingLayer();
        // Both segments sit in the property's layer, not a building's, and each segment is a line
        // followed by a marker.
        assertEquals("line marker line marker", drawn(grounds));

        // the user walks on to the second segment: the walked line, the line ahead and its destination stay
        core(start).startNavigationMode();
        // Navigation mode is started before the location is given. The location is on level 1 at y
        // 7492920, between the route's end y values 7492850 and 7492950.
        core(start).onSelectedCurrentLocation(new MercatorZone(1, 0, 1, 1401450, 7492920));
        await(() -> notified.contains(CalvitiaMapNotification.Type.routingInstruction));
        assertEquals("line marker line", drawn(grounds));
    }
}
