/*
 * Tests a user's rename report end to end. Before each test the test server starts and Params is
 * set up with the app context. Each report is built from JSON and posted through
 * StoreEditingHelper. EntityDescriptionHelper's stored names are then fetched again and read back.
 * The send helper turns the two callbacks into one result string, so each test compares text.
 * Failure cases cover a building the server refuses and a stopped server, which also leaves the
 * helper's last fetch marked failed.
 */
package com.calvitia.positioning.core.utils.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.calvitia.positioning.core.models.userMapReporting.EntityNameEditRequest;
import com.calvitia.positioning.core.utils.common.Params;
import com.google.gson.Gson;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** EntityDescriptionHelper reads the names of the map, StoreEditingHelper posts a user's renaming. */
@RunWith(AppTestRunner.class)
public class UserMapReportTest {
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws IOException {
        server = TestServer.start();
        Params.initialize(context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * newName must hold no double quote or backslash, because it is spliced into the JSON text as
     * it is; only buildingId and newName vary between reports.
     */
    private static String send(int buildingId, String newName) throws Exception {
        EntityNameEditRequest report = new Gson().fromJson("{\"PropertyId\":1,\"BuildingId\":" + buildingId
                + ",\"EntityId\":1102,\"NewEntityName\":\"" + newName + "\",\"OldEntityName\":\"Stride Shoes\"}",
                EntityNameEditRequest.class);
        // Whichever callback fires first completes the future. onFail adds the prefix "failed: "
        // so callers can test with startsWith.
        CompletableFuture<String> result = new CompletableFuture<>();
        StoreEditingHelper.sendReport(report, new StoreEditingHelper.ResultCallback() {
            @Override
            public void onSuccess() {
                result.complete("sent");
            }

            @Override
            public void onFail(String s) {
                result.complete("failed: " + s);
            }
        });
        // Blocks for up to 20 seconds. If no callback arrives, get throws a TimeoutException,
        // which fails the test.
        return result.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void namesAreReadAndAReportedNameJoinsThem() throws Exception {
        EntityDescriptionHelper names = EntityDescriptionHelper.getInstance();
        names.initialize(context, context.getSharedPreferences("names", Context.MODE_PRIVATE));
        // Waits until the first names include the old name, so the later check for the new name
        // shows a change made by the report.
        TestServer.await(() -> names.getNameFromEntityDescriptions(names.getStored()).contains("Stride Shoes"));

        assertEquals("sent", send(11, "Stride Sneakers"));
        // The fetch pulls the server's names again, and the await then polls the stored copy until
        // the reported name is among them.
        names.fetchEntityDescriptionsFromServer(context);
        TestServer.await(() -> names.getNameFromEntityDescriptions(names.getStored()).contains("Stride Sneakers"));
        assertFalse(names.isLastFetchingFailed());
    }

    @Test
    public void refusedReportsAndAnUnreachableServerFail() throws Exception {
        // The server refuses building 99 with its own message, and onFail passes that message on
        // after the prefix.
        assertEquals("failed: unknown property 1 or building 99", send(99, "Nowhere"));

        server.stop();
        // Only the prefix is checked, since the error text for an unreachable server comes from
        // the network layer.
        assertTrue(send(11, "Stride Sneakers").startsWith("failed: "));
        EntityDescriptionHelper names = EntityDescriptionHelper.getInstance();
        names.fetchEntityDescriptionsFromServer(context);
        // Reads the failed flag only after the fetch has stopped running; reading it earlier could
        // see the result of an older fetch.
        TestServer.await(() -> !names.isFetching());
        assertTrue(names.isLastFetchingFailed());
    }
}
