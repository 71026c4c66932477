/*
 * Goes through the welcome flow with the disclaimer accepted up front. The statement's two
 * clickable spans open the terms and privacy pages in a WebView, and each page returns to welcome.
 * "Go" leads to a three-page intro whose "next" buttons end at login, and completion is stored in
 * preferences. A later visit from the side menu then skips from the intro to the outside home
 * instead of login. Pages are found by headline because the pager holds only the pages it has
 * built as children.
 */
package com.calvitia.template_mall.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.MainStart;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(AppTestRunner.class)
public class WelcomeIntroFragmentTest {
    @Rule
    public final MainStart.Server server = new MainStart.Server();

    @Test
    public void welcomePagesLeadToLoginOnceAndAreRemembered() throws Exception {
        // With the disclaimer already accepted, the start reaches the welcome screen without the
        // dialog in the way.
        MainStart.acceptDisclaimer();
        MainStart start = new MainStart(null).pastTheGate();
        View welcome = start.at(R.id.welcome_calvitia_fragment);
        // "Terms" and "Privacy Policy" in the statement open their pages in a WebView
        String[] links = {start.activity.getString(R.string.welcome_link_terms_of_service),
                start.activity.getString(R.string.welcome_link_privacy_policy)};
        // Indices match: span 0 opens terms, whose link is links[0], and span 1 opens privacy.
        int[] pages = {R.id.welcome_terms_fragment, R.id.welcome_privacy_policy_fragment};
        for (int i = 0; i < 2; i++) {
            // The statement is looked up again on each pass because returning from a page gives a
            // new welcome view.
            TextView statement = welcome.findViewById(R.id.tv_terms_statement);
            ((Spanned) statement.getText()).getSpans(0, statement.length(), ClickableSpan.class)[i].onClick(statement);
            View page = start.at(pages[i]);
            assertEquals(links[i], shadowOf((WebView) page.findViewById(R.id.wv_tos)).getLastLoadedUrl());
            MainStart.click(page.findViewById(R.id.iv_go_back));
            welcome = start.at(R.id.welcome_calvitia_fragment);
        }

        MainStart.click(welcome.findViewById(R.id.go_button));
        View intro = start.at(R.id.welcome_intro_fragment);
        ViewPager pager = intro.findViewById(R.id.welcome_view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(5, ((ViewGroup) intro.findViewById(R.id.slide_indicator)).getChildCount()); // 3 dots, 2 spaces
        // "Next" is tapped on each of the three pages in turn. The last one leads to login.
        for (int page : new int[]{R.string.exclusive_offer, R.string.find_your_way, R.string.mall_directory}) {
            MainStart.click(page(pager, start.activity.getString(page)).findViewById(R.id.ib_next));
        }
        start.at(R.id.login_fragment);
        // Finishing the intro stores COMPLETE_WELCOME_INTRO = true.
        assertTrue(start.activity.getSharedPreferences("CALVITIA_PREFERENCES", 0).getBoolean("COMPLETE_WELCOME_INTRO", false));

        // once done, the side menu's welcome pages skip to the mall instead of login
        MainStart.click(start.activity.findViewById(R.id.tv_side_menu_welcome));
        MainStart.click(start.at(R.id.welcome_calvitia_fragment).findViewById(R.id.go_button));
        pager = start.at(R.id.welcome_intro_fragment).findViewById(R.id.welcome_view_pager);
        // Skip on the first page now goes to the outside home, because the intro is already
        // complete.
        MainStart.click(page(pager, start.activity.getString(R.string.exclusive_offer)).findViewById(R.id.bt_skip));
        start.at(R.id.outside_home_fragment);
    }

    /** The pager's page with this headline, once it is built. */
    private static View page(ViewPager pager, String headline) throws InterruptedException {
        return MainStart.await(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (MainStart.text(page, R.id.tv_headline).toString().equals(headline)) return page;
            }
            return null;
        });
    }
}
