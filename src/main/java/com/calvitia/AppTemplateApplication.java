/*
 * Custom Android Application subclass whose onCreate hands the application context to Firebase at
 * process startup.
 */
package com.calvitia;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public class AppTemplateApplication extends Application {

    private static final String TAG = "AppTemplateApplication";

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize Firebase.
        FirebaseApp.initializeApp(this);
    }
}
