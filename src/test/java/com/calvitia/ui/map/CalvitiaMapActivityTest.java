/*
 * Starts CalvitiaMapActivity the way a host app would and follows its start up to the licence
 * check. The core's foreground service is made bindable and location permissions are granted
 * first. After create, the progress bar must be visible; after resume, the view model's
 * user-position init result is awaited. The test expects a MESSAGE result that reports an invalid
 * licence. That message must appear as the latest toast, with the progress bar and map container
 * gone and no MapFragment added.
 */
package com.calvitia.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.calvitia.ui.R;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class CalvitiaMapActivityTest {

    @Test
    public void startShowsItsProgressThenTheLicenceErrorWithTheMapUiHidden() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, CalvitiaForegroundService.class);
        // Robolectric does not start services on bindService, so the binder from a real service
        // instance is registered for this intent and returned when the activity binds.
        CalvitiaForegroundService service = Robolectric.setupService(CalvitiaForegroundService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, CalvitiaForegroundService.class), service.onBind(intent));
        // Both location permissions are granted up front, so no permission prompt stands between
        // the start and the licence check.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);

        // Only create has run at this point, which lets the progress bar be checked before start
        // and resume move the flow on.
        ActivityController<CalvitiaMapActivity> controller = Robolectric.buildActivity(CalvitiaMapActivity.class).create();
        CalvitiaMapActivity activity = controller.get();
        View progress = activity.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, progress.getVisibility());
        controller.start().resume().visible();
        MapViewModel viewModel = new ViewModelProvider(activity).get(MapViewModel.class);
        // Blocks until the LiveData holds a non-null result.
        UserPositionInitResult result = CoreStart.await(() -> viewModel.getUserPositionInitResult().getValue());

        assertEquals(UserPositionInitResult.ResultType.MESSAGE, result.getResultType());
        // the refusal's reason depends on what licence file this process's earlier tests left
        assertTrue(result.getMessage().startsWith("licence is invalid"));
        assertEquals(View.GONE, progress.getVisibility());
        // The toast text must be exactly the result's message.
        assertEquals(result.getMessage(), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.fl_map_fragment).getVisibility());
        // After a refusal, no fragment may exist under MapFragment's tag.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(MapFragment.TAG));
    }
}
