/*
 * Creates and wires the three map helpers, position markers, properties and buildings, against one
 * fragment, context and map API, and sets text sizes from screen density. init must run before any
 * getter, since readiness reads all three helpers. Until every helper reports ready, the getters
 * return new helpers that were never attached, so callers never get null but their calls do not
 * reach the map.
 */
package com.calvitia.map.position;

import android.content.Context;

import androidx.annotation.NonNull;

import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.utils.CartoCssMapBuilder;
import com.calvitia.map.views.MainMapFragment;

public class MapModuleManager {

    private PositionMarkerManager layerController;
    private PropertyPlotter overlayManager;
    private BuildingPlotter buildingPlotter;

    public void init(MainMapFragment mapFragment, Context context, CalvitiaMapApi mapApi) {
        buildingPlotter = new BuildingPlotter();
        layerController = new PositionMarkerManager();
        overlayManager = new PropertyPlotter();
        layerController.attach(mapFragment, context, mapApi);
        overlayManager.attach(mapFragment, context, mapApi);
        buildingPlotter.setup(mapFragment, context, mapApi);
        // Text sizes depend on the screen's density in dots per inch.
        CartoCssMapBuilder.updateTextSizes(
                context.getResources().getDisplayMetrics().densityDpi
        );
    }

    public final @NonNull
    PropertyPlotter getOverlayManager() {
        if (allReady()) return overlayManager;
        else return new PropertyPlotter();
    }

    public final BuildingPlotter getBuildingPlotter() {
        if (allReady()) return buildingPlotter;
        else return new BuildingPlotter();
    }

    public final PositionMarkerManager getLayerController() {
        if (allReady()) return layerController;
        else return new PositionMarkerManager();
    }

    private Boolean allReady() {
        return overlayManager.isAttached()
                && buildingPlotter.isReady()
                && layerController.isReady();
    }

    /**
     * Only the position markers are hidden; buildings and properties are left as drawn.
     */
    public final void refreshLayers() {
        layerController.hide();
    }
}
