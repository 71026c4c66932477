package com.calvitia.locmarketing;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.TestServer;
import com.mall.mapp.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The app started as on a device (location granted, the positioning service bound by the system),
 * its start ended on the licence error; past the check, its core holds the sample mall's property
 * list, and the stand-in server answers.
 */
public final class AppStart implements AutoCloseable {
    public final StubServer server;
    public final MainActivity activity;

    public AppStart() throws Exception {
        server = TestServer.start();
        try {
            activity = start().get();
            run(Duration.ofSeconds(2));
            CoreStart.storeSampleProperties(((CalvitiaCoreApi) activity.getApi()).getCalvitiaPrivateApi());
        } catch (Exception | Error e) {
            server.stop();
            throw e;
        }
    }

    private static ActivityController<MainActivity> start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CoreStart.bindService();
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** The app's time passes on the main looper while its own threads run. */
    public static void run(Duration time) throws InterruptedException {
        for (long ms = 0; ms < time.toMillis(); ms += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    @Override
    public void close() {
        server.stop();
    }
}
