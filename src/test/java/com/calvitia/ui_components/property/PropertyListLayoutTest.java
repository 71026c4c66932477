/*
 * Builds a PropertyListLayout in a bare AppCompatActivity, first with a vertical and then with a
 * horizontal orientation attribute, fills its adapter with the sample properties and checks the
 * rows it draws. The click listener records each opened name and asks for a disclaimer on row 0
 * only. That lets the test check two things: a click on a row with no disclaimer opens at once,
 * and a click on a row with one waits until the DisclaimerDialogFragment's accept button is
 * pressed. The stub server runs around each test, and FreshMetadata.forget runs after it.
 */
package com.calvitia.ui_components.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calvitia.positioning.CoreStart;
import com.calvitia.positioning.core.network.property_metadata.datasource.FreshMetadata;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.ui_components.R;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import stubserver.StubServer;

/** The mall list component in a host's activity, laid out as a host's layout declares it. */
@RunWith(AppTestRunner.class)
public class PropertyListLayoutTest {
    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        FreshMetadata.forget();
    }

    /**
     * Builds the attribute set that layout XML would pass, with only the component's orientation
     * attribute, so the constructor reads it as it would from an inflated layout.
     */
    private static AttributeSet orientation(String value) {
        return Robolectric.buildAttributeSet().addAttribute(R.attr.orientation, value).build();
    }

    @Test
    public void mallsShowAsRowsAndAClickWithADisclaimerWaitsForItsAcceptance() throws Exception {
        CoreStart start = new CoreStart();
        start.storeSampleProperties();
        List<PropertyListItem> items = new ArrayList<>();
        for (PropertyInfo info : start.api.getAllProperties()) items.add(new PropertyListItem(info));
        // Sorting by id fixes which mall is which row, because the assertions below expect Harbour
        // Point at row 0 and Maple Grove Centre at row 1.
        items.sort(Comparator.comparingInt(item -> item.getPropertyInfo().getPropertyId()));
        // Row 1 shows this 42 as "42%" in its visible tv_pct.
        items.get(1).setDownloadInProgress(true, 42);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PropertyListLayout list = new PropertyListLayout(host, orientation("vertical"));
        host.setContentView(list);
        List<String> opened = new ArrayList<>();
        list.setPropertyClickListener(new PropertyListLayout.PropertyClickListener() {
            @Override
            public void onItemClick(int index, View view, PropertyListItem item) {
                opened.add(item.getPropertyInfo().getLongName());
            }

            @Override
            public PropertyListLayout.DisclaimerText onShouldShowDisclaimer(int index, View view, PropertyListItem item) {
                // Only row 0 gets a disclaimer; its bold tags are expected to show as plain text
                // in the dialog.
                return index == 0 ? new PropertyListLayout.DisclaimerText("Opening hours <b>may change</b>.",
                        host.getSupportFragmentManager()) : null;
            }
        });

        list.getAdapter().setItems(items);
        // Runs queued main-looper work so the RecyclerView lays out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.getListView();
        assertTrue(rows.getChildAt(0) instanceof PropertyViewWide);
        assertEquals("Harbour Point", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        TextView progress = rows.getChildAt(1).findViewById(R.id.tv_pct);
        assertEquals("42%", progress.getText().toString());
        assertEquals(View.VISIBLE, progress.getVisibility());

        // Row 1 has no disclaimer, so it opens at once; row 0's click is held for the dialog, so
        // after idling only Maple Grove Centre is in opened.
        rows.getChildAt(1).performClick();
        rows.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Maple Grove Centre"), opened);
        View dialog = null;
        for (Fragment shown : host.getSupportFragmentManager().getFragments()) {
            // If no DisclaimerDialogFragment was shown, dialog stays null and the lookup below
            // throws.
            if (shown instanceof DisclaimerDialogFragment) dialog = shown.requireView();
        }
        assertEquals("Opening hours may change.", ((TextView) dialog.findViewById(R.id.tv_disclaimer_text)).getText().toString());
        // Accepting runs the held click, which appends Harbour Point after the name already
        // opened.
        dialog.findViewById(R.id.btn_accept).performClick();
        assertEquals(List.of("Maple Grove Centre", "Harbour Point"), opened);

        PropertyListLayout row = new PropertyListLayout(host, orientation("horizontal"));
        host.setContentView(row);
        row.getAdapter().setItems(items);
        shadowOf(Looper.getMainLooper()).idle();
        View first = row.getListView().getChildAt(0);
        // With the same items, the horizontal orientation gives plain PropertyView rows rather
        // than the wide subclass.
        assertTrue(first instanceof PropertyView && !(first instanceof PropertyViewWide));
    }
}
