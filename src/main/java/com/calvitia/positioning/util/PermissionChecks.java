/*
 * Guides the host activity through obtaining fine location access, then tracks the device's
 * locality. checkPermissions chooses between registering network location updates, a settings
 * dialog, a rationale dialog and a plain permission request. The host must forward
 * onRequestPermissionsResult, which feeds denials back into checkPermissions. A
 * permission_fully_denied flag in default shared preferences carries the full-denial state across
 * runs. The location listener reverse-geocodes each fix into cityName and locationLongName, and
 * shows or hides a snackbar as the provider is disabled or enabled. removeLocationUpdates undoes
 * the registration.
 */
package com.calvitia.positioning.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.calvitia.positioning.R;
import com.calvitia.positioning.util.interfaces.DialogListener;
import com.calvitia.positioning.util.interfaces.OnPermissionsReadyCallback;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class PermissionChecks {
    Activity activity;
    /**
     * The two request codes record whether a request followed the rationale dialog (102) or not
     * (101). Only a denial of 102 counts as a full denial.
     */
    private final int fineLocationRequestCode = 101;
    private final int rationaleLocationRequestCode = 102;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private OnPermissionsReadyCallback readyCallback;
    /**
     * Both names stay null until a fix first resolves to an address.
     */
    private String cityName;
    private String locationLongName;

    public PermissionChecks(final Activity activity, View view, OnPermissionsReadyCallback readyCbk) {
        this.activity = activity;
        this.readyCallback = readyCbk;
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Indefinite snackbar that only the listener shows, when the provider is disabled. Its
        // action opens the system location settings screen.
        final Snackbar snackbar = Snackbar.make(view, activity.getString(R.string.request_location), Snackbar.LENGTH_INDEFINITE).setAction(activity.getString(R.string.enable), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivity(intent);
            }
        });
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Geocoder gcd = new Geocoder(activity, Locale.getDefault());
                try {
                    // Asks for at most one address per fix, and that first result supplies both
                    // names. If the locality, admin area or country is null, string concatenation
                    // writes null in its place.
                    List<Address> addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (addresses != null && addresses.size() > 0) {
                        cityName = (addresses.get(0).getLocality());
                        locationLongName = (addresses.get(0).getLocality() + ", " + addresses.get(0).getAdminArea() + ", " + addresses.get(0).getCountryName());
                    }
                } catch (IOException e) {
                    // A failed lookup is only printed, so the previously stored names stay in
                    // place.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) { }

            @Override
            public void onProviderEnabled(String s) { snackbar.dismiss(); }

            @Override
            public void onProviderDisabled(String s) { snackbar.show(); }

        };
    }

    /**
     * Reports whether the GPS provider is switched on in the device settings, not whether the app
     * holds a location permission.
     */
    public boolean hasLocationGPSPermission() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @SuppressLint("MissingPermission")
    public void checkPermissions() {
        // When the permission is granted, the callback runs and then network updates are
        // registered with zero minimum time and distance. Clearing the flag means a later
        // revocation starts again from the normal request path.
        if (hasFineLocationPermission()) {
            readyCallback.onLocationPermissionisGranted();
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            saveFullyDeniedState(false);
        } else {
            boolean isFullyDenied = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("permission_fully_denied", false);

            // After a full denial, the one-button dialog offers only the app details settings
            // screen. That overload never calls OnNegativeClick, so it is left empty.
            if (isFullyDenied) {
                String message = activity.getResources().getString(R.string.permission_location_disabled_msg);
                String positive = activity.getResources().getString(R.string.open_settings);

                CalvitiaDialog.show(activity, message, positive, new DialogListener() {
                    @Override
                    public void OnPositiveClick(Dialog dialog) {
                        Intent appSettingsIntent = new Intent();
                        appSettingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        appSettingsIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        activity.startActivity(appSettingsIntent);
                    }

                    @Override
                    public void OnNegativeClick(Dialog dialog) {

                    }
                });
            } else {
                // Android returns true here after the user has denied once without choosing not to
                // be asked again. The OK button of the rationale dialog then requests with code
                // 102.
                final boolean shouldShowRationale  = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION);
                if(shouldShowRationale) {
                    String message = activity.getResources().getString(R.string.permission_location_rationale_message);
                    String okay = activity.getResources().getString(android.R.string.ok);

                    CalvitiaDialog.show(activity, message, okay, new DialogListener() {
                        @Override
                        public void OnPositiveClick(Dialog dialog) {
                            requestLocationPermission(shouldShowRationale);
                        }

                        @Override
                        public void OnNegativeClick(Dialog dialog) { }
                    });
                } else {
                    requestLocationPermission(shouldShowRationale);
                }
            }
        }
    }

    /**
     * The code chosen here is what lets onRequestPermissionsResult tell a denial after the
     * rationale from a first denial.
     */
    private void requestLocationPermission(boolean shouldShowRationale) {
        if(shouldShowRationale) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, rationaleLocationRequestCode);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, fineLocationRequestCode);
        }
    }

    private boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Returns true for its own two codes, so the host can tell the result was handled. Any
        // other code returns false.
        if(requestCode == fineLocationRequestCode || requestCode == rationaleLocationRequestCode) {
            int indexOf = -1;
            // Finds the fine-location entry by name rather than assuming index 0. If the arrays
            // are empty, as when the request is interrupted, indexOf stays -1 and the result
            // counts as a denial.
            for(int i = 0; i< permissions.length; i++) {
                if(Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])) {
                    indexOf = i;
                }
            }

            if(indexOf >= 0 && grantResults[indexOf] == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
                readyCallback.onLocationPermissionisGranted();
                saveFullyDeniedState(false);
            } else {
                // Only a denial that followed a rationale counts as full denial. checkPermissions
                // then re-evaluates after a full denial or when a rationale is due, showing the
                // settings dialog or the rationale.
                if(requestCode == rationaleLocationRequestCode) {
                    // Example: a first denial under 101 makes the rationale due, so
                    // checkPermissions shows the rationale, and OK requests again under 102. A
                    // second denial sets the flag, and checkPermissions now shows the settings
                    // dialog. If the first denial also chose not to be asked again, no rationale
                    // is due and nothing further happens.
                    saveFullyDeniedState(true);
                    checkPermissions();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    checkPermissions();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * apply() writes to disk in the background but updates the in-memory preferences at once. So
     * the checkPermissions call that follows a full denial already reads the new value.
     */
    private void saveFullyDeniedState(boolean fullyDenied) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean(
                "permission_fully_denied", fullyDenied).apply();
    }

    /**
     * Check Bluetooth permissions.
     *
     * @return true if Bluetooth is enabled.
     *         false if Bluetooth adapter is disabled or the device does not support Bluetooth.
     */
    public boolean checkBluetoothPermissions() {
        // Using the BluetoothAdapter.getDefaultAdapter() method you can
        // determine whether Bluetooth adapters are supported and enabled at all on a particular device.
        final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means the device has no Bluetooth. A disabled adapter shows a prompt and
        // still returns false, because the result does not wait for the user's choice.
        if (bluetoothAdapter == null) {
            return false;
        } else if (!bluetoothAdapter.isEnabled()) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage("For improved accuracy, please enable your Bluetooth.")
                    .setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                        // The Enable choice turns the adapter on directly through enable(), and
                        // its outcome is not passed back to the caller of
                        // checkBluetoothPermissions.
                        public void onClick(DialogInterface dialog, int id) {
                            // User clicked enable, so enable it using bluetoothAdapter
                            bluetoothAdapter.enable();
                        }
                    })
                    .setNegativeButton("Disable", new DialogInterface.OnClickListener() {
                        // The negative button runs no code, and the AlertDialog closes itself on
                        // either button.
                        public void onClick(DialogInterface dialog, int id) {
                            // User cancelled the dialog
                        }
                    });
            Dialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
            dialog.show();
            return false;
        }
        return true;
    }

    public String getCityName(){
        return cityName;
    }

    public String getLocationLongName(){
        return locationLongName;
    }

    /**
     * Stops the updates that a granted permission registered, so the host can go.
     */
    public void removeLocationUpdates() {
        locationManager.removeUpdates(locationListener);
    }

}
