/*
 * Bundles an AppCompatActivity with a container View so both travel as one value. The constructor
 * marks both as non-null, but the setters carry no such annotation and can later replace either
 * one.
 */
package com.calvitia.map.models;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

public class MapInitializationDetails {

    private AppCompatActivity activity;
    private View mapContainerView;

    public MapInitializationDetails(@NonNull AppCompatActivity activity, @NonNull View mapContainerView){
        this.activity = activity;
        this.mapContainerView = mapContainerView;
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public View getMapContainerView() {
        return mapContainerView;
    }

    public void setMapContainerView(View mapContainerView) {
        this.mapContainerView = mapContainerView;
    }
}
