package com.calvitia.positioning.util.interfaces;

/**
 * Told once the location permission has been granted.
 */
public interface OnPermissionsReadyCallback {

    void onLocationPermissionisGranted();

}
