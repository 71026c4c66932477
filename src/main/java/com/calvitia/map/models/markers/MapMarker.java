/*
 * Wraps a Carto Marker together with the property, building and floor ids of the place it marks,
 * so map code can place, show, move and rotate it. Both constructors build the Marker from a
 * converted position and the given style, and both leave the marker uninitialized. The
 * setInitialized flag then tracks its state, and reInitialize replaces the Marker with a fresh
 * copy and clears the flag again. The id setters change only the stored ids, not the Marker's
 * position.
 */
package com.calvitia.map.models.markers;

import com.carto.core.MapPos;
import com.carto.styles.MarkerStyle;
import com.carto.vectorelements.Marker;
import com.carto.vectorelements.VectorElement;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IZoneEditable;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.models.interfaces.IsMapItemInitialized;
import com.calvitia.map.models.interfaces.CalvitiaVectorElement;
import com.calvitia.map.utils.MercatorConverter;

public final class MapMarker implements IZoneEditable, IsMapItemInitialized, CalvitiaVectorElement {


    private Marker  marker = null;
    private int     propertyId;
    private int     buildingId;
    private int     floorId;
    /**
     * Starts false in both constructors; only setInitialized and reInitialize change it.
     */
    private boolean initialized;

    /**
     * Create a map marker at the given position, with the style defined by the overrideStyle parameter.
     *
     * @param propertyId    property Id
     * @param buildingId    building id
     * @param floorId       floor id
     * @param position      location to mark
     * @param overrideStyle marker style
     */
    public MapMarker(int propertyId, int buildingId, int floorId, IMercator position, MarkerStyle overrideStyle) {
        marker = new Marker(MercatorConverter.toMapPos(position), overrideStyle);
        this.propertyId = propertyId;
        this.buildingId = buildingId;
        this.floorId = floorId;
        this.initialized = false;
    }

    /**
     * Create a map marker from the current position.
     *
     * @param position      location to mark, also supplying the property, building and floor ids
     * @param overrideStyle marker style
     */
    public MapMarker(Position position, MarkerStyle overrideStyle) {


        marker = new Marker(MercatorConverter.toMapPos(position), overrideStyle);

        // All three ids come from the position, while the other constructor takes them as separate
        // arguments.
        this.propertyId = position.getPropertyId();
        this.buildingId = position.getBuildingId();
        this.floorId = position.getFloorId();
        this.initialized = false;
    }

    @Override
    public final int getPropertyId() {
        return propertyId;
    }

    @Override
    public final void setPropertyId(int propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    public final int getFloorId() {
        return floorId;
    }

    @Override
    public final void setFloorId(int floorId) {
        this.floorId = floorId;

    }

    @Override
    public final int getBuildingId() {
        return buildingId;
    }

    @Override
    public final void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    @Override
    public final boolean isInitialized() {
        return this.initialized;
    }

    @Override
    public final void setInitialized(boolean status) {
        this.initialized = status;
    }

    @Override
    public final void reInitialize() {
        // The old Marker is deleted only after its style and centre position have been read,
        // because both are needed to build the copy; these two values are all that carries over.
        MarkerStyle style  = this.marker.getStyle();
        MapPos      center = this.marker.getGeometry().getCenterPos();
        Marker      m      = new Marker(center, style);
        this.marker.delete();
        this.marker = m;

        // Resetting the flag marks the new Marker as not yet set up.
        setInitialized(false);
    }

    @Override
    public final void setVisible(boolean visible) {
        if (this.marker != null) {
            this.marker.setVisible(visible);
        }
    }

    @Override
    public final boolean isVisible() {
        // Also reports false when no Marker is held, not only when the marker is hidden.
        return this.marker != null
                && this.marker.isVisible();
    }

    @Override
    public final VectorElement getVectorElement() {
        // Returns the current Marker; after reInitialize this is a different object than before.
        return marker;
    }

    public final void setPosition(IMercator loc) {
        if (this.marker != null) {
            // Moves only the Marker; the stored property, building and floor ids stay as they
            // were.
            marker.setPos(MercatorConverter.toMapPos(loc));
        }
    }

    public final void setRotation(float rotation) {
        if (this.marker != null) {
            marker.setRotation(rotation);
        }
    }

    @Override
    public final long IZoneEditable_GetInterfaceCPtr() {
        // Both pointer accessors return 0, since this class keeps no native pointer field of its
        // own.
        return 0;
    }

    @Override
    public final long IZone_GetInterfaceCPtr() {
        return 0;
    }

}
