package com.calvitia.positioning.cppObjects.modules.wireless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.calvitia.corepositioning.cppObjects.swig.LatLng;
import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Set;

@RunWith(AppTestRunner.class)
public class CalvitiaWirelessTest {

    @Test
    public void locationReachesTheCoreAndComesBackAsTheUsersSurroundings() throws Exception {
        CoreStart start = new CoreStart();
        start.storeSampleProperties();
        CalvitiaCoreApi api = start.api;
        CalvitiaWireless wireless = start.service.getWireless();

        wireless.addGpsCellularData(new LatLng(55.6703, 12.5897), 5f);
        assertEquals(Set.of(1), CoreStart.await(() -> api.getNearbyPropertiesAddedLiveData().getValue()));
        wireless.addGpsCellularData(new LatLng(55.6705, 12.5897), 5f);
        assertEquals(0f, CoreStart.await(() -> api.getBearingLiveData().getValue()), 0.01f);

        // the position itself stays behind the licence gate: SDKPermissions.isPositioning() is false
        assertNull(api.getPositionLiveData().getValue());
    }
}
