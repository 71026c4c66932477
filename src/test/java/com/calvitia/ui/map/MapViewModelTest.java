package com.calvitia.ui.map;

import static com.calvitia.map.MapStart.await;

import com.calvitia.map.listeners.CalvitiaMapNotification;
import com.calvitia.positioning.core.network.property_metadata.datasource.FreshMetadata;
import com.calvitia.ui.R;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** The map screen's states and where back takes each of them, on the sample mall behind the gate. */
@RunWith(AppTestRunner.class)
public class MapViewModelTest {
    private StubServer server;
    private MapScreen screen;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        FreshMetadata.forget();
    }

    private void back(MapStatus to) throws InterruptedException {
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        status(to);
    }

    private void status(MapStatus status) throws InterruptedException {
        await(() -> screen.viewModel.getMapStatusLiveData().getValue() == status);
    }

    @Test
    public void backStepsFromEachStateToTheOneItCameFrom() throws Exception {
        screen = MapScreen.open();
        MapViewModel map = screen.viewModel;

        screen.fragment.requireView().findViewById(R.id.map_search).findViewById(R.id.search_button).performClick();
        status(MapStatus.SEARCH);
        back(MapStatus.INITIAL);

        // route options and the property list go back to the itinerary, the itinerary to the map
        map.onItineraryButtonClicked();
        status(MapStatus.ITINERARY);
        map.onRouteOptionsButtonClicked();
        status(MapStatus.ROUTE_OPTIONS);
        back(MapStatus.ITINERARY);
        CalvitiaMapNotification.post(CalvitiaMapNotification.Type.showPropertyList);
        status(MapStatus.PROPERTY_LIST);
        back(MapStatus.ITINERARY);
        back(MapStatus.INITIAL);

        // on the map itself back stays there and clears the search's list
        back(MapStatus.INITIAL);
        await(() -> map.getMapSearchResultsLiveData().getValue() == null);
    }
}
