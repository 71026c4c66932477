/*
 * Builds and owns the map layers for a whole property: a shared set of property-level layers plus
 * one BuildingLayers and one icon layer for each building that has data. The constructor picks an
 * asset package, builds the per-building objects from the property's building map, then builds the
 * property-level list and appends the per-building icon layers to it. Click listeners are set last
 * so they reach every layer in that list. Bulk operations lock mLayers while looping, and style,
 * perspective and text refresh then also pass the call on to every BuildingLayers.
 */
package com.calvitia.map.models.layers;

import android.content.Context;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.core.MapRange;
import com.carto.layers.VectorElementEventListener;
import com.carto.vectorelements.VectorElement;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMap;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingData;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.views.MapViewAndBaseProjectionProvider;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.PropertyInfo;

import java.util.ArrayList;
import java.util.List;

public class PropertyLayers {

    private AssetLoader.AssetPackageHolder assetPackageHolder;
    private int mPropertyId = -1;
    /**
     * Keyed by building id; a building gets an entry only if its data version is above zero and
     * building data was returned for it.
     */
    private final SparseArray<BuildingLayers> mBuildingLayers = new SparseArray<>();
    @NonNull private final List<BaseMapLayer> mLayers = new ArrayList<>();
    @Nullable
    private final VectorElementEventListener mVectorElementEventListener;

    @Nullable
    private final ICalvitiaVectorTileClicked mVectorTileClickedListener;

    @NonNull
    private final CalvitiaMapApi mapApi;

    @NonNull
    private final MapViewAndBaseProjectionProvider mapViewAndBaseProjectionProvider;
    /**
     * Property layers start at zoom 10, earlier than floor layers; per-building icon layers keep
     * this minimum but use their own maximum.
     */
    private static short DEFAULT_MIN_MAP_RANGE = 10;
    private static short DEFAULT_MAX_MAP_RANGE = 25;

    private VectorTileMapLayer mEntityLayer;

    private VectorElementMapLayer mIconLayer;
    private VectorElementMapLayer mRoutingLayer;
    private VectorElementMapLayer mPlottingLayer;
    private VectorElementMapLayer mPinLayer;
    /**
     * Keyed by building id; getIconLayer falls back to the base icon layer for ids not found here.
     */
    private SparseArray<VectorElementMapLayer> mIconPerBuildingLayer = new SparseArray<>();


    public PropertyLayers(
            final int propertyId,
            @Nullable final VectorElementEventListener vectorElementEventListener,
            @Nullable final ICalvitiaVectorTileClicked mVectorTileClickedListener,
            boolean visible,
            final MapViewAndBaseProjectionProvider mapViewAndBaseProjectionProvider,
            @NonNull final CalvitiaMapApi mapApi
    ) {
        mPropertyId = propertyId;
        this.mapApi = mapApi;
        this.mapViewAndBaseProjectionProvider = mapViewAndBaseProjectionProvider;
        mVectorElementEventListener = vectorElementEventListener;
        this.mVectorTileClickedListener = mVectorTileClickedListener;

        // The context is needed only to open the asset packages below.
        final Context context = mapViewAndBaseProjectionProvider.getMapView().getContext();

        // Two fixed property ids get their own asset package; any exception while opening it is
        // swallowed.
        try {
            if (mPropertyId == 668 || mPropertyId == 688) {
                assetPackageHolder = AssetLoader.openAsset(context, "calvitia-uniqlo.zip");
            }

        } catch (Exception ignored) {
            // falls back to the default asset package below
        } finally {
            // The finally block opens the default package whenever none was set, whether the
            // special package was not tried or its opening threw.
            if (assetPackageHolder == null) {
                assetPackageHolder = AssetLoader.openAsset(context, "calvitia.zip");
            }
        }

        // Buildings must be set up before the property layer, because setupPropertyLayer copies
        // the per-building icon layers into mLayers.
        setupBuildingLayers();
        setupPropertyLayer();

        // Runs last so the listeners reach the per-building icon layers as well as the
        // property-level ones.
        setClickListeners(mVectorElementEventListener, mVectorTileClickedListener);
    }

    /**
     * If the property info, its building map or the iterator is null, the method returns with no
     * buildings set up, and the property-level layers are still built afterwards.
     */
    private void setupBuildingLayers() {
        PropertyInfo propertyInfo = mapApi.getCoreApi().getPropertyInfo(mPropertyId);
        if(propertyInfo == null) {
            return;
        }
        BuildingInfoMap buildingInfoMap = propertyInfo.getBuildingInfoMap();
        if(buildingInfoMap == null) {
            return;
        }
        BuildingInfoMapIterator iterator = buildingInfoMap.getIterator();
        if(iterator == null) {
            return;
        }
        while (iterator.hasNext()) {
            iterator.next();
            int key = iterator.getKey();
            CppBuildingInfo value = iterator.getValue();
            // Buildings whose maximum data version is 0 or less get neither a BuildingLayers nor a
            // dedicated icon layer.
            if(value.getBuildingDataMaxVersion() > 0) {
                CppBuildingData buildingData;
                buildingData = MapDataManager.getInstance().getOrDownloadBuildingDataUi(key);
                // The icon layer below is still created when no building data is returned, so a
                // building can have an icon layer without a BuildingLayers.
                if (buildingData != null) {
                    mBuildingLayers.put(
                            key,
                            new BuildingLayers(
                                    buildingData,
                                    mVectorElementEventListener,
                                    mVectorTileClickedListener,
                                    mapViewAndBaseProjectionProvider,
                                    mapApi,
                                    assetPackageHolder)
                    );
                }
                // Visible from zoom 10 up to the building's fade threshold; for example, a
                // building with threshold 18 shows its icons from zoom 10 to 18.
                MapRange projectionMapRange = new MapRange(DEFAULT_MIN_MAP_RANGE, value.getBuildingFadeZoomMidTh());
                VectorElementMapLayer buildingIconLayer = new VectorElementMapLayer.Builder(mapApi.getCoreApi(), mapViewAndBaseProjectionProvider)
                        .setLayerId(mPropertyId)
                        .setVisibleZoomRange(projectionMapRange)
                        .setUseSpatialIndex(false)
                        .disableGeometrySimplifier()
                        .setVisible(true)
                        .setLayerName("icons_" + key)
                        .build();

                mIconPerBuildingLayer.put(key, buildingIconLayer);
            }
        }
    }

    /**
     * The resulting order is entities, icons, the per-building icon layers, routing, pins, then
     * plotting.
     */
    private void setupPropertyLayer() {
        mLayers.clear();
        MapRange projectionMapRange = new MapRange(DEFAULT_MIN_MAP_RANGE, DEFAULT_MAX_MAP_RANGE);

        mEntityLayer = new VectorTileMapLayer.VectorTileLayerBuilder(
                mapApi.getCoreApi(),
                mapViewAndBaseProjectionProvider,
                assetPackageHolder,
                projectionMapRange
        )
                .setPropertyId(mPropertyId)
                .setLayerName("entities")
                .build(true);

        mLayers.add(mEntityLayer);

        // This single builder, set only with the 10–25 zoom range and visible, is reused for
        // icons, routing, pins and plotting, with only the name changing.
        VectorElementMapLayer.Builder builderIndoorIcons = new VectorElementMapLayer.Builder(mapApi.getCoreApi(), mapViewAndBaseProjectionProvider)
                .setVisibleZoomRange(projectionMapRange)
                .setVisible(true);

        mIconLayer = builderIndoorIcons
                .setLayerName("icons")
                .build();

        mLayers.add(mIconLayer);

        // SparseArray iterates in ascending key order, so the per-building icon layers are added
        // sorted by building id.
        for (int i = 0; i < mIconPerBuildingLayer.size(); i++) {
            VectorElementMapLayer mapLayer = mIconPerBuildingLayer.valueAt(i);
            if (mapLayer != null) {
                mLayers.add(mapLayer);
            }
        }

        mRoutingLayer = builderIndoorIcons
                .setLayerName("routing")
                .build();
        mLayers.add(mRoutingLayer);

            mPinLayer = builderIndoorIcons
                    .setLayerName("pins")
                    .build();
            mLayers.add(mPinLayer);

        mPlottingLayer = builderIndoorIcons
                .setLayerName("plotting")
                .build();
        mLayers.add(mPlottingLayer);
    }

    private void setClickListeners(@Nullable VectorElementEventListener vectorElementEventListener, @Nullable ICalvitiaVectorTileClicked iVectorTileClicked) {
        // All loops over mLayers hold its lock, so they do not run alongside one another.
        synchronized (mLayers) {
            for (BaseMapLayer baseMapLayer : mLayers) {
                baseMapLayer.setClickEventListener(vectorElementEventListener, iVectorTileClicked);
            }
        }
    }

        /**
         * True as soon as any layer reports null; false when the list is empty.
         */
        public boolean isNull() {
            synchronized (mLayers) {
                for (BaseMapLayer baseMapLayer : mLayers) {
                        if (baseMapLayer.isNull()) {
                            return true;
                        }
                    }
                }
            return false;
        }

        public void setVisible(boolean visibility) {
            synchronized (mLayers) {
                for (BaseMapLayer baseMapLayer : mLayers) {
                        baseMapLayer.setVisible(visibility);
                    }
                }
        }

        @NonNull
    public VectorTileMapLayer getEntityLayer() {
        return mEntityLayer;
    }

    @NonNull
    public VectorElementMapLayer getRoutingLayer() {
        return mRoutingLayer;
    }

    @NonNull
    public VectorElementMapLayer getBaseIconLayer() {
        return mIconLayer;
    }

    /**
     * Falls back to the base icon layer, so a building without its own layer (data version 0, or
     * an unknown id) still gets a non-null layer.
     */
    @NonNull
    public VectorElementMapLayer getIconLayer(int buildingId) {
        VectorElementMapLayer mapLayer = mIconPerBuildingLayer.get(buildingId);
        return mapLayer == null ? mIconLayer : mapLayer;
    }


    @NonNull
    public VectorElementMapLayer getPlottingLayer() {
        return mPlottingLayer;
    }

    @NonNull
    public VectorElementMapLayer getPinLayer() {
        return mPinLayer;
    }

    public void addToPinLayer(VectorElement element) {
        synchronized (mLayers) {
            getPinLayer().add(element);
        }
    }

    public void clear() {
        synchronized (mLayers) {
            for (BaseMapLayer layer : mLayers) {
                layer.clear();
            }
        }
    }

    public boolean isEmpty() {
        return mLayers.isEmpty();
    }

    public void clearRoutingLayer() {
        synchronized (mLayers) {
            if (mRoutingLayer != null) {
                mRoutingLayer.clear();
            }
        }
    }

    public void clearIconLayer() {
        synchronized (mLayers) {
            if (mIconLayer != null) {
                mIconLayer.clear();
            }
        }
    }

    /**
     * At property level only the pin layer counts as an overlay.
     */
    public void clearOverlayLayers() {
        synchronized (mLayers) {
            if (mPinLayer != null) {
                mPinLayer.clear();
            }
        }
    }

    public void handleEntitySelection(@NonNull Entity entity, boolean isSelected) {
        synchronized (mLayers) {
            for (BaseMapLayer baseMapLayer : mLayers) {
                baseMapLayer.handleEntitySelection(entity, isSelected);
            }
        }
    }

    SparseArray<BuildingLayers> getBuildingLayersSparseArray() {
        return mBuildingLayers;
    }

    BuildingLayers getBuildingLayers(int buildingId) {
        return mBuildingLayers.get(buildingId);
    }

    /**
     * Locks are taken in the order this object, mLayers, mBuildingLayers; the property-level
     * layers are refreshed before every building's layers.
     */
    synchronized void refreshAllText() {
        synchronized (mLayers) {
            for (BaseMapLayer layer : mLayers) {
                layer.refreshAllText();
            }
        }

        // Each BuildingLayers passes the refresh on to its own layers.
        synchronized (mBuildingLayers) {
            for (int index = 0; index < mBuildingLayers.size(); index++) {
                mBuildingLayers.valueAt(index).refreshAllText();
            }
        }
    }

    synchronized void applyStyle(final int styleId) {
        synchronized (mLayers) {
            for (BaseMapLayer layer : mLayers) {
                layer.applyStyle(styleId);
            }
        }

        synchronized (mBuildingLayers) {
            for (int index = 0; index < mBuildingLayers.size(); index++) {
                mBuildingLayers.valueAt(index).applyStyle(styleId);
            }
        }
    }

    synchronized void applyMapPerspective(int mapPerspective) {
        synchronized (mLayers) {
            for (BaseMapLayer layer : mLayers) {
                layer.applyMapPerspective(mapPerspective);
            }
        }

        synchronized (mBuildingLayers) {
            for (int index = 0; index < mBuildingLayers.size(); index++) {
                mBuildingLayers.valueAt(index).applyMapPerspective(mapPerspective);
            }
        }
    }
}
