/*
 * Tests the login screen: email sign-in, field validation, wrong credentials, a lost connection,
 * and the hand-off to the Google and Facebook sign-in libraries. Each test starts at the login
 * screen through atLogin. register makes a server account through the view model the app uses and
 * returns its id, and signIn fills and submits the form. Success is checked through stored
 * preferences and the screens reached; failure is checked through toasts, field errors and the
 * unchanged destination.
 */
package com.calvitia.template_mall.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.auth.PreferencesManager;
import com.calvitia.template_mall.data.models.login.RegisterRequest;
import com.calvitia.template_mall.ui.main.MainStart;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.mall.mapp.AppTestRunner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Behind the gate: the login screen as the start reaches it when the welcome pages are skipped. */
@RunWith(AppTestRunner.class)
public class LoginFragmentTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();
    /**
     * Set by atLogin before each test; login is the login screen's root view that signIn types
     * into.
     */
    private MainStart start;
    private View login;

    @Before
    public void atLogin() throws Exception {
        MainStart.acceptDisclaimer();
        start = new MainStart(new Intent().putExtra("EXTRA_SKIP_WELCOME_SCREEN", true)).pastTheGate();
        login = start.at(R.id.login_fragment);
    }

    /** An account on the server, made through the app's own registration. */
    private String register(String email, String password, String social) throws InterruptedException {
        LoginViewModel model = new ViewModelProvider(start.activity).get(LoginViewModel.class);
        // Registers with a fixed display name and device; logInWithEmailAndPassword later reads
        // that name back from the stored profile.
        model.register(new RegisterRequest(email, password, "Bob", "0-device", false, social));
        return MainStart.await(() -> model.getRegisterResponseMutableLiveData().getValue()).getCalvitiaId();
    }

    private void signIn(String email, String password) {
        MainStart.type(login, R.id.et_email, email);
        MainStart.type(login, R.id.et_password, password);
        MainStart.click(login.findViewById(R.id.btn_sign_in));
    }

    @Test
    public void logInWithEmailAndPassword() throws Exception {
        String id = register("bob@example.com", "secret1", null);
        signIn("bob@example.com", "secret1");
        MainStart.dialog("You are logged in").getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        start.at(R.id.outside_home_fragment);
        assertEquals("Welcome to Mall Mapp", ShadowToast.getTextOfLatestToast());
        // The stored id must be the one the server gave at registration, and the profile name the
        // one registered.
        assertEquals(id, PreferencesManager.getInstance().getCalvitiaId(start.activity));
        assertEquals("Bob", PreferencesManager.getInstance().getUserProfile(start.activity).getName());
        // Once signed in, the side menu shows logout and the profile picture opens the profile
        // instead of login.
        assertEquals(View.VISIBLE, start.activity.findViewById(R.id.tv_side_menu_logout).getVisibility());
        MainStart.click(start.activity.findViewById(R.id.toolbar_profile_image));
        start.at(R.id.profile_fragment);
    }

    @Test
    public void fieldErrorsHoldTheRequestBack() throws Exception {
        signIn("", "");
        assertEquals("Please enter your email", ((TextView) login.findViewById(R.id.et_email)).getError().toString());
        assertEquals("Please enter your password", ((TextView) login.findViewById(R.id.et_password)).getError().toString());
        // An address with no dot after the @ and a five-character password each fail validation.
        signIn("bob@example", "12345");
        assertEquals("Please enter a valid email", ((TextView) login.findViewById(R.id.et_email)).getError().toString());
        assertEquals("The password needs at least 6 characters", ((TextView) login.findViewById(R.id.et_password)).getError().toString());
        // Six spaces meet the length rule, yet no request must be sent.
        signIn("bob@example.com", "      ");
        // One pass of the looper lets any posted work run. The hidden progress bar and the empty
        // login and error values then show that no request was made.
        MainStart.await(() -> true);
        assertEquals(View.GONE, start.activity.findViewById(R.id.progress_bar).getVisibility());
        LoginViewModel model = new ViewModelProvider(start.activity).get(LoginViewModel.class);
        assertNull(model.getErrorResponseMutableLiveData().getValue());
        assertNull(model.getLoginResponseMutableLiveData().getValue());
    }

    @Test
    public void wrongPasswordOrServerErrorStaysOnLogin() throws Exception {
        register("bob@example.com", "secret1", null);
        signIn("bob@example.com", "secret2");
        assertEquals("Wrong email or password", MainStart.await(ShadowToast::getTextOfLatestToast));

        // Stopping the server turns the next sign-in into a connection failure. Resetting the
        // toasts makes sure the toast read next is a new one.
        server.stub.stop();
        ShadowToast.reset();
        signIn("bob@example.com", "secret1");
        assertTrue(MainStart.await(ShadowToast::getTextOfLatestToast).startsWith("Failed to connect"));
        assertEquals(View.GONE, start.activity.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(R.id.login_fragment, start.destination());
        assertNull(PreferencesManager.getInstance().getCalvitiaId(start.activity));
    }

    @Test
    public void googleAndFacebookSignInRunTheirLibraries() throws Exception {
        // Facebook: its login activity is asked for the email; Facebook itself can't be reached from here
        MainStart.click(login.findViewById(R.id.btn_facebook));
        // Facebook's sign-in activity is started for a result; only its intent is checked.
        Intent facebook = shadowOf(start.activity).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());

        // Google, from sign-up: the sign-in screen hands back an account with its token
        MainStart.click(login.findViewById(R.id.b_sign_up));
        MainStart.click(start.at(R.id.create_account_fragment).findViewById(R.id.btn_google));
        ShadowActivity.IntentForResult google = shadowOf(start.activity).getNextStartedActivityForResult();
        // The Google sign-in screen is started with request code 20; its result is sent back with
        // that same intent.
        assertEquals(20, google.requestCode);
        // The account JSON carries an id token and an expiry in seconds, an hour from now (current
        // millis / 1000 + 3600).
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1\",\"tokenId\":\"google-token\","
                + "\"email\":\"gina@example.com\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600)
                + ",\"obfuscatedIdentifier\":\"g-1\",\"grantedScopes\":[\"email\"]}");
        // RESULT_OK with the account and a success status in the extras hands the account back as
        // the sign-in screen would.
        shadowOf(start.activity).receiveResult(google.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        // registered as a Google account, then logged in with it
        start.at(R.id.favorite_malls_fragment);
        // Reaching the favourite malls screen with an id stored shows that the Google account was
        // registered and logged in.
        assertNotNull(PreferencesManager.getInstance().getCalvitiaId(start.activity));
    }
}
