/*
 * Drives the main activity through MainStart and checks where the app lands after the splash for
 * each mix of the two skip extras, the stored welcome flag and a stored user id. It then checks
 * that the side menu's logout clears the stored id and profile. The open helper writes the
 * preferences, either releases or returns to the splash, and polls the nav controller until it
 * leaves the splash. Each test runs with the Server rule, which starts a stub server before it and
 * stops it after.
 */
package com.calvitia.template_mall.ui.main;

import static com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity.EXTRA_SKIP_USER_LOGIN_SCREEN;
import static com.calvitia.template_mall.ui.main.CalvitiaAppTemplateMainActivity.EXTRA_SKIP_WELCOME_SCREEN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.data.models.profile.UserProfile;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CalvitiaAppTemplateMainActivityTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Where the splash's hand-off (onAppOpen) opens the app, with the welcome pages done or not
     * and a user logged in or not: first once the SDK has started, then each time the splash is
     * back.
     */
    private int open(MainStart start, boolean welcomeDone, String calvitiaId) throws Exception {
        MainStart.acceptDisclaimer();
        // The welcome flag is written with commit, which is synchronous, so the routing that runs
        // after the hand-off already sees it. The logged-out cases pass null as the id.
        app.getSharedPreferences("CALVITIA_PREFERENCES", 0).edit().putBoolean("COMPLETE_WELCOME_INTRO", welcomeDone).commit();
        PreferencesManager.getInstance().saveCalvitiaId(calvitiaId, app);
        // Only the first call on a new MainStart finds the splash showing, so only that call fires
        // the SDK's success callback. Later calls pop back to the splash so that its hand-off runs
        // again with the new preferences; this is why one start serves several assertions below.
        if (start.destination() == R.id.splash_screen_fragment) {
            start.pastTheGate();
        } else {
            start.nav().popBackStack(R.id.splash_screen_fragment, false);
        }
        // The supplier yields null while the splash still shows, so await keeps idling the main
        // looper until routing picks a destination. That destination's id comes back and is
        // unboxed to int.
        return MainStart.await(() -> start.destination() == R.id.splash_screen_fragment ? null : start.destination());
    }

    @Test
    public void onAppOpenRoutesBySkipFlagsLoginAndWelcomeState() throws Exception {
        MainStart start = new MainStart(null);
        assertEquals(R.id.welcome_calvitia_fragment, open(start, false, null));
        assertEquals(R.id.login_fragment, open(start, true, null));
        assertEquals(R.id.outside_home_fragment, open(start, true, "user-1"));
        // An unfinished welcome is shown even when a user id is stored, so the welcome check wins
        // over the login state.
        assertEquals(R.id.welcome_calvitia_fragment, open(start, false, "user-1"));

        start = new MainStart(new Intent().putExtra(EXTRA_SKIP_WELCOME_SCREEN, true));
        assertEquals(R.id.login_fragment, open(start, false, null));
        assertEquals(R.id.outside_home_fragment, open(start, false, "user-1"));

        start = new MainStart(new Intent().putExtra(EXTRA_SKIP_USER_LOGIN_SCREEN, true));
        // Skipping login alone still shows an unfinished welcome. Once the welcome is done, the
        // user goes home without any id.
        assertEquals(R.id.welcome_calvitia_fragment, open(start, false, null));
        assertEquals(R.id.outside_home_fragment, open(start, true, null));

        start = new MainStart(new Intent().putExtra(EXTRA_SKIP_WELCOME_SCREEN, true).putExtra(EXTRA_SKIP_USER_LOGIN_SCREEN, true));
        assertEquals(R.id.outside_home_fragment, open(start, false, null));
    }

    @Test
    public void logOutFromTheSideMenu() throws Exception {
        // logged in, as a login leaves the app
        PreferencesManager.getInstance().saveCalvitiaId("user-1", app);
        // The profile is saved next to the id so the test can check that logout clears both.
        PreferencesManager.getInstance().saveUserProfile(new UserProfile("Bob", "", "bob@example.com", "", "", "", "", "", ""), app);
        MainStart start = new MainStart(null);
        start.nav().navigate(R.id.outside_home_fragment);
        start.at(R.id.outside_home_fragment);
        View logout = start.activity.findViewById(R.id.tv_side_menu_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        // The settings button opens the side menu before the logout entry is tapped.
        // MainStart.click idles 200 ms before each tap, so the second tap is not dropped as too
        // close to the first.
        MainStart.click(start.activity.findViewById(R.id.toolbar_settings));
        MainStart.click(logout);
        assertNull(PreferencesManager.getInstance().getCalvitiaId(app));
        assertNull(PreferencesManager.getInstance().getUserProfile(app));
        assertEquals(View.GONE, logout.getVisibility());
        ImageView avatar = start.activity.findViewById(R.id.toolbar_profile_image);
        // After logout, the avatar is identified by the drawable resource it was created from.
        // Tapping it must then lead to the login screen.
        assertEquals(R.drawable.signed_out_image_rounded, shadowOf(avatar.getDrawable()).getCreatedFromResId());
        MainStart.click(avatar);
        start.at(R.id.login_fragment);
    }
}
