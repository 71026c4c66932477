/*
 * Runs the SDK controller's initialisation inside a bare host activity. Binding the foreground
 * service is wired to a real service instance. Initialisation first asks for fine location and
 * goes on only after the grant is passed to onRequestPermissionsResult. With no verified licence,
 * onFailure gets a licence error, and the map is not set up and adds nothing to the container. The
 * location updates registered after the grant are removed by onDestroy. A CompletableFuture
 * carries whichever callback fires to the test thread.
 */
package com.calvitia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

@RunWith(AppTestRunner.class)
public class CalvitiaSdkControllerTest {

    @Test
    public void hostsInitAsksForLocationThenStartsMapAndCoreAndReportsTheLicenceFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, CalvitiaForegroundService.class);
        CalvitiaForegroundService service = Robolectric.setupService(CalvitiaForegroundService.class);
        // Binding with this intent now hands back the service's own binder, so the controller
        // connects to the service created above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, CalvitiaForegroundService.class), service.onBind(bind));
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout layout = new LinearLayout(host);
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        FrameLayout mapView = new FrameLayout(host);
        layout.addView(mapView);
        layout.addView(container);
        host.setContentView(layout);
        // Success completes the future with null and failure with the error, so get below returns
        // either.
        CompletableFuture<SdkError> end = new CompletableFuture<>();

        MapUiApi api = CalvitiaSdkController.newInstance(host);
        api.initializeCalvitiaSDK(host, container, mapView, new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                end.complete(null);
            }

            @Override
            public void onFailure(SdkError error) {
                end.complete(error);
            }
        });

        ShadowActivity.PermissionsRequest request = shadowOf(host).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        // Nothing has finished yet, because initialisation is waiting for the permission answer.
        assertFalse(end.isDone());
        // The grant updates the app's permission state. The same request code and permissions are
        // then passed back with GRANTED, and true means the controller handled that request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(api.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED}));
        // Running the main looper's queued tasks lets the resumed initialisation reach its
        // callback.
        shadowOf(Looper.getMainLooper()).idle();
        // The wait is bounded at 10 seconds, so a callback that never fires fails the test instead
        // of hanging it.
        SdkError error = end.get(10, TimeUnit.SECONDS);

        // The error code is the LICENCE_NOT_YET_VERIFIED value of the native error type.
        assertEquals(Common.ErrorType.LICENCE_NOT_YET_VERIFIED.swigValue(), error.errorCode);
        // the refusal's reason depends on what licence file this process's earlier tests left
        assertTrue(error.errorMessage.startsWith("licence is invalid"));
        assertNotEquals(LicenceStatus.VERIFIED, api.getMapApi().getCoreApi().getLicenceStatus());
        // After the failure, the map reports no setup and the container stays empty.
        assertFalse(api.getMapApi().hasSetup());
        assertEquals(0, container.getChildCount());

        // the granted permission's location updates end with the host
        LocationManager locationManager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
        // One listener was registered after the grant, and onDestroy leaves none.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners().size());
        api.onDestroy();
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }
}
