/*
 * Bridges the core's positioning callbacks to LiveData holders that the app registers through the
 * setters. Each callback checks the SDK permission where one applies. It then queues the real work
 * on a single-thread executor, so position, visibility, bearing and nearby-set updates run one at
 * a time in arrival order, while animation positions use a second executor of their own. The set
 * of nearby property ids is shared state kept here; only tasks on the main executor read or change
 * it, and getNearbyProperties waits on that executor for a copy.
 */
package com.calvitia.positioning.cppObjects.modules.positioning;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.BearingCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.NearbyLocationChangeCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.PositioningCallback;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSet;
import com.calvitia.corepositioning.cppObjects.swig.IntHashSetIterator;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.R;
import com.calvitia.positioning.core.listeners.CalvitiaPositionNotification;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;

import java.util.HashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/***
 * Receives positioning, bearing and nearby property callbacks
 * and forwards them to the registered LiveData holders.
 *
 * This class deals with position updates, visibility changes,
 * nearby properties adding/removing,  user bearing changes.
 *
 * */
public class CalvitiaPositioning implements BearingCallback, NearbyLocationChangeCallback, PositioningCallback {

    /**
     * Each holder stays null until its setter runs, and every notify method checks for null, so
     * events that arrive earlier are dropped for that holder. The nearby set is the exception: it
     * is kept and replayed by setNearbyPropertiesAdded.
     */
    private MutableLiveData<HashSet<Integer>> nearbyPropertiesAdded = null;
    private MutableLiveData<HashSet<Integer>> nearbyPropertiesRemoved = null;
    private MutableLiveData<Position> positionChange = null;
    private MutableLiveData<Position> positionAnimationChange = null;
    private MutableLiveData<Boolean> positionVisibilityChange = null;
    // last visibility posted from the executor; read and written only there
    private Boolean lastPostedVisibility = null;
    private MutableLiveData<Float> bearingChange = null;

    /**
     * Serial queue for every update except animation positions. Most methods that queue on it
     * replace it first when it is null or shut down, so queued order holds only within one
     * executor instance.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Animation positions get their own thread, so a backlog of animation events does not hold up
     * regular position, visibility or nearby updates. Their order relative to those updates is not
     * fixed.
     */
    private ExecutorService animationExecutor = Executors.newSingleThreadExecutor();

    //      holds all nearby properties
    private HashSet<Integer> nearbyProperties = new HashSet<>();
    /**
     * Two offset pairs for x and for y, read once in the constructor and passed to Current with
     * every accepted position.
     */
    private double offsetXA, offsetXB, offsetYA, offsetYB;

    /**
     * Class constructor
     * @param context Context instance
     */
    public CalvitiaPositioning(@NonNull Context context) {
        // offsets applied to the user position
        this.offsetXA = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_x_a));
        // Double.parseDouble throws NumberFormatException when a resource is not a decimal number,
        // so a malformed value makes the constructor fail.
        this.offsetXB = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_x_b));
        this.offsetYA = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_y_a));
        this.offsetYB = Double.parseDouble(context.getResources().getString(R.string.offset_user_position_y_b));
    }

    /**
     * Stores the holder, then queues a post of the current nearby set, so a holder registered
     * after properties arrived still learns about them. Because the task runs after any add or
     * remove already queued, the replay includes those changes; an empty set posts nothing.
     */
    public void setNearbyPropertiesAdded(MutableLiveData<HashSet<Integer>> data) {
        this.nearbyPropertiesAdded = data;
        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        // post the already known nearby properties to the new holder
        this.executor.execute(() -> {
            if (this.nearbyProperties.size() > 0) {
                if (data != null) {
                    // The clone is posted so that later adds and removes on the executor do not
                    // change the set an observer already holds.
                    data.postValue((HashSet<Integer>) this.nearbyProperties.clone());
                }
            }
        });
    }

    public void setNearbyPropertiesRemoved(MutableLiveData<HashSet<Integer>> data) {
        this.nearbyPropertiesRemoved = data;
    }

    public void setPositionChange(MutableLiveData<Position> data) {
        this.positionChange = data;
    }

    public void setPositionAnimationChange(MutableLiveData<Position> data) {
        this.positionAnimationChange = data;
    }

    public void setPositionVisibilityChange(MutableLiveData<Boolean> data) {
        this.positionVisibilityChange = data;
    }

    public void setBearingChange(MutableLiveData<Float> data) {
        this.bearingChange = data;
    }

    @Override
    public void onPositionChange(Position position) {
        // Without positioning permission the update is dropped entirely, including the store in
        // Current.
        if (!SDKPermissions.isPositioning()) {
            return;
        }

        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }

        // A new Position is built from the argument before it crosses to another thread, and that
        // same object goes both to Current and to the queued notification.
        final Position pos = new Position(position);
        Current.getInstance().setUserPosition(this.offsetXA, this.offsetXB, this.offsetYA, this.offsetYB, pos);
        this.executor.execute(() -> CalvitiaPositioning.this.notifyPositionChanged(pos));
    }

    private void notifyPositionChanged(Position pos) {
        if (positionChange != null) {
            this.positionChange.postValue(pos);
        }

        // The notification is posted even when no position holder is registered.
        CalvitiaPositionNotification.post(CalvitiaPositionNotification.Type.positionChanged);
    }

    @Override
    public void onPositionAnimationEvent(Position position, boolean animationStopEvent) {
        if (!SDKPermissions.isPositioning()) {
            return;
        }

        if (this.animationExecutor == null || this.animationExecutor.isShutdown()) {
            this.animationExecutor = Executors.newSingleThreadExecutor();
        }

        final Position pos = new Position(position);
        this.animationExecutor.execute(() -> CalvitiaPositioning.this.notifyPositionAnimation(pos));
    }

    private void notifyPositionAnimation(Position pos) {
        if (positionAnimationChange != null) {
            this.positionAnimationChange.postValue(pos);
        }
    }

    @Override
    public void setPositionVisibility(final boolean isVisible) {
        // Visibility passes when either positioning or routing is allowed, whereas position and
        // animation updates need positioning.
        if (!SDKPermissions.isPositioning() && !SDKPermissions.isRouting()) {
            return;
        }

        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }

        this.executor.execute(() -> CalvitiaPositioning.this.updatePositionVisibility(isVisible));
    }

    private void updatePositionVisibility(boolean isVisible) {
        // Posts only when the holder already has a value and it or the last posted value differs,
        // so a holder whose value is still null never receives a visibility change from here.
        Boolean posVisibility = (this.positionVisibilityChange != null) ? this.positionVisibilityChange.getValue() : null;
        // Example: the holder has false and isVisible is true, so the values differ and true is
        // posted and remembered. If the holder has true, isVisible is true and nothing has been
        // posted yet, the equals check fails, so true is posted once. A later identical call finds
        // both values equal and posts nothing.
        if (posVisibility != null && (posVisibility != isVisible || !Boolean.valueOf(isVisible).equals(this.lastPostedVisibility))) {
            this.lastPostedVisibility = isVisible;
            this.positionVisibilityChange.postValue(isVisible);
        }
    }

    /**
     * Unlike the other callbacks, bearing has no permission check, and it is written to Current on
     * the callback thread before the LiveData post is queued.
     */
    @Override
    public void onUserBearingChange(final float bearing) {
        // set data to Current
        Current.getInstance().setBearingDeg(bearing);
        // update live data
        this.executor.execute(() -> CalvitiaPositioning.this.notifyBearing(bearing));
    }

    private void notifyBearing(float bearing) {
        if (this.bearingChange != null) {
            this.bearingChange.postValue(bearing);
        }
    }

    @Override
    public void addNearbyProperties(IntHashSet addedProps) {
        // A null set is ignored before anything is queued.
        if (addedProps == null) {
            return;
        }

        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.executor.execute(() -> CalvitiaPositioning.this.notifyNearbyAdded(addedProps));
    }

    /**
     * Example: with a nearby set of {1,2} and a batch of {2,3}, buf becomes {2,3} and the nearby
     * set becomes {1,2,3}. Ids already present are still reported as added.
     */
    private void notifyNearbyAdded(IntHashSet addedProps) {
        HashSet<Integer> buf = new HashSet<>();
        IntHashSetIterator it = addedProps.getIterator();
        while(it.hasNext()) {
            int propertyId = it.next();
            buf.add(propertyId);
            this.nearbyProperties.add(propertyId);
        }

        if (this.nearbyPropertiesAdded != null) {
            this.nearbyPropertiesAdded.postValue(buf);
        }
    }

    @Override
    public void removeNearbyProperties(IntHashSet removedProps) {
        if (removedProps == null) {
            return;
        }

        if (this.executor == null || this.executor.isShutdown()) {
            this.executor = Executors.newSingleThreadExecutor();
        }
        this.executor.execute(() -> CalvitiaPositioning.this.notifyNearbyRemoved(removedProps));
    }

    /**
     * Example: with a nearby set of {1,2,3} and a batch of {3,4}, buf is {3,4} and the set becomes
     * {1,2}. An id that was never nearby is still reported as removed.
     */
    private void notifyNearbyRemoved(IntHashSet removedProps) {
        HashSet<Integer> buf = new HashSet<>();
        IntHashSetIterator it = removedProps.getIterator();
        while(it.hasNext()) {
            int propertyId = it.next();
            buf.add(propertyId);
            this.nearbyProperties.remove(propertyId);
        }

        if (this.nearbyPropertiesRemoved != null) {
            this.nearbyPropertiesRemoved.postValue(buf);
        }
    }

    /**
     * Method returns a copy of the stored property IDs which are currently "nearby",
     * as passed in addNearbyProperties and not yet removed.
     */
    public HashSet<Integer> getNearbyProperties() {
        try {
            // The clone runs on the executor, and get() blocks the caller until the adds and
            // removes queued ahead of it have run, so the copy reflects them. Any failure,
            // including submit on a shut-down executor or an interrupted wait, goes to ErrorHelper
            // and yields an empty set.
            return this.executor.submit(new Callable<HashSet<Integer>>() {
                @Override
                public HashSet<Integer> call() throws Exception {
                    return copyNearbyProperties();
                }
                private HashSet<Integer> copyNearbyProperties() {
                    try {
                        return (HashSet<Integer>) CalvitiaPositioning.this.nearbyProperties.clone();
                    } catch (Exception e) {
                        ErrorHelper.getError(e);
                        return new HashSet<>();
                    }
                }
            }).get();

        } catch (Exception e) {

            ErrorHelper.getError(e);
            return new HashSet<>();

        }
    }
}
