/*
 * Menu screen for launching five sample activities, one button each. onCreate inflates the layout,
 * attaches a listener to every button that starts its sample with an explicit Intent, and finally
 * fires the map-with-a-button listener programmatically, so that sample opens on top of this menu
 * at start. The click must come after its listener is set, or it would do nothing.
 */
package com.mall.mapp.ui.sample;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mall.mapp.R;
import com.mall.mapp.ui.sample.activities.SampleActivityWithFragment;
import com.mall.mapp.ui.sample.activities.SampleListActivity;
import com.mall.mapp.ui.sample.activities.SampleMapWithAButtonActivity;
import com.mall.mapp.ui.sample.activities.SampleMapWithListActivity;
import com.mall.mapp.ui.sample.activities.SampleMapWithUiToolsActivity;

public class SampleMainLaunchActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first; before that, findViewById below returns null, and
        // calling setOnClickListener on null would throw.
        setContentView(R.layout.activity_sample_main_launch);

        // Alias used by the lambdas; inside a lambda, this would already mean the activity.
        SampleMainLaunchActivity activity = this;

        /* Sample Activity No. 1 - Map with UI tools */
        findViewById(R.id.btn_launch_map_with_tools).setOnClickListener(view -> {
            // Explicit Intent naming the target class; every button follows this same pattern.
            Intent intent = new Intent(activity, SampleMapWithUiToolsActivity.class);
            activity.startActivity(intent);
        });

        /* Sample Activity No. 2 - List */
        findViewById(R.id.btn_launch_list).setOnClickListener(view -> {
            Intent intent = new Intent(activity, SampleListActivity.class);
            activity.startActivity(intent);
        });

        /* Sample Activity No. 3 - Map with a button */
        findViewById(R.id.btn_launch_map_with_button).setOnClickListener(view -> {
            Intent intent = new Intent(activity, SampleMapWithAButtonActivity.class);
            activity.startActivity(intent);
        });

        /* Sample Activity No. 4 - Map with a list */
        findViewById(R.id.btn_launch_map_with_list).setOnClickListener(view -> {
            Intent intent = new Intent(activity, SampleMapWithListActivity.class);
            activity.startActivity(intent);
        });

        /* Sample Activity No. 5 - Activity with a fragment */
        findViewById(R.id.btn_launch_activity_with_fragment).setOnClickListener(view -> {
            Intent intent = new Intent(activity, SampleActivityWithFragment.class);
            activity.startActivity(intent);
        });


        /*Click default*/
        findViewById(R.id.btn_launch_map_with_button).callOnClick();

    }
}
