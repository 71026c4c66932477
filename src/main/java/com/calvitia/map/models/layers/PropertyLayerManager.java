/*
 * Keeps the layers of each loaded property, keyed by property id, plus a reverse index from
 * building id to owning property so building layers can be found from a building id alone. Both
 * maps change together under a lock on the property map, which keeps them consistent. A single top
 * layer must be created before any property is added and is moved back to the top after every
 * addition. Style, perspective and text refreshes fan out to every property's layers.
 */
package com.calvitia.map.models.layers;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.core.MapRange;
import com.carto.layers.VectorElementEventListener;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.views.MapViewAndBaseProjectionProvider;

public class PropertyLayerManager {
    private final CalvitiaMapApi mapApi;

    private SparseArray<PropertyLayers> propertyLayers = new SparseArray<>();
    /**
     * Filled from the buildings of each added property and purged in removeProperty; a later
     * property with the same building id overwrites the entry.
     */
    private SparseIntArray buildingToProperty = new SparseIntArray();

    private VectorElementMapLayer topLayer;

    public PropertyLayerManager(final CalvitiaMapApi mapApi) {
        this.mapApi = mapApi;
    }

    /**
     * Must run before addProperty, which calls moveLayerToTop on this layer.
     */
    public final void createTopLayer(@NonNull MapViewAndBaseProjectionProvider mapProvider) {
        topLayer = new VectorElementMapLayer.Builder(mapApi.getCoreApi(), mapProvider)
                .setVisibleZoomRange(new MapRange(0, 25))
                .setUseSpatialIndex(false)
                .disableGeometrySimplifier()
                .resetLayerOrder()
                .build();

        topLayer.setLayerName("top-layer");
    }

    @NonNull
    public final VectorElementMapLayer getTopLayer() {
        return topLayer;
    }

    @Nullable
    public final BuildingLayers getBuildingLayers(int buildingId) {
        PropertyLayers propertyLayerings;
        synchronized (propertyLayers) {
            // SparseIntArray.get returns 0 for an unknown building, so the lookup falls to
            // property id 0, which yields null unless a property with that id is loaded.
            int propertyId = buildingToProperty.get(buildingId);
            propertyLayerings = propertyLayers.get(propertyId);
        }

        return propertyLayerings != null ? propertyLayerings.getBuildingLayers(buildingId) : null;
    }

    public final PropertyLayers getPropertyLayers(int propertyId) {
        synchronized (propertyLayers) {
            return propertyLayers.get(propertyId);
        }
    }

    public final void addProperty(int propertyId,
                                  @Nullable VectorElementEventListener customElemListener,
                                  @Nullable ICalvitiaVectorTileClicked floorTileListener,
                                  @NonNull MapViewAndBaseProjectionProvider mapProvider,
                                  @NonNull CalvitiaMapApi mapApi) {
        synchronized (propertyLayers) {
            // Adding an already loaded property does nothing; its listeners and provider are not
            // replaced.
            PropertyLayers pl = propertyLayers.get(propertyId);
            if (pl != null) {
                return;
            }

            // Uses the mapApi argument, not the field set in the constructor.
            pl = new PropertyLayers(propertyId, customElemListener, floorTileListener, true, mapProvider, mapApi);
            propertyLayers.put(propertyId, pl);
            SparseArray<BuildingLayers> buildingsInProperty = pl.getBuildingLayersSparseArray();

            for (int i = 0; i < buildingsInProperty.size(); i++) {
                int bid = buildingsInProperty.keyAt(i);
                buildingToProperty.put(bid, propertyId);
            }
            //  Make sure the top layer is, well... on top
            topLayer.moveLayerToTop();
        }
    }

    public final void removeProperty(int propertyId) {
        synchronized (propertyLayers) {
            PropertyLayers pl = propertyLayers.get(propertyId);
            if (pl == null) {
                return;
            }

            SparseArray<BuildingLayers> buildingsInProp = pl.getBuildingLayersSparseArray();
            for (int i = 0; i < buildingsInProp.size(); i++) {
                int bid = buildingsInProp.keyAt(i);
                BuildingLayers bl = buildingsInProp.valueAt(i);

                // Checking the index first avoids removing a mapping that is absent.
                int idx = buildingToProperty.indexOfKey(bid);
                if (idx >= 0) {
                    buildingToProperty.removeAt(idx);
                }

                // Each building's layers leave the map before the property's own containers are
                // cleared below.
                bl.deleteFromMap();
            }

            buildingsInProp.clear();
            pl.clear();

            propertyLayers.remove(propertyId);
        }
    }

    public final void refreshAllLayers() {
        synchronized (propertyLayers) {
            for (int i = 0; i < propertyLayers.size(); i++) {
                // The local name shadows the field, hence this.propertyLayers; null entries are
                // skipped because SparseArray can hold null values.
                PropertyLayers propertyLayers = this.propertyLayers.valueAt(i);

                if (propertyLayers != null) {
                    propertyLayers.refreshAllText();
                }
            }
        }
    }

    public final void applyStyle(int style) {
        synchronized (propertyLayers) {
            for (int i = 0; i < propertyLayers.size(); i++) {
                PropertyLayers propertyLayers = this.propertyLayers.valueAt(i);

                if (propertyLayers != null) {
                    propertyLayers.applyStyle(style);
                }
            }
        }
    }

    public final void applyMapPerspective(int perspective) {
        synchronized (propertyLayers) {
            for (int i = 0; i < propertyLayers.size(); i++) {
                PropertyLayers propertyLayers = this.propertyLayers.valueAt(i);

                if (propertyLayers != null) {
                    propertyLayers.applyMapPerspective(perspective);
                }
            }
        }
    }
}
