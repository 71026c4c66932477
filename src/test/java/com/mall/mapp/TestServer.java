package com.mall.mapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Starts the stand-in server (stubs/server) and points the app's servers at it through the
 * {@link Params#SERVER} setting. Later starts in the same JVM take the first one's port, because the
 * app reads its server URLs once.
 */
public final class TestServer {
    public static StubServer start() throws IOException {
        String url = System.getProperty(Params.SERVER);
        StubServer server = StubServer.start(url == null ? 0 : URI.create(url).getPort());
        System.setProperty(Params.SERVER, server.url());
        return server;
    }

    /** Runs the main looper until done holds, for at most 20 seconds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
