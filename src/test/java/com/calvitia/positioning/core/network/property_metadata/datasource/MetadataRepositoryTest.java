/*
 * Tests of the metadata repository against the stub server and its SQLite store. A stub server
 * starts before each test and stops after it, and repository fetches run on a worker thread
 * through offMain. The first test covers search and the loading of properties, buildings and
 * categories, then reads them back through a second repository after the server stops. The second
 * covers an unknown property being left out of a load, and search failing with an IOException once
 * the server is gone while stored data stays readable. The last two first clear the process-wide
 * cache with FreshMetadata.forget, then check that loads mixing stored and unstored properties or
 * buildings return both.
 */
package com.calvitia.positioning.core.network.property_metadata.datasource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.calvitia.positioning.core.network.property_metadata.model.Category;
import com.calvitia.positioning.core.network.property_metadata.response.Cms;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class MetadataRepositoryTest {
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws IOException {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The repository's fetches must not run on the main thread, which the test thread is. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        // Uses a new single-thread executor per call and blocks on get, so an exception thrown by
        // the work reaches the caller wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void searchesLoadsPropertiesAndCategoriesAndKeepsThemInItsStore() throws Exception {
        MetadataRepository repository = new MetadataRepository(context, "0-device", "licence-1");
        // The search is limited to property 2, and the first entity found must have the English
        // long name "Morning Roast".
        MetadataRepository.SearchResult found = offMain(() -> repository.search("roast", Collections.singletonList(2)));
        assertEquals("Morning Roast", found.entities.iterator().next().longName.get("en"));

        // The returned future is awaited inside the worker as well; true means the property and
        // its buildings were loaded.
        assertTrue(offMain(() -> repository.loadPropertyAndItsBuildings(2).get()));
        // Read on the test thread after the load, with no fetch involved.
        assertEquals("Maple Grove Centre", repository.getPropertyInfo(2, null).longName.get("en"));
        assertEquals("Morning Roast", repository.getBuildingEntity(2, 21, 2102, null).longName.get("en"));
        assertTrue(offMain(() -> repository.getRootCategories(2)).stream().map(Category::getName)
                .collect(Collectors.toList()).contains("Food & Drink"));

        // A new repository with the server gone reads the same from the SQLite store.
        server.stop();
        // Built with the same arguments as the first repository, it has only the store to read
        // from, since the server is stopped.
        MetadataRepository cached = new MetadataRepository(context, "0-device", "licence-1");
        // Property 2 has four root categories in the store.
        assertEquals(4, offMain(() -> cached.getRootCategories(2)).size());
        assertTrue(offMain(() -> cached.loadPropertyAndItsBuildings(2).get()));
        assertEquals("Maple Grove Centre", cached.getPropertyInfo(2, null).longName.get("en"));
        assertEquals("Morning Roast", cached.getBuildingEntity(2, 21, 2102, null).longName.get("en"));
    }

    @Test
    public void unknownPropertiesAndAnUnreachableServerGiveNoData() throws Exception {
        MetadataRepository repository = new MetadataRepository(context, "0-device", "licence-1");
        // Only ids that have data come back: asking for 2 and 99 gives [2].
        assertEquals(Collections.singletonList(2), offMain(() -> repository.loadProperties(Arrays.asList(2, 99)).get()));
        assertNull(repository.getPropertyInfo(99, null));

        server.stop();
        // Property 2, loaded before the server stopped, still reads back.
        Cms.Entity before = repository.getPropertyInfo(2, null);
        assertEquals("Maple Grove Centre", before.longName.get("en"));
        try {
            offMain(() -> repository.search("fjord", Collections.singletonList(2)));
            fail("search reached a stopped server");
        } catch (ExecutionException e) {
            // The failure surfaces as an IOException from the network, not as an empty result.
            assertTrue(e.getCause() instanceof IOException);
        }
    }

    @Test
    public void aPropertyNotYetStoredIsFetchedAlongWithOneStoredBefore() throws Exception {
        // a fresh install: Maple Grove stored by an earlier start, then both malls asked for
        FreshMetadata.forget();
        // A first repository loads and stores property 2 only.
        assertTrue(offMain(() -> new MetadataRepository(context, "0-device", "licence-1").loadProperty(2).get()));
        MetadataRepository repository = new MetadataRepository(context, "0-device", "licence-1");
        // A second repository asks for both properties; both come back, in the order requested.
        assertEquals(Arrays.asList(1, 2), offMain(() -> repository.loadProperties(Arrays.asList(1, 2)).get()));
        assertEquals("Harbour Point", repository.getPropertyInfo(1, null).longName.get("en"));
    }

    @Test
    public void aBuildingNotYetLoadedIsFetchedAfterAnotherBuildingOfTheSamePropertyWhichStays() throws Exception {
        // Harbour Point's North Hall loaded (memory and database), then its South Hall
        FreshMetadata.forget();
        MetadataRepository repository = new MetadataRepository(context, "0-device", "licence-1");
        // The three loads run in order in one worker call; && stops at the first false, so
        // assertTrue fails on whichever load fails.
        assertTrue(offMain(() -> repository.loadProperty(1).get() && repository.loadBuilding(1, 11).get()
                && repository.loadBuilding(1, 12).get()));

        // South Hall's entity, fetched last, is present.
        assertEquals("Noodle Yard", repository.getBuildingEntity(1, 12, 1202, null).longName.get("en"));
        // North Hall's entity, loaded first, is still present after South Hall was fetched.
        assertEquals("Harbour Grill", repository.getBuildingEntity(1, 11, 1106, null).longName.get("en"));
    }
}
