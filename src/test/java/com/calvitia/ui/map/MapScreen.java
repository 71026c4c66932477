package com.calvitia.ui.map;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.MapStart;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.calvitia.ui.R;
import com.calvitia.ui.network.ConnectionLiveData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The SDK's own map screen as a host starts it: CalvitiaMapActivity with location permission and
 * the core's service binder handed over (as the system would), its start ending at the licence
 * check. {@link #open()} then goes on past the check as the start's success path would, on the
 * sample mall (stored as the core stores what it downloads; its metadata from the stand-in server).
 * Tests that change the map's parameters (CustomParams) build the defaults again when done.
 */
public final class MapScreen {
    public final ActivityController<CalvitiaMapActivity> controller;
    public final CalvitiaMapActivity activity;
    public final MapViewModel viewModel;
    public MapFragment fragment;

    public MapScreen(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, CalvitiaForegroundService.class);
        CalvitiaForegroundService service = Robolectric.setupService(CalvitiaForegroundService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CalvitiaForegroundService.class), service.onBind(bind));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        controller = Robolectric.buildActivity(CalvitiaMapActivity.class, intent).setup();
        activity = controller.get();
        viewModel = new ViewModelProvider(activity).get(MapViewModel.class);
    }

    /**
     * Past the licence check: the map's setup with the sample mall stored and property 1 selected
     * and drawn, then what the init callback's success runs; ends once the activity shows the
     * MapFragment and the map's search lists the mall's stores.
     */
    public static MapScreen open() throws Exception {
        MapScreen screen = new MapScreen(new Intent(RuntimeEnvironment.getApplication(), CalvitiaMapActivity.class));
        MapStart.await(() -> screen.viewModel.getUserPositionInitResult().getValue());
        new MapStart(screen.activity, (FrameLayout) screen.activity.findViewById(R.id.map_content),
                (CalvitiaMapApi) screen.activity.mapApi).plotSampleProperty();
        // the shared connectivity check (one per process) looks again, as it does for a screen observing it
        Observer<Boolean> watch = connected -> { };
        ConnectionLiveData.getInstance().observeForever(watch);
        MapStart.await(() -> ConnectionLiveData.getInstance().getValue());
        ConnectionLiveData.getInstance().removeObserver(watch);
        screen.viewModel.initPositioningOrPropertiesSetup();
        screen.fragment = MapStart.await(() ->
                (MapFragment) screen.activity.getSupportFragmentManager().findFragmentByTag(MapFragment.TAG));
        MapStart.await(() -> screen.viewModel.getMapSearchResultsLiveData().getValue());
        // the search's reloads, queued as the screen came up, run their course
        pause(20);
        return screen;
    }

    /** 100 ms pass on the wall clock and on Robolectric's, steps times. */
    public static void pause(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }
}
