/*
 * Checks where the core's start ends when the licence cannot be verified: the service's foreground
 * notification offers a "Stop" action, and the failure callback carries the not-yet-verified error
 * code with the incorrect-file message. The core also reports ERR_INCORRECT_LICENCE_FILE, and
 * positioning permission stays off.
 */
package com.calvitia.positioning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.corepositioning.cppObjects.swig.LicenceStatus;
import com.calvitia.corepositioning.cppObjects.swig.SDKPermissions;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class CalvitiaCoreApiTest {

    @Test
    public void startEndsInTheFailureCallbackWithTheLicenceError() throws Exception {
        CoreStart start = new CoreStart();

        Notification notification = shadowOf(start.service).getLastForegroundNotification();
        assertEquals("Stop", notification.actions[0].title.toString());
        // The error holds the raw code, so it is compared with the enum's swigValue.
        assertEquals(Common.ErrorType.LICENCE_NOT_YET_VERIFIED.swigValue(), start.error.errorCode);
        assertEquals("licence is invalid (incorrect file)", start.error.errorMessage);
        assertEquals(LicenceStatus.ERR_INCORRECT_LICENCE_FILE, start.api.getLicenceStatus());
        assertFalse(SDKPermissions.isPositioning());
    }
}
