package com.mall.mapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.calvitia.positioning.core.utils.common.Params;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URL;
import java.util.Set;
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

    /**
     * The host's part: the system DownloadManager (Robolectric's stands in) fetches each queued file
     * not yet in served from the server and broadcasts its completion.
     */
    public static void serveDownloads(Set<Long> served) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor queued = manager.query(new DownloadManager.Query())) {
            while (queued.moveToNext()) {
                long id = queued.getLong(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_ID));
                if (!served.add(id)) continue;
                int status = DownloadManager.STATUS_FAILED;
                try (InputStream in = new URL(queued.getString(queued.getColumnIndexOrThrow(DownloadManager.COLUMN_URI))).openStream()) {
                    Uri file = ContentUris.withAppendedId(Uri.parse("content://downloads/all_downloads"), id);
                    shadowOf(app.getContentResolver()).registerInputStream(file, new ByteArrayInputStream(in.readAllBytes()));
                    status = DownloadManager.STATUS_SUCCESSFUL;
                } catch (IOException e) {
                    // the download failed
                }
                shadowOf(shadowOf(manager).getRequest(id)).setStatus(status);
                app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            }
        }
    }
}
