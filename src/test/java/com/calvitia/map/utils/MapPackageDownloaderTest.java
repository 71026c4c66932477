/*
 * Checks that downloading map package 1 ends with the server's package file copied byte for byte
 * into the app's external files directory. A stub server is started on the port named by the
 * "calvitia.server" property, or on port 0 when that property is unset, and the property is then
 * pointed at it. The downloader is asked for package 1, the test waits until the package manager
 * reports it downloaded, and then it compares the two files. The finally block stops the server
 * whether the test passes or fails.
 */
package com.calvitia.map.utils;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import com.calvitia.corepositioning.cppObjects.swig.MapPackageManager;
import com.calvitia.map.CalvitiaMapApi;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Paths;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class MapPackageDownloaderTest {

    @Test
    public void mapPackageIsFetchedFromTheServersBucketAndMerged() throws Exception {
        // the setting that points the app's servers at the stand-in server
        String url = System.getProperty("calvitia.server");
        StubServer server = StubServer.start(url == null ? 0 : URI.create(url).getPort());
        // Set after the start so the app's requests go to the address the server actually took,
        // which matters when port 0 was asked for.
        System.setProperty("calvitia.server", server.url());
        Context context = RuntimeEnvironment.getApplication();
        try {
            MapPackageDownloader.sharedInstance(context, CalvitiaMapApi.newInstance(context)).downloadFile(1);

            MapPackageManager packages = new MapPackageManager();
            await(() -> packages.getPackageStatus(1) == MapPackageManager.PackageStatus.eDownloaded);
            // The expected bytes are read from the stub server's own data file for package 1, so
            // the test checks a copy and not a fixed size.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/map-packages/1.mbtiles")),
                    Files.readAllBytes(new File(context.getExternalFilesDir(null), "1.mbtiles").toPath()));
        } finally {
            server.stop();
        }
    }
}
