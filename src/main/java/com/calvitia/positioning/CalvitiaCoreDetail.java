/*
 * Holds the settings the positioning core reads: an application context, the notification details
 * for the foreground service, an optional user path and a walk-speed multiplier. The nested
 * Builder either creates a new instance or wraps an existing one, and each setter writes straight
 * into that instance's fields. build hands back that same object, not a copy. A static slot shares
 * one instance: set publishes it and get reads it back.
 */
package com.calvitia.positioning;

import android.content.Context;
import android.os.Build;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundServiceDetails;

import org.jetbrains.annotations.NotNull;

public class CalvitiaCoreDetail {
    /**
     * Stays null until Builder.setUserPath is called, so readers of getUserPath must handle null.
     */
    private @Nullable MercatorZoneVector userPath;
    /**
     * Defaults to 1.0 and changes only through Builder.setWalkSpeedMultiplier.
     */
    private float walkSpeedMultiplier = 1.0f;
    /**
     * Stores the application context rather than the passed one, so the object does not keep an
     * activity alive.
     */
    private @NonNull Context context;
    private @NonNull CalvitiaForegroundServiceDetails foregroundServiceDetails;

    // Singleton logic
    private static CalvitiaCoreDetail instance;
    /**
     * Returns null until set has been called, and the slot is not synchronized.
     */
    public static CalvitiaCoreDetail get() {
        return instance;
    }
    public static void set(CalvitiaCoreDetail calvitiaCoreDetail) {
        instance = calvitiaCoreDetail;
    }

    /**
     * Private, so outside code gets instances only through Builder.
     */
    private CalvitiaCoreDetail(@NonNull Context context) {
        this.context = context.getApplicationContext();
        this.foregroundServiceDetails = createDefaultNotificationDetail();
    }

    private CalvitiaForegroundServiceDetails createDefaultNotificationDetail() {
        // Picks ic_notification above Android P (API 28) and falls back to ic_launcher on P and
        // below.
        @DrawableRes int smallIcon = (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) ?
                R.drawable.ic_notification : R.drawable.ic_launcher;
       return new CalvitiaForegroundServiceDetails(smallIcon, R.string.foreground_service_notification_title, R.string.foreground_service_notification_content);
    }

    /**
     * An android context
     */
    @NonNull
    public Context getContext() {
        return context;
    }

    @NotNull
    public CalvitiaForegroundServiceDetails getForegroundServiceDetails(){
        return foregroundServiceDetails;
    }

    public @Nullable MercatorZoneVector getUserPath() {
        return userPath;
    }

    public float getWalkSpeedMultiplier() {
        return walkSpeedMultiplier;
    }

    public static class Builder {
        private CalvitiaCoreDetail details;
        public Builder(@NonNull Context context) {
            this.details = new CalvitiaCoreDetail(context);
        }

        /**
         * Wraps an existing instance, so every setter below changes it in place, including an
         * instance already published through set.
         */
        public Builder(CalvitiaCoreDetail calvitiaCoreDetail) {
            this.details = calvitiaCoreDetail;
        }

        public Builder setForegroundServiceDetails(@NonNull CalvitiaForegroundServiceDetails foregroundServiceDetails){
            this.details.foregroundServiceDetails = foregroundServiceDetails;
            return this;
        }

        public Builder setUserPath(@NonNull MercatorZoneVector userPath) {
            this.details.userPath = userPath;
            return this;
        }

        public Builder setWalkSpeedMultiplier(float multiplier) {
            this.details.walkSpeedMultiplier = multiplier;
            return this;
        }

        /**
         *
         * @param activityClassName The activity class set on the foreground service details
         * @return This builder instance
         */
        public Builder setActivityName(Class<? extends AppCompatActivity> activityClassName) {
            // Changes the details object held at the time of the call, so a later
            // setForegroundServiceDetails replaces it and drops this activity class. Call this
            // after setting the details.
            this.details.foregroundServiceDetails.setActivityClass(activityClassName);
            return this;
        }

        /**
         * Returns the instance the builder has been changing, so setter calls made after build
         * still change it.
         */
        public CalvitiaCoreDetail build() {
            return details;
        }
    }

}
