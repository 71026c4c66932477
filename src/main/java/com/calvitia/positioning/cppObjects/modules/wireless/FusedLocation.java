package com.calvitia.positioning.cppObjects.modules.wireless;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Calendar;

/**
 * Connects a GoogleApiClient and collects up to maxUpdates fixes. It reports the most accurate one
 * to callback, then stops updates and disconnects.
 */
public final class FusedLocation implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    // callback interface for the fused location results
    public Callback callback;

    // onResult callback for the fusedLocation api
    public interface Callback {
        void onLocationResult(Location location);
    }

    // context of the application
    private Context context;

    protected LocationRequest locationRequest;

    // tracks whether a request is ongoing
    private boolean isRequesting;

    private int providerStatus;

    // How many updates to fire. When we reach maxUpdates, we disconnect and reset.
    private int maxUpdates;
    // Running count of how many locations we have received.
    private int updateCount;
    // Max age of a location in ms. Locations older than this trigger a new update request.
    private long maxLocationAgeMs;
    // maximum allowed accuracy for location, anything above this triggers a new location update
    private float maxAccuracy;
    // determines if a lastKnownLocation is requested or not.
    private boolean useLastKnownLocation;

    // current most accurate location result
    private Location bestLocation;
    // google api client to use the fusedLocationApi
    private GoogleApiClient apiClient;

    @Override
    // called when the location results come in
    public void onLocationChanged(Location location) {
        // increase the update count
        updateCount++;

        // the first result initializes the best location; later results replace it
        // only if they are at least as accurate
        if (bestLocation == null) {
            // The first fix is taken whatever its accuracy.
            bestLocation = location;
        } else if (location.getAccuracy() <= bestLocation.getAccuracy()) {
            // A smaller accuracy value is better. With <= a later fix with equal accuracy replaces
            // the earlier one.
            bestLocation = location;
        }


        // check if we can stop requesting new locations
        if (updateCount >= maxUpdates) {
            // invoke the callback
            callback.onLocationResult(bestLocation);

            // stop the location updates
            if(apiClient != null) {
                // removeLocationUpdates needs a connected client, so it is skipped when the
                // connection has already dropped.
                if(apiClient.isConnected()) {
                    LocationServices.FusedLocationApi.removeLocationUpdates(apiClient, this);
                }
            }

            // reset for the next request
            reset();
        } else {
            // pick a request priority depending on which providers are enabled
            if (isGpsEnabled()) {
                providerStatus = LocationRequest.PRIORITY_HIGH_ACCURACY;
            } else if (isNetworkEnabled()) {
                providerStatus = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
            } else {
                providerStatus = LocationRequest.PRIORITY_NO_POWER;
            }
        }
    }

    @Override
    // called when the connection with the apiClient is established
    public void onConnected(Bundle bundle) {
        // send the last known location
        if (useLastKnownLocation) {
            // request the last known location from the FusedLocationApi
            try {
                // This overwrites bestLocation and may set it to null when no last location
                // exists.
                bestLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            } catch (SecurityException e) {
                // missing location permission; ignored
            }
            Location lastKnownLocation = bestLocation;

            // check if we have a recent and accurate enough location
            if (lastKnownLocation != null
                    && Calendar.getInstance().getTime().getTime() - lastKnownLocation.getTime() < maxLocationAgeMs
                    && bestLocation.getAccuracy() <= maxAccuracy) {
                // invoke the callback
                callback.onLocationResult(bestLocation);

                // reset the variables
                reset();
            } else {
                // send a request for a new location
                try {
                    // A missing, old or inaccurate last location falls back to live updates
                    // handled by onLocationChanged.
                    LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
                } catch (SecurityException e) {
                    // missing location permission; report no fix
                    callback.onLocationResult(null);
                    reset();
                }
            }
        }

        // not using the last known location so request a new location
        else {
            try {
                LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, locationRequest, this);
            } catch (SecurityException e) {
                // missing location permission; report no fix
                callback.onLocationResult(null);
                reset();
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting runs onConnected again, which issues the location request again.
        apiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        connectionResult.getErrorCode();

        // invoke the callback
        if (callback != null) {
            // A null location tells the callback that no fix can be obtained.
            callback.onLocationResult(null);
        }
    }

    /**
     * This clears useLastKnownLocation, so the next connection requests live updates unless the
     * flag is set again. It also disconnects the client.
     */
    private void reset() {
        updateCount = 0;
        bestLocation = null;
        isRequesting = false;
        useLastKnownLocation = false;

        // disconnect the client
        if(apiClient != null) {
            apiClient.disconnect();
        }
    }

    private boolean isNetworkEnabled() {
        // The LocationManager is looked up on every call and needs context to be set.
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private boolean isGpsEnabled() {
        LocationManager service = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return service.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
