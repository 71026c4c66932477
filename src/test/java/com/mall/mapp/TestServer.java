package com.mall.mapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.calvitia.positioning.core.utils.common.Params;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The stand-in server (stubs/server) for tests and the start: the app's servers point at it through
 * the {@link Params#SERVER} setting.
 */
public final class TestServer {
    /**
     * The server's address in this JVM, a free loopback port chosen once and set as {@link Params#SERVER}
     * before the first test, since the app reads its server URLs once.
     */
    static synchronized String url() throws IOException {
        String url = System.getProperty(Params.SERVER);
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
                url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            }
            System.setProperty(Params.SERVER, url);
        }
        return url;
    }

    public static StubServer start() throws IOException {
        return StubServer.start(URI.create(url()).getPort());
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
