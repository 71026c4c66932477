package com.calvitia.template_mall.ui.main;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.view.View;

import com.calvitia.template_mall.R;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Locale;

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

    private static void leavesToOutsideHome(AppStart start) throws Exception {
        await(() -> start.destination() == R.id.outside_home_fragment);
        assertEquals(View.GONE, start.activity.findViewById(R.id.bottom_navigation).getVisibility());
        assertEquals(View.GONE, start.activity.findViewById(R.id.tv_side_menu_change_building).getVisibility());
        assertEquals(View.GONE, start.activity.findViewById(R.id.tv_side_menu_map).getVisibility());
    }

    @Test
    public void backHomeAndChangeBuildingLeaveTheMallForOutsideHome() throws Exception {
        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");
        assertEquals(View.VISIBLE, start.activity.findViewById(R.id.tv_side_menu_change_building).getVisibility());
        start.activity.onBackPressed();
        leavesToOutsideHome(start);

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
        start.controller.configurationChange(config);
        assertFalse(start.activity.isFinishing());

        config.setLocale(Locale.FRENCH);
        start.controller.configurationChange(config);
        assertTrue(start.activity.isFinishing());
        // the user opens the app again, in the same process
        new AppStart().pastTheGate();
    }
}
