/*
 * Drives ItineraryManager through adds, moves and removals, checking the ordered stop names after
 * each step. The list starts with "My location" ahead of the added stops. A move takes the item
 * out at one index and inserts it at the other. Removing an item from a two-item list leaves an
 * empty-named entry in its place. The saved itinerary preferences are cleared at the end so that
 * later tests start empty.
 */
package com.calvitia.ui.managers;

import static org.junit.Assert.assertEquals;

import com.calvitia.ui.CalvitiaSdkController;
import com.calvitia.ui.models.beans.map.NewPlanMyRoute;
import com.mall.mapp.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ItineraryManagerTest {

    @Test
    public void stopsMoveOneByOneAndRemovalsKeepAStartAndADestination() {
        ItineraryManager itinerary = CalvitiaSdkController.newInstance(RuntimeEnvironment.getApplication()).itineraryManager();
        for (String stop : new String[]{"Thread Lane", "Noodle Yard", "Stride Shoes"}) {
            itinerary.add(new NewPlanMyRoute(stop));
        }
        assertEquals("[My location, Thread Lane, Noodle Yard, Stride Shoes]", itinerary.getList().toString());

        // Thread Lane leaves index 1 and is inserted at 3, and the two stops after it shift down
        // by one.
        itinerary.move(1, 3);
        assertEquals("[My location, Noodle Yard, Stride Shoes, Thread Lane]", itinerary.getList().toString());
        // Moving from 3 to 0 puts the last item first and pushes the other three back one place.
        itinerary.move(3, 0);
        assertEquals("[Thread Lane, My location, Noodle Yard, Stride Shoes]", itinerary.getList().toString());

        // Index 4 is past the end of the four-item list, and the next assertion shows it changes
        // nothing.
        itinerary.removeIdx(4);
        // Index 2 is Noodle Yard at this point.
        itinerary.removeIdx(2);
        assertEquals("[Thread Lane, My location, Stride Shoes]", itinerary.getList().toString());
        // The first removal leaves [My location, Stride Shoes]; the second, with only two items
        // left, puts an empty-named entry at index 0 instead of shrinking the list further.
        itinerary.removeIdx(0);
        itinerary.removeIdx(0);
        assertEquals("[, Stride Shoes]", itinerary.getList().toString());
        // The itinerary is kept in preferences, so it is cleared to keep this test's stops out of
        // later tests.
        PreferenceManager.getInstance(RuntimeEnvironment.getApplication()).clearItineraryPreferences();
    }
}
