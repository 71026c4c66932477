/*
 * Process-wide static settings shared by the map components. CustomMapParamsBuilder.build
 * overwrites most of them in one call, and MainMapFragment reads cameraFollowUser on each position
 * and bearing change.
 */
package com.calvitia.map.views;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.MutableLiveData;

import com.calvitia.map.models.layers.BaseMapStyle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Map parameters used by the map view.
 */
public class MapParams {

    /**
     * Atomic, so reads and writes need no lock; while true, MainMapFragment turns each position
     * and bearing change into a camera update.
     */
    public static AtomicBoolean cameraFollowUser = new AtomicBoolean(true);

    /**
     * Not written by CustomMapParamsBuilder.build, unlike the selected-property and compass
     * switches.
     */
    public static MutableLiveData<Boolean> enableUserLocationButton = new MutableLiveData<>(false);
    public static Drawable customUserLocationDrawable = null;
    public static Dimensions customUserLocationDimensions = null;
    public static Margins customUserLocationMargins = null;

    /**
     * LiveData lets observers react to changes; build() uses setValue, which LiveData requires on
     * the main thread.
     */
    public static MutableLiveData<Boolean> enableSelectedPropertyButton = new MutableLiveData<>(true);
    public static Drawable customSelectedPropertyDrawable = null;
    public static Dimensions customSelectedPropertyDimensions = null;
    public static Margins customSelectedPropertyMargins = null;

    public static MutableLiveData<Boolean> enableCompassButton = new MutableLiveData<>(true);
    public static Drawable customCompassButtonDrawable = null;
    public static Dimensions customCompassButtonDimensions = null;
    public static Margins customCompassButtonMargins = null;

    @MapPerspective.TypeDef
    public static int mapPerspective = MapPerspective.MAP_3D;
    @BaseMapStyle.TypeDef
    public static int baseMapStyle = BaseMapStyle.DEFAULT;
    //! restrict panning within boundaries
    public static MutableLiveData<Integer> restrictMapPan = new MutableLiveData<>(MapPanType.FREE);
    /**
     * Null means no pan bounds or zoom range is set; build() pushes null whenever the builder was
     * not given one.
     */
    public static MutableLiveData<CalvitiaMapBounds> restrictMapBounds = new MutableLiveData<>(null);
    public static MutableLiveData<CalvitiaMapRange> restrictMapZoom = new MutableLiveData<>(null);

}
