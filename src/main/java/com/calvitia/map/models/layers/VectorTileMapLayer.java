/*
 * Renders map data as vector tiles: a GeoJSON tile data source holds named sublayers of features,
 * an MBVectorTileDecoder styles them from a zipped asset package, and one VectorTileLayer on the
 * map view draws the result. Features arrive through populateLayerAsync, which hands the work to a
 * private background thread; populateLayer then records entity ids, creates or reuses the sublayer
 * for the name and loads the features. Decoder style parameters drive language, 3D mode and the
 * selected entity, and the recorded entity ids decide selection and text refresh. Map and layer
 * state is changed under the lock shared by all layers.
 */
package com.calvitia.map.models.layers;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.carto.core.MapRange;
import com.carto.datasources.GeoJSONVectorTileDataSource;
import com.carto.geometry.Feature;
import com.carto.geometry.FeatureCollection;
import com.carto.geometry.FeatureVector;
import com.carto.layers.VectorElementEventListener;
import com.carto.layers.VectorTileEventListener;
import com.carto.layers.VectorTileLayer;
import com.carto.layers.VectorTileRenderOrder;
import com.carto.projections.Projection;
import com.carto.styles.CompiledStyleSet;
import com.carto.ui.VectorTileClickInfo;
import com.carto.utils.ZippedAssetPackage;
import com.carto.vectortiles.MBVectorTileDecoder;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.utils.CartoCssMapBuilder;
import com.calvitia.map.views.MapParams;
import com.calvitia.map.views.MapPerspective;
import com.calvitia.map.views.MapViewAndBaseProjectionProvider;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.coreObjects.Entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

public class VectorTileMapLayer extends BaseMapLayer {
    /**
     * Ids of every entity whose feature has been loaded into any sublayer; read by selection and
     * text refresh, emptied by clear.
     */
    private TreeSet<Integer> entityIds = null;
    /**
     * Started in the constructor and quit in removeFromMap; all populateLayer work runs on its
     * looper, one post at a time in order.
     */
    private HandlerThread populateThread = null;

    private MBVectorTileDecoder decoder = null;
    private GeoJSONVectorTileDataSource dataSource = null;
    private VectorTileLayer vectorLayer = null;
    private ICalvitiaVectorTileClicked tileClickListener = null;

    private final ZippedAssetPackage assetPackage;
    /**
     * Names passed to populateLayer; refreshAllText only reloads a text sublayer whose name is
     * recorded here.
     */
    private final HashSet<String> layerNames = new HashSet<>();
    /**
     * Maps a sublayer name to the id the data source gave it, so repeated loads of a name reuse
     * that sublayer instead of creating another.
     */
    private final HashMap<String, Integer> layerIds = new HashMap<>();
    /**
     * Id of the sublayer most recently created or looked up in populateLayer.
     */
    private int layerId = -1;

    private VectorTileMapLayer(CoreApi coreApi,
                               int propertyId,
                               int buildingId,
                               int floorId,
                               @NonNull AssetLoader.AssetPackageHolder assetPackageHolder,
                               @NonNull CalvitiaMapView mapView,
                               @NonNull Projection projection,
                               @NonNull MapRange zoomLevelRange,
                               boolean turnOnByDefault,
                               boolean highUpdatePriority,
                               int layerOrder) {
        super(coreApi, propertyId, buildingId, floorId);

        assetPackage = assetPackageHolder.assetPackage;
        entityIds = new TreeSet<>();
        populateThread = new HandlerThread("populateData");
        populateThread.start();

        synchronized (sMapLayerLock) {
            mMapView = mapView;

            try {
                this.projection = projection;
                // Style 2 is the dark base map style
                CompiledStyleSet compiledStyleSet =
                        new CompiledStyleSet(assetPackage,
                                MapParams.baseMapStyle == BaseMapStyle.DARK ? "darkstyle" : "defaultstyle");
                decoder = new MBVectorTileDecoder(compiledStyleSet);

                // Tile zooms must be whole numbers, so the range is widened outward: e.g. 15.5 to
                // 19.2 gives a source covering 15 to 20, while the layer itself keeps the exact
                // range.
                int minZoom = (int) Math.floor(zoomLevelRange.getMin());
                int maxZoom = (int) Math.ceil(zoomLevelRange.getMax());
                dataSource = new GeoJSONVectorTileDataSource(minZoom, maxZoom);
                vectorLayer = new VectorTileLayer(dataSource, decoder);

                // Labels are drawn after everything else, buildings in this layer's own order.
                vectorLayer.setLabelRenderOrder(VectorTileRenderOrder.VECTOR_TILE_RENDER_ORDER_LAST);
                vectorLayer.setBuildingRenderOrder(VectorTileRenderOrder.VECTOR_TILE_RENDER_ORDER_LAYER);

                if (highUpdatePriority) {
                    vectorLayer.setUpdatePriority(5);
                }

                // Layer order 3 puts the layer at the bottom of the map's layers
                if (layerOrder == 3) {
                    mMapView.getLayers().insert(0, vectorLayer);
                } else {
                    // Any other order appends the layer, which puts it above those already added.
                    mMapView.getLayers().add(vectorLayer);
                }

                vectorLayer.setVisibleZoomRange(zoomLevelRange);
                vectorLayer.setVisible(turnOnByDefault);
                // Applies the current global style and perspective once at creation.
                applyStyle(MapParams.baseMapStyle);
                applyMapPerspective(MapParams.mapPerspective);
            } catch (Exception e) {
                ErrorHelper.getError(e);
                // Logged, then rethrown so the builder sees the failure.
                throw e;
            }
        }
    }

    @Override
    protected void applyStyle(final int style) {
        // Any style other than dark maps to the default style set.
        String styleName = style == BaseMapStyle.DARK ? "darkstyle" : "defaultstyle";
        if (decoder != null) {
            CompiledStyleSet compiledStyleSet =
                    new CompiledStyleSet(assetPackage, styleName);

            // Swapping the style set alone is not enough; notifyDecoderChanged makes the layer
            // redecode its tiles.
            decoder.setCompiledStyleSet(compiledStyleSet);
            decoder.notifyDecoderChanged();
        }
    }

    @Override
    protected void applyMapPerspective(int perspective) {
        if (decoder == null) {
            return;
        }

        // Perspective 30 is the 3D map perspective
        boolean use3d = perspective == MapPerspective.MAP_3D;

        if (decoder != null) {
            // The flag is passed as the string "true" or "false".
            decoder.setStyleParameter("use_3d", String.valueOf(use3d));
            decoder.notifyDecoderChanged();
        }
    }

    @Override
    public void moveLayerToTop() {
        synchronized (sMapLayerLock) {
            if (mMapView == null || vectorLayer == null || dataSource == null) {
                return;
            }

            // Zoom range and visibility are read before removal and set again after re-adding, so
            // the move changes only the draw order.
            MapRange zoomLevelRange = vectorLayer.getVisibleZoomRange();
            boolean visibility = vectorLayer.isVisible();

            // If the layer is not on the map, it is not added back.
            if (!mMapView.getLayers().remove(vectorLayer)) {
                return;
            }

            // Appending puts the layer last in the map's list, drawn above the others.
            mMapView.getLayers().add(vectorLayer);
            vectorLayer.setVisibleZoomRange(zoomLevelRange);
            vectorLayer.setVisible(visibility);
        }
    }

    /**
     * Synchronized on this layer, not the shared lock; null or empty names are ignored. A new
     * Handler per call posts to the same looper, so loads run one by one in call order on the
     * background thread.
     */
    public final synchronized void populateLayerAsync(final String layerName, @NonNull final FeatureVector featureVector) {
        if (layerName == null || layerName.isEmpty()) {
            return;
        }

        Handler handler = new Handler(populateThread.getLooper());
        handler.post(() -> populateLayer(layerName, featureVector));
    }

    /**
     * Runs on the populate thread and needs a live decoder, data source and layer; after
     * removeFromMap the looper has quit and posts are no longer delivered.
     */
    private void populateLayer(final String layerName, FeatureVector featureVector) {
        synchronized (sMapLayerLock) {
            // Language is set before loading so text features are styled in the current language.
            decoder.setStyleParameter("lang", Current.getInstance().getLanguageCode());
            layerNames.add(layerName);

            for (int i = 0; i < featureVector.size(); i++) {
                Feature curElement = featureVector.get(i);
                // Each feature must carry a numeric ENTITY_ID; the long is narrowed to int, and
                // the TreeSet drops duplicates across loads.
                int entityId = (int) curElement.getProperties().getObjectElement("ENTITY_ID").getLong();
                entityIds.add(entityId);
            }

            try {
                // The first load of a name creates a sublayer; later loads reuse its id.
                Integer existingLayerId = layerIds.get(layerName);
                if (existingLayerId != null) {
                    layerId = existingLayerId;
                } else {
                    layerId = dataSource.createLayer(layerName);
                    layerIds.put(layerName, layerId);
                }
            } catch (Exception e) {
                ErrorHelper.getError(e);
            }

            try {
                // Loads the features into the chosen sublayer in this layer's projection; a
                // failure is logged and the method continues.
                dataSource.setLayerFeatureCollection(layerId, projection, new FeatureCollection(featureVector));
            } catch (Exception e) {
                ErrorHelper.getError(e);
            }

            int featureCount = featureVector.size();

            int numEntityIds = entityIds.size();

            // The listener is installed again on every load; it reads tileClickListener only when
            // a click happens, so a listener set later is still used.
            vectorLayer.setVectorTileEventListener(new VectorTileEventListener() {
                @Override
                public boolean onVectorTileClicked(VectorTileClickInfo clickData) {
                    boolean handled = false;
                    boolean isSelectable;

                    try {
                        if (tileClickListener != null) {
                            // The external listener sees the click first.
                            handled = tileClickListener.onVectorTileClicked(clickData);
                        }

                        Feature element = clickData.getFeature();
                        // A feature without IS_SELECTABLE throws here, and the click is reported
                        // as unhandled.
                        isSelectable = element.getProperties().getObjectElement("IS_SELECTABLE").getBool();
                    } catch (Exception e) {
                        ErrorHelper.getError(e);
                        return false;
                    }

                    // The click counts as consumed when the feature is selectable or the external
                    // listener handled it; e.g. a non-selectable feature the listener ignored
                    // returns false.
                    return isSelectable || handled;
                }
            });
        }
    }

    @Override
    void setClickEventListener(@Nullable VectorElementEventListener vectorEventListener, @Nullable ICalvitiaVectorTileClicked tileClickListener) {
        synchronized (sMapLayerLock) {
            if (vectorLayer == null) {
                return;
            }

            // Only the tile listener is kept, and only while the layer exists.
            this.tileClickListener = tileClickListener;
        }
    }

    /*
     *  Removes all elements from the layer.
     * */
    @Override
    public void clear() {
        synchronized (sMapLayerLock) {
            if (entityIds != null) {
                entityIds.clear();
            }
            // With the stored ids gone, the next populateLayer for a name creates a fresh
            // sublayer.
            layerIds.clear();

            // Deletes layer ids in order until the first one that fails
            try {
                for (int i = 0; i < 100; i++) {
                    dataSource.deleteLayer(i);
                }
            } catch (Exception e) {
            }
        }
    }

    /*
     *  Clears the layer and deletes it (Do not use layer after this)
     * */
    @Override
    public void removeFromMap() {
        synchronized (sMapLayerLock) {
            try {
                // Clear runs first, while the data source still exists; a failure there does not
                // stop removal.
                clear();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (vectorLayer != null) {
                // The layer leaves the map before its native object is deleted; nulling the fields
                // makes isNull true, so the other methods return early.
                mMapView.getLayers().remove(vectorLayer);
                vectorLayer.delete();
                vectorLayer = null;
            }
            dataSource = null;
            // Quitting the looper drops loads still queued.
            populateThread.quit();
        }
    }

    @Override
    public Boolean isNull() {
        synchronized (sMapLayerLock) {
            // True once removeFromMap has run.
            return dataSource == null || vectorLayer == null;
        }
    }

    @Override
    public void setVisible(boolean visible) {
        synchronized (sMapLayerLock) {
            // isNull takes the same lock again, which Java allows for the thread already holding
            // it.
            if (isNull()) {
                return;
            }

            if (visible) {
                if (entityIds.isEmpty()) {
                    int numberOfEntityIds = entityIds.size();
                }
            }

            vectorLayer.setVisible(visible);
        }
    }

    @Override
    public float getAlpha() {
        synchronized (sMapLayerLock) {
            // Reports 0 after removal.
            return vectorLayer != null ? vectorLayer.getOpacity() : 0;
        }
    }

    @Override
    public void setAlpha(float alpha) {
        synchronized (sMapLayerLock) {
            if (vectorLayer == null) {
                return;
            }

            // Opacity is set only when it changes.
            if (vectorLayer.getOpacity() != alpha) {
                vectorLayer.setOpacity(alpha);
            }
        }
    }

    @Override
    public boolean handleEntitySelection(@NonNull Entity entity, boolean isSelected) {
        entity.getEntityId();
        synchronized (sMapLayerLock) {
            // Only entities loaded into this layer are handled here; others return false without
            // touching the style.
            if (entityIds.contains(entity.getEntityId())) {
                // -1 clears the selection, so the style parameter shows at most one selected
                // entity per layer.
                int entitySelected = -1;
                if (isSelected) {
                    entitySelected = entity.getEntityId();
                }

                decoder.setStyleParameter("selected_entity_id", Integer.toString(entitySelected));
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void refreshAllText() {
        // Building layers refresh the indoor text sublayer, all others the outdoor one.
        String layerName = getMapDataType() == Common.MapDataType.BUILDING ? "indoor_text_labels" : "outdoor_text_labels";

        synchronized (sMapLayerLock) {
            // Nothing is refreshed until populateLayer has loaded that sublayer.
            if (!layerNames.contains(layerName)) {
                return;
            }

            String preferredLang = Current.getInstance().getLanguageCode();
            decoder.setStyleParameter("lang", preferredLang);

            Entity entity;

            Map<String, FeatureVector> tileFeatures = new HashMap<>();
            Iterator<Integer> entityIdIterator = entityIds.iterator();
            // Rebuilds text features for every loaded entity from the cached data; ids with no
            // cached entity are skipped, and addTextFeature groups the results by sublayer name,
            // which the lookup below relies on.
            while (entityIdIterator.hasNext()) {
                int id = entityIdIterator.next();
                entity = getEntity(id);

                if (entity != null) {
                    CartoCssMapBuilder.addTextFeature(entity, tileFeatures);
                }
            }
            FeatureVector renderFeatures = tileFeatures.get(layerName);
            if (renderFeatures != null) {
                // Reloading goes through the background thread, so the new text appears after this
                // method returns.
                populateLayerAsync(layerName, renderFeatures);
            }
        }
    }

    /**
     * Collects ids and a name for a VectorTileMapLayer; the asset package and zoom range are fixed
     * when the builder is created, and the ids default to -1.
     */
    public static final class VectorTileLayerBuilder {
        private CoreApi api;
        private final MapViewAndBaseProjectionProvider mapProvider;
        private int layerOrder;
        private final AssetLoader.AssetPackageHolder assets;
        private MapRange zoomRange;
        private int propertyId = -1;
        private int buildingId = -1;
        private int floorId = -1;
        private String layerName;
        private boolean highPriority = true;

        public VectorTileLayerBuilder(CoreApi api, MapViewAndBaseProjectionProvider mapProvider, AssetLoader.AssetPackageHolder assets, MapRange zoomRange) {
            this.api = api;
            this.mapProvider = mapProvider;
            this.assets = assets;
            this.zoomRange = zoomRange;
        }

        public final VectorTileLayerBuilder setPropertyId(int propertyId) {
            this.propertyId = propertyId;
            return this;
        }

        public final VectorTileLayerBuilder setBuildingId(int buildingId) {
            this.buildingId = buildingId;
            return this;
        }

        public final VectorTileLayerBuilder setFloorId(int floorId) {
            this.floorId = floorId;
            return this;
        }

        public final VectorTileLayerBuilder setLayerName(String layerName) {
            this.layerName = layerName;
            return this;
        }

        /**
         * @param turnOnByDefault Whether the layer should be visible in the map or not from the creation
         * @return new VectorTileMapLayer
         */
        public final VectorTileMapLayer build(boolean turnOnByDefault) {
            // The map view and base projection are read from the provider at build time.
            VectorTileMapLayer layer = new VectorTileMapLayer(
                    api,
                    propertyId,
                    buildingId,
                    floorId,
                    assets,
                    mapProvider.getMapView(),
                    mapProvider.getBaseProjection(),
                    zoomRange,
                    turnOnByDefault,
                    this.highPriority,
                    this.layerOrder);
            // The name is applied after construction, so it is not set while the constructor runs.
            layer.setLayerName(layerName);

            return layer;
        }
    }
}
