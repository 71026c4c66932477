/*
 * Draws the current position on the map from positioning callbacks. onPositionChanged tracks
 * property and floor changes, sends the map fragment an event when the floor changes, and keeps
 * one accuracy marker per floor layer of the current building, shown on every floor but the
 * current one. onPositionAnimationChanged moves one of two location markers and a ring of pulse
 * markers, which a 200 ms scheduled task steps through on renderThread, one visible at a time.
 * hide, release and setPositionVisibility(false) hide everything and stop the pulse, and the
 * paused flag drops callbacks until setPositionVisibility(true). attach must run before any
 * callback, since it builds the location markers and starts renderThread.
 */
package com.calvitia.map.position;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.carto.styles.BillboardOrientation;
import com.carto.styles.BillboardScaling;
import com.carto.styles.MarkerStyle;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.R;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.markers.MapMarker;
import com.calvitia.map.utils.MercatorConverter;
import com.calvitia.map.views.MainMapFragment;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.MathCalc;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.interfaces.OnPositionChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PositionMarkerManager implements BearingCallback, OnPositionChangeListener {
    /**
     * Copy of the last position drawn by onPositionAnimationChanged; onPositionChanged compares
     * each new position's property and floor against it, and null counts as a change of both.
     */
    private Position lastPosition;
    /**
     * Two location markers at the same spot: headingMarker is shown for positions with a positive
     * property id, noHeadingMarker otherwise.
     */
    private MapMarker noHeadingMarker, headingMarker;
    private boolean markersCreated = false;
    /**
     * Pulse markers, one per scale in the order 3 to 8 then 8 down to 4, eleven in all; built once
     * and kept across pauses.
     */
    private List<MapMarker> animationMarkers = new ArrayList<>();
    private int animationIndex = 0;
    private ScheduledExecutorService animationExecutor = null;
    /**
     * Started once in attach and ended in release. Each animation step is posted to its looper.
     */
    private HandlerThread renderThread = new HandlerThread("mRipple");
    private MarkerStyle accuracyMarkerStyle = null;
    private HashMap<Integer, MapMarker> floorMarkers = new HashMap<>();
    private Context context;
    @NonNull
    private MainMapFragment mainFragment;
    @NonNull
    private CalvitiaMapApi mapApi;
    /**
     * True from hideAllAndStop until setPositionVisibility(true); while set, position and bearing
     * callbacks and pulse steps return at once.
     */
    private boolean paused = false;

    /**
     * Must be called once before any callback. A second call, or a call after release, fails
     * because a HandlerThread, like any Thread, can be started only once.
     */
    public final void attach(@NonNull MainMapFragment mainFragment, Context context, @NonNull CalvitiaMapApi mapApi) {
        this.mainFragment = mainFragment;
        this.context = context;
        this.mapApi = mapApi;
        renderThread.start();

        MarkerStyle markerStyle = MercatorConverter.createMarkerStyle(MercatorConverter.loadBitmap(context, R.drawable.ic_marker_blue_heading_1), 100, BillboardScaling.BILLBOARD_SCALING_SCREEN_SIZE, BillboardOrientation.BILLBOARD_ORIENTATION_GROUND);
        Position p = new Position(-1, -1, -1, 0, 0, 0, 0f, 0);
        headingMarker = new MapMarker(p, markerStyle);
        headingMarker.setVisible(false);

        MarkerStyle markerStyle2 = MercatorConverter.createMarkerStyle(MercatorConverter.loadBitmap(context, R.drawable.ic_marker_blue_no_heading), 100, BillboardScaling.BILLBOARD_SCALING_SCREEN_SIZE, BillboardOrientation.BILLBOARD_ORIENTATION_GROUND);
        Position p2 = new Position(-1, -1, -1, 0, 0, 0, 0f, 0);
        noHeadingMarker = new MapMarker(p2, markerStyle2);
        noHeadingMarker.setVisible(false);

        Bitmap s = MercatorConverter.loadBitmap(this.context, R.drawable.ic_red_circle);
        assert s != null;
        // World-size scaling, unlike the screen-size location markers, so the accuracy markers
        // change size with zoom.
        accuracyMarkerStyle = MercatorConverter.createMarkerStyle(s, 6, BillboardScaling.BILLBOARD_SCALING_WORLD_SIZE, BillboardOrientation.BILLBOARD_ORIENTATION_GROUND);
    }

    public final Boolean isReady() {
        return mainFragment != null && context != null;
    }

    @Override
    public synchronized void onPositionChanged(Position position) {
        if(position == null || this.paused) {
            return;
        }
        // A new property, or the very first position, hides the old floor markers and forgets them
        // so the loop below builds fresh ones for the new building.
        if (this.lastPosition == null || this.lastPosition.getPropertyId() != position.getPropertyId()) {
            for (MapMarker marker : this.floorMarkers.values()) {
                marker.setVisible(false);
            }
            this.floorMarkers.clear();
        }

        if(position.getFloorId() > 0) {
            if(mapApi.getSelectedEntity() != null && mapApi.getSelectedEntity().getSearchEntity() == null) {
                mapApi.selectBuildingAndDrawIfNeeded(position.getBuildingId(), null);
            }

            // draw new floor
            boolean floorChanged = (this.lastPosition == null || position.getFloorId() != this.lastPosition.getFloorId());
            // The fragment gets an event only on an actual floor change, so repeated positions on
            // one floor do not switch the map again.
            if (floorChanged) {
                UpdateMapEvent updateMapEvent = new UpdateMapEvent();
                updateMapEvent.setNewZone(position);
                mainFragment.onUpdateMapEvent(updateMapEvent);
            }
        }

        // Each floor layer of the position's building gets an accuracy marker hidden on the user's
        // own floor: with floors 1, 2 and 3 and the user on 2, markers show on layers 1 and 3.
        // Nothing happens when the building has no layers.
        BuildingLayers buildingLayers = mapApi.getBuildingLayers(position.getBuildingId());
        if(buildingLayers != null) {
            SparseArray<FloorLayer> floorLayers = buildingLayers.getFloorLayers();
            for (int a = 0; a < floorLayers.size(); a++) {
                int floorId = floorLayers.keyAt(a);
                FloorLayer floorLayer = floorLayers.valueAt(a);
                MapMarker floorMarker = this.floorMarkers.get(floorId);
                if (floorMarker != null) {
                    // An existing marker is taken out of and put back into its floor layer on
                    // every update, before it is moved and its visibility set.
                    floorLayer.removeFromPlottingLayer(floorMarker.getVectorElement());
                    floorLayer.addToPlottingLayer(floorMarker.getVectorElement());
                    floorMarker.setPosition(position);
                    floorMarker.setVisible(floorId != position.getFloorId());
                } else {
                    // First update for this floor: a marker tagged with property, building and
                    // floor ids is stored, read back from the map and added to the floor layer.
                    this.floorMarkers.put(floorId, floorMarker = new MapMarker(position.getPropertyId(), position.getBuildingId(), floorId, position, this.accuracyMarkerStyle));
                    MapMarker addedMarker = this.floorMarkers.get(floorId);
                    if (addedMarker != null) {
                        addedMarker.setVisible(floorId != position.getFloorId());
                        floorLayer.addToPlottingLayer(addedMarker.getVectorElement());
                    }
                }
            }
        }
    }

    /**
     * Only this callback updates lastPosition, so until it runs, each onPositionChanged call still
     * compares against the older position and can report the same floor change again.
     */
    @Override
    public synchronized void onPositionAnimationChanged(Position position) {
        if(position == null || this.paused) {
            return;
        }

        //Animation marker pulse --------------------------------------------------------------------
        this.createAnimationMarkers(position);
        for (MapMarker marker : animationMarkers) {
            ZoneElementPlacer.moveElementToZone(marker, position, mapApi.getLayerManager(), false);
            marker.setPosition(position);
        }

        //Location markers --------------------------------------------------------------------------
        if(position.getPropertyId() > 0) {
            headingMarker.setPosition(position);
            noHeadingMarker.setVisible(false);

            ZoneElementPlacer.moveElementToZone(headingMarker, position, mapApi.getLayerManager(), true);

            headingMarker.setVisible(true);
        } else {
            noHeadingMarker.setPosition(position);
            headingMarker.setVisible(false);

            ZoneElementPlacer.moveElementToZone(noHeadingMarker, position, mapApi.getLayerManager(), true);

            noHeadingMarker.setVisible(true);
        }
        lastPosition = new Position(position);
    }

    /**
     * Shows the markers again at the current position, or hides all markers and stops the animation.*/
    @Override
    public synchronized void setPositionVisibility(boolean visible) {
        // Only a paused manager reacts to true. Resuming replays the current live-data position,
        // since every update was dropped while paused.
        if (visible) {
            if (this.paused) {
                this.paused = false;
                try {
                    CoreApi coreApi = mapApi.getCoreApi();
                    Position position = coreApi.getPositionLiveData().getValue();
                    if(position != null) {
                        // onPositionChanged goes first, so it compares against the position from
                        // before the pause; onPositionAnimationChanged then restarts the pulse
                        // because markersCreated was reset.
                        this.onPositionChanged(position);
                        this.onPositionAnimationChanged(position);
                    }
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                }
            }
        } else {
            this.hideAllAndStop();
        }
    }

    /**
     * Rotates only headingMarker, by the negated bearing: a bearing of 90 gives rotation -90.
     */
    @Override
    public synchronized void onUserBearingChange(float bearing) {

        if(paused) {
            return;
        }
        headingMarker.setRotation(-bearing);
    }

    //Handle animation marker pulse creation
    private synchronized void createAnimationMarkers(Position position) {
        // Builds the pulse markers once. hideAllAndStop resets markersCreated, so the next
        // animated position after a pause restarts the pulse with the same markers.
        if (!markersCreated) {
            Bitmap s = MercatorConverter.loadBitmap(this.context, R.drawable.ic_blue_circle);
            assert s != null;
            List<Float> scales = new ArrayList<>();
            // Scales rise 3 to 8 and fall 8 to 4; wrapping from 4 back to 3 closes the
            // grow-and-shrink loop.
            for (int i = 3; i < 9; i++) {
                scales.add((float) i);
            }
            for (int i = 8; i > 3; i--) {
                scales.add((float) i);
            }
            if (this.animationMarkers.isEmpty()) {
                for (Float scale : scales) {
                    MarkerStyle style = MercatorConverter.createMarkerStyle(s, scale, BillboardScaling.BILLBOARD_SCALING_WORLD_SIZE, BillboardOrientation.BILLBOARD_ORIENTATION_GROUND);
                    this.animationMarkers.add(new MapMarker(position, style));
                }
            }
            if (animationExecutor == null) {
                this.animationExecutor = Executors.newScheduledThreadPool(1);
                // One step every 200 ms after an initial 200 ms, so a full pulse of eleven steps
                // takes about 2.2 seconds.
                this.animationExecutor.scheduleAtFixedRate(this::scheduleAnimationStep, 200, 200, TimeUnit.MILLISECONDS);
            }
            this.markersCreated = true;
        }
    }

    private void scheduleAnimationStep() {
        // Runs on the executor thread and hands the step to renderThread's looper; the instance
        // lock on advanceAnimation serializes it with the position callbacks.
        new Handler(renderThread.getLooper()).post(this::advanceAnimation);
    }

    private synchronized void advanceAnimation() {
        if (this.paused) {
            return;
        }
        this.animationIndex++;
        int modIndex = (int) MathCalc.mod(this.animationIndex, this.animationMarkers.size());
        for (int i = 0; i < this.animationMarkers.size(); i++) {
            MapMarker marker = this.animationMarkers.get(i);
            marker.setVisible(modIndex == i);
        }
    }

    private void hideAllAndStop() {
        // Called only from synchronized methods. The early return makes repeated hides do nothing;
        // release still quits renderThread after an earlier hide because only this method returns.
        if (paused) {
            return;
        }
        this.paused = true;

        //Hide regular markers
        headingMarker.setVisible(false);
        noHeadingMarker.setVisible(false);

        //Hide and stop animation
        for (MapMarker marker : animationMarkers) {
            marker.setVisible(false);
        }
        this.animationIndex = 0;
        if (animationExecutor != null) {
            // Stops future ticks; steps already posted to renderThread still run but return
            // because paused is set.
            animationExecutor.shutdown();
            animationExecutor = null;
        }
        markersCreated = false;

        //Hide accuracy/floor markers
        for (MapMarker marker : this.floorMarkers.values()) {
            // Floor markers are hidden but stay in floorMarkers, so the next onPositionChanged
            // reuses them and sets their visibility again.
            marker.setVisible(false);
        }
    }

    public final synchronized void hide() {
        this.hideAllAndStop();
    }

    /**
     * The same pause, and renderThread ends. Called once the map fragment is destroyed.
     */
    public final synchronized void release() {
        this.hideAllAndStop();
        // quitSafely lets messages already due finish, then ends the looper; renderThread cannot
        // start again, so attach cannot be repeated.
        renderThread.quitSafely();
    }
}
