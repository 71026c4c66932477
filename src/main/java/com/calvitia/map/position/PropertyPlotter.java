/*
 * Plots properties on the map once their data is cached. A request for an id that is neither
 * plotted nor pending gets its own HandlerThread, where a PlotTask runs 250 ms later and reruns
 * every 250 ms until the property data and layers are ready, giving up on the 13th failed run.
 * Success fills the entity layer with the property's entities that have no positive floor id,
 * starts loading their icons through Glide on another thread, and records the id so later requests
 * are answered at once. Requests made while a task is pending wait for its result. Requests, task
 * runs, task removal and clearProperty share the instance lock.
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
import com.bumptech.glide.RequestBuilder;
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
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.models.layers.PropertyLayers;
import com.calvitia.map.models.layers.VectorTileMapLayer;
import com.calvitia.map.models.markers.ZoneDescriptor;
import com.calvitia.map.utils.CartoCssMapBuilder;
import com.calvitia.map.utils.MercatorConverter;
import com.calvitia.map.views.MainMapFragment;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.PropertyData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public final class PropertyPlotter {

    /**
     * Passed to initPropertyLayer when a property layer is first created; setting it later does
     * not reach layers already made.
     */
    @Nullable
    private VectorElementEventListener vectorClickListener = null;

    @Nullable
    private ICalvitiaVectorTileClicked tileClickListener = null;

    private CalvitiaMapApi mapApi;
    private CoreApi coreApi;
    /**
     * Ids whose entities were handed to their layers; clearProperty removes an id.
     */
    private final HashSet<Integer> plottedIds = new HashSet<>();
    /**
     * One pending task per id, from the request until the plot thread removes it after success or
     * giving up.
     */
    private final HashMap<Integer, PlotTask> plotTasks = new HashMap<>();
    /**
     * Listeners of repeat requests for a pending id. They are told the pending task's result.
     */
    private final HashMap<Integer, List<OnMapDataSelectedListener>> waitingListeners = new HashMap<>();
    /**
     * A task stops once its count exceeds this, on the 13th failed run, after about 3.25 s of
     * retries at 250 ms.
     */
    private final int maxAttempts = 12;
    private final int retryDelayMs = 250;
    private Context context;
    private MainMapFragment fragment;

    /**
     * Must run before any plot request; coreApi is read from mapApi here.
     */
    public final void attach(MainMapFragment fragment, Context context, @NonNull CalvitiaMapApi mapApi) {

        this.context = context;
        this.fragment = fragment;
        this.mapApi = mapApi;
        this.coreApi = mapApi.getCoreApi();
    }

    public final boolean isAttached() {
        return (this.context != null) && (this.fragment != null);
    }

    public final void setVectorClickListener(VectorElementEventListener listener) {
        this.vectorClickListener = listener;
    }

    public final void setTileClickListener(ICalvitiaVectorTileClicked listener) {
        this.tileClickListener = listener;
    }

    /**
     * Requests each non-null id without a listener; ids already plotted or pending are settled
     * inside plotPropertyNow.
     */
    public final synchronized void plotProperties(HashSet<Integer> propertyIds) {
        if (propertyIds.isEmpty()) {
            return;
        }
        int count = propertyIds.size();
        for (Integer id : propertyIds) {
            if(id != null) {
                plotPropertyNow(id, null);
            }
        }
    }


    /**
     * Checks in order: an already plotted id or a negative id answers the listener at once on the
     * caller's thread with success, a pending id queues the listener, and any other id, 0
     * included, starts a new retry thread.
     */
    public final synchronized void plotPropertyNow(int propertyId, OnMapDataSelectedListener listener) {
        if (plottedIds.contains(propertyId)) {
            if (listener != null) {
                listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, true);
            }
            return;
        }
        if (propertyId < 0) {
            Object[] t = new Object[]{propertyId};
            if (listener != null) {
                listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, true);
            }
            return;
        }

        // A repeat request for a pending id keeps the stored task and adds its listener to those
        // told about that task's result.
        if (plotTasks.containsKey(propertyId)) {
            if (listener != null) {
                waitingListeners.computeIfAbsent(propertyId, id -> new ArrayList<>()).add(listener);
            }
            return;
        }

        // A new thread is created per call for an id with no pending task. Its looper runs the
        // task and all of its retries, and quits once the result is reported.
        HandlerThread pThread = new HandlerThread("p_plotter");
        pThread.start();
        Handler messageQueue = new Handler(pThread.getLooper());

        // The task captures this call's listener; listeners of later requests for the id go to
        // waitingListeners instead.
        plotTasks.put(propertyId, new PlotTask(() -> this.plotProperty(propertyId, listener, messageQueue, pThread)));

        PlotTask gateTask = plotTasks.get(propertyId);
        if (gateTask != null) {
            // The first run is delayed by retryDelayMs, so even data already cached is plotted no
            // sooner than 250 ms after the request.
            messageQueue.postDelayed(gateTask.getTask(), retryDelayMs);
        }
    }

    /**
     * Runs on pThread under the instance lock. new Handler() here binds to pThread's looper, so
     * the delayed callbacks, task removal and the quit all happen on that thread.
     */
    private synchronized void plotProperty(int propertyId, OnMapDataSelectedListener listener,
                              Handler messageQueue, HandlerThread pThread) {
        PlotTask gateTask = plotTasks.get(propertyId);
        boolean plotted = tryPlotProperty(propertyId);
        if (plotted) {
            PropertyLayers layers = mapApi.getPropertyLayer(propertyId);
            if (layers != null) {
                layers.setVisible(true);
            }
            // Task removal and waiting listeners are handled at once by the post below, while the
            // original listener is told 500 ms later, just before pThread quits.
            new Handler().postDelayed(() -> {
                notifyPlotted(listener, propertyId);
                pThread.quitSafely();
            }, 500);
            messageQueue.post(() -> removeTaskAfterPlot(propertyId));
            return;
        }

        // not ready, count attempts
        boolean shouldStop = (gateTask == null);
        if (gateTask != null) {
            gateTask.setAttempts(gateTask.getAttempts() + 1);
            // Example: attempts reads 1, 2 and so on after each failed run; at 13 it exceeds 12
            // and the task stops.
            shouldStop = (gateTask.getAttempts() > maxAttempts);
        }

        if (shouldStop) {
            Object[] s = new Object[]{propertyId};
            // Same order as on success: waiting listeners learn of the failure first, the original
            // listener 500 ms later.
            new Handler(pThread.getLooper()).post(() -> removeTask(propertyId));
            new Handler().postDelayed(() -> {
                notifyPlotFailed(listener, propertyId);
                pThread.quitSafely();
            }, 500);
        } else {
            messageQueue.postDelayed(gateTask.getTask(), retryDelayMs);
        }
    }

    private synchronized void removeTaskAfterPlot(int propertyId) {
        plotTasks.remove(propertyId);
        notifyWaiting(waitingListeners.remove(propertyId), propertyId, true);
    }

    private synchronized void removeTask(int propertyId) {
        plotTasks.remove(propertyId);
        notifyWaiting(waitingListeners.remove(propertyId), propertyId, false);
    }

    private static void notifyWaiting(@Nullable List<OnMapDataSelectedListener> waiting, int propertyId, boolean plotted) {
        if (waiting == null) {
            return;
        }
        for (OnMapDataSelectedListener w : waiting) {
            w.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, plotted);
        }
    }

    private static void notifyPlotted(OnMapDataSelectedListener listener, int propertyId) {
        if (listener != null) {
            listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, true);
        }
    }

    private static void notifyPlotFailed(OnMapDataSelectedListener listener, int propertyId) {
        if (listener != null) {
            listener.onMapDataPlotted(Common.MapDataType.PROPERTY, propertyId, false);
        }
    }

    /**
     * Returns false while data or layer is missing, which makes plotProperty retry, and true if
     * the id is already in plottedIds. The id is recorded only after plotEntities succeeds.
     */
    private boolean tryPlotProperty(int propertyId) {
        boolean isReady = isPropertyReady(propertyId);
        if (!isReady) {
            return false;
        }
        boolean alreadyPlottedHere = plottedIds.contains(propertyId);
        if (alreadyPlottedHere) {
            Object[] l = new Object[]{propertyId, isReady, alreadyPlottedHere};
            return true;
        }
        boolean entityPlottingSuccess = plotEntities(propertyId);
        Object[] s = new Object[]{propertyId, isReady, entityPlottingSuccess};
        if (entityPlottingSuccess) {
            plottedIds.add(propertyId);
        }
        return entityPlottingSuccess;
    }

    /**
     * Ready means cached data with property info and an existing property layer; the first check
     * creates the layer with the click listeners set at that moment.
     */
    private boolean isPropertyReady(int propertyId) {
        PropertyData propertyData = coreApi.getCachedPropertyData(propertyId);
        if (propertyData == null || propertyData.getPropertyInfo() == null) {
            return false;
        }
        if (mapApi.getPropertyLayer(propertyId) == null) {
            mapApi.initPropertyLayer(propertyId, vectorClickListener, tileClickListener);
        }
        return mapApi.getPropertyLayer(propertyId) != null;
    }

    /**
     * Returns false without layers, data or an entity map; an empty entity map still returns true.
     * True means features were handed to the layer and icon loading was started, not that drawing
     * finished.
     */
    private boolean plotEntities(int propertyId) {
        PropertyLayers layers = mapApi.getPropertyLayer(propertyId);
        PropertyData propertyData = coreApi.getCachedPropertyData(propertyId);
        if (layers == null || propertyData == null) {
            return false;
        }

        Map<Integer, Entity> entities = propertyData.getPropertyEntities();
        if (entities == null) {
            return false;
        }

        // Filled by CartoCssMapBuilder: features grouped by CSS string, and zones grouped by icon
        // image URL for loadEntityIcons.
        Map<String, FeatureVector> fvMap = new HashMap<>();
        Map<String, List<ZoneDescriptor>> itMap = new HashMap<>();

        for (Map.Entry<Integer, Entity> entry : entities.entrySet()) {
            Entity entity = entry.getValue();
            if (entity.getFloorId() <= 0) {
                CartoCssMapBuilder.addEntityFeatures(entity, fvMap, itMap);
            }
        }

        VectorTileMapLayer entityLayer = layers.getEntityLayer();
        for (String css : fvMap.keySet()) {
            FeatureVector fv = fvMap.get(css);
            if (fv != null) {
                entityLayer.populateLayerAsync(css, fv);
                entityLayer.setVisible(true);
            }
        }

        // A new thread is started per plotted property to fetch its icons. It quits once the
        // loads are started.
        HandlerThread iThread = new HandlerThread("iconFetchThread");
        iThread.start();
        // The icon maps are read on iThread; the bitmaps arrive later through the Glide targets
        // created there.
        new Handler(iThread.getLooper()).post(() -> {
            loadEntityIcons(itMap, propertyId);
            iThread.quitSafely();
        });
        return true;
    }

    /**
     * For each icon URL, sizes the bitmap to the largest tile size among its zones and places one
     * marker per zone without a positive floor id into the icon layer of that zone's building.
     */
    private void loadEntityIcons(Map<String, List<ZoneDescriptor>> iconsMap, final int propertyId) {
        for (String imageUrl : iconsMap.keySet()) {
            final List<ZoneDescriptor> zones = iconsMap.get(imageUrl);
            if (imageUrl.isEmpty() || zones == null || zones.isEmpty()) {
                continue;
            }

            int baseMaxSize = -1;
            for (ZoneDescriptor d : zones) {
                float s = d.getScale();
                baseMaxSize = Math.max(baseMaxSize, d.computeTileSize());
            }
            // No zone gave a positive tile size, so the width falls back to 100.
            if (baseMaxSize <= 0) {
                baseMaxSize = 100;
            }

            final int maxSize = baseMaxSize;

            // The disk cache is bypassed, so each plot loads every icon again.
            RequestBuilder<Bitmap> builder = Glide.with(this.context)
                .asBitmap()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE);

            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    Bitmap bitmap = resource;
                    // Height keeps the bitmap's aspect: a 200 by 100 bitmap with maxSize 80 gives
                    // ratio 0.5 and height 40.
                    float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                    int height = Math.round(maxSize * ratio);

                    SparseArray<VectorElementVector> perBuilding = new SparseArray<>();
                    // One style per scale and orientation, shared by all zones that use both.
                    Map<String, MarkerStyle> styles = new HashMap<>();

                    for (ZoneDescriptor d : zones) {
                        float scale = d.getScale();
                        // A key such as 1.5|true combines scale and whether a threshold exists;
                        // zones matching both share one MarkerStyle.
                        String styleKey = scale + "|" + (d.getThreshold() != null);
                        MarkerStyle style = styles.get(styleKey);
                        if (style == null) {
                            // A threshold lays the icon on the ground and rotates it by that
                            // value; without one the icon faces the camera.
                            BillboardOrientation orientation = (d.getThreshold() != null)
                                ? BillboardOrientation.BILLBOARD_ORIENTATION_GROUND
                                : BillboardOrientation.BILLBOARD_ORIENTATION_FACE_CAMERA;
                            style = MercatorConverter.createSizedMarkerStyle(bitmap, scale,
                                BillboardScaling.BILLBOARD_SCALING_WORLD_SIZE, orientation, maxSize, height);
                            styles.put(styleKey, style);
                        }

                        // Zones on a positive floor get no marker, though their style may already
                        // have been cached above.
                        if (d.getZone().getFloorId() > 0) {
                            continue;
                        }

                        int buildingId = d.getZone().getBuildingId();
                        VectorElementVector vec = perBuilding.get(buildingId);
                        if (vec == null) {
                            vec = new VectorElementVector();
                            perBuilding.put(buildingId, vec);
                        }

                        Marker marker = new Marker(MercatorConverter.toMapPos(d.getZone()), style);
                        if (d.getThreshold() != null) {
                            marker.setRotation(d.getThreshold());
                        }
                        vec.add(marker);
                    }

                    // If the property's layers are gone when the bitmap arrives, the markers are
                    // dropped.
                    PropertyLayers layers = mapApi.getPropertyLayer(propertyId);
                    if (layers == null) {
                        return;
                    }
                    for (int i = 0; i < perBuilding.size(); i++) {
                        int bId = perBuilding.keyAt(i);
                        VectorElementVector ves = perBuilding.valueAt(i);
                        if(!ves.isEmpty())
                            layers.getIconLayer(bId).addAll(ves);
                    }
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) { }
            });
        }
    }

    /**
     * The id is forgotten before the layer check, so a later plotPropertyNow plots it again even
     * when no layers exist.
     */
    public final synchronized void clearProperty(int propertyId) {
        plottedIds.remove(propertyId);
        PropertyLayers layers = mapApi.getPropertyLayer(propertyId);
        if (layers == null) {
            return;
        }
        layers.clear();
    }
}
