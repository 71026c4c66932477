/*
 * Tests of the main map fragment once it is past the core's licence gate, each set up through
 * MapStart. The first test checks that the fragment sits in the start's container, shows the
 * licence error text and keeps the map view invisible. The second checks that the user markers
 * follow positions posted to the core's animation live data. The third checks that a property held
 * in the core's memory gets a layer after the view is recreated and a licence change is posted.
 * The fourth checks that the "mRipple" marker thread ends once the map activity is destroyed.
 */
package com.calvitia.map.views;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.carto.core.MapPos;
import com.carto.vectorelements.Marker;
import com.carto.vectorelements.VectorElementVector;
import com.calvitia.corepositioning.cppObjects.swig.Position;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.MapStart;
import com.calvitia.map.models.layers.VectorElementMapLayer;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.core.listeners.CalvitiaPositionNotification;
import com.calvitia.ui.R;
import com.calvitia.ui.map.CalvitiaMapActivity;
import com.calvitia.ui.map.MapScreen;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MainMapFragmentTest {
    /**
     * Map coordinates for the posted positions; the second position is offset by (10, 20), so
     * markers must move to (1401310, 7492720).
     */
    private static final double X = 1401300, Y = 7492700;

    @Test
    public void mapAddedPastTheCoreGateShowsItsLicenceMessageAndStaysHidden() throws Exception {
        MapStart start = new MapStart();

        MainMapFragment map = start.pastTheGate();

        // assertSame demands the very fragment that pastTheGate returned, found by the container's
        // id.
        assertSame(map, start.activity.getSupportFragmentManager().findFragmentById(start.container.getId()));
        assertEquals(View.VISIBLE, map.licenceLayout.getVisibility());
        assertEquals("licence is invalid", map.licenceErrorText.getText().toString());
        assertEquals(View.INVISIBLE, map.getMapView().getVisibility());
    }

    @Test
    public void userMarkerFollowsThePositionsTheCoreReports() throws Exception {
        MapStart start = new MapStart();
        start.pastTheGate();
        CalvitiaCoreApi core = (CalvitiaCoreApi) start.api.getCoreApi();
        @SuppressWarnings("unchecked")
        MutableLiveData<Position> positions = (MutableLiveData<Position>) core.getPositionAnimationLiveData();
        VectorElementMapLayer topLayer = start.api.getLayerManager().getTopLayer();

        ((MutableLiveData<Boolean>) core.getPositionVisibility()).postValue(true);
        // the core reports on and on: a position that reaches the map (its own thread) before the
        // visibility (another thread) has shown the markers is dropped, the next one shows
        Position first = new Position(-1, -1, -1, X, Y, 0, 5f, 0);
        // The lambda posts again on every poll, so the wait can only end on a post that arrived
        // after the markers became visible.
        await(() -> {
            positions.postValue(first);
            return allMarkersAt(topLayer, X, Y);
        });
        // Once markers show, one post should suffice; the wait checks that every marker moved to
        // (X + 10, Y + 20).
        positions.postValue(new Position(-1, -1, -1, X + 10, Y + 20, 0, 5f, 1));
        await(() -> allMarkersAt(topLayer, X + 10, Y + 20));
    }

    @Test
    public void mapWhoseViewIsCreatedAgainStillRedrawsTheCachedPropertiesWhenTheLicenceChanges() throws Exception {
        MapStart start = new MapStart();
        MainMapFragment map = start.pastTheGate();
        start.storeSampleMall();
        // property 1 in the core's memory, not yet on the map
        start.api.getCoreApi().getOrDownloadPropertyData(1);
        // The view is recreated only after the property is cached, so the layer must come from the
        // cached data and not from the first view.
        start.giveNewView(map);

        // The licence change is the only trigger here; the wait below ends once property 1 has a
        // layer.
        CalvitiaPositionNotification.post(CalvitiaPositionNotification.Type.licenseChanged);

        await(() -> start.api.getPropertyLayer(1) != null);
    }

    @Test
    public void theMarkersRenderThreadEndsWhenTheUserLeavesTheMapScreen() throws Exception {
        // Counted before the screen opens, so threads left alive by earlier tests in the process
        // don't upset the comparisons.
        long before = renderThreads();
        MapScreen screen = new MapScreen(new Intent(RuntimeEnvironment.getApplication(), CalvitiaMapActivity.class));
        new MapStart(screen.activity, screen.activity.findViewById(R.id.map_content),
                (CalvitiaMapApi) screen.activity.provideCalvitiaUiApi().getMapApi()).pastTheGate();
        // Showing the map must add exactly one marker render thread.
        assertEquals(before + 1, renderThreads());

        // the user leaves the map screen: its activity finishes
        screen.activity.finish();
        // Runs the activity through pause, stop and destroy, as leaving the screen does.
        screen.controller.pause().stop().destroy();
        // the thread quits once its queue is done
        for (int i = 0; i < 50 && renderThreads() > before; i++) {
            MapScreen.pause(1);
        }
        assertEquals(before, renderThreads());
    }

    /** The live threads that draw the position marker's animation. */
    private static long renderThreads() {
        // Matches by thread name only, so any live thread named "mRipple" is counted.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("mRipple") && t.isAlive()).count();
    }

    /**
     * True only if the layer holds at least one element and each one, cast to Marker, is centred
     * exactly at (x, y); an empty layer gives false, so a wait can't end before markers appear.
     */
    private static boolean allMarkersAt(VectorElementMapLayer layer, double x, double y) {
        VectorElementVector markers = layer.getAll();
        for (int i = 0; i < markers.size(); i++) {
            MapPos pos = ((Marker) markers.get(i)).getGeometry().getCenterPos();
            if (pos.getX() != x || pos.getY() != y) return false;
        }
        // Exact double comparison above means the posted coordinates must reach the markers
        // unchanged.
        return !markers.isEmpty();
    }
}
