/*
 * Robolectric tests for LocMarketing. Each test builds a fresh MarketingStart and a LocMarketing
 * whose listener records every website and map request as a string in asked. setUp and tearDown
 * pair each start with a close. The tests cover feeds fetched per property and cached for offline
 * use, and filtering by schedule. They also cover how a core marketing event becomes either a
 * popup in a resumed registered activity or a notification whose intent LocMarketing handles. Core
 * events are fired by reading the core's private marketing callback through reflection.
 */
package com.calvitia.locmarketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.corepositioning.cppObjects.bridge_interfaces.MarketingEventCallback;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.locmarketing.model.HomeEntity;
import com.calvitia.locmarketing.ui.dialog.NotifyDialogFragment;
import com.calvitia.positioning.CalvitiaCore;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(AppTestRunner.class)
public class LocMarketingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A synchronized list, so records added from other threads are seen safely by the test thread.
     */
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    private final LocMarketing.LocMarketingListener listener = new LocMarketing.LocMarketingListener() {
        @Override
        public void openWebsite(String campaignId, String url) {
            asked.add("website " + campaignId + " " + url);
        }

        @Override
        public void navigateToMap(String campaignId, List<HomeEntity> homeEntityList) {
            // Each target is written as property/building/entity ids, joined by commas; for
            // example "navigate campaign-1101 to 1/11/1101".
            asked.add("navigate " + campaignId + " to " + homeEntityList.stream()
                    .map(e -> e.getPropertyId() + "/" + e.getBuildingId() + "/" + e.getEntityId())
                    .collect(Collectors.joining(",")));
        }
    };
    private MarketingStart start;
    private LocMarketing locMarketing;

    @Before
    public void setUp() throws Exception {
        start = new MarketingStart();
        // Built on the started core's API, so each test has its own instance and state.
        locMarketing = new LocMarketing(app, start.core.api, listener);
    }

    @After
    public void tearDown() {
        // Closes the start made in setUp, even when the test failed.
        start.close();
    }

    private static List<String> campaignIds(List<Feed> feeds) {
        // Sorted, so comparisons do not depend on the order in which feeds arrive.
        return feeds.stream().map(Feed::getCampaignId).sorted().collect(Collectors.toList());
    }

    private static List<Feed> await(CompletableFuture<List<Feed>> feeds) throws Exception {
        // The ten-second bound turns a callback that never comes into a TimeoutException instead
        // of a hang.
        return feeds.get(10, TimeUnit.SECONDS);
    }

    /** The marketing events the core hands on, as its native geofences would fire them. */
    private MarketingEventCallback coreMarketing() throws Exception {
        // Reads the private field by name, so renaming it in CalvitiaCore breaks these tests at
        // run time, not at compile time.
        Field marketing = CalvitiaCore.class.getDeclaredField("marketing");
        marketing.setAccessible(true);
        return (MarketingEventCallback) marketing.get(start.core.core);
    }

    /** The app registers its activity when it resumes; here the activity has gone on to stop. */
    private void registerAnActivityInTheBackground() {
        // setup() drives the activity to resumed. After register, pause and stop leave
        // LocMarketing with a registered activity that is not in the foreground.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        locMarketing.register(controller.get());
        controller.pause().stop();
    }

    @Test
    public void feedsAreTheRunningCampaignsOfThePropertiesFetchedFromTheNotifyServiceAndCached() throws Exception {
        CompletableFuture<List<Feed>> feeds = new CompletableFuture<>();
        // The list overload asks for properties 1 and 2 in one call.
        locMarketing.getFeedsAsync(Arrays.asList(1, 2), feeds::complete);

        List<Feed> found = await(feeds);
        // One running campaign per property: campaign-1101 for property 1 and campaign-2102 for
        // property 2.
        assertEquals(Arrays.asList("campaign-1101", "campaign-2102"), campaignIds(found));
        Feed sale = found.stream().filter(f -> f.getCampaignId().equals("campaign-1101")).findFirst().get();
        assertEquals("Season sale at Northwind", sale.getHeadline());
        assertEquals("Northwind Outfitters", sale.getTitle());
        assertEquals("Take me there", sale.getPositiveButtonData().getText());
        // Only the end of the logo URL is checked, leaving the part before the storage path free.
        assertTrue(sale.getLogoURL(), sale.getLogoURL().endsWith("storage?key=PUBLIC_ICONS_READ_KEY&id=logo-1101"));

        // offline, a new LocMarketing gives the same feeds from the CALVITIA_NOTIFY cache
        start.server.stop();
        CompletableFuture<List<Feed>> cached = new CompletableFuture<>();
        // A new instance on the same core, so matching ids show the feeds came from the cache,
        // with the server stopped.
        new LocMarketing(app, start.core.api, listener).getFeedsAsync(Arrays.asList(1, 2), cached::complete);
        assertEquals(campaignIds(found), campaignIds(await(cached)));
    }

    @Test
    public void aCampaignOutsideItsScheduleGivesNoFeed() throws Exception {
        CompletableFuture<List<Feed>> feeds = new CompletableFuture<>();
        // The single-id overload asks for property 1 alone.
        locMarketing.getFeedsAsync(1, feeds::complete);

        // property 1 has campaign-1103 too, which ran in March 2021
        assertEquals(Collections.singletonList("campaign-1101"), campaignIds(await(feeds)));
    }

    @Test
    public void aMarketingEventWithAResumedActivityShowsThePopupWhoseButtonOpensTheWebsite() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The activity was left resumed by setup(), which is the case that leads to a popup.
        locMarketing.register(activity);

        // Property 2, then the trigger id and the campaign id, in the order the core passes them.
        coreMarketing().onMarketingEvent(2, "trigger-2102", "campaign-2102");

        // The popup is looked up by its tag in the activity's fragment manager, since the event
        // shows it asynchronously.
        NotifyDialogFragment popup = CoreStart.await(() -> (NotifyDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(NotifyDialogFragment.TAG));
        assertNotNull(popup);
        // Waits until the popup's view exists before reading the button from it.
        CoreStart.await(() -> popup.getView());
        assertEquals("See the menu", ((TextView) popup.requireView().findViewById(R.id.bt_positive)).getText().toString());
        // Clicking the positive button should give a website request for the campaign.
        popup.requireView().findViewById(R.id.bt_positive).performClick();
        // The supplier gives null while nothing is recorded, so the wait ends at the first
        // request.
        CoreStart.await(() -> asked.isEmpty() ? null : asked);
        assertEquals(Collections.singletonList("website campaign-2102 https://maplegrove.example/morning-roast"), asked);
    }

    @Test
    public void aMarketingEventWithNoResumedActivityPostsTheNotificationWhoseIntentIsHandled() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        registerAnActivityInTheBackground();

        // Same event shape as above, for property 1 and campaign-1101, while the registered
        // activity is stopped.
        coreMarketing().onMarketingEvent(1, "trigger-1101", "campaign-1101");

        Notification notification = MarketingStart.await(() -> shadowOf(manager).getNotification(875));
        assertNotNull(notification);
        assertEquals("Northwind Outfitters", shadowOf(notification).getContentTitle().toString());
        // The intent the pending intent would deliver, used as if the user had tapped the
        // notification.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        assertTrue(LocMarketing.canHandle(tapped));
        locMarketing.onNewIntent(tapped);
        // Handling the intent also removes the notification with id 875.
        assertNull(shadowOf(manager).getNotification(875));
        // Exactly one map request is recorded: property 1, building 11, entity 1101.
        assertEquals(Collections.singletonList("navigate campaign-1101 to 1/11/1101"), asked);
    }

    @Test
    public void aCampaignIsShownOnce() throws Exception {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        registerAnActivityInTheBackground();
        coreMarketing().onMarketingEvent(1, "trigger-1101", "campaign-1101");
        assertNotNull(MarketingStart.await(() -> shadowOf(manager).getNotification(875)));
        // Clears the first notification, so a second one would show up at the same id.
        manager.cancelAll();

        // The same campaign fires again.
        coreMarketing().onMarketingEvent(1, "trigger-1101", "campaign-1101");
        // the repository answers in order, so once these feeds come, the event has been dealt with
        CompletableFuture<List<Feed>> feeds = new CompletableFuture<>();
        locMarketing.getFeedsAsync(1, feeds::complete);
        await(feeds);
        // Still none, so the repeated campaign was not shown a second time.
        assertNull(shadowOf(manager).getNotification(875));
    }

    @Test
    public void anIntentWithoutTheMarketingActionIsNotHandled() {
        // A view intent to a website, without LocMarketing's own action.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://maplegrove.example/morning-roast"));

        assertFalse(LocMarketing.canHandle(intent));
        locMarketing.onNewIntent(intent);
        // onNewIntent ignored it: no website or map request was recorded.
        assertTrue(asked.isEmpty());
    }
}
