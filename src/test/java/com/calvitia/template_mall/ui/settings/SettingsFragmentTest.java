/*
 * Exercises the settings screen and the pages reached from it. Each test starts past the gate,
 * already on the settings destination, with a test server running. The unit and time-format
 * choices are checked in shared preferences and in the distance formatter, then read back after
 * the in-memory statics are overwritten. Other tests follow the privacy, terms, attributions and
 * feedback entries. Feedback submit acts after a delay, so those tests advance the paused main
 * looper's clock rather than wait in real time.
 */
package com.calvitia.template_mall.ui.settings;

import static com.calvitia.map.views.about.attribution.AttributionActivityTest.libraryNames;
import static com.calvitia.template_mall.ui.main.AppStart.await;
import static com.calvitia.template_mall.ui.main.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.AppStart;
import com.calvitia.ui.base.DistanceTimeBindings;
import com.calvitia.ui.utils.common.DistanceTimeFormat;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class SettingsFragmentTest {
    private StubServer server;
    private AppStart start;

    @Before
    public void openSettings() throws Exception {
        server = TestServer.start();
        start = new AppStart().pastTheGate();
        open(R.id.tv_side_menu_settings, R.id.settings_fragment);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppStart.leave();
    }

    /**
     * Taps the given view and waits until navigation reaches the given destination id, for example
     * the side menu's settings entry and the settings fragment.
     */
    private void open(int view, int destination) throws Exception {
        start.activity.findViewById(view).performClick();
        await(() -> start.destination() == destination);
    }

    private RadioButton radio(int id) {
        return start.activity.findViewById(id);
    }

    @Test
    public void unitsAndTimeFormatAreKeptAndTheMapsDistancesUseThem() throws Exception {
        radio(R.id.rb_feet).performClick();
        radio(R.id.rb_24h).performClick();
        SharedPreferences kept = start.activity.getSharedPreferences("distance_and_time_format", 0);
        // Choosing feet is kept as unit 2, and choosing 24-hour time as the pattern "HH:mm", both
        // in the "distance_and_time_format" preferences.
        assertEquals(2, kept.getInt("DISTANCE_UNIT", 0));
        assertEquals("HH:mm", kept.getString("DATE_TIME_PATTERN", null));
        TextView distance = new TextView(start.activity);
        // The value is in metres: 10 / 0.3048 ≈ 32.8 feet, which is shown rounded as "33 ft".
        DistanceTimeBindings.bindFormattedDistance(distance, 10.0);
        assertEquals("33 ft", distance.getText().toString());

        // as in a new process: the defaults, until the settings read what was kept
        DistanceTimeFormat.DistanceUnitFormat.distanceUnit = 1;
        DistanceTimeFormat.DateTimeFormat.dateTimePattern = "h:mm a";
        // Leaving for the outside home and opening settings again builds the settings view anew,
        // and the new view reads the kept values.
        start.activity.onBackPressed();
        await(() -> start.destination() == R.id.outside_home_fragment);
        open(R.id.tv_side_menu_settings, R.id.settings_fragment);
        assertTrue(radio(R.id.rb_feet).isChecked());
        assertTrue(radio(R.id.rb_24h).isChecked());
        // Switching back to metres and 12-hour time leaves the formatter in metres, so 10.0 is
        // shown as "10 m".
        radio(R.id.rb_meter).performClick();
        radio(R.id.rb_12h).performClick();
        DistanceTimeBindings.bindFormattedDistance(distance, 10.0);
        assertEquals("10 m", distance.getText().toString());
    }

    @Test
    public void privacyAndTermsPagesShowTheirTextsAndGoBack() throws Exception {
        open(R.id.tv_privacy_policy, R.id.privacy_policy_fragment);
        // The first text on the page is its title.
        assertEquals("Privacy policy", texts(start.shown().getView()).get(0));
        assertEquals(start.activity.getString(R.string.welcome_link_privacy_policy),
                shadowOf((WebView) start.activity.findViewById(R.id.wv_tos)).getLastLoadedUrl());
        // The page's back button returns to settings, not to the home screen.
        start.activity.findViewById(R.id.iv_go_back).performClick();
        await(() -> start.destination() == R.id.settings_fragment);

        open(R.id.tv_term_of_user_policy, R.id.terms_of_user_policy_fragment);
        assertEquals("Terms of service", texts(start.shown().getView()).get(0));
        assertEquals(start.activity.getString(R.string.welcome_link_terms_of_service),
                shadowOf((WebView) start.activity.findViewById(R.id.wv_tos)).getLastLoadedUrl());
        start.activity.findViewById(R.id.iv_go_back).performClick();
        await(() -> start.destination() == R.id.settings_fragment);
    }

    @Test
    public void attributionsListTheLibrariesWithTheAppVersion() throws Exception {
        open(R.id.tv_attributions, R.id.attributions_fragment);
        // The library list is a child fragment placed in fl_attribution. The cast expression stays
        // null until that fragment is there.
        LibsSupportFragment libraries = await(() -> (LibsSupportFragment) start.shown().getChildFragmentManager().findFragmentById(R.id.fl_attribution));
        // The supplier gives null while the view is unbuilt or shows no text yet, so the list read
        // here is the filled one.
        List<String> shown = await(() -> libraries.getView() == null || texts(libraries.getView()).isEmpty() ? null : texts(libraries.getView()));
        // Passing the texts as the message prints everything shown if the version is missing.
        assertTrue(shown.toString(), shown.contains("Version 2.0.23"));
        // Exactly these nine library names, in this order, must be listed.
        assertEquals(List.of("AboutLibraries", "Android Device Names", "Android Image Cropper", "AndroidSlidingUpPanel",
                "CircularImageView", "FastAdapter", "SearchableSpinner", "TapTargetView", "ZXing"), libraryNames(libraries));
    }

    /**
     * Returns the four rating bars in question order. It looks them up on each call, so after a
     * reopen it returns the new form's bars.
     */
    private RatingBar[] ratings() {
        return new RatingBar[]{start.activity.findViewById(R.id.rb_feedback_first), start.activity.findViewById(R.id.rb_feedback_second),
                start.activity.findViewById(R.id.rb_feedback_third), start.activity.findViewById(R.id.rb_feedback_forth)};
    }

    /** Taps submit, which acts after the app's click delay. */
    private void submit() {
        start.activity.findViewById(R.id.btn_feedback_submit).performClick();
        // Advancing the main looper by one second runs the submit action queued behind the click
        // delay. Without it, the tap would have no effect yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void feedbackWithFourRatingsIsKeptAndAFiveOffersTheStore() throws Exception {
        open(R.id.tv_send_feedback, R.id.feedback_fragment);
        // The first answer is a five, which the test ties to the store prompt after submitting.
        float[] given = {5, 3, 4, 2};
        for (int i = 0; i < 4; i++) ratings()[i].setRating(given[i]);
        ((TextView) start.activity.findViewById(R.id.et_tell_more)).setText("More benches, please");
        submit();
        // A complete submission returns to settings.
        await(() -> start.destination() == R.id.settings_fragment);
        // The latest dialog is the store prompt. Its positive button starts an activity whose data
        // is a market link for the app's package.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.findViewById(R.id.btn_popup_positive).performClick();
        Intent store = shadowOf(start.activity).getNextStartedActivity();
        assertEquals("market://details?id=com.mall.mapp", store.getDataString());

        open(R.id.tv_send_feedback, R.id.feedback_fragment);
        // The reopened form shows the four given ratings, compared exactly (delta 0), so the kept
        // values are read back into it.
        for (int i = 0; i < 4; i++) assertEquals(given[i], ratings()[i].getRating(), 0);
    }

    @Test
    public void feedbackTappedTwiceQuicklyIsSentOnce() throws Exception {
        // two quick taps on submit: the feedback is sent once and the app is back on the settings, not further
        open(R.id.tv_send_feedback, R.id.feedback_fragment);
        for (RatingBar rating : ratings()) rating.setRating(3);
        View button = start.activity.findViewById(R.id.btn_feedback_submit);
        // Each tap is a down and an up 50 ms later at the same point, followed by 100 ms of looper
        // time. Both taps fall well inside the one-second delay seen in submit.
        for (int i = 0; i < 2; i++) {
            long now = SystemClock.uptimeMillis();
            button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A further second lets every delayed action from either tap run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Still on settings and a single toast: the second tap neither sent the feedback again nor
        // navigated back past settings.
        assertEquals(R.id.settings_fragment, start.destination());
        assertEquals("Thank you for your feedback.", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void feedbackNeedsAllFourRatings() throws Exception {
        open(R.id.tv_send_feedback, R.id.feedback_fragment);
        // Only three of the four questions are rated.
        for (int i = 0; i < 3; i++) ratings()[i].setRating(5);
        submit();
        assertEquals("Please select a rating for all the questions.", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.feedback_fragment, start.destination());
        // With a rating missing, nothing at all is written to the "feedback_preferences" file.
        assertTrue(start.activity.getSharedPreferences("feedback_preferences", 0).getAll().isEmpty());
    }
}
