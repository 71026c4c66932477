/*
 * Keeps one FloorLayer per floor of a building, keyed by floor id, and controls which floor is
 * shown. The constructor reads the building's floor ids and floor info and builds each layer from
 * the floor's names, its z value and its position in the list. Afterwards, switchFloor makes one
 * layer visible, hides the rest, and notifies listeners and the map API. The other methods pass a
 * single operation on to every floor layer: clearing routing, overlay or pin layers, restyling,
 * changing perspective, refreshing text, or removal. Every method that walks or empties the array
 * locks on it, so these methods run one at a time.
 */
package com.calvitia.map.models.layers;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.layers.VectorElementEventListener;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppFloorInfo;
import com.calvitia.corepositioning.cppObjects.swig.FloorInfoMap;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.views.MapViewAndBaseProjectionProvider;
import com.calvitia.positioning.coreObjects.FloorInfo;

public class BuildingLayers {

    private final CalvitiaMapApi mapApi;

    /**
     * Keyed by floor id; the array instance also serves as the lock for all the synchronized
     * blocks.
     */
    private final SparseArray<FloorLayer> mFloorLayers;

    private int mBuildingId = -1;

    /**
     * -1 means that no floor has been selected yet; only switchFloor changes it.
     */
    private int mCurFloorId = -1;

    BuildingLayers(
            @NonNull CppBuildingData buildingData,
            @Nullable VectorElementEventListener pinElementEventListener,
            @Nullable ICalvitiaVectorTileClicked vectorTileClickedListener,
            MapViewAndBaseProjectionProvider mapViewAndBaseProjectionProvider,
            CalvitiaMapApi mapApi,
            AssetLoader.AssetPackageHolder assetPackageHolder) {

        mFloorLayers = new SparseArray<>();

        this.mapApi = mapApi;

        mBuildingId = buildingData.getBuildingId();

        buildingData.getPropertyId();

        CppBuildingInfo buildingInfo = buildingData.getBuildingInfo();

        // Without building info or a floor info map, the building keeps its id but gets no floor
        // layers.
        if (buildingInfo == null) {

            return;
        }

        FloorInfoMap floorInfoMap = buildingInfo.getFloorInfoMap();

        if (floorInfoMap == null) {

            return;
        }

        int numFloors = buildingInfo.getFloorIds().size();

        for (int floorIndex = 0; floorIndex < numFloors; floorIndex++) {

            int floorId = buildingInfo.getFloorIds().get(floorIndex);

            // A floor id that has no entry in the map is skipped, so the array can hold fewer
            // layers than there are floor ids.
            CppFloorInfo floorInfo = floorInfoMap.get(floorId);

            if (floorInfo != null) {

                FloorInfo coreFloorInfo = new FloorInfo(floorInfo, mapApi.getCoreApi().getMetadataRepository());

                FloorVars floorVars = new FloorVars();

                floorVars.setFloorId(floorId);
                floorVars.setFloorNumber(floorInfo.getFloorNumber());
                floorVars.setLongName(coreFloorInfo.getLongName());
                floorVars.setShortName(coreFloorInfo.getShortName());
                floorVars.setZ(floorInfo.getZ());
                // The layer index is the floor's position in getFloorIds, not its id. For example,
                // floor ids [10, 12] get indexes 0 and 1, and getFloorIdFromFloorIndex maps an
                // index back to its id.
                floorVars.setLayerIndex(floorIndex);

                FloorLayer layer = new FloorLayer(
                        this.mBuildingId,
                        floorVars,
                        pinElementEventListener,
                        vectorTileClickedListener,
                        false,
                        mapViewAndBaseProjectionProvider,
                        mapApi,
                        assetPackageHolder);

                mFloorLayers.put(floorId, layer);
            }


        }
    }

    /**
     * Returns true as soon as any floor layer reports isNull; an empty array gives false.
     */
    public boolean isNull() {
        synchronized (this.mFloorLayers) {
            for (int i = 0; i < this.mFloorLayers.size(); i++) {
                if (this.mFloorLayers.valueAt(i).isNull()) {
                    return true;
                }
            }
            return false;
        }

    }

    public void switchFloor(int floorId) {

        synchronized (this.mFloorLayers) {

            // Selecting the current floor again does nothing, so no notification is posted.
            if (mCurFloorId == floorId) {

                return;
            }

            FloorLayer floorLayer = this.mFloorLayers.get(floorId);

            // For an unknown floor id the method returns before changing mCurFloorId or any
            // visibility, so the current floor stays shown.
            if (floorLayer == null) {

                Object[] params = {floorId, this.mBuildingId};

                return;
            }

            mCurFloorId = floorId;

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                int  f            = this.mFloorLayers.keyAt(i);
                // Only the selected floor becomes visible; every other layer is hidden.
                boolean isVisible = (f == floorId);

                this.mFloorLayers.valueAt(i).setVisible(isVisible);
            }

            // The notification and the API call come after the visibility update, so listeners see
            // the new floor already shown.
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.floorChange);

            this.mapApi.notifyMapFloorSelectorChanged(floorId);
        }

    }

    @Nullable
    public FloorLayer getCurFloorLayer() {

        // Returns null until a floor has been selected, or when the current id no longer has a
        // layer, for example after deleteFromMap.
        return this.mFloorLayers.get(mCurFloorId);
    }

    @NonNull
    public SparseArray<FloorLayer> getFloorLayers() {

        // Hands out the live array rather than a copy, so callers that change it change this
        // object directly.
        return this.mFloorLayers;
    }

    public void clearRoutingLayers() {

        synchronized (this.mFloorLayers) {

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                FloorLayer layer = this.mFloorLayers.valueAt(i);

                layer.clearRoutingLayer();
                // Hides the routing layer after emptying it.
                layer.setRoutingLayerVisibility(false);
            }
        }
    }

    public void clearOverlayLayers() {

        synchronized (this.mFloorLayers) {

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                FloorLayer layer = this.mFloorLayers.valueAt(i);

                layer.clearOverlayLayers();
            }
        }
    }

    public void clearPinLayers() {

        synchronized (this.mFloorLayers) {

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                FloorLayer layer = this.mFloorLayers.valueAt(i);

                layer.clearPinLayer();
            }
        }
    }

    public FloorLayer getFloorLayer(int floorId) {

        return this.mFloorLayers.get(floorId);
    }

    public int getFloorIdFromFloorIndex(int floorIndex) {

        synchronized (this.mFloorLayers) {

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                int        floorId    = this.mFloorLayers.keyAt(i);
                FloorLayer layer      = this.mFloorLayers.valueAt(i);
                FloorVars  floorVars  = layer != null ? layer.getFloorVars() : null;

                // Layers with null floor vars are skipped. The first key in key order whose layer
                // has this index is returned, or -1 when no layer matches.
                if (floorVars != null && floorVars.getLayerIndex() == floorIndex) {

                    return floorId;
                }
            }

            return -1;
        }
    }

    public void deleteFromMap() {

        synchronized (this.mFloorLayers) {

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                FloorLayer layer = this.mFloorLayers.valueAt(i);

                layer.removeFromMap();
            }

            // After the array is emptied, every method that passes work on to the floor layers
            // does nothing, and getCurFloorLayer returns null.
            this.mFloorLayers.clear();
        }
    }

    public Integer getCurrentFloorId() {
        // The int is boxed on return; the value is -1 when no floor has been selected.
        return mCurFloorId;
    }

    public int getBuildingId() {
        return mBuildingId;
    }

    void refreshAllText() {
        synchronized (this.mFloorLayers) {
            for (int i = 0; i < this.mFloorLayers.size(); i++) {
                FloorLayer layer = this.mFloorLayers.valueAt(i);
                layer.refreshAllText();
            }
        }
    }

    // Apply to all floor layers of this building
    void applyStyle(int baseMapStyle) {

        synchronized (this.mFloorLayers) {

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                FloorLayer layer = this.mFloorLayers.valueAt(i);

                layer.applyStyle(baseMapStyle);
            }
        }
    }

    // Apply to all floor layers of this building
    void applyMapPerspective(int mapPerspective) {

        synchronized (this.mFloorLayers) {

            for (int i = 0; i < this.mFloorLayers.size(); i++) {

                FloorLayer layer = this.mFloorLayers.valueAt(i);

                layer.applyMapPerspective(mapPerspective);
            }
        }
    }
}
