package com.calvitia.map.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.carto.core.MapBounds;
import com.carto.core.MapPos;
import com.carto.core.ScreenBounds;
import com.carto.ui.MapView;
import com.carto.utils.Log;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.map.utils.MercatorConverter;

public class CalvitiaMapView extends MapView {

    private static final Object lock = new Object();

    @NonNull
    private CalvitiaMapViewStatus status;

    static {
        // Runs once when the class loads and silences Carto logging for the whole process.
        Log.setShowDebug(false);
        Log.setShowError(false);
        Log.setShowInfo(false);
        Log.setShowWarn(false);
    }

    CalvitiaMapView(Context context) {
        super(context);
        status = new CalvitiaMapViewStatus(this);

    }

    @NonNull
    public CalvitiaMapViewStatus getStatus() {
        return status;
    }

    /**
     * Set map focus position with the given animation duration
     *
     * @param pos The new map focus position - Mercator coordinates after conversion to MapPos units
     */
    protected final void setFocusPosition(IMercator pos, float durationSeconds) {
        // Converts Mercator to Carto MapPos units before delegating.
        super.setFocusPos(MercatorConverter.toMapPos(pos),durationSeconds);
    }

    /**
     * Move the camera so that the given bounds fit within the screen bounds.
     */
    protected final void fitToMapBounds(CalvitiaMapBounds bounds, ScreenBounds screenBounds, float durationSeconds) {
        Mercator mercatorBoundsMin = bounds.getMin();
        Mercator mercatorBoundsMax = bounds.getMax();

        MapPos mapBoundsMin = MercatorConverter.toMapPos(mercatorBoundsMin);
        MapPos mapBoundsMax = MercatorConverter.toMapPos(mercatorBoundsMax);

        MapBounds mapBounds = new MapBounds(mapBoundsMin, mapBoundsMax);

        // Passing false lets the zoom land on a fractional level so the bounds fit tightly.
        super.moveToFitBounds(mapBounds, screenBounds, false, durationSeconds);
    }
}
