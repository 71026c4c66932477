package com.calvitia.map.listeners;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Called on the UI thread once the map API has been set up and its fragment added.
 */
public interface OnMapSdkSetupListener {
    void onMapSdkSetup(AppCompatActivity activity);
}
