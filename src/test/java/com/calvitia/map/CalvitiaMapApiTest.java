/*
 * Checks CalvitiaMapApi start-up through MapStart. With the licence not yet verified, the start
 * ends in onFailure and adds nothing. Past the gate, asking for the map focus before any property
 * is selected still returns a zone.
 */
package com.calvitia.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.MercatorZone;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CalvitiaMapApiTest {

    @Test
    public void startWithTheLicenceRefusedEndsInTheFailureCallbackAndAddsNoMap() throws Exception {
        MapStart start = new MapStart();

        // The enum is compared through swigValue, the integer the error code carries.
        assertEquals(Common.ErrorType.LICENCE_NOT_YET_VERIFIED.swigValue(), start.error.errorCode);
        assertFalse(start.api.hasSetup());
        assertNull(start.api.getCalvitiaMapManager().getMainMapFragment());
        assertEquals(0, start.container.getChildCount());
    }

    @Test
    public void mapFocusOutsideEveryPropertyWithNothingSelectedIsAZoneWithNoIds() throws Exception {
        // the host asks where the map looks before any property is selected: a zone in none, no crash
        MapStart start = new MapStart();
        // Only the setup is run here; no sample mall is stored, so no property is known.
        start.pastTheGate();

        MercatorZone focus = start.api.getMapFocusZone();
        // Each id of -1 marks a zone that lies in no property, building or floor.
        assertEquals(-1, focus.getPropertyId());
        assertEquals(-1, focus.getBuildingId());
        assertEquals(-1, focus.getFloorId());
    }
}
