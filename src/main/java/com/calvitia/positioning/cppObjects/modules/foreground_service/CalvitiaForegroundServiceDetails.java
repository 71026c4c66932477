/*
 * Holds the drawable and string resource ids that CalvitiaForegroundService uses for its
 * notification, plus an optional activity to open when the notification is tapped. The three ids
 * are fixed by the constructor; the activity class is set afterwards and may stay null.
 */
package com.calvitia.positioning.cppObjects.modules.foreground_service;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Helper class to provide details to start foreground service
 */
public class CalvitiaForegroundServiceDetails {

    @DrawableRes private int smallIconRes;
    @StringRes private int contentTitleRes;
    @StringRes private int contentTextRes;
    
    /**
     * When null, the service adds no content intent, so tapping the notification opens nothing.
     */
    private Class<? extends AppCompatActivity> activityClass;

    public CalvitiaForegroundServiceDetails(@DrawableRes int iconRes,
                                           @StringRes int contentTitleRes,
                                           @StringRes int contentTextRes) {

        this.smallIconRes = iconRes;
        this.contentTitleRes = contentTitleRes;
        this.contentTextRes = contentTextRes;
    }


    @DrawableRes
    public int getSmallIcon() {
        return smallIconRes;
    }

    @StringRes
    public int getContentTitle() {
        return contentTitleRes;
    }


    @StringRes
    public int getContentText() {
        return contentTextRes;
    }

    @Nullable
    public Class<? extends AppCompatActivity> getActivityClass() {
        return activityClass;
    }

    /**
     * Accepts null to clear the activity; it has to be set before startTracking reads it to take
     * effect.
     */
    public void setActivityClass(Class<? extends AppCompatActivity> activityClass) {
        this.activityClass = activityClass;
    }

    @Override
    public String toString() {
        return "CalvitiaForegroundServiceDetails{" +
                "smallIconRes=" + smallIconRes +
                ", contentTitleRes=" + contentTitleRes +
                ", contentTextRes=" + contentTextRes +
                ", activityClass=" + activityClass +
                '}';
    }
}
