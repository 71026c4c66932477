package com.calvitia.positioning;

import static org.junit.Assert.assertEquals;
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
import java.util.List;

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
        SearchEntity store = start.api.getSearchEntityListByPropertyId(1).stream()
                .filter(entity -> entity.getName().equals("Stride Shoes")).findFirst().get();

        CalvitiaAnalyticsApi analytics = CalvitiaAnalyticsApi.getInstance();
        analytics.updateScreen("MAP");
        analytics.addSearchEvent("map_search", "shoes", "Stride Shoes");
        analytics.addMarketingAnalyticsEvent("campaign-1101", "Northwind Outfitters", 1,
                Common.MarketingInteractionType.NOT_DISPLAYED);
        analytics.addMapAnalyticsEvent(store, Common.MapAnalyticsActionType.Navigate);

        for (int i = 0; i < 500 && server.received("MobileAnalytics/PostMobileAnalyticsPackage").size() < 4; i++) {
            Thread.sleep(20);
        }
        List<byte[]> posted = server.received("MobileAnalytics/PostMobileAnalyticsPackage");
        assertEquals(4, posted.size());
        String packages = "";
        for (byte[] p : posted) packages += new String(p, StandardCharsets.UTF_8);
        assertTrue(packages, packages.contains("screen=MAP") && packages.contains("Stride Shoes")
                && packages.contains("campaign-1101") && packages.contains("waypoint=Stride Shoes"));
    }
}
