/*
 * Implements the map side of the SDK as a facade over a positioning CoreApi and six manager
 * objects (map, layers, routing, entity selection, events, map selection), each built with a
 * back-reference to this instance. Initialization runs the core setup first. Only in its success
 * callback are the fragment, layers, routing and selection wired up, the nearby-property observers
 * registered and the map fragment placed in the host container. Selection, camera and data
 * requests then go through those managers, and several are queued on one single-thread executor so
 * they run in submission order off the caller's thread. Routing calls are gated on SDK
 * permissions, and onDestroy detaches the observers and stops the worker thread.
 */
package com.calvitia.map;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.carto.core.MapPos;
import com.carto.layers.VectorElementEventListener;
import com.calvitia.corepositioning.cppObjects.swig.BuildingInfoMapIterator;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.CppBuildingInfo;
import com.calvitia.corepositioning.cppObjects.swig.CppMapPolygon;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.PropertyPolygons;
import com.calvitia.corepositioning.cppObjects.swig.RouteNode;
import com.calvitia.corepositioning.cppObjects.swig.RouteResponse;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.calvitia.corepositioning.cppObjects.swig.Zone;
import com.calvitia.map.events.ICalvitiaVectorTileClicked;
import com.calvitia.map.events.CalvitiaMapEventManager;
import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.map.listeners.OnMapFloorSelectorChangedListener;
import com.calvitia.map.listeners.OnMapSdkSetupListener;
import com.calvitia.map.models.MapInitializationDetails;
import com.calvitia.map.models.CalvitiaMapManager;
import com.calvitia.map.models.RoutingController;
import com.calvitia.map.models.events.MapClickEvent;
import com.calvitia.map.models.events.MapEvent;
import com.calvitia.map.models.events.UpdateMapViewEvent;
import com.calvitia.map.models.interfaces.OnMapDataSelectedListener;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.PropertyLayerManager;
import com.calvitia.map.models.layers.PropertyLayers;
import com.calvitia.map.models.selection.MapSelectionManager;
import com.calvitia.map.models.selection.SelectedLocation;
import com.calvitia.map.position.MapModuleManager;
import com.calvitia.map.position.UpdateMapEvent;
import com.calvitia.map.position.UserPositionOffset;
import com.calvitia.map.utils.EntitySelectionManager;
import com.calvitia.map.utils.MapHelper;
import com.calvitia.map.utils.MapPackageDownloader;
import com.calvitia.map.utils.MercatorConverter;
import com.calvitia.map.views.BaseMapFragment;
import com.calvitia.map.views.MainMapFragment;
import com.calvitia.map.views.MapParams;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.map.views.CalvitiaMapViewStatus;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CalvitiaCoreDetail;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.LogHelper;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.Entity;
import com.calvitia.positioning.coreObjects.MapPolygon;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.coreObjects.RouteNodeWrapper;
import com.calvitia.positioning.interfaces.LanguageDataCallback;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Entry point for this library.
 * <p>This Api handles downloading, plotting both position and map </p>
 *
 */
public class CalvitiaMapApi implements MapApi {

    /**
     * Null until a caller sets it; notifyMapFloorSelectorChanged does nothing while it is null.
     */
    private OnMapFloorSelectorChangedListener onMapFloorSelectorChangedListener;
    /**
     * Read near the end of the first successful initialization and invoked on the activity's UI
     * thread, so it must be set before init completes to be called; the repeat-init path never
     * calls it.
     */
    private OnMapSdkSetupListener onMapSdkSetupListener;

    /**
     * Dedicated looper thread for nearby-property updates. It is started only in the core-init
     * success callback, so its looper exists only after that. Each added or removed set is posted
     * here, so MapSelectionManager handles them one at a time in arrival order and off the main
     * thread. onDestroy quits it.
     */
    private HandlerThread mNearbyPropertiesThread = new HandlerThread("NearbyProperties");

    /**
     * One worker thread shared by selectEntity, selectMapPositionLocation, onUpdateMapEvent and
     * selectBuildingAndDrawIfNeeded. Tasks run strictly in submission order, so a camera update
     * queued after a selection is applied after that selection's work.
     */
    private ExecutorService mSetupExecutor = Executors.newSingleThreadExecutor();

    /**
     * Kept as fields so onDestroy can hand the same observer instances to removeObserver; both
     * stay null until the init success path registers them.
     */
    private Observer<HashSet<Integer>> mNearbyAddedObserver;
    private Observer<HashSet<Integer>> mNearbyRemovedObserver;

    /**
     * Set only at the end of a successful core init. Until then, a repeat call to
     * initializeCalvitiaMapApi still takes the full setup path.
     */
    private AtomicBoolean sHasInitSetup = new AtomicBoolean(false);
    /**
     * Read only once, inside the core-init success callback, so setPrefetchMapData must be called
     * before initialization finishes to have any effect.
     */
    private AtomicBoolean sIsPrefetchMapData = new AtomicBoolean(false);

    /**
     * Supplied once by the constructor; every positioning, cache, download and language call in
     * this class delegates to it.
     */
    @NonNull
    private final CoreApi coreApi;

    /**
     * Package-private so code in this package can reach the manager directly; the same object is
     * also returned by getCalvitiaMapManager.
     */
    CalvitiaMapManager calvitiaMapManager;

    private PropertyLayerManager layerManager;
    private RoutingController routingMapManager;
    private EntitySelectionManager entitySelectionManager;
    private CalvitiaMapEventManager calvitiaMapEventManager;

    private MapSelectionManager mapSelectionManager;


    /**
     * Stores the listener used at the end of the first successful init; replaces any earlier one.
     */
    public void setOnMapSdkSetupListener(OnMapSdkSetupListener onMapSdkSetupListener) {
        this.onMapSdkSetupListener = onMapSdkSetupListener;
    }

    /**
     * Builds a fresh core API from the context and delegates to the CoreApi constructor.
     */
    private CalvitiaMapApi(Context context) {
        this(CalvitiaCoreApi.newInstance(context));
    }

    /**
     * All six managers are created here, each given this instance, so they exist before
     * initialization; their own setup calls happen later in the init success path. Because every
     * manager is assigned here, the later null checks on them only fail if a subclass or other
     * code clears the fields.
     */
    protected CalvitiaMapApi(CoreApi coreApi) {
        this.coreApi = coreApi;

        calvitiaMapManager = new CalvitiaMapManager(this);
        layerManager = new PropertyLayerManager(this);
        routingMapManager = new RoutingController(this);
        entitySelectionManager = new EntitySelectionManager(this);
        calvitiaMapEventManager = new CalvitiaMapEventManager(this);
        mapSelectionManager = new MapSelectionManager(this);
    }

    /**
     * Creates a new instance on each call; nothing is cached or shared between calls.
     */
    public static MapApi newInstance(Context context) {
        return new CalvitiaMapApi(context);
    }

    /**
     * Lets the caller supply its own CoreApi, for example one already initialized elsewhere.
     */
    public static MapApi newInstance(CoreApi coreApi) {
        return new CalvitiaMapApi(coreApi);
    }

    /**
     * Used to setup the Api for using map and/or position services.
     *
     * @param initDetails
     * @param callback listener to inform setup is finished
     */
    @Override
    public void initializeCalvitiaMapApi(final MapInitializationDetails initDetails, final CalvitiaInitCallback callback) {
        // A null details object is reported as failure code 9101 when a callback is given; nothing
        // else is touched and the flags stay unchanged.
        if (initDetails == null) {
            if (callback != null) {
                callback.onFailure(new SdkError(9101, "MapInitializationDetails is null"));
            }
            return;
        }

        final AppCompatActivity activity = initDetails.getActivity();
        // Params and user position offsets are loaded on every call, including repeat calls,
        // before the repeat-init check.
        Params.initialize(activity);
        UserPositionOffset.loadOffsets(activity);

        // Repeat path once a previous init succeeded: the core is not initialized again and
        // managers are not set up again; only the base map layer download is requested and the
        // fragment is re-added to the new container.
        if (sHasInitSetup.get()) {
            LogHelper.ce("CalvitiaMapApi", "Setup Library More Than Once. " +
                    "Venuemap Library Should Only Be Initialized Only Once.");

            MapPackageDownloader.sharedInstance(initDetails.getActivity(), this).downloadBaseMapLayer();

            // This Handler is bound to the looper of the calling thread; after 200 ms the fragment
            // is placed in the container and success reported, without calling
            // onMapSdkSetupListener.
            new Handler().postDelayed(() -> {
                addMapFragment(initDetails.getMapContainerView().getId(), initDetails.getActivity().getSupportFragmentManager().beginTransaction());

                //--- Success Callback ---//
                if (callback != null) {
                    callback.onSuccess();
                }
            }, 200);

            return;
        }

        // Reuses the globally stored core detail when present; otherwise builds one from the
        // application context and the activity class and stores it so later get() calls return it.
        CalvitiaCoreDetail calvitiaCoreDetail = CalvitiaCoreDetail.get();
        if (calvitiaCoreDetail == null) {
            calvitiaCoreDetail = new CalvitiaCoreDetail.Builder(activity.getApplicationContext())
                    .setActivityName(activity.getClass()).build();
            CalvitiaCoreDetail.set(calvitiaCoreDetail);
        }
        // All map wiring waits for this callback, so a core failure leaves the map uninitialized
        // and hasSetup false.
        coreApi.initializeCalvitiaPositioningApi(calvitiaCoreDetail, new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                // Requests the base map layer for the shared downloader before the map manager is
                // set up.
                MapPackageDownloader.sharedInstance(activity, CalvitiaMapApi.this).downloadBaseMapLayer();

                calvitiaMapManager.setup(activity); //setup before adding map fragment

                // The top layer needs the main fragment, which exists only after
                // calvitiaMapManager.setup, so these two lines must follow it.
                layerManager.createTopLayer(calvitiaMapManager.getMainMapFragment());
                // Registers the event manager on the fragment so map events reach it.
                calvitiaMapManager.getMainMapFragment().registerListener(calvitiaMapEventManager);

                // Routing and selection are initialized before the nearby observers start, so
                // incoming nearby sets find a set-up MapSelectionManager.
                routingMapManager.init(activity);

                mapSelectionManager.setup(activity);
                // The thread must be started before the observers post to it, because getLooper on
                // a thread that was never started returns null.
                mNearbyPropertiesThread.start();
                // observeForever must be called on the main thread, so registration is posted to
                // the main looper; here this is the anonymous callback, whose private method does
                // the registering.
                new Handler(Looper.getMainLooper()).post(this::observeNearbyPropertyChanges);

                // Prefetch starts only when requested through setPrefetchMapData before init
                // finished.
                if (sIsPrefetchMapData.get()) {
                    prefetchAllMapDataAsync(activity);
                }

                // The fragment transaction itself is posted to the main looper inside
                // addMapFragment.
                addMapFragment(initDetails.getMapContainerView().getId(), activity.getSupportFragmentManager().beginTransaction());

                // Runs after the fragment is added so the initial selection can use the nearby
                // properties reported by the core.
                mapSelectionManager.setupMapSelectionBasedOnNearbyProperties();

                // call setup completion listener after view attach
                if (onMapSdkSetupListener != null) {
                    // Posted to the UI thread so the listener can touch views; it runs after the
                    // fragment transaction has been scheduled.
                    initDetails.getActivity().runOnUiThread(()-> onMapSdkSetupListener.onMapSdkSetup(initDetails.getActivity()));
                }

                // Set last, so a throw in any earlier step leaves the flag false and the next init
                // call retries the full setup.
                sHasInitSetup.set(true);
                //--- Success Callback ---//
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            // observeForever has no lifecycle owner, so both observers stay registered until
            // onDestroy removes them.
            private void observeNearbyPropertyChanges() {
                // post to a new thread
                mNearbyAddedObserver = this::postNearbyPropertiesAdded;
                mNearbyRemovedObserver = this::postNearbyPropertiesRemoved;
                // With observeForever the observers are not tied to any lifecycle; they are
                // removed only by onDestroy.
                coreApi.getNearbyPropertiesAddedLiveData()
                        .observeForever(mNearbyAddedObserver);
                coreApi.getNearbyPropertiesRemovedLiveData()
                        .observeForever(mNearbyRemovedObserver);
            }

            // LiveData delivers on the main thread; this hops each set onto the nearby-properties
            // thread. A new Handler is built per update but all share the same looper, so order is
            // kept.
            private void postNearbyPropertiesAdded(HashSet<Integer> propertyIds) {
                new Handler(mNearbyPropertiesThread.getLooper())
                        .post(() -> {
                            handleNearbyPropertiesAdded(propertyIds);
                        });
            }

            // Runs on the nearby-properties thread, not the main thread.
            private void handleNearbyPropertiesAdded(HashSet<Integer> propertyIds) {
                mapSelectionManager.onNearbyPropertiesAdded(propertyIds);
            }


            // Same hop as for added properties, onto the same looper, so add and remove sets are
            // handled in the order they arrive.
            private void postNearbyPropertiesRemoved(HashSet<Integer> propertyIds) {
                new Handler(mNearbyPropertiesThread.getLooper())
                        .post(() -> {
                            handleNearbyPropertiesRemoved(propertyIds);
                        });
            }

            private void handleNearbyPropertiesRemoved(HashSet<Integer> propertyIds) {
                mapSelectionManager.onNearbyPropertiesRemoved(propertyIds);
            }

            // The core error is passed through unchanged; no map setup happened, so hasSetup stays
            // false.
            @Override
            public void onFailure(SdkError error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });
    }

    /**
     * Enables entity such as restroom, elevator to be selectable
     *
     * @param on
     */
    public void setAllowNonSearchableEntitySelecting(boolean on) {
        // Pure delegation; the event manager decides how the flag affects click handling.
        calvitiaMapEventManager.setAllowNonSearchable(on);
    }

    /**
     * Disables all clicking processing including default entity or zone selection
     * Set to false if you want to use custom clicking processing
     * If true, will show zone or entity selection using CalvitiaMapEventManager
     */
    public void setAutomatedClickProcessing(boolean on) {
        // Pure delegation to the event manager's selection switch.
        calvitiaMapEventManager.setSelectionEnabled(on);
    }

    /**
     * Enables a pin marker to be put at the location that was long pressed.
     *
     * @param on
     */
    @Override
    public void setPlacePinOnSelectedLocation(boolean on) {
        // Pure delegation to the event manager's long-press switch.
        calvitiaMapEventManager.setLongPressSelectEnabled(on);
    }

    @Override
    public void refreshMap() {
        // The fragment may not exist yet, so the refresh is skipped until it does.
        final BaseMapFragment mainMapFragment = calvitiaMapManager.getMainMapFragment();
        if(mainMapFragment != null)
            mainMapFragment.refreshMap();
    }

    @Override
    public boolean hasSetup() {
        // True only after the first full initialization succeeded; the repeat path never changes
        // it.
        return sHasInitSetup.get();
    }

    /**
     * Runs on its own new thread because it blocks. It waits for the core's property list,
     * downloads every property not yet downloaded and selects the others. A failed download
     * restarts the whole scan, and properties already downloaded then take the select branch.
     */
    private void prefetchAllMapDataAsync(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<Integer, PropertyInfo> propertyInfos = coreApi.getPropertyInfos();
                // Polls once per second until the core returns a property map; an interrupt during
                // sleep does not end the loop.
                while (propertyInfos == null) {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {

                    }
                    propertyInfos = coreApi.getPropertyInfos();
                }
                // Captured once so each download callback knows whether this was the only
                // property.
                final int count = propertyInfos.size();

                for (Map.Entry<Integer, PropertyInfo> entry : propertyInfos.entrySet()) {
                    final int propertyId = entry.getKey();
                    // Example: with properties 4 and 9 where 4 is NOT_DOWNLOADED, 4 is downloaded
                    // and 9 is selected and centred right away.
                    if (coreApi.getPropertyDownloadStatus(propertyId).getStatus() == DownloadStatus.NOT_DOWNLOADED) {

                        startPropertyDownload(context, propertyId,
                                new OnMapDataDownloadedListener() {
                                    @Override
                                    public void onDownloadProgressUpdate(int propertyId,
                                                                         int progress) {

                                    }

                                    @Override
                                    public void onMapDownloaded(
                                            boolean success, Common.MapDataType mapDataType,
                                            int id) {
                                        // Example: count is 1 and the download succeeds, so that
                                        // single property is selected and drawn; with two or more
                                        // properties nothing is selected here.
                                        if (success && count == 1) {
                                            // in case property is not nearby and cached
                                            // will not have info on its location
                                            selectPropertyAndDrawIfNeeded(propertyId,
                                                    null);
                                        } else if (!success) {
                                            // A failure starts a new prefetch thread that re-reads
                                            // all properties; each failure repeats this, with no
                                            // retry limit.
                                            prefetchAllMapDataAsync(context);
                                        }
                                    }

                                });

                    } else {
                        // Already downloaded properties are selected and, once cached, the camera
                        // moves to the property centroid.
                        selectPropertyAndDrawIfNeeded(propertyId, new OnMapDataSelectedListener() {
                            @Override
                            public void onMapDataCached(Common.MapDataType mapDataType, int id,
                                                        boolean success) {
                                if (!success) {
                                    return;
                                }
                                // The property info can be missing even after a successful cache,
                                // so the camera is moved only when it exists.
                                PropertyInfo propertyInfo = coreApi.getPropertyInfo(propertyId);
                                if (propertyInfo != null) {
                                    UpdateMapEvent event = new UpdateMapEvent();
                                    event.setNewMapPos(propertyInfo.getCentroid());
                                    onUpdateMapEvent(event);
                                }

                            }

                            @Override
                            public void onMapDataPlotted(Common.MapDataType mapDataType, int id,
                                                         boolean success) {

                            }
                        });
                    }
                }
            }
        }).start();

    }

    /**
     * Only affects an initialization that has not yet reached its success callback.
     */
    void setPrefetchMapData(boolean prefetch) {
        sIsPrefetchMapData.set(prefetch);
    }

    /**
     * Tell the CalvitiaMapManager to select and plot the selected entity (CHANGES THE FLOOR TO
     * WHERE THE ENTITY IS LOCATED)
     *
     * @param entity
     */
    @Override
    public void selectEntity(@NonNull final Entity entity) {
        // Queued on the setup executor, so the selection runs after any earlier queued selection
        // or camera update.
        mSetupExecutor.execute(() -> {
            // Only entities of building data type are handled; any other type is ignored.
            if (entity.getMapDataType() == Common.MapDataType.BUILDING) {
                final SelectedLocation selectedLocation = getSelectedLocation();
                // Clears selection drawn on the currently selected property before selecting the
                // entity.
                MercatorConverter.clearPropertySelection(selectedLocation.getPropertyId(), this);
                if(selectedLocation.getPropertyInfo() != null) {
                    // Walks every building of the selected property to find the entity's building.
                    BuildingInfoMapIterator it = selectedLocation.getPropertyInfo().getBuildingInfoMap().getIterator();

                    while (it.hasNext()) {
                        it.next();
                        CppBuildingInfo buildingInfo = it.getValue();
                        // checking that this is a valid building and checking that we are not in the
                        // same building we were selected elsewhere
                        if (buildingInfo.getBuildingDataMaxVersion() >= 0
                                && buildingInfo.getBuildingId() >= 0
                                && selectedLocation.getBuildingId() != entity.getBuildingId()
                                && entity.getBuildingId() == buildingInfo.getBuildingId()) {
                            setSelectedBuilding(buildingInfo.getBuildingId());
                        }
                    }
                }
                // If the building's layers already exist the entity is selected at once; otherwise
                // the building is selected and drawn first.
                final BuildingLayers buildingLayer = getBuildingLayers(entity.getBuildingId());
                if (buildingLayer != null) {
                    entitySelectionAction(entity);
                } else {
                    selectBuildingAndDrawIfNeeded(entity.getBuildingId(),
                            new OnMapDataSelectedListener() {
                                @Override
                                public void onMapDataCached(Common.MapDataType mapDataType, int id,
                                                            boolean success) {

                                }

                                @Override
                                public void onMapDataPlotted(Common.MapDataType mapDataType, int id,
                                                             boolean success) {
                                    // The entity is selected only after its building was plotted
                                    // successfully; a failed plot leaves no entity selected.
                                    if (success) {
                                        entitySelectionAction(entity);
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Final so subclasses cannot change how an entity selection moves the map.
     */
    final void entitySelectionAction(@NonNull Entity entity) {
        // The entity is stored as selected before any lookup, so it stays selected even when its
        // building data or polygon is not cached and the camera does not move.
        entitySelectionManager.setSelectedEntity(entity);

        BuildingData buildingData = coreApi.getCachedBuildingData(entity.getBuildingId());
        if (buildingData == null) {
            return;
        }
        // The polygon supplies the zone, centre and bounds that drive the camera update.
        MapPolygon polygon = buildingData.getPolygon(entity.getPolygonId());
        if (polygon == null) {
            return;
        }
        MapPos mapPos = MercatorConverter.toMapPos(polygon.getCentroid());

        // set focus on entity
        // set floor
        final UpdateMapEvent updateMapEvent = new UpdateMapEvent();
        // Switches the map to the entity's property, building and floor, which is how selecting an
        // entity changes the floor.
        updateMapEvent.setNewZone(new Zone(
                polygon.getPropertyId(),
                polygon.getBuildingId(),
                polygon.getFloorId()
        ));
        updateMapEvent.setNewMapPos(polygon.getCentroid());
        // Bounds come from the polygon boundary; the update is animated over 0.6.
        updateMapEvent.setMapBounds(MapHelper.Zooms.toMapBounds(polygon.getBoundary()));
        updateMapEvent.setDuration(.6f);
        // Sent straight to the fragment rather than through onUpdateMapEvent, so it is not queued
        // again on the executor it may already be running on.
        calvitiaMapManager.getMainMapFragment().onUpdateMapEvent(updateMapEvent);

        // The map view can be absent, so the focus is set only when it exists.
        if (calvitiaMapManager.getMainMapFragment().getMapView() != null) {
            calvitiaMapManager.getMainMapFragment().getMapView().setFocusPos(mapPos, .25f);
        }
    }

    /**
     * Tells the MapManager to select a the location but does not check if property level or not.
     * Will perform focus on the given location as well as drop the map pin.
     *
     * @param mercatorZone
     */
    @Override
    public void selectMapPositionLocation(IMercatorZone mercatorZone) {
        // Runs on the setup executor in submission order with other selection work.
        mSetupExecutor.execute(() -> {
            // The property selection cleared is the one named by the given zone, while building
            // selection and routes are cleared for the currently selected building.
            MercatorConverter.clearPropertySelection(mercatorZone.getPropertyId(), this);
            SelectedLocation selectedLocation = getSelectedLocation();
            MercatorConverter.clearBuildingSelection(selectedLocation.getBuildingId(), this);
            MercatorConverter.clearBuildingRoutes(selectedLocation.getBuildingId(), (MapApi) this);

            CalvitiaMapView calvitiaMapView = calvitiaMapManager.getMainMapFragment().getMapView();
            // The focus and the pin both use this converted position.
            MapPos mapPos = MercatorConverter.toMapPos(mercatorZone);
            if (calvitiaMapView != null) {
                calvitiaMapView.setFocusPos(mapPos, .25f);
            }
            
            final UpdateMapEvent updateMapEvent = new UpdateMapEvent();
            // Example: a zone (2, 5, 1) switches the map to that floor; a zone with any id of 0 or
            // less, such as (2, 5, -1), only moves focus and drops the pin.
            if (mercatorZone.getPropertyId() > 0 && mercatorZone.getBuildingId() > 0 && mercatorZone.getFloorId() > 0) {
                //valid zone
                updateMapEvent.setNewZone(mercatorZone);
                calvitiaMapManager.getMainMapFragment().onUpdateMapEvent(updateMapEvent);
            }
            // The pin is shown for every call, valid zone or not.
            calvitiaMapManager.getMainMapFragment().getMapPin().showMarker(mapPos, mercatorZone.getPropertyId());
        });
    }

    /**
     * Drops the selected entity from the map. Effectively a deselection
     */
    @Override
    public void deselectEntity() {
        // The watermark is moved back first, then the entity selection and drawn selections are
        // cleared.
        updateCalvitiaWatermarkPosition(false);
        entitySelectionManager.clearSelectedEntity();

        SelectedLocation selectedLocation = getSelectedLocation();
        // Routes, building selection and property selection are cleared in that order, each for
        // the currently selected location.
        MercatorConverter.clearBuildingRoutes(selectedLocation.getBuildingId(), (MapApi) this);
        MercatorConverter.clearBuildingSelection(selectedLocation.getBuildingId(), this);
        MercatorConverter.clearPropertySelection(selectedLocation.getPropertyId(), this);
    }

    /**
     * Returns the Entity that is selected. Could be null
     *
     * @return
     */
    @Nullable
    @Override
    public Entity getSelectedEntity() {
        // Null when nothing is selected or after deselectEntity.
        return entitySelectionManager.getSelectedEntity();
    }

    /**
     * Helper method to get entity from location id. Retrieves from cache. If it is not cached, will
     * return null
     *
     * @param propertyId
     * @param buildingId
     * @param floorId
     * @param locationId
     *
     * @return Entity from cache, or null
     **/
    @Nullable
    public Entity getEntity(int propertyId, int buildingId, int floorId, int locationId) {
        // Stays null when no branch applies or the data is not cached.
        Entity entity = null;
        // Example: (3, 10, -1, 42) reads property 3's entity 42, and (3, 10, 2, 42) reads building
        // 10's entity 42. A negative floor with property id 0 falls to the building branch, and
        // buildingId 0 or less there returns null.
        if (floorId < 0 && propertyId > 0) {
            //Property
            PropertyData propertyData = coreApi.getCachedPropertyData(propertyId);
            if (propertyData != null) {
                entity = propertyData.getPropertyEntities().get(locationId);
            }
        } else if (buildingId > 0) {
            BuildingData buildingData = coreApi.getCachedBuildingData(buildingId);
            if (buildingData != null) {
                entity = buildingData.getBuildingEntities().get(locationId);
            }
        }
        return entity;
    }

    /**
     * Called by this class after centring on a user with a valid zone.
     */
    public void notifyMapFloorSelectorChanged(int id) {
        if (onMapFloorSelectorChangedListener != null) {
            onMapFloorSelectorChangedListener.onFloorChange(id);
        }
    }


    @Override
    public void setOnMapFloorSelectorChanged(OnMapFloorSelectorChangedListener onMapFloorSelectorChanged) {
        // Replaces any earlier listener; null disables floor notifications.
        this.onMapFloorSelectorChangedListener = onMapFloorSelectorChanged;
    }

    /**
     * You can listen to this livedata object to be notified of all map events
     *
     * @return
     */
    public LiveData<MapEvent> getMapEvents() {
        // Backed by the event manager's LiveData.
        return calvitiaMapEventManager.getMapEventLiveData();
    }

    /**
     * You can listen to this livedata object to be notified of events that occur when any map
     * clicking processing was done such as when an entity or zone was selected, or simiilar when
     * deselection was done. Will pass a MapClickEvent that includes information about the clicking
     * done.
     *
     * @return
     */
    @Override
    public LiveData<MapClickEvent> getMapClickEvent() {
        // Backed by the event manager's LiveData for click events.
        return calvitiaMapEventManager.getMapClickEventLiveData();
    }

    //** package private methods **//

    /**
     * Places the main map fragment into the given container.
     *
     * @param containerId
     * @param mFragmentTransaction
     */
    void addMapFragment(int containerId, FragmentTransaction mFragmentTransaction) {
        // The main fragment exists only after the map manager was set up in init; calling earlier
        // throws.
        final MainMapFragment mainMapFragment = calvitiaMapManager.getMainMapFragment();
        if (mainMapFragment == null) {
            throw new RuntimeException("mainmapfragment should not be null");
        }

        // The transaction is committed on the main looper, and commitAllowingStateLoss lets it go
        // through even after the activity saved its state.
        new Handler(Looper.getMainLooper()).post(() -> {
            mFragmentTransaction.setCustomAnimations(android.R.anim.fade_in,
                    android.R.anim.fade_out);//fade in/out animation to fill view

            // replace swaps out whatever fragment is already in the container, so re-adding after
            // a repeat init does not stack fragments.
            mFragmentTransaction.replace(containerId, mainMapFragment).commitAllowingStateLoss();
        });
    }

    /**
     * Removes the main map fragment.
     *
     * @param mFragmentTransaction
     */
    void removeMapFragment(FragmentTransaction mFragmentTransaction) {
        // Without the map permission the removal is only logged and skipped.
        if (!SDKPermissions.isMap()) {
            LogHelper.le("Map");
            return;
        }
        mFragmentTransaction.remove(calvitiaMapManager.getMainMapFragment()).commitAllowingStateLoss();
    }

    /**
     * Null when the map view does not exist yet.
     */
    @Nullable
    public CalvitiaMapViewStatus getMapStatus() {
        CalvitiaMapView calvitiaMapView = calvitiaMapManager.getMainMapFragment().getMapView();
        if (calvitiaMapView == null) {
            return null;
        }
        return calvitiaMapView.getStatus();
    }

    /**
     * Hides the "bubble" user marker on the map.
     * This could be desirable when using custom full screen overlays.
     */
    @Override
    public void hideUserPositionMarkerOnMap() {
        // Hiding is skipped when the fragment does not exist; nothing here shows the marker again.
        if (calvitiaMapManager.getMainMapFragment() != null) {
            calvitiaMapManager.getMainMapFragment().getMapPlotter().getLayerController().setPositionVisibility(false);
        }
    }

    /**
     * Used by deselectEntity with false; skipped while the fragment does not exist.
     */
    private void updateCalvitiaWatermarkPosition(boolean moveWatermark) {
        if (calvitiaMapManager.getMainMapFragment() != null) {
            calvitiaMapManager.getMainMapFragment().updateCalvitiaWatermarkPosition(moveWatermark);
        }
    }

    //** public api methods **//

    /**
     * move to new pos. Usually launch to the map.
     */
    @Override
    public void onUpdateMapEvent(final UpdateMapEvent updateMapEvent) {
        // Queued on the setup executor, so camera updates apply in the order they were requested,
        // after any earlier queued selection.
        mSetupExecutor.execute(() -> {
            final MainMapFragment mainMapFragment = calvitiaMapManager.getMainMapFragment();
            if (mainMapFragment != null) {
                mainMapFragment.onUpdateMapEvent(updateMapEvent);
            }
        });
    }

    @Override
    public void switchFloor(int buildingId, int floorId) {
        // Example: a floor switch for building 8 does nothing until building 8's layers have been
        // created.
        final BuildingLayers buildingLayers = getBuildingLayers(buildingId);
        if (buildingLayers != null) {
            buildingLayers.switchFloor(floorId);
        }
    }

    /**
     * Get selected location.
     *
     * @return
     */
    @Override
    @NonNull
    public SelectedLocation getSelectedLocation() {
        // Annotated non-null; callers here read its ids and data without null checks.
        return mapSelectionManager.getSelectedLocation();
    }

    @Override
    public String[] getSelectedLocationName() {
        // Returns two slots: property long name and building long name; unset slots stay null.
        SelectedLocation selectedLocation = getSelectedLocation();
        String[] name = new String[2];
        if(selectedLocation.getPropertyInfo() != null) {
            name[0] = selectedLocation.getPropertyInfo().getLongName();
            // Example: a property with one building gives {name, null}; with three buildings and
            // building data loaded, both names are filled.
            if (selectedLocation.getPropertyInfo().getBuildingInfoMap().size() > 1
                    && selectedLocation.getBuildingData() != null) {
                name[1] = selectedLocation.getBuildingData().getBuildingInfo().getLongName();
            }
        }
        return name;
    }

    /**
     * Center property that is currently selected **properly**.
     * Does not wait for downloads or anything, but calculates it based on selected property and
     * selected building data (if available)
     */
    @Override
    public void centerPropertyInMap() {
        // stop the use from following the current user if that was on, say they tried to switch to another property
        // calcualte smallest boundry
        SelectedLocation selectedLocation = getSelectedLocation();
        // Data is read before stopFollowingUser so the centring uses the selection as it stands.
        BuildingData buildingData = selectedLocation.getBuildingData();
        PropertyData propertyData = selectedLocation.getPropertyData();
        // Following is stopped even when nothing is selected and the method then returns without
        // moving the camera.
        calvitiaMapManager.stopFollowingUser();

        UpdateMapEvent updateMapEvent = new UpdateMapEvent();
        updateMapEvent.setDuration(.6f);

        PropertyInfo propertyInfo = selectedLocation.getPropertyInfo();
        // Priority order: building boundary bounds, then the property boundary with a tight fit,
        // then the property centroid; with none of these nothing is sent.
        if (buildingData != null && buildingData.getBuildingBoundary() != null) {
            //using building boundary
            updateMapEvent.setMapBounds(MapHelper.Zooms.toMapBounds(
                    buildingData.getBuildingBoundary().getBoundary(),
                    -.2, -.2, -500, -500));
        } else if (propertyData != null) {
            // When property data exists but its polygons or boundary are missing, the update goes
            // out with only its 0.6 duration set.
            PropertyPolygons propertyPolygons = propertyData.getPropertyPolygons();
            if (propertyPolygons != null) {
                CppMapPolygon propertyBoundry = propertyPolygons.getPropertyBoundary();
                if (propertyBoundry != null) {
                    MercatorVector boundry = propertyBoundry.getBoundary();
                    if (boundry != null) {
                        //using property boundary
                        updateMapEvent.setMapBounds(MapHelper.Zooms.toMapBoundsTightFit(boundry));
                    }
                }
            }
        } else if (propertyInfo != null) {
            //using info
            updateMapEvent.setNewMapPos(propertyInfo.getCentroid());
        } else {
            //no property selected
            return;
        }
        // Goes through the executor like other camera updates.
        onUpdateMapEvent(updateMapEvent);
    }

    public void rotateToAlignNorth() {
        // Rotation back to 0 and tilt back to the default are sent as one update, each over 0.2.
        final UpdateMapViewEvent rotateToNorth = new UpdateMapViewEvent(UpdateMapViewEvent.ROTATE, 0f, 0.2f);
        final UpdateMapViewEvent tiltToDefault = new UpdateMapViewEvent(UpdateMapViewEvent.TILT, MapHelper.Tilts.getDefault(), .2f);
        ArrayList<UpdateMapViewEvent> updateMapViewEvents = new ArrayList<>();
        updateMapViewEvents.add(rotateToNorth);
        updateMapViewEvents.add(tiltToDefault);

        final UpdateMapEvent mapEvent = new UpdateMapEvent();
        mapEvent.setUpdateMapViewEvents(updateMapViewEvents);
        mapEvent.setDuration(0.2F);

        onUpdateMapEvent(mapEvent);
    }

    /**
     * Centers on current user
     */
    public void centerCurrentLocation() {
        // Two cases: with a known user position the map recentres, otherwise it only zooms in.
        if (coreApi.isCurrentUserPositionExist()) {
            //user position exists
            final UpdateMapViewEvent updateMapViewEvent = new UpdateMapViewEvent(UpdateMapViewEvent.RECENTER, 0f, 0.6f);
            ArrayList<UpdateMapViewEvent> updateMapViewEvents = new ArrayList<>();
            updateMapViewEvents.add(updateMapViewEvent);

            //if too far, reset zoom
            final CalvitiaMapViewStatus mapStatus = getMapStatus();
            if (mapStatus != null) {
                // Example: at zoom 12 the update recentres and zooms to 17; at zoom 15 it only
                // recentres.
                if (mapStatus.getZoom() < 13.35f) {
                    //set zoom
                    updateMapViewEvents.add(new UpdateMapViewEvent(UpdateMapViewEvent.ZOOM, 17f, 0.6f));
                }
            }
            UpdateMapEvent updateMapEvent = new UpdateMapEvent();
            updateMapEvent.setUpdateMapViewEvents(updateMapViewEvents);
            onUpdateMapEvent(updateMapEvent);

            IZone currentUserZone = coreApi.getCurrentUserZone();
            // Only a zone with non-negative property, building and floor ids updates the floor
            // selector and may switch property.
            if (currentUserZone != null
                    && currentUserZone.getPropertyId() >= 0
                    && currentUserZone.getBuildingId() >= 0
                    && currentUserZone.getFloorId() >= 0) {
                // since floor switched
                notifyMapFloorSelectorChanged(currentUserZone.getFloorId());
                // a new floor selected and also property selected
                SelectedLocation selectedLocation = getSelectedLocation();
                // When a property is selected and the user is in a different building, the user's
                // property is selected and drawn.
                if(selectedLocation.isPropertySelected() && selectedLocation.getBuildingId() != currentUserZone.getBuildingId()) {
                    // places the property corresponding to user before switching location.
                    selectPropertyAndDrawIfNeeded(coreApi.getCurrentUserZone().getPropertyId(), null);
                }
            }

        } else {
            //user position does not exists
            UpdateMapViewEvent updateMapViewEvent = new UpdateMapViewEvent(UpdateMapViewEvent.ZOOM, 19f, 0.2f);
            ArrayList<UpdateMapViewEvent> updateMapViewEvents = new ArrayList<>();
            updateMapViewEvents.add(updateMapViewEvent);

            UpdateMapEvent updateMapEvent = new UpdateMapEvent();
            updateMapEvent.setUpdateMapViewEvents(updateMapViewEvents);
            onUpdateMapEvent(updateMapEvent);
        }
    }

    //** layer methods **//

    @Nullable
    @Override
    public BuildingLayers getBuildingLayers(int buildingId) {
        // Null when the layer manager is absent or it has no layers for that building.
        if (layerManager == null) {
            return null;
        }
        return layerManager.getBuildingLayers(buildingId);
    }

    /**
     * Recommended to do this after layer objects are set up, like after map has setup and startPositioning has been called
     *
     * @param mapStyle
     * @param context
     */
    @Override
    public void applyMapStyle(int mapStyle, Context context) {
        // The style is kept in the static MapParams, so getMapStyle returns it even before any
        // layer exists.
        MapParams.baseMapStyle = mapStyle;
        if (calvitiaMapManager.getMainMapFragment() != null) {
            //load base layer
            calvitiaMapManager.getMainMapFragment().loadBaseLayer(context);
        }

        // The layer manager restyles its own layers after the base layer reload.
        layerManager.applyStyle(mapStyle);
    }

    @Override
    public int getMapStyle() {
        return MapParams.baseMapStyle;
    }

    /**
     * Recommended to do this after layer objects are set up, like after map has setup and startPositioning has been called
     *
     * @param perspective
     */
    @Override
    public void applyMapPerspective(int perspective) {
        // The layer manager applies it; getMapPerspective reads MapParams.mapPerspective.
        layerManager.applyMapPerspective(perspective);
    }

    @Override
    public int getMapPerspective() {
        return MapParams.mapPerspective;
    }

    @Override
    public boolean isCameraFollowUser() {
        // Backed by the shared flag in MapParams.
        return MapParams.cameraFollowUser.get();
    }

    @Override
    public void setCameraFollowUser(boolean setFollow) {
        //note: this simply sets the following (does not center on user)
        MapParams.cameraFollowUser.set(setFollow);
    }

    /**
     * Returns the building data of the selected location.
     */
    @Nullable
    public BuildingData getSelectedBuildingData() {
        // Null when the selection manager is absent or no building data is loaded for the
        // selection.
        if (mapSelectionManager == null) {
            return null;
        }
        return mapSelectionManager.getSelectedLocation().getBuildingData();
    }


    @Override
    public void setSelectedBuilding(int buildingId) {
        if (mapSelectionManager == null) {
            return;
        }
        // Only the selection id changes here; nothing is drawn.
        mapSelectionManager.setSelectedBuildingId(buildingId);
    }

    /**
     * Select a specific set of data to plot.
     *
     * @param buildingId
     */
    public void selectBuildingAndDrawIfNeeded(int buildingId, @Nullable OnMapDataSelectedListener listener) {
        // Logs the call stack with the building id for tracing who requested the building.
        Logger.vStacktrace("selectBuildingAndDrawIfNeeded: Stack trace "+buildingId);

        // Work runs on the setup executor, so listener callbacks come from that thread unless the
        // plotter calls back elsewhere.
        mSetupExecutor.execute(() -> {
            final OnMapDataSelectedListener wrappedListener = new OnMapDataSelectedListener() {
                @Override
                public void onMapDataCached(
                        Common.MapDataType mapDataType, int id, boolean successful) {
                    // The wrapper guarantees one plotted callback on every failure path, so
                    // callers waiting for it are not left hanging.
                    boolean needToCallPlottedListener = false;
                    if (successful) {
                        MainMapFragment mainMapFragment = calvitiaMapManager.getMainMapFragment();
                        MapModuleManager mapPlotter = null;
                        if (mainMapFragment != null) {
                            mapPlotter = mainMapFragment.getMapPlotter();
                        }
                        // Without a plotter nothing can be drawn, so plotted is reported as false.
                        if (mapPlotter == null) {
                            needToCallPlottedListener = true;
                        } else {
                            // The wrapper itself is passed to the plotter, so the plotter's result
                            // comes back through onMapDataPlotted and reaches the caller's
                            // listener.
                            mapPlotter.getBuildingPlotter().requestPlot(id, this);
                        }
                    }
                    if (listener != null) {
                        listener.onMapDataCached(mapDataType, id, successful);
                        // A failed cache with a caller listener also yields a plotted false; with
                        // no listener nothing is forwarded.
                        if (!successful) {
                            // nothing gets plotted, so report the failure to the listener
                            needToCallPlottedListener = true;
                        }
                    }
                    if (needToCallPlottedListener) {
                        onMapDataPlotted(mapDataType, id, false);
                    }
                }

                @Override
                public void onMapDataPlotted(
                        Common.MapDataType mapDataType, int id, boolean successful) {
                    if (listener != null) {
                        listener.onMapDataPlotted(mapDataType, id, successful);
                    }
                }
            };
            // A building whose property id is 0 or less is treated as unknown: the wrapper reports
            // a cache failure and nothing is selected.
            final int propertyId = MapDataManager.getInstance().getPropertyIdByBuildingId(buildingId);
            if (propertyId > 0) {
                if (mapSelectionManager == null) {
                    return;
                }
                // The building is selected before the cache callback, so drawing starts with the
                // selection already set.
                mapSelectionManager.setSelectedBuildingId(buildingId);
                wrappedListener.onMapDataCached(Common.MapDataType.BUILDING, buildingId, true);
            } else {
                wrappedListener.onMapDataCached(Common.MapDataType.BUILDING, buildingId, false);
                return;
            }
        });
    }

    @Nullable
    @Override
    public BuildingLayers getSelectedBuildingLayers() {
        if (mapSelectionManager == null) {
            return null;
        }
        // Null when the selection manager is absent or the selected building has no layers.
        return mapSelectionManager.getSelectedLocation().getBuildingLayers();
    }

    @Nullable
    public PropertyLayers getPropertyLayer(int propertyId) {
        if (layerManager == null) {
            return null;
        }
        // Null when the layer manager is absent or it has no layers for the property.
        return layerManager.getPropertyLayers(propertyId);
    }

    @Nullable
    @Override
    public Integer getSelectedPropertyId() {
        if (mapSelectionManager == null) {
            return null;
        }
        // Boxes the selection's id; null only when the selection manager is absent.
        return mapSelectionManager.getSelectedLocation().getPropertyId();
    }

    @Nullable
    public PropertyData getSelectedPropertyData() {
        if (mapSelectionManager == null) {
            return null;
        }
        // Null when the selection manager is absent or no property data is loaded for the
        // selection.
        return mapSelectionManager.getSelectedLocation().getPropertyData();
    }

    @Override
    public void startPropertyDownload(final Context context, int propertyId, OnMapDataDownloadedListener listener) {
        // The core downloads the property data and, through the third callback, this class
        // requests the map package file for the same property id.
        coreApi.startPropertyDownload(propertyId, listener, propertyInfo -> {
            MapPackageDownloader mapPackageDownloader = MapPackageDownloader.sharedInstance(context, this);
            mapPackageDownloader.downloadFile(propertyId);
        });
    }

    @Override
    public void selectPropertyAndDrawIfNeeded(int propertyId, @Nullable OnMapDataSelectedListener listener) {
        // Read before selecting so a real change of property can be detected afterwards.
        Integer prevPropertyId = getSelectedPropertyId();
        final OnMapDataSelectedListener wrappedListener = new OnMapDataSelectedListener() {
            @Override
            public void onMapDataCached(Common.MapDataType mapDataType, int id, boolean success) {
                MainMapFragment mainMapFragment = calvitiaMapManager.getMainMapFragment();
                if(mainMapFragment!=null) {
                    //draw
                    if (mapDataType == Common.MapDataType.PROPERTY){
                        // Property data is drawn immediately; building data is queued for
                        // plotting, with this wrapper receiving the plotted result.
                        mainMapFragment.getMapPlotter().getOverlayManager().plotPropertyNow(id, this);
                    } else if (mapDataType == Common.MapDataType.BUILDING) {
                        mainMapFragment.getMapPlotter().getBuildingPlotter().requestPlot(id, this);
                    }
                }
                if (listener != null) {
                    listener.onMapDataCached(mapDataType, id, success);
                }
            }

            @Override
            public void onMapDataPlotted(Common.MapDataType mapDataType, int id, boolean success) {
                // Each successful plot re-centres the map on the selected property before the
                // caller's listener is told.
                if(success){
                    centerPropertyInMap();
                }
                if (listener != null) {
                    listener.onMapDataPlotted(mapDataType, id, success);
                }
            }
        };

        if (mapSelectionManager == null) {
            return;
        }
        // Runs on the caller's thread, not on the setup executor.
        mapSelectionManager.selectAndCacheProperty(propertyId, wrappedListener);

        Integer newPropertyId = getSelectedPropertyId();
        // send notification if new property is truly "new" compared to it's previous value
        boolean sendNotification = newPropertyId != null;
        if (prevPropertyId != null) {
            sendNotification &= (prevPropertyId.equals(newPropertyId) ? false : true);
        }
        if (sendNotification) {
            CalvitiaMapNotification.post(CalvitiaMapNotification.Type.propertyChange);
        }
    }

    @Override
    public void removePropertyFromMap(int propertyId) {
        // Needs both managers; otherwise nothing is removed.
        if ((layerManager == null) || (mapSelectionManager == null)) {
            return;
        }
        // remove property from map
        MainMapFragment mainMapFragment = calvitiaMapManager.getMainMapFragment();
        if (mainMapFragment != null) {
            // Overlay and property layers are cleared before the cached data is unloaded, since
            // unplotting buildings reads that data.
            mainMapFragment.getMapPlotter().getOverlayManager().clearProperty(propertyId);
        }
        layerManager.removeProperty(propertyId);

        PropertyData propertyData = coreApi.getCachedPropertyData(propertyId);
        // When the property is not cached, only the overlay and layers are removed; no redraw
        // happens and the selection stays.
        if (propertyData == null) return;
        // Each building listed for the property is unplotted by its id.
        BuildingInfoMapIterator it = propertyData.getPropertyInfo().getBuildingInfoMap().getIterator();
        while (it.hasNext()){
            it.next();
            if (mainMapFragment != null) {
                mainMapFragment.getMapPlotter().getBuildingPlotter().unplotBuilding(it.getKey());
            }
        }

        // remove property from cache
        coreApi.unloadPropertyData(propertyId);
        // update map
        final UpdateMapEvent updateMapEvent = new UpdateMapEvent();
        // Forces a redraw so the removed property disappears at once.
        updateMapEvent.setIfRedrawMap(true);
        if (mainMapFragment != null) {
            mainMapFragment.onUpdateMapEvent(updateMapEvent);
        }
        // If the removed property was selected, the selection is reset to -1 with no data.
        if (getSelectedLocation().getPropertyId() == propertyId) {
            mapSelectionManager.setSelectedPropertyId(-1, null);
        }
    }


    public void initPropertyLayer(int propertyId, @Nullable VectorElementEventListener vectorElementEventListener, @Nullable ICalvitiaVectorTileClicked calvitiaVectorTileClicked) {
        // Only cached properties get layers; the fragment may be null when passed on to the layer
        // manager.
        PropertyData propertyData = coreApi.getCachedPropertyData(propertyId);
        if (layerManager == null) {
            return;
        }
        if (propertyData == null) {
            return;
        }
        final MainMapFragment mainMapFragment = calvitiaMapManager.getMainMapFragment();

        layerManager.addProperty(propertyId, vectorElementEventListener,
                calvitiaVectorTileClicked, mainMapFragment, this);
    }


    //** Routing **//

    /**
     * @return the instruction WILL BE NULL if not currently navigating
     */
    @Nullable
    @Override
    public RouteNodeWrapper getCurNavigationInstruction() {
        // Allowed with either the routing or the positioning permission; without both, the call is
        // logged and returns null.
        if (!SDKPermissions.isRouting() && !SDKPermissions.isPositioning()) {
            LogHelper.le("Routing or Positioning");
            return null;
        }
        if (routingMapManager == null) {
            return null;
        }
        RouteNode routeNode = routingMapManager.getNextKeyPoint();
        // Null when there is no next key point; otherwise wraps it with the fragment's context and
        // the core's metadata repository.
        return routeNode != null ? new RouteNodeWrapper(calvitiaMapManager.getMainMapFragment().getContext(), coreApi.getMetadataRepository(), routeNode) : null;
    }

    @Nullable
    @Override
    public Integer getCurNavigationDestination() {
        // Same permission rule as the current instruction: routing or positioning.
        if (!SDKPermissions.isRouting() && !SDKPermissions.isPositioning()) {
            LogHelper.le("Routing or Positioning");
            return null;
        }
        if (routingMapManager == null) {
            return null;
        }
        return routingMapManager.getReachedDestinationIndex();
    }

    /**
     * @return the routing response WILL BE NULL if not currently routing
     */
    @Nullable
    @Override
    public RouteResponse getRoutingResponse() {
        // Needs the routing permission alone; positioning does not suffice here.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }
        if (routingMapManager == null) {
            return null;
        }
        return routingMapManager.getRouteResponse();
    }

    @Override
    public void switchRoute(int nextRouteIndex) {
        // Without routing permission the switch is logged and ignored.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return;
        }
        if (routingMapManager == null) {
            return;
        }
        routingMapManager.selectRoute(nextRouteIndex);
    }

    @Override
    public void switchRouteSegment(int routeSegmentIndex) {
        // Without routing permission the segment switch is logged and ignored.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return;
        }
        if (routingMapManager == null) {
            return;
        }
        routingMapManager.selectSegment(routeSegmentIndex);
    }

    @Nullable
    @Override
    public Integer getCurRouteSegmentIndex() {
        // Null without routing permission or a routing controller.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }
        if (routingMapManager == null) {
            return null;
        }
        return routingMapManager.getSegmentIndex();
    }

    @Nullable
    @Override
    public Integer getCurRouteIndex() {
        // Null without routing permission or a routing controller.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }
        if (routingMapManager == null) {
            return null;
        }
        return routingMapManager.getRouteIndex();
    }

    @Override
    public void stopNavigation() {
        // Stopping accepts either permission, like starting.
        if (!SDKPermissions.isRouting() && !SDKPermissions.isPositioning()) {
            LogHelper.le("Routing or Positioning");
            return;
        }
        if (routingMapManager == null) {
            return;
        }
        routingMapManager.stopNavigation();
    }

    @Override
    public void startNavigation() {
        // Starting accepts routing or positioning permission.
        if (!SDKPermissions.isRouting() && !SDKPermissions.isPositioning()) {
            LogHelper.le("Routing or Positioning");
            return;
        }
        if (routingMapManager == null) {
            return;
        }
        routingMapManager.startNavigation();
    }

    @Nullable
    @Override
    public Integer getUserProgressCurSmoothPathIndex() {
        // Null without routing permission; otherwise the controller's progress index.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }
        if (routingMapManager == null) {
            return null;
        }
        return routingMapManager.getProgressIndex();
    }

    @Nullable
    @Override
    public Integer getUserProgressCurRouteSegmentIndex() {
        // Null without routing permission; otherwise the controller's current segment index.
        if (!SDKPermissions.isRouting()) {
            LogHelper.le("Routing");
            return null;
        }
        if (routingMapManager == null) {
            return null;
        }
        return routingMapManager.getCurrentSegmentIndex();
    }


    /**
     * Clears the routes of the given building.
     */
    @Override
    public void clearBuildingRoutes(int buildingId) {

        // Delegates to the converter, which receives this API to reach the managers.
        MercatorConverter.clearBuildingRoutes(buildingId, this);
    }

    /**
     * Simply a helper method to clear all routes & connectors on the property.
     */
    @Override
    public void clearPropertyRoutes(int propertyId) {
        // Delegates to the converter with this API.
        MercatorConverter.clearPropertyRoutes(propertyId, this);
    }

    //** Language Support **//

    @Override
    public void setLanguageCode(final String languageCode, final LanguageDataCallback callback) {
        coreApi.setLanguageCode(languageCode, (String code, int langId, boolean success) -> {

            // Layers are rebuilt only when the language data loaded; the caller's callback is told
            // either way.
            if (success) {
                //reset layers
                if (layerManager != null) {
                    layerManager.refreshAllLayers();
                }
            }

            if (callback != null) {
                callback.onLanguageDataCallback(code, langId, success);
            }
        });
    }

    @Override
    public void onResume() {
        // Forwards the lifecycle event to the core only.
        coreApi.onResume();
    }

    @Override
    public void onPause() {
        // Forwards the lifecycle event to the core only.
        coreApi.onPause();
    }

    @Override
    public void onDestroy() {
        // The core is destroyed first; observer removal is posted to the main looper because
        // LiveData requires removeObserver there.
        coreApi.onDestroy();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mNearbyAddedObserver != null) {
                coreApi.getNearbyPropertiesAddedLiveData().removeObserver(mNearbyAddedObserver);
            }
            if (mNearbyRemovedObserver != null) {
                coreApi.getNearbyPropertiesRemovedLiveData().removeObserver(mNearbyRemovedObserver);
            }
            // quitSafely lets nearby updates already queued finish before the thread stops; on a
            // thread that was never started it does nothing.
            mNearbyPropertiesThread.quitSafely();
        });
    }

    @Override
    public String addViewToMapFragment(String id, View customView) {
        // The map manager keeps the view under the given id and returns an id string.
        return calvitiaMapManager.addView(id, customView);
    }

    @Nullable
    @Override
    public View getViewOnMap(String id) {
        // Null when no view is stored under the id.
        return calvitiaMapManager.getViewOnMap(id);
    }

    @Override
    public void removeViewFromMap(String id) {
        // Removes the view stored under the id.
        calvitiaMapManager.removeViewFromMap(id);
    }


    @NonNull
    @Override
    public CoreApi getCoreApi() {
        return coreApi;
    }

    @NonNull
    @Override
    public CalvitiaMapManager getCalvitiaMapManager() {
        return calvitiaMapManager;
    }

    @NonNull
    @Override
    public PropertyLayerManager getLayerManager() {
        return layerManager;
    }

    @NonNull
    protected MapSelectionManager getMapSelectionManager() {
        return mapSelectionManager;
    }

    @NonNull
    protected RoutingController getRoutingMapManager() {
        return routingMapManager;
    }


    @NonNull
    protected EntitySelectionManager getEntitySelectionManager() {
        return entitySelectionManager;
    }

    @NonNull
    public CalvitiaMapEventManager getCalvitiaMapEventManager() {
        return calvitiaMapEventManager;
    }

    @Nullable
    @Override
    public MercatorZone getMapFocusZone() {
        CalvitiaMapViewStatus mapStatus = getMapStatus();
        if (mapStatus == null) {
            return null;
        }
        Mercator mapFocusMercator = mapStatus.getFocusPosition();
        if (mapFocusMercator == null) {
            return null;
        }
        // The core finds which property and building contain the focus point; a null zone gives -1
        // for both.
        IZone zone = coreApi.findPropertyAndBuilding(mapFocusMercator);

        // select what the current zone should be after this focus.
        SelectedLocation selectedLocation = getSelectedLocation();
        int selectedPropertyId = selectedLocation.getPropertyId();
        int selectedBuildingId = selectedLocation.getBuildingId();
        int propertyId = zone != null ? zone.getPropertyId() : -1;
        int buildingId = zone != null ? zone.getBuildingId() : -1;
        int floorId = -1;
        // The floor is taken only when the focus lies in the selected property and building and
        // their layers exist. Example: selection (2, 5) on floor 3 with focus in (2, 5) gives
        // floor 3, while focus in (2, 6) gives -1.
        if (propertyId == selectedPropertyId && buildingId == selectedBuildingId
                && selectedLocation.getBuildingLayers() != null) {
            floorId = selectedLocation.getBuildingLayers().getCurrentFloorId();
        }

        // The zone combines the looked-up ids with the raw focus position.
        return new MercatorZone.Builder()
                .setPropertyId(propertyId)
                .setBuildingId(buildingId)
                .setFloorId(floorId)
                .setMercator(mapFocusMercator)
                .build();
    }


}
