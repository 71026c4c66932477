package com.calvitia.ui.map;

import static com.calvitia.ui.map.MapScreen.await;
import static org.junit.Assert.assertEquals;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.calvitia.ui.data.local.db.entities.Tag;
import com.calvitia.ui.databinding.MapItineraryFragmentBinding;
import com.calvitia.ui.databinding.MapSelectedEntityFragmentBinding;
import com.mall.mapp.AppTestRunner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class MapFragmentTest {
    @Rule
    public final MapScreen screen = new MapScreen();

    @Test
    public void aHostsTagAddedToTheItineraryIsNotRoutedToWithoutTheUsersPositionInTheMall() throws Exception {
        screen.open();
        // what MapUiApi.setCustomTag hands to the map UI it hosts
        screen.fragment.setCustomTag(new Tag("Meeting point", "Harbour Point", System.currentTimeMillis(), 1, 12, 121, 1401512.39, 7492880.0, 0));
        MapSelectedEntityFragmentBinding card = shown(SelectedEntityFragment.TAG);
        assertEquals("Meeting point", card.titleText.getText().toString());

        card.primaryButton.performClick();
        MapItineraryFragmentBinding itinerary = shown(ItineraryFragment.TAG);
        assertEquals("Meeting point", screen.viewModel.getItineraryManager().get(1).getName());
        itinerary.directionsButton.performClick();

        assertEquals("Routing to a tag needs your location in this mall", await(ShadowToast::getTextOfLatestToast));
    }

    private <B extends ViewDataBinding> B shown(String tag) throws InterruptedException {
        Fragment fragment = await(() -> {
            Fragment f = screen.fragment.getChildFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() ? f : null;
        });
        return DataBindingUtil.getBinding(fragment.getView());
    }
}
