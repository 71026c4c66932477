/*
 * UI tests of the category screens in the running app, started past the licence gate through
 * AppStart, with the test server supplying the mall data. The first test walks from home to the
 * category tree, then to a category's stores, a store's malls and the map. It checks the rows each
 * list shows, the search filter, and that the chosen store becomes the map's selected entity. The
 * second runs a search before the tree has loaded. The third binds a recycled parent row again for
 * another group and checks its arrow state. After each test the server stops and the app is left.
 */
package com.calvitia.template_mall.ui.category;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static com.calvitia.template_mall.ui.main.AppStart.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SearchView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.core.models.internal.DownloadStatus;
import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.AppStart;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class CategoryListFragmentTest {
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

    /**
     * Searches only the rows currently attached to the list for one whose texts include the given
     * text. It returns null until such a row exists, so the await keeps polling.
     */
    private static View row(RecyclerView list, String text) throws Exception {
        return await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
            return null;
        });
    }

    @Test
    public void aCategoryOfTheTreeListsItsStoresAStoreItsMallsAndTheChosenMallShowsItOnTheMap() throws Exception {
        AppStart start = new AppStart().pastTheGate();
        start.activity.findViewById(R.id.home_categories_view_all).performClick();
        await(() -> start.destination() == R.id.category_list_fragment);
        RecyclerView tree = start.activity.findViewById(R.id.category_list_recycler);
        // The tree shows three rows once it has loaded, matching the three names checked next.
        await(() -> tree.getChildCount() == 3);
        assertEquals(List.of("Fashion", "Food & Drink", "Home & Media", "Services"), texts(start.activity.findViewById(R.id.ll_category_filters)));
        assertEquals(List.of("Men's Clothing", "Shoes", "Women's Clothing"), texts(tree));

        row(tree, "Shoes").performClick();
        await(() -> start.destination() == R.id.category_store_list_fragment);
        RecyclerView stores = start.activity.findViewById(R.id.store_list_recycler);
        await(() -> stores.getChildCount() == 2);
        // Each store row reads as its name, its store count and the View button's label.
        assertEquals(List.of("Stride Shoes", "1 store", "View", "Trail Footwear", "1 store", "View"), texts(stores));
        ((SearchView) start.activity.findViewById(R.id.sv_category)).setQuery("trail", false);
        await(() -> stores.getChildCount() == 1);

        row(stores, "Trail Footwear").findViewById(R.id.btn_view).performClick();
        await(() -> start.destination() == R.id.store_property_list_fragment);
        RecyclerView malls = start.activity.findViewById(R.id.property_list_recycler);
        await(() -> malls.getChildCount() == 1);
        assertEquals(List.of("Maple Grove"), texts(malls));
        // a mall not downloaded yet (in this JVM) is downloaded by the first tap, once the user
        // accepts its own disclaimer (the sample's lists Maple Grove)
        if (start.core.getPropertyDownloadStatus(2).getStatus() != DownloadStatus.DOWNLOADED) {
            malls.getChildAt(0).findViewById(R.id.property_list_item_parent).performClick();
            start.acceptDisclaimer();
            // The row's arrow appearing marks mall 2 as downloaded, after which a tap opens the
            // mall.
            await(() -> malls.getChildAt(0).findViewById(R.id.property_list_item_arrow).isShown());
        }
        // A tap on a mall that has been downloaded leads to the map, with the chosen store
        // selected.
        malls.getChildAt(0).findViewById(R.id.property_list_item_parent).performClick();
        await(() -> start.destination() == R.id.map_fragment);
        assertEquals("Trail Footwear", await(() -> start.activity.provideCalvitiaUiApi().getMapApi().getSelectedEntity()).getLongName());
    }

    @Test
    public void aQueryTypedBeforeTheTreeHasLoadedFiltersNothingInsteadOfCrashing() throws Exception {
        AppStart start = new AppStart().pastTheGate();
        // the view model the category screen shares with outside home, before the screen's first
        // fetch: the search can run before that fetch ends
        CategoryViewModel model = new ViewModelProvider(start.activity, CategoryViewModel.createProvider(
                start.activity.getApplication(), start.activity.provideCalvitiaUiApi())).get(CategoryViewModel.class);
        // "sh" would match Shoes once the tree is loaded. Before that, the groups map must be
        // empty rather than null or a crash.
        model.filterCategories("sh");
        assertEquals(Map.of(), await(model.getExpandableCategoryGroupsMap()::getValue));
    }

    @Test
    public void aParentRowBoundAgainForAnotherGroupShowsThatGroupsCollapsedState() throws Exception {
        // Replaces the default server with one whose mall data is edited before it is served.
        server.stop();
        // Men's Clothing and Shoes list Women's Clothing below them, so both are expandable rows
        server = AppStart.serverWith(mall -> {
            for (JsonElement c : mall.getAsJsonArray("categories")) {
                JsonObject category = c.getAsJsonObject();
                // Compares categoryId strings, so only the two categories with these ids gain a
                // subcategory.
                if (List.of("mens", "shoes").contains(category.get("categoryId").getAsString())) {
                    category.add("subCategories", JsonParser.parseString("[\"womens\"]"));
                }
            }
        });
        AppStart start = new AppStart().pastTheGate();
        start.activity.findViewById(R.id.home_categories_view_all).performClick();
        await(() -> start.destination() == R.id.category_list_fragment);
        RecyclerView tree = start.activity.findViewById(R.id.category_list_recycler);
        View mens = row(tree, "Men's Clothing");
        View arrow = mens.findViewById(R.id.rl_expand_category_container);
        // Expanding Men's Clothing adds its one child row, so the row count goes from 3 to 4.
        arrow.performClick();
        await(() -> tree.getChildCount() == 4);
        // The arrow's tag records the state shown by the arrow.
        assertEquals("expand", arrow.getTag());

        // the same holder bound for Shoes, still collapsed, as the list does when it recycles it
        RecyclerView.ViewHolder holder = tree.getChildViewHolder(mens);
        // Calls onBindViewHolder directly with the position of Shoes, which binds the holder again
        // as recycling would, without any scrolling. Shoes is collapsed, so the same arrow's tag
        // must return to collapse.
        tree.getAdapter().onBindViewHolder(holder, tree.getChildAdapterPosition(row(tree, "Shoes")));
        assertTrue(texts(holder.itemView).contains("Shoes"));
        assertEquals("collapse", arrow.getTag());
    }
}
