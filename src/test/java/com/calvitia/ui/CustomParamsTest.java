/*
 * Checks that parameters built through the CustomParams builder reach the map screen. With the tag
 * UI off, the tag button is hidden while search stays visible. The host's setEnableTagUI changes
 * what a newly made map view shows. The teardown forgets fresh metadata and builds default
 * parameters again.
 */
package com.calvitia.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.calvitia.map.views.CalvitiaMapRange;
import com.calvitia.positioning.core.network.property_metadata.datasource.FreshMetadata;
import com.calvitia.ui.map.MapScreen;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class CustomParamsTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        FreshMetadata.forget();
        // the map's parameters back to their defaults for the screens that follow
        CustomParams.newBuilder().build();
    }

    /** The map screen reads its flags as it makes its view. */
    private static View tagButtonOfANewView(MapScreen screen) {
        screen.activity.getSupportFragmentManager().beginTransaction().detach(screen.fragment).commitNow();
        screen.activity.getSupportFragmentManager().beginTransaction().attach(screen.fragment).commitNow();
        return screen.fragment.requireView().findViewById(R.id.map_tags);
    }

    @Test
    public void parametersBuiltAsMainActivityDoesReachTheMapsFlagsAndTheHostSwitchesTheTagUi() throws Exception {
        CustomParams.newBuilder().
                setMapPanType(20).
                setMapZoomRange(new CalvitiaMapRange(6.0f, 24.0f)).
                setEnableTagUI(false).
                build();

        MapScreen screen = MapScreen.open();
        assertEquals(View.GONE, screen.fragment.requireView().findViewById(R.id.map_tags).getVisibility());
        assertEquals(View.VISIBLE, screen.fragment.requireView().findViewById(R.id.map_search).getVisibility());

        screen.activity.provideCalvitiaUiApi().setEnableTagUI(true);
        // Each flag change is checked on a freshly made view, because the screen reads the flag
        // when it makes its view.
        assertEquals(View.VISIBLE, tagButtonOfANewView(screen).getVisibility());
        screen.activity.provideCalvitiaUiApi().setEnableTagUI(false);
        assertEquals(View.GONE, tagButtonOfANewView(screen).getVisibility());
    }
}
