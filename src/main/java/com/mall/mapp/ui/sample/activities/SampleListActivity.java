/*
 * Sample activity that shows the positioning core's properties in the SDK's property list. The
 * list and its click listener are set up first, then the core API is initialised. On success, the
 * core's properties are wrapped as list items and set on the list's adapter on the UI thread. On
 * failure, the error message is shown in a long toast. Tapping an item toasts that property's long
 * name, and the lifecycle calls are forwarded to the core API.
 */
package com.mall.mapp.ui.sample.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvitia.positioning.CalvitiaCoreApi;
import com.calvitia.positioning.CalvitiaCoreDetail;
import com.calvitia.positioning.CalvitiaInitCallback;
import com.calvitia.positioning.CoreApi;
import com.calvitia.positioning.SdkError;
import com.calvitia.positioning.coreObjects.PropertyInfo;
import com.calvitia.ui_components.property.PropertyListItem;
import com.calvitia.ui_components.property.PropertyListLayout;
import com.mall.mapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample: the malls of the positioning core in the SDK's property list; a tap names the mall.
 */
public class SampleListActivity extends AppCompatActivity {

    private CoreApi coreApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sample_property_list);
        PropertyListLayout list = findViewById(R.id.sample_property_list);
        // Attached before the core starts, so the listener is in place by the time items arrive.
        list.setPropertyClickListener(new PropertyListLayout.PropertyClickListener() {
            @Override
            public void onItemClick(int index, View view, PropertyListItem item) {
                Toast.makeText(SampleListActivity.this, item.getPropertyInfo().getLongName(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public PropertyListLayout.DisclaimerText onShouldShowDisclaimer(int index, View view, PropertyListItem item) {
                // No disclaimer text is supplied for any item.
                return null;
            }
        });

        coreApi = CalvitiaCoreApi.newInstance(this);
        // The detail object is built with this activity's class as its activity name.
        coreApi.initializeCalvitiaPositioningApi(new CalvitiaCoreDetail.Builder(this).setActivityName(getClass()).build(),
            new CalvitiaInitCallback() {
                @Override
                public void onSuccess() {
                    // The callback is not assumed to come on the main thread, so the adapter
                    // update is posted to it.
                    runOnUiThread(() -> list.getAdapter().setItems(items(coreApi.getAllProperties())));
                }

                @Override
                public void onFailure(SdkError sdkError) {
                    // Posted to the UI thread as well, since a toast is shown from it.
                    runOnUiThread(() -> Toast.makeText(SampleListActivity.this, sdkError.errorMessage, Toast.LENGTH_LONG).show());
                }
            });
    }

    /**
     * One list item per property, in the same order; an empty list gives an empty result.
     * SampleMapWithListActivity calls it too.
     */
    static List<PropertyListItem> items(List<PropertyInfo> properties) {
        List<PropertyListItem> items = new ArrayList<>();
        for (PropertyInfo property : properties) {
            items.add(new PropertyListItem(property));
        }
        return items;
    }

    @Override
    protected void onResume() {
        super.onResume();
        coreApi.onResume();
    }

    @Override
    protected void onPause() {
        // The core pauses before the activity's own onPause and is destroyed before
        // super.onDestroy.
        coreApi.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        coreApi.onDestroy();
        super.onDestroy();
    }
}
