/*
 * Holds the map layers drawn for one floor of one building and passes each map-wide operation on
 * to them. The constructor looks up the property id from the building id, builds every layer in a
 * fixed order into one list, then attaches the click listeners to that list. Operations such as
 * style, perspective, visibility, text refresh and entity selection loop over that same list.
 * Per-layer helpers act on the named layer fields and do nothing when that field is null. A drawn
 * flag is kept apart from the layers and changes only through finishDrawing.
 */
package com.calvitia.map.models.layers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.core.MapRange;
import com.carto.layers.VectorElementEventListener;
import com.carto.vectorelements.VectorElement;
import com.carto.vectorelements.VectorElementVector;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.views.MapViewAndBaseProjectionProvider;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.coreObjects.Entity;

import java.util.ArrayList;
import java.util.List;

public class FloorLayer {
    private int mPropertyId = -1;
    private int mBuildingId = -1;
    private final CalvitiaMapApi mapApi;
    private CoreApi coreApi;
    /**
     * Every layer of a floor is visible from zoom 16 to 25, which starts later than the
     * property-level layers at zoom 10.
     */
    private static short DEFAULT_MIN_MAP_RANGE = 16;
    private static short DEFAULT_MAX_MAP_RANGE = 25;
    /**
     * Order matters here because getLayer reads by position: entities, calibration (only in
     * calibration mode), icons, routing, pins, plotting.
     */
    @NonNull private final List<BaseMapLayer> mLayers = new ArrayList<>();
    @Nullable private FloorVars mFloorVars = null;
    private VectorElementMapLayer mCalibrationLayer;
    private VectorTileMapLayer mEntityLayer;
    private VectorElementMapLayer mIconLayer;
    private VectorElementMapLayer mRoutingLayer;
    private VectorElementMapLayer mPlottingLayer;
    private VectorElementMapLayer mPinLayer;

    /**
     * Set only by finishDrawing and never reset, so it stays true for the life of this object.
     */
    private boolean mIsDrawn = false;

    FloorLayer(
            int buildingId,
            @NonNull FloorVars floorVars,
            @Nullable VectorElementEventListener vectorElementEventListener,
            @Nullable ICalvitiaVectorTileClicked iVectorTileClicked,
            boolean visible,
            MapViewAndBaseProjectionProvider mapViewAndBaseProjectionProvider,
            @NonNull CalvitiaMapApi mapApi,
            AssetLoader.AssetPackageHolder assetPackageHolder
    ) {
        // The property id comes from MapDataManager and not from a parameter; it must be read
        // before setLayers, because every builder is given it.
        mPropertyId = MapDataManager.getInstance().getPropertyIdByBuildingId(buildingId);
        mBuildingId = buildingId;
        mFloorVars = floorVars;
        mFloorVars.getFloorId();
        this.mapApi = mapApi;
        coreApi = mapApi.getCoreApi();
        // The layers must exist before the listeners are set, since setIndoorClickListeners only
        // reaches layers already in mLayers; swapping these two calls would leave every layer
        // without click handling.
        setLayers(mapViewAndBaseProjectionProvider, visible, assetPackageHolder);
        setIndoorClickListeners(
                vectorElementEventListener,
                iVectorTileClicked
        );
    }

    /**
     * Each layer in mLayers gets the same style id; layers added after construction would not be
     * reached.
     */
    void applyStyle(int style) {
        for (BaseMapLayer baseMapLayer : mLayers) {
            baseMapLayer.applyStyle(style);
        }
    }

    void applyMapPerspective(int mapPerspective) {
        for (BaseMapLayer baseMapLayer : mLayers) {
            baseMapLayer.applyMapPerspective(mapPerspective);
        }
    }

    private void setLayers(
            MapViewAndBaseProjectionProvider mapViewAndBaseProjectionProvider,
            boolean visible,
            AssetLoader.AssetPackageHolder assetPackageHolder
    ) {
        // Clearing first means the list holds only the layers built by this call.
        mLayers.clear();
        MapRange projectionMapRange = new MapRange(DEFAULT_MIN_MAP_RANGE, DEFAULT_MAX_MAP_RANGE);
        mEntityLayer = new VectorTileMapLayer.VectorTileLayerBuilder(
                coreApi,
                mapViewAndBaseProjectionProvider,
                assetPackageHolder,
                projectionMapRange
        )
                .setPropertyId(mPropertyId)
                .setBuildingId(mBuildingId)
                .setFloorId(mFloorVars.getFloorId())
                .setLayerName("entities")
                .build(visible);

        mLayers.add(mEntityLayer);

        // The icon builder differs from the indoor builder only by using a spatial index; the
        // layer id, group and priority are the property id, building id and floor id.
        VectorElementMapLayer.Builder builderIndoorIcons = new VectorElementMapLayer.Builder(coreApi, mapViewAndBaseProjectionProvider)
                .setLayerId(mPropertyId)
                .setLayerGroup(mBuildingId)
                .setLayerPriority(mFloorVars.getFloorId())
                .setVisibleZoomRange(projectionMapRange)
                .setUseSpatialIndex(true)
                .setVisible(visible);

        // This one builder is reused for calibration, routing, pins and plotting, and only the
        // layer name changes between builds, so all four share the same id, group, priority and
        // zoom range.
        VectorElementMapLayer.Builder builderIndoorLayers = new VectorElementMapLayer.Builder(coreApi, mapViewAndBaseProjectionProvider)
                .setLayerId(mPropertyId)
                .setLayerGroup(mBuildingId)
                .setLayerPriority(mFloorVars.getFloorId())
                .setVisibleZoomRange(projectionMapRange)
                .setVisible(visible);

        // Outside calibration mode mCalibrationLayer stays null, so clearOverlayLayers does
        // nothing and getCalibrationOverlay returns null.
        if (Current.getInstance().getSdkMode() == SdkMode.SDK_CALIBRATION) {
            mCalibrationLayer = builderIndoorLayers
                    .setLayerName("calibration")
                    .build();
            mLayers.add(mCalibrationLayer);
        }

        // Icons are added after calibration, so their index in mLayers is 1 in normal mode and 2
        // in calibration mode.
        mIconLayer = builderIndoorIcons
                .setLayerName("icons")
                .build();

        mLayers.add(mIconLayer);

        mRoutingLayer = builderIndoorLayers
                .setLayerName("routing")
                .build();
        mLayers.add(mRoutingLayer);

        mPinLayer = builderIndoorLayers
                .setLayerName("pins")
                .build();

        mLayers.add(mPinLayer);

        mPlottingLayer = builderIndoorLayers
                .setLayerName("plotting")
                .build();

        mLayers.add(mPlottingLayer);
    }

    /**
     * The same two listeners, either of which may be null, are handed to every layer in the list.
     */
    private void setIndoorClickListeners(@Nullable VectorElementEventListener selectEventListener, @Nullable ICalvitiaVectorTileClicked vectorTileClickedListener) {
        for (BaseMapLayer baseMapLayer : mLayers) {
            baseMapLayer.setClickEventListener(selectEventListener, vectorTileClickedListener);
        }
    }

    /**
     * Returns true as soon as any one layer reports itself null, and false for an empty list.
     */
    public boolean isNull() {
        for (BaseMapLayer baseMapLayer : mLayers) {
            if (baseMapLayer.isNull()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Layers that report null are skipped rather than given the visibility change.
     */
    public void setVisible(boolean visibility) {
        for (BaseMapLayer baseMapLayer : mLayers) {
            if (!baseMapLayer.isNull()) {
                baseMapLayer.setVisible(visibility);
            }
        }
    }

    @Nullable
    public FloorVars getFloorVars() {
        return mFloorVars == null ? null : mFloorVars;
    }

    public int getFloorId() {
        return mFloorVars != null ? mFloorVars.getFloorId() : -1;
    }

    public List<BaseMapLayer> getLayers() {
        return mLayers;
    }

    /**
     * An out-of-range index returns null rather than throwing; for example, index 5 exists only in
     * calibration mode, where the list holds six layers.
     */
    @Nullable
    public BaseMapLayer getLayer(int layerIndex) {
        if (layerIndex < 0 || layerIndex >= mLayers.size()) {
            return null;
        }
        return mLayers.get(layerIndex);
    }

    public void removeFromMap() {
        if (mFloorVars != null)
            mFloorVars.getFloorId();

        for (BaseMapLayer baseMapLayer : mLayers) {
            baseMapLayer.removeFromMap();
        }
    }

    public void clearAllLayers() {
        for (BaseMapLayer baseMapLayer : mLayers) {
            baseMapLayer.clear();
        }
    }

    /**
     * Only the calibration layer counts as an overlay here; pins and plotting are left untouched.
     */
    public void clearOverlayLayers() {
        if (mCalibrationLayer != null) {
            mCalibrationLayer.clear();
        }
    }


    public void finishDrawing() {
        mIsDrawn = true;
    }

    public boolean isDrawn() {
        return mIsDrawn;
    }

    public boolean clearEntityLayer() {
        if (mEntityLayer != null) {
            mEntityLayer.clear();
            return true;
        }
        return false;
    }

    /**
     * The result is true whether or not an entity layer exists.
     */
    public boolean setEntityLayerVisibility(boolean isVisible) {
        if (mEntityLayer != null) {
            mEntityLayer.setVisible(isVisible);
        }
        return true;
    }

    public VectorTileMapLayer getEntityLayer() {
        return mEntityLayer;
    }

    public boolean clearIconLayer() {
        if (mIconLayer != null) {
            mIconLayer.clear();
            return true;
        }
        return false;
    }

    public void setIconLayerVisibility(boolean isVisible) {
        if (mIconLayer != null) {
            mIconLayer.setVisible(isVisible);
        }
    }

    public VectorElementMapLayer getIconLayer() {
        return mIconLayer;
    }

    public void clearRoutingLayer() {
        if (mRoutingLayer != null) {
            mRoutingLayer.clear();
        }
    }

    public void setRoutingLayerVisibility(boolean isVisible) {
        if (mRoutingLayer != null) {
            mRoutingLayer.setVisible(isVisible);
        }
    }

    public VectorElementMapLayer getRoutingLayer() {
        return mRoutingLayer;
    }

    /**
     * Returns false when there is no plotting layer, and otherwise whatever the layer's remove
     * reports.
     */
    public boolean removeFromPlottingLayer(VectorElement element) {
        return mPlottingLayer != null && mPlottingLayer.remove(element);
    }

    public void addToPlottingLayer(VectorElement element) {
        if (mPlottingLayer != null) {
            mPlottingLayer.add(element);
        }
    }

    public void addToPlottingLayer(VectorElementVector elementVector) {
        if (mPlottingLayer != null) {
            mPlottingLayer.addAll(elementVector);
        }
    }

    public VectorElementMapLayer getPlottingLayer() {
        return mPlottingLayer;
    }

    /**
     * With no plotting layer a new empty vector is returned, so callers never get null.
     */
    public VectorElementVector getAllFromPlottingLayer() {
        if (mPlottingLayer != null) {
            return mPlottingLayer.getAll();
        }
        return new VectorElementVector();
    }

    public void clearPlottingLayer() {
        if (mPlottingLayer != null) {
            mPlottingLayer.clear();
        }
    }

    public void setPlottingLayerVisibility(boolean isVisible) {
        if (mPlottingLayer != null) {
            mPlottingLayer.setVisible(isVisible);
        }
    }

    public void addToPinLayer(VectorElement element) {
        if (mPinLayer != null) {
            mPinLayer.add(element);
        }
    }

    public void clearPinLayer() {
        if (mPinLayer != null) {
            mPinLayer.clear();
        }
    }

    @Nullable
    public VectorElementMapLayer getCalibrationOverlay() {
        return mCalibrationLayer;
    }

    /**
     * Without floor variables the height falls back to 0.
     */
    public float getZ() {
        return mFloorVars != null ? mFloorVars.getZ() : 0;
    }

    /**
     * Each layer decides for itself whether the entity concerns it; this method only passes the
     * call on.
     */
    public void handleEntitySelection(@NonNull Entity entity, boolean isSelected) {
        for (BaseMapLayer baseMapLayer : mLayers) {
            baseMapLayer.handleEntitySelection(entity, isSelected);
        }
    }

    void refreshAllText() {
        for (BaseMapLayer baseMapLayer : mLayers) {
            baseMapLayer.refreshAllText();
        }
    }
}
