package com.calvitia.positioning.cppObjects.modules.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.core.models.licences.ReadClientLicenceManager;
import com.calvitia.positioning.core.utils.common.Params;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class CalvitiaLicenceTest {
    private StubServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws IOException {
        server = TestServer.start();
        Params.initialize(context);
    }

    @After
    public void stopServer() {
        // The licence manager keeps the last licence for the process: the next tests start without one.
        new ReadClientLicenceManager(context).overrideJsonFileData("{\"Key\":\"\"}");
        server.stop();
    }

    @Test
    public void licencesTheServerRefusesStayUnverified() throws Exception {
        // Activation after a login: the SDK validation refuses, so no licence file is written.
        CalvitiaLicence licence = new CalvitiaLicence(context);
        assertFalse(licence.processLogin("shopper@example.com", "licence-1"));
        assertEquals("", licence.getLicenceFromFile());

        // A licence on file: the core's start has the server validate it, which refuses.
        new ReadClientLicenceManager(context).overrideJsonFileData("{\"Version\":\"1\",\"OS\":\"Android\",\"Key\":\"unknown\"}");
        CoreStart start = new CoreStart();
        assertEquals(LicenceStatus.ERR_INVALID, start.api.getLicenceStatus());
        assertEquals("licence is invalid", start.error.errorMessage);
        assertEquals("unknown", licence.getLicenceFromFile());
    }
}
