/*
 * Checks that screen, search, marketing and map events recorded through the analytics singleton
 * are posted to the stub server's analytics endpoint. A stub server is started before each test
 * and stopped after it. The test starts the core, picks the "Morning Roast" entity from property
 * 2's search list and records one event of each kind. It then polls the server's received bodies
 * until a marker for each event shows up.
 */
package com.calvitia.positioning;

import static org.junit.Assert.assertTrue;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.coreObjects.SearchEntity;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class CalvitiaAnalyticsApiTest {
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
    public void screensSearchesAndEventsComeBackAsPackagesThatArePosted() throws Exception {
        CoreStart start = new CoreStart();
        SearchEntity store = start.api.getSearchEntityListByPropertyId(2).stream()
                .filter(entity -> entity.getName().equals("Morning Roast")).findFirst().get();

        CalvitiaAnalyticsApi analytics = CalvitiaAnalyticsApi.getInstance();
        analytics.updateScreen("MAP");
        analytics.addSearchEvent("map_search", "roast", "Morning Roast");
        analytics.addMarketingAnalyticsEvent("campaign-2102", "Morning Roast", 2,
                Common.MarketingInteractionType.NOT_DISPLAYED);
        analytics.addMapAnalyticsEvent(store, Common.MapAnalyticsActionType.Navigate);

        // packages that earlier tests left unsent in this process may be posted too
        String packages = "";
        // Up to 1000 passes 20 ms apart, about 20 seconds; each pass rebuilds the text from every
        // body received so far, and the assertion prints it on failure.
        for (int i = 0; i < 1000 && !hasAll(packages); i++) {
            Thread.sleep(20);
            packages = "";
            for (byte[] p : server.received("MobileAnalytics/PostMobileAnalyticsPackage")) {
                packages += new String(p, StandardCharsets.UTF_8);
            }
        }
        assertTrue(packages, hasAll(packages));
    }

    private static boolean hasAll(String packages) {
        // One substring per event: the screen name, the search term, the campaign id and the map
        // event's waypoint name.
        return packages.contains("screen=MAP") && packages.contains("roast")
                && packages.contains("campaign-2102") && packages.contains("waypoint=Morning Roast");
    }
}
