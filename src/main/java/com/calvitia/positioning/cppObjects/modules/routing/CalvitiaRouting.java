package com.calvitia.positioning.cppObjects.modules.routing;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.RouteRequest;
import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.RouteUserStatus;
import com.calvitia.positioning.CalvitiaCore;

/**
 * Forwards routing callbacks to the listeners given through the setters. Each callback is dropped
 * while its listener is null.
 */
public class CalvitiaRouting implements RouteRequestCallback, RouteStatusCallback  {

    private final CalvitiaCore calvitiaPrivateApi;
    @Nullable
    private RoutingErrorCallback errorCallback;

    @Nullable
    private RouteRequestCallback mRouteRequestCallback = null;

    @Nullable
    private RouteStatusCallback mRouteStatusCallback = null;

    public CalvitiaRouting(CalvitiaCore calvitiaPrivateApi) {
        this.calvitiaPrivateApi = calvitiaPrivateApi;
    }

    /**
     * Call this method to enable Indoor Navigation mode.
     * This instance is registered to receive the routing updates.
     */
    public void startNavigationMode() {
        // Passing this routes the status callbacks here, from where they go on to
        // mRouteStatusCallback.
        this.calvitiaPrivateApi.getRoutingManager()
                .startNavigationMode(this);
    }

    /**
     * Call this method to stop Indoor Navigation mode.
     */
    public void stopNavigationMode() {
        this.calvitiaPrivateApi.getRoutingManager().stopNavigationMode();
    }

    /**
     * Method is used to request a route.
     * @param req Route request object
     *
     * @see RouteRequest
     * */
    public void requestRoute(RouteRequest req) {
        this.calvitiaPrivateApi.requestRoute(req);
    }


    @Override
    public void onRouteResponse(RouteResponse res) {
        // errorCallback is reached only when a RouteRequestCallback is set. For a failed response
        // the error is reported first, and the failed response is still forwarded.
        if (mRouteRequestCallback != null) {
            if (!res.isSuccessful()) {
                if (errorCallback != null) {
                    errorCallback.onError(res.getErrorType(), res.getError());
                }
            }
            mRouteRequestCallback.onRouteResponse(res);
        }
    }

    @Override
    public void onRouteRecalculation(final RouteResponse result) {
        if (mRouteStatusCallback != null) {
            mRouteStatusCallback.onRouteRecalculation(result);
        }
    }

    @Override
    public void onRoutingStatus(boolean isRouting, RouteResponse result) {
        if (mRouteStatusCallback != null) {
            mRouteStatusCallback.onRoutingStatus(isRouting, result);
        }
    }

    @Override
    public void onRouteInstruction(RouteUserStatus status) {
        if (mRouteStatusCallback != null) {
            mRouteStatusCallback.onRouteInstruction(status);
        }
    }

    @Override
    public void onDestinationReached(int destBuid) {
        if (mRouteStatusCallback != null) {
            mRouteStatusCallback.onDestinationReached(destBuid);
        }
    }

    /**
     * Public method which allows to set RouteRequestCallback listeners
     * @param listener Instance of RouteRequestCallback
     */
    public void setRouteRequestCallback(RouteRequestCallback listener) {
        // Replaces any earlier listener. Passing null stops route responses, including error
        // reporting, from being forwarded.
        mRouteRequestCallback = listener;
    }

    /**
     * Public method which allows to set routing status callbacks
     * @param listener Instance of RouteStatusCallback listener
     */
    public void setRouteStatusCallback(RouteStatusCallback listener) {
        mRouteStatusCallback = listener;
    }

    /**
     * The following method could be used to get error callback from routing.
     * {@link RoutingErrorCallback} receives the RouteResponse.ErrorType type
     * and String message of an unsuccessful route response.
     * @param cb Class instance
     */
    public void setRoutingErrorCallback(RoutingErrorCallback cb) {
        errorCallback = cb;
    }

    /**
     * Receives routing errors.
     */
    public interface RoutingErrorCallback {
        abstract void onError(RouteResponse.ErrorType type, String message);
    }

}
