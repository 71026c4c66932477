package com.calvitia.corepositioning.cppObjects.bridge_interfaces;

import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;

/**
 * This interface must be implemented in order for user to get the route result.
 */
public interface RouteRequestCallback {

    /**
     * @param routeResponse RouteResponse object. routeResponse.getSuccess() returns true if the
     *                      route request has been successful and SDK was able to figure out the
     *                      turn-to-turn routing instructions.
     *                      routeResponse.getError() indicates if there were any errors during route
     *                      calculation.
     */
    void onRouteResponse(RouteResponse routeResponse);

}
