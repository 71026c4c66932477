package com.calvitia.locmarketing;

import com.calvitia.positioning.CoreStart;
import com.mall.mapp.TestServer;

import java.util.function.Supplier;

import stubserver.StubServer;

/**
 * What location marketing runs on in the program: the positioning core started as the program
 * starts it, with the sample mall's properties stored past its licence check, and the notify
 * service, answered by the stand-in server.
 */
public final class MarketingStart implements AutoCloseable {
    public final CoreStart core;
    public final StubServer server;

    public MarketingStart() throws Exception {
        core = new CoreStart();
        core.storeSampleProperties();
        server = TestServer.start();
    }

    /**
     * Waits for a value that arrives through the main looper, longer than {@link CoreStart#await}:
     * a campaign's notification first tries to fetch its picture.
     */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        T v = null;
        for (int i = 0; i < 6 && v == null; i++) {
            v = CoreStart.await(value);
        }
        return v;
    }

    @Override
    public void close() {
        server.stop();
    }
}
