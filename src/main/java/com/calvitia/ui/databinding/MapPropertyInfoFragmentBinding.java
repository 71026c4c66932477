/*
 * Declares the view references and the MapViewModel variable for a property info layout: two
 * ImageButtons, the property and building name texts, and a slide indicator view. Subclasses
 * receive the views already resolved and cast, and must implement setViewmodel to store the model.
 */
package com.calvitia.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvitia.ui.map.MapViewModel;

public abstract class MapPropertyInfoFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton buildingInfoButton;
    @NonNull
    public final TextView buildingNameText;
    @NonNull
    public final ImageButton itineraryButton;
    @NonNull
    public final TextView propertyNameText;
    @NonNull
    public final View slideIndicator;
    @Bindable
    protected MapViewModel mViewmodel;

    protected MapPropertyInfoFragmentBinding(Object _bindingComponent, View _root, ImageButton buildingInfoButton, TextView buildingNameText, ImageButton itineraryButton, TextView propertyNameText, View slideIndicator) {
        // Passing 0 as the observable field count means no property of the model is watched, so
        // model changes never trigger a rebind on their own.
        super(_bindingComponent, _root, 0);
        this.buildingInfoButton = buildingInfoButton;
        this.buildingNameText = buildingNameText;
        this.itineraryButton = itineraryButton;
        this.propertyNameText = propertyNameText;
        this.slideIndicator = slideIndicator;
    }

    public abstract void setViewmodel(@Nullable MapViewModel viewmodel);
}
