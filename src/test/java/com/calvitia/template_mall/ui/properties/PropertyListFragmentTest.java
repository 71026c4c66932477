/*
 * Drives the mall list screen against a test server. It opens the list from the home screen's
 * "view all" entry and checks the two listed malls and the radius slider, then filters the list by
 * name and enters the chosen mall. The server is started before each test and stopped after it,
 * and AppStart.leave is called once the server is stopped. The download step runs only when mall 2
 * is not yet downloaded in this JVM, so the test holds whichever tests ran before it.
 */
package com.calvitia.template_mall.ui.properties;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static com.calvitia.template_mall.ui.main.AppStart.texts;
import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.AppStart;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class PropertyListFragmentTest {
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

    @Test
    public void listsTheMallsWithinTheRadiusFiltersThemByNameAndEntersTheChosenOne() throws Exception {
        AppStart start = new AppStart().pastTheGate();
        start.activity.findViewById(R.id.outside_home_malls_view_all).performClick();
        await(() -> start.destination() == R.id.property_list_fragment);
        RecyclerView list = start.activity.findViewById(R.id.property_list_recycler);
        // Both malls are expected because, with no user position, every mall is 0 km away and so
        // within the radius.
        await(() -> list.getChildCount() == 2);
        assertEquals(List.of("Harbour Point", "Maple Grove"), texts(list));
        // the radius reaches the farthest mall (no user position: every mall is 0 km away)
        SeekBar radius = start.activity.findViewById(R.id.property_list_radius);
        // The farthest mall is 0 km away, so the slider's maximum is 0 and its label reads "0 km".
        assertEquals(0, radius.getMax());
        assertEquals("0 km", ((TextView) start.activity.findViewById(R.id.property_list_radius_label)).getText().toString());

        // the name search ignores case
        ((SearchView) start.activity.findViewById(R.id.sv_malls)).setQuery("Grove", false);
        await(() -> list.getChildCount() == 1);
        assertEquals(List.of("Maple Grove"), texts(list));

        // a mall not downloaded yet (in this JVM) is downloaded by the first tap, once the user
        // accepts its own disclaimer (the sample's lists Maple Grove)
        if (start.core.getPropertyDownloadStatus(2).getStatus() != DownloadStatus.DOWNLOADED) {
            list.getChildAt(0).findViewById(R.id.property_list_item_parent).performClick();
            start.acceptDisclaimer();
            // The row's arrow showing is taken as the sign that the download has finished. After
            // that, a tap on the row enters the mall instead of downloading it.
            await(() -> list.getChildAt(0).findViewById(R.id.property_list_item_arrow).isShown());
        }
        // This tap enters the mall, whether the mall was downloaded just above or before this
        // test.
        list.getChildAt(0).findViewById(R.id.property_list_item_parent).performClick();
        await(() -> start.destination() == R.id.inside_home_fragment);
        // The map API's selected property must be the tapped mall, id 2.
        assertEquals(2, (int) start.activity.provideCalvitiaUiApi().getMapApi().getSelectedPropertyId());
    }
}
