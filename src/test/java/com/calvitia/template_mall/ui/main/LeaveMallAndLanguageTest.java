/*
 * Checks, through AppStart, that each way out of a mall returns to outside home with the mall-only
 * views hidden. The ways out are a back press, the toolbar home button and the side menu's
 * change-building entry. It also checks that a locale change finishes the activity while an
 * orientation change does not, and that the new language reaches the map after the next start.
 * Each test runs against a stub server started before it. After each test the server is stopped
 * and AppStart.leave is called.
 */
package com.calvitia.template_mall.ui.main;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import com.calvitia.map.models.layers.BuildingLayers;
import com.calvitia.map.models.layers.VectorTileMapLayer;
import com.calvitia.positioning.Current;
import com.calvitia.template_mall.R;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class LeaveMallAndLanguageTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppStart.leave();
    }

    /**
     * This is the shared check for every exit. Once outside home is reached, the bottom bar and
     * the change-building and map entries must be GONE.
     */
    private static void leavesToOutsideHome(AppStart start) throws Exception {
        await(() -> start.destination() == R.id.outside_home_fragment);
        assertEquals(View.GONE, start.activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals(View.GONE, start.activity.findViewById(R.id.tv_side_menu_change_building).getVisibility());
        assertEquals(View.GONE, start.activity.findViewById(R.id.tv_side_menu_map).getVisibility());
    }

    @Test
    public void backHomeAndChangeBuildingLeaveTheMallForOutsideHome() throws Exception {
        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");
        // Change-building is first seen VISIBLE inside the mall, so the later GONE check shows
        // that leaving hid it, not that it was never shown.
        assertEquals(View.VISIBLE, start.activity.findViewById(R.id.tv_side_menu_change_building).getVisibility());
        start.activity.onBackPressed();
        leavesToOutsideHome(start);

        // enter is called before each exit because the previous exit left the mall. The click is
        // made on the activity of the AppStart that enter returns.
        start.enter("Harbour Point").activity.findViewById(R.id.toolbar_home).performClick();
        leavesToOutsideHome(start);

        start.enter("Harbour Point").activity.findViewById(R.id.tv_side_menu_change_building).performClick();
        leavesToOutsideHome(start);
    }

    @Test
    public void aLanguageChangeClosesTheAppWhichThenStartsAgainAndOtherChangesKeepItOpen() throws Exception {
        AppStart start = new AppStart().pastTheGate();
        Configuration config = new Configuration(start.activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The configuration is copied from the activity's own resources, so only the orientation
        // differs, and that change must not finish the activity.
        start.controller.configurationChange(config);
        assertFalse(start.activity.isFinishing());

        // The same copy, now with a French locale added, is what makes the activity finish.
        config.setLocale(Locale.FRENCH);
        start.controller.configurationChange(config);
        assertTrue(start.activity.isFinishing());
        // the system closes the finished activity, which tears the map down a second time
        start.controller.pause().stop().destroy();
        // the user opens the app again, in the same process
        new AppStart().pastTheGate();
    }

    @Test
    public void aLanguageChangeReachesTheMapInTheNewLanguage() throws Exception {
        // the mall downloaded, then left for outside home
        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");
        start.activity.onBackPressed();
        await(() -> start.destination() == R.id.outside_home_fragment);

        // the system switches to French: the configuration change, the locale broadcast, the app's next start
        RuntimeEnvironment.setQualifiers("fr");
        // setQualifiers switches the resources to French first, so the copy taken next already
        // reflects it. The locale is still set explicitly before the change is delivered.
        Configuration config = new Configuration(start.activity.getResources().getConfiguration());
        config.setLocale(Locale.FRENCH);
        start.controller.configurationChange(config);
        // The positioning core's language code follows the configuration change at once, before
        // the broadcast or any restart.
        assertEquals("fr", Current.getInstance().getLanguageCode());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        // A new AppStart acts as the next launch. The mall is entered again so that its map layers
        // are built after the switch.
        AppStart next = new AppStart().pastTheGate().enter("Harbour Point");
        // The style parameter may be applied only after the floor layer loads, so the check polls
        // until lang reads fr instead of reading it once.
        assertEquals("fr", await(() -> "fr".equals(mapLanguage(next)) ? "fr" : null));
    }

    /** The "lang" style parameter of the shown floor's entity layer of the mall's building, read back from the CARTO stand-in's decoder. */
    private static String mapLanguage(AppStart start) {
        BuildingLayers building = start.activity.provideCalvitiaUiApi().getMapApi().getBuildingLayers(12);
        // Returning null while the building layers or the current floor layer are not built yet
        // lets the caller's await keep polling instead of failing.
        if (building == null || building.getCurFloorLayer() == null) return null;
        try {
            // The parameters sit in private fields: the layer's decoder, and that decoder's
            // styleParameters map. Both are read by reflection. The second field is looked up on
            // the decoder object's runtime class.
            Field decoder = VectorTileMapLayer.class.getDeclaredField("decoder");
            decoder.setAccessible(true);
            Object styles = decoder.get(building.getCurFloorLayer().getEntityLayer());
            Field parameters = styles.getClass().getDeclaredField("styleParameters");
            parameters.setAccessible(true);
            return ((Map<String, String>) parameters.get(styles)).get("lang");
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once as an assertion error, rather than returning
            // null, which would only make the await run out.
            throw new AssertionError(e);
        }
    }
}
