/*
 * Checks the asynchronous data-capture list fetch against the stub server. Params are initialized
 * with the app before each test. fetch runs a GetDataCaptureListAsync task whose listener
 * completes a future, and it waits at most 20 seconds, so a listener that is never called ends in
 * a timeout rather than a hang. With the server up, the list has two entries; with it stopped, the
 * listener is given null.
 */
package com.calvitia.positioning.core.network.gets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvitia.positioning.core.models.Requests.DataCaptureListRequest;
import com.calvitia.positioning.core.models.beans.DataCaptureInfo;
import com.calvitia.positioning.core.utils.common.Params;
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

@RunWith(AppTestRunner.class)
public class DataCaptureListFetcherTest {
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = TestServer.start();
        Params.initialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static DataCaptureInfo[] fetch() throws Exception {
        CompletableFuture<DataCaptureInfo[]> list = new CompletableFuture<>();
        GetDataCaptureListAsync task = new GetDataCaptureListAsync();
        // Whatever the listener receives, a list or null, becomes the future's value as it is.
        task.setListener(list::complete);
        task.execute(new DataCaptureListRequest());
        return list.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void theDataCaptureListIsFetched() throws Exception {
        DataCaptureInfo[] list = fetch();
        assertEquals(2, list.length);
        // The first entry is checked for both its display name and its building id 11.
        assertEquals("501 Harbour Point", list[0].getDataCaptureDisplayName());
        assertEquals(11, list[0].getBuildingId());
    }

    @Test
    public void anUnreachableServerGivesNoList() throws Exception {
        server.stop();
        // A stopped server shows as a null list, not as an exception from fetch.
        assertNull(fetch());
    }
}
