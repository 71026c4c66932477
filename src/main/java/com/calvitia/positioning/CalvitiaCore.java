/*
 * Wraps a native positioning engine and connects the Android-side modules, the foreground service
 * and LiveData observers to it. The constructor creates the native engine and caches its managers.
 * In the non-sandbox case, initialize builds the modules, hands the LiveData to positioning and
 * binds the foreground service; once the service connects, initializeCpp registers every module as
 * a native callback on the worker thread and starts native initialization. Sensor, GPS, Wi-Fi and
 * BLE input is queued on that same single-thread executor, so those native calls run one at a time
 * in submission order. destroy queues the native release behind them, and each queued task
 * rechecks cpp first.
 */
package com.calvitia.positioning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.CalvitiaInitializationCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteRequestCallback;
import com.calvitia.corepositioning.cppObjects.bridge_interfaces.RouteStatusCallback;
import com.calvitia.corepositioning.cppObjects.swig.BleAdHocProp;
import com.calvitia.corepositioning.cppObjects.swig.BleDataVector;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.DistanceTime;
import com.calvitia.corepositioning.cppObjects.swig.FloatVector;
import com.calvitia.corepositioning.cppObjects.swig.IMercator;
import com.calvitia.corepositioning.cppObjects.swig.IMercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.IPoint;
import com.calvitia.corepositioning.cppObjects.swig.IZone;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.LicenceManager;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.CalvitiaPositioningCpp;
import com.calvitia.corepositioning.cppObjects.swig.Mercator;
import com.calvitia.corepositioning.cppObjects.swig.MercatorVector;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZoneVector;
import com.calvitia.corepositioning.cppObjects.swig.MobileAnalyticsManager;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.corepositioning.cppObjects.swig.RouteOptions;
import com.calvitia.corepositioning.cppObjects.swig.RouteRequest;
import com.calvitia.corepositioning.cppObjects.swig.RoutingManager;
import com.calvitia.corepositioning.cppObjects.swig.SdkMode;
import com.calvitia.corepositioning.cppObjects.swig.Waypoint;
import com.calvitia.corepositioning.cppObjects.swig.WifiConnectivityState;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.positioning.core.database.CalvitiaDatabase;
import com.calvitia.positioning.core.database.SyncManager;
import com.calvitia.positioning.core.models.beans.DeviceInfo;
import com.calvitia.positioning.core.models.internal.PropertyDownloadManager;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.positioning.coreObjects.ISearchable;
import com.calvitia.positioning.coreObjects.SearchFilterHelpers;
import com.calvitia.positioning.core.utils.calcs.MapCalc;
import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.core.utils.helpers.ErrorHelper;
import com.calvitia.positioning.cppObjects.modules.analytics.CalvitiaAnalytics;
import com.calvitia.positioning.cppObjects.modules.bleAdHoc.CalvitiaBleAdHoc;
import com.calvitia.positioning.cppObjects.modules.c.LifecycleRegistrar;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundServiceDetails;
import com.calvitia.positioning.cppObjects.modules.geofences.CalvitiaMarketing;
import com.calvitia.positioning.cppObjects.modules.licence.CalvitiaLicence;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginRequestItem;
import com.calvitia.positioning.cppObjects.modules.network.Login.LoginSession;
import com.calvitia.positioning.cppObjects.modules.positioning.CalvitiaPositioning;
import com.calvitia.positioning.cppObjects.modules.routing.CalvitiaRouting;
import com.calvitia.positioning.cppObjects.modules.sensors.CalvitiaSensors;
import com.calvitia.positioning.cppObjects.modules.wireless.FusedGpsLocationManager;
import com.calvitia.positioning.cppObjects.modules.wireless.CalvitiaWireless;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class CalvitiaCore {

    public static String sdkTag;

    /**
     * Application context from the constructor, replaced by the detail's context in initialize.
     */
    private Context appContext;
    @NonNull
    private Gson gson = new Gson();
    /**
     * "0-" followed by the ANDROID_ID, set in initialize; buildDeviceInfo computes the same value
     * itself while this is still null.
     */
    @Nullable
    String deviceId = null;
    protected LifecycleRegistrar moduleHub = new LifecycleRegistrar(this);

    /**
     * Set when initializeCpp queues native initialization and cleared on a failure in that task or
     * by destroy, so it marks "scheduled", not "finished".
     */
    protected AtomicBoolean initializing = new AtomicBoolean(false);
    private boolean ready = false;

    /**
     * Single worker thread that serializes the native calls queued from this class; initializeCpp
     * recreates it if it is absent or shut down.
     */
    protected ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Sandbox path; when non-null, startCppInitialization calls initializeSandbox instead of
     * initialize.
     */
    @Nullable
    protected MercatorZoneVector userPath = null;
    /**
     * Only used when userPath is also set.
     */
    @Nullable
    protected Float walkSpeedMultiplier = null;
    /**
     * CALVITIA_PREFERENCES store, null until initialize runs; the analytics-mode methods need it.
     */
    private SharedPreferences preferences;

    //foreground service
    private ServiceConnection serviceConnection;
    private Intent serviceIntent;
    /**
     * Records the bindService result so unbindService is only called for a connection that was
     * actually bound.
     */
    private AtomicBoolean serviceBound = new AtomicBoolean(false);
    /**
     * Set in onServiceConnected and cleared on disconnect; initializeCpp fails with 9102 while it
     * is null.
     */
    protected CalvitiaForegroundService foregroundService;

    //core modules
    protected CalvitiaDatabase database;
    protected CalvitiaAnalytics analytics;
    protected CalvitiaMarketing marketing;
    protected CalvitiaPositioning positioning;
    protected CalvitiaLicence licence;
    protected CalvitiaRouting routing;
    protected CalvitiaBleAdHoc bleAdHoc;

    protected CalvitiaInitCallback initCallback;

    /**
     * These four are handed to positioning in initialize; the getters below expose them to
     * observers as read-only LiveData.
     */
    private MutableLiveData<HashSet<Integer>> nearbyPropertiesAdded = new MutableLiveData<>();
    private MutableLiveData<HashSet<Integer>> nearbyPropertiesRemoved = new MutableLiveData<>();
    private MutableLiveData<Position> positionChange = new MutableLiveData<>();
    private MutableLiveData<Position> positionAnimationChange = new MutableLiveData<>();
    private MutableLiveData<Boolean> positionVisibilityChange = new MutableLiveData<>(false);
    private MutableLiveData<Float> bearingChange = new MutableLiveData<>();
    /**
     * Starts at 0 until the wireless module is given it on service connection.
     */
    MutableLiveData<Integer> wifiThrottleMode = new MutableLiveData<>(0);
    MutableLiveData<List<String>> missingSensors = new MutableLiveData<>(new ArrayList<>());
    /**
     * Reports high accuracy until the sensors module updates it.
     */
    MutableLiveData<Integer> magnetometerAccuracy = new MutableLiveData<>(SensorManager.SENSOR_STATUS_ACCURACY_HIGH);

    /**
     * Volatile because the release task sets it to null on the worker thread while other threads
     * read it; every push method rechecks it.
     */
    volatile CalvitiaPositioningCpp cpp;
    private MapDataManager mapDataManager;
    private MobileAnalyticsManager mobileAnalyticsManager;
    private RoutingManager routingManager;
    private FusedGpsLocationManager gpsLocationManager;
    @Nullable
    private MetadataRepository metadataRepository;

    private SyncManager networkMonitor;

    /**
     * Creates the native engine immediately and caches its map data, mobile analytics and routing
     * managers, which are usable before initialize; destroy clears them.
     */
    protected CalvitiaCore(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
        this.cpp = new CalvitiaPositioningCpp();
        this.mapDataManager = cpp.getMapDataManager();
        this.mobileAnalyticsManager = cpp.getMobileAnalyticsManager();
        this.routingManager = cpp.getRoutingManager();
        CalvitiaAnalyticsApi.setCore(this);
    }

    protected final void initialize(@NonNull final CalvitiaCoreDetail detail, final PropertyDownloadManager manager, final CalvitiaInitCallback callback) {
        // Stored first so that even the null-context failure can be reported through it.
        this.initCallback = callback;
        if (detail.getContext() == null) {
            initCallback.onFailure(new SdkError(9101, "initializeCalvitiaPrivateApi activity can't be null"));
            return;
        }
        this.appContext = detail.getContext();
        this.preferences = this.appContext.getSharedPreferences("CALVITIA_PREFERENCES", Context.MODE_PRIVATE);
        final CalvitiaForegroundServiceDetails foregroundServiceDetails = detail.getForegroundServiceDetails();
        // Sandbox branch: only the path and multiplier are kept; no modules are built and no
        // service is bound, so initialize itself does not start native initialization here.
        if (detail.getUserPath() != null) {
            this.userPath = detail.getUserPath();
            this.walkSpeedMultiplier = detail.getWalkSpeedMultiplier();
        } else {

            this.positioning = new CalvitiaPositioning(this.appContext);
            this.database = new CalvitiaDatabase(this);

            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Built before analytics because analytics takes it as a constructor argument.
            this.networkMonitor = new SyncManager(cm);
            this.analytics = new CalvitiaAnalytics(this, networkMonitor);
            this.marketing = new CalvitiaMarketing();
            this.licence = new CalvitiaLicence(this.appContext);
            this.routing = new CalvitiaRouting(this);
            this.bleAdHoc = new CalvitiaBleAdHoc(this.appContext, this);

            this.positioning.setNearbyPropertiesAdded(nearbyPropertiesAdded);
            this.positioning.setNearbyPropertiesRemoved(nearbyPropertiesRemoved);
            this.positioning.setPositionChange(positionChange);
            this.positioning.setPositionAnimationChange(positionAnimationChange);
            this.positioning.setPositionVisibilityChange(positionVisibilityChange);
            this.positioning.setBearingChange(bearingChange);

            // Drops any earlier binding so that repeated initialization does not leave a second
            // connection; if unbinding throws, serviceBound stays true and no new bind is
            // attempted below.
            unbindForegroundService();

            if (!serviceBound.get()) {
                //bind to CalvitiaForegroundService
                final Context context = appContext;
                this.serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        name.getClassName();

                        // The cast holds because the bound service is in this process and returns
                        // its LocalBinder.
                        CalvitiaForegroundService.LocalBinder binder =
                                (CalvitiaForegroundService.LocalBinder) service;
                        foregroundService = binder.getService();
                        // Tracking starts before initializeCpp, and foregroundService must already
                        // be assigned because the queued task reads its wireless, sensors and
                        // network objects.
                        foregroundService.startTracking(context, foregroundServiceDetails,
                                CalvitiaCore.this, manager);

                        initializeCpp();

                        CalvitiaWireless fws = foregroundService.getWireless();
                        if (fws != null) fws.setWifiThrottleModeLiveData(wifiThrottleMode);

                        CalvitiaSensors fss = foregroundService.getSensors();
                        if (fss != null) {
                            fss.setMissingSensorsLiveData(missingSensors);
                            fss.setMagnetometerAccuracyLiveData(magnetometerAccuracy);

                            // Each sensor the service reports as missing is marked unavailable in
                            // the native engine; the cpp check covers a release that has already
                            // run.
                            for (Common.SensorType sensor : fss.getMissingSensors()) {
                                if(cpp != null) cpp.setSensorAvailability(sensor, false);
                            }
                        }

                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        name.getClassName();
                        foregroundService = null;
                    }
                };
                this.serviceIntent = new Intent(appContext, CalvitiaForegroundService.class);
                // BIND_AUTO_CREATE creates the service if it is not running; a false result is
                // reported as error 9103, and serviceBound keeps false so unbindForegroundService
                // skips it.
                boolean bindServiceSuccess = this.appContext.bindService(serviceIntent,
                        serviceConnection, Context.BIND_AUTO_CREATE);
                if (!bindServiceSuccess) {
                    initCallback.onFailure(new SdkError(9103,
                            "Could not bind to service"));
                }
                this.serviceBound.set(bindServiceSuccess);
            }
        }


        // Runs in both the sandbox and the normal branch.
        Context context = appContext;
        final Common.Device device = Common.Device.TYPE_ANDROID;
        try {
            @SuppressLint("HardwareIds")
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // For example an ANDROID_ID of "abc" gives "0-abc"; the value is also published
            // through Params.deviceId.
            this.deviceId = "0-" + androidId;
            Params.deviceId = this.deviceId;

            // This throw is caught below and only logged, so no device setup is queued.
            if (cpp == null) {
                throw new Exception("Cannot set device type due to a null Cpp instance");
            }
            // Queued now, while initializeCpp's task is only queued once the service connects, so
            // device type, hardware, login email and app version reach the native engine ahead of
            // native initialization on this executor.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    cpp.setDeviceType(device, deviceId, getSdkVersion());
                    cpp.setHardwareInfo(Build.MANUFACTURER, Build.MODEL);

                    LoginRequestItem item = LoginSession.getInstance()
                            .getSavedLoginRequest(context);

                    // The login email is only passed when a saved login request exists.
                    if (item != null) {
                        cpp.setLoginEmail(item.getEmail());
                    }

                    // A failed package lookup is only logged, so the earlier device setup still
                    // stands.
                    try {
                        PackageManager pm = context.getPackageManager();
                        String packageName = context.getPackageName();
                        PackageInfo info = pm.getPackageInfo(packageName, 0);

                        cpp.setMobileAppVersion(info.packageName, info.versionName);
                    } catch (Exception e) {
                        ErrorHelper.getError(e);
                    }

                }
            });
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    /**
     * Listeners stop even when no binding is recorded; serviceBound is cleared only if both
     * unbinding and stopping succeed, otherwise it stays true and the error is printed.
     */
    private void unbindForegroundService() {
        if (foregroundService != null) {
            foregroundService.stopListeners();
        }

        if (serviceBound.get() && this.serviceConnection != null) {
            try {
                appContext.unbindService(this.serviceConnection);
                appContext.stopService(this.serviceIntent);
                serviceBound.set(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Synchronized so that two concurrent calls cannot both pass the flag check; once scheduled, a
     * repeat call (for example after a service reconnect) just reports success again without
     * re-registering anything.
     */
    final synchronized void initializeCpp() {
        if (initializing.get()) {
            if (initCallback != null) initCallback.onSuccess();
            return;
        }

        if(executor == null || executor.isShutdown()) {
            executor = Executors.newSingleThreadExecutor();
        }

        // Set before queuing, so a call arriving before the task runs also takes the early-success
        // path.
        initializing.set(true);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if(cpp == null) throw new Exception("Core Positioning Cpp has a null instance");
                    if (foregroundService != null) {
                        // Wireless, sensors and network callbacks come from the service, the rest
                        // from the modules built in initialize; all are registered before
                        // startCppInitialization so the engine has them when it starts.
                        cpp.setWirelessCallback(foregroundService.getWireless());
                        cpp.setInertialSensorCallback(foregroundService.getSensors());
                        cpp.setNetworkCallback(foregroundService.getNetwork());
                        cpp.setDatabaseCallback(database);
                        cpp.setPositioningCallback(positioning);
                        cpp.setBearingCallback(positioning);
                        cpp.setNearbyLocationChangeCallback(positioning);
                        cpp.setBleAdHocCallback(bleAdHoc);
                        cpp.setAnalyticsSessionCallback(analytics);
                        cpp.setMobileAnalyticsCallback(analytics);
                        cpp.setAnalyticsCallback(analytics);
                        cpp.setCppInternalStateCallback(analytics);

                        // On native success the caller is told and the resulting SDK mode is
                        // copied to the Current singleton; a native failure is turned into an
                        // SdkError by SdkError.from.
                        cpp.setInitializationCallback(new CalvitiaInitializationCallback() {
                            @Override
                            public void onSuccess() {
                                if (initCallback != null)
                                    initCallback.onSuccess();

                                //share the sdkMode with the current instance
                                Current current = Current.getInstance();
                                current.setSdkMode(getSdkMode());
                            }

                            @Override
                            public void onFailure(Common.ErrorType errorType, String errorMsg) {
                                if (initCallback != null) {
                                    SdkError err = SdkError.from(errorType, errorMsg);
                                    initCallback.onFailure(err);
                                }
                            }
                        });

                        cpp.setMarketingEventCallback(marketing);
                        cpp.setLicenceRetrievalCallback(licence);
                        cpp.setLicenceStatusCallback(licence);

                        startCppInitialization();
                    } else {
                        // Without the service the failure is reported with 9102, and the throw
                        // sends control to the catch, which clears the flag so a later call can
                        // retry.
                        if(initCallback != null)
                            initCallback.onFailure(new SdkError(9102, "Foreground service not enabled"));
                        throw new Exception("Foreground service not enabled!");
                    }
                } catch (Exception e) {
                    ErrorHelper.getError(e);
                    // Any failure in this task clears the flag, so the next initializeCpp call
                    // schedules again rather than reporting success.
                    initializing.set(false);
                }
            }
        });
    }

    /**
     * Three cases: path and multiplier give a sandbox with that multiplier, a path alone gives the
     * sandbox default, and no path gives a normal start; a multiplier without a path is ignored.
     */
    protected final void startCppInitialization() throws Exception {

        if(cpp == null) throw new Exception("Cannot initialize Cpp due to a null instance.");

        if (userPath != null && walkSpeedMultiplier != null) {
            cpp.initializeSandbox(userPath, walkSpeedMultiplier);
        } else if(userPath != null) {
            cpp.initializeSandbox(userPath);
        } else {
            cpp.initialize();
        }
    }

    /**
     * Cached in CALVITIA_BACKEND_PREFERENCES of the given context: the first call builds the
     * record from Build fields, later calls restore it, and every call rewrites the id and OS
     * fields and saves it again.
     */
    public final DeviceInfo buildDeviceInfo(@NonNull final Context context) {

        String json = context.getSharedPreferences("CALVITIA_BACKEND_PREFERENCES", Context.MODE_PRIVATE)
                .getString("DEVICE_INFO", null);

        final DeviceInfo deviceInfo;

        if (json == null) {
            deviceInfo = new DeviceInfo();
            deviceInfo.setBrand(Build.BRAND);
            deviceInfo.setModel(Build.MODEL);
            deviceInfo.setOperatingSystem("Android");
            deviceInfo.setManufacturer(Build.MANUFACTURER);
            deviceInfo.setProduct(Build.PRODUCT);
        } else {
            deviceInfo = gson.fromJson(json, DeviceInfo.class);
            // The stored id moves to prevDeviceId before the current id overwrites it; for example
            // a stored "0-a" and a current "0-b" give prev "0-a", id "0-b".
            deviceInfo.setPrevDeviceId(deviceInfo.getDeviceId());
        }

        String actualDeviceId = this.deviceId;
        // Same "0-" + ANDROID_ID format as initialize, for calls made before initialize has set
        // deviceId.
        if (actualDeviceId == null) {
            @SuppressLint("HardwareIds")
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            actualDeviceId = "0-" + androidId;
        }

        deviceInfo.setDeviceId(actualDeviceId);
        deviceInfo.setOperatingSystemVersion(Build.VERSION.RELEASE);
        deviceInfo.setSdkVersionCode(Build.VERSION.SDK_INT);

        context.getSharedPreferences("CALVITIA_BACKEND_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putString("DEVICE_INFO", gson.toJson(deviceInfo))
                .apply();

        return deviceInfo;
    }

    final void setMobileAppVersion(@NonNull final String packageName, @NonNull final String packageVersion) {
        // Queued so it runs in order with the other native calls, and after the release task it
        // finds cpp null and does nothing.
        executor.execute(() -> applyMobileAppVersion(packageName, packageVersion));
    }

    private void applyMobileAppVersion(@NonNull final String packageName, @NonNull final String packageVersion) {
        if (cpp != null) {
            cpp.setMobileAppVersion(packageName, packageVersion);
        }
    }

    /**
     * The Android API level, passed to the native engine as the SDK version in setDeviceType.
     */
    protected static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public final SdkMode getSdkMode() {
        // Returned unchanged once the native engine has been released.
        SdkMode sdkMode = SdkMode.SDK_NAVIGATION;
        if (cpp != null) {
            sdkMode = cpp.getSdkMode();
        }
        return sdkMode;
    }

    final boolean isInitialized() {
        // True from the moment native initialization is scheduled, before the engine reports
        // success.
        return this.initializing.get();
    }

    final HashSet<Integer> getNearbyProperties() {
        HashSet<Integer> values = new HashSet<>();
        // Empty set when positioning was never built, as in the sandbox branch or before
        // initialize.
        if (positioning != null) {
            values = positioning.getNearbyProperties();
        }
        return values;
    }


    /**
     * Null once destroy's release task has run.
     */
    public final CalvitiaPositioningCpp getCpp() {
        return cpp;
    }

    @Nullable
    public final RoutingManager getRoutingManager() {
        return this.routingManager;
    }

    @Nullable
    public final MapDataManager getMapDataManager() {
        return this.mapDataManager;
    }

    @Nullable
    public final MobileAnalyticsManager getMobileAnalyticsManager() {
        return this.mobileAnalyticsManager;
    }

    /*
     * Requests a single Gps Location update for the provided listener.
     * Note: Requires ACCESS_FINE_LOCATION permission
     */
    public final void startGpsLocation(final Context context, FusedGpsLocationManager.Listener callback) {
        // Created lazily with the first context and reused; the permission check then throws
        // before any update is requested.
        if (gpsLocationManager == null) {
            gpsLocationManager = new FusedGpsLocationManager(context);
        }
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Missing Manifest.permission.ACCESS_FINE_LOCATION permission");
        }

        gpsLocationManager.requestSingleUpdate(callback);
    }

    final LiveData<HashSet<Integer>> getNearbyPropertiesAddedLiveData() {
        return this.nearbyPropertiesAdded;
    }

    final LiveData<HashSet<Integer>> getNearbyPropertiesRemovedLiveData() {
        return this.nearbyPropertiesRemoved;
    }

    final LiveData<Position> getPositionChangeLiveData() {
        return this.positionChange;
    }

    final LiveData<Position> getPositionAnimationChangeLiveData() {
        return this.positionAnimationChange;
    }

    final LiveData<Boolean> getPositionVisibilityChangeLiveData() {
        return this.positionVisibilityChange;
    }

    final LiveData<Float> getBearingChangeLiveData() {
        return this.bearingChange;
    }

    final LiveData<Integer> getWifiThrottleModeLiveData() {
        return this.wifiThrottleMode;
    }

    final LiveData<List<String>> getMissingSensorsLiveData() {
        return this.missingSensors;
    }

    final LiveData<Integer> getMagnetometerAccuracyLiveData() {
        return this.magnetometerAccuracy;
    }

    public final void requestRoute(RouteRequest routeRequest) {
        // routing receives the results; it exists only after the non-sandbox initialize, and
        // routingManager is null after destroy.
        this.routingManager.requestRoute(routeRequest, routing);
    }

    public final void startNavigationMode() {
        // Same preconditions as requestRoute.
        this.routingManager.startNavigationMode(routing);
    }

    public final void setRouteRequestCallback(RouteRequestCallback routeRequestCallback) {
        this.routing.setRouteRequestCallback(routeRequestCallback);
    }

    public final void setRouteStatusCallback(RouteStatusCallback routeStatusCallback) {
        this.routing.setRouteStatusCallback(routeStatusCallback);
    }

    public final void setRoutingErrorCallback(CalvitiaRouting.RoutingErrorCallback callback) {
        this.routing.setRoutingErrorCallback(callback);
    }

    @Nullable
    public static Position getEmptyPosition() {
        return null;
    }

    final DistanceTime estimateRoute(IMercatorZone line, RouteOptions settings) {
        // These estimates run synchronously on the caller's thread, not on the executor.
        return this.routingManager.requestEstimate(line, settings);
    }

    final DistanceTime estimateRouteBetween(IMercatorZone line, IMercatorZone of, RouteOptions settings) {
        return this.routingManager.requestEstimate(line, of, settings);
    }

    final DistanceTime estimateRouteFromWaypoint(Waypoint waypoint, RouteOptions settings) {
        return this.routingManager.requestEstimate(waypoint, settings);
    }

    /**
     * Unlike the other add methods, a released engine makes this throw to the caller; the try only
     * catches a rejected queue submission.
     */
    public final void addSensorData(final Common.SensorType sensor, final double timestampSec, final FloatVector values, final int accuracy) {

        if (cpp == null) {
            throw new RuntimeException("Cannot process SensorData due to a null Cpp instance");
        }

        try {
            executor.execute(() -> pushSensorData(sensor, timestampSec, values, accuracy));
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }

    }

    /**
     * Rechecks cpp because the release task may run between queuing and this call.
     */
    private void pushSensorData(final Common.SensorType sensor, final double timestampSec, final FloatVector values, final int accuracy) {
        if (cpp != null) {
            cpp.addSensorData(sensor, timestampSec, values, accuracy);
        }
    }

    /**
     * A released engine is only logged here, and nothing is queued.
     */
    public final void addGpsCellularData(final LatLng latLng, final float accuracy) {
        try {
            if (cpp == null) {
                throw new Exception("Cannot process GpsCellular due to a null Cpp instance");
            }
            executor.execute(() -> pushGpsCellularData(latLng, accuracy));
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    private void pushGpsCellularData(final LatLng latLng, final float accuracy) {
        if (cpp != null) {
            cpp.addGpsCellularData(latLng, accuracy);
        }
    }

    /**
     * Same as the two-argument overload, with the status forwarded to the native call.
     */
    public final void addGpsCellularData(final LatLng latLng, final float accuracy, final int status) {
        try {
            if (cpp == null) {
                throw new Exception("Cannot process GpsCellular due to a null Cpp instance");
            }
            executor.execute(() -> pushGpsCellularData(latLng, accuracy, status));
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    private void pushGpsCellularData(final LatLng latLng, final float accuracy, final int status) {
        if (cpp != null) {
            cpp.addGpsCellularData(latLng, accuracy, status);
        }
    }

    public final void addWifiData(final WifiDataVector wifiData) {
        try {
            if (cpp == null) {
                throw new Exception("Cannot process Wifi due to a null Cpp instance");
            }
            executor.execute(() -> pushWifiData(wifiData));
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    private void pushWifiData(final WifiDataVector wifiData) {
        if (cpp != null) {
            cpp.addWifiData(wifiData);
        }
    }


    /**
     * Both a released engine and a rejected submission propagate to the caller as exceptions.
     */
    public final void onWifiConnectivityChanged(final WifiConnectivityState wifiConnectivityState) throws Exception {
        if (cpp == null) {
            throw new Exception("Cannot process WifiConnectivity due to a null Cpp instance");
        }

        executor.execute(() -> pushWifiConnectivity(wifiConnectivityState));
    }

    private void pushWifiConnectivity(final WifiConnectivityState wifiConnectivityState) {
        if (cpp != null) {
            cpp.onWifiConnectivityUpdate(wifiConnectivityState);
        }
    }

    public final void addBleData(final BleDataVector bleData) {
        try {
            if (cpp == null) {
                throw new Exception("Cannot process Ble due to a null Cpp instance");
            }
            executor.execute(() -> pushBleData(bleData));
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    private void pushBleData(final BleDataVector bleData) {
        if (cpp != null) {
            cpp.addBleData(bleData);
        }
    }

    /**
     * The byte array is queued by reference, so changes made to it before the task runs reach the
     * native engine.
     */
    public final void addBleAdHocData(final BleAdHocProp prop, byte[] data) {
        try {
            if (cpp == null) {
                throw new Exception("Cannot process Ble AdHoc due to a null Cpp instance");
            }
            executor.execute(() -> pushBleAdHocData(prop, data));
        } catch (Exception e) {
            ErrorHelper.getError(e);
        }
    }

    private void pushBleAdHocData(BleAdHocProp prop, byte[] data) {
        if (cpp != null) {
            cpp.onBleAdHocDataReady(prop, data);
        }
    }

    final void setAnalyticsMode(int mode) {
        // Needs initialize to have created preferences; the getter returns 0 when no mode was
        // stored.
        preferences.edit().putInt("ANALYTICS_MODE", mode).apply();
    }

    public final int getAnalyticsMode() {
        return preferences.getInt("ANALYTICS_MODE", 0);
    }

    @Nullable
    public final LicenceStatus getCurrentLicenceStatus() {
        // Null before the modules exist, as in the sandbox branch.
        if (licence != null) {
            return licence.getCurrentLicenceStatus();
        }
        return null;
    }

    @Nullable
    public final String getLicenceErrorMessage(LicenceStatus status) {
        if (licence != null) {
            return licence.getLicenceErrorMessage(status);
        }
        return null;
    }

    @Nullable
    public final String getLicenceId() {
        // Calls the native engine directly, so it needs it unreleased; getMetadataRepository
        // relies on this value.
        LicenceManager licenceManager = cpp.getLicenceManager();
        if(licenceManager != null)
            return licenceManager.getLicenceId();
        return null;
    }

    public final double getDistanceBetween(IMercator a, IMercator b) {
        // Native distance while the engine exists, otherwise the MathCalc distance between the two
        // points.
        if (cpp != null) {
            return cpp.getDistance(a, b);
        }

        //otherwise
        return MathCalc.distance(a, b);
    }

    public final double getDistanceBetweenCoordinates(LatLng a, LatLng b) {
        if (cpp != null) {
            return cpp.getDistance(a, b);
        }

        //otherwise
        Mercator m1 = MapCalc.toMercator(a.getLatitude(), a.getLongitude());
        Mercator m2 = MapCalc.toMercator(b.getLatitude(), b.getLongitude());

        return MathCalc.distance(m1, m2);
    }

    final boolean isPointInPolygon(IPoint point, MercatorVector poly) {
        // False once the native engine has been released.
        return cpp != null && cpp.isPointInPolygon(point, poly);
    }

    @Nullable
    public final IZone findPropertyAndBuilding(IPoint point) {
        if (cpp != null) {
            return cpp.findPropertyAndBuilding(point);
        }
        return null;
    }

    final double getDistanceFromPointToPolygon(IPoint point, MercatorVector poly) {
        if (cpp != null) {
            return cpp.getDistFromPointToPolygon(point, poly);
        }
        // The fallback measures to the polygon's centroid, not its nearest edge, and throws
        // NullPointerException if no centroid is returned.
        Mercator mercatorPoint = new Mercator(point.getX(), point.getY());
        Mercator centroid = MathCalc.centroid(poly);
        return MathCalc.distance(mercatorPoint, Objects.requireNonNull(centroid));
    }

    final double getTimestampMs() {
        return cpp.getTimestampMs();
    }

    /**
     * Leaves in the list only the searchables that match the query, best match first, in the
     * ranking of SearchFilterHelpers.
     */
    final <T extends ISearchable> void filterAndSortSearchables(String query, @NonNull List<T> searchables) {
        // The helper returns indices into the original order, so the ranked list is built before
        // the original is cleared.
        List<T> ranked = new ArrayList<>();
        for (int index : SearchFilterHelpers.filterAndSortSearchables(query, searchables)) {
            ranked.add(searchables.get(index));
        }
        searchables.clear();
        searchables.addAll(ranked);
    }

    final void registerMarketingEventListener(MarketingEventCallback listener) {
        if (marketing != null) {
            marketing.registerMarketingEventListener(listener);
            if(cpp != null) {
                // Re-registers the marketing module with the native engine after each new
                // listener; unregistering does not re-register.
                cpp.setMarketingEventCallback(marketing);
            }
        }
    }

    final void unregisterMarketingEventListener(MarketingEventCallback listener) {
        if (marketing != null) {
            marketing.unRegisterMarketingEventListener(listener);
        }
    }

    public final void onSelectedCurrentLocation(MercatorZone zone) {
        // Ignored once the native engine has been released.
        if (cpp != null) {
            cpp.onSelectedCurrentLocation(zone);
        }
    }

    /**
     * Order matters. Listeners and the service stop first, then the network monitor, metadata
     * repository and analytics hook shut down, and native memory is freed last. A second call
     * (the SDK controller and then its activity both tear down) frees nothing again. Native memory
     * is freed on the worker thread after the push tasks already queued, and later tasks check cpp
     * and do nothing.
     */
    protected final void destroy() {
        unbindForegroundService();

        this.initializing.set(false);

        if (networkMonitor != null) {
            networkMonitor.shutdown();
        }

        if(metadataRepository != null) {
            metadataRepository.onDestroy();
        }

        // let the CalvitiaAnalyticsApi know that destroy has occurred
        CalvitiaAnalyticsApi.onDestroy();

        // Cleared at once on the calling thread, while the engine they belong to is freed later on
        // the worker thread.
        mapDataManager = null;
        mobileAnalyticsManager = null;
        routingManager = null;
        Runnable release = () -> {
            if (cpp != null) {
                cpp.delete();
                cpp = null;
            }
        };
        // If the executor rejects the task, the release runs here on the calling thread.
        try {
            executor.execute(release);
        } catch (Exception e) {
            release.run();
        }
    }

    @NonNull
    public final MetadataRepository getMetadataRepository() {
        // Created on first use with the device id and licence id current at that moment, then
        // reused.
        if(metadataRepository == null) {
            metadataRepository = new MetadataRepository(appContext, deviceId, getLicenceId());
        }
        return metadataRepository;
    }
}
