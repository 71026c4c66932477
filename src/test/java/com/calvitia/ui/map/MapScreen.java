package com.calvitia.ui.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.lifecycle.ViewModelProvider;

import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.MapGate;
import com.calvitia.map.views.CalvitiaMapView;
import com.carto.core.MapPos;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.core.database.BuildingDataTable;
import com.calvitia.positioning.core.database.PropertyDataTable;
import com.calvitia.positioning.core.utils.common.GzipUtils;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.calvitia.ui.R;
import com.mall.mapp.TestServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * CalvitiaMapActivity opened on the sample mall's property 1, with the stand-in server up: its start
 * ends on the licence error, then what the start does once the core passes the check is called past
 * it (the map's setup, and the activity's init callback), with the sample mall's map data stored as
 * earlier downloads leave it. The map UI, MapFragment, then shows as the activity adds it.
 */
public final class MapScreen extends ExternalResource {
    private StubServer server;
    public CalvitiaMapActivity activity;
    public MapViewModel viewModel;
    public CalvitiaMapApi mapApi;
    public CalvitiaCore core;
    public MapFragment fragment;

    @Override
    protected void before() throws IOException {
        server = TestServer.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public MapScreen open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent service = new Intent(app, CalvitiaForegroundService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                new ComponentName(app, CalvitiaForegroundService.class),
                Robolectric.setupService(CalvitiaForegroundService.class).onBind(service));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        activity = Robolectric.buildActivity(CalvitiaMapActivity.class,
                new Intent(app, CalvitiaMapActivity.class).putExtra(CalvitiaMapActivity.SET_PROPERTY_ID, 1)).setup().get();
        viewModel = new ViewModelProvider(activity).get(MapViewModel.class);
        await(() -> viewModel.getUserPositionInitResult().getValue());
        mapApi = (CalvitiaMapApi) activity.provideCalvitiaUiApi().getMapApi();
        core = ((CalvitiaCoreApi) mapApi.getCoreApi()).getCalvitiaPrivateApi();
        storeSampleMall();

        MapGate.pass(mapApi, activity, R.id.map_content);
        viewModel.initPositioningOrPropertiesSetup();
        fragment = await(() -> (MapFragment) activity.getSupportFragmentManager().findFragmentByTag(MapFragment.TAG));
        // the property's selection draws building 12
        await(() -> mapApi.getBuildingLayers(12));
        return this;
    }

    /** Taps the map at (x, y). */
    public void tap(double x, double y) throws InterruptedException {
        press(x, y, 50);
    }

    /** Presses the map at (x, y) for as long as a long press takes. */
    public void longPress(double x, double y) throws InterruptedException {
        press(x, y, 1000);
    }

    private void press(double x, double y, long ms) {
        CalvitiaMapView view = mapApi.getCalvitiaMapManager().getMainMapFragment().getMapView();
        view.setFocusPos(new MapPos(x, y), 0);
        view.setZoom(18, 0);
        long now = SystemClock.uptimeMillis();
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx, cy, 0));
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + ms, MotionEvent.ACTION_UP, cx, cy, 0));
    }

    /** The sample mall's property list, property and building data, stored as the core stores what it downloads. */
    private void storeSampleMall() throws Exception {
        Path dir = Paths.get("stubs/server/data/map");
        PropertyDataTable.getInstance().importPropertyInfos(GzipUtils.compress(Files.readAllBytes(dir.resolve("property-list"))), core);
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*-*-*-*")) {
            for (Path file : files) {
                String[] f = file.getFileName().toString().split("-");
                byte[] data = GzipUtils.compress(Files.readAllBytes(file));
                int id = Integer.parseInt(f[1]), type = Integer.parseInt(f[2]), version = Integer.parseInt(f[3]);
                if (f[0].equals("property")) {
                    PropertyDataTable.getInstance().saveProperty(type, id, version, data);
                } else {
                    BuildingDataTable.getInstance().saveBuildingData(type, id, version, data);
                }
            }
        }
    }

    /** Waits for a value, or true, that the app's threads and main looper bring about; 100 ms pass on both clocks a step. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        throw new AssertionError("the awaited value did not come");
    }
}
