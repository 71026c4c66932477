package com.calvitia.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.calvitia.corepositioning.cppObjects.swig.CppEntity;
import com.calvitia.map.MapApi;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.models.MapInitializationDetails;
import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.FloorLayer;
import com.calvitia.map.models.layers.FloorVars;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.BuildingInfo;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.positioning.util.PermissionChecks;
import com.calvitia.positioning.util.interfaces.OnPermissionsReadyCallback;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.search.SearchRepository;
import com.calvitia.ui.managers.LanguageManager;
import com.calvitia.ui.managers.ItineraryManager;
import com.calvitia.ui.map.MapFragment;
import com.calvitia.ui.map.interfaces.IUpdateMapView;
import com.calvitia.ui.map.MapFlags;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps the CalvitiaMapApi object and performs initialization and setup steps for it.
 */
public class CalvitiaSdkController implements MapUiApi {

    // Host activity, also passed along to PermissionChecks
    private AppCompatActivity activity;


    // Container for fragment (Optional)
    private View mapContainer;
    // The view that renders the map
    private View mapView;
    /**
     * Set once a map fragment transaction has been committed into mapContainer; nothing in this
     * class resets it to false.
     */
    private AtomicBoolean fragmentAttached = new AtomicBoolean(false);

    private boolean ready = false;
    private AtomicBoolean loaded = new AtomicBoolean(false);

    // Layout direction and locale at initialization, used to detect configuration changes
    private int layoutDirection;
    /**
     * Stays null until initializeCalvitiaSDK gets a non-null activity; onConfigurationChanged
     * dereferences it, so configuration changes must only be forwarded after initialization.
     */
    private Locale locale;

    private AtomicBoolean permissionGranted = new AtomicBoolean(false);

    private boolean enabled = false;
    private AtomicBoolean visible = new AtomicBoolean();

    @NonNull
    private final MapApi mapApi;

    /**
     * May be null; the map API callbacks check it, but the null-activity path in
     * initializeCalvitiaSDK calls it directly.
     */
    private CalvitiaInitCallback initCallback;

    private ItineraryManager itinerary;
    private final SearchRepository searchRepository;

    @Override
    @NonNull
    public MapApi getMapApi() {
        return mapApi;
    }

    /**
     * The search repository is built first because ItineraryManager takes it, so both share one
     * repository and one MapApi.
     */
    private CalvitiaSdkController(Context context,
                         MapApi mapApi) {
        this.mapApi = mapApi;
        this.searchRepository = new SearchRepository(context, mapApi);
        this.itinerary = new ItineraryManager(context, mapApi, searchRepository);
    }

    // Create CalvitiaMapApi object internally
    public static MapUiApi newInstance(@NonNull final Context context) {
        final MapApi mapApi = CalvitiaMapApi.newInstance(context);
        return new CalvitiaSdkController(context, mapApi);
    }

    public static MapUiApi newInstance(@NonNull final Context context,
                                       @NonNull final MapApi mapApi) {
        return new CalvitiaSdkController(context, mapApi);
    }

    @Override
    public void setMapViewVisibility(int visibility) {
        // Posts to the main thread, so this may be called from any thread and the change applies
        // asynchronously.
        mapViewUpdater.setMapViewVisibility(visibility);
    }


    /**
     * Implementation of the interface to change map view visibility
     */
    private IUpdateMapView mapViewUpdater = new IUpdateMapView() {

        @Override
        public final void setMapViewVisibility(final int visibility) {
            // Constrain to the UI thread...
            new Handler(Looper.getMainLooper()).post(() -> {
                applyMapViewVisibility(visibility);
            });
        }


        // mapView is only set by initializeCalvitiaSDK; a visibility change posted before that does
        // nothing.
        private void applyMapViewVisibility(final int visibility) {
            if (mapView != null) {
                mapView.setVisibility(visibility);
            }
        }



        @Override
        public final void setMapUIViewVisibility(final int visibility) {
            // Constrain to the UI thread...
            new Handler(Looper.getMainLooper()).post(() -> {
                applyMapUiViewVisibility(visibility);
            });
        }


        // Each call creates a new MapFragment and replaces whatever the container holds. Any
        // exception from creating or committing it is logged. Without a container (two-argument
        // initializer) nothing happens.
        private void applyMapUiViewVisibility(final int visibility) {
            if (mapContainer != null) {
                try {
                    // create a fragment
                    mapFragment = (Fragment) MapFragment.class.newInstance();

                    // add the fragment to the container
                    activity.getSupportFragmentManager().beginTransaction()
                            .replace(mapContainer.getId(), mapFragment)
                            .commitAllowingStateLoss(); // allow committing after the activity state was saved
                    // Reached only when the commit did not throw.
                    fragmentAttached.set(true);
                }
                catch (Exception ex) {
                    Log.e("CalvitiaSdkController", "Could not attach the map fragment", ex);
                }

                // Applied even when the fragment could not be created.
                mapContainer.setVisibility(visibility);
            }

        }
    };






    /**
     * @param appCompatActivity
     * @param mapView
     * @param initCallback      - receives the success or failure of the mapApi.init() method
     */
    @Override
    public void initializeCalvitiaSDK(AppCompatActivity appCompatActivity,
                                     View mapView,
                                     CalvitiaInitCallback initCallback) {

        // Stored before the null check, so a null activity also replaces any earlier one.
        this.activity = appCompatActivity;
        if (activity == null) {
            // Reported synchronously, and initCallback must be non-null here.
            initCallback.onFailure(new SdkError(9101, "Cannot initializeGPS Calvitia SDK with a null activity"));
            return;
        } else {
            Configuration config = activity.getBaseContext().getResources().getConfiguration();

            // Remember the initial layout direction and locale to detect changes later
            this.layoutDirection = config.getLayoutDirection();
            // The first entry is the primary locale; only its language is compared later.
            this.locale = config.getLocales().get(0);
        }
        // Initialize Params, which handles configuration variables
        Params.initialize(appCompatActivity);


        // Must be set before PermissionChecks is built, since the view is handed to it.
        this.mapView = mapView;

        // Keep the client's initialization callback to report the result later
        this.initCallback = initCallback;
        permissionChecks = new PermissionChecks(this.activity, this.mapView, permissionCallback);
        // Initialization continues in permissionCallback once location permission is granted.
        // Until this line runs, onRequestPermissionsResult throws.
        permissionChecks.checkPermissions();
    }

    @Override
    public void initializeCalvitiaSDK(AppCompatActivity appCompatActivity, View mapContainer, View mapView,
                                     CalvitiaInitCallback initCallback) {
        // Set before delegating so the container exists when the fragment is attached after the
        // map API reports success.
        this.mapContainer = mapContainer;
        initializeCalvitiaSDK(appCompatActivity, mapView, initCallback);
    }


    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {

        mapApi.onResume();

    } // end onResume()


    @Override
    public void onPause() {

        mapApi.onPause();

    } // end onPause()


    @Override
    public void onDestroy() {

        mapApi.onDestroy();
        if (permissionChecks != null) {
            permissionChecks.removeLocationUpdates();
        }

    } // end onDestroy


    @Override
    public boolean onRequestPermissionsResult(int requestCode,
                                              @NonNull String[] permissions,
                                              @NonNull int[] grantResults) {
        // permissionChecks is only created by initializeCalvitiaSDK, so permission results must not
        // be forwarded before it.
        if (permissionChecks == null) {
            throw new RuntimeException("permissionChecks was null. Did you forget to call CalvitiaSdkController.initialize ?");
        }
        return permissionChecks.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }



    /**
     * @return City where the mapped property is located, or null if not known.
     */
    @Nullable
    public String getCityName() {

        // Null before initializeCalvitiaSDK has run.
        if (permissionChecks != null) {
            return permissionChecks.getCityName();
        }

        return null;
    }

    /**
     * @return The long location name, or null if not known.
     */
    @Override
    @Nullable
    public String getLocationLongName() {

        if (permissionChecks != null) {
            return permissionChecks.getLocationLongName();
        }

        return null;
    }


    /**
     * Callback from the PermissionChecks object denoting that the location permission was granted.
     */
    private OnPermissionsReadyCallback permissionCallback = new OnPermissionsReadyCallback() {

        @Override
        public final void onLocationPermissionisGranted() {
            permissionGranted.set(true);

            // Captures the activity and map view as they are when permission is granted.
            final MapInitializationDetails mapInitializationDetails = new MapInitializationDetails(activity, mapView);

            // A Handler built without a Looper binds to the calling thread's Looper, so this
            // callback must arrive on a Looper thread. Map initialization runs after the current
            // message.
            new Handler().post(() -> {
                initializeMapApi(mapInitializationDetails);
            });
        }


        private void initializeMapApi(final MapInitializationDetails mapInitializationDetails) {
            CalvitiaInitCallback calvitiaMapApiCallback = new CalvitiaInitCallback() {
                @Override
                public void onSuccess() {

                    // This only posts the fragment setup, so the client's onSuccess below can run
                    // before the fragment is attached.
                    mapViewUpdater.setMapUIViewVisibility(View.VISIBLE);

                    observeLanguageChanges();

                    if (initCallback != null) {
                        initCallback.onSuccess();
                    }

                }

                @Override
                public void onFailure(SdkError error) {
                    String errorMessage = error.errorMessage;

                    if (error.isBuildingErrorType()) {

                    } else if (error.isGpsErrorType()) {

                    } else if (error.isMaploadErrorType()) {

                    } else if (error.isForceAppUpateErrorType()) {

                    }

                    // Forward everything to the client app
                    if (initCallback != null) {
                        // Every error type is forwarded unchanged.
                        initCallback.onFailure(error);
                    }
                }
            };

            // Pass the initialization details to the map API; the result arrives in the callback
            mapApi.initializeCalvitiaMapApi(mapInitializationDetails, calvitiaMapApiCallback);

        }
    };
// End permissionCallback




    // Use a private thread for the language observation and calling setLanguage
    private void observeLanguageChanges() {
        // A new background thread is started on each successful initialization; setLanguageCode
        // calls run on it rather than on the main thread.
        HandlerThread handlerThread = new HandlerThread("LanguageSupport");
        handlerThread.start();
        // LiveData.observe must be called on the main thread, hence the post.
        new Handler(Looper.getMainLooper()).post(() -> {
            observeLanguageChangesInternal(handlerThread);
        });
    }

    private void observeLanguageChangesInternal(HandlerThread handlerThread) {
        LanguageManager languageManager = LanguageManager.getInstance(activity.getApplicationContext());
        // Tied to the activity's lifecycle, so updates stop when the activity is destroyed.
        // LiveData also delivers the current value once the activity is active.
        languageManager.getLanguageCodeData().observe(activity, languageCode -> {
            applyLanguage(handlerThread, languageCode);
        });
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                handlerThread.quitSafely();
            }
        });

    }

    private void applyLanguage(HandlerThread handlerThread, String languageCode) {
        // Codes are queued on the background looper and applied in arrival order.
        new Handler(handlerThread.getLooper()).post(() -> {
            setLanguage(languageCode);
        });
    }

    private void setLanguage(String languageCode) {
        mapApi.setLanguageCode(languageCode, CalvitiaSdkController::onLanguageSet);

    }

    private static void onLanguageSet(String languageCode, int errorCode, boolean languageSet) {
    }


    /**
     * Returns the property info of the given entity's property
     */
    @Nullable
    public PropertyInfo getPropertyInfo(CppEntity entity) {
        // entity must be non-null.
        return mapApi.getCoreApi().getPropertyInfo(entity.getPropertyId());
    }


    @Override
    @Nullable
    public String[] getFloorLabelArray() {
        // Only buildingData and buildingLayers are null-checked; getSelectedLocation() is
        // dereferenced directly. Returns null when either is missing.
        final BuildingData buildingData = mapApi.getSelectedLocation().getBuildingData();
        final BuildingLayers buildingLayers = mapApi.getSelectedBuildingLayers();
        String[] floorLabels = null;
        if (buildingData != null && buildingLayers != null) {
            BuildingInfo buildingInfo = buildingData.getBuildingInfo();
            if (buildingInfo != null) {
                final int numLabels = buildingInfo.getFloorIds().size();
                floorLabels = new String[numLabels];
                for (int i = 0, len = buildingInfo.getFloorIds().size(); i < len;) {
                    int floorId = buildingInfo.getFloorIds().get(i);
                    FloorLayer floorLayer = buildingLayers.getFloorLayer(floorId);
                    FloorVars floorVars = null;
                    if (floorLayer != null) {
                        floorVars = floorLayer.getFloorVars();
                    }
                    if (floorVars != null) {
                        // Labels are placed by layer index, not loop position. For floor ids [12,
                        // 15, 20] with layer indices 2, 0, 1 the array becomes [label15, label20,
                        // label12]. A layer index outside 0..count-1 throws; floors without
                        // FloorVars leave null entries.
                        floorLabels[floorVars.getLayerIndex()] = floorVars.getShortName();
                    }
                    ++i;
                }
            }
        }

        return floorLabels;
    }

    @Override
    public void setSelectedFloor(int floorLayerIndex) {
        final BuildingLayers buildingLayers = mapApi.getSelectedBuildingLayers();
        if (buildingLayers == null) {
            return;
        }
        int floorId = buildingLayers.getFloorIdFromFloorIndex(floorLayerIndex);

        // A floor id of zero or less means the index was not found, and the floor is left
        // unchanged.
        if (floorId > 0) {
            mapApi.switchFloor(buildingLayers.getBuildingId(), floorId);
        }
    }

    @Override
    public int getDefaultFloorLayerIndex() {
        // Stays -1 when the map is not set up or there is no current floor layer.
        int index = -1;

        if (mapApi.hasSetup()) {
            FloorVars defaultFloorVars;
            int buildingId = mapApi.getSelectedLocation().getBuildingId();
            BuildingLayers buildingLayers = mapApi.getBuildingLayers(buildingId);
            FloorLayer defaultFloorLayer = buildingLayers != null ? buildingLayers.getCurFloorLayer() : null;
            if (defaultFloorLayer != null && (defaultFloorVars = defaultFloorLayer.getFloorVars()) != null) {
                index = defaultFloorVars.getLayerIndex();
            }
        }
        return index;
    }

    @Override
    public void onConfigurationChanged(AppCompatActivity appCompatActivity, Configuration newConfig) {

        Locale tmpLocale = newConfig.getLocales().get(0);
        int tmpLayoutDirection = newConfig.getLayoutDirection();

        // Only the language is compared, so en-US to en-GB does not trigger a restart, while en to
        // fr does.
        if ((this.layoutDirection != tmpLayoutDirection) || (!this.locale.getLanguage().equals(tmpLocale.getLanguage()))) {
            // Layout direction or language changed: set the language, tear down and finish the activities
            String newLocaleString = "en";
            // Only ar, pt and fr are mapped; every other language falls back to "en".
            if (tmpLocale.getLanguage().startsWith("ar")) {
                newLocaleString = "ar";
            } else if (tmpLocale.getLanguage().startsWith("pt")) {
                newLocaleString = "pt";
            } else if (tmpLocale.getLanguage().startsWith("fr")) {
                newLocaleString = "fr";
            }

            // No result callback is wanted here.
            mapApi.setLanguageCode(newLocaleString, null);

            // The map API is torn down before finishAffinity closes this activity and the ones
            // below it in the task with the same affinity.
            this.onDestroy();

            appCompatActivity.finishAffinity();
        }
    }


    @Override
    public String addViewToMap(String propId, View v) {
        return mapApi.addViewToMapFragment(propId, v);
    }

    @Override
    public View getViewOnMap(String propId) {
        return mapApi.getViewOnMap(propId);
    }

    @Override
    public void removeViewFromMap(String propId) {
        mapApi.removeViewFromMap(propId);
    }

    @Override
    public ItineraryManager itineraryManager() {
        return itinerary;
    }

    /**
     * Null until initializeCalvitiaSDK passes the activity check.
     */
    @Nullable
    private PermissionChecks permissionChecks;


    @Override
    public void setCustomTag(Tag tag) {
        // mapFragment exists only after a container was given and the fragment was created;
        // otherwise the tag is dropped.
        if (mapFragment != null){
            ((MapFragment) mapFragment).setCustomTag(tag);
        }
    }

    @Override
    public void setEnableTagUI(boolean enabled) {
        MapFlags.enableTagUI.set(enabled);
    }




    /**
     * Written on the main thread and replaced each time the map UI is made visible.
     */
    private Fragment mapFragment;

    public SearchRepository getSearchRepository() {
        return searchRepository;
    }
}
