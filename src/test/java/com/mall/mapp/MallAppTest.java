/*
 * Checks that Robolectric creates the manifest's MallApp, that the default FirebaseApp takes its
 * application id from the google_app_id resource, and that the app's app_name id equals the
 * corepositioning library's.
 */
package com.mall.mapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class MallAppTest {

    @Test
    public void applicationFromManifestInitialisesFirebaseFromItsResources() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MallApp);
        FirebaseApp app = FirebaseApp.getInstance();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.google_app_id),
                app.getOptions().getApplicationId());
        assertEquals(com.calvitia.corepositioning.R.string.app_name, R.string.app_name);
    }
}
