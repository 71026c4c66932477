/*
 * Checks that the attribution screen lists exactly the expected libraries, in display order. The
 * activity is built and set up with Robolectric, its attribution fragment is found in the content
 * frame, and the AboutLibraries fragment nested inside it is awaited. libraryNames then awaits the
 * list view, reads the names on the rows currently laid out, and scrolls one row at a time, idling
 * the main looper so that newly bound rows can be read too. A RecyclerView only holds views for
 * rows on screen, which is why the scroll is needed.
 */
package com.calvitia.map.views.about.attribution;

import static com.calvitia.map.MapStart.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.map.R;
import com.mall.mapp.AppTestRunner;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@RunWith(AppTestRunner.class)
public class AttributionActivityTest {

    @Test
    public void listsTheNamedLibrariesBesideTheDetectedOnes() throws Exception {
        AttributionActivity activity = Robolectric.buildActivity(AttributionActivity.class).setup().get();
        Fragment attributions = activity.getSupportFragmentManager().findFragmentById(R.id.fl_content_attribution);
        LibsSupportFragment libraries = await(() -> (LibsSupportFragment) attributions.getChildFragmentManager().findFragmentById(R.id.fl_attribution));
        // List equality makes order matter; names are kept in first-seen order, so this is the
        // order the rows appear in.
        assertEquals(List.of("AboutLibraries", "Android Device Names", "Android Image Cropper", "AndroidSlidingUpPanel",
                "CircularImageView", "FastAdapter", "SearchableSpinner", "TapTargetView", "ZXing"), libraryNames(libraries));
    }

    /** The names on the rows of an AboutLibraries list once it has loaded, read while scrolling it to its end. */
    public static List<String> libraryNames(LibsSupportFragment libraries) throws InterruptedException {
        RecyclerView list = await(() -> libraries.getView() == null ? null : libraries.getView().findViewById(com.mikepenz.aboutlibraries.R.id.cardListView));
        // A LinkedHashSet drops the rows read again after each scroll while keeping first-seen
        // order.
        Set<String> names = new LinkedHashSet<>();
        await(() -> names.addAll(shown(list)));
        // Scrolls to each adapter position in turn, so every row is laid out at some point.
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            list.scrollToPosition(row);
            // Idles the main looper for 100 ms so the scroll's layout runs before the visible rows
            // are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            names.addAll(shown(list));
        }
        return new ArrayList<>(names);
    }

    private static List<String> shown(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(com.mikepenz.aboutlibraries.R.id.libraryName);
            // Children without a libraryName view add nothing.
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }
}
