/*
 * Draws the indoor contents of buildings onto the map once their cached data and layers exist,
 * retrying on a background thread per building until they do. The public entry points
 * plotBuildings, requestPlot and plotAtPosition all go through schedulePlot, which posts
 * plotBuilding after a short delay. Each attempt calls tryPlotBuilding, which checks readiness,
 * fills the floor layers and records the id in plottedBuildingIds. Icons are fetched separately
 * with Glide and added as markers when each image arrives. The plotted-id set and the task map are
 * read and changed under the instance lock, and setup must run first because readiness reads
 * mapApi and coreApi.
 */
package com.calvitia.map.position;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.carto.geometry.FeatureVector;
import com.carto.layers.VectorElementEventListener;
import com.carto.styles.BillboardOrientation;
import com.carto.styles.BillboardScaling;
import com.carto.styles.MarkerStyle;
import com.carto.vectorelements.Marker;
import com.carto.vectorelements.VectorElementVector;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.models.markers.ZoneDescriptor;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.VectorElementMapLayer;
import com.calvitia.map.models.layers.VectorTileMapLayer;
import com.calvitia.map.utils.CartoCssMapBuilder;
import com.calvitia.map.utils.MapHelper;
import com.calvitia.map.utils.MercatorConverter;
import com.calvitia.map.views.MainMapFragment;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.Entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuildingPlotter {
    private Context context;
    @Nullable private MainMapFragment mapFragment;
    @Nullable private VectorElementEventListener vectorElementListener = null;
    @Nullable private ICalvitiaVectorTileClicked tileClickListener = null;
    /**
     * Ids whose layers were filled successfully; requestPlot and plotAtPosition use it to skip
     * repeat work, and unplotBuilding removes from it so a building can be drawn again.
     */
    private final HashSet<Integer> plottedBuildingIds = new HashSet<>();
    /**
     * One retry task per building id, holding the attempt counter; scheduling the same id again
     * replaces the entry, so any thread still retrying that id reads the newer task.
     */
    private final HashMap<Integer, PlotTask> plotTasks = new HashMap<>();
    /**
     * Attempts are counted after each failure and the loop stops once the count exceeds this, so a
     * building gets up to 13 tries about 250 ms apart, roughly 3.25 seconds in all.
     */
    private final int maxRetryCount = 12;
    private final int retryDelayMs = 250;
    private CalvitiaMapApi mapApi;
    private CoreApi coreApi;

    /**
     * Stores the shared APIs and, if a map view is available, frames the camera on the user: focus
     * on the offset current position over 1 s, zoom 17, default tilt applied at once, north-up
     * rotation.
     */
    public void setup(MainMapFragment fragment, Context context, @NonNull CalvitiaMapApi mapApi) {
        this.context = context;
        this.mapFragment = fragment;
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();

        if (mapFragment != null) {
            // The raw position goes through the same linear correction as the rest of the map
            // code, so the camera lines up with the drawn position marker; it is null when there
            // is no current position.
            Position currentPosition = UserPositionOffset.applyOffset(Current.getInstance().getEncryptedPosition());
            CalvitiaMapView mapView = mapFragment.getMapView();
            if (mapView != null) {
                if (currentPosition != null) {
                    mapView.setFocusPos(
                            MercatorConverter.toMercator(currentPosition),
                            1.0F
                    );
                }
                mapView.setZoom(17.0F, 1.0F);
                mapView.setTilt(MapHelper.Tilts.getDefault(), 0.0F);
                mapView.setMapRotation(0, 1.0F);
            }
        }
    }

    /**
     * Only the context and fragment are checked, so a plotter created without setup reports not
     * ready.
     */
    public boolean isReady() {
        return context != null && mapFragment != null;
    }

    /**
     * Must be set before plotting, because isBuildingReady passes it on when it asks for a
     * property layer to be built.
     */
    public void setVectorElementListener(VectorElementEventListener listener) {
        this.vectorElementListener = listener;
    }

    public void setTileClickListener(ICalvitiaVectorTileClicked clickListener) {
        this.tileClickListener = clickListener;
    }

    /**
     * Empty sets and null ids are ignored; ids already plotted are still scheduled, and the retry
     * then finds them in plottedBuildingIds and succeeds on the first attempt.
     */
    public synchronized void plotBuildings(Set<Integer> buildings) {
        if (buildings.isEmpty()) {
            return;
        }
        for (Integer buildingId : buildings) {
            if (buildingId != null) {
                schedulePlot(buildingId, null);
            }
        }
    }

    /**
     * Already plotted buildings are reported as plotted at once, on the calling thread, without
     * starting a thread.
     */
    public synchronized void requestPlot(int buildingId, OnMapDataSelectedListener listener) {
        if (plottedBuildingIds.contains(buildingId)) {
            if (listener != null) {
                listener.onMapDataPlotted(Common.MapDataType.BUILDING, buildingId, true);
            }
            return;
        }
        schedulePlot(buildingId, listener);
    }

    /**
     * Negative ids are treated as nothing to draw and are reported as plotted at once; id 0 is
     * still scheduled.
     */
    private void schedulePlot(int buildingId, OnMapDataSelectedListener listener) {
        if (buildingId < 0) {
            if (listener != null) {
                listener.onMapDataPlotted(Common.MapDataType.BUILDING, buildingId, true);
            }
            return;
        }
        // Every scheduled plot gets its own looper thread, which the retry loop quits once it
        // reports success or gives up.
        HandlerThread thread = new HandlerThread("b_plotter");
        thread.start();
        final Handler handler = new Handler(thread.getLooper());
        plotTasks.put(buildingId, new PlotTask(() -> plotBuilding(buildingId, listener, thread, handler)));
        PlotTask plotTask = plotTasks.get(buildingId);
        if (plotTask != null) {
            // The first attempt is delayed by the same 250 ms as the retries.
            handler.postDelayed(plotTask.getTask(), retryDelayMs);
        }
    }

    /**
     * Runs on the plotter thread; a failed attempt either reposts itself on the same handler or
     * gives up, and both outcomes notify the listener after a delay and then quit the thread.
     */
    private synchronized void plotBuilding(int buildingId, OnMapDataSelectedListener listener, HandlerThread thread, Handler handler) {
        PlotTask plotTask = plotTasks.get(buildingId);
        if (tryPlotBuilding(buildingId)) {
            // A Handler made without a looper binds to the current thread, here the plotter
            // thread, so the listener is called there after 1 s and the thread stops afterwards.
            new Handler().postDelayed(() -> {
                notifyPlotted(listener, buildingId);
                thread.quitSafely();
            }, 1000);
            return;
        }
        // A missing task means its entry was already removed, so the loop ends rather than
        // retrying without a counter.
        boolean shouldExit = plotTask == null;
        if (plotTask != null) {
            plotTask.setAttempts(plotTask.getAttempts() + 1);
            shouldExit = plotTask.getAttempts() > maxRetryCount;
        }
        if (shouldExit) {
            // Removal is posted to the plotter thread so it runs after this synchronized method
            // releases the lock; the failure notice follows after 500 ms.
            new Handler(thread.getLooper()).post(() -> removePlotTask(buildingId));
            new Handler().postDelayed(() -> {
                notifyNotPlotted(listener, buildingId);
                thread.quitSafely();
            }, 500);
            return;
        }
        handler.postDelayed(plotTask.getTask(), retryDelayMs);
    }

    private static void notifyPlotted(OnMapDataSelectedListener listener, int buildingId) {
        if (listener != null)
            listener.onMapDataPlotted(Common.MapDataType.BUILDING, buildingId, true);
    }

    private static void notifyNotPlotted(OnMapDataSelectedListener listener, int buildingId) {
        if (listener != null)
            listener.onMapDataPlotted(Common.MapDataType.BUILDING, buildingId, false);
    }

    private synchronized void removePlotTask(int buildingId) {
        plotTasks.remove(buildingId);
    }

    /**
     * Holds the lock across the check, the layer fill and the set update, so two threads cannot
     * both draw the same building.
     */
    private synchronized boolean tryPlotBuilding(int buildingId) {
        final boolean prepared = isBuildingReady(buildingId);
        if (prepared) {
            final boolean exists = plottedBuildingIds.contains(buildingId);
            if (exists) {
                return true;
            }
            final boolean plotted = plotBuildingLayers(buildingId);
            if (plotted) {
                plottedBuildingIds.add(buildingId);
            }
            return plotted;
        }
        return false;
    }

    /**
     * Needs three things in turn: cached building data with its info, the property layer, and this
     * building's layers.
     */
    private boolean isBuildingReady(int buildingId) {
        BuildingData buildingData = coreApi.getCachedBuildingData(buildingId);
        BuildingInfo buildingInfo = buildingData != null ? buildingData.getBuildingInfo() : null;
        if (buildingData == null || buildingInfo == null) {
            return false;
        }
        if (mapApi.getPropertyLayer(buildingData.getPropertyId()) == null) {
            return false;
        }
        BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId);
        if (buildingLayers == null) {
            // Building layers are missing, so the property layer is asked to build them; this
            // attempt fails and a later retry finds them.
            this.mapApi.initPropertyLayer(buildingData.getPropertyId(), vectorElementListener, tileClickListener);
            return false;
        }
        return true;
    }

    /**
     * Groups every entity's features by floor id and then by class id, pushes them into each
     * floor's entity layer, starts the icon fetch and shows the default floor.
     */
    private synchronized boolean plotBuildingLayers(int buildingId) {
        BuildingLayers layers = mapApi.getBuildingLayers(buildingId);

        BuildingData buildingData = coreApi.getCachedBuildingData(buildingId);
        BuildingInfo buildingInfo = buildingData != null ? buildingData.getBuildingInfo() : null;
        if (layers == null || buildingData == null || buildingInfo == null) {
            return false;
        }
        Map<Integer, Entity> entities = buildingData.getBuildingEntities();
        if (entities == null) {
            return false;
        }
        SparseArray<Map<String, FeatureVector>> layersData = new SparseArray<>();
        Map<String, List<ZoneDescriptor>> iconZones = new HashMap<>();
        for (Map.Entry<Integer, Entity> entry : entities.entrySet()) {
            Entity entity = entry.getValue();
            // Entities that are null or have a negative floor id have nowhere to be drawn and are
            // skipped.
            int floorId = entity != null ? entity.getFloorId() : -1;
            if (floorId < 0) {
                continue;
            }
            Map<String, FeatureVector> layer = layersData.get(floorId);
            if (layer == null) {
                layer = new HashMap<>();
                layersData.put(floorId, layer);
            }
            CartoCssMapBuilder.addEntityFeatures(entity, layer, iconZones);
        }
        // Floors with features but no FloorLayer in this building are skipped, so their features
        // are dropped.
        for (int i = 0, size = layersData.size(); i < size; ++i) {
            int floorId = layersData.keyAt(i);
            Map<String, FeatureVector> byClasses = layersData.valueAt(i);
            FloorLayer floorLayer = layers.getFloorLayer(floorId);
            if (floorLayer == null) {
                continue;
            }
            VectorTileMapLayer layer = floorLayer.getEntityLayer();
            for (String classId : byClasses.keySet()) {
                final FeatureVector features = byClasses.get(classId);
                if (features != null) {
                    layer.populateLayerAsync(classId, features);
                }
            }
            // Called once per floor, after all its classes were queued.
            floorLayer.finishDrawing();
        }
        // Icon loading runs on a separate short-lived thread so the caller's lock is not held
        // while Glide is set up.
        HandlerThread thread = new HandlerThread("iconFetchThread");
        thread.start();
        Handler handler = new Handler(thread.getLooper());
        handler.post(() -> {
            loadBuildingIcons(iconZones, buildingId);
            thread.quitSafely();
        });
        layers.switchFloor(buildingInfo.getDefaultFloorId());
        // The drawn notification is delayed 250 ms; true is returned even when no entity had a
        // floor, because only the layers had to exist.
        new Handler().postDelayed(BuildingPlotter::onBuildingDrawn, 250);
        return true;
    }

    private static void onBuildingDrawn() {
        CalvitiaMapNotification.post(CalvitiaMapNotification.Type.buildingDrew);
    }

    /**
     * Groups are keyed by icon URL, so each image is downloaded once per URL and shared by all
     * zones listed under it.
     */
    private void loadBuildingIcons(Map<String, List<ZoneDescriptor>> iconZones, final int buildingId) {
        for (String url : iconZones.keySet()) {
            List<ZoneDescriptor> zoneDescriptors = iconZones.get(url);
            if (url.isEmpty() || zoneDescriptors == null || zoneDescriptors.isEmpty()) {
                continue;
            }
            // The icon width is the largest tile size among the zones; with none positive it stays
            // at -1 and falls back to 100.
            int iconSize = -1;
            for (ZoneDescriptor descriptor : zoneDescriptors) {
                descriptor.getScale();
                iconSize = Math.max(iconSize, descriptor.computeTileSize());
            }
            if (iconSize <= 0) {
                iconSize = 100;
            }
            final int base = iconSize;
            // Disk caching is off, so every call downloads again; the callback reads mapApi afresh
            // because the building may have been unplotted meanwhile.
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // Height keeps the image's aspect: a 200 by 300 bitmap with base 100
                            // gives ratio 1.5 and height 150.
                            float ratio = (float) bitmap.getHeight() / bitmap.getWidth();
                            int iconHeight = Math.round(base * ratio);

                            SparseArray<VectorElementVector> markers = new SparseArray<>();
                            // Styles are shared per scale and orientation within one URL.
                            Map<String, MarkerStyle> styles = new HashMap<>();
                            for (ZoneDescriptor descriptor : zoneDescriptors) {
                                // One style per scale and orientation: a key such as "1.0|true"
                                // marks a zone with a threshold, which lies flat on the ground and
                                // is rotated by that threshold.
                                String styleKey = descriptor.getScale() + "|" + (descriptor.getThreshold() != null);
                                MarkerStyle style = styles.get(styleKey);
                                if (style == null) {
                                    BillboardOrientation orientation = descriptor.getThreshold() != null ?
                                            BillboardOrientation.BILLBOARD_ORIENTATION_GROUND :
                                            BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA;
                                    style = MercatorConverter.createMarkerStyle(
                                            bitmap,
                                            descriptor.getScale(),
                                            BillboardScaling.BILLBOARD_SCALING_WORLD_SIZE,
                                            orientation,
                                            base,
                                            iconHeight
                                    );
                                    styles.put(styleKey, style);
                                }
                                int floorId = descriptor.getZone().getFloorId();
                                if (floorId < 0) {
                                    return;
                                }
                                VectorElementVector layerMarkers = markers.get(floorId);
                                if (layerMarkers == null) {
                                    layerMarkers = new VectorElementVector();
                                    markers.put(floorId, layerMarkers);
                                }
                                Marker marker = new Marker(MercatorConverter.toMercator(descriptor.getZone()), style);
                                if (descriptor.getThreshold() != null) {
                                    marker.setRotation(descriptor.getThreshold());
                                }
                                layerMarkers.add(marker);
                            }
                            // Markers are added only where this building and floor still have
                            // layers, and empty floor groups are skipped.
                            BuildingLayers layers = mapApi.getBuildingLayers(buildingId);
                            if (layers != null) {
                                for (int i = 0, size = markers.size(); i < size; ++i) {
                                    int floorId = markers.keyAt(i);
                                    VectorElementVector elements = markers.valueAt(i);
                                    if (elements.isEmpty())
                                        continue;
                                    FloorLayer floorLayer = layers.getFloorLayer(floorId);
                                    if (floorLayer == null) {
                                        continue;
                                    }
                                    VectorElementMapLayer iconLayer = floorLayer.getIconLayer();
                                    if (iconLayer != null) {
                                        iconLayer.addAll(elements);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {

                        }
                    });
        }
    }

    /**
     * Ignores a null position, a building id of 0 or less, and buildings already plotted.
     */
    public synchronized void plotAtPosition(Position position) {
        if (position == null
                || position.getBuildingId() <= 0 || plottedBuildingIds.contains(position.getBuildingId())) {
            return;
        }
        schedulePlot(position.getBuildingId(), null);
        // The camera and floor change right away, before the delayed plot has drawn anything.
        mapApi.centerCurrentLocation();
        mapApi.switchFloor(position.getBuildingId(), position.getFloorId());
    }

    /**
     * The id is dropped under the lock while the layers are deleted outside it, so a later request
     * draws the building again.
     */
    public void unplotBuilding(int buildingId) {
        synchronized (this) {
            plottedBuildingIds.remove(buildingId);
        }
        BuildingLayers layers = mapApi.getBuildingLayers(buildingId);
        if (layers == null)
            return;
        layers.deleteFromMap();
    }

}
