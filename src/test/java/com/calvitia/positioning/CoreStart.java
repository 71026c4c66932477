package com.calvitia.positioning;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.calvitia.positioning.core.database.PropertyDataTable;
import com.calvitia.positioning.core.utils.common.GzipUtils;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/**
 * Starts the positioning core as the program does: CalvitiaCoreApi binds CalvitiaForegroundService
 * (Robolectric hands the service's binder over, as the system would) and the core's start runs to
 * its end, the licence check. Tests of what lies behind the check go on from here.
 */
public final class CoreStart {
    public final CalvitiaCoreApi api;
    public final CalvitiaCore core;
    public final CalvitiaForegroundService service;
    public final SdkError error;

    public CoreStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        service = bindService();
        api = (CalvitiaCoreApi) CalvitiaCoreApi.newInstance(app);
        core = api.getCalvitiaPrivateApi();
        CompletableFuture<SdkError> end = new CompletableFuture<>();
        api.initializeCalvitiaPositioningApi(new CalvitiaCoreDetail.Builder(app).build(), new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                end.complete(null);
            }

            @Override
            public void onFailure(SdkError error) {
                end.complete(error);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        error = end.get(10, TimeUnit.SECONDS);
    }

    /** The core's service, created; binding it hands over its binder, as the system would. */
    public static CalvitiaForegroundService bindService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CalvitiaForegroundService.class);
        CalvitiaForegroundService service = Robolectric.setupService(CalvitiaForegroundService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, CalvitiaForegroundService.class), service.onBind(intent));
        return service;
    }

    /** The sample mall's property list, as the server sends it, stored by the app's database. */
    public void storeSampleProperties() throws Exception {
        storeSampleProperties(core);
    }

    public static void storeSampleProperties(CalvitiaCore core) throws Exception {
        byte[] list = Files.readAllBytes(Paths.get("stubs/server/data/map/property-list"));
        PropertyDataTable.getInstance().importPropertyInfos(GzipUtils.compress(list), core);
    }

    /**
     * Past the licence check: the core's start reports success to whoever started it, as the
     * native core does once the licence is verified.
     */
    public static void reportSuccess(CoreApi api) {
        ((CalvitiaCoreApi) api).getCalvitiaPrivateApi().initCallback.onSuccess();
    }

    /** Waits for a value that arrives through the main looper. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 2000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(10);
        }
        return null;
    }
}
