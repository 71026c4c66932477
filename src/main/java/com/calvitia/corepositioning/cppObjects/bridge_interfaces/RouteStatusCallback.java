package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.RouteUserStatus;

/**
 * This interface can be implemented by user to get routing status notifications. For instance,
 * when a routing status (i.e. routing started, routing finished, recalculating) has changed the
 * new status and a relevant message is populated by modules and sent to the App.
 * <p>
 * App developer can use the latest status to modify the UI accordingly.
 */
public interface RouteStatusCallback {

    /**
     * Called when a routing instruction is to be issued. RouteUserStatus includes the relevant
     * information for the issued routing instruction.
     *
     * @param routeUserStatus current route status
     */
    void onRouteInstruction(RouteUserStatus routeUserStatus);

    /**
     * Called when the route has been recalculated.
     *
     * @param routeResponse route response.
     */
    void onRouteRecalculation(RouteResponse routeResponse);

    /**
     * Indicates if routing has started or stopped
     *
     * @param isRouting routing status
     * @param routeResponse route response.
     */
    void onRoutingStatus(boolean isRouting, RouteResponse routeResponse);

    /**
     * The callback triggers with destination construct id for processing.
     *
     * @param destinationId destination ID for which the destination has been reached.
     */
    void onDestinationReached(int destinationId);
}
