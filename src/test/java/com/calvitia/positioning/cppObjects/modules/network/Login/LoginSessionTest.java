/*
 * Runs the SDK login through CalvitiaMapExposeApi against the test server. The login helper maps
 * each of the four LoginCallback methods to a label held in an AtomicReference. It polls until a
 * label is set, so each test compares one outcome string. A refused login must leave no licence id
 * in LoginSession and no saved email and password. A stopped server must end in the network-issue
 * callback instead.
 */
package com.calvitia.positioning.cppObjects.modules.network.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.calvitia.positioning.core.utils.common.Params;
import com.calvitia.positioning.cppObjects.CalvitiaMapExposeApi;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class LoginSessionTest {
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

    /** Logs in through the SDK's API and returns which callback the login ended in. */
    private String login() throws InterruptedException {
        // The callback may run on a thread other than the one polling, so the outcome is held in
        // an AtomicReference.
        AtomicReference<String> outcome = new AtomicReference<>();
        CalvitiaMapExposeApi.login(context, "shopper@example.com", "hash", new LoginCallback() {
            @Override
            public void loginSucceed(LoginResponseItem responseItem) {
                outcome.set("succeeded");
            }

            @Override
            public void loginSucceedButNoAccess(LoginResponseItem responseItem) {
                outcome.set("no access");
            }

            @Override
            public void loginFailedWrongEmailOrPassword() {
                outcome.set("wrong email or password");
            }

            @Override
            public void networkIssueLoginFailed() {
                outcome.set("network issue");
            }
        });
        // Polls until any callback has set the outcome, so it covers a callback that arrives at
        // once as well as one that arrives later.
        TestServer.await(() -> outcome.get() != null);
        return outcome.get();
    }

    @Test
    public void theServerKnowsNoUserSoTheLoginFails() throws Exception {
        assertEquals("wrong email or password", login());
        // After a refused login, LoginSession keeps no licence id and no email and password pair
        // is saved for later logins.
        assertNull(LoginSession.getInstance().getLicenceId());
        assertNull(CalvitiaMapExposeApi.getSavedEmailPassword(context));
    }

    @Test
    public void anUnreachableServerIsANetworkIssue() throws Exception {
        // With the server stopped before the login, the connection fails, so the outcome is the
        // network callback and not the wrong-credentials one.
        server.stop();
        assertEquals("network issue", login());
    }
}
