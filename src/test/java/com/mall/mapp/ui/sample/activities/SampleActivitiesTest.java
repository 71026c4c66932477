/*
 * Each test starts one sample through pastTheGate. That helper finds the sample's SDK object by
 * reflection and waits for the licence status to begin with ERR. It then has the bound service's
 * network download the property list from the stub server and reports success on that CoreApi.
 * Each test then checks what the sample shows: a map fragment, a property list reaching two items,
 * or a filled map view. Setup grants location permissions and binds CalvitiaForegroundService
 * through Robolectric; teardown stops the server and calls AppStart.leave.
 */
package com.mall.mapp.ui.sample.activities;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.map.MapApi;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.cppObjects.modules.foreground_service.CalvitiaForegroundService;
import com.calvitia.ui.MapUiApi;
import com.calvitia.ui.map.MapFragment;
import com.calvitia.ui_components.property.PropertyListLayout;
import com.calvitia.template_mall.ui.main.AppStart;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.R;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import stubserver.StubServer;

/**
 * Each sample hosts the SDK through its public API: its start ends on the licence check, and past
 * it (the core has the server's malls and reports success) the sample shows what its name says.
 */
@RunWith(AppTestRunner.class)
public class SampleActivitiesTest {
    private StubServer server;
    /**
     * The same instance whose binder is registered for binding, kept so pastTheGate can reach its
     * network.
     */
    private CalvitiaForegroundService service;

    @Before
    public void startServerAndBindTheCoresService() throws Exception {
        server = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent intent = new Intent(app, CalvitiaForegroundService.class);
        service = Robolectric.setupService(CalvitiaForegroundService.class);
        // Registers this instance's binder for the intent, so a bindService with it connects here.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(app, CalvitiaForegroundService.class), service.onBind(intent));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppStart.leave();
    }

    /** Starts the sample, waits for its SDK start to end on the licence check, then goes on past it. */
    private <T extends AppCompatActivity> T pastTheGate(Class<T> sample) throws Exception {
        T activity = Robolectric.buildActivity(sample).setup().get();
        CoreApi core = null;
        // the SDK object the sample keeps (the one its public API calls go to)
        for (Field field : sample.getDeclaredFields()) {
            // Only the sample class's own declared fields are scanned, not those of its
            // superclasses. A later matching field overwrites an earlier one, and core stays null
            // if no field holds a MapUiApi, MapApi or CoreApi.
            field.setAccessible(true);
            Object sdk = field.get(activity);
            if (sdk instanceof MapUiApi) core = ((MapUiApi) sdk).getMapApi().getCoreApi();
            if (sdk instanceof MapApi) core = ((MapApi) sdk).getCoreApi();
            if (sdk instanceof CoreApi) core = (CoreApi) sdk;
        }
        // Copied into a local that is never reassigned, because the lambda can capture only
        // effectively final locals.
        CoreApi started = core;
        // The licence check is expected to fail first against the stub server; the test moves on
        // only once the status text starts with ERR.
        await(() -> started.getLicenceStatus() != null && started.getLicenceStatus().toString().startsWith("ERR"));
        // The malls are fetched before success is reported, so the list and map checks below have
        // the server's properties to show.
        service.getNetwork().downloadPropertyList();
        CoreStart.reportSuccess(core);
        return activity;
    }

    private static MapFragment mapFragment(AppCompatActivity activity) {
        // Gives the first MapFragment among the activity's support fragments, or null while none
        // is attached.
        return (MapFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment).findFirst().orElse(null);
    }

    @Test
    public void mapWithUiToolsGetsTheSdksMapFragment() throws Exception {
        SampleMapWithUiToolsActivity activity = pastTheGate(SampleMapWithUiToolsActivity.class);
        MapFragment tools = await(() -> mapFragment(activity));
        // Checks the visibility of the container holding the fragment's view, not of that view
        // itself.
        assertEquals(View.VISIBLE, ((View) tools.getView().getParent()).getVisibility());
    }

    @Test
    public void listShowsTheCoresMalls() throws Exception {
        SampleListActivity activity = pastTheGate(SampleListActivity.class);
        PropertyListLayout list = activity.findViewById(R.id.sample_property_list);
        // The stub server's property list is expected to give exactly two malls.
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void mapWithAButtonEnablesItsButtonOnceTheMapIsUp() throws Exception {
        SampleMapWithAButtonActivity activity = pastTheGate(SampleMapWithAButtonActivity.class);
        // Takes child 0 of the content view as the sample's root; its child 0 holds the map and
        // child 1 is the Centre button. Reordering the sample's layout breaks these casts and
        // indexes.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Button centre = (Button) root.getChildAt(1);
        assertEquals("Centre", centre.getText().toString());
        assertTrue(centre.isEnabled());
        // the map's own fragment in the sample's map view, which the button centres on the mall
        await(() -> ((ViewGroup) root.getChildAt(0)).getChildCount() > 0);
        // Nothing is asserted after the click, so this step fails only if the click throws.
        centre.performClick();
    }

    @Test
    public void mapWithListShowsTheMallsOverTheMap() throws Exception {
        SampleMapWithListActivity activity = pastTheGate(SampleMapWithListActivity.class);
        PropertyListLayout list = activity.findViewById(R.id.sample_property_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The map container has a child once the map is placed, checked after the list has filled.
        assertTrue(((ViewGroup) activity.findViewById(R.id.sample_map)).getChildCount() > 0);
    }

    @Test
    public void activityWithAFragmentPlacesTheMapFragmentItself() throws Exception {
        SampleActivityWithFragment activity = pastTheGate(SampleActivityWithFragment.class);
        await(() -> mapFragment(activity));
        assertFalse(activity.isFinishing());
    }
}
