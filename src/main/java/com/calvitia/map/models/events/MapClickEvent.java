/*
 * Holds the details of one map click: its type, the zone location clicked, the entity hit if any,
 * and a map of string metadata. The setters are package-private, so the values are filled in from
 * this package through MapClickEventBuilder, and other code only reads them. Equality compares the
 * click type, the entity ids, and the location ids and coordinates, and leaves the metadata out.
 */
package com.calvitia.map.models.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.positioning.coreObjects.Entity;

import java.util.HashMap;
import java.util.Objects;

public class MapClickEvent {

    private ClickType clickType;
    private IMercatorZone clickLocation;
    /**
     * Null when the click hit no entity; equals treats two events with null entities as matching
     * on this field.
     */
    @Nullable
    private Entity clickEntity = null;
    /**
     * Starts as an empty map, so the getter returns a map even when no metadata was ever set.
     */
    @NonNull
    private HashMap<String, String> customMetaData = new HashMap<>();


    public ClickType getClickType() {
        return clickType;
    }


    public IMercatorZone getClickLocation() {
        return clickLocation;
    }


    @Nullable
    public Entity getClickEntity() {
        return clickEntity;
    }

    /**
     * @return customMetaData attached to this click event
     */
    @NonNull
    public HashMap<String, String> getCustomMetaData() {
        // Returns the stored map itself, so changes the caller makes to it show up in this event.
        return customMetaData;
    }

    final void setClickType(ClickType clickType) {
        this.clickType = clickType;
    }

    final void setClickLocation(IMercatorZone clickLocation) {
        this.clickLocation = clickLocation;
    }

    final void setClickEntity(@Nullable Entity clickEntity) {
        this.clickEntity = clickEntity;
    }

    final void setCustomMetaData(@NonNull HashMap<String, String> customMetaData) {
        // Keeps the caller's map reference as given, so later edits to that map are seen through
        // getCustomMetaData.
        this.customMetaData = customMetaData;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof MapClickEvent)) {
            return false;
        }

        MapClickEvent o = (MapClickEvent) obj;

        if (this.clickType != o.clickType) {
            return false;
        } else if (this.clickEntity == null
                && o.clickEntity != null) {
            return false;
        } else if (this.clickEntity != null
                && o.clickEntity == null) {
            return false;
        } else if (this.clickEntity != null) {
            // Reached only when both entities are non-null, because the branches above return when
            // just one side is null; the entities match when all four ids are equal.
            if (this.clickEntity.getPropertyId() != o.clickEntity.getPropertyId()
                    || this.clickEntity.getBuildingId() != o.clickEntity.getBuildingId()
                    || this.clickEntity.getFloorId() != o.clickEntity.getFloorId()
                    || this.clickEntity.getEntityId() != o.clickEntity.getEntityId()) {
                return false;
            }
        }

        //check mercator Location
        if (this.clickLocation.getPropertyId() != o.clickLocation.getPropertyId()
                || this.clickLocation.getBuildingId() != o.clickLocation.getBuildingId()
                || this.clickLocation.getFloorId() != o.clickLocation.getFloorId()
                || this.clickLocation.getX() != o.clickLocation.getX()
                || this.clickLocation.getY() != o.clickLocation.getY()) {
            // The X and Y coordinates are compared exactly, so any difference between them makes
            // the events unequal.
            return false;
        }

        return true;
    }

    /**
     * Uses the click type and the entity's and location's ids, all of which equals compares.
     */
    @Override
    public int hashCode() {
        int result = Objects.hashCode(clickType);
        if (clickEntity != null) {
            // Entity ids are mixed in only when an entity is set, in line with equals, where a
            // null entity matches only another null entity.
            result = 31 * result + Objects.hash(clickEntity.getPropertyId(),
                    clickEntity.getBuildingId(), clickEntity.getFloorId(), clickEntity.getEntityId());
        }
        // X and Y are left out here, which keeps hash codes equal for equal events because equals
        // also requires these three ids to match.
        if (clickLocation != null) {
            result = 31 * result + Objects.hash(clickLocation.getPropertyId(),
                    clickLocation.getBuildingId(), clickLocation.getFloorId());
        }
        return result;
    }
}
