/*
 * Carries a numeric error code and a message for failure reporting, such as
 * CalvitiaInitCallback.onFailure. An instance built through from also keeps the native error type,
 * which the is...ErrorType checks compare against. Instances built with the public constructor
 * carry only the code and message.
 */
package com.calvitia.positioning;

import androidx.annotation.Keep;

import com.calvitia.corepositioning.cppObjects.swig.Common;

@Keep
public class SdkError {
    public int errorCode;
    public String errorMessage;

    /**
     * Null when the public constructor is used, in which case every type check returns false.
     */
    private Common.ErrorType errorType;

    public SdkError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static SdkError from(Common.ErrorType errorType, String errorMessage) {
        // The numeric code is the enum's swigValue, so errorCode and errorType stay consistent.
        SdkError sdkError = new SdkError(errorType.swigValue(), errorMessage);
        sdkError.errorType = errorType;
        return sdkError;
    }

    public boolean isBuildingErrorType() {
        // Calling equals on the constant rather than on errorType avoids a NullPointerException
        // when errorType is null.
        return Common.ErrorType.BUILDING_INFO_DOWNLOAD_ERROR.equals(errorType);
    }

    public boolean isGpsErrorType() {
        return Common.ErrorType.GET_GPS_LOCATION_ERROR.equals(errorType);
    }
    public boolean isMaploadErrorType() {
        return Common.ErrorType.MAP_LOAD_ERROR.equals(errorType);
    }
    public boolean isForceAppUpateErrorType() {
        return Common.ErrorType.FORCE_UPDATE_APP.equals(errorType);
    }

    public boolean isNetworkError() {
        return Common.ErrorType.NETWORK_ERROR.equals(errorType);
    }
}
