/*
 * Starts the main activity against the server rule and checks what the splash step leads to. No
 * force-update dialog appears, and the server's answer makes property 2, not 1, require a
 * disclaimer. Past the gate, the disclaimer dialog shows its message, and accepting it is kept in
 * preferences and leads to the welcome screen. A second start then goes to the welcome screen
 * without the dialog.
 */
package com.calvitia.template_mall.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.forceupdatedialog.ForceUpdateDialog;
import com.calvitia.template_mall.ui.main.MainStart;
import com.calvitia.template_mall.ui.properties.DisclaimerDialog;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class SplashScreenFragmentTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();

    @Test
    public void forceUpdateCheckLetsTheAppOnAndTheDisclaimerShowsOnce() throws Exception {
        MainStart start = new MainStart(null);
        // the server's answer for this version: no update forced, and the disclaimer of property 2
        MainStart.await(() -> start.viewModel.getDisclaimerMutableLiveData().getValue());
        assertTrue(start.viewModel.isPropertyRequiresDisclaimer(2));
        assertFalse(start.viewModel.isPropertyRequiresDisclaimer(1));
        // None of the activity's fragments may be a force-update dialog.
        for (Fragment f : start.activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ForceUpdateDialog);
        }

        start.pastTheGate();
        // The helper returns null until the dialog's view exists, so the wait ends only on a built
        // dialog.
        DisclaimerDialog disclaimer = MainStart.await(() -> disclaimer(start));
        assertEquals(start.activity.getString(R.string.property_disclaimer_message),
                MainStart.text(disclaimer.requireView(), R.id.tv_disclaimer_text).toString());
        MainStart.click(disclaimer.requireView().findViewById(R.id.btn_accept));
        start.at(R.id.welcome_calvitia_fragment);
        SharedPreferences prefs = start.activity.getSharedPreferences("CALVITIA_PREFERENCES", 0);
        // Acceptance is kept as ACCEPT_PROPERTY_DISCLAIMER = true, and the next start relies on it
        // to skip the dialog.
        assertTrue(prefs.getBoolean("ACCEPT_PROPERTY_DISCLAIMER", false));

        // accepted once: the next start goes on without it
        new MainStart(null).pastTheGate().at(R.id.welcome_calvitia_fragment);
    }

    /**
     * Looks through the shown fragment's children for a disclaimer dialog whose view is built. It
     * returns null when nothing is shown yet or no such dialog has a view, which suits it as a
     * wait supplier.
     */
    private static DisclaimerDialog disclaimer(MainStart start) {
        if (start.shown() == null) return null;
        for (Fragment f : start.shown().getChildFragmentManager().getFragments()) {
            if (f instanceof DisclaimerDialog && f.getView() != null) return (DisclaimerDialog) f;
        }
        return null;
    }
}
