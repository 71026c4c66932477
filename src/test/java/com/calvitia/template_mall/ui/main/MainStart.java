package com.calvitia.template_mall.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.mall.mapp.TestServer;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Starts the launcher from the manifest as a device would (the manifest's content providers
 * created, location granted, the core's service bound) and lets the start run to its end, the
 * licence check. {@link #pastTheGate()} goes on from the SDK's success callback.
 */
public final class MainStart {
    public final CalvitiaAppTemplateMainActivity activity;
    public final CalvitiaForegroundService service;
    public final MallmAppViewModel viewModel;

    /** @param extras launch extras (the skip flags), or null */
    public MainStart(Intent extras) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        createProviders();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        service = CoreStart.bindService();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) launch.putExtras(extras);
        activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(CalvitiaAppTemplateMainActivity.class), launch).setup().visible().get();
        viewModel = new ViewModelProvider(activity).get(MallmAppViewModel.class);
        await(() -> viewModel.getUserPositionInitResult().getValue());
    }

    /** The manifest's content providers, which a device creates as the process starts (the Facebook SDK's among them). */
    public static void createProviders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
    }

    /** Past the gate: the core has the property list from the server and reports success, as on a verified start. */
    public MainStart pastTheGate() throws Exception {
        service.getNetwork().downloadPropertyList();
        Field callback = CalvitiaCore.class.getDeclaredField("initCallback");
        callback.setAccessible(true);
        ((CalvitiaInitCallback) callback.get(((CalvitiaCoreApi) activity.getApi()).getCalvitiaPrivateApi())).onSuccess();
        return this;
    }

    /** The one-time property disclaimer, accepted on an earlier start. */
    public static void acceptDisclaimer() {
        RuntimeEnvironment.getApplication().getSharedPreferences("CALVITIA_PREFERENCES", 0).edit()
                .putBoolean("ACCEPT_PROPERTY_DISCLAIMER", true).commit();
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_content);
    }

    public int destination() {
        return nav().getCurrentDestination().getId();
    }

    /** The fragment the nav host shows. */
    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_content).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the nav host shows destination, and returns its view. */
    public View at(int destination) throws InterruptedException {
        return await(() -> destination() == destination && shown() != null ? shown().getView() : null);
    }

    /** A tap, a moment after the last one (the screens ignore taps 150 ms apart). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        view.performClick();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    /** Waits for the alert dialog showing message. */
    public static AlertDialog dialog(String message) throws InterruptedException {
        return await(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && message.contentEquals(shadowOf(d).getMessage()) ? d : null;
        });
    }

    /** Waits for a value (or true) that the app's threads and the main looper bring about. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(20);
        }
        throw new AssertionError("the awaited value did not come");
    }

    /** The stand-in server (stubs/server) around each test. */
    public static final class Server extends ExternalResource {
        public StubServer stub;

        @Override
        protected void before() throws Throwable {
            stub = TestServer.start();
        }

        @Override
        protected void after() {
            stub.stop();
        }
    }
}
