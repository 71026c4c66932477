/*
 * Checks the downloads CalvitiaNetwork makes for a fresh CoreStart, against a test server started
 * before each test. A property list download puts its properties into the core's MapDataManager. A
 * building's calibration download is stored in CalvitiaDatabase. A failing building, or a server
 * that has been stopped, makes the download return false and leaves the core without the data.
 */
package com.calvitia.positioning.cppObjects.modules.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.MapDataManager;
import com.calvitia.corepositioning.cppObjects.swig.ObjectDataMap;
import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.core.database.CalvitiaDatabase;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

import stubserver.StubServer;

/** The downloads the core asks CalvitiaNetwork for (past the licence check, which the core never passes). */
@RunWith(AppTestRunner.class)
public class CalvitiaNetworkTest {
    private StubServer server;

    @Before
    public void startServer() throws IOException {
        server = TestServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void thePropertyListIsFetchedHandedToTheCoreAndStored() throws Exception {
        CoreStart start = new CoreStart();
        // Once the list has downloaded, the core's MapDataManager resolves property ids 1 and 2 to
        // their names.
        assertTrue(start.service.getNetwork().downloadPropertyList());
        MapDataManager core = start.core.getMapDataManager();
        assertEquals("Harbour Point", core.getPropertyInfo(1).getName());
        assertEquals("Maple Grove Centre", core.getPropertyInfo(2).getName());
    }

    @Test
    public void calibrationDataIsFetchedAndStoredForTheCore() throws Exception {
        CoreStart start = new CoreStart();
        assertTrue(start.service.getNetwork().downloadBuildingCalibrationHexs(11));
        ObjectDataMap stored = new ObjectDataMap();
        // Fills the given map in place with the building's data of the calibration type. Finding
        // key 1900 shows that building 11's data was stored under that type.
        new CalvitiaDatabase(start.core).getBuildingData(11, Common.UiPosDataType.CALIBRATION, stored);
        assertTrue(stored.containsKey(1900));
    }

    @Test
    public void anHttpErrorOrAnUnreachableServerFailsTheDownload() throws Exception {
        CoreStart start = new CoreStart();
        CalvitiaNetwork network = start.service.getNetwork();
        // Building 12 fails while the server is still up, so the false result comes from the
        // server's answer and not from the connection.
        assertFalse(network.downloadBuildingCalibrationHexs(12));
        server.stop();
        assertFalse(network.downloadPropertyList());
        // Property 1 stays unknown, so a failed list download hands nothing to the core.
        assertNull(start.core.getMapDataManager().getPropertyInfo(1));
    }
}
