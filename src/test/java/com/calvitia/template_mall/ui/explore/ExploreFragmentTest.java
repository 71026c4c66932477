/*
 * UI tests of the explore list inside a mall. A category chip on the mall's home page opens the
 * list of that category's stores. Each row shows where the store is and a button that leads to the
 * map with the store selected. Each test starts its own server. In the first, the sample data is
 * edited so Guest Services has a second desk, and that row offers a chooser dialog in place of a
 * direct view. After each test the server stops and the app is left.
 */
package com.calvitia.template_mall.ui.explore;

import static com.calvitia.template_mall.ui.main.AppStart.await;
import static com.calvitia.template_mall.ui.main.AppStart.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.template_mall.R;
import com.calvitia.template_mall.ui.main.AppStart;
import com.calvitia.ui.map.explore.ExploreLocationOptionDialog;
import com.google.gson.JsonObject;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubserver.StubServer;

@RunWith(AppTestRunner.class)
public class ExploreFragmentTest {
    private StubServer server;

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppStart.leave();
    }

    /**
     * Waits for a laid-out chip with the given text, taps it, and then waits for the explore
     * screen.
     */
    private static void openCategory(AppStart start, String name) throws Exception {
        RecyclerView chips = start.activity.findViewById(R.id.category_item_recycler_view);
        View chip = await(() -> {
            for (int i = 0; i < chips.getChildCount(); i++) {
                if (texts(chips.getChildAt(i)).contains(name)) return chips.getChildAt(i);
            }
            return null;
        });
        chip.performClick();
        await(() -> start.destination() == R.id.explore_fragment);
    }

    /**
     * Returns the first attached row whose texts include the store name, polling until one
     * appears.
     */
    private static View row(AppStart start, String store) throws Exception {
        RecyclerView list = start.activity.findViewById(R.id.explore_recycler);
        return await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(store)) return list.getChildAt(i);
            }
            return null;
        });
    }

    @Test
    public void aCategorysStoresOpenOnTheMapOneByItsFloorAndOneOfSeveralThroughTheLocationChooser() throws Exception {
        // the sample mall with a second Guest Services desk, in South Hall
        server = AppStart.serverWith(mall -> {
            // Takes the entity at index 7 of the first building of the first property; the comment
            // above calls it the North Guest Services desk.
            JsonObject north = mall.getAsJsonArray("properties").get(0).getAsJsonObject().getAsJsonArray("buildings").get(0)
                    .getAsJsonObject().getAsJsonArray("entities").get(7).getAsJsonObject();
            // deepCopy lets the id and floor change for the South desk while the North one stays
            // as it was.
            JsonObject south = north.deepCopy();
            south.addProperty("entityId", 1252);
            south.addProperty("floorId", 121);
            mall.getAsJsonArray("properties").get(0).getAsJsonObject().getAsJsonArray("buildings").get(1)
                    .getAsJsonObject().getAsJsonArray("entities").add(south);
        });
        AppStart start = new AppStart().pastTheGate().enter("Harbour Point");

        openCategory(start, "Fashion");
        assertEquals("Fashion", texts(start.activity.findViewById(R.id.explore_applied_filter)).get(0));
        View stride = row(start, "Stride Shoes");
        // In this two-building mall the row gives the building name, North, as its location.
        assertEquals(List.of("Stride Shoes", "North", "View"), texts(stride));
        stride.findViewById(R.id.btn_view).performClick();
        await(() -> start.destination() == R.id.map_fragment);
        assertEquals("Stride Shoes", await(() -> start.activity.provideCalvitiaUiApi().getMapApi().getSelectedEntity()).getLongName());

        // back leaves the selection, then the map, then the list
        while (start.destination() != R.id.inside_home_fragment) {
            start.activity.onBackPressed();
            await(() -> true);
        }
        openCategory(start, "Services");
        View desks = row(start, "Guest Services");
        // A store found in two buildings lists both names and offers Choose in place of View.
        assertEquals(List.of("Guest Services", "North, South", "Choose"), texts(desks));
        desks.findViewById(R.id.btn_choose).performClick();
        // The chooser is a child fragment of the fragment on screen, found by its tag; the await
        // polls until it is attached.
        ExploreLocationOptionDialog chooser = await(() -> (ExploreLocationOptionDialog) start.shown().getChildFragmentManager()
                .findFragmentByTag(ExploreLocationOptionDialog.TAG));
        // The dialog's view stays null until the dialog has been created, so the await retries
        // until the list can be found.
        RecyclerView locations = await(() -> chooser.getView() == null ? null : chooser.getView().findViewById(R.id.rv_explore_location_option_list));
        await(() -> locations.getChildCount() == 2);
        // Navigating to the closest location picks one of the two desks. Only the name is checked,
        // since both desks share it.
        chooser.getView().findViewById(R.id.btn_navigate_closest_location).performClick();
        await(() -> start.destination() == R.id.map_fragment);
        assertEquals("Guest Services", await(() -> start.activity.provideCalvitiaUiApi().getMapApi().getSelectedEntity()).getLongName());
    }

    @Test
    public void aOneBuildingMallsStoresShowTheirFloors() throws Exception {
        server = TestServer.start();
        AppStart start = new AppStart().pastTheGate().enter("Maple Grove");

        openCategory(start, "Food & Drink");
        // In a mall with one building, each row shows the floor label (G or 1) where a building
        // name would otherwise be.
        assertEquals(List.of("Morning Roast", "G", "View"), texts(row(start, "Morning Roast")));
        assertEquals(List.of("Birch Bistro", "1", "View"), texts(row(start, "Birch Bistro")));
    }
}
