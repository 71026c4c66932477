/*
 * Tests the map search repository over the sample mall's stores, whose names come from the stub
 * server. After loading property 1, every store is listed by name. A query ranks its matches first
 * but keeps every store, and an emptied field restores the full list. One store's distance is
 * estimated and then its time. Each test starts the server, then stops it and forgets fresh
 * metadata.
 */
package com.calvitia.ui.data.local.db.repositories.search;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertEquals;

import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.MapStart;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.core.network.property_metadata.datasource.FreshMetadata;
import com.calvitia.ui.models.beans.map.SearchResult;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The map's search over the sample mall's stores (their names from the stand-in metadata server). */
@RunWith(AppTestRunner.class)
public class SearchRepositoryTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        FreshMetadata.forget();
    }

    /**
     * Maps the results to their names, in the same order.
     */
    private static List<String> names(List<SearchResult> results) {
        List<String> names = new ArrayList<>();
        for (SearchResult result : results) names.add(result.getName());
        return names;
    }

    @Test
    public void storesAreListedByNameAQueryRanksItsMatchesFirstAndAnEmptyFieldListsAllAgain() throws Exception {
        CoreStart start = new CoreStart();
        start.storeSampleProperties();
        // The search works on a map API built from the core API, once the sample properties are
        // stored.
        SearchRepository search = new SearchRepository(RuntimeEnvironment.getApplication(), CalvitiaMapApi.newInstance(start.api));
        List<String> all = List.of("Bean & Leaf Café", "Guest Services", "Harbour Grill", "Noodle Yard", "North Entrance",
                "Northwind Outfitters", "Pagebound Books", "South Entrance", "Stride Shoes", "Thread Lane", "Voltage Electronics");

        search.initializeSearchResults(1);
        assertEquals(all, names(await(() -> search.getUpdatedSearchResults().getValue())));

        // as the map's search field does: its focus first (the first call after a load, passed over), then the query
        search.filterSearchResults("");
        search.filterSearchResults("north");
        // The supplier returns null until the updated list is a different object from the full
        // list, that is, until the query's ranking is published.
        List<String> ranked = names(await(() -> search.getUpdatedSearchResults().getValue() != search.getAllSearchResults()
                ? search.getUpdatedSearchResults().getValue() : null));
        assertEquals(List.of("North Entrance", "Northwind Outfitters"), ranked.subList(0, 2));
        // The query reorders the list without dropping stores, so all eleven remain.
        assertEquals(all.size(), ranked.size());

        // the field emptied: every store again, not the query filter's empty match
        search.filterSearchResults("");
        // The emptied field brings back the full list in name order, not an empty result.
        await(() -> all.equals(names(search.getUpdatedSearchResults().getValue())));
    }

    @Test
    public void aStoreAnHourAndAHalfAwayShowsItsDistanceInKilometresThenItsTimeAsSixtyPlusMinutes() throws Exception {
        MapStart start = new MapStart();
        start.storeSampleMall();
        SearchRepository search = new SearchRepository(RuntimeEnvironment.getApplication(), start.api);
        search.initializeSearchResults(1);
        SearchResult threadLane = await(() -> search.getUpdatedSearchResults().getValue()).stream()
                .filter(result -> result.getName().equals("Thread Lane")).findFirst().get();

        // the user 7,560 m south of Thread Lane (a 90-minute walk): its distance asked (any option but time), then its time
        ((CalvitiaCoreApi) start.api.getCoreApi()).setSelectedCurrentLocation(new MercatorZone(1, 12, 121, 1401490.13, 7492921.57 - 7560));
        // Any option other than TIME_ESTIMATE asks for distance: 7,560 m is shown as "7.56 km".
        search.getEstimation(0, threadLane);
        assertEquals("7.56 km", await(() -> threadLane.getDistance().isEmpty() ? null : threadLane.getDistance()));
        // A new row for the same store keeps the time estimate apart from the distance already
        // written on threadLane.
        SearchResult row = new SearchResult(start.api.getCoreApi(), threadLane.getSearchEntity());
        search.getEstimation(SearchRepository.TIME_ESTIMATE, row);
        // The time text is written to the row's distance field. The 90-minute walk is above an
        // hour, so it shows as "60+ min".
        assertEquals("60+ min", await(() -> row.getDistance().isEmpty() ? null : row.getDistance()));
    }
}
