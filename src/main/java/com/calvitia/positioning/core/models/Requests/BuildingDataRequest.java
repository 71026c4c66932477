/*
 * Holds the parameters of a request for one building's data. The licence and validation mode are
 * fixed at construction from the core's SDK mode. The building id, versions and language are
 * filled in through setters. The version and language fields start at -1 and the building id at 0
 * until a caller sets them.
 */
package com.calvitia.positioning.core.models.Requests;

import androidx.annotation.NonNull;

import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginSession;
import com.calvitia.positioning.CalvitiaCore;

public class BuildingDataRequest {

    private String licenceId;
    private int validationType;
    private int buildingId;
    private int currentVersion = -1;
    private int englishVersion = -1;
    private int languageId = -1;
    private int languageIdVersion = -1;

    /**
     * Calibration mode takes the licence from the login session and records the calibration mode's
     * value. Every other mode takes the licence from the core and records the navigation mode's
     * value, so validationType only ever holds one of those two values.
     */
    public BuildingDataRequest(@NonNull final CalvitiaCore context) {
        if(context.getSdkMode() == SdkMode.SDK_CALIBRATION){
            licenceId = LoginSession.getInstance().getLicenceId();
            validationType = SdkMode.SDK_CALIBRATION.swigValue();
        } else {
            licenceId = context.getLicenceId();
            validationType = SdkMode.SDK_NAVIGATION.swigValue();
        }


    }

    public String getLicenceId() {
        return licenceId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public int getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(int currentVersion) {
        this.currentVersion = currentVersion;
    }

    public int getValidationType() {
        return validationType;
    }

    public int getEnglishVersion() {
        return englishVersion;
    }

    public void setEnglishVersion(int englishVersion) {
        this.englishVersion = englishVersion;
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public int getLanguageIdVersion() {
        return languageIdVersion;
    }

    public void setLanguageIdVersion(int languageIdVersion) {
        this.languageIdVersion = languageIdVersion;
    }
}
