package com.calvitia.map.events;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.carto.core.MapPos;
import com.calvitia.map.MapStart;
import com.calvitia.map.models.events.ClickType;
import com.calvitia.map.models.events.MapClickEvent;
import com.calvitia.map.views.CalvitiaMapView;
import com.calvitia.map.views.MainMapFragment;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/**
 * Behind the licence gate: taps on the plotted sample mall, from the map view to the selection and
 * the click event, with the mall's names (the metadata, from the server) as in a run.
 */
@RunWith(AppTestRunner.class)
public class CalvitiaMapEventManagerTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Centres the camera on (x, y) and taps the middle of the map view. */
    private static void tapAt(MainMapFragment map, double x, double y) {
        CalvitiaMapView view = map.getMapView();
        view.setFocusPos(new MapPos(x, y), 0);
        view.setZoom(18, 0);
        long now = SystemClock.uptimeMillis();
        float cx = view.getWidth() / 2f, cy = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cx, cy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, cx, cy, 0));
    }

    @Test
    public void tapOnAStoreSelectsItAndRaisesTheClickEvent() throws Exception {
        MapStart start = new MapStart();
        MainMapFragment map = start.plotSampleProperty();

        tapAt(map, 1401490.13, 7492921.57);

        assertEquals(1201, await(start.api::getSelectedEntity).getEntityId());
        MapClickEvent click = await(() -> start.api.getMapClickEvent().getValue());
        assertEquals(ClickType.CLICK_TYPE_SINGLE, click.getClickType());
        assertEquals(1201, click.getClickEntity().getEntityId());
    }

    @Test
    public void tapOnEmptyMapDeselectsTheEntity() throws Exception {
        MapStart start = new MapStart();
        MainMapFragment map = start.plotSampleProperty();
        tapAt(map, 1401490.13, 7492921.57);
        // the selection ends by fitting the camera to the store; the next tap waits for that move
        await(() -> start.api.getSelectedEntity() != null && map.getMapView().getZoom() > 18);

        tapAt(map, 1400000, 7490000);

        await(() -> start.api.getSelectedEntity() == null);
        MapClickEvent click = await(() -> start.api.getMapClickEvent().getValue().getClickEntity() == null ? start.api.getMapClickEvent().getValue() : null);
        assertNull(click.getClickEntity());
    }

    @Test
    public void aTapOnEmptyMapStillRaisesTheClickEventAfterTheMapsViewIsCreatedAgain() throws Exception {
        MapStart start = new MapStart();
        MainMapFragment map = start.plotSampleProperty();
        start.giveNewView(map);

        tapAt(map, 1400000, 7490000);

        assertNull(await(() -> start.api.getMapClickEvent().getValue()).getClickEntity());
    }
}
