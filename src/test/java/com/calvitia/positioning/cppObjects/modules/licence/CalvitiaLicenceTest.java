package com.calvitia.positioning.cppObjects.modules.licence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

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
        server.stop();
    }

    @Test
    public void refusedValidationsLeaveTheLicenceUnverified() {
        CalvitiaLicence licence = new CalvitiaLicence(context);
        // Activation after a login: the SDK validation refuses, so no licence file is written.
        assertFalse(licence.processLogin("shopper@example.com", "licence-1"));
        assertEquals("", licence.getLicenceFromFile());

        // A licence on file that the validation server refuses keeps its key and stays unverified.
        new ReadClientLicenceManager(context).overrideJsonFileData("{\"Version\":\"1\",\"OS\":\"Android\",\"Key\":\"unknown\"}");
        assertFalse(licence.getLicenceFromServer("unknown"));
        assertEquals("unknown", licence.getLicenceFromFile());
        assertNull(licence.getCurrentLicenceStatus());
    }
}
