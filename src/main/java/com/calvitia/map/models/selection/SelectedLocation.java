package com.calvitia.map.models.selection;

import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.views.MapPanType;
import com.calvitia.map.views.MapParams;
import com.calvitia.map.views.CalvitiaMapBounds;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;

/**
 * Holds the currently selected property and building IDs and posts change notifications.
 */
public class SelectedLocation {

    /**
     * -1 means nothing is selected. isPropertySelected and isBuildingSelected treat any value <= 0
     * as unselected.
     */
    private int mSelectedPropertyId = -1;
    private int mSelectedBuildingId = -1;
    /**
     * Forces the first select() to count as a property change, even when it selects -1, which is
     * already the initial value.
     */
    private boolean hasLocInit = false;

    private CalvitiaMapApi mapApi;
    private CoreApi coreApi;

    /**
     * Constructor for SelectedLocation.
     *
     * @param mapApi The CalvitiaMapApi instance.
     */
    public SelectedLocation(CalvitiaMapApi mapApi) {
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();
    }

    /**
     * Selects a property and building and sends out notifications.
     * If propertyId changes, the core API is updated and the map bounds may be restricted.
     *
     * @param propertyId The property ID to select.
     * @param buildingId The building ID to select.
     */
    protected void select(int propertyId, int buildingId) {
        // On a property change coreApi is cast to CalvitiaCoreApi, so it must be one or the cast
        // throws ClassCastException.
        Boolean propertyDidChange = !hasLocInit || propertyId != mSelectedPropertyId;
        if (propertyDidChange) {
            hasLocInit = true;
            mSelectedPropertyId = propertyId;
            ((CalvitiaCoreApi) coreApi).setSelectedPropertyId(mSelectedPropertyId);
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.propertyChange);

            Integer mapPanningMode = MapParams.restrictMapPan.getValue();
            // Bounds are only restricted in panning mode 20. A -1 property or missing info leaves
            // previously posted bounds in place.
            if (mapPanningMode != null && mapPanningMode.intValue() == MapPanType.RESTRICTED_TO_PROPERTY) {
                if (propertyId != -1) {
                    PropertyInfo info = coreApi.getPropertyInfo(propertyId);

                    if (info != null) {
                        Mercator southWestMost = info.getSouthWestMostPoint();
                        Mercator northEastMost = info.getNorthEastMostPoint();

                        // Expand bounds on each side by twice the property size, with a minimum of 500.
                        double halfWidth = northEastMost.getX() - southWestMost.getX();
                        double halfHeight = northEastMost.getY() - southWestMost.getY();
                        double minHalfSize = 500.0;
                        // Example: a property 100 wide and 40 tall gets max(200, 500) = 500 and
                        // max(80, 500) = 500 added on each side, giving 1100 by 1040.
                        halfWidth = Math.max(halfWidth * 2.0, minHalfSize);
                        halfHeight = Math.max(halfHeight * 2.0, minHalfSize);

                        Mercator expandedSouthWest = new Mercator(southWestMost.getX() - halfWidth, southWestMost.getY() - halfHeight);
                        Mercator expandedNorthEast = new Mercator(northEastMost.getX() + halfWidth, northEastMost.getY() + halfHeight);

                        // Set to square dimensions just in case they don't already. This ensures the bounds remain square, but
                        // maintains overall dimensions as much as possible. It just takes the longer dimension and extends the
                        // shorter one to match it.
                        double lngSize = expandedNorthEast.getX() - expandedSouthWest.getX();
                        double latSize = expandedNorthEast.getY() - expandedSouthWest.getY();
                        // Continuing the example: 1100 > 1040, so Y grows by 30 on each side,
                        // giving 1100 by 1100. The centre stays where it was.
                        if (lngSize > latSize) {
                            expandedSouthWest.setY(expandedSouthWest.getY() - 0.5 * (lngSize - latSize));
                            expandedNorthEast.setY(expandedNorthEast.getY() + 0.5 * (lngSize - latSize));
                        } else if (latSize > lngSize) {
                            expandedSouthWest.setX(expandedSouthWest.getX() - 0.5 * (latSize - lngSize));
                            expandedNorthEast.setX(expandedNorthEast.getX() + 0.5 * (latSize - lngSize));
                        }

                        CalvitiaMapBounds bounds = new CalvitiaMapBounds(expandedSouthWest, expandedNorthEast);
                        MapParams.restrictMapBounds.postValue(bounds);
                    }
                }
            }
        }

        // The building is compared on its own, regardless of the property. Passing -1 after a
        // building was selected still calls selectBuildingAndDrawIfNeeded(-1, null) and posts
        // buildingChange after propertyChange.
        Boolean buildingDidChange = buildingId != mSelectedBuildingId;
        if (buildingDidChange) {
            mSelectedBuildingId = buildingId;
            mapApi.selectBuildingAndDrawIfNeeded(mSelectedBuildingId, null);
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.buildingChange);
        }
    }

    /**
     * Gets the currently selected building ID.
     *
     * @return The building ID.
     */
    public int getBuildingId() {
        return mSelectedBuildingId;
    }

    /**
     * Gets the currently selected property ID.
     *
     * @return The property ID.
     */
    public int getPropertyId() {
        return mSelectedPropertyId;
    }

    /**
     * Retrieves the currently selected building data.
     *
     * @return The BuildingData instance.
     */
    @Nullable
    public BuildingData getBuildingData() {
        return coreApi.getCachedBuildingData(mSelectedBuildingId);
    }

    /**
     * Retrieves the currently selected property data.
     *
     * @return The PropertyData instance.
     */
    @Nullable
    public PropertyData getPropertyData() {
        return coreApi.getCachedPropertyData(mSelectedPropertyId);
    }

    /**
     * Retrieves the currently selected property info.
     *
     * @return The PropertyInfo instance.
     */
    @Nullable
    public PropertyInfo getPropertyInfo() {
        return coreApi.getPropertyInfo(mSelectedPropertyId);
    }

    /**
     * Gets the associated building layers in the selected building.
     *
     * @return The BuildingLayers instance.
     */
    public BuildingLayers getBuildingLayers() {
        return mapApi.getBuildingLayers(mSelectedBuildingId);
    }

    /**
     * Gets the selected zone.
     *
     * @return The selected Zone instance.
     */
    public Zone getSelectedZone() {
        // The floor is -1 when no floor is given.
        return new Zone(this.mSelectedPropertyId, this.mSelectedBuildingId, -1);
    }

    /**
     * Gets the selected zone with floorId.
     *
     * @param floorId The floor ID to associate with the zone.
     * @return The selected Zone instance.
     */
    public Zone getSelectedZone(int floorId) {
        return new Zone(this.mSelectedPropertyId, this.mSelectedBuildingId, floorId);
    }

    /**
     * Determines whether a property is selected.
     *
     * @return True if a property is selected, false otherwise.
     */
    public boolean isPropertySelected() {
        return mSelectedPropertyId > 0;
    }

    /**
     * Determines whether a building is selected.
     *
     * @return True if a building is selected, false otherwise.
     */
    public boolean isBuildingSelected() {
        // A building counts only when a property is selected as well.
        return mSelectedPropertyId > 0 && mSelectedBuildingId > 0;
    }
}
