/*
 * Drives CalvitiaCore's routing and navigation directly, using Mercator positions offset from one
 * base point (X, Y). A route between two floors of building 11 arrives in the route request
 * callback before requestRoute returns. It is split into one segment per floor and measured in
 * distance and time. Navigation mode then reports through RouteStatusCallback, in order, as
 * positions along the route are selected. A request with no start waypoint, on a core with no
 * selected location, must come back unsuccessful with an unknown-user-position error.
 */
package com.calvitia.positioning.cppObjects.modules.routing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.RouteRequest;
import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.RouteSegment;
import com.calvitia.corepositioning.cppObjects.swig.RouteUserStatus;
import com.calvitia.corepositioning.cppObjects.swig.Waypoint;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** Behind the licence gate: the core's routing, called past CalvitiaCoreApi's permission check. */
@RunWith(AppTestRunner.class)
public class CalvitiaRoutingTest {
    /**
     * Base Mercator coordinates. An offset of (30, 40) gives a 50 m leg, since the square root of
     * 30² + 40² is 50, and the core measures in these units.
     */
    private static final double X = 1401500, Y = 7493060;

    /**
     * Wraps one named location in a waypoint that has a single location.
     */
    private static Waypoint at(MercatorZone location, String name) {
        return new Waypoint.Builder().addLocation(location, name).build();
    }

    @Test
    public void routeIsAStraightLineAlongWhichNavigationReportsProgress() throws Exception {
        CalvitiaCore core = new CoreStart().core;
        List<RouteResponse> responses = new ArrayList<>();
        core.setRouteRequestCallback(responses::add);
        // The route starts on floor 111 and ends on floor 112. Both are in property 1, building
        // 11.
        RouteRequest request = new RouteRequest.Builder()
                .setStartWaypoint(at(new MercatorZone(1, 11, 111, X, Y), "Guest Services"))
                .addDestinationWaypoint(at(new MercatorZone(1, 11, 112, X + 30, Y + 40), "Pagebound Books"))
                .build();

        core.requestRoute(request);

        RouteResponse response = responses.get(0);
        assertTrue(response.isSuccessful());
        List<RouteSegment> segments = response.getRoutes().get(0).getSegments();
        assertEquals(111, segments.get(0).getFloorId());
        assertEquals(112, segments.get(1).getFloorId());
        // The 50 m leg is split between the two floors, and the segment on floor 112 carries 25 m
        // of it.
        assertEquals(25, segments.get(1).getSegmentDistanceTime().getDistanceMeters(), 1e-6);
        assertEquals(50, response.getRoutes().get(0).requestEstimate().getDistanceMeters(), 1e-6);
        // Time is distance over a walking speed of 1.4 m/s, given in minutes: 50 / 1.4 = 35.7 s,
        // which is about 0.595 min.
        assertEquals(50 / 1.4 / 60, response.getRoutes().get(0).requestEstimate().getTimeMinutes(), 1e-6);

        // The callbacks append to this list in the order they fire, so the final assertion checks
        // their order as well as their content.
        List<String> events = new ArrayList<>();
        core.setRouteStatusCallback(new RouteStatusCallback() {
            @Override
            public void onRouteInstruction(RouteUserStatus status) {
                events.add("progress " + status.getSmoothRouteProgressIndex() + " next " + status.getNextKeyPoint().getFloorId());
            }

            @Override
            public void onRouteRecalculation(RouteResponse routeResponse) {
                events.add("recalculated");
            }

            @Override
            public void onRoutingStatus(boolean isRouting, RouteResponse routeResponse) {
                events.add("routing " + isRouting);
            }

            @Override
            public void onDestinationReached(int destination) {
                events.add("reached " + destination);
            }
        });
        core.startNavigationMode();
        // This point is 40 m along the route and 10 m short of the destination, an offset of (6,
        // 8). The next point is the destination itself.
        core.onSelectedCurrentLocation(new MercatorZone(1, 11, 112, X + 24, Y + 32));
        core.onSelectedCurrentLocation(new MercatorZone(1, 11, 112, X + 30, Y + 40));

        // Routing turns on with startNavigationMode. Each selected position gives one progress
        // event pointing at floor 112. Reaching destination 0 ends routing. No recalculation
        // fires, because both points lie on the route.
        assertEquals(List.of("routing true", "progress 0 next 112", "progress 0 next 112", "reached 0", "routing false"), events);
    }

    @Test
    public void routeFromAnUnknownUserPositionIsAnError() throws Exception {
        CalvitiaCore core = new CoreStart().core;
        List<String> errors = new ArrayList<>();
        List<RouteResponse> responses = new ArrayList<>();
        core.setRouteRequestCallback(responses::add);
        core.setRoutingErrorCallback((type, message) -> errors.add(type + ": " + message));

        // Only a destination is given, and this fresh core has no selected location, so the core
        // has no origin to route from.
        core.requestRoute(new RouteRequest.Builder()
                .addDestinationWaypoint(at(new MercatorZone(1, 11, 112, X, Y), "Pagebound Books")).build());

        // A failed response still reaches the request callback, while the error callback receives
        // the type and the message.
        assertFalse(responses.get(0).isSuccessful());
        assertEquals(List.of("UNKNOWN_USER_POSITION_WAYFINDING: The user's position is unknown"), errors);
    }
}
