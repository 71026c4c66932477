/*
 * Moves a map element between the layers of property, building and floor zones and keeps the
 * element's own zone ids in step with the layer holding it. findTargetLayer picks a layer from a
 * zone's ids, isSameZone tells whether a move is needed, and moveElementToZone removes, adds, sets
 * the initialized flag and falls back to re-adding if a layer call fails.
 */
package com.calvitia.map.position;

import androidx.annotation.Nullable;

import com.carto.vectorelements.VectorElementVector;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.IZoneEditable;
import com.calvitia.map.models.interfaces.IsMapItemInitialized;
import com.calvitia.map.models.interfaces.CalvitiaVectorElement;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.LayerPair;
import com.calvitia.map.models.layers.PropertyLayerManager;
import com.calvitia.map.models.layers.VectorElementMapLayer;

public final class ZoneElementPlacer {

    /**
     * A zone inside a building resolves to its floor's plotting layer, or null if the building or
     * floor has no layers; zones with a property id of 0 or less, or with no building, go to the
     * top layer.
     */
    @Nullable
    private static VectorElementMapLayer findTargetLayer(IZone zone, PropertyLayerManager manager) {
        if (zone.getPropertyId() > 0) {
            if (zone.getBuildingId() > 0) {
                BuildingLayers buildingLayers = manager.getBuildingLayers(zone.getBuildingId());
                FloorLayer floorLayer = buildingLayers != null ?
                        buildingLayers.getFloorLayer(zone.getFloorId()) :
                        null;
                return floorLayer != null ? floorLayer.getPlottingLayer() : null;
            }
            return manager.getTopLayer();
        } else {
            return manager.getTopLayer();
        }
    }


    /**
     * Equality covers all three ids, so the same floor id in another building counts as a
     * different zone.
     */
    private static boolean isSameZone(IZone first, IZone second) {
        return first.getFloorId() == second.getFloorId()
                && first.getBuildingId() == second.getBuildingId()
                && first.getPropertyId() == second.getPropertyId();
    }

    /**
     * Moves the vector element from the layer of its current zone to the layer of the given zone
     * and updates its zone ids. If adding fails and the element is missing from the target layer,
     * it is re-initialized and added again.
     */
    public static void moveElementToZone(
            CalvitiaVectorElement element,
            IZone zone,
            PropertyLayerManager manager,
            boolean needToShow
    ) {
        if (zone == null
                || !(element instanceof IZoneEditable)
                || !(element instanceof IsMapItemInitialized)) {
            return;
        }
        // The element is its own zone, so its ids still name the old layer here; the pair must be
        // built before they are overwritten below.
        IZoneEditable iZone = (IZoneEditable) element;
        LayerPair layerPair = new LayerPair(
                findTargetLayer(iZone, manager),
                findTargetLayer(zone, manager),
                !isSameZone(iZone, zone)
        );
        boolean success = true;
        // Work happens when the zone differs or the element was never added; an initialized
        // element already in the right zone is only shown.
        if (layerPair.isPrimary() || !((IsMapItemInitialized) element).isInitialized()) {
            if (layerPair.getFirstLayer() != null && !layerPair.getFirstLayer().isNull()) {
                success &= layerPair.getFirstLayer().remove(element.getVectorElement());
            }
            // The element counts as initialized only when a target layer exists; the zone ids are
            // updated either way.
            if (layerPair.getSecondLayer() != null && !layerPair.getSecondLayer().isNull()) {
                success &= layerPair.getSecondLayer().add(element.getVectorElement());
                ((IsMapItemInitialized) element).setInitialized(true);
            } else {
                ((IsMapItemInitialized) element).setInitialized(false);
            }
            if (needToShow)
                element.setVisible(true);
            iZone.setPropertyId(zone.getPropertyId());
            iZone.setBuildingId(zone.getBuildingId());
            iZone.setFloorId(zone.getFloorId());
        } else if (needToShow) {
            element.setVisible(true);
        }
        // Recovery runs only when a remove or add reported failure: if the element's id is already
        // in the target layer it is just shown, otherwise it is re-initialized and added once
        // more.
        if (!success && layerPair.getSecondLayer() != null && !layerPair.getSecondLayer().isNull()) {
            VectorElementVector elements = layerPair.getSecondLayer().getAll();
            if (elements != null) {
                boolean found = false;
                for (int i = 0; i < elements.size(); ++i) {
                    if (elements.get(i).getId() == element.getVectorElement().getId()) {
                        element.setVisible(true);
                        found = true;
                        break;
                    }
                }
                if (!found) {
                    ((IsMapItemInitialized) element).reInitialize();
                    layerPair.getSecondLayer().add(element.getVectorElement());
                }
            }
        }
    }

}
