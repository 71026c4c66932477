/*
 * Checks one runtime permission per public method (camera, fine location, external-storage read)
 * and returns true only if it is already granted. When it is not granted, the method either
 * requests it at once or, if the platform advises a rationale, shows an indefinite Snackbar whose
 * OK action sends the request. In both cases it returns false. The user's answer arrives later
 * through the activity's permission-result callback, under request code 1 for camera, 0 for
 * location or 2 for storage.
 */
package com.calvitia.ui.utils.common;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.calvitia.ui.R;

public class PermissionManager {
    /**
     * Only the storage request uses a named code; the camera and location codes are the literals 1
     * and 0 below, so a result handler must match those numbers.
     */
    public final static int REQUEST_READ_EXTERNAL_STORAGE = 2;

    /**
     * With manual false and a rationale advised, nothing is shown or requested and the call just
     * returns false. With manual true, the rationale Snackbar is shown.
     */
    public static boolean checkCamera(final Activity activity, boolean manual) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.CAMERA)) {
                if (manual) {
                    // The Snackbar is anchored to the first child of the content frame, which must
                    // exist and be a ViewGroup or the cast fails.
                    ViewGroup contentPanel = activity.findViewById(android.R.id.content);
                    Snackbar.make((ViewGroup) contentPanel.getChildAt(0), R.string.permission_camera_rationale,
                            Snackbar.LENGTH_INDEFINITE).setAction(android.R.string.ok, v -> requestCameraPermission(activity, v)).show();
                }
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                        1);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Sends the same code-1 request as the direct path in checkCamera.
     */
    private static void requestCameraPermission(Activity activity, View v) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                1);
    }

    public static boolean checkLocation(final Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // Unlike checkCamera, the location rationale Snackbar is always shown when a rationale
            // is advised.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ViewGroup contentPanel = activity.findViewById(android.R.id.content);
                Snackbar.make((ViewGroup) contentPanel.getChildAt(0), R.string.permission_location_rationale,
                        Snackbar.LENGTH_INDEFINITE).setAction(android.R.string.ok, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(activity, new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION},
                                0);
                    }
                }).show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION},
                        0);
            }
            return false;
        } else {
            return true;
        }
    }

    public static boolean checkExternalStorage(final Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.
                    READ_EXTERNAL_STORAGE)) {
                ViewGroup contentPanel = activity.findViewById(android.R.id.content);
                Snackbar.make((ViewGroup) contentPanel.getChildAt(0), R.string.permission_external_storage,
                        Snackbar.LENGTH_INDEFINITE).setAction(android.R.string.ok,
                        v -> requestExternalStoragePermission(activity, v)).show();
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_READ_EXTERNAL_STORAGE);
            }
            return false;
        }
        return true;
    }

    private static void requestExternalStoragePermission(Activity activity, View view) {
        ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                REQUEST_READ_EXTERNAL_STORAGE);
    }
}
