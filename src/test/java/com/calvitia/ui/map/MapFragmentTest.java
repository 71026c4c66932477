/*
 * Exercises the map screen over the sample mall the way a user works it, each test opening a fresh
 * MapScreen. The tests cover searching and selecting a store, the property and building info
 * sheets, and floor switching. They also cover themes kept in preferences, the notification bars
 * and their dialogs, the compass dialog, refusal of routing to a tag, and release of the fragment
 * after removal. Asynchronous UI is waited for with MapStart.await on a condition or value. Two
 * helpers find a showing dialog of a given type and an exactly matching visible text in a view
 * tree. After each test the server stops, metadata is forgotten, and CustomParams, map style and
 * perspective return to their defaults.
 */
package com.calvitia.ui.map;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.map.MapApi;
import com.calvitia.map.models.layers.BaseMapStyle;
import com.calvitia.map.views.MapParams;
import com.calvitia.map.views.MapPerspective;
import com.calvitia.positioning.core.network.property_metadata.datasource.FreshMetadata;
import com.calvitia.positioning.core.network.property_metadata.datasource.MetadataRepository;
import com.calvitia.ui.CustomParams;
import com.calvitia.ui.R;
import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.databinding.MapItineraryFragmentBinding;
import com.calvitia.ui.databinding.MapSelectedEntityFragmentBinding;
import com.calvitia.ui.managers.PreferenceManager;
import com.calvitia.ui.map.dialog.MapBuildingInfoFragment;
import com.calvitia.ui.wifi_throttle_instruction.WifiThrottleDisableWebFragment;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;

import stubserver.StubServer;

/** Behind the licence gate: the map screen's jobs on the sample mall, as a user works them. */
@RunWith(AppTestRunner.class)
public class MapFragmentTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        // The server provides the property metadata that MapScreen.open loads for each test.
        server = TestServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        FreshMetadata.forget();
        // the map's parameters and kept themes back to their defaults for the screens that follow
        CustomParams.newBuilder().build();
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setMapTypeOption(MapParams.baseMapStyle);
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).setMapPerspective(MapParams.mapPerspective);
    }

    @Test
    public void searchListsTheStoresAndTheChosenOneIsSelectedWithItsSheetUntilBack() throws Exception {
        MapScreen screen = MapScreen.open();
        View root = screen.fragment.requireView();
        SearchView search = root.findViewById(R.id.map_search);

        // Tapping the search icon expands the SearchView before a query is set.
        search.findViewById(R.id.search_button).performClick();
        // With submit set to false the results come from the typed text alone, as they would while
        // typing.
        search.setQuery("shoes", false);
        // The results list is taken as the container's second child, so a layout change that
        // reorders that container breaks this cast.
        RecyclerView results = (RecyclerView) ((ViewGroup) root.findViewById(R.id.map_search_results_container)).getChildAt(1);
        // Results load asynchronously; the wait ends when the first row reads exactly "Stride
        // Shoes".
        await(() -> results.getChildCount() > 0 && textIn(results.getChildAt(0), "Stride Shoes"));
        assertEquals(MapStatus.SEARCH, screen.viewModel.getMapStatusLiveData().getValue());

        results.getChildAt(0).performClick();
        await(() -> screen.viewModel.getMapStatusLiveData().getValue() == MapStatus.SELECTED_ENTITY_SPECIFIC);
        // 1102 is the entity id the sample mall data gives this store.
        assertEquals(1102, screen.activity.mapApi.getSelectedEntity().getEntityId());
        View sheet = root.findViewById(R.id.map_bottom_sheet_container);
        // The bottom sheet must show both the store's name and its category.
        await(() -> textIn(sheet, "Stride Shoes") && textIn(sheet, "Fashion"));

        // Back from a selection returns the status to INITIAL and clears the selected entity.
        screen.activity.getOnBackPressedDispatcher().onBackPressed();
        await(() -> screen.viewModel.getMapStatusLiveData().getValue() == MapStatus.INITIAL);
        assertNull(screen.activity.mapApi.getSelectedEntity());
    }

    @Test
    public void propertyInfoSheetNamesTheMallAndOpensTheBuildingInfo() throws Exception {
        // Set before open() so that the screen picks up the enabled building info button when it
        // is built.
        CustomParams.newBuilder().setEnableBuildingInfo(true).build();
        MapScreen screen = MapScreen.open();
        // past the gate: the sheet that the INITIAL status shows once positioning or routing is permitted
        screen.fragment.getChildFragmentManager().beginTransaction()
                .replace(R.id.map_bottom_sheet_container, new PropertyInfoFragment(), PropertyInfoFragment.TAG).commitNow();
        View sheet = screen.fragment.requireView().findViewById(R.id.map_bottom_sheet_container);
        // The sheet must show both the mall's name and its building's name.
        await(() -> textIn(sheet, "Harbour Point") && textIn(sheet, "South Hall"));

        sheet.findViewById(R.id.building_info_button).performClick();
        // The building info dialog is a child of the PropertyInfoFragment, not of MapFragment, so
        // that fragment's children are searched.
        MapBuildingInfoFragment info = (MapBuildingInfoFragment) await(() -> shown(screen.fragment.getChildFragmentManager().findFragmentByTag(PropertyInfoFragment.TAG), MapBuildingInfoFragment.class));
        TextView text = info.requireView().findViewById(R.id.tv_building_description);
        // The exact text fixes the layout: the description, blank lines, then one contact line
        // after another, each separated by a newline.
        assertEquals("Food and fashion on two floors.\n\n\nPhone: +45 55 50 01 20\nWebsite: https://harbourpoint.example/south",
                text.getText().toString());
    }

    @Test
    public void floorSelectorSwitchesTheMapBetweenTheBuildingsFloors() throws Exception {
        MapScreen screen = MapScreen.open();
        View root = screen.fragment.requireView();
        TextView selected = root.findViewById(R.id.floor_selector_selected);
        // The screen opens on floor "G", and because no floor lies above it, the up arrow is
        // hidden.
        assertEquals("G", selected.getText().toString());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.floor_changer_up).getVisibility());

        // The down button moves to floor 122, labelled "1"; no floor lies beyond it, so the down
        // arrow hides in turn.
        root.findViewById(R.id.floor_changer_down).performClick();
        await(() -> screen.viewModel.getZoneLiveData().getValue().getFloorId() == 122);
        assertEquals("1", selected.getText().toString());
        assertEquals(View.INVISIBLE, root.findViewById(R.id.floor_changer_down).getVisibility());

        // Tapping the floor label opens a list of the building's two floors, and its first row
        // returns to floor 121, "G".
        selected.performClick();
        RecyclerView floors = root.findViewById(R.id.floor_selector_recycler);
        await(() -> floors.getVisibility() == View.VISIBLE && floors.getChildCount() == 2);
        floors.getChildAt(0).performClick();
        await(() -> screen.viewModel.getZoneLiveData().getValue().getFloorId() == 121);
        assertEquals("G", selected.getText().toString());
    }

    @Test
    public void themesPopupChangesTheMapsStyleAndPerspectiveKeptInThePreferences() throws Exception {
        MapScreen screen = MapScreen.open();
        MapApi map = screen.activity.mapApi;

        screen.fragment.requireView().findViewById(R.id.ib_map_options).performClick();
        // The themes popup is not a fragment, so it is found as the latest PopupWindow that
        // Robolectric's shadow application recorded.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.radio_map_type_dark).performClick();
        ((CompoundButton) popup.getContentView().findViewById(R.id.toggle3d)).setChecked(false);
        // Both choices reach the map at once, without any apply step.
        assertEquals(BaseMapStyle.DARK, map.getMapStyle());
        assertEquals(MapPerspective.MAP_2D, map.getMapPerspective());

        // the host leaves the map screen
        screen.activity.getSupportFragmentManager().beginTransaction().remove(screen.fragment).commitNow();
        // The preferences are read only after the fragment is removed, so the choices must have
        // been saved by then.
        PreferenceManager preferences = PreferenceManager.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(BaseMapStyle.DARK, preferences.getMapTypeOption());
        assertEquals(MapPerspective.MAP_2D, preferences.getMapPerspective());
    }

    @Test
    public void noticesOfMissingSensorsWifiThrottlingAndLivePositioningOpenTheirExplanations() throws Exception {
        MapScreen screen = MapScreen.open();
        View root = screen.fragment.requireView();

        View sensors = root.findViewById(R.id.fragment_positioning_inaccuracy_notification_bar);
        // The sensors bar shows from the start, because the sandbox device reports no sensors.
        assertTrue(textIn(sensors, "Your position may be inaccurate on this device"));
        sensors.findViewById(R.id.bt_learn_more).performClick();
        DialogFragment explanation = await(() -> shown(screen.fragment, PositioningInaccuracyExplanationDialog.class));
        // the sandbox's device has no sensors
        TextView missing = explanation.requireView().findViewById(R.id.positioning_delay_sensor_lists);
        // Each missing sensor appears on its own line, so "Gyroscope" must be followed by a
        // newline.
        assertTrue(missing.getText().toString().contains("Gyroscope\n"));

        ((MutableLiveData<Integer>) screen.activity.coreApi.getWifiThrottleMode()).postValue(1);
        // Once mode 1 is posted, the Wi-Fi throttling bar must show its text.
        View wifi = root.findViewById(R.id.fragment_wifi_throttle_notification_bar);
        // postValue delivers later on the main looper, hence the wait instead of a direct check.
        await(() -> textIn(wifi, "Turn off Wi-Fi scan throttling for a better position"));
        wifi.findViewById(R.id.bt_learn_more).performClick();
        await(() -> shown(screen.fragment, WifiThrottleDisableWebFragment.class));
        // Dismissing hides the bar straight away, so GONE is asserted without waiting.
        wifi.findViewById(R.id.iv_dismiss).performClick();
        assertEquals(View.GONE, wifi.getVisibility());

        View top = root.findViewById(R.id.fragment_top_notification_bar);
        assertTrue(textIn(top, "Live positioning is not available here"));
        ((ViewGroup) top).getChildAt(0).performClick();
        // The top bar is itself a fragment in that container, and the unavailable dialog is opened
        // as its child.
        Fragment notice = screen.fragment.getChildFragmentManager().findFragmentById(R.id.fragment_top_notification_bar);
        DialogFragment unavailable = await(() -> shown(notice, MapPositioningUnavailableDialog.class));
        // the headline in the message view, the message below it
        assertEquals("Live positioning is not available here",
                ((TextView) unavailable.requireView().findViewById(R.id.tv_notifying_message)).getText().toString());
        assertEquals("Choose where you are on the map to get directions.",
                ((TextView) unavailable.requireView().findViewById(R.id.tv_missing_sensor_lists)).getText().toString());
    }

    @Test
    public void compassInstructionShowsWhileTheMagnetometerIsInaccurate() throws Exception {
        MapScreen screen = MapScreen.open();
        // The cast works because the core hands out a MutableLiveData, which lets the test post
        // accuracy values itself.
        MutableLiveData<Integer> accuracy = (MutableLiveData<Integer>) screen.activity.coreApi.getMagnetometerAccuracy();

        // At accuracy 1 the dialog must show and read "Compass accuracy: low"; at 3 it must close.
        accuracy.postValue(1);
        DialogFragment compass = await(() -> shown(screen.fragment, MapCompassInstructionDialog.class));
        assertTrue(textIn(compass.requireView(), "Compass accuracy: low"));

        accuracy.postValue(3);
        // A dialog that is null or no longer showing both count as closed.
        await(() -> compass.getDialog() == null || !compass.getDialog().isShowing());
    }

    @Test
    public void aHostsTagAddedToTheItineraryIsNotRoutedToWithoutTheUsersPositionInTheMall() throws Exception {
        MapScreen screen = MapScreen.open();
        // what MapUiApi.setCustomTag hands to the map UI it hosts
        screen.fragment.setCustomTag(new Tag("Meeting point", "Harbour Point", System.currentTimeMillis(), 1, 12, 121, 1401512.39, 7492880.0, 0));
        // The bindings helper from ItineraryFragmentTest waits for the card to be resumed.
        MapSelectedEntityFragmentBinding card = ItineraryFragmentTest.shown(screen, SelectedEntityFragment.TAG);
        assertEquals("Meeting point", card.titleText.getText().toString());

        card.primaryButton.performClick();
        MapItineraryFragmentBinding itinerary = ItineraryFragmentTest.shown(screen, ItineraryFragment.TAG);
        // The tag becomes the second itinerary item, after the user's location as the start.
        assertEquals("Meeting point", screen.viewModel.getItineraryManager().get(1).getName());
        itinerary.directionsButton.performClick();

        // showedToast checks every toast shown so far, not only the latest one.
        await(() -> ShadowToast.showedToast("Routing to a tag needs your location in this mall"));
    }

    @Test
    public void aMapScreenTheHostLeftIsNotKeptByTheCoresMetadata() throws Exception {
        MapScreen screen = MapScreen.open();
        MetadataRepository metadata = screen.activity.coreApi.getMetadataRepository();
        // A weak reference lets the test see whether anything still holds the removed fragment
        // strongly.
        WeakReference<MapFragment> left = new WeakReference<>(screen.fragment);

        // the host leaves the map screen; the core and its metadata live on
        screen.activity.getSupportFragmentManager().beginTransaction().remove(screen.fragment).commitNow();
        // The screen object's own field would otherwise keep the fragment reachable.
        screen.fragment = null;
        // the main looper runs what the removed views had queued
        for (int i = 0; i < 50 && left.get() != null; i++) {
            // System.gc is only a request, so up to 50 rounds of collection and a 100 ms pause
            // give the fragment about five seconds to go.
            System.gc();
            MapScreen.pause(1);
        }
        assertNull(left.get());
        // The core still holds the same metadata repository, so the release is not explained by
        // that repository being replaced.
        assertSame(metadata, screen.activity.coreApi.getMetadataRepository());
    }

    /** The showing dialog of that type among the parent's children, else null. */
    static DialogFragment shown(Fragment parent, Class<? extends DialogFragment> type) {
        // Only the parent's direct children are searched; dialogs nested deeper are not found.
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            // A dialog fragment that is added but not yet showing, or already dismissed, counts as
            // absent, so await keeps polling.
            if (type.isInstance(child) && ((DialogFragment) child).getDialog() != null
                    && ((DialogFragment) child).getDialog().isShowing()) {
                return (DialogFragment) child;
            }
        }
        return null;
    }

    /** Whether a shown text view in view's tree reads text. */
    static boolean textIn(View view, String text) {
        // A view that is not visible hides its whole subtree from the search, even when the text
        // inside it matches.
        if (view.getVisibility() != View.VISIBLE) return false;
        // A TextView must match the whole text exactly; for example, "Shoes" does not match
        // "Stride Shoes".
        if (view instanceof TextView) return text.equals(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are searched depth first, and the first match anywhere ends the search.
                if (textIn(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
