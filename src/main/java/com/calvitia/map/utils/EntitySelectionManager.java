/*
 * Keeps at most one selected entity. setSelectedEntity first clears the previous selection, then
 * stores and highlights the new entity; clearSelectedEntity unhighlights and drops it. These and
 * the getter are synchronized on the manager, so they do not interleave. showSelection finds the
 * layers by map data type. When those layers are missing, nothing is drawn, but the stored entity
 * still changes.
 */
package com.calvitia.map.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.PropertyLayers;
import com.calvitia.positioning.coreObjects.Entity;

/**
 * Holds the one selected entity and shows it selected in the layers that draw it: its floor's
 * layers for a building entity, its property's layers otherwise.
 */
public class EntitySelectionManager {
    private final CalvitiaMapApi mapApi;
    @Nullable
    private Entity selectedEntity = null;

    public EntitySelectionManager(CalvitiaMapApi mapApi) {
        this.mapApi = mapApi;
    }

    @Nullable
    public synchronized Entity getSelectedEntity() {
        return selectedEntity;
    }

    /**
     * The entity selected before is shown unselected first.
     */
    public synchronized void setSelectedEntity(@NonNull Entity entity) {
        // Clears first, so the old entity is unhighlighted before the field is overwritten.
        // Selecting the same entity again unselects it, then selects it once more.
        clearSelectedEntity();
        selectedEntity = entity;
        showSelection(entity, true);
    }

    public synchronized void clearSelectedEntity() {
        if (selectedEntity != null) {
            // Unhighlights before dropping the reference, because showSelection needs the entity
            // to find its layers.
            showSelection(selectedEntity, false);
            selectedEntity = null;
        }
    }

    /**
     * Not synchronized itself; it is only called from the synchronized methods above.
     */
    private void showSelection(@NonNull Entity entity, boolean selected) {
        if (entity.getMapDataType() == Common.MapDataType.BUILDING) {
            BuildingLayers buildingLayers = mapApi.getBuildingLayers(entity.getBuildingId());
            // Null when the building has no layers. The floor is then looked up by the entity's
            // floor id.
            FloorLayer floorLayer = buildingLayers != null ? buildingLayers.getFloorLayer(entity.getFloorId()) : null;
            if (floorLayer != null) {
                floorLayer.handleEntitySelection(entity, selected);
            }
        } else {
            PropertyLayers propertyLayers = mapApi.getPropertyLayer(entity.getPropertyId());
            if (propertyLayers != null) {
                propertyLayers.handleEntitySelection(entity, selected);
            }
        }
    }
}
