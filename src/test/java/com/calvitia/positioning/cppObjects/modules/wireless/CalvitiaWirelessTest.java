/*
 * Feeds CalvitiaWireless with GPS/cellular fixes and simulated Wi-Fi scans, and checks what the
 * core makes of them. A fix near the sample properties shows up as the nearby-properties and
 * bearing LiveData on CalvitiaCoreApi. Wi-Fi readings are captured by replacing the core's native
 * wrapper with a subclass that records each reading's frequency and then passes it on. The
 * registration of the scan receiver is polled to time the broadcasts, both while Wi-Fi is being
 * listened to and after listening stops.
 */
package com.calvitia.positioning.cppObjects.modules.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.calvitia.corepositioning.cppObjects.swig.CalvitiaPositioningCpp;
import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.corepositioning.cppObjects.swig.WifiData;
import com.calvitia.corepositioning.cppObjects.swig.WifiDataVector;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowScanResult;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(AppTestRunner.class)
public class CalvitiaWirelessTest {

    @Test
    public void locationReachesTheCoreAndComesBackAsTheUsersSurroundings() throws Exception {
        CoreStart start = new CoreStart();
        // Stores the sample properties so the core has malls to match the fixes against.
        start.storeSampleProperties();
        CalvitiaCoreApi api = start.api;
        CalvitiaWireless wireless = start.service.getWireless();

        wireless.addGpsCellularData(new LatLng(55.6703, 12.5897), 5f);
        // CoreStart.await polls until the LiveData holds a non-null value; property 1 is the only
        // one near this fix.
        assertEquals(Set.of(1), CoreStart.await(() -> api.getNearbyPropertiesAddedLiveData().getValue()));
        // This fix is 0.0002° of latitude due north of the first, about 22 m, so the bearing
        // between them is 0°.
        wireless.addGpsCellularData(new LatLng(55.6705, 12.5897), 5f, 0);
        assertEquals(0f, CoreStart.await(() -> api.getBearingLiveData().getValue()), 0.01f);

        // the position itself stays behind the licence gate: SDKPermissions.isPositioning() is false
        assertNull(api.getPositionLiveData().getValue());
    }

    @Test
    public void wifiScansReachTheCoreWithTheirFrequenciesUntilTheCoreStopsWifi() throws Exception {
        CoreStart start = new CoreStart();
        CalvitiaWireless wireless = start.service.getWireless();
        // the frequencies of the readings that reach the core, as the core holds them
        List<Integer> reached = new CopyOnWriteArrayList<>();
        // Reflection reaches the private cpp field and SWIG's native pointer, so the replacement
        // wrapper can point at the same native object.
        Field cpp = CalvitiaCore.class.getDeclaredField("cpp");
        cpp.setAccessible(true);
        Field pointer = CalvitiaPositioningCpp.class.getDeclaredField("swigCPtr");
        pointer.setAccessible(true);
        // With false as the ownership flag of a SWIG wrapper, the new wrapper does not free the
        // native object, which the original wrapper still owns.
        cpp.set(start.core, new CalvitiaPositioningCpp(pointer.getLong(cpp.get(start.core)), false) {
            @Override
            public void addWifiData(WifiDataVector wifiData) {
                for (WifiData w : wifiData) reached.add(w.getFrequency());
                // Passing each reading on to super keeps the core's own handling unchanged.
                super.addWifiData(wifiData);
            }
        });
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric's WifiManager shadow returns these two results when the scan is read: one
        // reading at 2412 MHz (2.4 GHz) and one at 5180 MHz (5 GHz).
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(List.of(
                ShadowScanResult.newInstance("Mall", "aa:bb:cc:00:00:01", "", -50, 2412),
                ShadowScanResult.newInstance("Mall", "aa:bb:cc:00:00:02", "", -60, 5180)));
        Intent scanned = new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true);

        wireless.startListeningWifi();
        // Waits until the scan receiver is registered, because a broadcast sent earlier would
        // reach no receiver. Returning null keeps the await polling.
        CoreStart.await(() -> shadowOf(app).hasReceiverForIntent(scanned) ? true : null);
        app.sendBroadcast(scanned);
        CoreStart.await(() -> reached.size() >= 2 ? true : null);
        // Both frequencies reach the core unchanged and in scan order.
        assertEquals(List.of(2412, 5180), reached);

        wireless.stopListeningWifi();
        // Waits until the receiver has been unregistered.
        CoreStart.await(() -> shadowOf(app).hasReceiverForIntent(scanned) ? null : true);
        reached.clear();
        app.sendBroadcast(scanned);
        // Idling the main looper delivers any broadcast still pending, and the sleep gives any
        // later handoff time to run. Only then does the empty list show that no reading reached
        // the core.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        assertEquals(List.of(), reached);
    }
}
