/*
 * Each test starts the core and stores the sample property list, then asks for property 2's data
 * while whileServing keeps answering download requests from the stub server and idling the main
 * looper. The first test waits for the property data and then for building 21, and counts served
 * downloads to check that the building came with the property. The second test stops the server
 * and expects the data listener to be given null.
 */
package com.calvitia.positioning.core.network.map_data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.swig.CppPropertyData;
import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.coreObjects.BuildingData;
import com.calvitia.positioning.coreObjects.PropertyData;
import com.calvitia.positioning.interfaces.PropertyDataDownloadListener;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/**
 * Map data on demand: the core asks for a property's data, the app fetches its file lists
 * (MapDataFetcher), has the host's DownloadManager fetch the files (MapDataFileDownloadManager)
 * and stores them, and the core decodes them.
 */
@RunWith(AppTestRunner.class)
public class MapDataFileDownloadManagerTest {
    private StubServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Download ids served so far in a test, passed to TestServer.serveDownloads on every pass; its
     * size before and after the building request shows whether a new download was made.
     */
    private final Set<Long> served = new HashSet<>();

    @Before
    public void startServer() throws IOException {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls up to 2000 times, 10 ms apart (about 20 seconds), serving pending downloads and
     * running main-looper tasks on each pass. It then takes the result with a one-second limit, so
     * a future not done by then fails with a timeout.
     */
    private <T> T whileServing(Future<T> result) throws Exception {
        for (int i = 0; i < 2000 && !result.isDone(); i++) {
            TestServer.serveDownloads(served);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return result.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void propertyAndBuildingDataAreDownloadedStoredAndReachTheCore() throws Exception {
        CoreStart start = new CoreStart();
        start.storeSampleProperties();
        // The blocking core calls run on this one thread so the test thread stays free to serve
        // downloads and idle the looper.
        ExecutorService core = Executors.newSingleThreadExecutor();
        PropertyData property = whileServing(core.submit(() -> start.api.getOrDownloadPropertyData(2)));

        // Property 2 has one building, id 21.
        assertEquals(Set.of(21), property.getPropertyEntities().keySet());
        assertNotNull(start.api.getCachedPropertyData(2));
        // The property's buildings came with it: the core reads them without another download.
        int downloads = served.size();
        BuildingData building = whileServing(core.submit(() -> start.api.downloadAndCacheBuildingData(21)));
        assertEquals("Morning Roast", building.getEntity(2102).getLongName());
        // An equal count means no new download was served for building 21.
        assertEquals(downloads, served.size());
    }

    @Test
    public void anUnreachableServerGivesNoPropertyData() throws Exception {
        CoreStart start = new CoreStart();
        start.storeSampleProperties();
        server.stop();
        // Completed by onPropertyDataReady; the progress callback is ignored.
        CompletableFuture<CppPropertyData> data = new CompletableFuture<>();
        start.api.deserializePropertyDataAsync(2, new PropertyDataDownloadListener() {
            @Override
            public void onPropertyDataProgress(int propertyId, int progress) {
            }

            @Override
            public void onPropertyDataReady(CppPropertyData propertyData) {
                data.complete(propertyData);
            }
        });
        // The listener gets null when the files cannot be fetched, and whileServing returns it.
        assertNull(whileServing(data));
    }
}
