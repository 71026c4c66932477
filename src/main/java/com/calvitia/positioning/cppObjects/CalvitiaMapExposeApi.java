/*
 * Gives a map-layer caller one entry point for licence status, the current bearing and position,
 * developer-option state and user login. Instance methods forward to the CoreApi passed at
 * construction. Static methods read the Current and LoginSession singletons directly, so they work
 * without any instance of this class or any CoreApi.
 */
package com.calvitia.positioning.cppObjects;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.cppObjects.models.heading.BearingEvent;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginCallback;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginRequestItem;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginSession;

/**
 * Extension of the CoreApi that exposes additional methods to the map layer developer.
 */

public class CalvitiaMapExposeApi {
    private CoreApi coreApi;

    /**
     * The CoreApi given here must be a CalvitiaCoreApi, or isDeveloperOptionsEnabled throws
     * ClassCastException at its cast.
     */
    public CalvitiaMapExposeApi(CoreApi coreApi) {
        this.coreApi = coreApi;
    }


    /**
     * The CoreApi turns the status into its code string, and the result may be null.
     */
    @Nullable
    public String parseLicenceStatusCode(LicenceStatus licenceStatus) {
        return coreApi.getLicenceStatusCode(licenceStatus);
    }

    @Nullable
    public LicenceStatus getLicenceStatus() {
        return coreApi.getLicenceStatus();
    }

    /**
     * Reads the bearing in degrees from the Current singleton, not from coreApi, and may return
     * null.
     */
    @Nullable
    public static Float getBearingDeg() {
        return Current.getInstance().getBearingDeg();
    }


    @Nullable
    public static BearingEvent getBearingEvent() {
        return Current.getInstance().getBearingEvent();
    }


    /**
     * Returns the position object held by Current without any conversion here.
     */
    public static Position getEncryptedUserPosition() {
        return Current.getInstance().getEncryptedPosition();
    }

    public boolean isDeveloperOptionsEnabled()
    {
        // This cast fails for any CoreApi that is not a CalvitiaCoreApi.
        return ((CalvitiaCoreApi)coreApi).isDeveloperOptionsEnabled();
    }

    //****** UserAPI******//

    public static void login(@NonNull Context ctx, @NonNull String mail, @NonNull String password, @Nullable LoginCallback loginCallback) {
        LoginSession.getInstance().login(ctx, mail, password, loginCallback);
    }

    @Nullable
    public static LoginRequestItem getSavedEmailPassword(@NonNull  Context ctx)
    {
        // The singleton is fetched first but the returned instance is not used. The saved request
        // is then read through the static call with the given context.
        LoginSession.getInstance();
        return  LoginSession.getSavedLoginRequest(ctx);
    }

}
