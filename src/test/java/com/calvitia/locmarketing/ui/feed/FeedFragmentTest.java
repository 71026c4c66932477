package com.calvitia.locmarketing.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.LocMarketing;
import com.calvitia.locmarketing.LocationMarketingApiProvider;
import com.calvitia.locmarketing.MarketingStart;
import com.calvitia.locmarketing.R;
import com.calvitia.locmarketing.model.Feed;
import com.calvitia.positioning.CalvitiaCoreApiProvider;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(AppTestRunner.class)
public class FeedFragmentTest {

    /** Hosts the feed as the app's main activity does: it supplies the core and LocMarketing and hears the cards. */
    public static class Host extends AppCompatActivity
            implements LocationMarketingApiProvider, CalvitiaCoreApiProvider, FeedFragment.FeedFragmentListener {
        static CoreApi coreApi;
        final List<String> heard = new ArrayList<>();
        private LocMarketing locMarketing;

        @Override
        public CoreApi getApi() {
            return coreApi;
        }

        @Override
        public LocMarketing getLocationMarketingSdk() {
            if (locMarketing == null) {
                locMarketing = new LocMarketing(getApplicationContext(), coreApi, null);
            }
            return locMarketing;
        }

        @Override
        public void onFeedSelected(Feed feed) {
            heard.add("selected " + feed.getCampaignId());
        }

        @Override
        public void onFeedShareClicked(Feed feed) {
            heard.add("share " + feed.getCampaignId());
        }
    }

    @Test
    public void theFeedListsItsCardsScrollsToTheGivenOneFlipsItAndHandsShareAndActionToTheHost() throws Exception {
        try (MarketingStart start = new MarketingStart()) {
            Host.coreApi = start.core.api;
            Host host = Robolectric.buildActivity(Host.class).setup().get();
            host.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, FeedFragment.newInstance(Arrays.asList(1, 2), "campaign-2102"))
                    .commitNow();

            RecyclerView list = host.findViewById(R.id.recyclerView);
            CoreStart.await(() -> list.getAdapter().getItemCount() == 2 ? list : null);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(2, list.getAdapter().getItemCount());
            int shown = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            assertEquals(1, shown);
            View card = list.getLayoutManager().findViewByPosition(shown);
            assertEquals("Morning Roast", ((TextView) card.findViewById(R.id.item_feed_store)).getText().toString());
            assertEquals("Maple Grove Centre", ((TextView) card.findViewById(R.id.item_feed_property_name)).getText().toString());

            ImageButton flip = card.findViewById(R.id.item_feed_flip_button);
            flip.performClick();
            assertEquals(host.getColor(R.color.blue), flip.getImageTintList().getDefaultColor());
            assertEquals(1f, ((MotionLayout) card.findViewById(R.id.item_feed_animation)).getTargetPosition(), 0f);

            card.findViewById(R.id.item_feed_share).performClick();
            card.findViewById(R.id.item_feed_action).performClick();
            assertEquals(Arrays.asList("share campaign-2102", "selected campaign-2102"), host.heard);
        }
    }
}
