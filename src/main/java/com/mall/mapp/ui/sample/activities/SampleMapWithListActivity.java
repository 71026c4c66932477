/*
 * Sample activity that lays a property list over the map SDK's map, from a resource layout. The
 * map API is created before the list's click listener, so a tap can ask it to select the tapped
 * property and draw it if needed. Once the map initialises, the core it wraps supplies all
 * properties. Those are converted by SampleListActivity.items and set on the list on the UI
 * thread. Lifecycle calls are forwarded to the map API.
 */
package com.mall.mapp.ui.sample.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.map.CalvitiaMapApi;
import com.calvitia.map.MapApi;
import com.calvitia.map.models.MapInitializationDetails;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.core.utils.Logger;
import com.calvitia.ui_components.property.PropertyListItem;
import com.calvitia.ui_components.property.PropertyListLayout;
import com.mall.mapp.R;

/**
 * Sample: the map with the SDK's property list over it; a tapped mall is drawn and selected.
 */
public class SampleMapWithListActivity extends AppCompatActivity {

    private MapApi mapApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_map_with_list);
        PropertyListLayout list = findViewById(R.id.sample_property_list);
        // Created here, ahead of the listener and initialisation, because both use mapApi.
        mapApi = CalvitiaMapApi.newInstance(this);
        list.setPropertyClickListener(new PropertyListLayout.PropertyClickListener() {
            @Override
            public void onItemClick(int index, View view, PropertyListItem item) {
                // Only the property id of the tapped item is passed on; the index and view are not
                // used.
                mapApi.selectPropertyAndDrawIfNeeded(item.getPropertyInfo().getPropertyId(), null);
            }

            @Override
            public PropertyListLayout.DisclaimerText onShouldShowDisclaimer(int index, View view, PropertyListItem item) {
                // No disclaimer text is supplied for any item.
                return null;
            }
        });
        mapApi.initializeCalvitiaMapApi(new MapInitializationDetails(this, findViewById(R.id.sample_map)), new CalvitiaInitCallback() {
            @Override
            public void onSuccess() {
                // The properties come from the map API's own core, so no separate core API is
                // started here. The adapter update is posted to the UI thread.
                runOnUiThread(() -> list.getAdapter().setItems(SampleListActivity.items(mapApi.getCoreApi().getAllProperties())));
            }

            @Override
            public void onFailure(SdkError sdkError) {
                // Only logged; the list stays without items.
                Logger.w("SampleMapWithListActivity: %s", sdkError.errorMessage);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapApi.onResume();
    }

    @Override
    protected void onPause() {
        // The map pauses before the activity's own onPause and is destroyed before
        // super.onDestroy.
        mapApi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapApi.onDestroy();
        super.onDestroy();
    }
}
