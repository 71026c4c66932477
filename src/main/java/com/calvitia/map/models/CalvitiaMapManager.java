/*
 * Connects core positioning data to the map fragment and moves the camera when following the user.
 * Position, animated position and bearing values each hop to their own background handler thread
 * before reaching MainMapFragment. setup must create the fragment first, since fragment calls are
 * skipped while it is null. registerObservers must start the threads before any value arrives,
 * because each observer builds a Handler on its thread's looper. The first position turns
 * following on, and a building change selects the building and posts buildingChange. Routing
 * navigation mode, set from outside, decides which zoom and tilt targets re-centering uses.
 */
package com.calvitia.map.models;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.carto.components.Layers;
import com.carto.layers.Layer;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.models.events.UpdateMapViewEvent;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.map.utils.MapHelper;
import com.calvitia.map.views.MainMapFragment;
import com.calvitia.map.views.MapParams;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.CalvitiaCoreApi;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class CalvitiaMapManager {

    private final CalvitiaMapApi mapApi;

    private CoreApi coreApi;

    private Observer<? super Position> positionObserver;

    /**
     * These are started in registerObservers; HandlerThread.getLooper returns null while its
     * thread is not alive, so observers must not fire before then.
     */
    private HandlerThread mPositionThread = new HandlerThread("Position");
    private HandlerThread mPositionAnimationThread = new HandlerThread("PositionAnimation");
    private HandlerThread mBearingThread = new HandlerThread("Bearing");

    private AtomicBoolean isFollowingUser = new AtomicBoolean(true);

    /**
     * Set by the first position update; until then startFollowingUser never takes its early
     * return.
     */
    private boolean receivedPositionUpdate = false;

    /**
     * Start at -1, so the first position with any other id counts as a change and selects its
     * building.
     */
    private int curBuildingId = -1;
    private int curFloorId = -1;

    private MainMapFragment mMainMapFragment;

    private AtomicBoolean mInRoutingNavigationMode = new AtomicBoolean(false);

    public CalvitiaMapManager(CalvitiaMapApi mapApi) {
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();

        // Each value is handed to the position thread, so fragment updates and building
        // bookkeeping run off the main thread in arrival order.
        this.positionObserver = position -> {
            new Handler(mPositionThread.getLooper()).post(() -> {
                if (mMainMapFragment != null) {
                    mMainMapFragment.onPositionChanged(position);
                }

                // startFollowingUser runs before the flag is set, so its early-return check sees
                // false and it re-centers on this first position.
                if (!receivedPositionUpdate) {
                    startFollowingUser();
                    receivedPositionUpdate = true;
                }
                // For example, moving from building 3 to 5 stores 5, selects it on the map API and
                // posts buildingChange; a floor change only updates curFloorId and posts nothing.
                if (position.getBuildingId() != curBuildingId) {
                    curBuildingId = position.getBuildingId();
                    this.mapApi.setSelectedBuilding(position.getBuildingId());
                    CalvitiaMapNotification.post(CalvitiaMapNotification.Type.buildingChange);
                }
                if (position.getFloorId() != curFloorId) {
                    curFloorId = position.getFloorId();
                }
            });

        };
    }

    public void setup(Context context) {
        this.mMainMapFragment = MainMapFragment.newInstance(context, mapApi);

        // The isAdded check skips layer refreshes while the fragment is not attached; this
        // listener dereferences mMainMapFragment, which setup has just assigned.
        this.coreApi.getMetadataRepository().addListener((i) -> {
            if (mMainMapFragment.isAdded()) {
                mapApi.getLayerManager().refreshAllLayers();
            }
        });
    }

    /**
     * Adds a view to the map at the given position
     *
     * @param positionKey Position Key
     * @param view View that will be added to the map
     * @return view id
     */
    @Nullable
    public String addView(String positionKey, View view) {
        // Returns null if setup has not yet created the fragment.
        if (mMainMapFragment == null) {
            return null;
        }

        return mMainMapFragment.addView(positionKey, view);
    }

    @Nullable
    public View getViewOnMap(String viewId) {
        if (mMainMapFragment == null) {
            return null;
        }

        return mMainMapFragment.getViewOnMap(viewId);
    }

    public void removeViewFromMap(String viewId) {
        if (mMainMapFragment != null) {
            mMainMapFragment.removeFromMap(viewId);
        }
    }

    /**
     * Each thread starts only if it is not already alive, so a later call with a new owner does
     * not start them again. Position visibility is observed only for CalvitiaCoreApi and shares the
     * position thread, so it keeps its order with position updates.
     */
    public void registerObservers(LifecycleOwner owner) {
        if (!mPositionThread.isAlive()) {
            mPositionThread.start();
        }
        if (!mPositionAnimationThread.isAlive()) {
            mPositionAnimationThread.start();
        }
        if (!mBearingThread.isAlive()) {
            mBearingThread.start();
        }

        // LiveData rejects one observer instance under a second owner, so later calls must pass
        // the same owner.
        this.coreApi.getPositionLiveData().observe(owner, positionObserver);
        this.coreApi.getPositionAnimationLiveData().observe(owner, positionAnimationObserver);
        this.coreApi.getBearingLiveData().observe(owner, bearingObserver);

        if (this.coreApi instanceof CalvitiaCoreApi) {
            CalvitiaCoreApi calvitiaCoreApi = (CalvitiaCoreApi) this.coreApi;
            calvitiaCoreApi.getPositionVisibility().observe(owner, positionVisibilityObserver);
        }

    }

    /**
     * Field initializers run before the constructor body, but these lambdas reach the thread
     * loopers only when a value arrives.
     */
    private Observer<? super Float> bearingObserver = (Float userBearing) -> {
        new Handler(mBearingThread.getLooper()).post(() -> {
            if (mMainMapFragment != null) {
                mMainMapFragment.onUserBearingChange(userBearing.floatValue());
            }
        });
    };

    private Observer<? super Position> positionAnimationObserver = (position) -> {
        new Handler(mPositionAnimationThread.getLooper()).post(() -> {
            if (mMainMapFragment != null) {
                mMainMapFragment.onPositionAnimationChanged(position);
            }
        });

    };

    private Observer<? super Boolean> positionVisibilityObserver = (visible) -> {
        new Handler(mPositionThread.getLooper()).post(() -> {
            if (mMainMapFragment != null) {
                mMainMapFragment.setPositionVisibility(visible);
            }
        });
    };

    public void stopFollowingUser() {
        // Only the first call after following was on changes anything: it clears the camera-follow
        // flag and re-enables the location button.
        if (!isFollowingUser.get()) return;

        MapParams.cameraFollowUser.set(false);
        MapParams.enableUserLocationButton.postValue(true);

        isFollowingUser.set(false);
    }

    public void startFollowingUser() {
        startFollowingUser(false);
    }

    public void startFollowingUser(boolean forceUpdate) {
        // The MapParams flags are set on every call, even when the early return below skips moving
        // the camera.
        MapParams.cameraFollowUser.set(true);
        MapParams.enableUserLocationButton.postValue(false);

        // For example, stopFollowingUser followed by startFollowingUser() proceeds because
        // isFollowingUser is false, while a repeat call while following returns here unless
        // forced.
        if (isFollowingUser.get() && receivedPositionUpdate && !forceUpdate) {
            return;
        }

        final boolean inRoutingNavigation = mInRoutingNavigationMode.get();

        UpdateMapEvent event = new UpdateMapEvent();

        // With no position yet, the event has no new map position or zone and carries only view
        // changes and duration.
        Position pointPosition = coreApi.getPositionLiveData().getValue();
        if (pointPosition != null) {
            event.setNewMapPos(Mercator.clone(pointPosition));
            event.setNewZone(pointPosition);
        }

        ArrayList<UpdateMapViewEvent> updateMapViewEvents = new ArrayList<>();

        if (mMainMapFragment != null) {
            CalvitiaMapView mapView = mMainMapFragment.getMapView();
            if (mapView != null) {
                if (inRoutingNavigation) {
                    if (mapView.getZoom() <= MapHelper.Zooms.MY_LOCATION_ZOOM_OUT_TOO_FAR_NAV) { //Set zoom level to 20
                        updateMapViewEvents.add(new UpdateMapViewEvent(UpdateMapViewEvent.ZOOM, MapHelper.Zooms.NAVIGATION_MODE));
                    }
                    // In navigation, tilt is reset only on a forced call; the non-navigation
                    // branch resets tilt whenever the current tilt is at or below its threshold.
                    if (forceUpdate && mapView.getTilt() >= MapHelper.Tilts.getNavNotTiltedFarEnough()) {
                        updateMapViewEvents.add(new UpdateMapViewEvent(UpdateMapViewEvent.TILT, MapHelper.Tilts.getNavigationMode()));
                    }
                } else {
                    if (mapView.getZoom() <= MapHelper.Zooms.MY_LOCATION_ZOOM_OUT_TOO_FAR) { //Set zoom level to 19
                        updateMapViewEvents.add(new UpdateMapViewEvent(UpdateMapViewEvent.ZOOM, MapHelper.Zooms.MY_LOCATION_TARGET));
                    }
                    if (mapView.getTilt() <= MapHelper.Tilts.getTiltedTooFar()) {
                        updateMapViewEvents.add(new UpdateMapViewEvent(UpdateMapViewEvent.TILT, MapHelper.Tilts.getDefault()));
                    }
                }
            }

            Number bearingDeg = Current.getInstance().getBearingDeg();
            if (bearingDeg != null) {
                // The rotation is the negated bearing, so a bearing of 90 gives a ROTATE event of
                // -90.
                updateMapViewEvents.add(new UpdateMapViewEvent(UpdateMapViewEvent.ROTATE, -bearingDeg.floatValue()));
            }

            // The list is attached only when it has entries, so an event without view changes
            // keeps its own default.
            if (updateMapViewEvents.size() > 0) {
                event.setUpdateMapViewEvents(updateMapViewEvents);
            }

            event.setDuration(0.6f);
            mapApi.onUpdateMapEvent(event);

            // Following is marked on only when the fragment exists; without it no event is sent
            // and the state is left unchanged.
            isFollowingUser.set(true);
        }
    }

    public @Nullable MainMapFragment getMainMapFragment() {
        return mMainMapFragment;
    }

    public void setIsInRoutingNavigationMode(boolean inRoutingNavigation) {
        // Read once at each startFollowingUser call, so a change applies from the next
        // re-centering.
        mInRoutingNavigationMode.set(inRoutingNavigation);
    }

    public boolean isInRoutingNavigationMode() {
        return mInRoutingNavigationMode.get();
    }

    /**
     * Lists the map's layers one per line as index, a space and the layer's simple class name;
     * returns an empty string if the fragment or its map view does not exist yet.
     */
    public String layersNames() {
        if (mMainMapFragment == null) {
            return "";
        }
        CalvitiaMapView mapView = mMainMapFragment.getMapView();
        if (mapView == null) {
            return "";
        }
        Layers layers = mapView.getLayers();

        StringBuilder builder = new StringBuilder();
        Layer layer;

        for (int i = 0; i < layers.count(); i++) {
            layer = layers.get(i);
            builder.append(i);
            builder.append(" ");
            builder.append(layer.getClass().getSimpleName());
            builder.append("\n");
        }

        return builder.toString();
    }

}
