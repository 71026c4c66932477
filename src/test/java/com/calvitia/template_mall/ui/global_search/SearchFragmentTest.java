/*
 * Drives the global search screen as a user would: each test starts a test server, opens search
 * from the home screen, types a query and compares the result rows, then taps a row and checks
 * where navigation lands. openSearch must run before search or tap, since both look up views of
 * the search screen. search reads the screen's view model and waits until the model and the shown
 * list hold the same rows.
 */
package com.calvitia.template_mall.ui.global_search;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static com.calvitia.template_mall.ui.main.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.global_search.SearchResultAdapter.SearchResultItem;
import com.calvitia.template_mall.ui.main.AppStart;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.data.local.db.repositories.tags.ITagsRepository;
import com.calvitia.ui.data.local.db.repositories.tags.TagsRepository;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class SearchFragmentTest {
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

    private static AppStart openSearch(AppStart start) throws Exception {
        start.activity.findViewById(R.id.home_search).performClick();
        // The click only starts navigation; waiting on the destination keeps later findViewById
        // calls from finding views of the old screen.
        await(() -> start.destination() == R.id.search_fragment);
        return start;
    }

    /**
     * Types the query; the rows of the results once they have come and the list shows them all,
     * as "type text" (20 = a group's header).
     */
    private static List<String> search(AppStart start, String query, String lastRow) throws Exception {
        SearchViewModel results = new ViewModelProvider(start.shown()).get(SearchViewModel.class);
        RecyclerView shown = start.activity.findViewById(R.id.recylerview);
        ((SearchView) start.activity.findViewById(R.id.search_view)).setQuery(query, false);
        return await(() -> {
            List<SearchResultItem> items = results.getSearchResultsMutableLiveData().getValue();
            List<String> rows = items.stream().map(i -> i.type + " " + i.text).collect(Collectors.toList());
            // The query was set with submit false, so results must come from the text change
            // alone. lastRow marks the end of the last group, because waiting only for a non-empty
            // list could stop at a partial result. The adapter count must also match, or a row
            // found here might not be laid out yet for tap.
            return rows.get(rows.size() - 1).endsWith(lastRow) && shown.getAdapter().getItemCount() == rows.size() ? rows : null;
        });
    }

    /** Taps the shown result row with the text. */
    private static void tap(AppStart start, String text) throws Exception {
        RecyclerView rows = start.activity.findViewById(R.id.recylerview);
        // Only attached children are searched, and texts skips hidden views, so the row must be
        // visible on screen; returning null keeps await polling.
        View row = await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
            }
            return null;
        });
        row.performClick();
    }

    @Test
    public void outsideAStoreOpensTheMallsThatHaveItAndOfflineTheNoConnectionSignShows() throws Exception {
        AppStart start = openSearch(new AppStart().pastTheGate());
        // Outside a mall the Mall group comes before the Store group, each header (20) followed by
        // its rows.
        assertEquals(List.of("20 Mall", "30 Harbour Point", "20 Store", "50 Harbour Grill"), search(start, "harbour", "Harbour Grill"));

        tap(start, "Harbour Grill");
        await(() -> start.destination() == R.id.store_property_list_fragment);
        await(() -> texts(start.shown().getView()).contains("Harbour Point"));

        start.activity.onBackPressed();
        await(() -> start.destination() == R.id.search_fragment);
        server.stop();
        ((SearchView) start.activity.findViewById(R.id.search_view)).setQuery("grill", false);
        await(() -> start.activity.findViewById(R.id.no_connection_sign).getVisibility() == View.VISIBLE);
    }

    @Test
    public void insideAStoreOpensTheMapSelectingIt() throws Exception {
        AppStart start = openSearch(new AppStart().pastTheGate().enter("Harbour Point"));
        // Inside a mall the Store group comes first and its rows are typed 55, not the 50 used
        // outside; rows after the first two are ignored here.
        assertEquals(List.of("20 Store", "55 Northwind Outfitters"), search(start, "northwind", "Northwind Outfitters").subList(0, 2));

        tap(start, "Northwind Outfitters");
        await(() -> start.destination() == R.id.map_fragment);
        // The map's selection is set after navigation, so it is awaited; null keeps await polling.
        assertEquals("Northwind Outfitters", await(() -> start.activity.provideCalvitiaUiApi().getMapApi().getSelectedEntity()).getLongName());
    }

    @Test
    public void resultsAreGroupedMallsCategoriesStoresOutsideAndCategoriesStoresTagsFeedsInside() throws Exception {
        AppStart start = openSearch(new AppStart().pastTheGate());
        List<String> outside = search(start, "shoe", "Trail Footwear");
        assertEquals(List.of("40 Shoes", "20 Store", "50 Stride Shoes", "50 Trail Footwear"), outside);
        outside = search(start, "grove", "Maple Grove Centre");
        assertEquals(List.of("20 Mall", "30 Maple Grove Centre"), outside);

        // a tag of the user's in the mall (the tags database is one per process: removed when done)
        ITagsRepository tagsRepository = TagsRepository.getInstance(start.activity);
        tagsRepository.createTag(new Tag("Outfitters meeting point", "Harbour Point", 0, 1, 11, 111, 1401500, 7493100, 0));
        start.activity.onBackPressed();
        await(() -> start.destination() == R.id.outside_home_fragment);
        openSearch(start.enter("Harbour Point"));
        List<String> inside;
        try {
            // The feed row belongs to the last group, so naming the store as the last row makes
            // the wait last until the feed has arrived.
            inside = search(start, "outfitters", "Northwind Outfitters");
        } finally {
            // finally removes the tag even if the search fails. The check then reads the database
            // on another thread and waits until it is empty again.
            tagsRepository.removeAllTags();
            await(() -> CompletableFuture.supplyAsync(tagsRepository::fetchTagsList).join().isEmpty());
        }
        int stores = inside.indexOf("20 Store"), tags = inside.indexOf("20 Tag"), feeds = inside.indexOf("20 Feed");
        // indexOf gives -1 for a missing header, so requiring stores at 0 and strictly rising
        // indexes proves all three headers exist in this order; the whole list is the failure
        // message.
        assertTrue(inside.toString(), 0 == stores && stores < tags && tags < feeds);
        assertEquals("55 Northwind Outfitters", inside.get(stores + 1));
        // The tail from the Tag header to the end holds exactly the tag row (70) and then the feed
        // row (60), so no group follows Feed.
        assertEquals(List.of("20 Tag", "70 Outfitters meeting point", "20 Feed", "60 Northwind Outfitters"), inside.subList(tags, inside.size()));
    }
}
