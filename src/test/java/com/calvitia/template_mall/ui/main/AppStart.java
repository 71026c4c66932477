package com.calvitia.template_mall.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.MapPackageManager;
import com.calvitia.map.utils.MapPackageDownloader;
import com.calvitia.positioning.CalvitiaCoreDetail;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.Current;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.local.db.DisclaimerRoomDatabase;
import com.calvitia.template_mall.ui.MallmAppViewModel;
import com.calvitia.template_mall.ui.properties.DisclaimerDialog;
import com.calvitia.ui.managers.ModeManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mall.mapp.TestServer;
import com.mall.mapp.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;
import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * Starts the launcher as the program does (location granted, the core's service bound, welcome and
 * login skipped by the launch extras), lets the core's start end on the licence check, then goes on
 * past it: the core fetches the property list from the server and reports success.
 */
public final class AppStart {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    public final CalvitiaForegroundService service;
    public final CoreApi core;
    public final MallmAppViewModel viewModel;

    public AppStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        newProcess();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // the property disclaimer was accepted on an earlier start
        app.getSharedPreferences("CALVITIA_PREFERENCES", 0).edit().putBoolean("ACCEPT_PROPERTY_DISCLAIMER", true).commit();
        service = CoreStart.bindService();
        Intent launch = new Intent(app, MainActivity.class)
                .putExtra(CalvitiaAppTemplateMainActivity.EXTRA_SKIP_WELCOME_SCREEN, true)
                .putExtra(CalvitiaAppTemplateMainActivity.EXTRA_SKIP_USER_LOGIN_SCREEN, true);
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        core = activity.provideCalvitiaUiApi().getMapApi().getCoreApi();
        viewModel = new ViewModelProvider(activity).get(MallmAppViewModel.class);
        await(() -> viewModel.getUserPositionInitResult().getValue());
    }

    /**
     * Past the gate, as on a verified start: the core has the server's property list and reports
     * success; the start goes on to outside home (welcome and login skipped).
     */
    public AppStart pastTheGate() throws Exception {
        service.getNetwork().downloadPropertyList();
        CoreStart.reportSuccess(core);
        await(() -> destination() == R.id.outside_home_fragment);
        return this;
    }

    /**
     * On outside home, as a user: taps the mall's card to download it (unless an earlier test of
     * this JVM did: the core's data lives as long as the process), accepting the mall's own
     * disclaimer if it shows, then again to enter it.
     */
    public AppStart enter(String mallName) throws Exception {
        RecyclerView malls = activity.findViewById(R.id.outside_home_malls_list);
        View card = await(() -> {
            for (int i = 0; i < malls.getChildCount(); i++) {
                if (texts(malls.getChildAt(i)).contains(mallName)) return malls.getChildAt(i);
            }
            return null;
        });
        int id = core.getAllProperties().stream().filter(p -> p.getLongName().startsWith(mallName)).findFirst().get().getPropertyId();
        if (core.getPropertyDownloadStatus(id).getStatus() != DownloadStatus.DOWNLOADED) {
            card.performClick();
            // the mall's own disclaimer first, where the server lists the mall
            shadowOf(Looper.getMainLooper()).idle();
            if (disclaimer() != null) acceptDisclaimer();
            View progress = card.findViewById(R.id.item_horizontal_progress_status);
            await(() -> progress.getVisibility() == View.VISIBLE);
            await(() -> progress.getVisibility() == View.GONE);
        }
        card.performClick();
        await(() -> destination() == R.id.inside_home_fragment);
        return this;
    }

    /** The mall's own disclaimer that the shown screen shows, if any. */
    public DisclaimerDialog disclaimer() {
        return (DisclaimerDialog) shown().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DisclaimerDialog && f.getView() != null).findFirst().orElse(null);
    }

    /** Accepts the mall's own disclaimer once the shown screen shows it. */
    public void acceptDisclaimer() throws Exception {
        await(this::disclaimer).getView().findViewById(R.id.btn_accept).performClick();
    }

    /** The fragment that the nav host shows. */
    public Fragment shown() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_content).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts that the visible views under root show, in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root.getVisibility() != View.VISIBLE) return texts;
        if (root instanceof TextView && ((TextView) root).getText().length() > 0) texts.add(((TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return texts;
    }

    public NavController nav() {
        return Navigation.findNavController(activity, R.id.nav_content);
    }

    public int destination() {
        return nav().getCurrentDestination().getId();
    }

    /**
     * As in a new process (tests share the JVM's singletons): outside any mall, and the core's
     * details, the metadata cache, the preferences, the connection check and the language made anew
     * for the next app.
     */
    private static void newProcess() throws ReflectiveOperationException {
        Field inside = ModeManager.class.getDeclaredField("isInside");
        inside.setAccessible(true);
        inside.set(ModeManager.getInstance(), false);
        CalvitiaCoreDetail.set(null);
        Current.getInstance().setLanguageCode("en");
        for (String singleton : new String[]{"com.calvitia.positioning.core.network.property_metadata.datasource.MetadataSQLiteHelper",
                "com.calvitia.ui.managers.PreferenceManager", "com.calvitia.ui.network.ConnectionLiveData",
                "com.calvitia.ui.managers.LanguageManager"}) {
            Field instance = Class.forName(singleton).getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /**
     * Leaves the process as the test found it for later tests: as a new process, the downloads
     * served forgotten (a second start in one test must not serve them again, the next test's host
     * numbers its own anew), no mall's disclaimer accepted (the database is one per process), and
     * the map packages that entering a
     * mall downloaded forgotten (their status lives in the native core, and the downloader is one
     * per process).
     */
    public static void leave() throws ReflectiveOperationException {
        newProcess();
        SERVED.clear();
        DisclaimerRoomDatabase.getDatabase(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase().execSQL("DELETE FROM disclaimer_response");
        for (int mall : new int[]{1, 2}) new MapPackageManager().updatePackageStatus(mall, MapPackageManager.PackageStatus.eUnknown);
        Field downloader = MapPackageDownloader.class.getDeclaredField("packageDownloader");
        downloader.setAccessible(true);
        downloader.set(null, null);
    }

    /** The stand-in server on a copy of the sample mall that change alters. */
    public static StubServer serverWith(Consumer<JsonObject> change) throws IOException {
        JsonObject mall = JsonParser.parseString(Files.readString(Paths.get("stubs/server/data/mall.json"))).getAsJsonObject();
        change.accept(mall);
        Path data = Files.createTempDirectory("mall");
        Files.writeString(data.resolve("mall.json"), mall.toString());
        Files.createSymbolicLink(data.resolve("map"), Paths.get("stubs/server/data/map").toAbsolutePath());
        System.setProperty("stubserver.data", data.toString());
        try {
            return TestServer.start();
        } finally {
            System.clearProperty("stubserver.data");
        }
    }

    /**
     * Waits for a value (or true) that the app's threads and the main looper bring about; 50 ms pass
     * on the wall clock and on Robolectric's clock at each step. Meanwhile the host serves the
     * queued downloads ({@link TestServer#serveDownloads}).
     */
    public static <T> T await(Supplier<T> value) throws Exception {
        for (int i = 0; i < 400; i++) {
            TestServer.serveDownloads(SERVED);
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError("the awaited value did not come");
    }

    private static final Set<Long> SERVED = new HashSet<>();
}
