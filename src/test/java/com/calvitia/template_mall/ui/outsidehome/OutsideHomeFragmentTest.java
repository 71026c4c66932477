/*
 * Tests the outside home screen once the app is past the gate via AppStart. The mall list,
 * categories and feeds load from the stub server, and tapping a mall downloads and enters it. A
 * mall named in the disclaimer first shows that disclaimer and downloads only after acceptance. A
 * property download stopped and started again through the core still completes. Lists are checked
 * by their child counts under await polling, because they fill asynchronously. A stub server runs
 * around each test, and AppStart.leave follows it.
 */
package com.calvitia.template_mall.ui.outsidehome;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static com.calvitia.template_mall.ui.main.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.corepositioning.cppObjects.swig.Common;
import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.positioning.interfaces.OnMapDataDownloadedListener;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.data.local.db.entities.DisclaimerResponse;
import com.calvitia.template_mall.ui.main.AppStart;
import com.calvitia.template_mall.ui.properties.DisclaimerDialog;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class OutsideHomeFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppStart.leave();
    }

    @Test
    public void showsTheMallsCategoriesAndFeedsAndATappedMallIsDownloadedAndEntered() throws Exception {
        AppStart start = new AppStart().pastTheGate();
        RecyclerView malls = start.activity.findViewById(R.id.outside_home_malls_list);
        // The two malls are awaited because the list fills only after the server answers.
        await(() -> malls.getChildCount() == 2);
        View harbour = malls.getChildAt(0);
        assertEquals(List.of("Harbour Point"), texts(harbour));
        // not downloaded: the blue download arrow
        ImageView badge = harbour.findViewById(R.id.item_horizontal_download);
        // The tint is compared as a ColorStateList loaded from the same color resource, so any
        // other tint fails the check.
        assertEquals(start.activity.getColorStateList(R.color.blue), badge.getBackgroundTintList());
        RecyclerView categories = start.activity.findViewById(R.id.category_item_recycler_view);
        // The four categories are compared as a whole list, so both their count and their order
        // matter.
        await(() -> categories.getChildCount() == 4);
        assertEquals(List.of("Fashion", "Food & Drink", "Home & Media", "Services"), texts(categories));
        RecyclerView feeds = start.activity.findViewById(R.id.rvGridFeeds);
        await(() -> feeds.getChildCount() > 0);
        assertTrue(texts(feeds).contains("Northwind Outfitters"));

        start.enter("Harbour Point");

        // Entering sets the map's selected property to 1, the id the core uses for this mall in
        // the download test below. It is unboxed to int for the comparison.
        assertEquals(1, (int) start.activity.provideCalvitiaUiApi().getMapApi().getSelectedPropertyId());
        assertEquals(View.VISIBLE, start.activity.findViewById(R.id.bottom_navigation).getVisibility());
    }

    @Test
    public void aMallThatTheDisclaimerListsShowsItBeforeItsFirstDownloadAndOneNotListedDownloadsAtOnce() throws Exception {
        AppStart start = new AppStart().pastTheGate();
        RecyclerView malls = start.activity.findViewById(R.id.outside_home_malls_list);
        await(() -> malls.getChildCount() == 2);
        View harbour = malls.getChildAt(0), maple = malls.getChildAt(1);

        // the sample's disclaimer lists Maple Grove, not Harbour Point: that one downloads at once
        harbour.performClick();
        // The progress status is awaited while shown and then until hidden, which brackets the
        // download. disclaimer() being null in between shows that no dialog stopped it.
        await(() -> harbour.findViewById(R.id.item_horizontal_progress_status).isShown());
        assertNull(start.disclaimer());
        await(() -> !harbour.findViewById(R.id.item_horizontal_progress_status).isShown());

        // Maple Grove's first tap shows the disclaimer and starts no download
        maple.performClick();
        // await takes start::disclaimer directly and returns the dialog as soon as one is present.
        DisclaimerDialog dialog = await(start::disclaimer);
        assertEquals(List.of("Indoor maps of Maple Grove Centre are a guide only: follow the signs and staff on site.", "Accept"), texts(dialog.getView()));
        // A second of idle time gives any download a chance to begin, so NOT_DOWNLOADED for
        // property 2 shows that the tap alone started none.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(DownloadStatus.NOT_DOWNLOADED, start.core.getPropertyDownloadStatus(2).getStatus());

        // accepting downloads it and stores the acceptance, which the server received
        dialog.getView().findViewById(R.id.btn_accept).performClick();
        await(() -> maple.findViewById(R.id.item_horizontal_progress_status).isShown());
        // The stored acceptance for property 2 is polled because it is written after the click.
        // Both flags must hold, the second one meaning the server got the acceptance.
        DisclaimerResponse accepted = await(() -> start.viewModel.getDisclaimerResponseByPropertyId(2));
        assertTrue(accepted.hasUserAccepted());
        assertTrue(accepted.didServerReceiveAcceptance());
        await(() -> !maple.findViewById(R.id.item_horizontal_progress_status).isShown());

        // a later tap shows no disclaimer and enters the mall
        maple.performClick();
        // Idling the looper lets any dialog the tap would open appear before the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(start.disclaimer());
        await(() -> start.destination() == R.id.inside_home_fragment);
        assertEquals(2, (int) start.activity.provideCalvitiaUiApi().getMapApi().getSelectedPropertyId());
    }

    @Test
    public void aDownloadStoppedAndStartedAgainRunsToTheEnd() throws Exception {
        AppStart start = new AppStart().pastTheGate();
        // the SDK's caller stops Harbour Point's running download and, its tasks ended, starts it
        // again: the download runs to the end
        start.core.startPropertyDownload(1, null, null);
        start.core.stopPropertyDownload(1);
        // The one-second sleep gives the stopped download's tasks time to end before it is started
        // again.
        Thread.sleep(1000);
        // done stays null until the listener fires, so await waits for the callback. Its success
        // flag is then asserted, so a failed download fails the test instead of timing out.
        AtomicReference<Boolean> done = new AtomicReference<>();
        start.core.startPropertyDownload(1, new OnMapDataDownloadedListener() {
            @Override
            public void onMapDownloaded(boolean success, Common.MapDataType type, int id) {
                done.set(success);
            }

            @Override
            public void onDownloadProgressUpdate(int progress, int max) {
            }
        }, null);
        assertTrue(await(() -> done.get() != null) && done.get());
    }
}
