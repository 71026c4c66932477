/*
 * Holds the parameters of one map update, a zone, view events, a target position, an animation
 * duration, bounds and a redraw flag, for a consumer to read. Every field stays null until set,
 * except the redraw flag, which starts false. setMapPosToUserPosition fills the target position
 * from the current user position after the same linear correction the map uses elsewhere.
 */
package com.calvitia.map.position;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.models.events.UpdateMapViewEvent;
import com.calvitia.map.views.CalvitiaMapBounds;
import com.calvitia.positioning.Current;

import java.util.ArrayList;

public class UpdateMapEvent {

    private boolean mIfRedrawMap = false;

    @Nullable
    private IZone mZone;

    @Nullable
    private ArrayList<UpdateMapViewEvent> mUpdateMapViewEvents;

    @Nullable
    private IMercator mNewMapPos;

    /**
     * Boxed, so an unset duration reads as null rather than 0.
     */
    private Float mDuration;
    @Nullable
    private CalvitiaMapBounds mMapBounds;

    @Nullable
    public IZone getNewZone() {
        return mZone;
    }

    public void setNewZone(IZone zone) {
        this.mZone = zone;
    }

    @Nullable
    public ArrayList<UpdateMapViewEvent> getUpdateMapViewEvents() {
        return mUpdateMapViewEvents;
    }

    public void setUpdateMapViewEvents(ArrayList<UpdateMapViewEvent> updateMapViewEvents) {
        this.mUpdateMapViewEvents = updateMapViewEvents;
    }

    public CalvitiaMapBounds getMapBounds() {
        return mMapBounds;
    }

    public void setMapBounds(CalvitiaMapBounds mapBounds) {
        this.mMapBounds = mapBounds;
    }

    public IMercator getNewMapPos() {
        return mNewMapPos;
    }

    public void setNewMapPos(IMercator newPos) {
        this.mNewMapPos = newPos;
    }

    public Float getDuration() {
        return mDuration;
    }

    public void setDuration(Float newDuration) {
        this.mDuration = newDuration;
    }

    public boolean getIfRedrawMap() {
        return mIfRedrawMap;
    }

    public void setIfRedrawMap(boolean ifRedrawMap) {
        this.mIfRedrawMap = ifRedrawMap;
    }

    /**
     * Leaves any earlier target unchanged when there is no current position; otherwise stores a
     * Mercator clone of the corrected position.
     */
    public void setMapPosToUserPosition() {
        final Position position = UserPositionOffset.applyOffset(Current.getInstance().getEncryptedPosition());
        if (position != null) {
            mNewMapPos = Mercator.clone(position);
        }
    }

}
