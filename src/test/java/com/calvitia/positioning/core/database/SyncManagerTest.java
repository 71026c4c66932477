/*
 * Checks that unsent data-capture packages are posted by the sync manager and removed only once
 * the server accepts them. Before each test a stub server and the core start, and one package
 * holding CAPTURE's bytes is saved to the unsent table; after each test the server stops.
 * postAndAwaitAcceptance syncs and waits for the table to empty. It then checks that the server
 * received exactly that one body, unchanged.
 */
package com.calvitia.positioning.core.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.ConnectivityManager;

import com.calvitia.corepositioning.cppObjects.swig.ByteArray;
import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class SyncManagerTest {
    private static final byte[] CAPTURE = "data capture package".getBytes(StandardCharsets.UTF_8);
    private StubServer server;
    private CoreStart start;
    private SyncManager syncManager;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
        start = new CoreStart();
        syncManager = new SyncManager((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        new UnsentDataTable(start.core).saveUnsentData(1, UnsentDataTable.DataType.DataCapture,
                Common.CalibrationMode.NO_CALIBRATION.swigValue(), new ByteArray(CAPTURE));
        // The table must start with exactly this package, so that an empty table later can only
        // mean it was sent.
        assertEquals(1, UnsentDataTable.getUnsentData().size());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void postAndAwaitAcceptance() throws Exception {
        syncManager.sync(start.core);
        TestServer.await(() -> UnsentDataTable.getUnsentData().isEmpty());
        // Exactly one body on the capture endpoint, so the package was posted once.
        assertEquals(1, server.received("DataCapture/PostPackage").size());
        assertArrayEquals(CAPTURE, server.received("DataCapture/PostPackage").get(0));
    }

    @Test
    public void anUnsentPackageIsPostedAndRemovedOnceAccepted() throws Exception {
        postAndAwaitAcceptance();
    }

    @Test
    public void aPackageStaysWhileTheServerIsUnreachable() throws Exception {
        server.stop();
        syncManager.sync(start.core);
        // A fixed half-second wait; the package must still be stored, since no server accepted it.
        Thread.sleep(500);
        assertEquals(1, UnsentDataTable.getUnsentData().size());

        // With a new server up, the same sync path must now deliver the kept package and clear it.
        server = TestServer.start();
        postAndAwaitAcceptance();
    }
}
