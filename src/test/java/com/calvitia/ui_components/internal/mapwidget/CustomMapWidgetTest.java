/*
 * Builds a host layout of a Button and a vertical CalvitiaListView, wraps it in a CustomMapWidget
 * named "stores" and adds it to the map fragment. Both kinds of click reach the widget's
 * OnLayoutClickListener, which records them in one list. The view's own clicks are recorded by
 * button text, the list's row clicks as "row" and a position. Inserting a name at the top checks
 * that rows then report their current positions. Hiding, showing and removing the widget by its
 * name are checked last.
 */
package com.calvitia.ui_components.internal.mapwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calvitia.positioning.core.network.property_metadata.datasource.FreshMetadata;
import com.calvitia.ui.map.MapScreen;
import com.calvitia.ui_components.R;
import com.calvitia.ui_components.list.CalvitiaListAdapter;
import com.calvitia.ui_components.list.CalvitiaListView;
import com.mall.mapp.AppTestRunner;
import com.mall.mapp.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** A host's own widget on the SDK's map screen (behind the licence gate), with a list of the components. */
@RunWith(AppTestRunner.class)
public class CustomMapWidgetTest {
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

    @Test
    public void widgetOnTheMapPassesOnItsClicksAndIsShownHiddenAndRemovedByName() throws Exception {
        MapScreen screen = MapScreen.open();
        LinearLayout layout = new LinearLayout(screen.activity);
        Button offers = new Button(screen.activity);
        offers.setText("Offers");
        // The orientationLayout attribute set to vertical is what the layout manager's orientation
        // is checked against below.
        CalvitiaListView stores = new CalvitiaListView(screen.activity,
                Robolectric.buildAttributeSet().addAttribute(R.attr.orientationLayout, "vertical").build());
        // A mutable list shared with the adapter, so a name inserted later shows up after
        // notifyItemInserted.
        List<String> names = new ArrayList<>(List.of("Stride Shoes", "Thread Lane"));
        CalvitiaListAdapter<String> adapter = new CalvitiaListAdapter<>(names, new CalvitiaListAdapter.Listener<String>() {
            // Row clicks are observed through the widget's listener, so the adapter's own callback
            // does nothing.
            @Override
            public void onItemClicked(int position, View view, String model) {
            }

            @Override
            public CalvitiaListAdapter.CalvitiaListViewHolder<String> getCalvitiaListViewHolder(ViewGroup parent, int viewType) {
                // Each row is a plain TextView whose text is the bound name.
                return new CalvitiaListAdapter.CalvitiaListViewHolder<String>(new TextView(parent.getContext())) {
                    @Override
                    public void bind(String name) {
                        ((TextView) itemView).setText(name);
                    }
                };
            }
        });
        stores.setListViewAdapter(adapter);
        layout.addView(offers);
        layout.addView(stores);
        List<String> clicks = new ArrayList<>();
        CustomMapWidget widget = new CustomMapWidget(layout);
        widget.setName("stores");
        widget.setLayoutClickListener(new CustomMapWidget.OnLayoutClickListener() {
            @Override
            public void onViewClicked(View view) {
                // Both the button and the list rows arrive here as TextViews, so the text is read
                // off the clicked view.
                clicks.add(((TextView) view).getText().toString());
            }

            @Override
            public void onViewGroupItemClicked(int position) {
                clicks.add("row " + position);
            }
        });

        // Added to the fragment, the layout is placed directly under the fragment's root view.
        screen.fragment.addCustomMapWidget(widget);
        assertSame(screen.fragment.requireView(), layout.getParent());
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) stores.getLayoutManager()).getOrientation());
        // the list's rows get their clicks once laid out, a second on
        MapScreen.pause(12);
        // The second row shows the second name in the list.
        assertEquals("Thread Lane", ((TextView) stores.getChildAt(1)).getText().toString());
        offers.performClick();
        stores.getChildAt(1).performClick();
        assertEquals(List.of("Offers", "row 1"), clicks);

        // a name added at the top, with no scroll: the rows report their new positions, the new row too
        names.add(0, "Sole Mates");
        // The insert is notified without scrolling, and the pause lets the list lay out its rows
        // again.
        adapter.notifyItemInserted(0);
        MapScreen.pause(12);
        TextView top = (TextView) stores.findViewHolderForAdapterPosition(0).itemView;
        TextView stride = (TextView) stores.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Sole Mates", top.getText().toString());
        assertEquals("Stride Shoes", stride.getText().toString());
        stride.performClick();
        top.performClick();
        // Stride Shoes, now at position 1, reports row 1, and the new top row reports row 0:
        // clicks carry the row's current position.
        assertEquals(List.of("Offers", "row 1", "row 1", "row 0"), clicks);

        // Hiding and showing toggle the layout's visibility between GONE and VISIBLE.
        screen.fragment.hideCustomMapWidget("stores");
        assertEquals(View.GONE, layout.getVisibility());
        screen.fragment.showCustomMapWidget("stores");
        assertEquals(View.VISIBLE, layout.getVisibility());
        screen.fragment.removeCustomMapWidget("stores");
        // Removing by name detaches the layout from the fragment's view.
        assertNull(layout.getParent());
    }
}
