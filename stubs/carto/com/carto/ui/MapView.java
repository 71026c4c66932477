// Stand-in for the CARTO Mobile SDK (not served by any registry): the map view, a plain Android view that draws only a background colour, keeps its layers, options and camera, and hands taps to the layers and its listener.
package com.carto.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.carto.components.Layers;
import com.carto.components.Options;
import com.carto.core.MapBounds;
import com.carto.core.MapPos;
import com.carto.core.MapRange;
import com.carto.core.ScreenBounds;
import com.carto.core.ScreenPos;
import com.carto.layers.Layer;

import java.util.concurrent.atomic.AtomicBoolean;

public class MapView extends View {
    // Width of the spherical mercator world in metres; at zoom z it spans 256 dp * 2^z.
    private static final double WORLD_METRES = 2 * Math.PI * 6378137.0;
    private static final float CLICK_RADIUS_DP = 16;

    private final Layers layers = new Layers();
    private final Options options = new Options();
    private final GestureDetector gestures;
    private final AtomicBoolean stablePending = new AtomicBoolean();
    private volatile MapPos focusPos = new MapPos(0, 0);
    private volatile float zoom, tilt = 90, rotation;
    private volatile MapEventListener mapEventListener;

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFE8E6E1);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                click(ClickType.CLICK_TYPE_SINGLE, e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                click(ClickType.CLICK_TYPE_DOUBLE, e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                click(ClickType.CLICK_TYPE_LONG, e);
            }
        });
    }

    public Layers getLayers() {
        return layers;
    }

    public Options getOptions() {
        return options;
    }

    public void setMapEventListener(MapEventListener listener) {
        mapEventListener = listener;
    }

    public MapPos getFocusPos() {
        return focusPos;
    }

    public float getZoom() {
        return zoom;
    }

    public float getTilt() {
        return tilt;
    }

    public float getMapRotation() {
        return rotation;
    }

    // The camera jumps at once; the duration is not animated.
    public void setFocusPos(MapPos pos, float durationSeconds) {
        focusPos = pos;
        moved();
    }

    public void setZoom(float zoom, float durationSeconds) {
        this.zoom = zoom;
        moved();
    }

    public void setTilt(float tilt, float durationSeconds) {
        this.tilt = tilt;
        moved();
    }

    public void setMapRotation(float rotation, float durationSeconds) {
        this.rotation = rotation;
        moved();
    }

    // Centres the bounds and, when both sizes are known, zooms so that they fit the screen bounds.
    public void moveToFitBounds(MapBounds mapBounds, ScreenBounds screenBounds, boolean integerZoom, float durationSeconds) {
        MapPos min = mapBounds.getMin(), max = mapBounds.getMax();
        focusPos = new MapPos((min.getX() + max.getX()) / 2, (min.getY() + max.getY()) / 2);
        double width = Math.abs(max.getX() - min.getX()), height = Math.abs(max.getY() - min.getY());
        double screenWidth = screenBounds.getMax().getX() - screenBounds.getMin().getX();
        double screenHeight = screenBounds.getMax().getY() - screenBounds.getMin().getY();
        if ((width > 0 || height > 0) && screenWidth > 0 && screenHeight > 0) {
            double pixelsPerMetre = Math.min(width > 0 ? screenWidth / width : Double.MAX_VALUE,
                    height > 0 ? screenHeight / height : Double.MAX_VALUE);
            double fit = Math.log(pixelsPerMetre * WORLD_METRES / (256 * density())) / Math.log(2);
            zoom = (float) (integerZoom ? Math.floor(fit) : fit);
        }
        moved();
    }

    // Tilt is not projected: the screen shows the map from straight above, turned by the rotation.
    public MapPos screenToMap(ScreenPos screenPos) {
        double metresPerPixel = metresPerPixel();
        double u = (screenPos.getX() - getWidth() / 2.0) * metresPerPixel;
        double v = (getHeight() / 2.0 - screenPos.getY()) * metresPerPixel;
        double r = Math.toRadians(rotation);
        MapPos focus = focusPos;
        return new MapPos(focus.getX() + u * Math.cos(r) - v * Math.sin(r), focus.getY() + u * Math.sin(r) + v * Math.cos(r));
    }

    // Nothing is rendered, so there is no render loop to pause or resume.
    public void onResume() {
    }

    public void onPause() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestures.onTouchEvent(event);
        return true;
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    private double metresPerPixel() {
        return WORLD_METRES / (256 * density() * Math.pow(2, zoom));
    }

    // The top visible layer whose listener consumes the click ends it; otherwise the map listener gets it.
    private void click(ClickType type, MotionEvent event) {
        MapPos pos = screenToMap(new ScreenPos(event.getX(), event.getY()));
        double tolerance = CLICK_RADIUS_DP * density() * metresPerPixel();
        for (int i = layers.count() - 1; i >= 0; i--) {
            Layer layer = layers.get(i);
            MapRange range = layer.getVisibleZoomRange();
            if (layer.isVisible() && zoom >= range.getMin() && zoom <= range.getMax() && layer.handleClick(type, pos, tolerance)) {
                return;
            }
        }
        MapEventListener listener = mapEventListener;
        if (listener != null) {
            listener.onMapClicked(new MapClickInfo(type, pos));
        }
    }

    // Every camera change is a move; one stable event follows on the main thread once the changes stop.
    private void moved() {
        MapEventListener listener = mapEventListener;
        if (listener == null) {
            return;
        }
        listener.onMapMoved();
        if (stablePending.compareAndSet(false, true)) {
            new Handler(Looper.getMainLooper()).post(() -> {
                stablePending.set(false);
                MapEventListener current = mapEventListener;
                if (current != null) {
                    current.onMapStable();
                }
            });
        }
    }
}
