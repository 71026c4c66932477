/*
 * Holds the parsed login reply. Gson fills only licenceId, and setPermission turns the features
 * list into four flags. The feature strings must match the server's names exactly, because
 * contains() compares whole strings.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LoginResponseItem {

    private final String CalibrationRegions = "calibration_regions";
    private final String CalibrationEditor = "calibration_edit_names";
    private final String CalibrationValidate = "calibration_validation";
    private final String CalibrationDataCapture = "calibration_data_capture";

    /**
     * setPermission only ever sets these flags to true, so calling it twice adds to the earlier
     * grants rather than replacing them.
     */
    private boolean regionPermission = false;
    private boolean editorPermission = false;
    private boolean validatePermission = false;
    private boolean dataCapturePermission = false;

    /**
     * Gson keeps this "" default when the JSON has no licenceId, because the class has a
     * no-argument constructor.
     */
    @SerializedName("licenceId")
    private @NonNull String licenceId = "";

    /**
     * For example, ["calibration_regions","calibration_validation"] sets regionPermission and
     * validatePermission, and isAnyPermissionGranted then returns true. Unknown names are ignored.
     */
    public void setPermission(ArrayList<String> featureList) {

        if (featureList.contains(CalibrationRegions)) {
            regionPermission = true;
        }

        if (featureList.contains(CalibrationEditor)) {
            editorPermission = true;
        }

        if (featureList.contains(CalibrationValidate)) {
            validatePermission = true;
        }

        if (featureList.contains(CalibrationDataCapture)) {
            dataCapturePermission = true;
        }

    }

    public boolean isRegionPermission() {
        return regionPermission;
    }

    public boolean isEditorPermission() {
        return editorPermission;
    }

    public boolean isValidatePermission() {
        return validatePermission;
    }

    public boolean isDataCapturePermission() {
        return dataCapturePermission;
    }

    public boolean isAnyPermissionGranted() {
        return regionPermission || editorPermission || validatePermission || dataCapturePermission;
    }

    public @NonNull String getLicenceId() {
        return licenceId;
    }

    /**
     * Returns true whatever features the server sent.
     */
    public boolean isCalByPathPermission() {
        return true;
    }

}
