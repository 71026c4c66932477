package com.calvitia.positioning.cppObjects.modules.wireless;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresPermission;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * This class wraps access to the FusedLocationProviderClient API to retrieve the device's location,
 * failing over to the platform LocationManager when the fused provider delivers no location.
 */
public final class FusedGpsLocationManager {

    /**
     * This interface allows you to use a Lambda to respond on new location updates for convenience.
     */
    public interface Listener {
        void onNewLocation(Location location);
    }

    /**
     * One interval for both paths: the fused request interval and the platform minTime, 10 * 1000
     * = 10000 ms.
     */
    private static final long UPDATE_INTERVAL_MS = TimeUnit.SECONDS.toMillis(10);

    // Fused Location Provider Client.
    private FusedLocationProviderClient fusedClient;

    // Platform Location Manager.
    private LocationManager locationManager;

    // Multiple listener support.
    private HashMap<Listener, LocationListener> platformListeners = new HashMap<>();
    /**
     * Both maps are keyed by the caller's Listener. After failover a listener sits only in
     * platformListeners, because its fused entry is removed before the platform entry is put.
     */
    private HashMap<Listener, LocationCallback> fusedCallbacks = new HashMap<>();

    /**
     * Instantiate a FusedLocationProviderClient to access the API.
     *
     * @param context The context is used to provision a client to access the service.
     */
    public FusedGpsLocationManager(Context context) {
        // The application context keeps the client from holding on to an Activity for its
        // lifetime.
        fusedClient = new FusedLocationProviderClient(context.getApplicationContext());
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Submit a single request to the API to get the current location.
     * The {@linkplain Manifest.permission#ACCESS_FINE_LOCATION} permission is required.
     *
     * @param listener  Observer implementations that will receive the updated location
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public final void requestSingleUpdate(@NonNull final Listener listener) {
        // The wrapper is a new Listener object, so it is the map key, not the caller's listener.
        // removeUpdates(this) unsubscribes it after the first location. Calling removeUpdates with
        // the caller's listener would leave this wrapper subscribed.
        requestUpdates(new Listener() {
            @Override
            public void onNewLocation(Location location) {
                listener.onNewLocation(location);
                removeUpdates(this);
            }
        });
    }

    /**
     * Submit a request to the API to get the current location at an interval.
     * The {@linkplain Manifest.permission#ACCESS_FINE_LOCATION} permission is required.
     *
     * @param listener  Observer implementations that will receive the updated location
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    public final void requestUpdates(@NonNull Listener listener) {
        // This context is captured by the fused callback for the permission checks done at
        // failover time.
        Context context = fusedClient.getApplicationContext();

        // Skip subscription if we have an active listener.
        if (platformListeners.get(listener) != null || fusedCallbacks.get(listener) != null) return;

        // The duplicate check above covers both maps, so a listener that has already failed over
        // is not subscribed to the fused provider again.
        requestFusedUpdates(context, listener);
    }

    /**
     * Removes all the location updates for the given location listener.
     *
     * @param listener  Observer implementations that will remove updates
     */
    public final void removeUpdates(Listener listener) {
        // Removes the listener from whichever source it is on. A listener that was never
        // registered is a no-op.
        if (fusedClient != null) {
            LocationCallback callback = fusedCallbacks.get(listener);
            if (callback != null) {
                fusedClient.removeLocationUpdates(callback);
                fusedCallbacks.remove(listener);
            }
        }

        if (locationManager != null) {
            LocationListener locationListener = platformListeners.get(listener);
            if (locationListener != null) {
                locationManager.removeUpdates(locationListener);
                platformListeners.remove(listener);
            }
        }
    }

    /**
     * Removes all the location updates for the currently subscribed location observers.
     */
    public final void removeAllUpdates() {
        // Each map is cleared only after every entry has been unregistered from its source.
        if (fusedClient != null) {
            for (LocationCallback callback : fusedCallbacks.values()) {
                fusedClient.removeLocationUpdates(callback);
            }
            fusedCallbacks.clear();
        }

        if (locationManager != null) {
            for (LocationListener locationListener : platformListeners.values()) {
                locationManager.removeUpdates(locationListener);
            }
            platformListeners.clear();
        }
    }

    /**
     * Submit a request to the API to get the current location.
     * The {@linkplain Manifest.permission#ACCESS_FINE_LOCATION} permission is required.
     * A call to this method will register the client and perform updates at a specific interval.
     * If the fused provider reports no location, it fails over to the platform location manager.
     *
     * @param context   Required to check permissions.
     * @param listener  Observer implementations that will receive the updated location
     */
    @RequiresPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    private void requestFusedUpdates(Context context, @NonNull final Listener listener) {
        final LocationRequest request = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL_MS);

        LocationCallback callback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // A result without a location triggers the failover to the platform
                // LocationManager.
                Location location = locationResult.getLastLocation();
                if (location == null) {
                    // Failover.
                    LocationListener locationListener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            listener.onNewLocation(location);
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) { }

                        @Override
                        public void onProviderEnabled(String provider) { }

                        @Override
                        public void onProviderDisabled(String provider) { }
                    };

                    // With neither permission granted there is no failover, and the fused
                    // subscription stays in place because removeUpdates is not reached.
                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        // Setting the criteria to ACCURACY_FINE ensures that we get best GPS value only.
                        // It will throw out coarse GPS values.
                        Criteria criteria = new Criteria();
                        criteria.setAccuracy(Criteria.ACCURACY_FINE);

                        // This drops this fused callback and any earlier platform listener before
                        // registering the new one, so the listener gets locations from exactly one
                        // source. Nothing in this class switches back to fused.
                        removeUpdates(listener);
                        // minDistance is 1 m. Updates are delivered on the main looper, like the
                        // fused ones.
                        locationManager.requestLocationUpdates(UPDATE_INTERVAL_MS,
                                1f, //float - minDistance
                                criteria,
                                locationListener,
                                Looper.getMainLooper());
                        platformListeners.put(listener, locationListener);
                    }

                } else {
                    listener.onNewLocation(location);
                }
            }

            // This is the same failover as a null location, triggered when the fused provider
            // reports location as unavailable.
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // Activate platform location manager if we cannot access Google Play services APIs.
                if (!locationAvailability.isLocationAvailable()) {

                    // Create a location listener which ships out location.
                    LocationListener locationListener = new LocationListener() {
                        @Override
                        public void onLocationChanged(Location location) {
                            listener.onNewLocation(location);
                        }

                        @Override
                        public void onStatusChanged(String provider, int status, Bundle extras) { }

                        @Override
                        public void onProviderEnabled(String provider) { }

                        @Override
                        public void onProviderDisabled(String provider) { }
                    };

                    if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        // Setting the criteria to ACCURACY_FINE ensures that we get best GPS value only.
                        // It will throw out coarse GPS values.
                        Criteria criteria = new Criteria();
                        criteria.setAccuracy(Criteria.ACCURACY_FINE);

                        removeUpdates(listener);
                        locationManager.requestLocationUpdates(UPDATE_INTERVAL_MS,
                                1f, //float - minDistance
                                criteria,
                                locationListener,
                                Looper.getMainLooper());
                        platformListeners.put(listener, locationListener);
                    }
                }
            }
        };

        // Callbacks run on the main looper, so the failover's map changes happen on the main
        // thread.
        fusedClient.requestLocationUpdates(request, callback, Looper.getMainLooper());
        // The callback is recorded only after the request has been issued. removeUpdates before
        // this point finds nothing to remove.
        fusedCallbacks.put(listener, callback);
    }
}
