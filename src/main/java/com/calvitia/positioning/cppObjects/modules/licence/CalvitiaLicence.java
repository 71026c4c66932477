/*
 * Bridges licence handling between the native core and local storage. The licence key comes from a
 * file read through ReadClientLicenceManager; getLicenceFromServer validates the stored key with
 * LicenceValidator and merges the result into that file, while processLogin asks
 * SdkValidationClient for a key and overwrites the file data. Status changes from the core are
 * cached and announced with a single licenseChanged notification, and getLicenceErrorMessage turns
 * a status into text.
 */
package com.calvitia.positioning.cppObjects.modules.licence;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceRetrievalCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.LicenceStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.positioning.core.listeners.CalvitiaPositionNotification;
import com.calvitia.positioning.core.models.licences.ClientLicenceFile;
import com.calvitia.positioning.core.models.licences.ReadClientLicenceManager;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.core.utils.helpers.LicenceValidator;
import com.calvitia.positioning.cppObjects.modules.network.Login.LicenceKeyRequest;
import com.calvitia.positioning.cppObjects.modules.network.Login.SdkValidationClient;

public class CalvitiaLicence implements LicenceRetrievalCallback, LicenceStatusCallback {

    @NonNull
    private Context context;
    /**
     * Null until the core first reports a status through onLicenceStatusChanged.
     */
    @Nullable
    private LicenceStatus currentStatus = null;
    @NonNull
    private ReadClientLicenceManager licenceManager;

    public CalvitiaLicence(@NonNull Context context) {
        this.context = context;
        licenceManager = new ReadClientLicenceManager(context);
    }


    @Nullable
    public LicenceStatus getCurrentLicenceStatus() {
        return currentStatus;
    }

    @Override
    public String getLicenceFromFile() {
        // Rereads the file on every call; an absent licence yields an empty string rather than
        // null.
        licenceManager.readJsonFileData();
        if(licenceManager.getLicence() == null) return "";
        return licenceManager.getLicence().getKey();
    }

    /**
     * Works from the licence the manager already holds; returns false when there is none, when
     * validation gives null, or when anything throws, and only on success writes the validated
     * data back.
     */
    @Override
    public boolean getLicenceFromServer(String licenceKey) {
        try {
            ClientLicenceFile licence = licenceManager.getLicence();
            if (licence == null) {
                return false;
            }
            String licenceKeyData = LicenceValidator.validateLicence(context, licence.getKey());
            if (licenceKeyData == null) {
                return false;
            }
            licenceManager.updateJsonFileData(licenceKeyData);
        }catch (Exception e) {
            ErrorHelper.getError(e);
            return false;
        }
        return true;
    }

    @Override
    public void onLicenceStatusChanged(LicenceStatus licenceStatus) {
        this.currentStatus = licenceStatus;
        // post single notification to notify the listeners that the licence status changed
        CalvitiaPositionNotification.post(CalvitiaPositionNotification.Type.licenseChanged);
    }

    /**
     * The password is sent as the request's licence id; a null answer means failure and leaves the
     * stored file untouched, otherwise the returned key replaces the file data.
     */
    public boolean processLogin(@NonNull String user,
                                @NonNull String password) {
        LicenceKeyRequest request = new LicenceKeyRequest();
        request.setUsername(user);
        request.setLicenceId(password);
        String licenceKey = new SdkValidationClient().requestValidation(request);
        if(licenceKey == null) return false;
        licenceManager.overrideJsonFileData(licenceKey);
        return true;
    }


    /**
     * VERIFIED, AWAITING_VERIFICATION, null and any status not listed all give null, so null means
     * there is no message to show, not that the licence is valid.
     */
    @Nullable
    public String getLicenceErrorMessage(LicenceStatus status) {
        if (status == LicenceStatus.VERIFIED)
            return null;
        else if (status == LicenceStatus.AWAITING_VERIFICATION)
            return null;
        else if (status == LicenceStatus.ERR_INVALID)
            return "licence is invalid";
        else if (status == LicenceStatus.ERR_EXPIRED)
            return "licence is expired";
        else if (status == LicenceStatus.ERR_SYNC_REQUIRED)
            return "Please connect to the network in order to get map download.";
        else if (status == LicenceStatus.ERR_INSUFFICIENT_INFO)
            return "licence is invalid (insufficient info)";
        else if (status == LicenceStatus.ERR_INCORRECT_FORMAT)
            return "licence is invalid (incorrect format)";
        else if (status == LicenceStatus.ERR_INCORRECT_LICENCE_FILE)
            return "licence is invalid (incorrect file)";
        return null;
    }
}
