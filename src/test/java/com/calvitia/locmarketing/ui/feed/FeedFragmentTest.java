/*
 * Opens the feed screen the way a search result does and walks one card through its controls. The
 * test navigates to the feed fragment with two property ids and a feed uid, then waits until the
 * list holds two cards. It checks the card the list scrolled to, then flips it, shares it and taps
 * its action. Each button is checked through the intent the activity started. AppStart is closed
 * by the try block when the test ends.
 */
package com.calvitia.locmarketing.ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.locmarketing.AppStart;
import com.calvitia.locmarketing.R;
import com.calvitia.positioning.CoreStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

@RunWith(AppTestRunner.class)
public class FeedFragmentTest {

    @Test
    public void theFeedListsItsCardsScrollsToTheGivenOneFlipsItAndHandsShareAndActionToTheApp() throws Exception {
        try (AppStart start = new AppStart()) {
            // as a feed found by the search opens it, past the licence check
            Bundle args = new Bundle();
            // The property ids are passed as a JSON array. The feed uid picks the card the list
            // should scroll to.
            args.putString("propertyIdsListJson", "[1,2]");
            args.putString("feedUid", "campaign-2102");
            Navigation.findNavController(start.activity, com.calvitia.template_mall.R.id.nav_content)
                    .navigate(com.calvitia.template_mall.R.id.feed_fragment, args);

            // The supplier returns null until the fragment's list exists and its adapter holds two
            // items, so the await keeps polling until both are true.
            RecyclerView list = CoreStart.await(() -> {
                RecyclerView view = start.activity.findViewById(R.id.recyclerView);
                return view != null && view.getAdapter().getItemCount() == 2 ? view : null;
            });
            // Gives the scroll to the chosen card one second to settle before the first visible
            // position is read.
            AppStart.run(Duration.ofSeconds(1));
            int shown = ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
            // The card for the given uid is expected at position 1, the second of the two.
            assertEquals(1, shown);
            View card = list.getLayoutManager().findViewByPosition(shown);
            assertEquals("Morning Roast", ((TextView) card.findViewById(R.id.item_feed_store)).getText().toString());
            assertEquals("Maple Grove Centre", ((TextView) card.findViewById(R.id.item_feed_property_name)).getText().toString());

            ImageButton flip = card.findViewById(R.id.item_feed_flip_button);
            flip.performClick();
            // A flip tints the button blue and sends the card's MotionLayout toward its end state,
            // target position 1.
            assertEquals(start.activity.getColor(R.color.blue), flip.getImageTintList().getDefaultColor());
            assertEquals(1f, ((MotionLayout) card.findViewById(R.id.item_feed_animation)).getTargetPosition(), 0f);

            card.findViewById(R.id.item_feed_share).performClick();
            // getNextStartedActivity hands back started intents oldest first, so the share chooser
            // has to be read before the action button is clicked.
            Intent chooser = shadowOf(start.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            // The shared text carries the store link from the string resources.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                    start.activity.getString(com.calvitia.template_mall.R.string.play_store_url)));

            card.findViewById(R.id.item_feed_action).performClick();
            Intent website = shadowOf(start.activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, website.getAction());
            // The action button opens the card's web address as a VIEW intent.
            assertEquals("https://maplegrove.example/morning-roast", website.getDataString());
        }
    }
}
